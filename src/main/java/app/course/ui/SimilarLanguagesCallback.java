package app.course.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlania.java.PhApplication;
import com.torlania.java.models.getstarted.ModelLanguageSimilarResponse;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.course.FullCourseCompletionActivity;

import app.ui.UiUtils;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Fills the similar-languages list of FullCourseCompletionActivity. Loading is hidden first on
 * every path, success or failure.
 */
public final class SimilarLanguagesCallback implements ag.d_2<ModelLanguageSimilarResponse> {

    public final FullCourseCompletionActivity activity;

    public SimilarLanguagesCallback(FullCourseCompletionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull ag.b<ModelLanguageSimilarResponse> call,
            @NonNull ag.x_2<ModelLanguageSimilarResponse> response) {
        activity.hideLoading();
        // When response.a.G holds, every outcome returns here, and a null body or an empty list
        // leaves the list unset. Only otherwise is response.a.w logged and shown.
        if (response.a.G) {
            if (response.b != null) {
                if (response.b.getModelLanguages() != null) {
                    List<ModelLanguage> languages = response.b.getModelLanguages();
                    if (languages != null && languages.size() > 0) {
                        activity.binding.rvSimilarLanguages.setLayoutManager(
                                new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                        activity.binding.rvSimilarLanguages.setAdapter(
                                new LanguageAdapter(activity, languages, false, null));
                        return;
                    }
                }
                return;
            }
        }
        PhApplication.instance.logger.log(android.support.v4.media.c_2.d("").append(response.a.w).toString());
        Context ctx = activity.getApplicationContext();
        String error = String.valueOf(response.a.w);
        // The toast is shown only when an application context is available.
        if (ctx != null) {
            Toast.makeText(ctx, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void a(@NonNull ag.b<ModelLanguageSimilarResponse> call,
            @NonNull Throwable t) {
        activity.hideLoading();
        t.printStackTrace();
        UiUtils.showRetrySnackbar(activity,
                activity.getString(R.string.msg_error), false, null);
    }
}
