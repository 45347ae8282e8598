/*
 * Displays one image full screen from the "imageUrl" extra, loaded with Glide. A true "isGif"
 * extra loads it as an animated GIF into gifView; otherwise it loads as a bitmap into imageView.
 * initData sets up window content transitions before setting the content view: the inflated fade
 * for enter and exit, plus a 700 ms set that adds ChangeBounds for the shared element. onResume
 * applies immersive full-screen flags on every return to the foreground.
 */
package com.torlania.java.modules.course;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionSet;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.dialogs.ActionClickListener2;

import app.databinding.ZoomImageBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;


import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.course.ui.FullScreenImageCallback;
import app.course.ui.FullScreenResultCallback;
import app.ui.PrefsUtils;


public class FullScreenViewActivity extends BaseActivity {
    public ZoomImageBinding binding;
    public static final int defaultFlag = 0;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        //full screen transitions
        Window window = getWindow();
        // requestFeature must run before setContentView below, or the window rejects it.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        final Transition enterTransition = TransitionInflater
                .from(this).inflateTransition(R.transition.fade_transform);
        final TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(enterTransition);
        transitionSet.addTransition(new ChangeBounds());
        // The 700 ms applies to both transitions in the set, overriding their own durations.
        transitionSet.setDuration(700);

        window.setSharedElementEnterTransition(transitionSet);
        // Enter and exit use only the fade; ChangeBounds is limited to the shared-element
        // transition.
        window.setExitTransition(enterTransition);
        window.setEnterTransition(enterTransition);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_full_screen_view);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded, and both image views keep their layout visibility.
        if (bundle != null) {
            // A missing "isGif" key reads as false, so the bitmap path is the default.
            if(bundle.getBoolean("isGif",false))
            {
                binding.imageView.setVisibility(View.GONE);
                binding.gifView.setVisibility(View.VISIBLE);
                String imageUrl = bundle.getString("imageUrl");
                RequestBuilder<GifDrawable> glideRequest = Glide.with(this)
                        .asGif()
                        .load(imageUrl);
                // The two branches differ only in the RESOURCE disk cache strategy, which is
                // applied when PrefsUtils.shouldApplyOptions() is true.
                if (PrefsUtils.shouldApplyOptions()) glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .listener(new FullScreenResultCallback(FullScreenViewActivity.this))
                        .into(binding.gifView);
                else glideRequest
                        .listener(new FullScreenResultCallback(FullScreenViewActivity.this))
                        .into(binding.gifView);
            }
            else
            {
                binding.imageView.setVisibility(View.VISIBLE);
                binding.gifView.setVisibility(View.GONE);
                String imageUrl = bundle.getString("imageUrl");

                RequestBuilder<Bitmap> glideRequest = Glide.with(this)
                        .asBitmap()
                        .load(imageUrl);
                // Same choice as the GIF branch, but results go to FullScreenImageCallback rather
                // than FullScreenResultCallback.
                if (PrefsUtils.shouldApplyOptions()) glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .listener(new FullScreenImageCallback(FullScreenViewActivity.this))
                        .into(binding.imageView);
                else glideRequest
                        .listener(new FullScreenImageCallback(FullScreenViewActivity.this))
                        .into(binding.imageView);

            }
        }

        // Set whether or not extras were present, so the back button works even with nothing
        // loaded.
        binding.backImage.setOnClickListener(new ActionClickListener2(1, FullScreenViewActivity.this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flags are applied here rather than once in initData, so they are set again each time
        // the screen comes back to the foreground.
        getWindow().getDecorView().setSystemUiVisibility(defaultFlag | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
