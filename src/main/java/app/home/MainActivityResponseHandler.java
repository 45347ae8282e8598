/*
 * Handles the server reply to a request made from the main screen. On a SUCCESS message it hides
 * the verify view; otherwise it shows the server's reason or a generic error above the navigation
 * bar. The progress bar is hidden on every path.
 */
package app.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.home.MainActivity;

import java.io.IOException;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;
import app.ui.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class MainActivityResponseHandler implements Callback<BaseResponse> {
    public final MainActivity activity;

    public MainActivityResponseHandler(
            MainActivity activity,
            ProgressBar progressBar,
            View view
    ) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.view = view;
    }

    public final ProgressBar progressBar;
    public final View view;

    @Override
    public final void onResponse(
            @NonNull Call<BaseResponse> call,
            @NonNull Response<BaseResponse> response
    ) {
        // Only HTTP 200 with a body reaches the success check; a body whose message is anything
        // but SUCCESS is shown as its reason.
        if (response.code() == 200 && response.body() != null) {
            if (response.body().getMessage().equals("SUCCESS")) {
                progressBar.setVisibility(View.GONE);
                activity.hideVerifyView(view);
            } else {
                AppUtils.showSnackbarAboveNavBar(view.getRootView(), response.body().getReason());
            }
        } else if (response.code() == 400 || response.code() == 500) {
            try {
                if (response.errorBody() != null) {
                    // The error body is read as a string and parsed with Gson into the same
                    // BaseResponse shape as a success body; a null parse falls back to the generic
                    // message.
                    BaseResponse errorResponse = new Gson().fromJson(response.errorBody().string(), BaseResponse.class);
                    AppUtils.showSnackbarAboveNavBar(view.getRootView(), errorResponse != null
                            ? errorResponse.getReason() : activity.getString(R.string.msg_error));
                } else {
                    AppUtils.showSnackbarAboveNavBar(view.getRootView(),
                            activity.getString(R.string.msg_error));
                }
            } catch (IOException | JsonParseException
                    jsonSyntaxException) {
                // A read or parse failure only prints the stack trace, so the user sees no
                // message.
                jsonSyntaxException.printStackTrace();
            }
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        progressBar.setVisibility(View.GONE);
        AppUtils.showSnackbarAboveNavBar(view.getRootView(), t.getMessage());
    }
}
