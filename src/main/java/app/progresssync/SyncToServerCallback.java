package app.progresssync;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

import app.glide.SyncWorkerCallbackHolder;
import app.ui.util.PrefsUtils;

import com.torlania.java.models.progresssync.SyncToServer;
import com.torlania.java.modules.language.ProgressSyncWorker;

import hf.b_2;
import hf.d_2;
import hf.z_2;

/**
 * Reports the outcome of the progress upload to the waiting worker.
 */
public final class SyncToServerCallback implements d_2<SyncToServer> {
    public final SyncWorkerCallbackHolder callback;

    /**
     * Initialises the callback.
     *
     * @param callback The {@link ProgressSyncWorker.Callback} holder.
     */
    public SyncToServerCallback(ProgressSyncWorker.Callback callback) {
        this.callback = callback;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void a(@NonNull b_2<SyncToServer> call, @NonNull z_2<SyncToServer> response) {
        // Only HTTP 200 completes the worker. Any other status never calls onResult.
        if (response.a.t == 200) {
            SyncToServer syncToServer = response.b;
            if (syncToServer != null && syncToServer.getMessage() != null) {
                if (syncToServer.getMessage().equals("SUCCESS")) {
                    // The server's updated time is stored only when the message is "SUCCESS".
                    // Success is still reported to the worker either way.
                    PrefsUtils.setUpdatedTime(syncToServer.getData().getUpdated_time());
                }
            }

            callback.onResult(ListenableWorker.Result.success());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void b(@NonNull b_2<SyncToServer> call, @NonNull Throwable t) {
        t.printStackTrace();

        callback.onResult(ListenableWorker.Result.failure());
    }
}
