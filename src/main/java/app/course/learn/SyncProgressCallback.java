package app.course.learn;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.models.progresssync.SyncToServer;

import app.ui.PrefsUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The progress upload before the course index opens the certificate. The server's time is kept
 * when it answers "SUCCESS"; any answer or failure then opens the certificate, except an HTTP error,
 * which only takes the row's loader away again.
 */
public final class SyncProgressCallback implements Callback<SyncToServer> {
    public final CourseIndexFragment fragment;

    public SyncProgressCallback(CourseIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<SyncToServer> call, @NonNull Response<SyncToServer> response) {
        if (response.code() != 200) {
            fragment.adapter.setCertificateVisibility(View.GONE);
            if (fragment.adapter.certificateHolder != null) {
                fragment.adapter.certificateHolder.binding.linearLayout.setEnabled(true);
            }
            return;
        }
        SyncToServer body = response.body();
        if (body != null && "SUCCESS".equals(body.getMessage())) {
            PrefsUtils.setSyncUpdatedTime(body.getData().getUpdated_time());
        }
        fragment.onUnlockComplete();
    }

    @Override
    public void onFailure(@NonNull Call<SyncToServer> call, @NonNull Throwable t) {
        fragment.onUnlockComplete();
    }
}
