/*
 * Handles the reply to the payment-failure report sent from the email sheet of the single-time
 * offer screen named with a 1. Both outcomes first undo the loading state: the progress is hidden,
 * the submit button re-enabled, the activity's overlay turned off and the sheet dismissed. A
 * network failure or a non-2xx status then shows a retry snackbar with the generic error text. A
 * 2xx reply shows nothing more.
 */
package billing;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.UiUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleTimeOffer1PaymentCallback implements Callback<BaseResponse> {
    public final SingleTimeOffer1Activity activity;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final BottomSheetDialog bottomSheet;

    public SingleTimeOffer1PaymentCallback(SingleTimeOffer1Activity activity, ProgressBar progressBar, Button button, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.submitButton = button;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable th) {
        // The views are reset before the error is shown, so the button is usable again on every
        // outcome.
        resetViews();
        th.printStackTrace();
        SingleTimeOffer1Activity activity = this.activity;
        UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
    }

    @Override
    public final void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        resetViews();
        if (!response.isSuccessful()) {
            // Only the status code is logged, for example "404"; the error body is not read.
            PhApplication.instance.crashlytics.log(String.valueOf(response.code()));
            SingleTimeOffer1Activity activity = this.activity;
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
        // This turns off the overlay that stood for the loading state while the request ran.
        this.activity.setOverlayVisible(false);
        if (this.bottomSheet.isShowing()) {
            this.bottomSheet.dismiss();
        }
    }
}
