/*
 * Turns the server reply to a Google sign-in into a ResultCallback outcome or an EventBus
 * SignUpEvent. A 200 whose message is "SUCCESS" and whose e-mail is valid is stored as the
 * session, then reported as success followed by event 30. The same reply without a valid e-mail is
 * posted as event 40 carrying the reply as JSON. Every other outcome becomes listener.onError with
 * the best message available.
 */
package app.signup;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import com.torlania.java.models.signup.LoginResponse;

import java.io.IOException;

import app.glide.ResultCallback;
import org.greenrobot.eventbus.EventBus;
import events.SignUpEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public final class SocialLoginCallback implements Callback<LoginResponse> {
    public final ResultCallback listener;
    /**
     * Written into the reply data before it is posted as event 40.
     */
    public final String signinMode = "google";

    public SocialLoginCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(@NonNull Call<LoginResponse> apiCall, @NonNull Response<LoginResponse> apiResponse) {
        int responseCode = apiResponse.code();
        if (responseCode == 200) {
            LoginResponse loginResponse = apiResponse.body();
            // A 200 response without the message "SUCCESS" is reported to the listener as an error.
            if (loginResponse == null || loginResponse.getMessage() == null || !loginResponse.getMessage().equals("SUCCESS")) {
                listener.onError(new Throwable(loginResponse != null ? loginResponse.getReason() : apiResponse.message()));
                return;
            }
            // A null e-mail becomes "" so the field is present in the JSON posted later.
            String str = loginResponse.getData().getEmail();
            if (str == null || TextUtils.isEmpty(str)) {
                str = "";
            }
            loginResponse.getData().setEmail(str);

            // Without a valid e-mail the account still needs completing; otherwise the session is stored
            if (str == null || TextUtils.isEmpty(str) || !Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
                // In this branch the listener is not called; the result travels only through the
                // event.
                loginResponse.getData().setSigninMode(signinMode);
                SignUpEvent newAccountEvent = new SignUpEvent(40);
                newAccountEvent.value = new Gson().toJson(loginResponse);
                EventBus.getDefault().post(newAccountEvent);
            } else {
                UserSession.getInstance().saveLoginData(loginResponse.getData(), new app.util.LoadCallback() {
                    @Override
                    public final void onError(Throwable th) {
                        SocialLoginCallback.this.listener.onError(th);
                    }

                    @Override
                    public final void onLoaded() {
                        // Success reaches the listener only after the login data is stored, and
                        // before event 30 is posted.
                        SocialLoginCallback.this.listener.onSuccess();
                        SignUpEvent loginEvent = new SignUpEvent(30);
                        loginEvent.value = new Gson().toJson(loginResponse);
                        EventBus.getDefault().post(loginEvent);
                    }
                });
            }
            return;
        }
        // A 500 response is parsed only when it has an error body; other status codes are
        // reported to the listener directly.
        if (responseCode == 400 || (500 == responseCode && apiResponse.errorBody() != null)) {
            try {
                if (apiResponse.errorBody() != null) {
                    LoginResponse loginResponse2 = (LoginResponse) new Gson().fromJson(apiResponse.errorBody().string(), LoginResponse.class);
                    // If the error body parses to null, the HTTP status message is used instead.
                    listener.onError(new Throwable(loginResponse2 != null ? loginResponse2.getReason() : apiResponse.message()));
                }
            } catch (IOException e) {
                // A failed read of the error body is logged and reported to the listener.
                e.printStackTrace();
                listener.onError(e);
            }
        } else {
            // Covers 500 without an error body and every status other than 200, 400 and 500, using
            // the HTTP status message.
            listener.onError(new Throwable(apiResponse.message()));
        }
    }

    @Override
    public final void onFailure(@NonNull Call<LoginResponse> apiCall, @NonNull Throwable th) {
        // Only the message is passed on; the original exception's type and cause are dropped.
        listener.onError(new Throwable(th.getMessage()));
        th.printStackTrace();
    }
}
