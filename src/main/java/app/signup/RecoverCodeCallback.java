/*
 * Handles the server reply to a recovery-code request. A 200 with message "SUCCESS" stores the
 * returned token in session field 7 and passes the LoadCallback along, so the caller hears back
 * when that write finishes. Any other message, an empty body, an error status or a network failure
 * is reported through onError. Error bodies of a 400 or 500 are parsed as LoginResponse, and only
 * their reason text is used.
 */
package app.signup;

import androidx.annotation.NonNull;

import app.util.LoadCallback;

import com.torlania.java.models.signup.LoginResponse;
import com.torlania.java.models.signup.RecoverCodeResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public final class RecoverCodeCallback implements Callback<RecoverCodeResponse> {

    public final LoadCallback callback;

    public RecoverCodeCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NonNull Call<RecoverCodeResponse> call, @NonNull Response<RecoverCodeResponse> response) {
        int code = response.code();
        if (code == 200) {
            RecoverCodeResponse recoverCodeResponse = response.body();
            if (recoverCodeResponse != null) {
                if (recoverCodeResponse.getMessage().equals("SUCCESS")) {
                    // The callback is not called directly here. It is handed to updateField, which
                    // reports the outcome.
                    UserSession.getInstance().updateField(7, recoverCodeResponse.getToken(), callback);
                } else {
                    callback.onError(new Throwable(recoverCodeResponse.getReason()));
                }
            } else {
                // Example: a 200 with no body is reported as "Empty response, HTTP 200".
                callback.onError(new Throwable("Empty response, HTTP " + code));
            }
        } else if (code == 400 || (code == 500 && response.errorBody() != null)) {
            try {
                if (response.errorBody() != null) {
                    LoginResponse errorResponse = new Gson().fromJson(
                        response.errorBody().string(), LoginResponse.class
                    );
                    // Gson yields null for an empty error body, and then the status text is used
                    // instead.
                    callback.onError(new Throwable(errorResponse != null ? errorResponse.getReason() : "HTTP " + code));
                } else {
                    // Only a 400 without an error body can reach this line, because a 500 enters
                    // the branch only when it has one. It is reported as "HTTP 400".
                    callback.onError(new Throwable("HTTP " + code));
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
    public void onFailure(@NonNull Call<RecoverCodeResponse> call, @NonNull Throwable t) {
        t.printStackTrace();
        callback.onError(t);
    }
}
