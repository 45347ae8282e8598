/*
 * Puts SingleTimeOfferActivity back into its idle state once a Retrofit call ends. onResponse and
 * onFailure both call hideLoader first. It hides the progress bar, re-enables the button, calls
 * setCountdownVisible(false) and dismisses the bottom sheet if it is showing. Then an HTTP error
 * or a network failure shows the generic error snackbar, while a 2xx result stops there.
 */
package app.billing.offers;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.util.AppUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleTimeOfferApiCallback implements Callback<BaseResponse> {

  public final SingleTimeOfferActivity activity;
  public final ProgressBar progressBar;
  public final Button button;
  public final BottomSheetDialog dialog;

  public SingleTimeOfferApiCallback(SingleTimeOfferActivity activity,
                                        ProgressBar progressBar,
                                        Button button,
                                        BottomSheetDialog dialog) {
    this.activity = activity;
    this.progressBar = progressBar;
    this.button = button;
    this.dialog = dialog;
  }

  @Override
  public final void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
    hideLoader();
    // Only a non-2xx status, e.g. 404, is logged, as the text "404".
    if (!response.isSuccessful()) {

      PhApplication.instance.crashlytics.log("" + response.code());

      AppUtils.showActionSnackbar(activity,
          activity.getString(R.string.msg_error),
          false,
          null);
    }
  }

  @Override
  public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable throwable) {
    hideLoader();
    throwable.printStackTrace();
    AppUtils.showActionSnackbar(activity,
        activity.getString(R.string.msg_error),
        false,
        null);
  }

  public final void hideLoader() {
    progressBar.setVisibility(View.GONE);
    button.setEnabled(true);
    // This is the counterpart of the setCountdownVisible(true) call that
    // SingleTimeOfferDialogShowListener makes when a dialog is shown, so the two calls must stay
    // in step.
    activity.setCountdownVisible(false);
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
