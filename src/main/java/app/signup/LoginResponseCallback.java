package app.signup;

import androidx.annotation.NonNull;

import app.util.LoadCallback;

import com.torlania.java.models.signup.LoginResponse;

import java.io.IOException;

public final class LoginResponseCallback implements ag.d_2<LoginResponse> {

    public final LoadCallback callback;

    public LoginResponseCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(@NonNull ag.b<LoginResponse> call, @NonNull ag.x_2<LoginResponse> response) {
        int code = response.a.w;
        if (code == 200) {
            LoginResponse loginResponse = response.b;
            if (loginResponse != null && loginResponse.getMessage() != null) {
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
        } else if (code == 400 || (code == 500 && response.c != null)) {
            try {
                if (response.c != null) {
                    LoginResponse loginResponse = new bb.j_2().c(
                        response.c.f(), LoginResponse.class
                    );
                    callback.onError(new Throwable(loginResponse.getReason()));
                }
            } catch (IOException e) {
                e.printStackTrace();
                callback.onError(e);
            }
        }
    }

    @Override
    public void a(@NonNull ag.b<LoginResponse> call, @NonNull Throwable t) {
        t.printStackTrace();
        callback.onError(t);
    }
}
