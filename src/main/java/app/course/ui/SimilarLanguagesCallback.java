/*
 * Fills the completion screen's horizontal list with similar languages returned by a Retrofit
 * call. The loading indicator is hidden first, both on a response and on failure. A successful,
 * non-empty list gets a LanguageAdapter. An unsuccessful HTTP status is logged to the crashlytics
 * log and shown as a toast, and a transport failure shows a retry snackbar.
 */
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SimilarLanguagesCallback implements Callback<ModelLanguageSimilarResponse> {

    public final FullCourseCompletionActivity activity;

    public SimilarLanguagesCallback(FullCourseCompletionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<ModelLanguageSimilarResponse> call,
            @NonNull Response<ModelLanguageSimilarResponse> response) {
        activity.hideLoading();
        // When response.isSuccessful() holds, every outcome returns here, and a null body or an empty list
        // leaves the list unset. Only otherwise is response.code() logged and shown.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                if (response.body().getModelLanguages() != null) {
                    List<ModelLanguage> languages = response.body().getModelLanguages();
                    if (languages != null && languages.size() > 0) {
                        // The adapter is built with isSimilar false, so its constructor reads
                        // Realm for enrolled ids and its rows respond to taps. It is also built
                        // with a null from, so every row is type 0.
                        activity.binding.layoutContent.setLayoutManager(
                                new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                        activity.binding.layoutContent.setAdapter(
                                new LanguageAdapter(activity, languages, false, null));
                        return;
                    }
                }
                return;
            }
        }
        // Example: a 500 status logs the text 500 and toasts the same text.
        PhApplication.instance.crashlytics.log(String.valueOf(response.code()));
        Context ctx = activity.getApplicationContext();
        String error = String.valueOf(response.code());
        if (ctx != null) {
            Toast.makeText(ctx, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ModelLanguageSimilarResponse> call,
            @NonNull Throwable t) {
        activity.hideLoading();
        t.printStackTrace();
        // Any error thrown by the call, such as a lost connection, ends here instead of in
        // onResponse.
        UiUtils.showRetrySnackbar(activity,
                activity.getString(R.string.msg_error), false, null);
    }
}
