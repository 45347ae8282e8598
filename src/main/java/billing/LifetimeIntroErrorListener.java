/*
 * On any playback error, skips the intro by opening the offer intent without a transition and
 * closing the intro activity; returning true marks the error as handled, so the player does not
 * also call its completion listener.
 */
package billing;

import android.media.MediaPlayer;

import com.torlania.java.modules.pro.LifetimeIntroActivity;

public final class LifetimeIntroErrorListener implements MediaPlayer.OnErrorListener {

    public final LifetimeIntroActivity activity;

    public LifetimeIntroErrorListener(LifetimeIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        activity.startActivity(activity.offerIntent);
        activity.finish();
        return true;
    }
}
