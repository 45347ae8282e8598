/*
 * Plays a video from a URL passed in the intent in full screen, with one tap target that closes
 * the screen and one that opens the pro flow. initData reads the URL and checks the network.
 * onStart attaches the URI and the prepared, completion and error listeners each time the activity
 * becomes visible, and onStop stops playback. While connected the progress view is shown; offline,
 * a retry snackbar appears instead.
 */
package com.torlania.java.modules.home;

import android.net.Uri;
import app.certificate.ui.MultiActionClickListener;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.home.FullScreenVideoCompletionListener;
import app.home.VideoErrorListener;
import app.home.VideoPreparedListener;
import app.ui.UiUtils;

import app.databinding.VideoSplashBinding;

import app.base.BaseActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class FullScreenVideoActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public static final int defaultCode = DEFAULT_FLAG;
    public VideoSplashBinding binding;
    /**
     * This keeps its default unless the intent carries a non-empty videoUrl extra.
     */
    public String videoUrl = "";

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_video);
        binding.setClickListener(this);

        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getStringExtra("videoUrl"))) {
            videoUrl = getIntent().getStringExtra("videoUrl");
        }
        checkConnection();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps are matched by view identity. The image closes the screen, and the message opens
        // the pro flow before closing this one.
        if (v == binding.image) {
            finish();
        } else if (v == binding.message) {
            launchProActivityWithCode("BenefitOfCertiBanner", null, "Normal", null);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Immersive sticky full screen: hides the status and navigation bars
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so after onStop has stopped playback, the URI and listeners
        // are set again when the user returns.
        binding.videoView.setVideoURI(Uri.parse(videoUrl));
        binding.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        binding.videoView.setOnCompletionListener(new FullScreenVideoCompletionListener(this));
        binding.videoView.setOnErrorListener(new VideoErrorListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.videoView.stopPlayback();
    }

    /**
     * This only toggles the progress view or shows a snackbar; onStart still sets up playback
     * whatever the result.
     */
    public final void checkConnection() {
        if (UiUtils.isNetworkConnected(this)) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            UiUtils.showRetrySnackbar(this,
                    getString(R.string.connect_to_internet),
                    true,
                    new MultiActionClickListener(this, 6));
        }
    }

}
