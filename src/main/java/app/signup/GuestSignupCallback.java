/*
 * Handles the result of a guest sign-in started from GuestSignupActivity. On success it records
 * the sign-in type, refreshes the analytics location, pushes the user profile and a sign-in event,
 * shows a toast and then checks the pending purchase. On error it hides the loader and shows the
 * exception message in a styled snackbar.
 */
package app.signup;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torlania.java.PhApplication;
import com.torlania.java.modules.signup.GuestSignupActivity;
import com.google.android.material.snackbar.Snackbar;

import com.clevertap.android.sdk.CleverTapAPI;
import app.glide.ResultCallback;
import app.ui.PrefsUtils;

import java.util.HashMap;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class GuestSignupCallback implements ResultCallback {
    public final GuestSignupActivity activity;

    public GuestSignupCallback(GuestSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.hideLoading();
        // Stored before the event is built, because the Type property below is read back from
        // these preferences.
        PrefsUtils.setSignInType("Google");

        CleverTapAPI tracker = PhApplication.instance.analytics;
        // Feeds the location that the analytics client already reports back into it.
        tracker.setLocation(tracker.getLocation());

        HashMap userPropertyMap = new HashMap<>();
        // Profile properties are filled only for a logged-in session that has login data;
        // otherwise an empty map is pushed.
        if (UserSession.getInstance().isLoggedIn() &&
                UserSession.getInstance().getLoginData() != null) {
            userPropertyMap.put("Name", UserSession.getInstance().getLoginData().getName());
            userPropertyMap.put("Email", UserSession.getInstance().getLoginData().getEmail());
            userPropertyMap.put("ProUser", PrefsUtils.getProStatus());
        }
        PhApplication.instance.analytics.pushProfile(userPropertyMap);

        HashMap eventPropertyMap = new HashMap<>();
        // Source is fixed for this guest flow, unlike the fragment-based sign-in, which takes it
        // from the fragment.
        eventPropertyMap.put("Source", "GuestPro");
        eventPropertyMap.put("Type", PrefsUtils.getSignInType());
        eventPropertyMap.put("UserId", UserSession.getInstance().getLoginData().getUserid());
        // UserEmail is left out when the email is null or empty, while UserId is always added.
        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail())) {
            eventPropertyMap.put("UserEmail", UserSession.getInstance().getLoginData().getEmail());
        }
        PhApplication.instance.analytics.pushEvent("stackDevFlavorSignIn", eventPropertyMap);

        Toast.makeText(activity, activity.getString(R.string.msg_success_sign_up),
                Toast.LENGTH_LONG).show();
        // Signed in: the purchase made as a guest can now be tied to the account.
        activity.verifyPendingPurchase();
    }

    @Override
    public void onError(Throwable throwable) {
        activity.hideLoading();
        String message = throwable.getMessage();
        if (activity != null) {
            // The snackbar attaches to the activity's root content view and shows the throwable's
            // own message text.
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }
}
