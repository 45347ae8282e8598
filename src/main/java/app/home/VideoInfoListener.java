/*
 * Hides the full-screen video activity's progress indicator once the player reports that the first
 * video frame is rendering.
 */
package app.home;

import android.media.MediaPlayer;
import android.view.View;

import com.torlania.java.modules.home.FullScreenVideoActivity;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final FullScreenVideoActivity activity;

    public VideoInfoListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            activity.binding.progress.setVisibility(View.GONE);
            // true reports this event as handled; every other info code returns false and changes
            // nothing.
            return true;
        }
        return false;
    }
}
