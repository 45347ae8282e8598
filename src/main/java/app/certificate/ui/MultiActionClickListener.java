/*
 * Dispatches one click to one of sixteen actions chosen by the type code, with target cast to the
 * class that action needs. Most branches are a single step on an activity or fragment: finishing
 * or going back, opening the full-screen video with the certificate video URL, clearing a search
 * field, or starting billing or an offer fetch. Type 3 is the long path. For a logged-in,
 * connected user whose selected language has courses, it records the last subtopic of the last
 * course as progress in Realm and sends a sync request to the server. Otherwise it tells the
 * course index fragment to finish unlocking locally.
 */
package app.certificate.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.core.state.MultiScreenListener;
import androidx.room.rxjava3.LanguageProgressCallback;

import app.base.BaseFragment;
import app.course.learn.CourseIndexFragment;
import app.course.learn.LearnIndexAdapter;
import app.course.learn.SyncProgressCallback;
import app.course.ui.CourseLearnFragment;
import app.data.VoidCallback;
import app.data.SuccessCallback;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import learn.courses.LearnFragment;
import learn.courses.LearnTutorialFragment;

import billing.ProLifetimeFragment;

import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.progresssync.RequestSyncProgress;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.certificate.CertificatePreviewActivity;
import com.torlania.java.modules.course.programs.SearchProgramActivity;
import com.torlania.java.modules.getstarted.GetStartedActivity;
import com.torlania.java.modules.home.FullScreenVideoActivity;
import com.torlania.java.modules.home.SearchCourseActivity;
import com.torlania.java.modules.language.ProgressSyncActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.torlania.java.modules.settings.AboutActivity;
import com.torlania.java.modules.settings.SubSettingsActivity;
import com.torlania.java.modules.settings.profile.CoursesProfileAdapter;

import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;

    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                CertificateActivity activity = ((CertificateActivity) target);
                // Clears the blur, closes the activity's own bottom sheet if it is open, and only
                // then finishes the screen.
                activity.blurView.setBlurEnabled(false);
                if (activity.bottomSheetDialog.isShowing()) {
                    activity.bottomSheetDialog.dismiss();
                }
                activity.finish();
                break;
            case 1:
                CertificatePreviewActivity activity1 = ((CertificatePreviewActivity) target);
                int DEFAULT_VALUE = CertificatePreviewActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity1);
                // This branch and type 5 play the same ExtraProData URL, which the video screen
                // receives as the videoUrl extra.
                Intent intent = new Intent(activity1, FullScreenVideoActivity.class);
                intent.putExtra("videoUrl", ExtraProData.getInstance().getImpOfCertiVideoUrl());
                activity1.startActivity(intent);
                break;
            case 2:
                BaseFragment learnFragment = (CourseLearnFragment) target;
                int defaultIndex = CourseLearnFragment.NO_VALUE;
                // Back navigation is passed to the host activity held by the base fragment.
                learnFragment.activity.onBackPressed();
                break;
            case 3:
                // The fragment is reached through the adapter's progressListener, which must be a
                // MultiScreenListener whose target field holds a CourseIndexFragment.
                CourseIndexFragment courseIndexFragment = (CourseIndexFragment) ((MultiScreenListener) ((LearnIndexAdapter) target).progressListener).target;
                int NO_VALUE = CourseIndexFragment.ZERO;
                Objects.requireNonNull(courseIndexFragment);
                // An empty user ID skips the whole sync and goes straight to the local unlock at
                // the end of this case.
                String userid = UserSession.getInstance().getLoginData().getUserid();
                boolean syncSuccess = false;
                if (!TextUtils.isEmpty(userid)) {
                    // Check whether any network is connected
                    boolean connected = false;
                    // The loop stops at the first connected network. A null activity or a null
                    // manager leaves connected false, which also skips the sync.
                    Context context = courseIndexFragment.activity;
                    if (context != null) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager != null) {
                            for (Network network : connectivityManager.getAllNetworks()) {
                                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                                if (networkInfo != null && networkInfo.isConnected()) {
                                    connected = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (connected) {

                        // A null selected language, or a language with no stored courses, also
                        // falls through to the local unlock.
                        ModelLanguage language = courseIndexFragment.viewModel.selectedLanguage;
                        if (language != null) {
                            if (courseIndexFragment.viewModel.courseRepository.hasCourses(language.getLanguageId())) {
                                // The configuration allows writes on the UI thread, but the
                                // transaction itself runs asynchronously below.
                                RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
                                builder.allowWritesOnUiThread(true);
                                RealmConfiguration configuration = builder.build();
                                RealmResults courseList = courseIndexFragment.viewModel.courseRepository.getCourses(courseIndexFragment.viewModel.languageId);
                                // Index size - 1 selects the final course; for example, with three
                                // courses returned, index 2 is used. The subtopic below is chosen
                                // the same way.
                                ModelCourse courseModel = (ModelCourse) courseList.get(courseList.size() - 1);
                                // progress is created outside the null checks so that the request
                                // code after them can read it. If no subtopic is found, nothing
                                // sets its course URI, and the check further down decides whether
                                // a language item is added.
                                ModelProgress progress = new ModelProgress();
                                if (courseModel != null) {
                                    RealmList<ModelSubtopic> subtopicList = courseModel.getModelSubtopics();
                                    if (subtopicList != null) {
                                        ModelSubtopic modelSubtopic = subtopicList.get(subtopicList.size() - 1);
                                        if (modelSubtopic != null) {
                                            progress.setLanguageId(language.getLanguageId());
                                            progress.setCourseUri(courseModel.getUriKey());
                                            progress.setSubtopicUri(modelSubtopic.getUriKey());
                                            // The server request below reads its values from this
                                            // same progress object, not from anything stored
                                            // through Realm.
                                            final Realm realm = Realm.getInstance(configuration);
                                            // Both handlers are created in advance and called from
                                            // the lambdas. Each lambda closes the Realm
                                            // afterwards, so the instance opened above is released
                                            // on success and on error.
                                            final Realm.Transaction.OnSuccess onSuccess = new SuccessCallback(null, 1);
                                            final Realm.Transaction.OnError onError = new VoidCallback(null, 1);
                                            // The write runs off the calling thread, and the
                                            // server request below is built without waiting for it
                                            // to finish.
                                            realm.executeTransactionAsync(new LanguageProgressCallback(progress, 3), () -> {
                                                onSuccess.onSuccess();
                                                realm.close();
                                            }, error -> {
                                                onError.onError(error);
                                                realm.close();
                                            });
                                        }
                                    }
                                }
                                // The request is built and sent even when no progress was set; in
                                // that case its language list is empty.
                                RequestSyncProgress requestSyncProgress = new RequestSyncProgress();
                                requestSyncProgress.setUserId(userid);
                                ArrayList<LanguageItem> languages = new ArrayList<>();
                                // A language item is added, and the certificate row's layout
                                // disabled so it stops taking clicks, only when a course URI was
                                // set.
                                if (!TextUtils.isEmpty(progress.getCourseUri())) {
                                    courseIndexFragment.adapter.setCertificateVisibility(View.VISIBLE);
                                    LearnIndexAdapter.CertificateViewHolder holder = courseIndexFragment.adapter.certificateHolder;
                                    if (holder != null) {
                                        holder.binding.linearLayout.setEnabled(false);
                                    }

                                    LanguageItem languageItem = new LanguageItem();
                                    languageItem.setLanguageId(language.getLanguageId());
                                    // Sequence numbers are looked up in the repository by URI, so
                                    // the server receives both the position and the key of the
                                    // current course and subtopic.
                                    languageItem.setCurrentCourseSequence(courseIndexFragment.viewModel.courseRepository.getCourseSequence(progress.getCourseUri()));
                                    languageItem.setCurrentCourseUri(progress.getCourseUri());
                                    languageItem.setCurrentSubtopicSequence(courseIndexFragment.viewModel.courseRepository.getSubtopicSequence(progress.getSubtopicUri()));
                                    languageItem.setCurrentSubtopicUri(progress.getSubtopicUri());
                                    // The language is reported as pursued and completed, and
                                    // wasPro is 1 or 0 according to the stored pro flag.
                                    languageItem.setLanguagePursuing(1);
                                    languageItem.setCourseCompleted(1);
                                    languageItem.setWasPro(PrefsUtils.isPro() ? 1 : 0);
                                    languages.add(languageItem);
                                }
                                requestSyncProgress.setLanguage(languages);
                                // Visibility is set again here so the certificate row is shown
                                // even when no language item was added.
                                courseIndexFragment.adapter.setCertificateVisibility(View.VISIBLE);
                                // enqueue sends the request asynchronously, and
                                // SyncProgressCallback receives the fragment so it can act on the
                                // response.
                                PhApplication.instance.getApiRepository().syncToServer(requestSyncProgress).enqueue(new SyncProgressCallback(courseIndexFragment));
                                // syncSuccess means only that the request was queued, not that the
                                // server accepted it. Every earlier exit leaves it false.
                                syncSuccess = true;
                            }
                        }
                    }
                }
                if (!syncSuccess) {
                    courseIndexFragment.onUnlockComplete();
                }
                break;
            case 4:
                ((SearchProgramActivity)target).binding.searchBar.searchInput.setText("");
                break;
            case 5:
                GetStartedActivity mcontext = ((GetStartedActivity) target);
                int DEFAULT_POSITION = GetStartedActivity.DEFAULT_VALUE;
                Objects.requireNonNull(mcontext);
                Intent intentVideo = new Intent(mcontext, FullScreenVideoActivity.class);
                intentVideo.putExtra("videoUrl", ExtraProData.getInstance().getImpOfCertiVideoUrl());
                mcontext.startActivity(intentVideo);
                break;
            case 6:
                FullScreenVideoActivity activity2 = ((FullScreenVideoActivity) target);
                int DEFAULTT_POSITION = FullScreenVideoActivity.DEFAULT_FLAG;
                // Delegates to the video screen's own connection check.
                activity2.checkConnection();
                break;

            case 7:
                SearchCourseActivity activity3 = ((SearchCourseActivity) target);
                int DEFAULT_POSITION_search = SearchCourseActivity.DEFAULT_FLAG;
                activity3.finish();
                break;
            case 8:
                ProgressSyncActivity activity4 = ((ProgressSyncActivity) target);
                int syncCode = ProgressSyncActivity.DEFAULT_CODE;
                activity4.handleButtonClick();
                break;
            case 9:
                LearnTutorialFragment activity5 = ((LearnTutorialFragment) target);
                int DEFAULT_INDEX = LearnTutorialFragment.DEFAULT_INDEX;
                Objects.requireNonNull(activity5);
                // The visited flag is written before the fragment swap, so it is stored even if
                // the swap throws.
                PrefsUtils.getPreferences().edit().putBoolean("isVisitedLearnTutorial", true).apply();
                // Replaces the main container's content with a new LearnFragment through the
                // tutorial fragment's host activity.
                activity5.activity.replaceFragment(R.id.container_main, new LearnFragment());
                break;
            case 10:
                ProLifetimeFragment fragment = ((ProLifetimeFragment) target);
                int NO_CODE = ProLifetimeFragment.NO_CODE;
                // Types 10 to 12 each start a billing step on their own screen: fetching the
                // lifetime offer here, then starting billing, then connecting billing.
                fragment.fetchOffer();
                break;
            case 11:
                ProOffer1Activity mactivity = ((ProOffer1Activity) target);
                int UNUSED_INT = ProOffer1Activity.UNUSED_INT;
                mactivity.startBilling();
                break;
            case 12:
                SingleTimeOffer1Activity mactivity1 = ((SingleTimeOffer1Activity) target);
                int resultCodeNone = SingleTimeOffer1Activity.resultCodeNone;
                mactivity1.connectBilling();
                break;
            case 13:
                AboutActivity aactivity = ((AboutActivity) target);
                int aboutCode = AboutActivity.DEFAULT_CODE;
                // Types 13 and 14 both behave like the system back button on their settings
                // screens.
                aactivity.onBackPressed();
                break;
            case 14:
                SubSettingsActivity actvity = ((SubSettingsActivity) target);
                int FLAG_NONE = SubSettingsActivity.FLAG_NONE;
                actvity.onBackPressed();
                break;
            default:
                // The default branch covers every type other than 0 to 14 and expects a course row
                // holder. It reads the language at the holder's position only when the adapter has
                // a listener.
                CoursesProfileAdapter.CourseViewHolder holder = (CoursesProfileAdapter.CourseViewHolder) target;
                CoursesProfileAdapter adapter = holder.adapter;
                if (adapter.listener != null) {
                    ModelLanguage language = adapter.languages.get(holder.getAdapterPosition());
                }
                break;
        }
    }
}
