/*
 * Handles the reply to a progress upload. A 200 reply with a "SUCCESS" message stores the server's
 * updated time as the last-updated time in preferences. A failure only prints its stack trace.
 */
package app.sync;

import androidx.annotation.NonNull;

import app.ui.PrefsUtils;

import com.torlania.java.models.progresssync.SyncToServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SyncToServerCallback implements Callback<SyncToServer> {
    @Override
    public final void onFailure(@NonNull Call<SyncToServer> call, @NonNull Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public final void onResponse(@NonNull Call<SyncToServer> call, @NonNull Response<SyncToServer> response) {
        // Only response.code() equal to 200 together with a "SUCCESS" message stores the server's
        // updated time.
        if (response.code() == 200) {
            SyncToServer syncToServer = response.body();
            if (syncToServer != null && syncToServer.getMessage() != null && syncToServer.getMessage().equals("SUCCESS")) {
                // getData() is dereferenced without a null check, so a "SUCCESS" reply must carry
                // data or this line throws.
                PrefsUtils.setLastUpdatedTime(syncToServer.getData().getUpdated_time());
            }
        }
    }
}
