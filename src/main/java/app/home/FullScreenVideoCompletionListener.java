package app.home;

import android.media.MediaPlayer;
import android.view.View;

import com.torlania.java.modules.home.FullScreenVideoActivity;

import app.ui.PrefsUtils;

/**
 * When the video ends, a logged-out user sees the message in place of the close image, and a logged-in user
 * leaves the screen.
 */
public final class FullScreenVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FullScreenVideoActivity activity;

    public FullScreenVideoCompletionListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        FullScreenVideoActivity activity = this.activity;
        int defaultCode = FullScreenVideoActivity.defaultCode;
        activity.getClass();
        if (!PrefsUtils.isLoggedIn()) {
            activity.binding.image.setVisibility(View.GONE);
            activity.binding.message.setVisibility(View.VISIBLE);
        } else {
            // For logged-in users the screen is finished, with nothing more to show.
            activity.finish();
        }
    }
}
