package app.signup;

import androidx.annotation.NonNull;

import app.util.LoadCallback;

import bb.j_2;

import com.torlania.java.models.signup.LoginResponse;

import java.io.IOException;

/**
 * Maps the call result onto the LoadCallback. Failures go to onError, and on success the listener
 * is handed to saveLoginData.
 */
public final class LoginResponseCallback2 implements ag.d_2<LoginResponse> {

    public final LoadCallback listener;

    public LoginResponseCallback2(LoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void a(@NonNull ag.b<LoginResponse> call,
                        @NonNull Throwable t) {
        t.printStackTrace();
        listener.onError(t);
    }

    @Override
    public final void b(@NonNull ag.b<LoginResponse> call,
                        @NonNull ag.x_2<LoginResponse> response) {
        // With code 200, only SUCCESS, UNSUCCESS and Not Found reach the listener. Any other
        // message, or a null body or message, calls nothing.
        if (response.a.w == 200) {
            LoginResponse loginResponse = response.b;
            if (loginResponse != null && loginResponse.getMessage() != null) {
                switch (loginResponse.getMessage()) {
                    case "SUCCESS": {
                        UserSession.getInstance().saveLoginData(loginResponse.getData(), listener);
                        break;
                    }
                    case "UNSUCCESS":
                    case "Not Found": {
                        listener.onError(new Throwable(loginResponse.getReason()));
                        break;
                    }
                }
            }
        } else if (response.a.w == 400 || (response.a.w == 500 && response.c != null)) {
            try {
                if (response.c != null) {
                    listener.onError(new Throwable(new j_2().c(response.c.f(), LoginResponse.class).getMessage()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
