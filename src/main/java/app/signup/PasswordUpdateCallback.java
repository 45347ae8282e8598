/*
 * Reports the result of a password update from a login fragment's bottom sheet. On success it
 * shows a long toast, hides the spinner, closes the sheet and turns off the fragment's blur. On
 * error it hides the spinner and shows the error message in a snackbar.
 */
package app.signup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.glide.ResultCallback;
import app.base.BaseActivity;
import app.ui.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PasswordUpdateCallback implements ResultCallback {
    public final BottomSheetDialog bottomSheet;
    public final LoginFragment fragment;
    public final ProgressBar progressBar;
    public final View view;

    public PasswordUpdateCallback(LoginFragment fragment, ProgressBar progressBar, BottomSheetDialog bottomSheet, View view) {
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.bottomSheet = bottomSheet;
        this.view = view;
    }

    @Override
    public void onSuccess() {

        // The toast is skipped when the fragment's activity is null, but the spinner, sheet and
        // blur are still reset.
        BaseActivity context = fragment.activity;
        String text = fragment.getString(R.string.msg_password_update);
        if (context != null) {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.show();
        }
        progressBar.setVisibility(View.GONE);
        bottomSheet.dismiss();
        fragment.binding.blurView.setBlurEnabled(false);
    }

    @Override
    public void onError(Throwable throwable) {
        // Unlike success, this leaves the sheet open and the blur on, so the user stays on the
        // same form.
        progressBar.setVisibility(View.GONE);
        AppUtils.showSnackbarAboveNavBar(view.getRootView(), throwable.getMessage());
    }
}
