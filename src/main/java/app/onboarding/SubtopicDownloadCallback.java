/*
 * Handles the response with the intro subtopic. On success with a body, it stores the subtopic on
 * the activity and checks for local audio. It then enqueues a background download and opens the
 * intro course at once. If the response is unsuccessful, the activity shows its options instead.
 */
package app.onboarding;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkManager;

import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.modules.onboarding.AudioDownloadForIntroCourseWorker;
import com.torlania.java.modules.onboarding.UserTypeActivity;

import java.io.File;
import java.util.Objects;

import app.ui.util.AppUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public final class SubtopicDownloadCallback implements Callback<ModelSubtopic> {
    public final UserTypeActivity activity;

    public SubtopicDownloadCallback(UserTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<ModelSubtopic> call, @NonNull Response<ModelSubtopic> response) {
        if (response.isSuccessful()) {
            ModelSubtopic subtopic = response.body();
            // A successful response with a null body does nothing.
            if (subtopic != null) {
                this.activity.subtopic = subtopic;
                // For example, languageId 5 and uriKey "intro" give "5/intro" under the external
                // files directory.
                String fileName = this.activity.subtopic.getLanguageId() + File.separator + this.activity.subtopic.getUriKey();
                File fileDirectory = new File(this.activity.getExternalFilesDir(null) + File.separator + fileName);
                // A missing folder, a folder whose listing fails, and an empty folder all count as
                // having no local audio.
                if (!fileDirectory.exists() || fileDirectory.listFiles() == null || Objects.requireNonNull(fileDirectory.listFiles()).length == 0) {
                    // This is only a warning. The download work is still queued and navigation
                    // still goes ahead.
                    if (!AppUtils.isNetworkAvailable(this.activity)) {
                        AppUtils.showTintedSnackbar(this.activity, activity.getString(R.string.could_not_load_speech_data));
                    }
                }

                androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
                dataBuilder.putInt("languageId", this.activity.subtopic.getLanguageId());
                // The worker receives the whole subtopic as Gson JSON, along with its language id.
                dataBuilder.putString("model_subtopic", (new Gson()).toJson(this.activity.subtopic));
                // A CONNECTED requirement holds the work until a network is available.
                androidx.work.Constraints.Builder constraintBuilder = (new androidx.work.Constraints.Builder()).setRequiredNetworkType(NetworkType.CONNECTED);
                androidx.work.Constraints constraints = constraintBuilder.build();
                androidx.work.OneTimeWorkRequest.Builder workRequestBuilder = (new androidx.work.OneTimeWorkRequest.Builder(AudioDownloadForIntroCourseWorker.class)).setConstraints(constraints).addTag("downloadAudioIntroCourse").setInputData(dataBuilder.build());
                androidx.work.OneTimeWorkRequest workRequest = workRequestBuilder.build();
                // REPLACE cancels any pending or running work with this name and keeps only this
                // request.
                WorkManager.getInstance(this.activity).enqueueUniqueWork("downloadAudioIntroCourse", ExistingWorkPolicy.REPLACE, workRequest);
                // Navigation does not wait for the download to finish.
                this.activity.navigateToIntroCourse();
            }
        } else {
            activity.showOptions();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ModelSubtopic> call, @NonNull Throwable t) {
        // Network failures show the options, the same as an unsuccessful response.
        activity.showOptions();
    }
}
