/*
 * Dispatches button clicks for many screens through one listener: the constructor's type picks a
 * branch and target is cast to the class that branch expects, so each type must be paired with a
 * target of the matching class or the cast fails at click time. Most branches make one call on
 * their target, such as cancel, close, finish, clearing a search field or opening a video. The
 * course-completion branch is the long one: it checks login and network, stores final progress in
 * Realm asynchronously and syncs it to the server, and otherwise closes learning.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.progresssync.RequestSyncProgress;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.certificate.CertificatePreviewActivity;
import com.torlania.java.modules.course.programs.SearchProgramActivity;
import com.torlania.java.modules.getstarted.GetStartedActivity;
import com.torlania.java.modules.home.FullScreenVideoActivity;
import com.torlania.java.modules.home.SearchCourseActivity;
import com.torlania.java.modules.language.ProgressSyncActivity;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.settings.RateUsActivity;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.course.ui.CourseLearnFragment;
import app.course.ui2.CourseIndexFragment;
import app.course.ui2.CourseListAdapter;
import app.course.ui2.MultiActionListener;
import app.course.ui2.SyncCallback;
import app.data.SuccessCallback;
import app.data.VoidCallback;
import app.home.QuizViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.onboarding.IntroSlidesFragment;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.ui.FileUtils;
import learn.ui.LearnFragment;
import learn.ui.TutorialFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector: 0 to 11 choose a specific screen action, and any other value falls through
     * to the rate-us back press.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on; its class must match type, for example a
     * CertificatePreviewActivity for type 1.
     */
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 cancels the web dialog.
                com.facebook.internal.WebDialog dialog = (com.facebook.internal.WebDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                return;
            case 1:
                CertificatePreviewActivity certificateActivity = (CertificatePreviewActivity) this.target;
                int certificateDefault = CertificatePreviewActivity.DEFAULT_VALUE;
                certificateActivity.getClass();
                // Types 1 and 5 both open the full-screen video player with the certificate video
                // URL from ExtraProData under the videoUrl extra.
                Intent intent = new Intent(certificateActivity, FullScreenVideoActivity.class);
                intent.putExtra("videoUrl", ExtraProData.getInstance().getImpOfCertiVideoUrl());
                certificateActivity.startActivity(intent);
                return;
            case 2:
                CourseLearnFragment learnFragment = (CourseLearnFragment) this.target;
                int defaultPosition = CourseLearnFragment.NO_VALUE;
                // Type 2 delegates to the fragment's onClose.
                learnFragment.onClose();
                return;
            case 3:
                // The fragment is the adapter's clickCallback, not target itself.
                CourseIndexFragment indexFragment = (CourseIndexFragment) ((CourseListAdapter) this.target).clickCallback;
                int defaultIndex = CourseIndexFragment.DEFAULT_INDEX;
                indexFragment.getClass();
                // The completion path needs a logged-in user: an empty userid skips straight to
                // closeLearning below.
                String userid = UserSession.getInstance().getLoginData().getUserid();
                // Set only once progress handling starts; while it stays false the click ends in
                // closeLearning, so logged-out, offline or unfinished-language clicks all close
                // learning.
                boolean handled = false;
                if (!TextUtils.isEmpty(userid)) {
                    Context context = indexFragment.activity;
                    boolean isConnected = false;
                    // Online if any network reports a connection
                    if (context != null) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        if (connectivityManager != null) {
                            // An empty network array leaves isConnected false; the loop stops at
                            // the first network whose NetworkInfo is connected, e.g. of three
                            // networks with only the second connected, index 1 sets true and the
                            // third is never queried.
                            Network[] allNetworks = connectivityManager.getAllNetworks();
                            int length = allNetworks.length;
                            int index = 0;
                            while (true) {
                                if (index >= length) {
                                    isConnected = false;
                                    break;
                                }
                                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(allNetworks[index]);
                                if (networkInfo != null && networkInfo.isConnected()) {
                                    isConnected = true;
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    if (isConnected) {
                        QuizViewModel viewModel = indexFragment.viewModel;
                        ModelLanguage modelLanguage = viewModel.selectedLanguage;
                        // A null selectedLanguage counts as not completed, so the sync branch is
                        // entered only for a language the course repository reports as completed.
                        if (modelLanguage != null ? viewModel.courseRepository.hasCompletedLanguage(modelLanguage.getLanguageId()) : false) {
                            handled = true;
                            // Builds a fresh configuration that permits writes from the UI thread;
                            // the Realm opened from it below is closed only inside the transaction
                            // callbacks.
                            io.realm.RealmConfiguration.Builder configBuilder = new io.realm.RealmConfiguration.Builder();
                            configBuilder.allowWritesOnUiThread(true);
                            io.realm.RealmConfiguration realmConfiguration = configBuilder.build();
                            QuizViewModel viewModel2 = indexFragment.viewModel;
                            io.realm.RealmResults courses = viewModel2.courseRepository.getCourses(viewModel2.languageId);
                            // Progress is set to the language's final point: the last course
                            // returned by getCourses and, below, that course's last subtopic.
                            ModelCourse modelCourse = (ModelCourse) courses.get(courses.size() - 1);
                            // Stays empty if the course, its subtopic list or the subtopic is
                            // null; its empty course URI then keeps the language item out of the
                            // sync request.
                            ModelProgress modelProgress = new ModelProgress();
                            if (modelCourse != null) {
                                RealmList modelSubtopics = modelCourse.getModelSubtopics();
                                if (modelSubtopics != null) {
                                    ModelSubtopic subTopic = (ModelSubtopic) modelSubtopics.get(modelSubtopics.size() - 1);
                                    if (subTopic != null) {
                                        modelProgress.setLanguageId(modelLanguage.getLanguageId());
                                        modelProgress.setCourseUri(modelCourse.getUriKey());
                                        modelProgress.setSubtopicUri(subTopic.getUriKey());
                                        // The Realm instance is closed in a finally block of both
                                        // the success and the error callback, so it is released
                                        // whichever way the async transaction ends and even if the
                                        // wrapped callback throws.
                                        final Realm realm = Realm.getInstance(realmConfiguration);
                                        final Realm.Transaction.OnSuccess successCallback = new SuccessCallback(null, 1);
                                        final Realm.Transaction.OnError errorCallback = new VoidCallback(null, 1);
                                        // MultiActionListener built with kind 7 and modelProgress
                                        // is the transaction body run by the async write.
                                        realm.executeTransactionAsync(new MultiActionListener(7, modelProgress), new Realm.Transaction.OnSuccess() {
                                            @Override
                                            public void onSuccess() {
                                                try {
                                                    successCallback.onSuccess();
                                                } finally {
                                                    realm.close();
                                                }
                                            }
                                        }, new Realm.Transaction.OnError() {
                                            @Override
                                            public void onError(Throwable error) {
                                                try {
                                                    errorCallback.onError(error);
                                                } finally {
                                                    realm.close();
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                            // The sync request is sent even when no progress was written; it then
                            // carries only the user id and an empty language list.
                            RequestSyncProgress requestSyncProgress = new RequestSyncProgress();
                            requestSyncProgress.setUserId(userid);
                            ArrayList<LanguageItem> languageItemList = new ArrayList<>();
                            // Only when the last subtopic was found: the certificate row
                            // visibility is set, its layout is disabled against further clicks,
                            // and one item describing the completed language is added.
                            if (!TextUtils.isEmpty(modelProgress.getCourseUri())) {
                                indexFragment.adapter.setCertificateVisibility(0);
                                CourseListAdapter.CertificateViewHolder certificateHolder = indexFragment.adapter.certificateHolder;
                                if (certificateHolder != null) {
                                    certificateHolder.binding.linearLayout.setEnabled(false);
                                }
                                LanguageItem languageItem = new LanguageItem();
                                // Sequences are looked up from the stored URIs; the item marks the
                                // language as pursued and its course as completed, with wasPro 1
                                // only for a subscribed user.
                                languageItem.setLanguageId(modelLanguage.getLanguageId());
                                languageItem.setCurrentCourseSequence(indexFragment.viewModel.courseRepository.getCourseSequence(modelProgress.getCourseUri()));
                                languageItem.setCurrentCourseUri(modelProgress.getCourseUri());
                                languageItem.setCurrentSubtopicSequence(indexFragment.viewModel.courseRepository.getSubtopicSequence(modelProgress.getSubtopicUri()));
                                languageItem.setCurrentSubtopicUri(modelProgress.getSubtopicUri());
                                languageItem.setLanguagePursuing(1);
                                languageItem.setCourseCompleted(1);
                                languageItem.setWasPro(PrefsUtils.isSubscribed() ? 1 : 0);
                                languageItemList.add(languageItem);
                            }
                            requestSyncProgress.setLanguage(languageItemList);
                            indexFragment.adapter.setCertificateVisibility(0);
                            // SyncCallback receives the server reply for indexFragment; the call
                            // is enqueued, so this click returns before any reply arrives.
                            PhApplication.instance.getApiRepository().syncToServer(requestSyncProgress).enqueue(new SyncCallback(indexFragment));
                        }
                    }
                }
                // Any path that started the progress sync returns here; every other case falls
                // back to closing the learning screen.
                if (handled) {
                    return;
                }
                indexFragment.closeLearning();
                return;
            case 4:
                SearchProgramActivity searchProgramActivity = (SearchProgramActivity) this.target;
                // Type 4 clears the search input by setting empty text.
                searchProgramActivity.binding.searchBar.searchInput.setText("");
                return;
            case 5:
                GetStartedActivity getStartedActivity = (GetStartedActivity) this.target;
                int getStartedDefault = GetStartedActivity.DEFAULT_VALUE;
                getStartedActivity.getClass();
                Intent intent2 = new Intent(getStartedActivity, FullScreenVideoActivity.class);
                intent2.putExtra("videoUrl", ExtraProData.getInstance().getImpOfCertiVideoUrl());
                getStartedActivity.startActivity(intent2);
                return;
            case 6:
                FullScreenVideoActivity videoActivity = (FullScreenVideoActivity) this.target;
                int videoDefault = FullScreenVideoActivity.defaultCode;
                // Type 6 asks the video screen to check the connection again.
                videoActivity.checkConnection();
                return;
            case 7:
                SearchCourseActivity searchCourseActivity = (SearchCourseActivity) this.target;
                int searchDefault = SearchCourseActivity.DEFAULT_FLAG;
                // Type 7 closes the search screen.
                searchCourseActivity.finish();
                return;
            case 8:
                ProgressSyncActivity progressSyncActivity = (ProgressSyncActivity) this.target;
                int syncDefault = ProgressSyncActivity.DEFAULT_STATE;
                progressSyncActivity.startSync();
                return;
            case 9:
                TutorialFragment tutorialFragment = (TutorialFragment) this.target;
                int unsetValue = TutorialFragment.UNSET;
                tutorialFragment.getClass();
                // Type 9 records isVisitedLearnTutorial as true, applied asynchronously, then
                // replaces the main container with a new LearnFragment.
                PrefsUtils.getPreferences().edit().putBoolean("isVisitedLearnTutorial", true).apply();
                tutorialFragment.activity.replaceFragment(R.id.container_main, new LearnFragment());
                return;
            case 10:
                IntroSlidesFragment introFragment = (IntroSlidesFragment) this.target;
                int initialValue = IntroSlidesFragment.DEFAULT_VALUE;
                introFragment.onLoadComplete();
                return;
            case 11:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                int defaultPage = OnBoardingActivity.pageCount;
                onBoardingActivity.getClass();
                // Type 11 builds a package URI for this app's own package, i.e. package: followed
                // by getPackageName(), and asks the system to uninstall it.
                StringBuilder b = FileUtils.newBuilder("package:");
                b.append(onBoardingActivity.getPackageName());
                onBoardingActivity.startActivity(new Intent("android.intent.action.UNINSTALL_PACKAGE", Uri.parse(b.toString())));
                return;
            default:
                // Every type outside 0 to 11 lands here, so target must then be a RateUsActivity.
                RateUsActivity rateUsActivity = (RateUsActivity) this.target;
                int rateDefault = RateUsActivity.DEFAULT_VALUE;
                rateUsActivity.onBackPressed();
                return;
        }
    }
}
