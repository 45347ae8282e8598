/*
 * Handles the result of a network request made from ScratchCardOfferActivity, following the same
 * steps as ProOfferCallback. hideProgress runs first on every outcome. A non-2xx status is logged
 * to Crashlytics with its code and a transport failure prints its stack trace, and both then show
 * a generic error snackbar. A 2xx response only restores the UI.
 */
package billing;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.UiUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScratchCardOfferCallback implements Callback<BaseResponse> {

    public final ScratchCardOfferActivity activity;
    public final ProgressBar progressBar;
    public final Button button;
    public final BottomSheetDialog bottomSheet;

    public ScratchCardOfferCallback(ScratchCardOfferActivity activity, ProgressBar progressBar,
                                    Button button, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.button = button;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        hideProgress();

        if (!response.isSuccessful()) {
            // Only the numeric status is logged; for example, a 500 reply is logged as the string
            // 500.
            PhApplication
                    .instance
                    .crashlytics
                    .log("" + response.code());

            UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        hideProgress();

        t.printStackTrace();

        UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
    }

    /**
     * Restores the form: hides the spinner, re-enables the button, hides the scratch card through
     * the activity and dismisses the sheet only if it is showing.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        button.setEnabled(true);

        activity.setScratchCardVisible(false);
        if (bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }
}
