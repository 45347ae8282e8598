/*
 * Finishes an e-mail login once the server and the session have accepted it. It records the login
 * type, restores the form, and sends a profile and a sign-in event to analytics. It then stores
 * the password and e-mail in the user session. Only after the e-mail write succeeds does it toast
 * a success message and post a SignUpEvent. If that write or the login itself fails, it restores
 * the form and shows the error in a white-on-gray Snackbar. LoginFragment supplies the fragment,
 * e-mail and password and hands this object to LoginResponseCallback.
 */
package app.signup;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import events.SignUpEvent;
import app.ui.PrefsUtils;
import app.util.LoadCallback;

import com.clevertap.android.sdk.CleverTapAPI;
import com.torlania.java.PhApplication;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class EmailLoginCallback implements LoadCallback {

    public final LoginFragment fragment;
    public final String email;
    public final String password;

    public EmailLoginCallback(LoginFragment fragment, String email, String password) {
        this.fragment = fragment;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onLoaded() {
        // The type is set before the event map is built, because that map reads it back through
        // PrefsUtils.getLoginType(). The event's Type is therefore "Email".
        PrefsUtils.setLoginType("Email");
        fragment.hideLoading();
        CleverTapAPI analytics = PhApplication.instance.analytics;
        analytics.setLocation(analytics.getLocation());

        HashMap<String, Object> profile = new HashMap<>();
        // Profile keys are filled only when the session reports a logged-in user with login data.
        // Otherwise an empty profile map is still pushed.
        if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().getLoginData() != null) {
            profile.put("Name", UserSession.getInstance().getLoginData().getName());
            profile.put("Email", email);
            profile.put("ProUser", PrefsUtils.isProUser());
        }
        PhApplication.instance.analytics.pushProfile(profile);

        HashMap<String, Object> map = new HashMap<>();
        map.put("Source", fragment.source);
        map.put("Type", PrefsUtils.getLoginType());
        map.put("UserId", UserSession.getInstance().getLoginData().getUserid());
        // The UserEmail key is left out when the e-mail is null or empty.
        if (!TextUtils.isEmpty(email)) {
            map.put("UserEmail", email);
        }
        PhApplication.instance.analytics.pushEvent("stackDevFlavorSignIn", map);

        // Field 8 stores the password, field 9 the e-mail
        UserSession.getInstance().updateField(8, password, null);
        // Only this second write carries a callback. The success toast and event therefore wait on
        // the e-mail write, not on the password write above.
        UserSession.getInstance().updateField(
            9,
            email,
            new LoadCallback() {
                @Override
                public void onLoaded() {
                    BaseActivity activity = fragment.activity;
                    String message = fragment.getString(R.string.msg_success_login);
                    // The fragment may have lost its activity by the time the write completes. The
                    // toast is skipped then, but the event is still posted.
                    if (activity != null) {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    }
                    EventBus.getDefault().post(new SignUpEvent(30));
                }

                @Override
                public void onError(Throwable throwable) {
                    fragment.hideLoading();
                    BaseActivity activity = fragment.activity;
                    String message = throwable.getMessage();
                    if (activity != null) {
                        // The Snackbar is anchored to the activity's content view. Its text is
                        // recolored white and its background set to colorGrayBlue, the same
                        // styling the outer onError uses.
                        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                        snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                        snackbar.show();
                    }
                }
            }
        );
    }

    @Override
    public void onError(Throwable throwable) {
        // The login or the session save failed. The form is re-enabled so the user can retry, and
        // the error's message is shown, for example a server reason produced by
        // LoginResponseCallback.
        fragment.hideLoading();
        BaseActivity activity = fragment.activity;
        String message = throwable.getMessage();
        if (activity != null) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }
}
