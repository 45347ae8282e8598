/*
 * Handles the result of a network request made from ProOffer1Activity. A response and a failure
 * both start by restoring the UI through hideProgress. An unsuccessful HTTP status is logged to
 * Crashlytics and a transport failure prints its stack trace, and both then show a generic error
 * snackbar. A successful response does nothing beyond restoring the UI.
 */
package billing;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.ui.UiUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;
import com.torlania.java.modules.pro.ProOffer1Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProOfferCallback implements Callback<BaseResponse> {

    public final ProOffer1Activity activity;
    public final ProgressBar progressBar;
    public final Button button;
    public final BottomSheetDialog bottomSheet;

    public ProOfferCallback(ProOffer1Activity activity, ProgressBar progressBar, Button button,
                            BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.button = button;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        hideProgress();

        // isSuccessful covers status codes 200 to 299; only the status code is logged, not the
        // response body.
        if (!response.isSuccessful()) {
            PhApplication
                    .instance
                    .crashlytics
                    .log("" + response.code());

            UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
        }
    }

    @Override
    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        hideProgress();

        t.printStackTrace();

        UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
    }

    /**
     * Hides the spinner, re-enables the button so the user can try again, hides the activity's
     * loader and closes the sheet only if it is still open.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        button.setEnabled(true);

        activity.setLoaderVisible(false);
        if (bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }
}
