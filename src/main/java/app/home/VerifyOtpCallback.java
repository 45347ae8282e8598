/*
 * Handles the API reply to OTP verification started from MainActivity. On a 200 reply whose
 * message is "SUCCESS", it clears the activity's blur, records the verified flag in preferences,
 * and shows the server's reason in a styled snackbar. It then closes both verification sheets and
 * cancels the OTP timer. Other 200 messages and 400 or 500 replies show a reason snackbar, and
 * network failures show the exception message. The progress bar is hidden on every path.
 */
package app.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.home.MainActivity;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui.PrefsUtils;
import app.ui.UiUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class VerifyOtpCallback implements Callback<BaseResponse> {
    public final MainActivity activity;
    public final ProgressBar progressBar;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final View view;

    public VerifyOtpCallback(MainActivity activity, ProgressBar progressBar, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, View view) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.bottomSheet = bottomSheet;
        this.view = view;
    }

    @Override
    public final void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        BaseResponse baseResponse;
        if (response.raw().code() == 200) {
            if (response.body() != null) {
                if (response.body().getMessage().equals("SUCCESS")) {
                    // Turning blur off and making the overlay transparent reveals the screen under
                    // the verification sheets.
                    activity.mainBinding.blurView.setBlurEnabled(false);
                    activity.mainBinding.blurView.setOverlayColor(ContextCompat.getColor(activity, android.R.color.transparent));
                    progressBar.setVisibility(View.GONE);
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    PrefsUtils.getPreferences().edit().putBoolean("student.mobile.isVerified", true).apply();
                    AppCompatActivity snackbarActivity = activity;
                    String reason = response.body().getReason();
                    if (snackbarActivity != null) {
                        // Anchored to the activity's content view, with the text forced white over
                        // the colorGrayBlue background.
                        Snackbar snackbar = Snackbar.make(snackbarActivity.findViewById(android.R.id.content), reason, Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                        snackbarView.setBackgroundColor(snackbarActivity.getResources().getColor(R.color.colorGrayBlue));
                        snackbar.show();
                    }
                    // Each sheet, the activity's own and the one passed in, is dismissed only
                    // while it is showing.
                    if (activity.bottomSheetDialog.isShowing()) activity.bottomSheetDialog.dismiss();
                    if (bottomSheet.isShowing()) bottomSheet.dismiss();
                    // The timer may not have been started, hence the null check.
                    if (activity.otpTimer != null) {
                        activity.otpTimer.cancel();
                    }
                } else {
                    UiUtils.showSnackbarWithNavMargin(view.getRootView(), response.body().getReason());
                }
            }
        } else if (response.raw().code() == 400 || response.raw().code() == 500) {
            try {
                if (response.errorBody() != null) {
                    // A body that parses to null gives the generic error message.
                    baseResponse = new Gson().fromJson(response.errorBody().string(), BaseResponse.class);
                    UiUtils.showSnackbarWithNavMargin(view.getRootView(), baseResponse != null ? baseResponse.getReason() : activity.getString(R.string.msg_error));
                } else {
                    UiUtils.showSnackbarWithNavMargin(view.getRootView(), activity.getString(R.string.msg_error));
                }
            } catch (IOException | JsonParseException e) {
                // A read or JSON failure is only printed; the user sees no message, and the
                // progress bar is hidden below.
                e.printStackTrace();
            }
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        progressBar.setVisibility(View.GONE);
        UiUtils.showSnackbarWithNavMargin(view.getRootView(), t.getMessage());
    }
}
