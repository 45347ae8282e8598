/*
 * Receives the popular-languages list for SearchCourseActivity, stores it in the activity and asks
 * the activity to show it. Loading is hidden first on both the reply and failure paths.
 */
package app.home;

import androidx.annotation.NonNull;

import com.torlania.java.models.language.ModelOnlyLanguageResponse;
import com.torlania.java.modules.home.SearchCourseActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui.UiUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SearchLanguagesCallback implements Callback<ModelOnlyLanguageResponse> {
    public final SearchCourseActivity activity;

    public SearchLanguagesCallback(SearchCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(@NonNull Call<ModelOnlyLanguageResponse> call, @NonNull Response<ModelOnlyLanguageResponse> response) {
        activity.hideLoading();
        // A non-2xx status or an empty body ends here silently, leaving the activity's previous
        // list in place.
        if (!response.raw().isSuccessful()) {
            return;
        }
        if (response.body() == null) {
            return;
        }
        activity.popularLanguages = response.body().getData();
        // A missing data list becomes an empty list, so showPopularLanguages always finds a
        // non-null list.
        if (activity.popularLanguages == null) {
            activity.popularLanguages = new ArrayList<>();
        }
        activity.showPopularLanguages();
    }

    @Override
    public final void onFailure(@NonNull Call<ModelOnlyLanguageResponse> call, @NonNull Throwable t) {
        activity.hideLoading();
        t.getMessage();
        // On network failure the generic error text is shown in a snackbar.
        UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error),
                false, null);
    }
}
