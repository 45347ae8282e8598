/*
 * Gives two ways to respond on the rate screen: a button that opens the store listing through an
 * activity-result launcher, and a bottom sheet for written feedback. The launcher's result is
 * passed to SwitchingCallback, and onResultOk stores the rated flag before closing the screen. The
 * sheet's send button is handled by RateUsClickListener, and FeedbackCallback turns a server
 * answer into a toast or an error snackbar. While the sheet is open, the blur view behind it is
 * shown and enabled, and dismissing the sheet turns it off and hides it again.
 */
package com.torlania.java.modules.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torlania.java.PhApplication;
import com.torlania.java.models.BaseResponse;

import androidx.constraintlayout.core.state.SwitchingCallback;

import app.base.BaseActivity;
import app.databinding.BlurToolbarBinding;
import app.databinding.SingleButtonBinding3;
import app.settings.RateUsClickListener;
import app.ui.PrefsUtils;
import app.ui.UiUtils;
import eightbitlab.com.blurview.RenderScriptBlur;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Rate us, from the drawer: one button opens the app's Play Store page to rate it, the other a
 * sheet where the user writes feedback, which is sent to the backend.
 */
public class RateUsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public BlurToolbarBinding binding;
    /**
     * The launcher is registered in a field initializer because the Activity Result API requires
     * registration before the activity is started.
     */
    public final ActivityResultLauncher<Intent> rateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new SwitchingCallback(this, 6));

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rate_us);
        binding.setClickListener(this);
    }

    @Override
    public void initViews() {
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The blur uses RenderScriptBlur over the content root with radius 10. It stays disabled
        // until the feedback sheet shows.
        binding.blurView.setupWith((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setFrameClearDrawable(getWindow().getDecorView().getBackground())
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(10f);
        binding.blurView.setBlurEnabled(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.leftButton) {
            PhApplication.instance.analytics.pushEvent("stackDevFlavorRateUs");
            // A market: URI needs a store app to handle it. If none can, launch throws
            // ActivityNotFoundException, and the fallback opens the store URL from resources
            // through UiUtils.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            try {
                rateLauncher.launch(intent);
            } catch (ActivityNotFoundException e) {
                UiUtils.openPlayStore(this, getString(R.string.url_play_store_ph));
            }
        } else if (view == binding.rightButton) {
            showFeedbackSheet();
        }
    }

    /** Back from the store page with a result: the app counts as rated. */
    public final void onResultOk() {
        // apply writes the flag asynchronously, so the screen can finish at once without waiting
        // for the disk.
        PrefsUtils.getPreferences().edit().putBoolean("isRated", true).apply();
        Toast.makeText(this, getString(R.string.thanks_for_rating), Toast.LENGTH_SHORT).show();
        finish();
    }

    public final void showFeedbackSheet() {
        // The sheet layout is inflated with no parent because BottomSheetDialog attaches it in
        // setContentView.
        SingleButtonBinding3 sheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bs_get_feedback, null, false);
        // Its pending binding would otherwise clear the send button's listener set below.
        sheetBinding.executePendingBindings();
        View sheetView = sheetBinding.getRoot();
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        sheet.setContentView(sheetView);
        EditText feedbackInput = sheetView.findViewById(R.id.edt_feedback);
        ProgressBar progressBar = sheetView.findViewById(R.id.progress_sync);
        // The cross closes the sheet without sending anything.
        sheetView.findViewById(R.id.img_cross).setOnClickListener(v -> sheet.dismiss());
        sheetBinding.button.setOnClickListener(new RateUsClickListener(this, feedbackInput, sheetView, progressBar, sheet));
        // The blur is shown and enabled only while the sheet is on screen, and the dismiss
        // listener below undoes both changes.
        sheet.setOnShowListener(dialog -> {
            binding.blurView.setVisibility(View.VISIBLE);
            binding.blurView.setBlurEnabled(true);
        });
        sheet.setOnDismissListener(dialog -> {
            binding.blurView.setBlurEnabled(false);
            binding.blurView.setVisibility(View.GONE);
        });
        // The isFinishing check avoids showing a dialog on a closing activity, which can fail with
        // a bad window token.
        if (!isFinishing()) {
            sheet.show();
        }
    }

    /** The answer to sending feedback: thanks and close the sheet, or say it failed. */
    public static final class FeedbackCallback implements Callback<BaseResponse> {
        public final RateUsActivity activity;
        public final BottomSheetDialog sheet;
        public final ProgressBar progressBar;

        public FeedbackCallback(RateUsActivity activity, BottomSheetDialog sheet, ProgressBar progressBar) {
            this.activity = activity;
            this.sheet = sheet;
            this.progressBar = progressBar;
        }

        @Override
        public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
            // The progress bar is hidden on every outcome, so the sheet never stays in a loading
            // state.
            progressBar.setVisibility(View.GONE);
            // Only a body whose message is exactly "SUCCESS" counts as sent. An HTTP error, a null
            // body or any other message shows the error snackbar and leaves the sheet open for
            // another try.
            if (response.isSuccessful() && response.body() != null && "SUCCESS".equals(response.body().getMessage())) {
                // isShowing guards against dismissing a sheet the user already closed while the
                // request was running.
                if (sheet.isShowing()) {
                    sheet.dismiss();
                }
                Toast.makeText(activity, activity.getString(R.string.msg_feedback_sent), Toast.LENGTH_SHORT).show();
            } else {
                UiUtils.showSnackbarWithNavMargin(activity.findViewById(android.R.id.content), activity.getString(R.string.msg_error));
            }
        }

        @Override
        public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
            progressBar.setVisibility(View.GONE);
            // Network and parsing failures show the same snackbar as a rejected response.
            UiUtils.showSnackbarWithNavMargin(activity.findViewById(android.R.id.content), activity.getString(R.string.msg_error));
        }
    }
}
