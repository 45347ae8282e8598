/*
 * If the intro video fails, skips straight to the activity's offerIntent without a transition and
 * finishes the intro. Returning true marks the error as handled, so MediaPlayer does not go on to
 * call the completion listener.
 */
package app.billing.offers;

import android.media.MediaPlayer;

import com.torlania.java.modules.pro.LifetimeIntroActivity;

public final class IntroErrorListener implements MediaPlayer.OnErrorListener {
    public final LifetimeIntroActivity activity;

    /**
     * @param activity introductory activity
     */
    public IntroErrorListener(LifetimeIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // continue to next activity
        this.activity.startActivity(this.activity.offerIntent);
        this.activity.finish();
        return true;
    }
}
