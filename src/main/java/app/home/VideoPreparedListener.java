/*
 * Starts playback once the player is prepared, then attaches a VideoInfoListener, which hides the
 * loading indicator when frames begin to render.
 */
package app.home;

import android.media.MediaPlayer;

import com.torlania.java.modules.home.FullScreenVideoActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final FullScreenVideoActivity activity;

    public VideoPreparedListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        mp.setOnInfoListener(new VideoInfoListener(activity));
    }
}
