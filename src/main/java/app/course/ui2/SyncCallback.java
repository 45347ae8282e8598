package app.course.ui2;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.models.progresssync.SyncToServer;

import app.ui.PrefsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Certificate sync callback; both success and failure end by hiding the loader and opening the
 * certificate.
 */
public final class SyncCallback implements Callback<SyncToServer> {
    public final CourseIndexFragment fragment;

    public SyncCallback(CourseIndexFragment courseIndexFragment) {
        this.fragment = courseIndexFragment;
    }

    @Override
    public final void onResponse(@NonNull Call<SyncToServer> apiCall, @NonNull Response<SyncToServer> response) {
        this.fragment.adapter.setCertificateVisibility(View.GONE);
        // Any other HTTP code skips the stored sync time; the certificate opens on any reply, as
        // after a failure.
        if (response.code() == 200) {
            SyncToServer body = response.body();
            // The sync time is saved only when the body's message is exactly "SUCCESS".
            if (!(body == null || body.getMessage() == null || !body.getMessage().equals("SUCCESS"))) {
                PrefsUtils.saveLastSyncTime(body.getData().getUpdated_time());
            }
        }
        this.fragment.closeLearning();
    }

    @Override
    public final void onFailure(@NonNull Call<SyncToServer> apiCall, @NonNull Throwable th) {
        this.fragment.adapter.setCertificateVisibility(View.GONE);
        this.fragment.closeLearning();
    }
}
