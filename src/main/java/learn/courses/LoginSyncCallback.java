/*
 * Handles the login-sync reply for LearnFragment: any reply or failure stops the pull-to-refresh
 * spinner, and a successful reply whose max updated time differs from the stored one saves that
 * time and replaces the current activity with ProgressSyncActivity.
 */
package learn.courses;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.ui.PrefsUtils;

import com.torlania.java.models.signup.LoginSyncResponse;
import com.torlania.java.modules.language.ProgressSyncActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handle callback from server.
 */
public final class LoginSyncCallback implements Callback<LoginSyncResponse> {
    public final LearnFragment fragment;

    public LoginSyncCallback(LearnFragment instance) {
        fragment = instance;
    }

    @Override
    public final void onFailure(@NonNull Call<LoginSyncResponse> call, @NonNull Throwable t) {
        // The spinner is stopped on every outcome, so a failed request does not leave it running.
        fragment.binding.swipeRefresh.setRefreshing(false);
        t.printStackTrace();
    }

    @Override
    public final void onResponse(@NonNull Call<LoginSyncResponse> call, @NonNull Response<LoginSyncResponse> response) {
        fragment.binding.swipeRefresh.setRefreshing(false);
        // Non-2xx replies only stop the spinner.
        if (response.isSuccessful()) {
            LoginSyncResponse loginSyncResponse = response.body();
            if (loginSyncResponse != null) {
                // Only the exact message "SUCCESS" goes on; "UNSUCCESS" and any other message
                // leave the screen unchanged.
                if (loginSyncResponse.getMessage() != null && loginSyncResponse.getMessage().equals("SUCCESS")) {
                    // The activity switch runs only while the fragment is attached and its
                    // activity is not finishing.
                    if (fragment.getActivity() != null && fragment.isAdded() && !fragment.getActivity().isFinishing()) {
                        // The stored time defaults to "0", so the first reply with any other time
                        // starts a sync, and a reply equal to the stored time does nothing.
                        if (loginSyncResponse.getMaxUpdatedTime() != null &&
                                !loginSyncResponse.getMaxUpdatedTime().equals(PrefsUtils.getPreferences().getString("sync.updatedTime", "0"))) {
                            PrefsUtils.setSyncUpdatedTime(loginSyncResponse.getMaxUpdatedTime());
                            Intent syncIntent = new Intent(fragment.activity, ProgressSyncActivity.class);
                            fragment.activity.startActivity(syncIntent);
                            // finish comes after startActivity, so going back does not return to
                            // the old activity.
                            fragment.activity.finish();
                        }
                    }
                } else if (loginSyncResponse.getMessage() != null && loginSyncResponse.getMessage().equals("UNSUCCESS")) {
                    loginSyncResponse.getReason();
                }
            }

        }
    }
}
