/*
 * Opens a course language chosen by its list position and picks one of four outcomes from the
 * stored language model: a coming-soon sheet, the get-started screen, the course player, or a
 * background download followed by a progress dialog. Paths that need the network first scan every
 * network for a connected one. If none is found, a retry snackbar or a toast is shown, and the
 * snackbar's action calls openLanguage again with the same position through DispatchClickListener.
 * The download path gathers content references, queues a uniquely named WorkManager job that waits
 * for connectivity, and shows the progress dialog.
 */
package app.course.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.signup.LoginData;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.getstarted.GetStartedActivity;
import com.torlania.java.modules.language.LanguageDataDownloadWorker;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import repository.LanguageRepository;
import app.home.ComingSoonBottomSheet;
import app.home.DownloadProgressDialog;
import app.interaction.MultiCallback;
import collectors.CourseDataCollector;
import app.signup.UserSession;
import app.ui.util.AppUtils;

import java.util.HashMap;
import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.gson.Gson;

public final class LanguageSelector {

    public final Context context;
    /**
     * Passed unchanged to the course player intent and to the download progress dialog.
     */
    public final String launchSource;
    public final LanguageRepository languageRepository;

    public LanguageSelector(Context context, String launchSource) {

        this.context = context;
        this.launchSource = launchSource;

        // Each selector owns its own repository instance, which is used to look up languages by
        // position.
        this.languageRepository = new LanguageRepository();
    }

    /**
     * Activity contexts get an actionable snackbar whose action retries openLanguage(position);
     * other contexts get only a long toast with no retry.
     */
    public final void showNoInternetRetry(int position) {

        if (context instanceof Activity) {
            AppUtils.showActionSnackbar((Activity) context,
                    context.getString(R.string.err_no_internet),
                    true, new DispatchClickListener(position, 0, this));
            return;
        }

        Toast.makeText(context, context.getString(R.string.err_no_internet), Toast.LENGTH_LONG).show();
    }

    public final void openLanguage(int position) {

        if(context == null) {
            return;
        }

        ModelLanguage language = languageRepository.getLanguage(position);
        // An unknown position yields null, and the click is dropped silently.
        if (language == null) {
            return;
        }

        // The gradient is stored globally before any branch runs, so it is set even on the
        // coming-soon and offline paths.
        PhApplication.instance.backgroundGradient = language.getBackgroundGradient();

        // Both spellings of the tag are matched case-insensitively, so either one marks the
        // language as not yet available.
        if (language.getTag() != null && (language.getTag().equalsIgnoreCase("Comming Soon")
                || language.getTag().equalsIgnoreCase("Coming Soon"))) {

            boolean isConnected;
            if (context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    // Connected becomes true at the first network whose info reports connected; an
                    // empty network array leaves it false.
                    Network[] allNetworks = connectivityManager.getAllNetworks();
                    int length = allNetworks.length;
                    boolean hasConnection = false;
                    int i = 0;
                    while (true) {
                        if (i >= length) break;
                        NetworkInfo info = connectivityManager.getNetworkInfo(allNetworks[i]);
                        if (info != null && info.isConnected()) {
                            hasConnection = true;
                            break;
                        }
                        i++;
                    }
                    isConnected = hasConnection;
                } else {
                    isConnected = false;
                }
            } else {
                isConnected = false;
            }
            if (!isConnected) {
                showNoInternetRetry(position);
                return;
            }

            // A non-AppCompat context passes the connectivity check but shows nothing, because the
            // sheet needs a support fragment manager.
            if (context instanceof AppCompatActivity) {
                ComingSoonBottomSheet comingSoonSheet = new ComingSoonBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", language);
                comingSoonSheet.setArguments(bundle);
                comingSoonSheet.show(((AppCompatActivity)context).getSupportFragmentManager(), "ComingSoonBottomSheet");
                // The listener is attached after show and wraps this selector in a MultiCallback
                // with mode 1.
                comingSoonSheet.listener = new MultiCallback(1, this);
            }

            return;
        }

        // A language the user is not yet learning goes to the get-started screen with name, id and
        // icon URL extras, and nothing is downloaded.
        if (!language.isLearning()) {
            Intent intent = new Intent(this.context, GetStartedActivity.class);
            intent.putExtra("language", language.getName());
            intent.putExtra("languageId", language.getLanguageId());
            intent.putExtra("imgUrl", language.getIcon());
            this.context.startActivity(intent);
            return;
        }

        if (language.isDownloaded()) {

            RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
            configBuilder.allowWritesOnUiThread(true);
            Realm realm = Realm.getInstance(configBuilder.build());

            RealmQuery<ModelCourse> query = realm.where(ModelCourse.class);
            // Counts course rows whose languageId equals position; the sort does not change the
            // count.
            query.equalTo("languageId", position).sort("sequence");

            long courseCount = query.count();
            // The Realm is closed before any activity starts, and a count of 0 falls through to
            // the download path as if the language were not downloaded.
            realm.close();
            if (courseCount != 0) {
                this.context.startActivity(CourseLearnActivity.createIntent(this.context, language.getLanguageId(), language.getName(), launchSource));
                return;
            }
        }

        // The same network scan is repeated here, so a downloaded language with courses can open
        // offline while every other case needs a connection.
        boolean isConnected2;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                Network[] allNetworks = connectivityManager.getAllNetworks();
                int length = allNetworks.length;
                boolean hasConnection = false;
                int i = 0;
                while (true) {
                    if (i >= length) break;
                    NetworkInfo info = connectivityManager.getNetworkInfo(allNetworks[i]);
                    if (info != null && info.isConnected()) {
                        hasConnection = true;
                        break;
                    }
                    i++;
                }
                isConnected2 = hasConnection;
            } else {
                isConnected2 = false;
            }
        } else {
            isConnected2 = false;
        }
        if (!isConnected2) {
            showNoInternetRetry(position);
            return;
        }

        final int languageId = language.getLanguageId();
        if (context != null) {
            // collect returns a pair of a language id list and course references. A null pair
            // skips the work request, but the progress dialog below is still shown.
            Pair contentRefPair = new CourseDataCollector().collect(languageId);
                if (contentRefPair != null) {
                    
            Data.Builder builder = new Data.Builder();

            HashMap<String, Object> dataMap = new HashMap<>();
            // Only the first id in the list is matched against the user's saved status. With no
            // match or no login data, Gson writes the JSON literal null, and an empty list adds
            // neither key.
            if (((List) contentRefPair.first).size() > 0) {
                dataMap.put("language", ((List) contentRefPair.first).toArray(new Integer[0]));
                int languageId1 = (Integer) ((List) contentRefPair.first).get(0);

                
            LanguageItem languageData = null;
            LoginData loginData = UserSession.getInstance().getLoginData();
            if (loginData != null && UserSession.getInstance().getLoginData().getUserCurrentStatus() != null)
                for (LanguageItem languageInfo : UserSession.getInstance().getLoginData().getUserCurrentStatus()) {
                    if (languageInfo.getLanguageId() == languageId1) {
                        languageData = languageInfo;
                        break;
                    }
                }

                dataMap.put("language_sync_data", new Gson().toJson(languageData));
            }

            // Course references are serialized to JSON only when there is at least one.
            if (((List) contentRefPair.second).size() > 0)
                dataMap.put("courses.ref", new Gson().toJson(contentRefPair.second));

            builder.putAll(dataMap);

            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(LanguageDataDownloadWorker.class)
                    .setConstraints(constraints).addTag("syncLanguageDownload").setInputData(builder.build()).build();
            // APPEND_OR_REPLACE chains this request after any pending syncLanguageDownload work
            // instead of dropping it, and replaces the chain if that earlier work failed or was
            // cancelled.
            WorkManager.getInstance(context).enqueueUniqueWork("syncLanguageDownload", ExistingWorkPolicy.APPEND_OR_REPLACE, (OneTimeWorkRequest) workRequest);
        }
        }

        int languageId2 = language.getLanguageId();
        String languageName = language.getName();
        // On a non-AppCompat context the work may still be queued, but no progress dialog is
        // shown.
        if (context instanceof AppCompatActivity) {
            DownloadProgressDialog.newInstance(languageId2, languageName, false, launchSource)
                    .show(((AppCompatActivity) context).getSupportFragmentManager(), "BottomSheetDownloadSync");
        }
    }

}
