/*
 * One click listener with two uses, chosen by the constructor: sending rate-us feedback from
 * RateUsActivity, or checking a password recovery code from LoginFragment. Each constructor fixes
 * kind and stores its screen and input view in the shared target and view fields, and onClick
 * casts them back according to kind. On bad input either path shows an error snackbar. Otherwise
 * it shows the progress bar and queues an API call whose callback also gets the dialog and the
 * progress bar.
 */
package app.settings;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.signup.LoginFragment;
import app.signup.RecoverCodeCallback;
import app.signup.ShowResetPasswordCallback;
import app.signup.UserSession;

import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.ModelRecoverCode;
import com.torlania.java.modules.settings.RateUsActivity;
import com.torlania.java.repository.network.ApiRepository;

import app.course.ui.FeedbackRequest;
import app.ui.UiUtils;
import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class RateUsClickListener implements View.OnClickListener {

	/**
	 * target and view hold different types for each kind, so a new kind needs its own constructor
	 * and its own case with matching casts.
	 */
	public final Object target; public final View view; public final View rootView;
	public final ProgressBar progressBar; public final BottomSheetDialog dialog;

	// 0: sends the rate-us feedback, 1: verifies the password recovery code
	public final int kind;

	public RateUsClickListener(RateUsActivity activity, EditText etReview, View rootView,
						ProgressBar progressBar, BottomSheetDialog dialog) {
		kind = 0; target = activity; view = etReview; this.rootView = rootView;
		this.progressBar = progressBar; this.dialog = dialog;
	}

	public RateUsClickListener(LoginFragment fragment, LinearLayout llOtpContainer,
						ProgressBar progressBar, BottomSheetDialog dialog, View rootView) {
		kind = 1; target = fragment; view = llOtpContainer;
		this.progressBar = progressBar; this.dialog = dialog; this.rootView = rootView;
	}

	@Override
	public void onClick(View v) {
		switch (kind) {
			case 0: {
				RateUsActivity activity = (RateUsActivity) target;
				EditText etReview = (EditText) view;
				// A blank review, or one made only of spaces, is rejected before any network call.
				if (TextUtils.isEmpty(etReview.getText().toString().trim())) {
					UiUtils.showSnackbarWithNavMargin(rootView.getRootView(), activity.getString(R.string.err_empty_feedback));
				} else {
					progressBar.setVisibility(View.VISIBLE);
					ApiRepository repository = PhApplication.instance.getApiRepository();
					// A missing or empty email is sent as an empty string.
					String email = TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail())
							? "" : UserSession.getInstance().getLoginData().getEmail();
					// The review is sent trimmed, so "  great app  " goes out as "great app".
					repository.addFeedback(new FeedbackRequest(activity.getString(R.string.app_name), email,
							etReview.getText() != null && !TextUtils.isEmpty(etReview.getText().toString().trim())
							? etReview.getText().toString().trim() : "", PrefsUtils.getDeviceInfo()))
							.enqueue(new RateUsActivity.FeedbackCallback(activity, dialog, progressBar));
				}
				break;
			}
			case 1: {
				LoginFragment fragment = (LoginFragment) target;
				ViewGroup otpContainer = (LinearLayout) view;
				StringBuilder builder = new StringBuilder();
				// Every child of the container is cast to EditText. Text from the non-empty boxes
				// is trimmed and joined in order.
				for (int i = 0; i < otpContainer.getChildCount(); i++) {
					if (!TextUtils.isEmpty(((EditText) otpContainer.getChildAt(i)).getText().toString())) {
						builder.append(((EditText) otpContainer.getChildAt(i)).getText().toString().trim());
					}
				}
				// Only the total length is checked. With boxes "1", "2", " ", "4", "5", "6", the
				// space box trims to nothing and gives "12456", of length 5, so the error snackbar
				// shows.
				if (builder.length() == 6) {
					progressBar.setVisibility(View.VISIBLE);
					ShowResetPasswordCallback resultListener = new ShowResetPasswordCallback(fragment, progressBar, dialog, rootView);
					String code = builder.toString();
					ModelRecoverCode recoverCode = new ModelRecoverCode();
					// Client and version are fixed values, while the user id comes from the
					// current session's login data.
					recoverCode.setClient("android");
					recoverCode.setUserId(UserSession.getInstance().getLoginData().getUserid());
					recoverCode.setVersion("123");
					recoverCode.setCode(code);
					PhApplication.instance.getApiRepository().recoverPasswordCode(recoverCode)
							.enqueue(new RecoverCodeCallback(resultListener));
				} else {
					UiUtils.showSnackbarWithNavMargin(rootView.getRootView(), fragment.getString(R.string.err_empty_code));
				}
				break;
			}
		}
	}
}
