package app.signup;

import androidx.annotation.NonNull;

import app.util.LoadCallback;

import com.torlania.java.models.signup.LoginResponse;
import com.torlania.java.models.signup.RecoverCodeResponse;

import java.io.IOException;

public final class RecoverCodeCallback implements ag.d_2<RecoverCodeResponse> {

    public final LoadCallback callback;

    public RecoverCodeCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(@NonNull ag.b<RecoverCodeResponse> call, @NonNull ag.x_2<RecoverCodeResponse> response) {
        int code = response.a.w;
        if (code == 200) {
            RecoverCodeResponse recoverCodeResponse = response.b;
            if (recoverCodeResponse != null) {
                if (recoverCodeResponse.getMessage().equals("SUCCESS")) {
                    UserSession.getInstance().updateField(7, recoverCodeResponse.getToken(), callback);
                } else {
                    callback.onError(new Throwable(recoverCodeResponse.getReason()));
                }
            }
        } else if (code == 400 || (code == 500 && response.c != null)) {
            try {
                if (response.c != null) {
                    LoginResponse errorResponse = new bb.j_2().c(
                        response.c.f(), LoginResponse.class
                    );
                    callback.onError(new Throwable(errorResponse.getReason()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(@NonNull ag.b<RecoverCodeResponse> call, @NonNull Throwable t) {
        t.printStackTrace();
        callback.onError(t);
    }
}
