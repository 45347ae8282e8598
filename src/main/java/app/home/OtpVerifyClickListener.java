/*
 * Joins the digits typed into a row of OTP boxes. When exactly four characters result, it sends
 * them with the current user id to the verify-OTP endpoint and shows a progress bar. The response
 * goes to VerificationResponseHandler; any other length shows an empty-OTP snackbar instead. The
 * activity, progress bar, bottom sheet and view are passed on to that handler, and the view also
 * anchors the snackbar.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import interaction.InteractionTypeMapper;
import app.ui.util.AppUtils;
import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.VerifyOtpRequest;
import com.torlania.java.modules.home.MainActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OtpVerifyClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final LinearLayout otpContainer;
    public final ProgressBar progressBar;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final View view;

    public OtpVerifyClickListener(MainActivity mainActivity, LinearLayout linearLayout, ProgressBar progressBar,
                                  com.google.android.material.bottomsheet.BottomSheetDialog sheet, View v) {
        this.activity = mainActivity;
        this.otpContainer = linearLayout;
        this.progressBar = progressBar;
        this.bottomSheet = sheet;
        this.view = v;
    }

    public final void onClick(View view) {
        StringBuilder sb;
        EditText editText;
        VerifyOtpRequest verifyOtpRequest;
        sb = new StringBuilder();
        int index = 0;
        // Every child is cast to EditText; empty boxes are skipped and each box's text is trimmed,
        // so only filled input is joined.
        while (index < this.otpContainer.getChildCount()) {
            if (!TextUtils.isEmpty(((EditText) this.otpContainer.getChildAt(index)).getText().toString())) {
                editText = (EditText) this.otpContainer.getChildAt(index);
                sb.append(editText.getText().toString().trim());
            }
            index++;
        }
        // Exactly four joined characters are required; for example, boxes '1','2','','4' give
        // '124' (length 3), which leads to the snackbar and no request.
        if (sb.length() == 4) {
            this.progressBar.setVisibility(View.VISIBLE);
            verifyOtpRequest = new VerifyOtpRequest(InteractionTypeMapper.currentUserId(),
                    String.valueOf(sb));
            // enqueue returns at once; the result arrives later in VerificationResponseHandler,
            // which gets the progress bar, sheet and view.
            PhApplication.instance.getApiRepository()
                    .verifyOTP(verifyOtpRequest)
                    .enqueue(new VerificationResponseHandler(this.activity, this.progressBar, this.bottomSheet, this.view));
        } else {
            AppUtils.showSnackbarAboveNavBar(this.view.getRootView(), this.activity.getString(R.string.err_empty_otp));
        }
    }
}
