/*
 * Handles the API reply to a request made from MainActivity, hiding the given progress bar and
 * either starting the activity's OTP timer or showing a snackbar. A 200 reply whose message is
 * "SUCCESS" starts the timer with the passed view; any other 200 message shows the server's
 * reason. For 400 and 500 replies the error body is parsed as a BaseResponse for its reason,
 * falling back to the generic error string. Network failures show the exception message.
 */
package app.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.home.MainActivity;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui.UiUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class MainActivityRequestCallback implements Callback<BaseResponse> {
    public final MainActivity activity;
    public final ProgressBar progressBar;
    public final View view;

    public MainActivityRequestCallback(MainActivity activity, ProgressBar progressBar, View view) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.view = view;
    }

    @Override
    public final void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        ResponseBody errorBody;
        if (response.raw().code() == 200) {
            if (response.body() != null) {
                // The body's message must be non-null, as equals is called on it.
                if (response.body().getMessage().equals("SUCCESS")) {
                    progressBar.setVisibility(View.GONE);
                    activity.startOtpTimer(view);
                } else {
                    UiUtils.showSnackbarWithNavMargin(view.getRootView(), response.body().getReason());
                }
            }
        } else if (response.raw().code() == 400 || response.raw().code() == 500) {
            try {
                if (response.errorBody() != null) {
                    errorBody = response.errorBody();
                    // string() reads the whole error body; a read or JSON failure drops to the
                    // catch below, and a body that parses to null uses the generic message.
                    BaseResponse baseResponse = new Gson().fromJson(errorBody.string(), BaseResponse.class);
                    UiUtils.showSnackbarWithNavMargin(view.getRootView(), baseResponse != null
                            ? baseResponse.getReason() : activity.getString(R.string.msg_error));
                } else {
                    UiUtils.showSnackbarWithNavMargin(view.getRootView(), activity.getString(R.string.msg_error));
                }
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                UiUtils.showSnackbarWithNavMargin(view.getRootView(), activity.getString(R.string.msg_error));
            }
        }
        // Runs for every status; for codes other than 200, 400 and 500 this is the only effect.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        progressBar.setVisibility(View.GONE);
        UiUtils.showSnackbarWithNavMargin(view.getRootView(), t.getMessage());
    }
}
