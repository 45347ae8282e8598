/*
 * Handles the result of sending a completed language's progress to the server. A SUCCESS reply
 * stores the server's updated time. Whether the call succeeds, fails or errors, the completed list
 * leaves its busy state and that language's certificate opens.
 */
package learn.ui;

import androidx.annotation.NonNull;

import app.ui.PrefsUtils;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.progresssync.SyncToServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SyncToServerCallback implements Callback<SyncToServer> {

    public final LearnFragment fragment;
    public final ModelLanguage language;

    public SyncToServerCallback(LearnFragment fragment, ModelLanguage language) {
        this.fragment = fragment;
        this.language = language;
    }

    @Override
    public void onResponse(@NonNull Call<SyncToServer> call,
                           @NonNull Response<SyncToServer> response) {
        // Any status other than 200 skips the stored sync time but still clears the busy row and
        // opens the certificate.
        SyncToServer response1 = response.code() == 200 ? response.body() : null;
        if (response1 != null
                && response1.getMessage() != null && response1.getMessage().equals("SUCCESS")) {
            // The stored time is the value LoginSyncCallback later compares against the server's
            // max updated time.
            PrefsUtils.setSyncUpdatedTime(response1.getData().getUpdated_time());
        }

        if (fragment.completedAdapter != null) {
            // Setting -1 clears the busy row, and notifyDataSetChanged rebinds every row so the
            // title text reappears.
            fragment.completedAdapter.selectedPosition = -1;
            fragment.completedAdapter.notifyDataSetChanged();
        }
        fragment.openCertificate(language.getLanguageId());
    }

    @Override
    public void onFailure(@NonNull Call<SyncToServer> call,
                          @NonNull Throwable t) {
        // A network failure takes the same path as any response, so the certificate still opens.
        if (fragment.completedAdapter != null) {
            fragment.completedAdapter.selectedPosition = -1;
            fragment.completedAdapter.notifyDataSetChanged();
        }
        fragment.openCertificate(language.getLanguageId());
    }
}
