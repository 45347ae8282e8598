package app.home;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.models.language.ModelOnlyLanguageResponse;
import com.torlania.java.modules.home.SearchCourseActivity;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;
import app.ui.util.AppUtils;

/**
 * Loads the popular languages list for the search screen.
 */
public final class SearchCourseResponseHandler implements hf.d_2<ModelOnlyLanguageResponse> {
    public final SearchCourseActivity activity;

    public SearchCourseResponseHandler(SearchCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NonNull hf.b_2<ModelOnlyLanguageResponse> call, @NonNull hf.z_2<ModelOnlyLanguageResponse> response) {
        // The loader is stopped and the content shown on both success and failure, so the screen
        // never stays in loading.
        activity.binding.t.c();
        activity.binding.t.setVisibility(View.GONE);
        activity.binding.s.setVisibility(View.VISIBLE);

        // When D is false, or the body is null, the list and the screen are left unchanged without
        // any message.
        if (response.a.D) {
            if (response.b != null) {
                activity.popularLanguages = response.b.getData();

                if (activity.popularLanguages == null) {
                    // A null data list becomes empty so showPopularLanguages never gets null.
                    activity.popularLanguages = new ArrayList<>();
                }
                activity.showPopularLanguages();
            }
        }
    }

    @Override
    public final void b(@NonNull hf.b_2<ModelOnlyLanguageResponse> call, @NonNull Throwable t) {
        activity.binding.t.c();
        activity.binding.t.setVisibility(View.GONE);
        activity.binding.s.setVisibility(View.VISIBLE);

        t.getMessage();
        // Failures show a generic error; the throwable's message is read but not used.
        AppUtils.showActionSnackbar(activity,
                activity.getString(R.string.msg_error),
                false,
                null);
    }
}
