/*
 * Starts playback once the intro video is prepared and then attaches an IntroInfoListener, which
 * reveals the video when its first frame renders.
 */
package app.billing.offers;

import android.media.MediaPlayer;

import com.torlania.java.modules.pro.LifetimeIntroActivity;

public final class IntroVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LifetimeIntroActivity activity;

    /**
     * @param activity introductory activity
     */
    public IntroVideoPreparedListener(LifetimeIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // watch for the first rendered video frame
        mp.setOnInfoListener(new IntroInfoListener(this.activity));
    }
}
