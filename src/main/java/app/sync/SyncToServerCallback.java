package app.sync;

import ag.d_2;
import ag.x_2;

import androidx.annotation.NonNull;

import app.ui.PrefsUtils;

import com.torlania.java.models.progresssync.SyncToServer;

/**
 * Failures are only logged, and the stored last updated time stays unchanged.
 */
public final class SyncToServerCallback implements d_2<SyncToServer> {
    @Override
    public final void a(@NonNull ag.b<SyncToServer> call, @NonNull Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public final void b(@NonNull ag.b<SyncToServer> call, @NonNull x_2<SyncToServer> response) {
        // Only response.a.w equal to 200 together with a "SUCCESS" message stores the server's
        // updated time.
        if (response.a.w == 200) {
            SyncToServer syncToServer = response.b;
            if (syncToServer != null && syncToServer.getMessage() != null && syncToServer.getMessage().equals("SUCCESS")) {
                PrefsUtils.setLastUpdatedTime(syncToServer.getData().getUpdated_time());
            }
        }
    }
}
