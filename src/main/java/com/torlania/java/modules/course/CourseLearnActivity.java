/*
 * Sets up the learning screen for one language. It reads the language name and id from the
 * launching intent, selects that id in a QuizViewModel, saves it in preferences and queues a
 * single network-bound audio download job. The window is painted from the app-wide background
 * gradient, or from a fixed blue drawable when there is none. If a language is selected, a tab
 * pager is built whose pages depend on that language's flags. onActivityResult chains follow-up
 * screens by request code: 1004 or 1007 open the certificate (201), 201 opens the completion
 * screen (301), and 301 stays here, relaunches for another language or finishes.
 */
package com.torlania.java.modules.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import common.ClickListener;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BackgroundGradient;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.getstarted.GetStartedActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.TabPagerBinding2;

import app.course.learn.CourseIndexFragment;

import app.base.BaseActivity;

import app.reference.ReferenceListFragment;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.home.QuizViewModel;

import description.DescriptionFragment;

import program.ProgramCategoryFragment;

import playground.ui.CompilerFragment;

import app.home.ComingSoonFragment;

import app.ui.PrefsUtils;

/**
 * All screen setup happens in initData, and initViews is left empty, so every field below is null
 * until initData has run.
 */
public class CourseLearnActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by initData before any other use. onPageSelected and setHeaderCollapsed depend on it
     * being non-null.
     */
    public TabPagerBinding2 binding;
    public QuizViewModel viewModel;
    /**
     * Display name taken from the intent's "language" extra, or null if that extra is absent. It
     * is used for the title, the analytics map, fragment arguments and the completion-screen
     * intent.
     */
    public String language;

    /**
     * The id is stored under the "languageId" key, which initData reads with a default of 0. The
     * source may be null, as the relaunch in the 301 branch passes.
     */
    public static Intent createIntent(Context context, int currressonId,
                                      String language,
                                      String source) {
        Intent intent = new Intent(context, CourseLearnActivity.class);
        intent.putExtra("language", language);
        intent.putExtra("languageId", currressonId);
        intent.putExtra("source", source);
        return intent;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Must run first, because every later step that touches binding relies on the inflated
        // layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_learn);

        viewModel = new ViewModelProvider(this).get(QuizViewModel.class);

        if (getIntent() != null) {
            language = getIntent().getStringExtra("language");
            binding.titleText.setText(getIntent().getStringExtra("language"));
            // A missing id extra falls back to 0, both here and in the preference write just
            // below.
            viewModel.selectLanguage(getIntent().getIntExtra("languageId", 0));
            int preId = getIntent().getIntExtra("languageId", 0);
            // apply() writes asynchronously, so a read made at once on another thread may still
            // see the old id.
            PrefsUtils.getPreferences().edit().putInt("currentOngoingCourseId", preId).apply();

        }

        // This reads languageId, so it must stay after the selectLanguage call above. Any
        // exception while building or enqueueing is printed and ignored, so screen setup still
        // continues.
        try {
            Data.Builder data = new Data.Builder();
            data.putInt("languageId", viewModel.languageId);
            data.putString("courseUriKey", "all");
            int currId = viewModel.languageId;
            // The job waits until a network connection is available. With no connection it stays
            // queued rather than failing.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            OneTimeWorkRequest mywork = new OneTimeWorkRequest.Builder(AudioDownloadWorker.class)
                    .setConstraints(constraints)
                    .addTag("downloadAudio")
                    .setInputData(data.build())
                    .build();

            // Because the work is unique and uses REPLACE, opening this screen again drops any
            // pending or running "downloadAudio" job and starts a new one for the newly selected
            // id. Only one such download exists at a time.
            WorkManager.getInstance(this)
                    .enqueueUniqueWork(
                            "downloadAudio",
                            ExistingWorkPolicy.REPLACE,
                            mywork
                    );
        } catch (Exception e) {
            e.printStackTrace();

        }

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 3));

        // The gradient comes from the application singleton. The 301 branch below sets it from the
        // next language before relaunching this activity, so the new screen picks it up here.
        BackgroundGradient backgroundGradient = PhApplication.instance.backgroundGradient;

        if (backgroundGradient != null) {
            Window window = getWindow();
            // Both colour strings go through Color.parseColor, which throws
            // IllegalArgumentException on a string it cannot parse, for example one lacking the
            // leading '#'. That exception is not caught in this method.
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT, new int[]{
                    Color.parseColor(backgroundGradient.getTopcolor()),
                    Color.parseColor(backgroundGradient.getBottomcolor())});
            gradientDrawable.setCornerRadius(0f);
            window.setBackgroundDrawable(gradientDrawable);

            Window w = getWindow();
            WindowManager.LayoutParams winParams = w.getAttributes();
            // Clears the translucent-status flag so that the transparent status bar colour set
            // next lets the window gradient show behind the status bar.
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            w.setAttributes(winParams);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Without a gradient, both the header and the window use the same blue drawable, so
            // they match.
            binding.layoutHeader.setBackground(
                    ContextCompat.getDrawable(this, R.drawable.drawable_gradient_blue));
            getWindow().setBackgroundDrawable(
                    ContextCompat.getDrawable(this, R.drawable.drawable_gradient_blue));
        }

        // With no selected language no adapter is set, and the pager and tabs stay empty.
        ModelLanguage modelLanguage = viewModel.selectedLanguage;
        if (modelLanguage != null) {
            // tabs holds each page's type code (0 index, 1 compiler, 2 programs, 3 reference, 4
            // description), and fragments holds the page at the same position. For example, a
            // language with only the compiler flag gives tabs [0, 1, 4] and fragments at keys 0, 1
            // and 2.
            int index = 0;

            final List<Integer> tabs = new ArrayList<>();
            final SparseArray<Fragment> fragments = new SparseArray<>();

            tabs.add(0);
            // The index page is always at position 0, and the description page is always last.
            // Only the middle three pages depend on the language.
            fragments.put(index, createIndexFragment());
            if (modelLanguage.isCompiler()) {
                tabs.add(1);
                fragments.put(++index, createCompilerFragment());
            }
            if (modelLanguage.isProgram()) {
                tabs.add(2);
                fragments.put(++index, new ProgramCategoryFragment());
            }
            if (!TextUtils.isEmpty(modelLanguage.getReference())) {
                tabs.add(3);
                fragments.put(++index, createReferenceFragment());
            }
            tabs.add(4);
            fragments.put(++index, new DescriptionFragment());

            PagerTabsAdapter adapter =
                    new PagerTabsAdapter(getSupportFragmentManager(), tabs, fragments);

            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are mapped through tabs because missing optional pages shift them.
                    // Only while the compiler page is showing does the pager ask its parents not
                    // to intercept touch events.
                    binding.viewPager.requestDisallowInterceptTouchEvent(tabs.get(position) == 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled. Any cancelled child screen leaves this screen as it
        // is.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Result from the certificate screen opened by openCertificate. An id of -1 closes
            // this screen instead of showing the completion screen.
            case 201: {
                final int languageId = viewModel.languageId;
                if (languageId != -1) {
                    Intent intent = FullCourseCompletionActivity.createIntent(this, language, languageId);
                    startActivityForResult(intent, 301);
                } else {
                    finish();
                }
                break;
            }
            case 301: {
                // Reads the id returned by the completion screen, defaulting to 0, and compares it
                // with the id selected here. A -1 on either side closes the screen.
                final int oldLanguageId = data.getIntExtra("languageId", 0);
                final int newLanguageId = viewModel.languageId;
                if (oldLanguageId == -1 || newLanguageId == -1) {
                    finish();
                    break;
                }

                // When the same language comes back, the screen jumps to the programs page if that
                // language has one, or else to the reference page if it has a reference. Otherwise
                // it closes.
                if (oldLanguageId == newLanguageId) {
                    final ModelLanguage language = viewModel.selectedLanguage;
                    if (language != null) {
                        if (language.isProgram()) {
                            openPageType(2);
                        } else if (!TextUtils.isEmpty(language.getReference())) {
                            openPageType(3);
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    // For a different language, that language is looked up in Realm by id. A
                    // detached copy is taken because try-with-resources closes the Realm before
                    // the copy is used.
                    RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
                    configBuilder.allowWritesOnUiThread(true);
                    ModelLanguage modelLanguage;
                    try (Realm realm = Realm.getInstance(configBuilder.build())) {
                        ModelLanguage managedLanguage = realm.where(ModelLanguage.class)
                                .equalTo("languageId", oldLanguageId)
                                .findFirst();
                        modelLanguage = managedLanguage != null ? realm.copyFromRealm(managedLanguage) : null;
                    }

                    if (modelLanguage != null) {
                        // The global gradient is set before the next screen starts, so that
                        // screen's initData paints with it.
                        PhApplication.instance.backgroundGradient = modelLanguage.getBackgroundGradient();
                        // A language not yet being learned opens the get-started screen, and one
                        // already being learned relaunches this activity. This screen finishes in
                        // both cases, and also when no language was found.
                        if (!modelLanguage.isLearning()) {
                            startActivity(
                                    GetStartedActivity.createIntent(
                                            this,
                                            modelLanguage.getName(),
                                            modelLanguage.getLanguageId(),
                                            modelLanguage.getIcon()));
                        } else {
                            Intent intentLearning = createIntent(
                                    this,
                                    modelLanguage.getLanguageId(),
                                    modelLanguage.getName(),
                                    null);
                            startActivity(intentLearning);
                        }
                    }
                    finish();
                }
                break;
            }
            case 1004:
            case 1007:
                // Only an explicit true "finished" extra opens the certificate. A null intent or a
                // missing or false flag closes the screen.
                if (data != null && data.hasExtra("finished") &&
                        data.getBooleanExtra("finished", false)) {
                    openCertificate();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Maps a tab type code to a new fragment, using the same codes as the pager tabs. Unknown
     * codes fall back to the index fragment. Code 1 also pushes a "stackDevFlavorCompiler"
     * analytics event that carries the language name.
     */
    public final void openPageType(int tag) {
        Fragment fragment;

        switch (tag) {
            case 0:
                fragment = createIndexFragment();
                break;
            case 1:
                HashMap<String, Object> map = new HashMap<>();
                map.put("Language", language);
                PhApplication.instance.analytics.pushEvent("stackDevFlavorCompiler", map);
                fragment = createCompilerFragment();
                break;
            case 2:
                fragment = new ProgramCategoryFragment();
                break;
            case 3:
                fragment = createReferenceFragment();
                break;
            case 4:
                fragment = new DescriptionFragment();
                break;
            default:
                fragment = createIndexFragment();
                break;
        }
    }

    public final void openCertificate() {
        Intent intent = new Intent(this, CertificateActivity.class);
        intent.putExtra("languageId", viewModel.languageId);
        // Started with request 201, so a successful result is routed to the completion-screen step
        // in onActivityResult.
        startActivityForResult(intent, 201);
    }

    public final Fragment createReferenceFragment() {
        Bundle bundle = new Bundle();
        // Passes the whole selected language model as a Serializable, together with its name and a
        // title built from that name. For a language named "Java" the title is "Java Reference".
        bundle.putSerializable("model_language", viewModel.selectedLanguage);
        bundle.putString("language", language);
        bundle.putString("title", language + " Reference");
        bundle.putBoolean("level", true);
        Fragment moduleFragment = new ReferenceListFragment();
        moduleFragment.setArguments(bundle);
        return moduleFragment;
    }

    public final Fragment createCompilerFragment() {
        // The fragment only receives the language name. A null name is passed through unchanged.
        String language = this.language;
        Fragment fragment = new CompilerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("language", language);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns a course index when the selected language has the course flag and a coming-soon page
     * when it does not. It returns null when no language is selected.
     */
    public final Fragment createIndexFragment() {
        ModelLanguage modelLanguage = viewModel.selectedLanguage;
        if (modelLanguage != null) {
            if (modelLanguage.isCourse()) {
                return new CourseIndexFragment();
            } else {
                return new ComingSoonFragment();
            }
        }

        return null;
    }

    /**
     * Setting the height to 0 hides the header while it keeps its place in the layout.
     * WRAP_CONTENT restores it. The cast requires the header's layout params to be LinearLayout
     * params.
     */
    public final void setHeaderCollapsed(final boolean isCollapsed) {
        final LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) binding.layoutHeader.getLayoutParams();
        params.height = isCollapsed ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT;
        binding.layoutHeader.setLayoutParams(params);
    }

    /**
     * Serves prebuilt fragments by position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible page reaches the resumed state.
     */
    public final class PagerTabsAdapter extends FragmentStatePagerAdapter {

        /**
         * Parallel to the fragments keys: the entry at position p is the type code of the page
         * stored under key p.
         */
        public final List<Integer> tabTypes;
        public final SparseArray<Fragment> fragments;

        public PagerTabsAdapter(FragmentManager fm, final List<Integer> tabs,
                                final SparseArray<Fragment> fragmentsSparseArray) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.tabTypes = tabs;
            this.fragments = fragmentsSparseArray;
        }

        @Override
        public final int getCount() {
            // Keys run from 0 to size−1 without gaps because each page is added with the next
            // index, so the size is also the page count.
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public final CharSequence getPageTitle(int position) {
            // The title follows the tab type code rather than the position. An unknown code gives
            // an empty title.
            switch (tabTypes.get(position)) {
                case 0:
                    return getString(R.string.title_index);
                case 1:
                    return getString(R.string.title_compiler);
                case 2:
                    return getString(R.string.title_programs);
                case 3:
                    return getString(R.string.title_cheats);
                case 4:
                    return getString(R.string.title_description);
                default:
                    return "";
            }
        }
    }
}
