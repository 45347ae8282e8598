/*
 * Maps the HTTP result of a login request onto a LoadCallback. A 200 with message "SUCCESS" hands
 * the returned login data and the callback to UserSession.saveLoginData, which is left to report
 * back. "UNSUCCESS" and "Not Found" become onError with the server's reason. A 400, or a 500 that
 * has an error body, is parsed with Gson for its reason. Any other status and any transport
 * failure are reported as errors directly.
 */
package app.signup;

import androidx.annotation.NonNull;

import app.util.LoadCallback;

import com.torlania.java.models.signup.LoginResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public final class LoginResponseCallback implements Callback<LoginResponse> {

    public final LoadCallback callback;

    public LoginResponseCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
        int code = response.code();
        if (code == 200) {
            LoginResponse loginResponse = response.body();
            if (loginResponse != null && loginResponse.getMessage() != null) {
                // Matching is by exact string equality on the message.
                switch (loginResponse.getMessage()) {
                    case "SUCCESS":
                        UserSession.getInstance().saveLoginData(loginResponse.getData(), callback);
                        break;
                    case "UNSUCCESS":
                    case "Not Found":
                        callback.onError(new Throwable(loginResponse.getReason()));
                        break;
                }
            }
        } else if (code == 400 || (code == 500 && response.errorBody() != null)) {
            try {
                // Checked again because a 400 can arrive without an error body.
                if (response.errorBody() != null) {
                    LoginResponse loginResponse = new Gson().fromJson(
                        response.errorBody().string(), LoginResponse.class
                    );
                    // Gson returns null for an empty body string, and then the status is reported
                    // instead, for example "HTTP 400".
                    callback.onError(new Throwable(loginResponse != null ? loginResponse.getReason() : "HTTP " + code));
                }
            } catch (IOException e) {
                e.printStackTrace();
                callback.onError(e);
            }
        } else {
            callback.onError(new Throwable("HTTP " + code));
        }
    }

    @Override
    public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
        t.printStackTrace();
        callback.onError(t);
    }
}
