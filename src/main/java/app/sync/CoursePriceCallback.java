package app.sync;

import ag.d_2;
import ag.x_2;

import androidx.annotation.NonNull;

import app.ui.PrefsUtils;

import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponseData;
import com.torlania.java.modules.language.ProgressSyncActivity;

import java.util.Objects;

/**
 * Stores pro status and expiry time from a single-course price response in preferences.
 */
public final class CoursePriceCallback implements d_2<ModelSingleCoursePriceResponse> {
    public final ProgressSyncActivity activity;

    public CoursePriceCallback(ProgressSyncActivity progressSyncActivity) {
        this.activity = progressSyncActivity;
    }

    @Override
    public final void a(@NonNull ag.b<ModelSingleCoursePriceResponse> call, @NonNull Throwable throwable) {
        // Failures are dropped, and the stored status stays as it was.
        throwable.getMessage();
    }

    @Override
    public final void b(@NonNull ag.b<ModelSingleCoursePriceResponse> call, @NonNull x_2<ModelSingleCoursePriceResponse> response) {
        // No check on response.a is made. Only a null body or null data stops the write.
        ModelSingleCoursePriceResponse body = response.b;
        if (body == null) {
            return;
        }
        ModelSingleCoursePriceResponseData individualCoursePriceResponseData = body.getIndividualCoursePriceResponseData();
        if (individualCoursePriceResponseData == null) {
            return;
        }
        ProgressSyncActivity progressSyncActivity = this.activity;
        boolean booleanValue = individualCoursePriceResponseData.getProStatus();
        String expiryTime = individualCoursePriceResponseData.getExpiryTime();
        int syncState = ProgressSyncActivity.syncState;
        Objects.requireNonNull(progressSyncActivity);
        PrefsUtils.setProStatus(booleanValue);
        // apply() writes in the background. A null expiryTime removes the key, as putString with
        // null acts as remove.
        PrefsUtils.getPreferences().edit().putString("promo.expiretime", expiryTime).apply();
    }
}
