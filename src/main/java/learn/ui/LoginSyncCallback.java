/*
 * Handles the response to a login sync request. It always stops the fragment's refresh spinner
 * first. When the server reports SUCCESS with a max updated time that differs from the stored one,
 * it saves the new time and replaces the current activity with ProgressSyncActivity. Any other
 * outcome leaves the screen as it is.
 */
package learn.ui;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.ui.PrefsUtils;

import com.torlania.java.models.signup.LoginSyncResponse;
import com.torlania.java.modules.language.ProgressSyncActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginSyncCallback implements Callback<LoginSyncResponse> {
    public final LearnFragment fragment;

    public LoginSyncCallback(LearnFragment learnFragment) {
        fragment = learnFragment;
    }

    @Override
    public void onResponse(@NonNull Call<LoginSyncResponse> call, @NonNull Response<LoginSyncResponse> response) {
        // Runs before any check, so the spinner stops for error responses as well.
        fragment.binding.swipeRefresh.setRefreshing(false);

        if (!response.isSuccessful()) return;
        LoginSyncResponse resp = response.body();
        if (resp != null && resp.getMessage() != null && resp.getMessage().equals("SUCCESS")) {
            if (fragment.getActivity() != null
                    && fragment.isAdded()
                    && !fragment.getActivity().isFinishing()) {
                // A null time does nothing. Any value that differs from the stored one, which
                // defaults to "0", starts a progress sync.
                if (resp.getMaxUpdatedTime() != null
                        && !resp.getMaxUpdatedTime().equals(PrefsUtils.getPreferences().getString("sync.updatedTime", "0"))) {
                    PrefsUtils.setSyncUpdatedTime(resp.getMaxUpdatedTime());
                    Intent i = new Intent(fragment.activity, ProgressSyncActivity.class);
                    fragment.activity.startActivity(i);
                    // Finishing the activity means Back from the sync screen does not return to
                    // the old Learn screen.
                    fragment.activity.finish();
                }
            }
        } else if (resp != null && resp.getMessage() != null && resp.getMessage().equals("UNSUCCESS")) {
            resp.getReason();
        }
    }
    @Override
    public void onFailure(@NonNull Call<LoginSyncResponse> call, @NonNull Throwable t) {
        // A network failure also stops the spinner, so the refresh never stays stuck spinning.
        fragment.binding.swipeRefresh.setRefreshing(false);
        t.printStackTrace();
    }
}
