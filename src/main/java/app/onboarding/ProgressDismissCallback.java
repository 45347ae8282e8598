/*
 * Retrofit callback for a BaseResponse request started from a bottom sheet. Both outcomes first
 * undo the loading UI through resetLoadingState and then report only errors. A non-2xx response is
 * logged to Crashlytics and shown as a generic error snackbar. A transport failure prints its
 * stack trace and shows the same snackbar. A successful response gets only the reset.
 */
package app.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.util.AppUtils;
import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProgressDismissCallback implements Callback<BaseResponse> {
    public final OnBoardingActivity activity;
    public final ProgressBar progressBar;
    public final Button button;
    public final BottomSheetDialog bottomSheet;

    public ProgressDismissCallback (OnBoardingActivity activity, ProgressBar progressBar, Button button, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.button = button;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        resetLoadingState();
        if (!response.isSuccessful()) {
            // Appending "" turns a null message into the text "null" instead of passing null to
            // the log.
            PhApplication.instance.crashlytics.log(response.message() + "");
            AppUtils.showActionSnackbar(activity, activity.getString(R.string.msg_error), false, null);
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        resetLoadingState();
        t.printStackTrace();
        AppUtils.showActionSnackbar(activity, activity.getString(R.string.msg_error), false, null);
    }

    /**
     * Runs before any error reporting in both callbacks, so the progress bar, button and loading
     * flag are restored even when the request fails.
     */
    public void resetLoadingState() {
        PrefsUtils.clearPendingState();
        progressBar.setVisibility(View.GONE);
        button.setEnabled(true);
        activity.setLoading(false);
        // The isShowing check skips dismiss when the user already closed the sheet while the
        // request ran.
        if (bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }
}
