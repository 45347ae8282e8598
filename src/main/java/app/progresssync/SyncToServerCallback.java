/*
 * Turns the reply to a progress upload into a ListenableWorker Result for the waiting
 * ProgressSyncWorker.Callback. A 200 reply whose message is "SUCCESS" also stores the server's
 * updated time through PrefsUtils before success is reported.
 */
package app.progresssync;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

import app.ui.PrefsUtils;

import com.torlania.java.models.progresssync.SyncToServer;
import com.torlania.java.modules.language.ProgressSyncWorker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SyncToServerCallback implements Callback<SyncToServer> {
    /**
     * Receives exactly one result per call, from either onResponse or onFailure.
     */
    public final ProgressSyncWorker.Callback callback;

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
    public final void onResponse(@NonNull Call<SyncToServer> call, @NonNull Response<SyncToServer> response) {
        // Only HTTP 200 reports success. Any other status reports failure.
        if (response.code() == 200) {
            SyncToServer syncToServer = response.body();
            if (syncToServer != null && syncToServer.getMessage() != null) {
                if (syncToServer.getMessage().equals("SUCCESS")) {
                    PrefsUtils.setUpdatedTime(syncToServer.getData().getUpdated_time());
                }
            }

            // A 200 reply is reported as success even with a missing body or a message other than
            // "SUCCESS"; in those cases the stored time is simply not changed.
            callback.onResult(ListenableWorker.Result.success());
        } else {
            callback.onResult(ListenableWorker.Result.failure());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onFailure(@NonNull Call<SyncToServer> call, @NonNull Throwable t) {
        t.printStackTrace();

        // A failed call is reported as failure rather than retry.
        callback.onResult(ListenableWorker.Result.failure());
    }
}
