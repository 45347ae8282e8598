package app.signup;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torlania.java.PhApplication;
import com.google.android.material.snackbar.Snackbar;

import app.analytics.AnalyticsTracker;
import app.glide.ResultCallback;
import app.ui.base.BaseActivity;
import app.ui.util.PrefsUtils;

import java.util.HashMap;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Ends a Google sign-in started from SignUpFragment.
 */
public final class SignInCallback implements ResultCallback {
    public final SignUpFragment fragment;

    public SignInCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // Progress is hidden first so the form is usable again whatever follows.
        fragment.hideProgress();
        // Set before getSignInType is read below, so the event reports "Google".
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
        // The event source comes from the fragment, so one callback covers every entry point.
        eventPropertyMap.put("Source", fragment.source);
        eventPropertyMap.put("Type", PrefsUtils.getSignInType());
        // getLoginData is read without a null check, unlike the user properties guarded above.
        eventPropertyMap.put("UserId", UserSessionManager.getInstance().getLoginData().getUserid());
        if (!TextUtils.isEmpty(UserSessionManager.getInstance().getLoginData().getEmail())) {
            eventPropertyMap.put("UserEmail", UserSessionManager.getInstance().getLoginData().getEmail());
        }
        PhApplication.instance.analyticsTracker.trackEvent("stackDevFlavorSignIn", eventPropertyMap);

        BaseActivity activity = fragment.activity;
        String message = fragment.getString(R.string.msg_success_sign_up);
        // The fragment may be detached by now; the toast is skipped rather than given a null
        // context.
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.hideProgress();
        BaseActivity activity = fragment.activity;
        String message = throwable.getMessage();
        if (activity != null) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(-1);
            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }
}
