/*
 * Handles the reply to a social sign-in request. A successful reply with a valid email is saved
 * through UserSession, the caller's callback is told, and then SignUpEvent 30 is posted. A reply
 * with a missing or invalid email is marked with the google sign-in mode and posted as SignUpEvent
 * 40. Both events carry the reply as JSON, and failures go to the LoadCallback's onError.
 */
package app.signup;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import events.SignUpEvent;

import app.util.LoadCallback;

import com.torlania.java.models.signup.LoginResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class LoginCallback implements Callback<LoginResponse> {

	public final LoadCallback callback;
	public final String socialMode = "google";

	public LoginCallback(LoadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
		// Only the message is kept; the original exception type and cause are not passed on.
		callback.onError(new Throwable(t.getMessage()));
		t.printStackTrace();
	}

	@Override
	public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
		// Status 200, 400 and 500 are handled; any other status is reported through onError.
		if (response.code() == 200) {
			final LoginResponse responseData = response.body();
			// A 200 with no body, or with a message other than "SUCCESS", ends without calling the
			// callback.
			if (responseData == null)
				return;

			if (responseData.getMessage() != null && responseData.getMessage().equals("SUCCESS")) {
				final String email = responseData.getData().getEmail();
				// Stores "" in place of a null email, but the local email stays null, so the check
				// below still sees it as missing.
				responseData.getData().setEmail(email == null || TextUtils.isEmpty(email) ? "" : email);
				if (email == null || TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
					responseData.getData().setSigninMode(socialMode);
					final SignUpEvent eventMessage = new SignUpEvent(40);
					eventMessage.value = new Gson().toJson(responseData);
					EventBus.getDefault().post(eventMessage);
				} else {
					UserSession.getInstance().saveLoginData(responseData.getData(), new LoadCallback() {
						@Override
						public void onLoaded() {
							callback.onLoaded();

							final SignUpEvent eventMessage = new SignUpEvent(30);
							eventMessage.value = new Gson().toJson(responseData);
							EventBus.getDefault().post(eventMessage);
						}

						@Override
						public void onError(Throwable throwable) {
							callback.onError(throwable);
						}
					});
				}
			}
		} else if (response.code() == 500 || response.code() == 400) {
			try {
				if (response.errorBody() != null) {
					// The error body is parsed as a LoginResponse to get its reason. Gson returns
					// null for an empty body, and then the HTTP status message is used. A body
					// that can't be read only logs the IOException.
					LoginResponse errorModel = new Gson().fromJson(response.errorBody().string(), LoginResponse.class);
					callback.onError(new Throwable(errorModel != null ? errorModel.getReason() : response.message()));
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JsonParseException e) {
				callback.onError(e);
			}
		} else {
			callback.onError(new Throwable(response.message()));
		}
	}
}
