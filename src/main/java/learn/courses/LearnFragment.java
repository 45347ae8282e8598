/*
 * Shows the learner's languages in three groups: one current language in a banner, the other
 * ongoing ones in a horizontal list and the finished ones in a second list. refreshLanguages
 * rebuilds all three from the view model whenever the fragment resumes or is shown again, and it
 * relies on viewModel, which only initData assigns. Opening a language starts the course screen
 * directly or, when no course rows are stored for it, queues a download job and shows a progress
 * dialog. initData also enables pull-to-refresh only when logged in and online.
 */
package learn.courses;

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
import androidx.room.rxjava3.LanguageProgressCallback;
import androidx.room.rxjava3.MultiScreenCallback;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.base.BaseFragment;
import app.callbacks.MultiCallback;
import app.course.ui.RetryAction;
import app.home.DownloadProgressDialog;
import app.home.LanguageViewModel;
import app.interaction.CallbackDispatcher;
import app.signup.UserSession;
import app.ui.CourseDialogListener;
import app.ui.PrefsUtils;
import app.ui.UiUtils;
import app.ui.ViewHelper;
import com.bumptech.glide.Glide;

import common.ClickListener;

import collectors.CourseDataCollector;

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

import app.databinding.LearnListBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import events.CourseEvent;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import course.CourseActivityListener;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;

/**
 * Class to handle learn course languages.
 */
public class LearnFragment extends BaseFragment {
    /**
     * Index of the entry used as the current language when no stored choice is found.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Cleared and refilled on each refresh; the completed adapter is given this same list object.
     */
    public final ArrayList<ModelLanguage> completedLanguages = new ArrayList<>();
    public LearnListBinding binding;

    public CompletedLanguageAdapter completedAdapter;
    /**
     * Replaced, not cleared, on each refresh by the view model's list, which the sorting loop then
     * trims.
     */
    public ArrayList<ModelLanguage> languages = new ArrayList<>();
    public LanguageViewModel viewModel;
    /**
     * Set afresh on each refresh; bindCurrentLanguage reads it without a null check.
     */
    public ModelLanguage currentLanguage;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn, container,
                false);
        return binding.getRoot();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Fragments switched with hide and show do not get onResume, so the list is reloaded
            // here when the fragment becomes visible again.
            refreshLanguages();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshLanguages();
    }

    @Override
    public final void initData() {
        // Scoped to the activity, so every fragment of that activity that asks for
        // LanguageViewModel gets the same instance.
        viewModel = new ViewModelProvider(activity).get(LanguageViewModel.class);
        binding.swipeRefresh.setColorSchemeResources(R.color.color02,
                R.color.color41,
                R.color.color01,
                R.color.color42);
        binding.swipeRefresh.setSwipeableChildren(R.id.flMain);
        if (UserSession.getInstance().isLoggedIn()) {
            // Check whether any network is connected.
            boolean isConnected = false;
            if (activity != null) {
                // Every network is checked and the first connected one ends the loop; when none is
                // connected, pull-to-refresh stays disabled.
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    for (Network network : connectivityManager.getAllNetworks()) {
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        if (networkInfo != null && networkInfo.isConnected()) {
                            isConnected = true;
                            break;
                        }
                    }
                }
            }
            // The enabled state is decided once per initData call and is not updated here when the
            // connection changes later.
            if (isConnected) {
                binding.swipeRefresh.setEnabled(true);
                binding.swipeRefresh.setOnRefreshListener(new MultiScreenCallback(this, 4));
            } else {
                binding.swipeRefresh.setEnabled(false);
            }
        } else {
            binding.swipeRefresh.setEnabled(false);
        }


        binding.tvAddNew1.setOnClickListener(new CourseDialogListener(this, 6));
        binding.tvAddNew2.setOnClickListener(new RetryAction(this, 7));

        // A logged-in user whose isVisitedLearnTutorial flag is not yet set gets
        // LearnTutorialFragment in place of the main container.
        if (UserSession.getInstance().isLoggedIn() && !PrefsUtils.getPreferences().getBoolean("isVisitedLearnTutorial", false)) {
            activity.replaceFragment(R.id.container_main, new LearnTutorialFragment());
        }

        // The defaults differ, so a missing isVisitedIntroTutorial counts as visited and a missing
        // isIntroTutorialLastStep as false; the block runs only when the tutorial flag is stored
        // as false and the last-step flag as true.
        if (PrefsUtils.getPreferences().getBoolean("isVisitedIntroCourse", true)
                && !PrefsUtils.getPreferences().getBoolean("isVisitedIntroTutorial", true)
                && PrefsUtils.getPreferences().getBoolean("isIntroTutorialLastStep", false)
                && isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            // Both flags are written so that this block does not run again on the next initData.
            PrefsUtils.getPreferences().edit().putBoolean("isVisitedIntroTutorial", true).apply();
            PrefsUtils.getPreferences().edit().putBoolean("isIntroTutorialLastStep", false).apply();
            if (!PrefsUtils.isPremium()) {
                Objects.requireNonNull((MainActivity) requireContext());
            }
        }
    }

    /**
     * Sorts the fetched languages: completed ones with a certificate move to completedLanguages,
     * one is taken as current, and the rest stay in languages for the ongoing list; each group's
     * view is hidden when it is empty.
     */
    public final void refreshLanguages() {
        completedLanguages.clear();
        currentLanguage = null;

        // The cast needs fetchLanguages to return an ArrayList, and the iterator.remove calls
        // below change that same list.
        languages = (ArrayList<ModelLanguage>) viewModel.fetchLanguages();
        if (languages.size() > 0) {
            binding.layoutEmptyView.setVisibility(View.GONE);
            binding.layoutMain.setVisibility(View.VISIBLE);

            // Find completed and current languages.
            var iterator = languages.iterator();
            while (iterator.hasNext()) {
                ModelLanguage language = iterator.next();
                if (language.isCompleted()) {
                    // A completed language counts as certified when its synced progress item says
                    // a certificate was generated, or otherwise when it has no quiz or its quiz
                    // status equals 2; completed languages that fail both stay in the ongoing
                    // group.
                    boolean isCertificate = false;
                    if (UiUtils.findLanguageItem(language.getLanguageId()) != null) {
                        LanguageItem languageItem = UiUtils.findLanguageItem(language.getLanguageId());
                        Objects.requireNonNull(languageItem);
                        isCertificate = languageItem.getCertificateGenerated();
                    }
                    if (!isCertificate) {
                        ModelQuiz quiz = viewModel.quizRepository.getQuiz(language.getLanguageId());
                        isCertificate = quiz == null || quiz.getQuizStatus() == 2;
                    }
                    if (isCertificate) {
                        completedLanguages.add(language);
                        iterator.remove();
                        // Skips the current-language check, so a certified language can never
                        // become the current one.
                        continue;
                    }
                }
                // With no stored id (0) the first remaining language becomes current; otherwise
                // only the one with the stored id does. Example: stored id 7 and ids [3, 7, 9],
                // none completed, give current 7 and ongoing [3, 9].
                if (currentLanguage == null) {
                    if (PrefsUtils.getCurrentLanguageId() == 0) {
                        currentLanguage = language;
                        iterator.remove();
                    } else {
                        if (language.getLanguageId() == PrefsUtils.getCurrentLanguageId()) {
                            currentLanguage = language;
                            iterator.remove();
                        }
                    }
                }
            }

            // Null here means the stored id matched none of the remaining languages.
            if (currentLanguage != null) {
                // Bind current language.
                bindCurrentLanguage();
            } else {
                // Reached only when every fetched language was moved to the completed list, so
                // there is no banner to show.
                if (languages.size() == 0) {
                    binding.includedLearnItems.frameContainer.setVisibility(View.GONE);
                } else {
                    // Default - will bind a course.
                    currentLanguage = languages.get(DEFAULT_INDEX);

                    // Remove the above entry from the list.
                    languages.remove(DEFAULT_INDEX);
                    // Bind the selected language.
                    bindCurrentLanguage();
                }
            }

            if (languages.size() > 0) {
                // A new layout manager and a new adapter are created on each refresh.
                binding.rvOngoing.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                binding.layoutOngoing.setVisibility(View.VISIBLE);
                binding.rvOngoing.setVisibility(View.VISIBLE);
                LanguageListAdapter languagesAdapter = new LanguageListAdapter(activity, languages);
                // The ongoing adapter's row taps are routed back to this fragment through this
                // callback.
                languagesAdapter.onItemClickListener = new LanguageProgressCallback(this, 1);
                binding.rvOngoing.setAdapter(languagesAdapter);
                binding.rvOngoing.setNestedScrollingEnabled(false);
            } else {
                binding.rvOngoing.setVisibility(View.GONE);
            }

            if (completedLanguages.size() > 0) {
                binding.layoutCompleted.setVisibility(View.VISIBLE);
                CompletedLanguageAdapter completedLanguageAdapter = new CompletedLanguageAdapter(activity, completedLanguages);
                // Kept in a field so that SyncToServerCallback can clear this adapter's selected
                // row afterwards.
                this.completedAdapter = completedLanguageAdapter;

                completedLanguageAdapter.onItemClickListener = new MultiCallback(this, 3);
                completedLanguageAdapter.onActionClickListener = new CallbackDispatcher(this, 3);
                binding.rvCompleted.setAdapter(completedLanguageAdapter);
                binding.rvCompleted.setNestedScrollingEnabled(false);
            } else {
                binding.layoutCompleted.setVisibility(View.GONE);
            }
        } else {
            // Shown only when the view model returned no languages at all.
            binding.layoutEmptyView.setVisibility(View.VISIBLE);
            binding.layoutMain.setVisibility(View.GONE);
        }
    }

    /**
     * Needs currentLanguage to be set; refreshLanguages calls it only after choosing one.
     */
    public final void bindCurrentLanguage() {
        // Setup current language details.
        binding.includedLearnItems.frameContainer.setVisibility(View.VISIBLE);
        binding.includedLearnItems.thirdText.setText(currentLanguage.getName());
        Glide.with(activity)
                .asBitmap()
                .load(currentLanguage.getIcon())
                .error(R.mipmap.ic_launcher_round)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.mipmap.ic_launcher_round)
                .into(binding.includedLearnItems.imageView);
        // Without a gradient the banner views keep whatever backgrounds they already had.
        if (currentLanguage.getBackgroundGradient() != null) {
            binding.includedLearnItems.bannerLayout.setBackgroundColor(Color.parseColor(currentLanguage.getBackgroundGradient().getTopcolor()));
            binding.includedLearnItems.footerLayout.setBackground(ViewHelper.createHexGradient(currentLanguage.getBackgroundGradient().getTopcolor(),
                    currentLanguage.getBackgroundGradient().getBottomcolor()));

            // The divider uses the bottom colour here, while the completed rows use the top colour
            // for theirs.
            binding.includedLearnItems.dividerView.setBackground(ViewHelper.createTopBottomGradient(currentLanguage.getBackgroundGradient().getBottomcolor()));
        }

        int percentage = currentLanguage.getProgress();
        // Uses the same format string as the ongoing rows, but a value of 100 is formatted too
        // instead of being shown as "Completed".
        binding.includedLearnItems.secondText.setText(String.format(getString(R.string.label_completed), percentage));
        binding.includedLearnItems.loadingBar.setProgress(percentage);

        binding.includedLearnItems.firstText.setText(currentLanguage.getOngoingSubtopic());

        // Taps on the top area and on the card go back to this fragment through the two listeners.
        binding.includedLearnItems.topLayout.setOnClickListener(new CourseActivityListener(this, 10));

        binding.includedLearnItems.cardView.setOnClickListener(new ClickListener(this, 16));
    }

    /**
     * Opens the course screen straight away unless the language is a course with no ModelCourse
     * rows stored for it; then a unique download job is queued and a progress dialog is shown
     * instead. isCompleted only picks the source label passed on, "Learn" or "CourseCompleted".
     */
    public final void openLanguage(ModelLanguage language, boolean isCompleted) {
        PhApplication.instance.backgroundGradient = language.getBackgroundGradient();
        // A default configuration that also allows writes on the UI thread, used here only for the
        // count below.
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.allowWritesOnUiThread(true);
        RealmConfiguration config = configBuilder.build();
        if (language.isCourse()) {
            Realm realm = Realm.getInstance(config);
            RealmQuery<ModelCourse> query = realm.where(ModelCourse.class);
            query.equalTo("languageId", language.getLanguageId());
            query.sort("sequence");
            long courseCount = query.count();
            // The Realm instance is closed right after counting, before the download is prepared
            // or the screen is opened.
            realm.close();
            if (courseCount == 0L) {
                CourseDataCollector dataCollector = new CourseDataCollector();
                // pair.first holds Integer language ids and pair.second a list that is serialised
                // with Gson; the raw Pair type means the casts below are checked only at run time.
                Pair pair = dataCollector.collect(language.getLanguageId());
                if (pair != null) {
                    Data.Builder dataBuilder = new Data.Builder();
                    Map<String, Object> data = new HashMap<>();
                    if (((ArrayList<Integer>) pair.first).size() > 0) {
                        data.put("language", ((ArrayList<Integer>) pair.first).toArray(new Integer[0]));
                        // Only the first id's progress entry is looked up. Example: ids [12, 15]
                        // are both put under "language", but sync data is taken for 12 alone.
                        final Integer langId = ((ArrayList<Integer>) pair.first).get(0);
                        LoginData loginData = UserSession.getInstance().getLoginData();
                        LanguageItem languageItem = null;
                        if (loginData != null) {
                            List<LanguageItem> languageItems = UserSession.getInstance().getLoginData().getUserCurrentStatus();
                            if (languageItems != null) {
                                for (LanguageItem langItem : languageItems) {
                                    if (langItem.getLanguageId() == langId.intValue()) {
                                        languageItem = langItem;
                                        break;
                                    }
                                }
                            }
                        }
                        // When no entry matches, Gson turns the null item into the string "null".
                        data.put("language_sync_data", new Gson().toJson(languageItem));
                    }
                    if (((List) pair.second).size() > 0) {
                        data.put("courses.ref", new Gson().toJson(pair.second));
                    }
                    // WorkManager Data accepts only its supported value types, which the Integer
                    // array and strings here are.
                    dataBuilder.putAll(data);

                    Constraints.Builder constraintBuilder = new Constraints.Builder();
                    // The job does not start until a network connection is available.
                    constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                    Constraints constraints = constraintBuilder.build();

                    OneTimeWorkRequest.Builder workBuilder = new OneTimeWorkRequest.Builder(LanguageDataDownloadWorker.class);
                    workBuilder.setConstraints(constraints);
                    workBuilder.addTag("syncLanguageDownload");
                    workBuilder.setInputData(dataBuilder.build());
                    OneTimeWorkRequest syncLanguageDataRequest = workBuilder.build();

                    WorkManager workManager = WorkManager.getInstance(activity);
                    // REPLACE cancels any pending or running job with the same unique name and
                    // starts this one, so repeated taps leave one download.
                    workManager.enqueueUniqueWork("syncLanguageDownload", ExistingWorkPolicy.REPLACE, syncLanguageDataRequest);
                }
                // The dialog is made whether or not a job was queued, including when collect
                // returns null.
                BottomSheetDialogFragment dialogFragment = DownloadProgressDialog.newInstance(
                        language.getLanguageId(),
                        language.getName(),
                        false,
                        !isCompleted ? "Learn" : "CourseCompleted");
                // The dialog is skipped on a finishing or destroyed activity or while this
                // fragment is not visible.
                if (!activity.isFinishing() && !activity.isDestroyed() && isVisible() && getParentFragmentManager() != null) {
                    dialogFragment.show(getParentFragmentManager(), "dialog");
                }
                // Returns so the course screen is not opened before its data has been stored.
                return;
            }
        }
        PhApplication.instance.backgroundGradient = language.getBackgroundGradient();
        startActivity(CourseLearnActivity.createIntent(
                activity,
                language.getLanguageId(),
                language.getName(),
                !isCompleted ? "Learn" : "CourseCompleted"));
    }

    // Open certificate screen.
    public final void openCertificate(int languageId) {
        // startActivity on a fragment that is not attached throws IllegalStateException, so
        // nothing is opened then.
        if (isAdded()) {
            Intent intent = new Intent(activity, CertificateActivity.class);
            intent.putExtra("languageId", languageId);
            // Both extras are read by CertificateActivity to know which certificate to show and
            // from where it was opened.
            intent.putExtra("isFromShowCertificate", true);
            startActivity(intent);
        }
    }

    // Add language for learning.
    public final void onAddNewCourseClicked() {
        PhApplication.instance.analytics.pushEvent("stackDevFlavorAddNewCourse");
        // The add-course flow is handled by whatever subscriber receives this CourseEvent on the
        // default EventBus.
        CourseEvent event = new CourseEvent(30);
        EventBus.getDefault().post(event);
    }

}
