/*
 * Handles the login sync reply that starts progress sync. On HTTP success with the message
 * "SUCCESS", it stores the returned user status as the activity's languageItems, switches the
 * screen to its progress layout, and requests the language bundle, whose reply goes to
 * LanguageFetchCallback. Every other outcome, including a failed call, resets the sync and shows
 * an error snackbar.
 */
package app.progresssync;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.util.AppUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.LoginSyncResponse;
import com.torlania.java.modules.language.ProgressSyncActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginSyncCallback implements Callback<LoginSyncResponse> {
    public final ProgressSyncActivity activity;

    /**
     * Initializes the callback.
     *
     * @param activity The {@link ProgressSyncActivity} instance.
     */
    public LoginSyncCallback(ProgressSyncActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onResponse(@NonNull Call<LoginSyncResponse> call, @NonNull final Response<LoginSyncResponse> response) {
        // A non-successful HTTP result, an "UNSUCCESS" reply or a missing message resets the sync
        // and shows an error.
        if (response.isSuccessful()) {
            LoginSyncResponse loginSyncResponse = response.body();

            if (loginSyncResponse != null && loginSyncResponse.getMessage() != null) {
                if (loginSyncResponse.getMessage().equals("SUCCESS")) {
                    // This must be set before the bundle request, because LanguageFetchCallback
                    // filters and replaces this list when the reply comes back.
                    activity.languageItems = loginSyncResponse.getUserCurrentStatus();

                    activity.binding.progressBar.setProgress(10);
                    activity.binding.animationView.playAnimation();

                    activity.binding.layoutProgress.setVisibility(View.VISIBLE);
                    activity.binding.layoutStart.setVisibility(View.GONE);
                    // Chains the next request; its callback carries the sync on, so this callback
                    // does no further work.
                    PhApplication.instance.getApiRepository()
                            .fetchLanguageBundleById(88, activity.getString(R.string.bundleName))
                            .enqueue(new LanguageFetchCallback(activity));
                    // Returning skips the shared reset and snackbar that follow, which are reached
                    // only when no request was chained.
                    return;
                } else if (loginSyncResponse.getMessage().equals("UNSUCCESS")) {
                    loginSyncResponse.getReason();
                }
            }
            // Reached for a null body, a null message, "UNSUCCESS" or any other message text.
            activity.resetSync();

            AppUtils.showActionSnackbar(activity,
                    activity.getString(R.string.msg_error), false, null);
        } else {
            activity.resetSync();

            AppUtils.showActionSnackbar(activity,
                    activity.getString(R.string.msg_error), false, null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onFailure(@NonNull Call<LoginSyncResponse> call, @NonNull Throwable t) {
        t.printStackTrace();
        // A network or parsing failure gets the same reset and snackbar as a rejected reply.
        activity.resetSync();

        AppUtils.showActionSnackbar(activity,
                activity.getString(R.string.msg_error), false, null);
    }
}
