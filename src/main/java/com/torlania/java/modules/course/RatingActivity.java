/*
 * Asks the user for a star rating and reacts to it: each rating change swaps texts, the submit
 * button state and an animation. Submit logs an analytics event with the rating and any checked
 * feedback options. A five-star rating then opens the app's store page and closes, while a lower
 * rating shows a feedback bottom sheet whose buttons close the screen. Both paths store isRated in
 * preferences, and createIntent supplies the source and language extras read for analytics.
 */
package com.torlania.java.modules.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.torlania.java.PhApplication;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.signup.UserSession;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.HashMap;

import app.databinding.RatingSurveyBinding;

import app.course.ui.DialogShowListener;

import app.base.BaseActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.PrefsUtils;
import app.ui.UiUtils;

/**
 * Listens to its own rating bar and, through data binding, receives clicks from the layout in
 * onClick.
 */
public class RatingActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener {
    public static final int UNSET_CODE = 0;
    public RatingSurveyBinding binding;

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden first, whichever view was clicked.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            View currentFocusedView = getCurrentFocus();
            if (currentFocusedView != null) {
                imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }
        }

        // The image view acts as close; the submit button branches on the rating.
        if (view == binding.imageView) {
            finish();
        } else if (view == binding.submitButton) {
            // Only exactly 5 stars counts as a good rating; 4.5 takes the feedback path.
            if (binding.ratingBar.getRating() == 5f) {
                submitRating(true);

                Intent appIntent;
                // With the store app installed, the market scheme with this package name is used;
                // otherwise the web address from url_play_store.
                if (UiUtils.isPlayStoreInstalled(RatingActivity.this)) {
                    appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                } else {
                    appIntent = new Intent(Intent.ACTION_VIEW);
                    appIntent.setData(Uri.parse(getString(R.string.url_play_store)));
                }
                try {
                    startActivity(appIntent);
                } catch (Exception exception) {
                    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                    playStoreIntent.setData(Uri.parse(getString(R.string.url_play_store)));
                    startActivity(playStoreIntent);
                }
                // Closes after a good rating; on the lower-rating path the feedback sheet closes
                // the screen instead.
                finish();
            } else {
                submitRating(false);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rating);
        // Routes layout clicks to onClick.
        binding.setClickListener(this);

        binding.titleText.setText(String.format(getString(R.string.rate_description), getString(R.string.app_initial)));
        // The greeting falls back to the buddy string when the login name is empty.
        final String greeting = String.format(getString(R.string.hey_), TextUtils.isEmpty(UserSession.getInstance().getLoginData().getName()) ? getString(R.string.buddy) : UserSession.getInstance().getLoginData().getName());
        binding.hintText.setText(greeting);

        binding.ratingBar.setOnRatingBarChangeListener(this);

        getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.drawable_gradient_blue_pink));
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Translucent bar flags are cleared so the transparent bar colours set next take effect
        // over the gradient background.
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        window.setAttributes(attrs);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        final HashMap<String, Object> params = new HashMap<>();
        // Source is logged whenever extras exist, defaulting to an empty string; Language only
        // when it is non-empty.
        if (getIntent().getExtras() != null) {
            params.put("Source", getIntent().getExtras().getString("source", ""));
            final String language = getIntent().getExtras().getString("language", "");
            if (!TextUtils.isEmpty(language)) {
                params.put("Language", getIntent().getExtras().getString("language", ""));
            }
        }
        PhApplication.instance.analytics.pushEvent("stackDevFlavorRatingScreen", params);

        // Blur covers the content root at radius 5 and starts hidden through
        // setProgressVisible(false).
        BlurViewFacade controller = binding.blurView.setupWith((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        Drawable background = getWindow().getDecorView().getBackground();
        controller.setFrameClearDrawable(background);
        controller.setBlurAlgorithm(new RenderScriptBlur(this));
        controller.setBlurRadius(5f);
        setProgressVisible(false);
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is truncated to a whole number, so 3.5 stars runs case 3.
        switch ((int) rating) {
            // Zero stars hides the submit button and fades its alpha to 0 over one second.
            case 0:
                binding.submitButton.setVisibility(View.INVISIBLE);
                binding.hintText.setVisibility(View.VISIBLE);
                binding.feedbackText.setVisibility(View.GONE);
                binding.fiveStarText.setVisibility(View.GONE);
                binding.submitButton.animate().alpha(0f).setDuration(1000).start();
                break;
            case 1:
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.GONE);
                binding.feedbackText.setVisibility(View.VISIBLE);
                binding.fiveStarText.setVisibility(View.GONE);
                // The button fades back in only when its alpha is exactly 0, so moving between
                // non-zero ratings does not restart the fade.
                if (binding.submitButton.getAlpha() == 0f) {
                    binding.submitButton.animate().alpha(1f).setDuration(1000).start();
                }
                binding.smileAnimation.setAnimation(R.raw.smile_01);
                binding.smileAnimation.playAnimation();
                break;
            case 2:
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.GONE);
                binding.feedbackText.setVisibility(View.VISIBLE);
                binding.fiveStarText.setVisibility(View.GONE);
                if (binding.submitButton.getAlpha() == 0f) {
                    binding.submitButton.animate().alpha(1f).setDuration(1000).start();
                }
                binding.smileAnimation.setAnimation(R.raw.smile_02);
                binding.smileAnimation.playAnimation();
                break;
            case 3:
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.GONE);
                binding.feedbackText.setVisibility(View.VISIBLE);
                binding.fiveStarText.setVisibility(View.GONE);
                if (binding.submitButton.getAlpha() == 0f) {
                    binding.submitButton.animate().alpha(1f).setDuration(1000).start();
                }
                binding.smileAnimation.setAnimation(R.raw.smile_03);
                binding.smileAnimation.playAnimation();
                break;
            case 4:
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.GONE);
                binding.feedbackText.setVisibility(View.VISIBLE);
                binding.fiveStarText.setVisibility(View.GONE);
                if (binding.submitButton.getAlpha() == 0f) {
                    binding.submitButton.animate().alpha(1f).setDuration(1000).start();
                }
                binding.smileAnimation.setAnimation(R.raw.smile_04);
                binding.smileAnimation.playAnimation();
                break;
            // Five stars shows the five-star text instead of the feedback text and plays on a
            // separate animation view.
            case 5:
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.GONE);
                binding.feedbackText.setVisibility(View.GONE);
                binding.fiveStarText.setVisibility(View.VISIBLE);
                if (binding.submitButton.getAlpha() == 0f) {
                    binding.submitButton.animate().alpha(1f).setDuration(1000).start();
                }
                binding.animationTwo.setAnimation(R.raw.smile_05);
                binding.animationTwo.playAnimation();
                break;
        }
    }

    /**
     * Blur and visibility of the blur view change together.
     */
    public final void setProgressVisible(boolean isVisible) {
        binding.blurView.setBlurEnabled(isVisible);
        binding.blurView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public final void submitRating(boolean isGoodRating) {
        final HashMap<String, Object> params = new HashMap<>();
        // Without intent extras the event is pushed with no parameters at all.
        if (getIntent().getExtras() != null) {
            params.put("Source", getIntent().getExtras().getString("source", ""));
            params.put("Rating", (int) binding.ratingBar.getRating());
            // Checked option texts are joined with newlines; with options one and three checked,
            // their two labels end up on two lines.
            String message = "";
            if (binding.optionOneCheck.isChecked()) {
                message += "" + binding.optionOneCheck.getText().toString();
            }
            if (binding.optionTwoCheck.isChecked()) {
                if (!TextUtils.isEmpty(message)) {
                    message = message + "\n";
                }
                message += "" + binding.optionTwoCheck.getText().toString();
            }
            if (binding.optionThreeCheck.isChecked()) {
                if (!TextUtils.isEmpty(message)) {
                    message = message + "\n";
                }
                message += "" + binding.optionThreeCheck.getText().toString();
            }
            // Feedback is logged only for a lower rating with at least one option checked.
            if (!isGoodRating && !TextUtils.isEmpty(message)) {
                params.put("Feedback", message);
            }
        }
        PhApplication.instance.analytics.pushEvent("stackDevFlavorRatingReceived", params);

        // isRated is stored for every submission, good or not.
        PrefsUtils.getPreferences().edit().putBoolean("isRated", true).apply();
        if (!isGoodRating) {
            final View bottomSheetView = View.inflate(this, R.layout.bs_feedback, null);
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
            // Not cancelable, so only OK or the close icon dismiss it, and both finish the
            // activity.
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setContentView(bottomSheetView);

            final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
            // Peek height is the dimen_460 resource, set on the parent the dialog adds in
            // setContentView.
            bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_460));

            final View buttonOk = bottomSheetView.findViewById(R.id.btnOk);
            final View imageClose = bottomSheetView.findViewById(R.id.image_close);

            buttonOk.setOnClickListener(v -> {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                finish();
            });

            imageClose.setOnClickListener(v -> {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                finish();
            });

            bottomSheetDialog.setOnShowListener(new DialogShowListener(this, 0));

            // No sheet is shown if the activity is already finishing.
            if (!isFinishing()) {
                bottomSheetDialog.show();
            }
        }
    }

    /**
     * Builds the launch intent with the source and language extras that onCreate and submitRating
     * read.
     */
    public static Intent createIntent(Context context, String source, String language) {
        final Intent intent = new Intent(context, RatingActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("language", language);
        return intent;
    }
}
