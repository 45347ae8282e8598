/*
 * Handles the reply to the help message sent from NeedHelpActivity. Both outcomes first hide the
 * progress bar and re-enable the send button and message field. A success closes the activity,
 * while an error status or a failed call shows the same error snackbar and leaves the screen open
 * for another try.
 */
package app.settings;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.settings.NeedHelpActivity;

import app.ui.util.AppUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback class for {@link NeedHelpActivity} to handle Api response.
 */
public final class NeedHelpCallback implements Callback<BaseResponse> {

	public final NeedHelpActivity activity;

	public NeedHelpCallback(NeedHelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
		activity.binding.progressBar.setVisibility(View.GONE);
		activity.binding.btnSend.setEnabled(true);
		activity.binding.messageInput.setEnabled(true);

		// isSuccessful is true only for 2xx status codes, so a 500, for example, takes the
		// snackbar path.
		if (response.isSuccessful()) {
			activity.finish();
		} else {
			AppUtils.showActionSnackbar(activity,
					activity.getString(R.string.msg_error), false, null);
		}
	}

	@Override
	public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
		activity.binding.progressBar.setVisibility(View.GONE);
		activity.binding.btnSend.setEnabled(true);
		activity.binding.messageInput.setEnabled(true);
		t.printStackTrace();
		AppUtils.showActionSnackbar(activity,
				activity.getString(R.string.msg_error), false, null);
	}
}
