/*
 * Handles the result of a sign-in started from SignUpFragment, reporting to analytics the same way
 * as the guest flow but tagging the event with the fragment's source. Success hides the loader,
 * stores the sign-in type, pushes profile and event data and shows a success toast. Failure shows
 * the exception message in a white-on-gray-blue snackbar. Both paths use the fragment's activity
 * field for UI and skip the toast or snackbar when it is null.
 */
package app.signup;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torlania.java.PhApplication;
import com.google.android.material.snackbar.Snackbar;

import com.clevertap.android.sdk.CleverTapAPI;
import app.glide.ResultCallback;
import app.base.BaseActivity;
import app.ui.PrefsUtils;

import java.util.HashMap;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SignInCallback implements ResultCallback {
    public final SignUpFragment fragment;

    public SignInCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.hideLoader();
        // Must come before the event map, whose Type entry reads this value back.
        PrefsUtils.setSignInType("Google");

        CleverTapAPI tracker = PhApplication.instance.analytics;
        tracker.setLocation(tracker.getLocation());

        HashMap userPropertyMap = new HashMap<>();
        // With no session or no login data, the profile push still happens, with an empty map.
        if (UserSession.getInstance().isLoggedIn() &&
                UserSession.getInstance().getLoginData() != null) {
            userPropertyMap.put("Name", UserSession.getInstance().getLoginData().getName());
            userPropertyMap.put("Email", UserSession.getInstance().getLoginData().getEmail());
            userPropertyMap.put("ProUser", PrefsUtils.getProStatus());
        }
        PhApplication.instance.analytics.pushProfile(userPropertyMap);

        HashMap eventPropertyMap = new HashMap<>();
        // Source is taken from the fragment rather than fixed.
        eventPropertyMap.put("Source", fragment.source);
        eventPropertyMap.put("Type", PrefsUtils.getSignInType());
        eventPropertyMap.put("UserId", UserSession.getInstance().getLoginData().getUserid());
        // UserEmail is added only when the email is non-empty.
        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail())) {
            eventPropertyMap.put("UserEmail", UserSession.getInstance().getLoginData().getEmail());
        }
        PhApplication.instance.analytics.pushEvent("stackDevFlavorSignIn", eventPropertyMap);

        BaseActivity activity = fragment.activity;
        String message = fragment.getString(R.string.msg_success_sign_up);
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.hideLoader();
        BaseActivity activity = fragment.activity;
        String message = throwable.getMessage();
        if (activity != null) {
            // Shows the throwable's message against the activity's root content view for a long
            // duration.
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }
}
