/*
 * Handles the reply to the paymentFailure request sent from the onboarding payment-failure sheet.
 * Every outcome first runs hideLoading, which undoes the progress bar and disabled button set
 * before the request, clears the activity's loading flag and dismisses the sheet. A failure or a
 * non-success reply then shows a retry snackbar with the generic error message.
 */
package app.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.onboarding.OnBoardingActivity;


import app.ui.PrefsUtils;
import app.ui.UiUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubscriptionCallback implements Callback<BaseResponse> {
    public final OnBoardingActivity activity;
    public final Button button;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final ProgressBar progressBar;

    public SubscriptionCallback(OnBoardingActivity onBoardingActivity, ProgressBar progressBar2, Button button2, com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        this.activity = onBoardingActivity;
        this.progressBar = progressBar2;
        this.button = button2;
        this.dialog = sheet;
    }

    public final void hideLoading() {
        // The stored payment state is reset on every reply, whether it succeeded or not.
        PrefsUtils.resetPaymentState();
        this.progressBar.setVisibility(View.GONE);
        this.button.setEnabled(true);
        this.activity.setLoading(false);
        // The sheet is dismissed only while it is still showing, so one the user already closed is
        // left alone.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable th) {
        hideLoading();
        // A transport failure prints its stack trace but writes no crashlytics entry, unlike a
        // non-success reply in onResponse.
        th.printStackTrace();
        OnBoardingActivity onBoardingActivity = this.activity;
        UiUtils.showRetrySnackbar(onBoardingActivity, onBoardingActivity.getString(R.string.msg_error), false, null);
    }

    public final void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        hideLoading();
        // A non-success reply is logged with response.code() and shows a snackbar. A successful one
        // only hides the loading state.
        if (!response.isSuccessful()) {
            PhApplication.instance.crashlytics.log(String.valueOf(response.code()));
            OnBoardingActivity onBoardingActivity = this.activity;
            UiUtils.showRetrySnackbar(onBoardingActivity, onBoardingActivity.getString(R.string.msg_error), false, null);
        }
    }
}
