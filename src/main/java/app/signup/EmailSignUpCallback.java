/*
 * Completes an e-mail sign-up after the server call succeeds. It restores the form, sets the login
 * type to "Email", writes the given token into session field 8 without waiting for the result, and
 * hands the e-mail and password to SignUpEmailFragment.reportSignUp. On error it restores the form
 * and shows the message in a white-on-gray Snackbar.
 */
package app.signup;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;
import app.ui.PrefsUtils;
import app.util.LoadCallback;

import com.google.android.material.snackbar.Snackbar;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class EmailSignUpCallback implements LoadCallback {

    public final SignUpEmailFragment fragment;
    public final String email;
    public final String token;
    public final String password;

    /**
     * The parameter order is token, then email, then password, which differs from the field order.
     * Callers must pass arguments in this order.
     */
    public EmailSignUpCallback(SignUpEmailFragment fragment, String token, String email, String password) {
        this.fragment = fragment;
        this.token = token;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onLoaded() {
        fragment.hideLoading();
        PrefsUtils.setLoginType("Email");

        // With a null callback the outcome of this write is not observed, so reportSignUp runs as
        // soon as the write has been started.
        UserSession.getInstance().updateField(8, token, null);
        SignUpEmailFragment.reportSignUp(fragment, email, password);
    }

    @Override
    public void onError(Throwable t) {
        fragment.hideLoading();
        BaseActivity activity = fragment.activity;
        String message = t.getMessage();
        if (activity != null) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }
}
