/*
 * Handles the server's answer to a phone-number update, then runs the OTP step. onResponse hides
 * the spinner and opens the OTP sheet when the body's message is "SUCCESS". Otherwise it shows a
 * snackbar whose reason comes from the body, the parsed error body or a generic string.
 * showOtpSheet replaces the activity's sheet with a non-cancelable OTP sheet, wires its code
 * boxes, submit and resend, and starts the activity's countdown.
 */
package app.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.models.signup.UpdateContactRequest;
import com.torlania.java.modules.home.MainActivity;

import app.ui.UiUtils;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The answer to sending a student's phone number: on "SUCCESS" the number sheet gives way to the
 * OTP sheet (four code boxes, verify, resend after the countdown); otherwise the server's reason
 * is shown on the number sheet.
 */
public final class PhoneUpdateCallback implements Callback<BaseResponse> {
    /**
     * Holds the current sheet (bottomSheetDialog) and the OTP timer, and also serves as the
     * context for inflating views and reading strings.
     */
    public final MainActivity activity;
    public final ProgressBar progressBar;
    public final CountryCodePicker countryPicker;
    /**
     * Only its root view is used, as the anchor for snackbars.
     */
    public final View view;

    public PhoneUpdateCallback(MainActivity activity, ProgressBar progressBar, CountryCodePicker countryPicker, View view) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.countryPicker = countryPicker;
        this.view = view;
    }

    @Override
    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        progressBar.setVisibility(View.GONE);
        BaseResponse body = response.body();
        // A 2xx answer with no body falls through to the error path below, where the generic
        // message is shown.
        if (response.isSuccessful() && body != null) {
            if ("SUCCESS".equals(body.getMessage())) {
                showOtpSheet();
            } else {
                UiUtils.showSnackbarWithNavMargin(view.getRootView(), body.getReason());
            }
            return;
        }
        // The default reason is kept when the error body is missing, is not JSON for BaseResponse,
        // or has no reason.
        String reason = activity.getString(R.string.msg_error);
        try {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                // string() reads the whole error body, and OkHttp lets it be read only once.
                BaseResponse error = new Gson().fromJson(errorBody.string(), BaseResponse.class);
                if (error != null && error.getReason() != null) {
                    reason = error.getReason();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        UiUtils.showSnackbarWithNavMargin(view.getRootView(), reason);
    }

    @Override
    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        progressBar.setVisibility(View.GONE);
        UiUtils.showSnackbarWithNavMargin(view.getRootView(), t.getMessage());
    }

    public void showOtpSheet() {
        // The activity's open sheet, which is the number sheet here, is closed before the OTP
        // sheet is built.
        if (activity.bottomSheetDialog != null && activity.bottomSheetDialog.isShowing()) {
            activity.bottomSheetDialog.dismiss();
        }
        View sheetView = View.inflate(activity, R.layout.bs_verify_otp, null);
        BottomSheetDialog sheet = new BottomSheetDialog(activity, R.style.StyleBottomSheetDialog);
        // Back presses and taps outside leave the sheet open.
        sheet.setCancelable(false);
        sheet.setContentView(sheetView);
        // After setContentView the sheet view sits inside the dialog's sheet container, and that
        // container's behavior gets the fixed peek height.
        BottomSheetBehavior.from((View) sheetView.getParent()).setPeekHeight(activity.getResources().getDimensionPixelSize(R.dimen.dimen_460));

        LinearLayout codeContainer = sheetView.findViewById(R.id.container_code);
        ProgressBar sheetProgress = sheetView.findViewById(R.id.progress_sync);
        // Every child of container_code must be an EditText, or the cast throws.
        for (int i = 0; i < codeContainer.getChildCount(); i++) {
            EditText box = (EditText) codeContainer.getChildAt(i);
            // Each box's index is its tag, which AutoAdvanceWatcher reads.
            box.setTag(i);
            box.addTextChangedListener(new AutoAdvanceWatcher(codeContainer));
            box.setOnKeyListener(new OtpBackspaceKeyListener(codeContainer));
        }
        sheetView.findViewById(R.id.btnNext).setOnClickListener(
                new OtpSubmitClickListener(activity, codeContainer, sheetProgress, sheet, sheetView, 0));
        // Resend shows the sheet's spinner and repeats the request with the picker's full number,
        // including the plus sign.
        sheetView.findViewById(R.id.tvResendOtp).setOnClickListener(v -> {
            sheetProgress.setVisibility(View.VISIBLE);
            PhApplication.instance.getApiRepository()
                    .updateContact(new UpdateContactRequest(android.support.v4.media.c_2.a(), countryPicker.getFullNumberWithPlus()))
                    .enqueue(new MainActivityRequestCallback(activity, sheetProgress, sheetView));
        });
        // The sheet is not shown on a finishing activity, but the timer below still starts.
        if (!activity.isFinishing()) {
            sheet.show();
        }
        activity.startOtpTimer(sheetView);
    }
}
