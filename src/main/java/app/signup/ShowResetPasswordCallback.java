/*
 * Moves LoginFragment's recovery flow from its current sheet to a new password sheet once a
 * LoadCallback step succeeds. On success it hides the old progress bar, inflates bs_reset_password
 * into a new non-cancelable BottomSheetDialog, and wires up the visibility toggle, update button
 * and cross. It then turns on the fragment's blur, shows the new sheet, and only after that
 * dismisses the earlier dialog. On failure it hides the progress bar and shows the message through
 * UiUtils, leaving the current sheet open.
 */
package app.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.ui.UiUtils;
import app.util.LoadCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ShowResetPasswordCallback implements LoadCallback {

    public final View view;
    public final BottomSheetDialog dialog;
    public final ProgressBar progressBar;
    public final LoginFragment fragment;

    public ShowResetPasswordCallback(LoginFragment fragment, ProgressBar progressBar, BottomSheetDialog dialog, View view) {
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onLoaded() {
        progressBar.setVisibility(View.GONE);

        View sheetView = fragment.getLayoutInflater().inflate(R.layout.bs_reset_password, null);
        if (sheetView != null) {
            // The local dialog and progressBar shadow the fields of the same names. The fields
            // still refer to the sheet being replaced.
            BottomSheetDialog dialog = new BottomSheetDialog(fragment.activity, R.style.StyleBottomSheetDialog);
            dialog.setCancelable(false);
            dialog.setContentView(sheetView);

            EditText edtOTP = sheetView.findViewById(R.id.edt_password);
            ProgressBar progressBar = sheetView.findViewById(R.id.progress_sync);
            View btnUpdate = sheetView.findViewById(R.id.btn_update_password);
            View imgCross = sheetView.findViewById(R.id.img_cross);

            // A one-element array lets PasswordVisibilityListener change a flag it shares with
            // this sheet. The flag starts as false.
            final boolean[] loading = {false};
            edtOTP.setOnTouchListener(new PasswordVisibilityListener(fragment, loading, edtOTP));

            // These are the same listener classes the first sheet uses, but with 1 in place of the
            // 0 that LoginFragment passes.
            btnUpdate.setOnClickListener(new RecoverPasswordClickListener(fragment, edtOTP, sheetView, progressBar,
                dialog, 1));
            imgCross.setOnClickListener(new DismissClickListener(fragment, dialog, 1));

            fragment.binding.blurView.setBlurEnabled(true);
            dialog.show();
        }
        // this.dialog is the field, the earlier sheet, and it is dismissed only after the new
        // sheet has been shown.
        this.dialog.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        UiUtils.showSnackbarWithNavMargin(view.getRootView(), throwable.getMessage());
    }
}
