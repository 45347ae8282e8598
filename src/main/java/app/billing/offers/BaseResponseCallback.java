/*
 * Receives the result of a Retrofit request sent from the scratch-card offer's bottom sheet and
 * puts that screen back into its idle state. Every outcome first calls resetLoadingState, which
 * hides the progress bar, re-enables the submit button, hides the scratch card through the
 * activity and dismisses the dialog. Non-success HTTP statuses are logged to Crashlytics and, like
 * network failures, end in a generic error snackbar. A successful response needs no further step.
 */
package app.billing.offers;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.util.AppUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BaseResponseCallback implements Callback<BaseResponse> {
    public final BottomSheetDialog dialog;
    public final ScratchCardOfferActivity activity;
    public final ProgressBar progressBar;
    public final Button submitButton;

    public BaseResponseCallback(ScratchCardOfferActivity activity, ProgressBar progressBar, Button submitButton, BottomSheetDialog dialog) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        resetLoadingState();
        if (!response.isSuccessful()) {
            // Prefixing with an empty string turns a null message into the text "null" instead of
            // passing null to the log.
            PhApplication.instance.crashlytics.log("" + response.message());
            AppUtils.showActionSnackbar(activity, activity.getString(R.string.msg_error), false, null);
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable throwable) {
        resetLoadingState();
        throwable.printStackTrace();
        AppUtils.showActionSnackbar(activity, activity.getString(R.string.msg_error), false, null);
    }

    public void resetLoadingState() {
        // hide progress and re-enable submit button
        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
        activity.setScratchCardVisible(false);
        // close dialog
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
