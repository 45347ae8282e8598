/*
 * Turns a Retrofit result carrying a BaseResponse into one LoadCallback outcome. A 200 whose body
 * message is "SUCCESS" becomes onLoaded. Any other message, a parsed 400 or 500 error body, a
 * transport failure or any other status becomes onError, carrying the server's reason text where
 * one can be read.
 */
package app.signup;

import androidx.annotation.NonNull;

import app.util.LoadCallback;

import com.torlania.java.models.BaseResponse;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class BaseResponseCallback implements Callback<BaseResponse> {

    public final LoadCallback callback;

    public BaseResponseCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        // Network and conversion failures never reach onResponse, so they are passed to the
        // callback unchanged.
        t.printStackTrace();
        callback.onError(t);
    }

    @Override
    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        int code = response.code();
        if (code == 200) {
            BaseResponse baseResponse = response.body();
            if (baseResponse != null) {
                // The comparison is exact and case-sensitive, so a message of "success" is treated
                // as an error and its reason is shown.
                if (baseResponse.getMessage().equals("SUCCESS")) {
                    callback.onLoaded();
                } else {
                    callback.onError(new Throwable(baseResponse.getReason()));
                }
            }
        } else if (code == 400 || (code == 500 && response.errorBody() != null)) {
            try {
                // Retrofit leaves body() null for non-2xx codes, so the reason is parsed by hand
                // from the raw error body with Gson. Unreadable or malformed JSON is reported as
                // the exception itself.
                BaseResponse baseResponse = new Gson().fromJson(
                    Objects.requireNonNull(response.errorBody()).string(), BaseResponse.class
                );
                callback.onError(new Throwable(baseResponse.getReason()));
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                callback.onError(e);
            }
        } else {
            // Example: a 404 reaches this line and is reported with the message "HTTP 404".
            callback.onError(new Throwable("HTTP " + code));
        }
    }
}
