/*
 * Handles the reply to the payment-failure report sent from the lifetime offer's email sheet. Both
 * outcomes first undo the loading state set before the request: the progress is hidden, the submit
 * button re-enabled, the activity's loading flag cleared and the sheet dismissed. A network
 * failure or a non-2xx status then shows a retry snackbar with the generic error text. A
 * successful reply shows nothing further.
 */
package billing;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.UiUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LifetimeOfferPaymentCallback implements Callback<BaseResponse> {
    public final LifetimeOfferActivity activity;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final BottomSheetDialog bottomSheet;

    public LifetimeOfferPaymentCallback(LifetimeOfferActivity activity, ProgressBar progressBar, Button button, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.submitButton = button;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable th) {
        // The views are reset before the error is reported, so the button is usable again whatever
        // the outcome.
        resetViews();
        th.printStackTrace();
        LifetimeOfferActivity activity = this.activity;
        UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
    }

    @Override
    public final void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        resetViews();
        if (!response.isSuccessful()) {
            // Only the numeric status is logged; a 500 reply, for example, records the string
            // "500". The error body is not read.
            PhApplication.instance.crashlytics.log(String.valueOf(response.code()));
            LifetimeOfferActivity activity = this.activity;
            UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
        }
    }

    /**
     * Both callbacks use this. The isShowing check avoids dismissing a sheet that is already
     * closed.
     */
    public final void resetViews() {
        this.progressBar.setVisibility(View.GONE);
        this.submitButton.setEnabled(true);
        this.activity.setLoading(false);
        if (this.bottomSheet.isShowing()) {
            this.bottomSheet.dismiss();
        }
    }
}
