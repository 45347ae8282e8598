/*
 * Handles the result of a Google sign-in during onboarding. On success it records the login type,
 * pushes the user's profile and a "stackDevFlavorSignIn" event to CleverTap, shows a success
 * toast, and switches the activity to its pro-access state. On error it shows the throwable's
 * message in a styled snackbar. Both paths first clear the activity's loading state.
 */
package app.onboarding;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torlania.java.PhApplication;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.google.android.material.snackbar.Snackbar;

import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.util.LoadCallback;

import com.clevertap.android.sdk.CleverTapAPI;

import java.util.HashMap;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SignInCallback implements LoadCallback {

    public final OnBoardingActivity activity;

    public SignInCallback(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    public void onLoaded() {
        this.activity.resetLoadingState();
        // Stored first so that the "Type" value read back for the event below is "Google".
        PrefsUtils.setLoginType("Google");
        Objects.requireNonNull(this.activity);
        CleverTapAPI analytics = PhApplication.instance.analytics;
        // Sets CleverTap's location to the value it already reports.
        analytics.setLocation(analytics.getLocation());
        HashMap hashMap = new HashMap();
        boolean isLoggedIn = UserSession.getInstance().isLoggedIn();
        String str = "ProUser";
        String str2 = "Email";
        String str3 = "Name";
        // Name, email and pro status are added only for a logged-in user with login data;
        // otherwise an empty profile map is pushed.
        if (isLoggedIn && UserSession.getInstance().getLoginData() != null) {
            hashMap.put(str3, UserSession.getInstance().getLoginData().getName());
            hashMap.put(str2, UserSession.getInstance().getLoginData().getEmail());
            hashMap.put(str, PrefsUtils.isProUser());
        }
        PhApplication.instance.analytics.pushProfile(hashMap);
        HashMap hashMap2 = new HashMap();
        hashMap2.put("Source", "PaymentOnboarding");
        hashMap2.put("Type", PrefsUtils.getLoginType());
        // UserId is always included, and UserEmail only when the email is non-empty.
        hashMap2.put("UserId", UserSession.getInstance().getLoginData().getUserid());
        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail())) {
            hashMap2.put("UserEmail", UserSession.getInstance().getLoginData().getEmail());
        }
        PhApplication.instance.analytics.pushEvent("stackDevFlavorSignIn", hashMap2);
        Context baseActivity = this.activity;
        String string = baseActivity.getString(R.string.msg_success_sign_up);
        if (baseActivity != null) {
            Toast.makeText(baseActivity, string, Toast.LENGTH_LONG).show();
        }
        // Setting this keeps page 4 on the pro-access text and keeps the start listener from
        // signing in again.
        this.activity.isLastPageSkipped = true;
        this.activity.binding.btnContinue.setText(R.string.continue_pro_access);
    }

    public void onError(Throwable th) {
        this.activity.resetLoadingState();
        OnBoardingActivity onBoardingActivity = this.activity;
        // The throwable's own message becomes the snackbar text.
        String message = th.getMessage();
        if (onBoardingActivity != null) {
            Snackbar snackbar = Snackbar.make(onBoardingActivity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View view = snackbar.getView();
            ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            view.setBackgroundColor(onBoardingActivity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }
}
