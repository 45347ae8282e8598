/*
 * Finishes a progress upload started from a completed-language row: on success, failure or error
 * status alike, the row's loading state is cleared and the language's certificate screen is
 * opened, and a successful reply also stores the server's updated time.
 */
package learn.courses;

import androidx.annotation.NonNull;

import app.ui.PrefsUtils;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.progresssync.SyncToServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handle callback from server.
 */
public final class SyncToServerCallback implements Callback<SyncToServer> {
    public final LearnFragment fragment;
    /**
     * The language whose certificate is opened when the upload ends.
     */
    public final ModelLanguage language;

    public SyncToServerCallback(LearnFragment fragment, ModelLanguage language) {
        this.fragment = fragment;
        this.language = language;
    }

    @Override
    public final void onFailure(@NonNull Call<SyncToServer> call, @NonNull Throwable t) {
        if (fragment.completedAdapter != null) {
            // -1 hides the progress bar on every completed row.
            fragment.completedAdapter.setSelectedPosition(-1);
        }
        fragment.openCertificate(language.getLanguageId());
    }

    @Override
    public final void onResponse(@NonNull Call<SyncToServer> call, @NonNull Response<SyncToServer> response) {
        // Any other status skips the stored sync time but still clears the selection and opens
        // the certificate, as a failed upload does.
        if (response.code() == 200) {
            SyncToServer res = response.body();
            if (res != null && res.getMessage() != null && res.getMessage().equals("SUCCESS")) {
                // A SUCCESS body is expected to carry data, whose updated time becomes the stored
                // sync time that LoginSyncCallback compares against.
                PrefsUtils.setSyncUpdatedTime(res.getData().getUpdated_time());
            }
        }
        if (fragment.completedAdapter != null) {
            fragment.completedAdapter.setSelectedPosition(-1);
        }
        fragment.openCertificate(language.getLanguageId());
    }
}
