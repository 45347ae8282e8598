/*
 * Returns false for every mode, so the player treats the error as unhandled and then calls its
 * completion listener, as MediaPlayer does.
 */
package app.course.ui;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int mode;

    public PlayerErrorListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {

        switch (mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }

}
