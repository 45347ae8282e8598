/*
 * Runs when full-screen playback ends: users who are not pro see the video hidden and the
 * activity's container shown in its place, while for pro users the activity is closed.
 */
package app.home;

import android.media.MediaPlayer;
import android.view.View;

import com.torlania.java.modules.home.FullScreenVideoActivity;

import app.ui.PrefsUtils;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FullScreenVideoActivity activity;

    public VideoCompletionListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (!PrefsUtils.isProUser()) {
            activity.binding.videoView.setVisibility(View.GONE);
            activity.binding.container.setVisibility(View.VISIBLE);
            return;
        }
        activity.finish();
    }
}
