/*
 * Handles the server reply to a single course price request by passing the returned pro status and
 * its expiry time to the activity's saveProStatus. A reply with no body, or a body without price
 * data, leaves the activity untouched, and a failed call has no effect on it either.
 */
package app.progresssync;

import androidx.annotation.NonNull;

import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponseData;
import com.torlania.java.modules.language.ProgressSyncActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoursePriceCallback implements Callback<ModelSingleCoursePriceResponse> {
    /**
     * The screen that receives the pro status; the callback calls nothing else on it.
     */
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
    public final void onResponse(@NonNull final Call<ModelSingleCoursePriceResponse> call,
                        @NonNull final Response<ModelSingleCoursePriceResponse> response) {
        if (response.body() != null) {
            // The body is read a second time here, so the null check above is what keeps this line
            // from dereferencing a missing body.
            ModelSingleCoursePriceResponseData data = response.body()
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
    public final void onFailure(@NonNull final Call<ModelSingleCoursePriceResponse> call,
                        @NonNull final Throwable t) {
        t.getMessage();
    }
}
