/*
 * Handles the submit button of a bottom-sheet code entry made of a row of EditText boxes, in one
 * of two modes chosen by action. Action 0 treats the host as MainActivity, joins the boxes into a
 * 4-character OTP and sends it for verification. Any other action treats the host as
 * LoginFragment, joins a 6-character recovery code and sends it to the password-recovery endpoint.
 * Both modes show the progress bar before the call and leave the rest to an enqueued callback,
 * which receives the progress bar, sheet and root view.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.ModelRecoverCode;
import com.torlania.java.models.signup.VerifyOtpRequest;
import com.torlania.java.modules.home.MainActivity;

import app.signup.LoginFragment;
import app.signup.RecoverCodeCallback;
import app.signup.ShowResetPasswordCallback;
import app.signup.UserSession;
import app.ui.UiUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OtpSubmitClickListener implements View.OnClickListener {


    /**
     * Must be a MainActivity when action is 0 and a LoginFragment otherwise, because onClick casts
     * it according to action.
     */
    public final Object host;
    public final LinearLayout inputContainer;
    public final ProgressBar progressBar;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final View rootView;
    public final int action;

    public OtpSubmitClickListener(Object host, final LinearLayout inputContainer,
                                  final ProgressBar progressBar,
                                  final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet,
                                  final View rootView,   int action) {
        this.action = action;
        this.host = host;
        this.inputContainer = inputContainer;
        this.progressBar = progressBar;
        this.bottomSheet = bottomSheet;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
         switch (action){
            case  0: {
                MainActivity activity = (MainActivity) host;
                // joins the digits typed into the separate boxes
                StringBuilder otp = new StringBuilder();
                for (int i = 0; i < inputContainer.getChildCount(); i++) {
                    // Empty boxes are skipped and each box's text is trimmed, so blank boxes
                    // shorten the result. For example, boxes "1", "2", "" and "4" give "124",
                    // which has length 3 and fails the check below.
                    if (!TextUtils.isEmpty(((EditText) inputContainer.getChildAt(i)).getText().toString())) {
                        otp.append(((EditText) inputContainer.getChildAt(i)).getText().toString().trim());
                    }
                }
                // Exactly 4 characters are required. A shorter or longer result shows the
                // empty-OTP message instead of calling the API.
                if (otp.length() == 4) {
                    progressBar.setVisibility(View.VISIBLE);
                    // The call is asynchronous. VerifyOtpCallback gets the activity, progress bar,
                    // sheet and root view so that it can finish the flow when the response
                    // arrives.
                    PhApplication.instance.getApiRepository()
                            .verifyOTP(new VerifyOtpRequest(android.support.v4.media.c_2.a(),
                                    String.valueOf(otp)))
                            .enqueue(new VerifyOtpCallback(activity, progressBar, bottomSheet, rootView));
                } else {
                    UiUtils.showSnackbarWithNavMargin(rootView.getRootView(), activity.getString(R.string.err_empty_otp));
                }
                break;
            }
            default: {
                LoginFragment fragment = (LoginFragment) host;
                StringBuilder code = new StringBuilder();
                // This joins the boxes the same way as the OTP branch, but here the recovery code
                // must come to exactly 6 characters.
                for (int i = 0; i < inputContainer.getChildCount(); i++) {
                    if (!TextUtils.isEmpty(((EditText) inputContainer.getChildAt(i)).getText().toString())) {
                        code.append(((EditText) inputContainer.getChildAt(i)).getText().toString().trim());
                    }
                }
                if (code.length() == 6) {
                    progressBar.setVisibility(View.VISIBLE);
                    ShowResetPasswordCallback callback =
                            new ShowResetPasswordCallback(fragment, progressBar, bottomSheet, rootView);
                    ModelRecoverCode recoverCode = new ModelRecoverCode();
                    recoverCode.setClient("android");
                    // The user id comes from the current session's login data, so that data must
                    // be present on this path.
                    recoverCode.setUserId(UserSession.getInstance().getLoginData().getUserid());
                    recoverCode.setVersion("123");
                    recoverCode.setCode(code.toString());
                    // RecoverCodeCallback wraps ShowResetPasswordCallback, which holds the
                    // fragment and views needed once the code has been checked.
                    PhApplication.instance.getApiRepository().recoverPasswordCode(recoverCode)
                            .enqueue(new RecoverCodeCallback(callback));
                } else {
                    UiUtils.showSnackbarWithNavMargin(rootView.getRootView(), fragment.getString(R.string.err_empty_code));
                }
                break;
            }
        }

    }
}
