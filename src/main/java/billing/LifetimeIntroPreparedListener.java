/*
 * Starts playback as soon as the video is prepared, and only then attaches the info listener that
 * waits for the first rendered frame to reveal the video.
 */
package billing;

import android.media.MediaPlayer;

import com.torlania.java.modules.pro.LifetimeIntroActivity;

public final class LifetimeIntroPreparedListener implements MediaPlayer.OnPreparedListener {

    public final LifetimeIntroActivity activity;

    public LifetimeIntroPreparedListener(LifetimeIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        mp.setOnInfoListener(new LifetimeIntroInfoListener(activity));
    }
}
