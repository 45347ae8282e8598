/*
 * Handles the reply to starting a password recovery. On a 200 with "SUCCESS", the returned user ID
 * is written to session field 4 and the LoadCallback is passed to that write, so the session
 * update signals completion. Other messages, an empty body, 400 or 500 error bodies, and network
 * failures become onError with a reason text. Statuses other than 200, 400 and 500 are reported as
 * "Unexpected response code" followed by the number.
 */
package app.signup;

import androidx.annotation.NonNull;

import app.util.LoadCallback;

import com.torlania.java.models.signup.RecoverInitiateResponse;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public final class RecoverInitiateCallback implements Callback<RecoverInitiateResponse> {

    public final LoadCallback callback;

    public RecoverInitiateCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NonNull Call<RecoverInitiateResponse> call, @NonNull Response<RecoverInitiateResponse> response) {
        int code = response.code();
        if (code == 200) {
            RecoverInitiateResponse recoverInitiateResponsee = response.body();
            if (recoverInitiateResponsee != null) {
                if (recoverInitiateResponsee.getMessage().equals("SUCCESS")) {
                    // The callback is handed to updateField rather than called here.
                    UserSession.getInstance().updateField(4, recoverInitiateResponsee.getUserId(), callback);
                } else {
                    callback.onError(new Throwable(recoverInitiateResponsee.getReason()));
                }
            } else {
                callback.onError(new Throwable("Empty response body"));
            }
        } else if (code == 400 || (code == 500 && response.errorBody() != null)) {
            try {
                // The error body is parsed into the same response type so that its reason field
                // can be reused.
                RecoverInitiateResponse recoverInitiateResponsee = new Gson().fromJson(
                    Objects.requireNonNull(response.errorBody()).string(), RecoverInitiateResponse.class
                );
                callback.onError(new Throwable(recoverInitiateResponsee.getReason()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Example: a 500 without an error body ends up here as "Unexpected response code 500",
            // and so does a 302.
            callback.onError(new Throwable("Unexpected response code " + code));
        }
    }

    @Override
    public void onFailure(@NonNull Call<RecoverInitiateResponse> call, @NonNull Throwable t) {
        t.printStackTrace();
        callback.onError(t);
    }
}
