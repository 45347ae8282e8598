/*
 * Handles the server's course-catalogue reply in one of two modes fixed at construction. An
 * initial load clears the waiting view, stores the reply as JSON in preferences, hands its map to
 * the view model and fills the course list. A background sync compares course sets and, if they
 * differ or the remote content version is newer, stores the reply and offers a snackbar whose
 * action receives the new map. Failures show snackbars only on initial load.
 */
package app.home;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.language.ModelLanguageData;
import com.torlania.java.models.language.ModelLanguageResponse;

import app.course.ui.DialogActionClickListener;
import app.dialogs.ActionClickListener;
import app.dialogs.BottomSheetClickListener2;
import app.ui.util.AppUtils;
import app.ui.PrefsUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public final class LanguageResponseCallback implements Callback<ModelLanguageResponse> {
    public final HomeFragment fragment;
    /**
     * True for a background check against data already shown; false for the first load the screen
     * is waiting on.
     */
    public final boolean syncForNewData;

    public LanguageResponseCallback(HomeFragment homeFragment, boolean syncForNewData) {
        this.fragment = homeFragment;
        this.syncForNewData = syncForNewData;
    }

    @Override
    public void onResponse(@NonNull Call<ModelLanguageResponse> call, @NonNull Response<ModelLanguageResponse> response) {
        // On initial load the waiting view is cleared for any reply, even an unsuccessful or empty
        // one, which otherwise changes nothing.
        if (!syncForNewData) {
            fragment.showContent();
        }
        if (response.isSuccessful()) {
            ModelLanguageResponse modelUser = response.body();
            if (modelUser != null) {
                try {
                    if (syncForNewData) {
                        // With no data in the view model there is nothing to compare, so the sync
                        // ends silently.
                        if (fragment.viewModel.languageDataMap != null) {
                            Set<ModelLanguage> currentList = new HashSet();
                            for (Map.Entry<String, ModelLanguageData> entry : fragment.viewModel.languageDataMap.entrySet()) {
                                currentList.addAll(entry.getValue().getCourses());
                            }
                            Map<String, ModelLanguageData> data2 = modelUser.getData();
                            Set<ModelLanguage> newList = new HashSet<>();
                            for (Map.Entry<String, ModelLanguageData> entry2 : data2.entrySet()) {
                                newList.addAll(entry2.getValue().getCourses());
                            }
                            // The sets are compared directly, so iteration order does not
                            // affect whether the prompt is shown.
                            if (!newList.equals(currentList)) {
                                // The reply is persisted now but not applied to the view model;
                                // the snackbar action receives data2 instead.
                                PrefsUtils.saveLanguageData(new Gson().toJson(modelUser, ModelLanguageResponse.class));
                                AppUtils.showConfigurableSnackbar(fragment.activity.findViewById(android.R.id.content), fragment.getString(R.string.yeh_content_updated), true, fragment.getString(R.string.sync), new BottomSheetClickListener2(4, this, data2), null, false);
                            } else if (PrefsUtils.getPreferences().getInt("contentUpdateVersion", 0) < ((int) com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("content_update_version"))) {
                                PrefsUtils.saveLanguageData(new Gson().toJson(modelUser, ModelLanguageResponse.class));
                                AppUtils.showConfigurableSnackbar(fragment.activity.findViewById(android.R.id.content), fragment.getString(R.string.yeh_content_revised), true, fragment.getString(R.string.sync), new DialogActionClickListener(1, this, data2), null, false);
                            }
                        }
                    } else {
                        PrefsUtils.saveLanguageData(new Gson().toJson(modelUser, ModelLanguageResponse.class));
                        Map<String, ModelLanguageData> data = modelUser.getData();
                        fragment.viewModel.updateLanguageData(data);
                        fragment.populateCourses(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ModelLanguageResponse> call, @NonNull Throwable t) {
        // A failed background sync shows nothing.
        if (!syncForNewData) {
            fragment.showContent();
            // A null or empty message, or one without the connection-failure text, gets the
            // generic error snackbar.
            if (TextUtils.isEmpty(t.getMessage()) || !t.getMessage().contains("failed to connect to")) {
                AppUtils.showActionSnackbar(fragment.activity, fragment.getString(R.string.msg_error), false, null);
                return;
            }
            // A connection failure gets the no-internet snackbar anchored on the activity's tab
            // layout, with an action bound to this callback.
            AppUtils.showConfigurableSnackbar(fragment.activity.tabLayout, fragment.getString(R.string.err_no_internet_access), true, null, new ActionClickListener(11, this), null, false);
        }
    }
}
