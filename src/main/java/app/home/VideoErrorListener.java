/*
 * Closes the full-screen video activity on any playback error.
 */
package app.home;

import android.media.MediaPlayer;

import com.torlania.java.modules.home.FullScreenVideoActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener  {
    public final FullScreenVideoActivity activity;

    public VideoErrorListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        activity.finish();
        // Returning true marks the error handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
