/*
 * Reveals the intro video once its first frame renders by hiding the placeholder thumbnail and
 * making the video and overlay views fully opaque. It returns true only for the rendering-start
 * event and false for every other info event.
 */
package billing;

import android.media.MediaPlayer;
import android.view.View;

import com.torlania.java.modules.pro.LifetimeIntroActivity;

public final class LifetimeIntroInfoListener implements MediaPlayer.OnInfoListener {

    public final LifetimeIntroActivity activity;

    public LifetimeIntroInfoListener(LifetimeIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            activity.binding.thumbnailView.setVisibility(View.GONE);
            activity.binding.videoView.setAlpha(1.0f);
            activity.binding.overlayView.setAlpha(1.0f);
            return true;
        }
        return false;
    }
}
