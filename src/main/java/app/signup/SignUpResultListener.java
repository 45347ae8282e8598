/*
 * LoadCallback that finishes a Google sign-in started from SignUpFragment. On success it hides the
 * loader and records the sign-in type as "Google". It then pushes an analytics profile and a
 * stackDevFlavorSignIn event tagged with the fragment's source, and toasts a success message. On
 * error it hides the loader and shows the throwable's message in a styled snackbar.
 */
package app.signup;

import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import app.ui.PrefsUtils;
import app.util.LoadCallback;

import com.torlania.java.PhApplication;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SignUpResultListener implements LoadCallback {

    public final SignUpFragment fragment;

    public SignUpResultListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded() {
        fragment.hideLoader();
        // Set before the event is built, so the event's Type reads "Google".
        PrefsUtils.setSignInType("Google");

        // Re-applies the analytics object's current location before the profile is pushed.
        Location location = PhApplication.instance.analytics.getLocation();
        PhApplication.instance.analytics.setLocation(location);
        HashMap<String, Object> properties = new HashMap<>();
        // Profile fields are added only for a logged-in session with data; otherwise an empty map
        // is pushed.
        if (UserSession.getInstance().isLoggedIn() &&
                UserSession.getInstance().getLoginData() != null) {
            properties.put("Name", UserSession.getInstance().getLoginData().getName());
            properties.put("Email", UserSession.getInstance().getLoginData().getEmail());
            properties.put("ProUser", PrefsUtils.isProUser());
        }
        PhApplication.instance.analytics.pushProfile(properties);
        HashMap<String, Object> signIn = new HashMap<>();
        signIn.put("Source", fragment.source);
        signIn.put("Type", PrefsUtils.getSignInType());
        // Requires login data in the session, since UserId is read from it directly.
        signIn.put("UserId", UserSession.getInstance().getLoginData().getUserid());
        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail())) {
            signIn.put("UserEmail", UserSession.getInstance().getLoginData().getEmail());
        }
        PhApplication.instance.analytics.pushEvent("stackDevFlavorSignIn", signIn);

        BaseActivity activity = fragment.activity;
        String message = fragment.getString(R.string.msg_success_sign_up);
        // The toast is skipped when the fragment has no activity.
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        fragment.hideLoader();
        BaseActivity activity = fragment.activity;
        // The text is whatever the throwable carries, such as a server reason or an "HTTP 500"
        // built by LoginResponseCallback2.
        String message = throwable.getMessage();
        if (activity != null) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message,
                    Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }
}
