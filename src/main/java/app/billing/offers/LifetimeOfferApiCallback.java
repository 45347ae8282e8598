/*
 * Handles the result of a Retrofit call made from LifetimeOfferActivity, and returns the screen
 * from its busy state whatever the outcome. Both onResponse and onFailure run hideLoader first. It
 * hides the progress bar, re-enables the button, clears the activity's loading flag and closes the
 * bottom sheet if it is open. After that, a non-2xx status or a transport failure shows the
 * generic error snackbar. A successful response needs nothing beyond the reset.
 */
package app.billing.offers;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.util.AppUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LifetimeOfferApiCallback implements Callback<BaseResponse> {

  public final LifetimeOfferActivity activity;
  public final ProgressBar progressBar;
  public final Button button;
  public final BottomSheetDialog dialog;

  public LifetimeOfferApiCallback(LifetimeOfferActivity activity,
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
    // isSuccessful is true only for HTTP 200 to 299. Any other code, e.g. 402, is written to the
    // crash log as the bare text "402" before the error snackbar, and the body is not read.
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
    activity.setLoading(false);
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
