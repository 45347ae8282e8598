/*
 * Starts playback as soon as the player is prepared; every mode, including 0 and 1, makes the same
 * start call, so mode does not change behavior.
 */
package app.course.ui;

import android.media.MediaPlayer;

public final class PlayerStartListener implements MediaPlayer.OnPreparedListener {

    public final int mode;

    public PlayerStartListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (mode) {
            case 0:
                mediaPlayer.start();
                break;
            case 1:
            default:
                mediaPlayer.start();
                break;
        }
    }


}
