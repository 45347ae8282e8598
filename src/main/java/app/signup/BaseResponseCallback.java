package app.signup;

import androidx.annotation.NonNull;

import app.util.LoadCallback;

import com.torlania.java.models.BaseResponse;

import java.io.IOException;
import java.util.Objects;

public final class BaseResponseCallback implements ag.d_2<BaseResponse> {

    public final LoadCallback callback;

    public BaseResponseCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(@NonNull ag.b<BaseResponse> call, @NonNull Throwable t) {
        t.printStackTrace();
        callback.onError(t);
    }

    @Override
    public void b(@NonNull ag.b<BaseResponse> call, @NonNull ag.x_2<BaseResponse> response) {
        int code = response.a.w;
        if (code == 200) {
            BaseResponse baseResponse = response.b;
            if (baseResponse != null) {
                if (baseResponse.getMessage().equals("SUCCESS")) {
                    callback.onLoaded();
                } else {
                    callback.onError(new Throwable(baseResponse.getReason()));
                }
            }
        } else if (code == 400 || (code == 500 && response.c != null)) {
            try {
                BaseResponse baseResponse = new bb.j_2().c(
                    Objects.requireNonNull(response.c).f(), BaseResponse.class
                );
                callback.onError(new Throwable(baseResponse.getReason()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
