package app.settings.screens;

import ag.b;
import ag.d_2;
import ag.x_2;

import androidx.annotation.NonNull;

import app.ui.UiUtils;

import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.settings.NeedHelpActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Hides the progress of NeedHelpActivity in every outcome. It closes the activity only when
 * response.a.G is true.
 */
public final class NeedHelpCallback implements d_2<BaseResponse>
{
    public final NeedHelpActivity activity;

    public NeedHelpCallback(NeedHelpActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void a(@NonNull b<BaseResponse> call, @NonNull Throwable t)
    {
        activity.hideProgress();
        t.printStackTrace();
        UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
    }

    @Override
    public final void b(@NonNull b<BaseResponse> call, @NonNull x_2<BaseResponse> response)
    {
        activity.hideProgress();
        // Any other response keeps the screen open and shows the same error as a failure.
        if (response.a.G)
            activity.finish();
        else
            UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
    }
}
