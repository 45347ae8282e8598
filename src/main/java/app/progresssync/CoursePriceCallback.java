package app.progresssync;

import androidx.annotation.NonNull;

import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponseData;
import com.torlania.java.modules.language.ProgressSyncActivity;

import hf.b_2;
import hf.d_2;
import hf.z_2;

/**
 * Saves the pro status and expiry from a course price response. Failures and empty bodies are
 * ignored without any change.
 */
public final class CoursePriceCallback implements d_2<ModelSingleCoursePriceResponse> {
    public final ProgressSyncActivity activity;

    /**
     * Initializes the callback.
     *
     * @param activity The {@link ProgressSyncActivity} instance.
     */
    public CoursePriceCallback(ProgressSyncActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void a(@NonNull final b_2<ModelSingleCoursePriceResponse> call,
                        @NonNull final z_2<ModelSingleCoursePriceResponse> response) {
        if (response.b != null) {
            ModelSingleCoursePriceResponseData data = response.b
                    .getIndividualCoursePriceResponseData();

            if (data != null) {
                activity.saveProStatus(data.getProStatus(), data.getExpiryTime());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void b(@NonNull final b_2<ModelSingleCoursePriceResponse> call,
                        @NonNull final Throwable t) {
        t.getMessage();
    }
}
