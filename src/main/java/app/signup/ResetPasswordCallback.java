/*
 * Moves a login fragment from the password-reset request step to the new-password step. When the
 * request succeeds, it replaces the current bottom sheet with a new one. The new sheet holds a
 * password field with a visibility toggle, an update button and a close button, and the fragment
 * behind it is blurred. On error it hides the spinner and shows the message in a snackbar.
 */
package app.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.glide.ResultCallback;
import app.ui.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ResetPasswordCallback implements ResultCallback {
    public final BottomSheetDialog bottomSheet;
    public final LoginFragment fragment;
    public final ProgressBar progressBar;
    public final View view;

    public ResetPasswordCallback(LoginFragment fragment, ProgressBar progressBar, BottomSheetDialog bottomSheet, View view) {
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.bottomSheet = bottomSheet;
        this.view = view;
    }

    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
        LoginFragment loginFragment = fragment;
        View sheetView = loginFragment.getLayoutInflater().inflate(R.layout.bs_reset_password, null);
        // If inflation gives no view, no new sheet is shown, but the current one is still
        // dismissed below.
        if (sheetView != null) {
            BottomSheetDialog dialog = new BottomSheetDialog(loginFragment.activity, R.style.StyleBottomSheetDialog);
            // Back presses and outside taps don't close this sheet; closing is left to the
            // listeners wired to its own buttons below.
            dialog.setCancelable(false);
            dialog.setContentView(sheetView);
            EditText passwordInput = sheetView.findViewById(R.id.edt_password);
            ProgressBar syncProgress = sheetView.findViewById(R.id.progress_sync);
            // Shared password-visibility state for the touch listener
            boolean[] passwordVisible = {false};
            passwordInput.setOnTouchListener((new PasswordVisibilityListener(loginFragment, passwordVisible, passwordInput)));
            View button = sheetView.findViewById(R.id.btn_update_password);
            button.setOnClickListener((new RecoverPasswordClickListener(loginFragment, passwordInput, sheetView, syncProgress, dialog, 1)));
            button = sheetView.findViewById(R.id.img_cross);
            button.setOnClickListener((new DismissClickListener(loginFragment, dialog, 1)));
            // The blur is turned on before the sheet is shown, and PasswordUpdateCallback turns it
            // off after a successful update.
            loginFragment.binding.blurView.setBlurEnabled(true);
            dialog.show();
        }
        bottomSheet.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        AppUtils.showSnackbarAboveNavBar(view.getRootView(), throwable.getMessage());
    }
}
