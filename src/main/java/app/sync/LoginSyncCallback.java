/*
 * Handles the login sync reply that starts the progress sync. A successful reply whose message is
 * "SUCCESS" stores the user's current status as the activity's language items and sets the
 * progress bar to 10. It then calls continueSync and requests the language bundle, whose reply
 * LanguageSyncCallback processes. Every other outcome hides progress and shows a retry snackbar
 * with the generic error message.
 */
package app.sync;

import androidx.annotation.NonNull;

import app.ui.UiUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.LoginSyncResponse;
import com.torlania.java.modules.language.ProgressSyncActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginSyncCallback implements Callback<LoginSyncResponse> {
    public final ProgressSyncActivity activity;

    public LoginSyncCallback(ProgressSyncActivity progressSyncActivity) {
        this.activity = progressSyncActivity;
    }

    @Override
    public final void onFailure(@NonNull Call<LoginSyncResponse> call, @NonNull Throwable throwable) {
        throwable.printStackTrace();
        this.activity.hideProgress();
        ProgressSyncActivity progressSyncActivity = this.activity;
        UiUtils.showRetrySnackbar(progressSyncActivity, progressSyncActivity.getString(R.string.msg_error), false, null);
    }

    @Override
    public final void onResponse(@NonNull Call<LoginSyncResponse> call, @NonNull Response<LoginSyncResponse> response) {
        if (response.isSuccessful()) {
            LoginSyncResponse loginSyncResponse = response.body();
            if (loginSyncResponse != null && loginSyncResponse.getMessage() != null && loginSyncResponse.getMessage().equals("SUCCESS")) {
                // languageItems has to be set before the bundle request, because
                // LanguageSyncCallback filters this list once the languages are saved.
                this.activity.languageItems = loginSyncResponse.getUserCurrentStatus();
                ProgressSyncActivity progressSyncActivity = this.activity;
                progressSyncActivity.binding.progressBar.setProgress(10);
                progressSyncActivity.continueSync();
                // The enqueue is asynchronous, so this method returns before the language reply is
                // handled, and continueSync has already run by then.
                PhApplication.instance.getApiRepository().fetchLanguageBundleById(88, this.activity.getString(R.string.bundleName)).enqueue(new LanguageSyncCallback(this.activity));
                return;
            }
            // An "UNSUCCESS" reply, any other message or a null body hides progress and shows
            // the error message.
            if (loginSyncResponse != null && loginSyncResponse.getMessage() != null && loginSyncResponse.getMessage().equals("UNSUCCESS")) {
                // The reason is read but not shown; the user sees the same generic error as for
                // any other message.
                loginSyncResponse.getReason();
            }
            this.activity.hideProgress();
            UiUtils.showRetrySnackbar(this.activity, this.activity.getString(R.string.msg_error), false, null);
            return;
        }
        // Reached only when response.isSuccessful() is false.
        this.activity.hideProgress();
        ProgressSyncActivity progressSyncActivity2 = this.activity;
        UiUtils.showRetrySnackbar(progressSyncActivity2, progressSyncActivity2.getString(R.string.msg_error), false, null);
    }
}
