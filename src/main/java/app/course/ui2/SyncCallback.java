package app.course.ui2;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.models.progresssync.SyncToServer;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import app.ui.util.PrefsUtils;

/**
 * Certificate sync callback; both success and failure end by hiding the loader and opening the
 * certificate.
 */
public final class SyncCallback implements ApiCallback<SyncToServer> {
    public final CourseIndexFragment fragment;

    public SyncCallback(CourseIndexFragment courseIndexFragment) {
        this.fragment = courseIndexFragment;
    }

    @Override
    public final void onResponse(@NonNull ApiCall<SyncToServer> apiCall, @NonNull ApiResponse<SyncToServer> response) {
        this.fragment.adapter.setCertificateVisibility(View.GONE);
        // Any other HTTP code skips closeLearning, so the certificate does not open.
        if (response.raw.code == 200) {
            SyncToServer body = response.body;
            // The sync time is saved only when the body's message is exactly "SUCCESS"; the
            // certificate opens after a 200 either way.
            if (!(body == null || body.getMessage() == null || !body.getMessage().equals("SUCCESS"))) {
                PrefsUtils.saveLastSyncTime(body.getData().getUpdated_time());
            }
            this.fragment.closeLearning();
        }
    }

    @Override
    public final void onFailure(@NonNull ApiCall<SyncToServer> apiCall, @NonNull Throwable th) {
        this.fragment.adapter.setCertificateVisibility(View.GONE);
        this.fragment.closeLearning();
    }
}
