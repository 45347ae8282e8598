/*
 * Receives the course bundle that HomeFragment.fetchLanguages requests. In a visible fetch it
 * hides the shimmer, saves the response as JSON, pushes the data to the view model and rebuilds
 * the course list; a failure shows a connection snackbar or a retry snackbar. In a silent fetch it
 * leaves the screen alone unless the data differs from the cache: a changed course set, or a
 * stored content version older than the current one, saves the new JSON and offers a sync snackbar
 * whose listener receives the new data.
 */
package app.home;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.torlania.java.models.language.ModelLanguageData;
import com.torlania.java.models.language.ModelLanguageResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import common.ClickListener;
import app.certificate.ui.BottomSheetActionListener;
import app.ui.PrefsUtils;
import app.ui.UiUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public final class LanguageFetchCallback implements Callback<ModelLanguageResponse> {
    public final HomeFragment fragment;
    /**
     * True for background refreshes; it turns off all UI on failure and, on success, makes the
     * callback offer a sync instead of rebuilding the list.
     */
    public final boolean silent;

    public LanguageFetchCallback(HomeFragment fragment, boolean silent) {
        this.fragment = fragment;
        this.silent = silent;
    }

    @Override
    public final void onFailure(@NonNull Call<ModelLanguageResponse> call, @NonNull Throwable throwable) {
        // Silent failures are dropped entirely.
        if (!silent) {
            fragment.showContent();
            // A message containing "failed to connect to" is treated as having no connection; any
            // other or empty message shows the generic error with a retry.
            if (!TextUtils.isEmpty(throwable.getMessage()) && Objects.requireNonNull(throwable.getMessage()).contains("failed to connect to")) {
                UiUtils.showAlertSnackbar(fragment.activity.tabLayout, fragment.getString(R.string.err_no_internet_access), true, null, new ClickListener(this, 12), null, false);
            } else {
                UiUtils.showRetrySnackbar(fragment.activity, fragment.getString(R.string.msg_error), false, null);
            }
        }
    }

    @Override
    public final void onResponse(@NonNull Call<ModelLanguageResponse> call, @NonNull Response<ModelLanguageResponse> response) {
        // showContent runs before the success check, so a visible fetch ends the shimmer even
        // after an HTTP error and leaves the previous content on screen.
        if (!silent) {
            fragment.showContent();
        }
        if (response.isSuccessful()) {
            ModelLanguageResponse modelLanguageResponse = response.body();
            if (modelLanguageResponse != null) {
                // An exception thrown while comparing, saving or populating is printed and
                // swallowed, so a malformed body ends quietly.
                try {
                    if (silent) {
                        // Background refresh: offer a sync when the courses changed or the content was revised.
                        if (fragment.viewModel.languageDataMap != null) {
                            HashSet hashSet = new HashSet();
                            for (Map.Entry<String, ModelLanguageData> entry : fragment.viewModel.languageDataMap.entrySet()) {
                                // Courses from all sections go into one set, so moving a course
                                // between sections with nothing else changed counts as no change.
                                hashSet.addAll(entry.getValue().getCourses());
                            }
                            Map<String, ModelLanguageData> data = modelLanguageResponse.getData();
                            HashSet hashSet2 = new HashSet();
                            for (Map.Entry<String, ModelLanguageData> entry : data.entrySet()) {
                                hashSet2.addAll(entry.getValue().getCourses());
                            }
                            // The sets are compared, so the result depends on
                            // ModelLanguage's equals and hashCode.
                            if (!hashSet2.equals(hashSet)) {
                                // The view model and the list are not updated here; the new data
                                // goes only to the snackbar's listener.
                                PrefsUtils.saveCourseData(new Gson().toJson(modelLanguageResponse, ModelLanguageResponse.class));
                                AppCompatActivity activity = fragment.activity;
                                String string = fragment.getString(R.string.yeh_content_updated);
                                String string2 = fragment.getString(R.string.sync);
                                SyncActionListener syncActionListener = new SyncActionListener(this, data, 3);
                                UiUtils.showAlertSnackbar(activity.findViewById(android.R.id.content), string, true, string2, syncActionListener, null, false);
                            } else if (PrefsUtils.getPreferences().getInt("contentUpdateVersion", 0) < UiUtils.getContentUpdateVersion()) {
                                PrefsUtils.saveCourseData(new Gson().toJson(modelLanguageResponse, ModelLanguageResponse.class));
                                AppCompatActivity activity = fragment.activity;
                                String string = fragment.getString(R.string.yeh_content_revised);
                                String string2 = fragment.getString(R.string.sync);
                                BottomSheetActionListener bottomSheetActionListener = new BottomSheetActionListener(this, data, 2);
                                UiUtils.showAlertSnackbar(activity.findViewById(android.R.id.content), string, true, string2, bottomSheetActionListener, null, false);
                            }
                        }
                    } else {
                        // In a visible fetch the response always replaces the cache, and then the
                        // view model and the list take the new map.
                        PrefsUtils.saveCourseData(new Gson().toJson(modelLanguageResponse, ModelLanguageResponse.class));
                        Map<String, ModelLanguageData> data = modelLanguageResponse.getData();
                        fragment.viewModel.updateLanguageData(data);
                        fragment.populateCourses(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
