/*
 * Resets SingleTimeOffer1Activity after a Retrofit call returns or fails. Both callbacks begin
 * with hideLoader, which hides the progress bar, re-enables the button, calls
 * setOverlayVisible(false) and dismisses the bottom sheet if it is still showing. After that, a
 * non-2xx status or a network failure shows the generic error snackbar, and a 2xx response needs
 * nothing more.
 */
package app.billing.offers;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.util.AppUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleTimeOffer1ApiCallback implements Callback<BaseResponse> {

  public final SingleTimeOffer1Activity activity;
  public final ProgressBar progressBar;
  public final Button button;
  public final BottomSheetDialog dialog;

  public SingleTimeOffer1ApiCallback(SingleTimeOffer1Activity activity,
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
    // For a status outside 200 to 299, e.g. 500, the crash log gets the code as text ("500")
    // before the snackbar; the body is not read.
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
    // The failure is only printed to standard error, not to the crash log as an HTTP error status
    // is.
    throwable.printStackTrace();
    AppUtils.showActionSnackbar(activity,
        activity.getString(R.string.msg_error),
        false,
        null);
  }

  public final void hideLoader() {
    progressBar.setVisibility(View.GONE);
    button.setEnabled(true);
    activity.setOverlayVisible(false);
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
