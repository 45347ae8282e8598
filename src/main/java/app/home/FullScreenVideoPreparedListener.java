/*
 * Starts full-screen playback once the MediaPlayer is prepared, then attaches the info listener
 * that hides the spinner.
 */
package app.home;

import android.media.MediaPlayer;

import com.torlania.java.modules.home.FullScreenVideoActivity;

public final class FullScreenVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final FullScreenVideoActivity activity;

    public FullScreenVideoPreparedListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        FullScreenVideoActivity activity = this.activity;
        int defaultCode = FullScreenVideoActivity.defaultCode;
        activity.getClass();
        mediaPlayer.start();
        // The info listener is attached only here, so info events sent before preparation
        // completes do not reach it.
        mediaPlayer.setOnInfoListener(new FullScreenVideoInfoListener(activity));
    }
}
