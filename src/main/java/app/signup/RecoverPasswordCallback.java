/*
 * Reacts to the result of a password recovery request. On success it replaces the email sheet with
 * a code-entry sheet whose boxes are wired for auto-advance and backspace, and the verify button
 * goes to OtpSubmitClickListener. On error it hides progress and shows the message in a snackbar.
 */
package app.signup;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.home.OtpSubmitClickListener;

import app.ui.ActionClickListener;

import app.ui.UiUtils;

import app.util.LoadCallback;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class RecoverPasswordCallback implements LoadCallback {
	public final LoginFragment fragment;
	public final ProgressBar progress;
	public final BottomSheetDialog dialog;
	public final View root;

	public RecoverPasswordCallback(LoginFragment fragment, ProgressBar progress, BottomSheetDialog sheetDialog, View view) {
		this.fragment = fragment;
		this.progress = progress;
		this.dialog = sheetDialog;
		this.root = view;
	}

	@Override
	public void onLoaded() {
		progress.setVisibility(View.GONE);

		@SuppressLint("InflateParams")
		final View codeView = fragment.getLayoutInflater().inflate(R.layout.bs_code_verify, null);

		if (codeView != null) {
			final BottomSheetDialog bottomSheetDialog =
					new BottomSheetDialog(fragment.activity, R.style.StyleBottomSheetDialog);
			// Back presses and taps outside the sheet don't close it.
			bottomSheetDialog.setCancelable(false);
			bottomSheetDialog.setContentView(codeView);

			final LinearLayout codeContainer = codeView.findViewById(R.id.container_code);
			// Shadows the field: this spinner belongs to the new code sheet.
			final ProgressBar progress = codeView.findViewById(R.id.progress_sync);

			for (int index = 0; index < codeContainer.getChildCount(); index++) {
				// Each box is tagged with its Integer index, which CodeTextWatcher and
				// CodeBackspaceListener read; every child must be an EditText.
				codeContainer.getChildAt(index).setTag(index);
				EditText input = (EditText) codeContainer.getChildAt(index);
				input.addTextChangedListener(new CodeTextWatcher(codeContainer));
				codeContainer.getChildAt(index).setOnKeyListener(new CodeBackspaceListener(codeContainer));
				// Selecting all on focus lets typing replace a box's existing character.
				input.setSelectAllOnFocus(true);
			}

			codeView.findViewById(R.id.btn_verify).setOnClickListener(
					new OtpSubmitClickListener(fragment, codeContainer, progress, bottomSheetDialog,
							codeView, 1));
			codeView.findViewById(R.id.img_cross).setOnClickListener(
					new ActionClickListener(fragment, bottomSheetDialog, 7));

			fragment.binding.blurView.setBlurEnabled(true);
			bottomSheetDialog.show();
		}

		// Runs whether or not the code sheet was shown.
		dialog.dismiss();
	}

	@Override
	public void onError(Throwable throwable) {
		progress.setVisibility(View.GONE);
		UiUtils.showSnackbarWithNavMargin(root.getRootView(), throwable.getMessage());
	}
}
