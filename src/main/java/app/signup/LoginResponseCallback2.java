/*
 * Turns a Retrofit reply to a login-style request into one LoadCallback outcome. A 200 whose
 * message is SUCCESS hands the payload and the same listener to UserSession.saveLoginData.
 * Rejections, parsed error bodies, other status codes and transport failures are reported through
 * listener.onError.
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

public final class LoginResponseCallback2 implements Callback<LoginResponse> {

    public final LoadCallback listener;

    public LoginResponseCallback2(LoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(@NonNull Call<LoginResponse> call,
                        @NonNull Throwable t) {
        // Transport-level failures, such as no network or a timeout, arrive here instead of
        // onResponse.
        t.printStackTrace();
        listener.onError(t);
    }

    @Override
    public final void onResponse(@NonNull Call<LoginResponse> call,
                        @NonNull Response<LoginResponse> response) {
        if (response.code() == 200) {
            LoginResponse loginResponse = response.body();
            if (loginResponse != null && loginResponse.getMessage() != null) {
                // Only the three listed messages act; any other message on a 200 reaches neither
                // listener method.
                switch (loginResponse.getMessage()) {
                    case "SUCCESS": {
                        UserSession.getInstance().saveLoginData(loginResponse.getData(), listener);
                        break;
                    }
                    case "UNSUCCESS":
                    case "Not Found": {
                        // The server's reason string becomes the error text shown to the user.
                        listener.onError(new Throwable(loginResponse.getReason()));
                        break;
                    }
                }
            }
        } else if (response.code() == 400 || (response.code() == 500 && response.errorBody() != null)) {
            // Reached for a 400, or for a 500 that has an error body. The body is parsed as a
            // LoginResponse and its message is reported. If Gson returns null, as it does for an
            // empty body, the text falls back to something like "HTTP 400".
            try {
                if (response.errorBody() != null) {
                    LoginResponse errorResponse = new Gson().fromJson(response.errorBody().string(), LoginResponse.class);
                    listener.onError(new Throwable(errorResponse != null ? errorResponse.getMessage() : "HTTP " + response.code()));
                }
            } catch (IOException e) {
                e.printStackTrace();
                listener.onError(e);
            }
        } else {
            // Any other status, such as 401, or a 500 with no error body, is reported as "HTTP
            // <code>".
            listener.onError(new Throwable("HTTP " + response.code()));
        }
    }
}
