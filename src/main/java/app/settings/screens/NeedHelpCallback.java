/*
 * Handles the reply to a NeedHelpActivity request. On both the failure path and the response path,
 * the activity's loading state is hidden before anything else.
 */
package app.settings.screens;

import androidx.annotation.NonNull;

import app.ui.UiUtils;

import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.settings.NeedHelpActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hides the progress of NeedHelpActivity in every outcome. It closes the activity only when
 * response.isSuccessful() is true.
 */
public final class NeedHelpCallback implements Callback<BaseResponse>
{
    public final NeedHelpActivity activity;

    public NeedHelpCallback(NeedHelpActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t)
    {
        activity.hideLoading();
        // Network and conversion errors arrive here; the user sees the same retry snackbar as for
        // an unsuccessful HTTP reply.
        t.printStackTrace();
        UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
    }

    @Override
    public final void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response)
    {
        activity.hideLoading();
        // isSuccessful is true only for HTTP codes 200 to 299, so a 404 or 500 keeps the activity
        // open.
        if (response.isSuccessful())
            activity.finish();
        else
            UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
    }
}
