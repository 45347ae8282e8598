package app.signup;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torlania.java.PhApplication;
import com.torlania.java.modules.signup.GuestSignupActivity;
import com.google.android.material.snackbar.Snackbar;

import app.analytics.AnalyticsTracker;
import app.glide.ResultCallback;
import app.ui.util.PrefsUtils;

import java.util.HashMap;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Ends a guest sign-in made with Google.
 */
public final class GuestSignupCallback implements ResultCallback {
    public final GuestSignupActivity activity;

    public GuestSignupCallback(GuestSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Loading is hidden before tracking, so a failure in the analytics calls still leaves the
        // screen usable.
        activity.hideLoading();
        // The sign-in type is stored before the event reads it back as "Type".
        PrefsUtils.setSignInType("Google");

        AnalyticsTracker tracker = PhApplication.instance.analyticsTracker;
        tracker.identify(tracker.getDistinctId());

        HashMap userPropertyMap = new HashMap<>();
        if (UserSessionManager.getInstance().isLoggedIn() &&
                UserSessionManager.getInstance().getLoginData() != null) {
            userPropertyMap.put("Name", UserSessionManager.getInstance().getLoginData().getName());
            userPropertyMap.put("Email", UserSessionManager.getInstance().getLoginData().getEmail());
            userPropertyMap.put("ProUser", PrefsUtils.getProStatus());
        }
        PhApplication.instance.analyticsTracker.setUserProperties(userPropertyMap);

        HashMap eventPropertyMap = new HashMap<>();
        eventPropertyMap.put("Source", "GuestPro");
        eventPropertyMap.put("Type", PrefsUtils.getSignInType());
        // getLoginData is read without a null check, unlike the user properties guarded above.
        eventPropertyMap.put("UserId", UserSessionManager.getInstance().getLoginData().getUserid());
        if (!TextUtils.isEmpty(UserSessionManager.getInstance().getLoginData().getEmail())) {
            eventPropertyMap.put("UserEmail", UserSessionManager.getInstance().getLoginData().getEmail());
        }
        PhApplication.instance.analyticsTracker.trackEvent("stackDevFlavorSignIn", eventPropertyMap);

        Toast.makeText(activity, activity.getString(R.string.msg_success_sign_up),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Throwable throwable) {
        activity.hideLoading();
        String message = throwable.getMessage();
        // activity has already been used above, so a null here would have thrown before this
        // check.
        if (activity != null) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(-1);
            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }
}
