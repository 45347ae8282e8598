/*
 * Submits one step of password recovery from a bottom sheet. Mode 0 sends the trimmed email to
 * start recovery and hands the reply to RecoverPasswordCallback. Any other mode sends the new
 * password with the stored user id and token and reports to PasswordUpdatedCallback. Both show the
 * progress bar before sending, and RecoverPasswordCallback hides it again.
 */
package app.signup;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.ModelRecoverPassInitiate;
import com.torlania.java.models.signup.ModelRecoverPassword;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.UiUtils;

public final class RecoverPasswordClickListener implements View.OnClickListener {
	public final LoginFragment fragment;
	public final EditText input;
	public final View root;
	public final ProgressBar progress;
	public final BottomSheetDialog dialog;
	/**
	 * 0 selects the email step; any other value selects the new-password step.
	 */
	public final int mode;

	public RecoverPasswordClickListener(LoginFragment fragment, EditText input, View root, ProgressBar progress, BottomSheetDialog dialog, int i) {
		this.mode = i;
		this.fragment = fragment;
		this.input = input;
		this.root = root;
		this.progress = progress;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
			case 0:
				// The check runs on trimmed text, so an email made only of spaces is rejected.
				if (TextUtils.isEmpty(input.getText().toString().trim())) {
					UiUtils.showSnackbarWithNavMargin(root.getRootView(), fragment.getString(R.string.err_empty_email));
				} else {
					progress.setVisibility(View.VISIBLE);
					RecoverPasswordCallback recoverCallback = new RecoverPasswordCallback(fragment, progress, dialog, root);
					String email = input.getText().toString().trim();
					ModelRecoverPassInitiate initiate = new ModelRecoverPassInitiate();
					initiate.setClient("android");
					initiate.setEmail(email);
					// The reply goes to RecoverInitiateCallback, which is given the
					// RecoverPasswordCallback built above.
					PhApplication.instance.getApiRepository().recoverPasswordInitiate(initiate).enqueue(new RecoverInitiateCallback(recoverCallback));
				}
				break;
			default:
				// The password is not trimmed, so a password of only spaces passes this check and
				// is sent as typed.
				if (TextUtils.isEmpty(input.getText().toString())) {
					UiUtils.showSnackbarWithNavMargin(root.getRootView(), fragment.getString(R.string.err_empty_password));
				} else {
					progress.setVisibility(View.VISIBLE);
					PasswordUpdatedCallback updatedCallback = new PasswordUpdatedCallback(fragment, progress, dialog, root);
					String password = input.getText().toString();
					ModelRecoverPassword recoverPassword = new ModelRecoverPassword();
					recoverPassword.setClient("android");
					// User id and token come from the stored session; UserSession.getLoginData
					// creates an empty LoginData when none is stored.
					recoverPassword.setUserId(UserSession.getInstance().getLoginData().getUserid());
					recoverPassword.setPassword(password);
					recoverPassword.setToken(UserSession.getInstance().getLoginData().getToken());
					recoverPassword.setVersion("123");
					PhApplication.instance.getApiRepository().recoverPassword(recoverPassword).enqueue(new BaseResponseCallback(updatedCallback));
				}
		}
	}
}
