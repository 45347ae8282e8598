/*
 * Decides what happens when a language is chosen. openLanguage looks the language up and tries
 * these cases in order. A language tagged "coming soon" gets a coming-soon sheet when online, or
 * the no-internet prompt when offline. A language not being learned opens GetStartedActivity. A
 * downloaded language with courses stored in Realm opens CourseLearnActivity. Otherwise, when
 * online, it enqueues a unique WorkManager download job and shows a download progress dialog. When
 * offline, showNoInternet shows a retry snackbar whose IndexClickListener calls openLanguage again
 * with the same id, or a Toast when the context is not an Activity.
 */
package app.course.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.rxjava3.MultiScreenCallback;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.home.ComingSoonBottomSheet;
import app.home.DownloadProgressDialog;
import app.signup.UserSession;
import app.ui.UiUtils;
import com.torlania.java.PhApplication;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.signup.LoginData;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.getstarted.GetStartedActivity;
import com.torlania.java.modules.language.LanguageDataDownloadWorker;
import collectors.CourseDataCollector;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import repository.LanguageRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.gson.Gson;

public final class LanguageClickHandler {
    /**
     * This context starts activities, provides system services and supplies strings. Sheets and
     * dialogs are shown only when it is an AppCompatActivity.
     */
    public final Context context;
    /**
     * Passed through unchanged to CourseLearnActivity and DownloadProgressDialog.
     */
    public final String source;
    public final LanguageRepository languageRepository;

    public LanguageClickHandler(Context context, String source) {
        this.context = context;
        this.source = source;
        this.languageRepository = new LanguageRepository();
    }

    public final void openLanguage(int languageId) {
        Context context = this.context;
        // Without a context nothing happens, including no error message.
        if (context == null) {
            return;
        }

        ModelLanguage languageInfo = this.languageRepository.getLanguage(languageId);
        // An id unknown to the repository returns silently.
        if (languageInfo == null) {
            return;
        }

        // The gradient is stored on the application singleton before any branch, so it is set even
        // when no screen ends up opening.
        PhApplication.instance.backgroundGradient = languageInfo.getBackgroundGradient();

        // The tag is compared case-insensitively against both spellings. A null tag skips this
        // branch.
        if (languageInfo.getTag() != null && (languageInfo.getTag().equalsIgnoreCase("Comming Soon") || languageInfo.getTag().equalsIgnoreCase("Coming Soon"))) {
            context = this.context;
            boolean isOnline = false;

            if (context != null) {
                // The device counts as online if any network reports itself connected.
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    for (Network network : cm.getAllNetworks()) {
                        NetworkInfo network_info = cm.getNetworkInfo(network);
                        if (network_info != null && network_info.isConnected()) {
                            isOnline = true;
                            break;
                        }
                    }
                }
            }

            if (isOnline) {
                // Only an AppCompatActivity can host the sheet. With any other context, an online
                // coming-soon click does nothing visible.
                if (this.context instanceof AppCompatActivity) {
                    ComingSoonBottomSheet bottomSheet = new ComingSoonBottomSheet();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", languageInfo);
                    bottomSheet.setArguments(bundle);
                    bottomSheet.show(((AppCompatActivity) this.context).getSupportFragmentManager(), "ComingSoonBottomSheet");
                    bottomSheet.listener = new MultiScreenCallback(this, 2);
                }
            } else {
                showNoInternet(languageId);
            }
            // Coming-soon languages return here in both cases and never reach the learning or
            // download logic.
            return;
        }

        // A language the user is not learning opens the get-started screen with its name, id and
        // icon.
        if (!languageInfo.isLearning()) {
            context = this.context;
            context.startActivity(GetStartedActivity.createIntent(context, languageInfo.getName(), languageInfo.getLanguageId(), languageInfo.getIcon()));
            return;
        }

        // A language marked downloaded still falls through to the download path when Realm holds
        // no courses for its id: a count of 0 leads to the online check below.
        if (languageInfo.isDownloaded()) {
            RealmConfiguration.Builder realmConfigPath = new RealmConfiguration.Builder();
            // The query runs on the calling thread, so writes on the UI thread are allowed. The
            // finally block closes the Realm even if the query throws.
            realmConfigPath.allowWritesOnUiThread(true);
            Realm realm = Realm.getInstance(realmConfigPath.build());
            long courseCount;
            try {
                RealmQuery<ModelCourse> courseQuery = realm.where(ModelCourse.class);
                courseQuery.equalTo("languageId", languageId);
                courseQuery.sort("sequence");
                courseCount = courseQuery.count();
            } finally {
                realm.close();
            }

            // Open the course directly when its content is already stored
            if (courseCount != 0) {
                this.context.startActivity(CourseLearnActivity.createIntent(this.context, languageInfo.getLanguageId(), languageInfo.getName(), this.source));
                return;
            }
        }

        context = this.context;
        boolean isOnline = false;

        // Same connectivity test as in the coming-soon branch: any connected network counts.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                for (Network network : cm.getAllNetworks()) {
                    NetworkInfo network_info = cm.getNetworkInfo(network);
                    if (network_info != null && network_info.isConnected()) {
                        isOnline = true;
                        break;
                    }
                }
            }
        }

        if (isOnline) {
            int languageId1 = languageInfo.getLanguageId();
            Context context1 = this.context;
            if (context1 != null) {
                CourseDataCollector courseDownloadHelper = new CourseDataCollector();
                // A null pair skips enqueueing, but the progress dialog below is still shown. Each
                // list is sent to the worker only when it is non-empty.
                Pair<? extends List<Integer>, ? extends List<?>> needToDownloadPair = courseDownloadHelper.collect(languageId1);
                if (needToDownloadPair != null) {
                    Data.Builder outputData = new Data.Builder();
                    Map<String, Object> outputContent = new HashMap<>();

                    if (needToDownloadPair.first.size() > 0) {
                        outputContent.put("language", needToDownloadPair.first.toArray(new Integer[0]));
                        // The first id in the list is the one looked up in the user's synced
                        // status from the login data.
                        Integer languageInfoLang = needToDownloadPair.first.get(0);

                        LanguageItem backendLanguage = null;
                        LoginData loginData = UserSession.getInstance().getLoginData();

                        if (loginData != null) {
                            List<LanguageItem> userCurrentStatus = UserSession.getInstance().getLoginData().getUserCurrentStatus();
                            if (userCurrentStatus != null) {
                                for (LanguageItem statusInfo : userCurrentStatus) {
                                    if (statusInfo.getLanguageId() == languageInfoLang) {
                                        backendLanguage = statusInfo;
                                        break;
                                    }
                                }
                            }
                        }

                        Gson jsonSerializer = new Gson();
                        // With no login data or no matching entry, backendLanguage stays null and
                        // Gson writes the JSON literal null.
                        outputContent.put("language_sync_data", jsonSerializer.toJson(backendLanguage));
                    }

                    if (needToDownloadPair.second.size() > 0) {
                        Gson jsonSerializer = new Gson();
                        outputContent.put("courses.ref", jsonSerializer.toJson(needToDownloadPair.second));
                    }

                    // The values are an Integer array and JSON strings, which are types
                    // WorkManager Data accepts.
                    outputData.putAll(outputContent);

                    // The worker runs only while a network is connected, so a job queued now waits
                    // if the connection drops.
                    Constraints syncState = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                    OneTimeWorkRequest downloadRequest = new OneTimeWorkRequest.Builder(LanguageDataDownloadWorker.class).setConstraints(syncState).addTag("syncLanguageDownload").setInputData(outputData.build()).build();
                    // With APPEND_OR_REPLACE, a request under the same unique name runs after
                    // pending work of that name. An existing chain that failed or was cancelled is
                    // replaced.
                    WorkManager.getInstance(context1).enqueueUniqueWork("syncLanguageDownload", ExistingWorkPolicy.APPEND_OR_REPLACE, downloadRequest);
                }
            }

            languageId1 = languageInfo.getLanguageId();
            String languageName = languageInfo.getName();
            if (this.context instanceof AppCompatActivity) {
                // The dialog is shown whether or not work was enqueued, and only when the context
                // can host it.
                DownloadProgressDialog downloadProgressBottomSheet = DownloadProgressDialog.newInstance(languageId1, languageName, false, source);
                downloadProgressBottomSheet.show(((AppCompatActivity) this.context).getSupportFragmentManager(), "BottomSheetDownloadSync");
            }
            return;
        }

        // Reached when the language is offline and has no stored courses.
        showNoInternet(languageId);
    }

    public void showNoInternet(int languageId) {
        if (context instanceof Activity) {
            // The retry action is IndexClickListener with code 0, which calls
            // openLanguage(languageId) on this handler again.
            UiUtils.showRetrySnackbar((Activity) context, context.getString(R.string.err_no_internet), true, new IndexClickListener(this, languageId, 0));
        } else {
            // When the context is not an Activity, a long Toast shows the same message.
            String errorMessage = context.getString(R.string.err_no_internet);
            if (context != null)
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
