/*
 * Builds the Learn screen from the languages the repository returns. It splits them into one
 * current language shown in a card, the other ongoing languages in a horizontal list, and
 * completed languages whose certificate is ready in a second list. refreshLanguages rebuilds all
 * three on every resume and whenever the fragment is shown again; it reads viewModel, which
 * initData assigns, so it cannot work before initData has run. openLanguage either starts the
 * course screen directly or, for a course with no local course rows, queues a unique background
 * download and shows a progress dialog. openCertificate ends the completed-row flow driven by
 * SyncToServerCallback.
 */
package learn.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.course.ui.MultiActionClickListener;
import repository.LanguageRepository;
import app.databinding.LearnListBinding;
import app.dialogs.ActionClickListener;
import com.bumptech.glide.Glide;
import app.home.DownloadProgressDialog;
import app.home.LanguageViewModel;
import app.interaction.MultiCallback;
import app.dialogs.ActivityClickListener;
import collectors.CourseDataCollector;
import app.signup.UserSession;
import app.base.BaseFragment;
import app.ui.util.CourseViewUtils;
import app.ui.UiUtils;
import app.ui.PrefsUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.signup.LoginData;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.language.LanguageDataDownloadWorker;


import app.work.FaqListener;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.gson.Gson;

public class LearnFragment extends BaseFragment {

    /**
     * Default for the stored "currentOngoingCourseId" preference; reading this value means no
     * current course has been saved.
     */
    public static final int UNSET = 0;

    public LanguageViewModel viewModel;
    public LearnListBinding binding;
    public CompletedAdapter completedAdapter;
    /**
     * Replaced on each refresh, then trimmed in place of completed and current entries; the
     * ongoing adapter keeps this same list.
     */
    public ArrayList<ModelLanguage> languageList = new ArrayList<>();
    /**
     * Final and cleared and refilled in place, so the CompletedAdapter and the click lambda that
     * index into it always see the current contents.
     */
    public final ArrayList<ModelLanguage> completedList = new ArrayList<>();
    public ModelLanguage currentLanguage;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions call this method but do not call onResume, so the lists are
        // refreshed here as well.
        if (!hidden) refreshLanguages();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshLanguages();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public final void initData() {
        // Scoped to the activity, so every fragment in that activity gets the same
        // LanguageViewModel.
        viewModel = new ViewModelProvider(activity).get(LanguageViewModel.class);

        binding.swipeRefresh.setColorSchemeResources(R.color.color02, R.color.color41, R.color.color01, R.color.color42);
        binding.swipeRefresh.setSwipeableChildren(R.id.flMain);

        // Login and network state are checked only here; if the device goes online later,
        // pull-to-refresh stays disabled until initData runs again.
        if (UserSession.getInstance().isLoggedIn() && isNetworkAvailable()) {
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setOnRefreshListener(new MultiCallback(3, this));
        } else {
            binding.swipeRefresh.setEnabled(false);
        }

        binding.tvAddNew1.setOnClickListener(new MultiActionClickListener(5, this));
        binding.tvAddNew2.setOnClickListener(new ActivityClickListener(9, this));

        // The tutorial replaces the content of R.id.container_main once for a logged-in user whose
        // tutorial flag is still unset.
        if (UserSession.getInstance().isLoggedIn() && !PrefsUtils.getPreferences().getBoolean("isVisitedLearnTutorial", false))
            activity.replaceFragment(R.id.container_main, new TutorialFragment());

        // This branch acts only when the intro course flag is true (default true), the intro
        // tutorial flag is explicitly false (default true), and the last-step flag is true.
        // Because it then sets the tutorial flag and clears the last-step flag, it can act at most
        // once.
        if (PrefsUtils.getPreferences().getBoolean("isVisitedIntroCourse", true)) {
            if (!PrefsUtils.getPreferences().getBoolean("isVisitedIntroTutorial", true)) {
                if (PrefsUtils.getPreferences().getBoolean("isIntroTutorialLastStep", false)) {
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        PrefsUtils.getPreferences().edit().putBoolean("isVisitedIntroTutorial", true).apply();
                        PrefsUtils.getPreferences().edit().putBoolean("isIntroTutorialLastStep", false).apply();

                        if (!PrefsUtils.shouldSkipIntro()) {
                            ((MainActivity) requireContext()).getClass();
                        }
                    }
                }
            }
        }
    }

    // True when any network of the device is connected.
    private boolean isNetworkAvailable() {
        // Returns false while the fragment has no activity, for example after it is detached.
        Context context = activity;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Returns on the first connected network, so one connected network out of several
                // is enough.
                for (Network network : connectivityManager.getAllNetworks()) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void refreshLanguages() {
        completedList.clear();

        // Reset so the selection loop below can choose a new current language from scratch.
        currentLanguage = null;
        LanguageRepository repository = viewModel.languageRepository;
        Realm realm = repository.getRealm();
        ArrayList<ModelLanguage> languages = new ArrayList<>();
        // The transaction callback receives the repository and the empty list; the code after this
        // treats the list as the loaded languages.
        realm.executeTransaction(new androidx.room.rxjava3.TwoArgCallback(repository, languages, 2));
        // viewModel.languages and languageList are the same object, so the removals below also
        // shrink the view model's list.
        viewModel.languages = languages;
        languageList = languages;
        if (languageList.size() > 0) {
            binding.layoutEmptyView.setVisibility(View.GONE);
            binding.layoutMain.setVisibility(View.VISIBLE);

            // Removing through the iterator avoids ConcurrentModificationException while the list
            // is being filtered.
            for (Iterator<ModelLanguage> iterator = languageList.iterator(); iterator.hasNext(); ) {
                ModelLanguage language = iterator.next();
                // A completed language whose certificate is not ready stays in the ongoing list.
                if (language.isCompleted()
                        && isCertificateReady(language.getLanguageId())) {
                    completedList.add(language);
                    iterator.remove();
                    continue;
                }

                // The first language that reaches here becomes current when no id is stored;
                // otherwise the language whose id matches the stored id does. For example, with
                // stored id 7 and languages 3, 7 and 9, language 7 becomes current and the list
                // keeps 3 and 9. If no language matches, the fallback below takes the first
                // remaining language.
                if (currentLanguage == null) {
                    if (PrefsUtils.getPreferences().getInt("currentOngoingCourseId", UNSET) == UNSET) {
                        currentLanguage = language;
                        iterator.remove();
                    } else if (language.getLanguageId() == PrefsUtils.getPreferences().getInt("currentOngoingCourseId", UNSET)) {
                        currentLanguage = language;
                        iterator.remove();
                    }
                }
            }

            if (currentLanguage != null) {
                updateCurrentLanguageCard();
            } else {
                // All languages were completed, so there is no current card to show.
                if (languageList.size() == 0) {
                    binding.includedLearnItems.frameContainer.setVisibility(View.GONE);
                } else {
                    currentLanguage = languageList.get(0);
                    languageList.remove(0);
                    updateCurrentLanguageCard();
                }
            }

            if (languageList.size() > 0) {
                // A new horizontal layout manager and a new adapter are created on each refresh.
                binding.rvOngoing.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

                binding.layoutOngoing.setVisibility(View.VISIBLE);
                binding.rvOngoing.setVisibility(View.VISIBLE);
                CourseListAdapter adapter = new CourseListAdapter(activity, languageList);
                adapter.onItemClickListener = new FaqListener(1, this);
                binding.rvOngoing.setAdapter(adapter);
                binding.rvOngoing.setNestedScrollingEnabled(false);
            } else {
                binding.rvOngoing.setVisibility(View.GONE);
            }

            if (completedList.size() > 0) {
                binding.layoutCompleted.setVisibility(View.VISIBLE);
                // A fresh adapter starts with selectedPosition at -1, so no completed row is busy
                // after a refresh.
                completedAdapter = new CompletedAdapter(activity, completedList);
                // The index is taken as a position in completedList; true marks that the language
                // was opened from the completed section.
                completedAdapter.onItemClickListener = index -> openLanguage(completedList.get(index), true);
                completedAdapter.onRemoveClickListener = new com.facebook.login.CertificateOpenCallback(4, this);
                binding.rvCompleted.setAdapter(completedAdapter);
                binding.rvCompleted.setNestedScrollingEnabled(false);
            } else {
                binding.layoutCompleted.setVisibility(View.GONE);
            }
        } else {
            binding.layoutEmptyView.setVisibility(View.VISIBLE);
            binding.layoutMain.setVisibility(View.GONE);
        }
    }

    // A completed language counts as finished when its certificate exists or its quiz is missing or passed.
    private boolean isCertificateReady(int languageId) {
        // The certificate flag comes from the stored sync item. Failing that, the language counts
        // as ready when no quiz exists or its status is 2; for example, with no certificate and
        // quiz status 1, the language stays in the ongoing list.
        if (UiUtils.findLanguageItem(languageId) != null) {
            LanguageItem item = UiUtils.findLanguageItem(languageId);
            // findLanguageItem is called twice; this guards the second result, which is the one
            // used.
            Objects.requireNonNull(item);
            if (item.getCertificateGenerated()) {
                return true;
            }
        }
        ModelQuiz quiz = viewModel.quizRepository.getQuiz(languageId);
        return quiz == null || quiz.getQuizStatus().intValue() == 2;
    }

    public final void openLanguage(ModelLanguage language, boolean isFromCompletedSection) {
        // The gradient is stored on the application instance before either branch, so any screen
        // opened from here can read it.
        PhApplication.instance.backgroundGradient = language.getBackgroundGradient();


        // A default Realm configuration that allows writes on the UI thread; it is used only for
        // the count below.
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.allowWritesOnUiThread(true);
        RealmConfiguration realmConfiguration = configBuilder.build();

        if (language.isCourse()) {
            int languageId = language.getLanguageId();

            // The Realm is opened only to count this language's course rows and is closed right
            // after.
            Realm realm = Realm.getInstance(realmConfiguration);
            RealmQuery query = realm.where(ModelCourse.class);
            query.equalTo("languageId", languageId);
            query.sort("sequence");
            long courseCount = query.count();
            realm.close();

            // With no local course rows, the course data must be downloaded before the course
            // screen can open, so this branch returns without starting it.
            if (courseCount == 0L) {
                CourseDataCollector dataLoader = new CourseDataCollector();
                // From the casts below, the pair holds a list of Integer language ids and a list
                // of course references.
                Pair pair = dataLoader.collect(language.getLanguageId());

                if (pair != null) {
                    Data.Builder builder = new Data.Builder();
                    Map<String, Object> keyValues = new HashMap<>();
                    if (((ArrayList) pair.first).size() > 0) {
                        keyValues.put("language", ((ArrayList) pair.first).toArray(new Integer[0]));

                        LanguageItem item = null;
                        // The sync status is looked up for the first language id only; if no match
                        // is found, Gson writes the JSON literal null.
                        int languageId1 = (Integer) ((ArrayList) pair.first).get(0);
                        LoginData loginData = UserSession.getInstance().getLoginData();
                        if (loginData != null) {
                            List<LanguageItem> userCurrentStatus = UserSession.getInstance().getLoginData().getUserCurrentStatus();
                            if (userCurrentStatus != null) {
                                for (LanguageItem languageItem : userCurrentStatus) {
                                    if (languageItem.getLanguageId() == languageId1) {
                                        item = languageItem;
                                        break;
                                    }
                                }
                            }
                        }
                        keyValues.put("language_sync_data", new Gson().toJson(item));
                    }
                    if (((List) pair.second).size() > 0) {
                        keyValues.put("courses.ref", new Gson().toJson(pair.second));
                    }

                    builder.putAll(keyValues);

                    Constraints constraints = new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build();

                    OneTimeWorkRequest worker = new OneTimeWorkRequest.Builder(LanguageDataDownloadWorker.class)
                            .setConstraints(constraints)
                            .addTag("syncLanguageDownload")
                            .setInputData(builder.build())
                            .build();

                    // A unique name with REPLACE cancels any pending or running download with the
                    // same name, so only the latest request remains.
                    WorkManager.getInstance(activity)
                            .enqueueUniqueWork("syncLanguageDownload", ExistingWorkPolicy.REPLACE, worker);
                }

                // The dialog is built whether or not a download was queued. Its source label is
                // "Learn" or "CourseCompleted", depending on the section the language was opened
                // from.
                DownloadProgressDialog dialog = DownloadProgressDialog.newInstance(
                        language.getLanguageId(),
                        language.getName(),
                        false,
                        !isFromCompletedSection ? "Learn" : "CourseCompleted"
                );
                // If the activity is ending or the fragment is not visible, the dialog is skipped,
                // but any download already queued above still runs.
                if (!activity.isFinishing() && !activity.isDestroyed()
                        && isVisible() && getParentFragmentManager() != null) {
                    dialog.show(getParentFragmentManager(), "dialog");
                }

                return;
            }
        }

        // Reached for languages that are not courses and for courses whose rows are already stored
        // locally.
        PhApplication.instance.backgroundGradient = language.getBackgroundGradient();
        startActivity(CourseLearnActivity.createIntent(
                activity,
                language.getLanguageId(),
                language.getName(),
                !isFromCompletedSection ? "Learn" : "CourseCompleted"));
    }

    public final void updateCurrentLanguageCard() {
        binding.includedLearnItems.frameContainer.setVisibility(View.VISIBLE);
        binding.includedLearnItems.thirdText.setText(currentLanguage.getName());

        Glide.with(activity)
                .asBitmap()
                .load(currentLanguage.getIcon())
                .placeholder(R.mipmap.ic_launcher_round)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(R.mipmap.ic_launcher_round)
                .into(binding.includedLearnItems.imageView);
        // The banner takes the top colour flat, the footer takes the gradient, and the divider
        // fades from the bottom colour, unlike the completed rows, which fade from the top colour.
        if (currentLanguage.getBackgroundGradient() != null) {
            binding.includedLearnItems.bannerLayout.setBackgroundColor(
                    Color.parseColor(currentLanguage.getBackgroundGradient().getTopcolor())
            );
            
            binding.includedLearnItems.footerLayout.setBackground(
                    CourseViewUtils.createGradientFromHex(
                            currentLanguage.getBackgroundGradient().getTopcolor(),
                            currentLanguage.getBackgroundGradient().getBottomcolor()));
            binding.includedLearnItems.dividerView.setBackground(
                    CourseViewUtils.createTopFadeDrawable(
                            currentLanguage.getBackgroundGradient().getBottomcolor()));
        }

        int progress = currentLanguage.getProgress();
        // Unlike the ongoing cards, this card always uses the format string, even when progress is
        // 100.
        binding.includedLearnItems.secondText.setText(
                String.format(getString(R.string.label_completed), progress));
        binding.includedLearnItems.loadingBar.setProgress(progress);

        binding.includedLearnItems.firstText.setText(currentLanguage.getOngoingSubtopic());
        binding.includedLearnItems.topLayout.setOnClickListener(new app.dialogs.ActivityClickListener(9, this));
        binding.includedLearnItems.cardView.setOnClickListener(new ActionClickListener(15, this));
    }

    public final void openCertificate(int languageId) {
        // Called from a network callback, which can arrive after the fragment has been detached;
        // startActivity requires an attached fragment.
        if (isAdded()) {
            Intent intent = new Intent(activity, CertificateActivity.class);
            intent.putExtra("languageId", languageId);
            intent.putExtra("isFromShowCertificate", true);
            startActivity(intent);
        }
    }
}
