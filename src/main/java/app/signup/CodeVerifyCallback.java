/*
 * Handles the outcome of a ResultCallback request on the login screen. Both outcomes first hide
 * the progress bar passed in. An error is shown as a snackbar on the root view. Success builds a
 * new non-cancelable bottom sheet of digit fields, blurs the fragment behind it and dismisses the
 * sheet passed in. OtpTextWatcher and OtpBackspaceListener move focus between the digit fields
 * using the index tags set here.
 */
package app.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.glide.ResultCallback;
import app.ui.util.AppUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CodeVerifyCallback implements ResultCallback {
    public final LoginFragment fragment;
    public final ProgressBar progressBar;
    public final BottomSheetDialog bottomSheet;
    public final View rootView;

    public CodeVerifyCallback(LoginFragment fragment, ProgressBar progressBar, BottomSheetDialog bottomSheet, View rootView) {
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.bottomSheet = bottomSheet;
        this.rootView = rootView;
    }

    @Override
    public final void onError(Throwable th) {
        progressBar.setVisibility(View.GONE);
        AppUtils.showSnackbarAboveNavBar(rootView, th.getMessage());
    }

    @Override
    public final void onSuccess() {
        progressBar.setVisibility(View.GONE);
        LoginFragment fragment = this.fragment;

        int i = LoginFragment.DEFAULT_STATE;
        View inflate = fragment.getLayoutInflater().inflate(R.layout.bs_code_verify, null);
        if (inflate != null) {
            // The local name hides the field, so the dismiss call after this block acts on the
            // sheet given to the constructor, not on this new one.
            BottomSheetDialog bottomSheet = new BottomSheetDialog(fragment.activity, R.style.StyleBottomSheetDialog);
            bottomSheet.setCancelable(false);
            bottomSheet.setContentView(inflate);
            LinearLayout layout = inflate.findViewById(R.id.container_code);
            ProgressBar progressBar = inflate.findViewById(R.id.progress_sync);
            // Each digit field is tagged with its index so focus can move between neighbours
            for (int i2 = 0; i2 < layout.getChildCount(); i2++) {
                // Both focus listeners read this tag back as an int to find a neighbour, so it
                // must equal the child's position; every child must be an EditText for the casts
                // here.
                layout.getChildAt(i2).setTag(i2);
                ((EditText) layout.getChildAt(i2)).addTextChangedListener(new OtpTextWatcher(layout));
                layout.getChildAt(i2).setOnKeyListener(new OtpBackspaceListener(layout));
                ((EditText) layout.getChildAt(i2)).setSelectAllOnFocus(true);
            }
            // The verify button gets the digit container, the new sheet's own progress bar, the
            // sheet and its view.
            inflate.findViewById(R.id.btn_verify).setOnClickListener(new app.settings.RateUsClickListener(fragment, layout, progressBar, bottomSheet, inflate));
            inflate.findViewById(R.id.img_cross).setOnClickListener(new app.dialogs.BottomSheetClickListener(fragment, bottomSheet, 4));
            fragment.binding.blurView.setBlurEnabled(true);
            bottomSheet.show();
        }
        // Runs even when inflation returned null, so the earlier sheet closes in both cases.
        bottomSheet.dismiss();
    }
}
