package app.signup;

import androidx.annotation.NonNull;

import app.util.LoadCallback;

import com.torlania.java.models.signup.RecoverInitiateResponse;

import java.io.IOException;
import java.util.Objects;

public final class RecoverInitiateCallback implements ag.d_2<RecoverInitiateResponse> {

    public final LoadCallback callback;

    public RecoverInitiateCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(@NonNull ag.b<RecoverInitiateResponse> call, @NonNull ag.x_2<RecoverInitiateResponse> response) {
        int code = response.a.w;
        if (code == 200) {
            RecoverInitiateResponse recoverInitiateResponsee = response.b;
            if (recoverInitiateResponsee != null) {
                if (recoverInitiateResponsee.getMessage().equals("SUCCESS")) {
                    UserSession.getInstance().updateField(4, recoverInitiateResponsee.getUserId(), callback);
                } else {
                    callback.onError(new Throwable(recoverInitiateResponsee.getReason()));
                }
            }
        } else if (code == 400 || (code == 500 && response.c != null)) {
            try {
                RecoverInitiateResponse recoverInitiateResponsee = new bb.j_2().c(
                    Objects.requireNonNull(response.c).f(), RecoverInitiateResponse.class
                );
                callback.onError(new Throwable(recoverInitiateResponsee.getReason()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(@NonNull ag.b<RecoverInitiateResponse> call, @NonNull Throwable t) {
        t.printStackTrace();
        callback.onError(t);
    }
}
