package app.signup;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import com.torlania.java.models.signup.LoginResponse;

import java.io.IOException;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;
import app.glide.ResultCallback;
import bus.EventDispatcher;
import event.AppEvent;
import json.JsonParser;

/**
 * Handles the social sign-up response, either storing the session or asking for the account to be
 * completed.
 */
public final class SocialLoginCallback implements ApiCallback<LoginResponse> {
    public final ResultCallback listener;
    public final String signinMode = "google";

    public SocialLoginCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(@NonNull ApiCall<LoginResponse> apiCall, @NonNull ApiResponse<LoginResponse> apiResponse) {
        int responseCode = apiResponse.raw.code;
        if (responseCode == 200) {
            LoginResponse loginResponse = apiResponse.body;
            // A 200 response without the message "SUCCESS" is dropped silently and the listener is
            // never called.
            if (loginResponse == null || loginResponse.getMessage() == null || !loginResponse.getMessage().equals("SUCCESS")) {
                return;
            }
            String str = loginResponse.getData().getEmail();
            if (str == null || TextUtils.isEmpty(str)) {
                // A missing e-mail is stored as "" so the account-completion path sees an empty
                // string, not null.
                str = "";
            }
            loginResponse.getData().setEmail(str);

            // Without a valid e-mail the account still needs completing; otherwise the session is stored
            if (str == null || TextUtils.isEmpty(str) || !Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
                loginResponse.getData().setSigninMode(signinMode);
                AppEvent newAccountEvent = new AppEvent(40);
                newAccountEvent.payload = new JsonParser().toJson(loginResponse);
                EventDispatcher.getInstance().post(newAccountEvent);
            } else {
                // The listener is notified and the login event posted only after the session has
                // been saved.
                UserSessionManager.getInstance().saveLoginData(loginResponse.getData(), new ResultCallback() {
                    @Override
                    public final void onError(Throwable th) {
                        SocialLoginCallback.this.listener.onError(th);
                    }

                    @Override
                    public final void onSuccess() {
                        SocialLoginCallback.this.listener.onSuccess();
                        AppEvent loginEvent = new AppEvent(30);
                        loginEvent.payload = new JsonParser().toJson(loginResponse);
                        EventDispatcher.getInstance().post(loginEvent);
                    }
                });
            }
            return;
        }
        // A 500 response is parsed only when it has an error body; other status codes reach no
        // listener callback.
        if (responseCode == 400 || (500 == responseCode && apiResponse.errorBody != null)) {
            try {
                if (apiResponse.errorBody != null) {
                    LoginResponse loginResponse2 = (LoginResponse) new JsonParser().fromJson(LoginResponse.class, apiResponse.errorBody.string());
                    listener.onError(new Throwable(loginResponse2.getReason()));
                }
            } catch (IOException e) {
                // A failed read of the error body is only logged, and the listener is not called.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(@NonNull ApiCall<LoginResponse> apiCall, @NonNull Throwable th) {
        listener.onError(new Throwable(th.getMessage()));
        th.printStackTrace();
    }
}
