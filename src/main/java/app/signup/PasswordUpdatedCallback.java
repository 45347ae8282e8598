/*
 * Receives the outcome of the final password-reset step of LoginFragment's recovery sheets.
 * Success toasts a confirmation, hides the sheet's progress bar, dismisses the dialog and turns
 * the fragment's blur off. Failure only hides the progress bar and shows the message in a Snackbar
 * placed by UiUtils, leaving the sheet open for another attempt.
 */
package app.signup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.base.BaseActivity;
import app.ui.UiUtils;
import app.util.LoadCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PasswordUpdatedCallback implements LoadCallback {

    public final View view;
    public final BottomSheetDialog dialog;
    public final ProgressBar progressBar;
    public final LoginFragment fragment;

    public PasswordUpdatedCallback(LoginFragment fragment, ProgressBar progressBar, BottomSheetDialog dialog, View view) {
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onLoaded() {
        BaseActivity activity = fragment.activity;
        String message = fragment.getString(R.string.msg_password_update);
        if (activity != null) {
            // The toast is skipped when the fragment has no activity, but the sheet is still
            // closed below.
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();
        // The blur was switched on when the sheet opened, so it is switched off here once the
        // sheet is gone.
        fragment.binding.blurView.setBlurEnabled(false);
    }

    @Override
    public void onError(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        UiUtils.showSnackbarWithNavMargin(view.getRootView(), throwable.getMessage());
    }
}
