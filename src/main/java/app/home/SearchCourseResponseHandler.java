/*
 * Loads the popular languages for the search screen. Both callbacks first stop the shimmer
 * placeholder and show the results area. A successful reply then hands its list to the activity,
 * while a failure shows a generic error snackbar.
 */
package app.home;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.models.language.ModelOnlyLanguageResponse;
import com.torlania.java.modules.home.SearchCourseActivity;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;
import app.ui.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchCourseResponseHandler implements Callback<ModelOnlyLanguageResponse> {
    public final SearchCourseActivity activity;

    public SearchCourseResponseHandler(SearchCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(@NonNull Call<ModelOnlyLanguageResponse> call, @NonNull Response<ModelOnlyLanguageResponse> response) {
        activity.binding.shimmerLayout.stopShimmer();
        activity.binding.shimmerLayout.setVisibility(View.GONE);
        activity.binding.searchResults.setVisibility(View.VISIBLE);

        // An unsuccessful status or an empty body leaves popularLanguages unchanged and shows no
        // message.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                activity.popularLanguages = response.body().getData();

                // A null data list becomes an empty list, so showPopularLanguages is called with a
                // non-null list here.
                if (activity.popularLanguages == null) {
                    activity.popularLanguages = new ArrayList<>();
                }
                activity.showPopularLanguages();
            }
        }
    }

    @Override
    public final void onFailure(@NonNull Call<ModelOnlyLanguageResponse> call, @NonNull Throwable t) {
        activity.binding.shimmerLayout.stopShimmer();
        activity.binding.shimmerLayout.setVisibility(View.GONE);
        activity.binding.searchResults.setVisibility(View.VISIBLE);

        // The user sees only the generic error text, not the throwable's message.
        t.getMessage();
        AppUtils.showActionSnackbar(activity,
                activity.getString(R.string.msg_error),
                false,
                null);
    }
}
