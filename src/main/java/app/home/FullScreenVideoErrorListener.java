/*
 * Closes the full-screen video screen as soon as MediaPlayer reports a playback error.
 */
package app.home;

import android.app.Activity;
import android.media.MediaPlayer;

import com.torlania.java.modules.home.FullScreenVideoActivity;

public final class FullScreenVideoErrorListener implements MediaPlayer.OnErrorListener {

    public final FullScreenVideoActivity activity;

    public FullScreenVideoErrorListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Activity activity = this.activity;
        int defaultCode = FullScreenVideoActivity.defaultCode;
        activity.finish();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
