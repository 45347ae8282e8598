/*
 * Handles the reply to a single-course price request. When both the body and its data are present,
 * it stores the pro status and the expiry time string in shared preferences. Otherwise it returns
 * and leaves the stored values unchanged.
 */
package app.sync;

import androidx.annotation.NonNull;

import app.ui.PrefsUtils;

import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponseData;
import com.torlania.java.modules.language.ProgressSyncActivity;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoursePriceCallback implements Callback<ModelSingleCoursePriceResponse> {
    public final ProgressSyncActivity activity;

    public CoursePriceCallback(ProgressSyncActivity progressSyncActivity) {
        this.activity = progressSyncActivity;
    }

    @Override
    public final void onFailure(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Throwable throwable) {
        // A transport failure writes nothing and notifies no one.
        throwable.getMessage();
    }

    @Override
    public final void onResponse(@NonNull Call<ModelSingleCoursePriceResponse> call, @NonNull Response<ModelSingleCoursePriceResponse> response) {
        ModelSingleCoursePriceResponse body = response.body();
        // Retrofit gives a null body for non-2xx replies, so those also return here before any
        // preference is written.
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
        int syncState = ProgressSyncActivity.DEFAULT_STATE;
        Objects.requireNonNull(progressSyncActivity);
        PrefsUtils.setProStatus(booleanValue);
        // apply() writes asynchronously, so the value may reach disk after this method returns. A
        // null expiry time removes the key, because SharedPreferences treats putString with null
        // that way.
        PrefsUtils.getPreferences().edit().putString("promo.expiretime", expiryTime).apply();
    }
}
