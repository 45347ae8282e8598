/*
 * Waits for the player to report that the first video frame is rendering, then hides the
 * placeholder thumbnail and makes the video and overlay fully opaque. Returning true reports that
 * event as handled, and every other info event returns false.
 */
package app.billing.offers;

import android.media.MediaPlayer;
import android.view.View;

import com.torlania.java.modules.pro.LifetimeIntroActivity;

public final class IntroInfoListener implements MediaPlayer.OnInfoListener {
    public final LifetimeIntroActivity activity;

    /**
     * @param activity introductory activity
     */
    public IntroInfoListener(LifetimeIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            this.activity.binding.thumbnailView.setVisibility(View.GONE);
            this.activity.binding.videoView.setAlpha(1f);
            this.activity.binding.overlayView.setAlpha(1f);
            return true;
        } else {
            return false;
        }
    }
}
