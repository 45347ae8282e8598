/*
 * Hides the loading spinner of the full-screen video screen once MediaPlayer reports the info
 * event checked below; the prepared listener attaches it after playback starts.
 */
package app.home;

import android.media.MediaPlayer;
import android.view.View;

import com.torlania.java.modules.home.FullScreenVideoActivity;

public final class FullScreenVideoInfoListener implements MediaPlayer.OnInfoListener {
    public final FullScreenVideoActivity activity;

    public FullScreenVideoInfoListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        FullScreenVideoActivity activity = this.activity;
        // 3: first video frame rendered
        if (what == 3) {
            activity.binding.progress.setVisibility(View.GONE);
            return true;
        }
        int defaultCode = FullScreenVideoActivity.defaultCode;
        activity.getClass();
        // Every other info event is left unhandled, and the spinner keeps its current visibility.
        return false;
    }
}
