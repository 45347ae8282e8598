/*
 * Shows an intro for the lifetime offer: a greeting, a background image, an action image or
 * animation, and a video, all taken from the OfferVideo in ExtraProData. The screen only builds
 * itself when the offer flag is true and UiUtils.shouldShowOffer accepts it; otherwise it finishes
 * at once. Playback is wired in onStart and stopped in onStop. Content is revealed only while the
 * network is up, with a retry snackbar otherwise.
 */
package com.torlania.java.modules.pro;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.home.LottieResultHandler;
import app.ui.UiUtils;
import app.ui.ViewHelper;
import app.certificate.ui.ViewClickHandler;
import app.databinding.AbstractOfferBinding;

import billing.LifetimeIntroCompletionListener;
import billing.LifetimeIntroErrorListener;
import billing.LifetimeIntroPreparedListener;
import billing.LottieResultListener;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.models.response.billing.OfferVideo;

import app.signup.UserSession;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class LifetimeIntroActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public AbstractOfferBinding binding;

    public OfferVideo offerVideo;
    /**
     * Points at LifetimeOfferActivity and carries this screen's launch extras.
     */
    public Intent offerIntent;

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lifetime_intro);
        // A null flag counts as disabled.
        boolean offerEnabled = ExtraProData.getInstance().getIsLifetimeOfferEnabled() != null && ExtraProData.getInstance().getIsLifetimeOfferEnabled();
        if (UiUtils.shouldShowOffer(offerEnabled)) {
            binding.setClickListener(this);

            offerIntent = new Intent(LifetimeIntroActivity.this, LifetimeOfferActivity.class);
            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                offerIntent.putExtras(extras);
            }

            offerVideo = ExtraProData.getInstance().getLifetimeOffer().getOfferVideo();

            if (!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getName())) {
                // Uses the first space-separated word of the name, so a name of Ana Lee gives "Hi
                // Ana,"; an empty or null name leaves the layout's greeting.
                binding.textGreeting.setText(String.format("Hi %s,", UserSession.getInstance().getLoginData().getName().split(" ")[0]));
            }

            // The gradient shows first and stays if the background image never loads; a loaded
            // image replaces it.
            binding.layoutRoot.setBackground(ViewHelper.createGradient(this, R.color.color21, R.color.color22));

            RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                    .load(offerVideo.getBackgroundImageUrl());
            requestBuilder.into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            binding.layoutRoot.setBackground(resource);
                        }
                    });

            // The file type is judged by a substring of the URL, checked in the order png, gif,
            // json, so a URL containing both png and json loads as a static image. A URL with none
            // of them leaves imageAction as the layout set it.
            if (offerVideo.getActionImageUrl().contains("png")) {
                Glide.with(this)
                        .load(offerVideo.getActionImageUrl())
                        .into(binding.imageAction);
            } else if (offerVideo.getActionImageUrl().contains("gif")) {
                Glide.with(this)
                        .asGif()
                        .load(offerVideo.getActionImageUrl())
                        .into(binding.imageAction);
            } else if (offerVideo.getActionImageUrl().contains("json")) {
                // A Lottie animation is fetched only when online with a valid URL; otherwise a
                // local play icon stands in.
                if (UiUtils.isNetworkConnected(this) && URLUtil.isValidUrl(offerVideo.getActionImageUrl())) {
                    LottieTask<LottieComposition> compositionLottieTask = LottieCompositionFactory.fromUrl(this, offerVideo.getActionImageUrl());
                    compositionLottieTask.addListener(new LottieResultListener(this, 0));
                    compositionLottieTask.addFailureListener(new LottieResultHandler(this, 1));
                } else
                    binding.imageAction.setImageResource(R.drawable.ic_lifetime_offer_play);
            }

            binding.textTitle.setText(offerVideo.getTitle());
            binding.textAction.setText(offerVideo.getActionText());

            binding.imageAction.setOnClickListener(this);
            // Reveals the video and action areas if online, or offers a retry.
            showContentOrNoInternet();
        } else {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.imageClose) {
            finish();
        } else if (view == binding.imageAction) {
            showContentOrNoInternet();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The video is set up only for a valid URL, and its prepared, completion and error
        // listeners are each built with this activity.
        if (URLUtil.isValidUrl(offerVideo.getVideoUrl())) {
            binding.videoView.setVideoURI(Uri.parse(offerVideo.getVideoUrl()));
            binding.videoView.setOnPreparedListener(new LifetimeIntroPreparedListener(this));
            binding.videoView.setOnCompletionListener(new LifetimeIntroCompletionListener(this));
            binding.videoView.setOnErrorListener(new LifetimeIntroErrorListener(this));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops playback whenever the screen leaves view; onStart sets the video again on return.
        binding.videoView.stopPlayback();
    }

    public final void showContentOrNoInternet() {
        if (UiUtils.isNetworkConnected(this)) {
            binding.layoutVideo.setVisibility(View.VISIBLE);
            binding.layoutAction.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.VISIBLE);
        } else {
            // Tapping imageAction runs this same check again, so the user can also retry from
            // there.
            UiUtils.showRetrySnackbar(this, getString(R.string.connect_to_internet), true, new ViewClickHandler(this, 6));
        }
    }
}
