package com.torlania.java.modules.course;

import app.player.r_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.interaction.e_2;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.u_2;
import com.google.android.exoplayer2.v_2;

import databinding.FullScreenVideoBinding;

import e6.c_2;

import f5.f_2;

import o6.n_2;

import q6.o_2;

import r6.f0_2;

import s6.p_2;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import java.util.List;
import java.util.Objects;
import java.util.Timer;

import app.course.ui.PlayerStateListener;
import app.course.ui.ProgressTimerTask;
import app.ui.UiUtils;

public class FullScreenVideoContentActivity extends BaseActivity {
    public FullScreenVideoBinding binding;
    public final static int defaultFlag = 0;
    public String videoUri = "";
    public String youtubeUri = "";
    public String[] loadingTexts;
    public ProgressTimerTask progressTimerTask;

    public j_2 player;
    public boolean playWhenReady = true;
    public long currentPosition = 0;
    public int currentMediaIndex = 0;
    public int pendingMediaIndex = -1;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_video_content);
        binding.setClickListener(this);

        loadingTexts = getResources().getStringArray(R.array.sync_arr_loading_video_text);

        // The full-screen icon sits inside the player's controller layout and is not a binding
        // field, so onClick matches it by id.
        View fullScreenView = binding.playerView.findViewById(R.id.exo_controller)
                .findViewById(R.id.ivFullScreen);
        fullScreenView.setOnClickListener(this);

        // Title and both URIs are read only when "videoUriKey" is present and non-empty; otherwise
        // the field defaults are kept.
        if(getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getStringExtra("videoUriKey")))
        {
            binding.tvTitle.setText(getIntent().getStringExtra("currTitle"));
            videoUri = getIntent().getStringExtra("videoUriKey");
            youtubeUri = getIntent().getStringExtra("youtubeUriKey");
        }

        // With no connection, the snackbar's action calls this method again, so a retry happens
        // only on each tap.
        checkInternet();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Tapping the controls overlay closes the screen just like the back button.
        if (view == binding.layoutControls
                || view == binding.btnBack) {
            finish();
        }
        else if (view == binding.btnReplay) {
            // Replay rewinds and restores the play-when-ready value saved by releasePlayer, then
            // hides every end-of-video overlay.
            player.seekTo(0L);
            player.setPlayWhenReady(playWhenReady);
            binding.playerView.hideController();

            binding.btnReplay.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.btnShare.setVisibility(View.GONE);
            binding.layoutControls.setVisibility(View.GONE);
            binding.layoutEnded.setVisibility(View.GONE);
        }
        else if (view == binding.btnShare) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, youtubeUri
                    + " " + za.a_2.f().h("ph_share"));
            startActivity(Intent.createChooser(sendIntent, "Share"));
        } else if (view == binding.btnReset) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.layoutControls.setVisibility(View.GONE);
            binding.btnShare.setVisibility(View.GONE);
            binding.layoutEnded.setVisibility(View.GONE);
            player.seekTo(0L);
        }
        else if (view.getId() == R.id.ivFullScreen) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutControls.getLayoutParams();
            int orientation = getResources().getConfiguration().orientation;
            // The toggle follows the current orientation. Landscape adds a 100 px right margin to
            // the controls, and portrait clears it. Any other orientation value changes nothing
            // but still reapplies the params.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                layoutParams.setMargins(0, 0, 100, 0);
            }
            else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                layoutParams.setMargins(0, 0, 0, 0);
            }
            binding.layoutControls.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // These flags are set on every resume so the immersive layout returns whenever the screen
        // comes back to the foreground.
        getWindow().getDecorView().setSystemUiVisibility(defaultFlag | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // When f0_2.a is below 24 the player lives from resume to pause; otherwise from start to
        // stop. The null check also creates it here if none exists yet.
        if (f0_2.a < 24 || player == null) {
            initializePlayer();
        }
        progressTimerTask = new ProgressTimerTask(FullScreenVideoContentActivity.this);
        Timer progressTimer = new Timer();
        // The task runs at once and then every 2000 ms until onPause cancels it.
        progressTimer.scheduleAtFixedRate(progressTimerTask,
                0, 2000);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This mirrors onResume: players created in onResume are released in onPause.
        if (f0_2.a < 24) {
            releasePlayer();
        }
        if (progressTimerTask != null) progressTimerTask.cancel();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (f0_2.a >= 24) {
            initializePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This mirrors onStart, so a player is never built twice without a release in between.
        if (f0_2.a >= 24) {
            releasePlayer();
        }
    }

    public final void showVideoView() {
        binding.layoutThumbnail.setVisibility(View.GONE);
        binding.playerView.hideController();
        binding.tvTitle.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(youtubeUri)) binding.btnShare.setVisibility(View.VISIBLE);
        binding.layoutControls.setVisibility(View.VISIBLE);
    }

    public final void initializePlayer() {
        r_2 playerBuilder = new r_2(this);
        r6.a_2.f(!playerBuilder.t);
        playerBuilder.t = true;
        player = new j_2(playerBuilder, null);
        binding.playerView.setPlayer(player);
        // This restores the index and position saved by releasePlayer; on the first start both are
        // 0, so playback begins at the start.
        player.seekTo(currentMediaIndex, currentPosition);

        Uri uri = Uri.parse(videoUri);
        o_2.a_2 dataSourceFactory = new o_2.a_2(this);
        f_2 extractorsFactory = new f_2();
        e_2 extractorFactory = new e_2(extractorsFactory, 14);
        com.google.android.exoplayer2.drm.a_2 drmProvider = new com.google.android.exoplayer2.drm.a_2();
        com.google.android.exoplayer2.upstream.a_2 loadErrorPolicy = new com.google.android.exoplayer2.upstream.a_2();
        com.google.android.exoplayer2.p_2 emptyItem = com.google.android.exoplayer2.p_2.z;
        com.google.android.exoplayer2.p_2.b itemBuilder = new com.google.android.exoplayer2.p_2.b();
        itemBuilder.b = uri;
        com.google.android.exoplayer2.p_2 mediaItem = itemBuilder.a();
        // This throws if the built item has no such field, before any media source is attached.
        Objects.requireNonNull(mediaItem.u);
        Object itemTag = mediaItem.u.g;

        player.setMediaSource(new com.google.android.exoplayer2.source.n_2(mediaItem, dataSourceFactory,
                extractorFactory, drmProvider.a(mediaItem), loadErrorPolicy, 1048576), false);
        player.prepare();
        binding.playerView.setControllerVisibilityListener(new PlayerStateListener(this));

        // The listener is attached after prepare; its Q callback reads player, so player must be
        // non-null while it is registered.
        player.addListener(playerListener);

        binding.playerView.requestFocus();
    }

    public final void releasePlayer() {
        if (player != null) {
            // State is saved before release so the next initializePlayer resumes at the same
            // point. Setting player to null lets onResume's null check rebuild it.
            playWhenReady = player.getPlayWhenReady();
            currentPosition = player.getCurrentPosition();
            currentMediaIndex = player.getCurrentMediaItemIndex();
            player.release();
            player = null;
        }
    }

    public final v_2.c_2 playerListener = new v_2.c_2() {

        @Override
        public void A(int value) {}

        @Override
        public void F(n_2 group) {}

        @Override
        public void H(d0_2 info) {}

        @Override
        public void I(boolean enabled) {}

        @Override
        public void K(v_2.a_2 commands) {}

        @Override
        public void M(float value) {}

        @Override
        public void O(int value) {}

        @Override
        public void Q(int playbackState) {
            // The progress bar starts hidden on every state change and is shown again only in
            // state 2 while the thumbnail is not visible.
            binding.progressBar.setVisibility(View.GONE);
            switch (playbackState) {
                case 2:
                    if (binding.layoutThumbnail.getVisibility() != View.VISIBLE)
                    {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.playerView.showController();
                    }
                    break;
                case 3:
                    showVideoView();
                    binding.btnReplay.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    showVideoView();
                    binding.layoutEnded.setVisibility(View.VISIBLE);
                    binding.btnReplay.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    binding.layoutThumbnail.setVisibility(View.VISIBLE);
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.btnShare.setVisibility(View.GONE);
                    binding.layoutControls.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // Whatever the state, an active player hides the replay button and the ended overlay.
            if (player.isPlaying()) {
                binding.btnReplay.setVisibility(View.GONE);
                binding.layoutEnded.setVisibility(View.GONE);
            }
        }

        @Override
        public void S(i_2 info) {}

        @Override
        public void U(q_2 data) {}

        @Override
        public void V(boolean enabled) {}

        @Override
        public void X(v_2.b events) {}

        @Override
        public void a(p_2 size) {}

        @Override
        public void a0(int value, boolean enabled) {}

        @Override
        public void d(c_2 data) {}

        @Override
        public void d0(boolean enabled, int state) {}

        @Override
        public void e0(int value) {}

        @Override
        public void f() {}

        @Override
        public void f0(com.google.android.exoplayer2.audio.a_2 attributes) {}

        @Override
        public void g(PlaybackException error) {}

        @Override
        public void h0(com.google.android.exoplayer2.p_2 item, int reason) {}

        @Override
        public void k(Metadata metadata) {}

        @Override
        public void k0(boolean enabled, int reason) {}

        @Override
        public void l0(int width, int height) {}

        @Override
        public void m0(u_2 parameters) {}

        @Override
        public void n() {}

        @Override
        public void onRepeatModeChanged(int repeatMode) {}

        // Called with a PlaybackException, possibly null. Either way the screen closes.
        @Override
        public void p0(@Nullable PlaybackException error) {
            finish();
        }

        @Override
        public void q() {}

        @Override
        public void q0(q_2 data) {}

        @Override
        public void s(boolean enabled) {}

        @Override
        public void s0(boolean enabled) {}

        @Override
        public void u(List list) {}

        @Override
        public void w() {}

        @Override
        public void z(v_2.d_2 oldPosition, v_2.d_2 newPosition, int reason) {}
    };

    @Override
    public final void finish() {
        Intent data = new Intent();
        // The result is always -1 (Activity.RESULT_OK) with an empty intent, including when
        // closing after a playback error.
        setResult(-1, data);

        super.finish();
        // The transition is set after super.finish so it applies to this exit.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
    }

    public final void checkInternet(){
        if(!UiUtils.isNetworkConnected(FullScreenVideoContentActivity.this)){
            UiUtils.showRetrySnackbar(FullScreenVideoContentActivity.this,
                    FullScreenVideoContentActivity.this.getString(R.string.connect_to_internet),
                    true,
                    view -> checkInternet());
        }
    }

}
