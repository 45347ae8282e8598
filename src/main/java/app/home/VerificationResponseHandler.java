/*
 * Handles the server reply to a verification request from the main screen. On a SUCCESS message it
 * removes the blur, records the verified state in preferences, shows the server's reason in a
 * styled snackbar, closes the verify dialogs and stops the OTP timer. Any other reply shows a
 * reason or a generic error. The progress bar is hidden on every path.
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

import eightbitlab.com.blurview.BlurView;

import java.io.IOException;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;
import app.ui.util.AppUtils;
import app.ui.PrefsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class VerificationResponseHandler implements Callback<BaseResponse> {
    public final MainActivity activity;

    public VerificationResponseHandler(
            MainActivity activity,
            ProgressBar progressBar,
            com.google.android.material.bottomsheet.BottomSheetDialog verifyDialog,
            View view
    ) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.verifyDialog = verifyDialog;
        this.view = view;
    }

    public final ProgressBar progressBar;
    /**
     * The dialog this handler was created with; it is dismissed alongside the activity's own
     * bottom sheet on success.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog verifyDialog;
    public final View view;

    @Override
    public final void onResponse(
            @NonNull Call<BaseResponse> call,
            @NonNull Response<BaseResponse> response
    ) {
        if (response.code() == 200 && response.body() != null) {
            if (response.body().getMessage().equals("SUCCESS")) {
                // Blur is turned off and its overlay is tinted fully transparent, so no blur or
                // tint remains over the main content.
                activity.mainBinding.blurView.setBlurEnabled(false);

                int resId = android.R.color.transparent;

                BlurView blurView = activity.mainBinding.blurView;
                int mResId = ContextCompat.getColor(activity, resId);
                blurView.setOverlayColor(mResId);


                progressBar.setVisibility(View.GONE);
                // The verified flag is written with apply, which updates the in-memory preferences
                // at once and writes to disk in the background.
                PrefsUtils.getPrefs()
                        .edit()
                        .putBoolean("student.mobile.isVerified", true)
                        .apply();

                AppCompatActivity activity2 = activity;
                String msg = response.body().getReason();
                if (activity2 != null) {
                    // The snackbar is anchored to the activity's content root and restyled to
                    // white text on a colorGrayBlue background.
                    Snackbar snackbar = Snackbar.make(
                            activity2.findViewById(android.R.id.content),
                            msg,
                            0);
                    View snackbarView = snackbar.getView();
                    TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbarView.setBackgroundColor(activity2.getResources().getColor(R.color.colorGrayBlue));
                    snackbar.show();
                }

                // Each dialog is dismissed only while showing, so a dialog the user has already
                // closed is not dismissed again.
                if (activity.bottomSheetDialog.isShowing()) {
                    activity.bottomSheetDialog.dismiss();
                }
                if (verifyDialog.isShowing()) {
                    verifyDialog.dismiss();
                }
                // otpTimer can be null here, so it is cancelled only when set.
                if (activity.otpTimer != null) {
                    activity.otpTimer.cancel();
                }
            } else {
                AppUtils.showSnackbarAboveNavBar(view.getRootView(), response.body().getReason());
            }
        } else if (response.code() == 400 || response.code() == 500) {
            try {
                if (response.errorBody() != null) {
                    // The error body is consumed as a string and parsed with Gson into
                    // BaseResponse; a null parse or a missing body shows the generic msg_error
                    // text.
                    BaseResponse errorResponse = new Gson().fromJson(response.errorBody().string(), BaseResponse.class);
                    AppUtils.showSnackbarAboveNavBar(view.getRootView(), errorResponse != null
                            ? errorResponse.getReason() : activity.getString(R.string.msg_error));
                } else {
                    AppUtils.showSnackbarAboveNavBar(view.getRootView(),
                            activity.getString(R.string.msg_error));
                }
            } catch (IOException | JsonParseException jsonSyntaxException) {
                // Read or parse failures are only logged, so no message reaches the user.
                jsonSyntaxException.printStackTrace();
            }
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        progressBar.setVisibility(View.GONE);
        AppUtils.showSnackbarAboveNavBar(view.getRootView(), t.getMessage());
    }
}
