/*
 * Plays one video full screen with ExoPlayer, under an overlay of title, share, replay and ended
 * views. initData reads the video and share URIs from the intent, and the lifecycle methods build
 * and release the player. releasePlayer saves play-when-ready, position and media index so that
 * the next initializePlayer resumes from them. playerListener maps each playback state to the
 * overlay views shown, and a player error closes the screen. While resumed, a Timer runs a
 * DelayedUiTask every two seconds, starting at once, until onPause cancels it.
 */
package com.torlania.java.modules.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.databinding.VideoOverlayBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import java.util.Timer;

import app.course.ui.PlayerStateListener;
import app.course.ui.DelayedUiTask;
import app.ui.UiUtils;

public class FullScreenVideoContentActivity extends BaseActivity {
    public VideoOverlayBinding binding;
    /**
     * OR-ing this zero into the system UI flags adds no bits.
     */
    public final static int defaultFlag = 0;
    /**
     * It stays "" when the intent lacks a non-empty "videoUriKey", and that empty string is still
     * parsed and given to the player.
     */
    public String videoUri = "";
    /**
     * Used as the share text. It is null if only the video key was supplied, and showVideoView
     * then keeps the share button hidden.
     */
    public String youtubeUri = "";
    public String[] loadingTexts;
    public DelayedUiTask progressTimerTask;
    private Timer progressTimer;
    /** The loading message shown last; the next timer step shows the one after it. */
    public int loadingTextIndex = 0;

    public ExoPlayer player;
    public boolean playWhenReady = true;
    /**
     * This field and the two below are written by releasePlayer and read by initializePlayer. They
     * start at 0, so the first player begins at the start of the video.
     */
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

        // The full-screen button lives inside the player's controller layout, not the activity
        // binding. So it is looked up through exo_controller, and onClick matches it by id.
        View fullScreenView = binding.playerView.findViewById(R.id.exo_controller)
                .findViewById(R.id.ivFullScreen);
        fullScreenView.setOnClickListener(this);

        // The title and both URIs are copied only when a non-empty video URI is present.
        if(getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getStringExtra("videoUriKey")))
        {
            binding.tvTitle.setText(getIntent().getStringExtra("currTitle"));
            videoUri = getIntent().getStringExtra("videoUriKey");
            youtubeUri = getIntent().getStringExtra("youtubeUriKey");
        }

        // checkInternet only shows a retry snackbar. The player is still built in onStart or
        // onResume whether or not the device is online.
        checkInternet();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // A tap on the controls bar itself, or on ivIcon, closes the screen.
        if (view == binding.layoutControls
                || view == binding.ivIcon) {
            finish();
        }
        else if (view == binding.btnReplay) {
            // Restarts from 0 and restores playWhenReady, which is true initially or whatever
            // releasePlayer last saved.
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
            // The share text is youtubeUri, a space, then the remote-config string "ph_share".
            sendIntent.putExtra(Intent.EXTRA_TEXT, youtubeUri
                    + " " + FirebaseRemoteConfig.getInstance().getString("ph_share"));
            startActivity(Intent.createChooser(sendIntent, "Share"));
        } else if (view == binding.btnReset) {
            // Unlike replay, reset only seeks to 0. It leaves playWhenReady, the controller and
            // btnReplay as they are.
            binding.tvTitle.setVisibility(View.GONE);
            binding.layoutControls.setVisibility(View.GONE);
            binding.btnShare.setVisibility(View.GONE);
            binding.layoutEnded.setVisibility(View.GONE);
            player.seekTo(0L);
        }
        else if (view.getId() == R.id.ivFullScreen) {
            // The cast requires layoutControls to sit in a RelativeLayout; any other parent throws
            // ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutControls.getLayoutParams();
            int orientation = getResources().getConfiguration().orientation;
            // Flips the orientation. The controls get a 100-pixel right margin in landscape and
            // none in portrait. An undefined orientation changes neither.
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
        getWindow().getDecorView().setSystemUiVisibility(defaultFlag | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Below API 24 the player lives from resume to pause; otherwise from start to stop. The
        // null check also creates it here if none exists yet.
        if (Util.SDK_INT < 24 || player == null) {
            initializePlayer();
        }
        // A cancelled Timer or TimerTask cannot be scheduled again, so each resume builds new
        // ones; onPause cancels both.
        progressTimerTask = new DelayedUiTask(FullScreenVideoContentActivity.this);
        progressTimer = new Timer();
        progressTimer.scheduleAtFixedRate(progressTimerTask,
                0, 2000);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Below API 24 this pairs with the initializePlayer call in onResume.
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
        if (progressTimerTask != null) progressTimerTask.cancel();
        if (progressTimer != null) progressTimer.cancel();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // From API 24 the player is built here and released in onStop. On first launch this runs
        // before onResume, so the null check there skips a second build.
        if (Util.SDK_INT >= 24) {
            initializePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with onStart. Releasing sets player to null, so a later resume or start builds a
        // fresh one.
        if (Util.SDK_INT >= 24) {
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
        // Builds a new player on every call; the lifecycle pairs each call with a releasePlayer
        // before the next.
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.seekTo(currentMediaIndex, currentPosition);

        // A progressive (single file) source; the position set above is kept.
        player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(this))
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoUri))), false);
        player.prepare();
        // The controller visibility listener is replaced on each call, because it goes to the
        // view, which outlives the player.
        binding.playerView.setControllerVisibilityListener(new PlayerStateListener(this));

        // The listener is attached after prepare; its state callback reads player, so player must
        // be non-null while it is registered.
        player.addListener(playerListener);

        binding.playerView.requestFocus();
    }

    /** One step of the loading messages, every two seconds while the video loads. */
    public final void showNextLoadingText() {
        if (loadingTexts.length > 0) {
            // The modulo wraps the index around. With three messages, index 4 shows message 1 (4 %
            // 3 = 1), and the index keeps growing.
            binding.tvMessages.setText(loadingTexts[loadingTextIndex % loadingTexts.length]);
            loadingTextIndex++;
        }
    }

    public final void releasePlayer() {
        if (player != null) {
            // State is captured before release so that initializePlayer can resume from it.
            // Nulling player marks it for rebuilding.
            playWhenReady = player.getPlayWhenReady();
            currentPosition = player.getCurrentPosition();
            currentMediaIndex = player.getCurrentMediaItemIndex();
            player.release();
            player = null;
        }
    }

    public final Player.Listener playerListener = new Player.Listener() {

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // The spinner is hidden for every state and shown again only in the buffering case
            // below.
            binding.animLoading.setVisibility(View.GONE);
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    // While the thumbnail is still showing, as in the first load, buffering shows
                    // no spinner. Only after showVideoView has hidden the thumbnail do the spinner
                    // and controller appear.
                    if (binding.layoutThumbnail.getVisibility() != View.VISIBLE)
                    {
                        binding.animLoading.setVisibility(View.VISIBLE);
                        binding.playerView.showController();
                    }
                    break;
                case Player.STATE_READY:
                    showVideoView();
                    // In READY the replay button is shown. The isPlaying check below hides it
                    // again if playback is running, so it stays only when paused.
                    binding.btnReplay.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_ENDED:
                    showVideoView();
                    binding.layoutEnded.setVisibility(View.VISIBLE);
                    binding.btnReplay.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_IDLE:
                    binding.layoutThumbnail.setVisibility(View.VISIBLE);
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.btnShare.setVisibility(View.GONE);
                    binding.layoutControls.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // Runs after the switch, so a playing player overrides the replay and ended views any
            // case just made visible.
            if (player.isPlaying()) {
                binding.btnReplay.setVisibility(View.GONE);
                binding.layoutEnded.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPlayerErrorChanged(@Nullable PlaybackException error) {
            // This is also called when the error clears to null; either way the screen closes.
            finish();
        }
    };

    @Override
    public final void finish() {
        Intent data = new Intent();
        // -1 is Activity.RESULT_OK, sent with an empty intent. Every close path, including errors,
        // returns this result.
        setResult(-1, data);

        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
    }

    public final void checkInternet(){
        // When offline, the snackbar action calls this method again, so a new snackbar appears
        // until a connection is found. The player is not touched.
        if(!UiUtils.isNetworkConnected(FullScreenVideoContentActivity.this)){
            UiUtils.showRetrySnackbar(FullScreenVideoContentActivity.this,
                    FullScreenVideoContentActivity.this.getString(R.string.connect_to_internet),
                    true,
                    view -> checkInternet());
        }
    }

}
