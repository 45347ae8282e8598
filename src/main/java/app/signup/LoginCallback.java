package app.signup;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import app.events.EventMessage;

import app.util.LoadCallback;

import com.torlania.java.models.signup.LoginResponse;

import java.io.IOException;

/**
 * Handles the social sign-up response. A valid email saves the session and posts event 30; a
 * missing or invalid email posts event 40 instead.
 */
public final class LoginCallback implements ag.d_2<LoginResponse> {

	public final LoadCallback callback;
	public final String socialMode = "google";

	public LoginCallback(LoadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void a(@NonNull ag.b<LoginResponse> call, @NonNull Throwable t) {
		callback.onError(new Throwable(t.getMessage()));
		t.printStackTrace();
	}

	@Override
	public void b(@NonNull ag.b<LoginResponse> call, @NonNull ag.x_2<LoginResponse> response) {
		// Only status 200, 400 and 500 are handled; any other status reaches neither callback
		// method.
		if (response.a.w == 200) {
			final LoginResponse responseData = response.b;
			// A null body, or a message other than "SUCCESS", returns without invoking the
			// callback.
			if (responseData == null)
				return;

			if (responseData.getMessage() != null && responseData.getMessage().equals("SUCCESS")) {
				final String email = responseData.getData().getEmail();
				// A null email is stored as "".
				responseData.getData().setEmail(email == null || TextUtils.isEmpty(email) ? "" : email);
				// For a missing or malformed email, no session is saved, signinMode is set to
				// "google", and the callback is not invoked.
				if (email == null || TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
					responseData.getData().setSigninMode(socialMode);
					final EventMessage eventMessage = new EventMessage(40);
					eventMessage.payload = new bb.j_2().h(responseData);
					wf.b.b().f(eventMessage);
				} else {
					UserSession.getInstance().saveLoginData(responseData.getData(), new LoadCallback() {
						@Override
						public void onLoaded() {
							// The caller's callback runs before event 30 is posted.
							callback.onLoaded();

							final EventMessage eventMessage = new EventMessage(30);
							eventMessage.payload = new bb.j_2().h(responseData);
							wf.b.b().f(eventMessage);
						}

						@Override
						public void onError(Throwable throwable) {
							callback.onError(throwable);
						}
					});
				}
			}
		} else if (response.a.w == 500 || response.a.w == 400) {
			try {
				if (response.c != null) {
					// The error body is parsed as a LoginResponse and its reason is forwarded. An
					// IOException here is only printed.
					LoginResponse errorModel = new bb.j_2().c(response.c.f(), LoginResponse.class);
					callback.onError(new Throwable(errorModel.getReason()));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
