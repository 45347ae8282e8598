/*
 * Shared MediaPlayer prepared listeners that start playback as soon as a player reports it is
 * prepared.
 */
package app.course.ui;

import android.media.MediaPlayer;

public final class MediaStartListener implements MediaPlayer.OnPreparedListener {

    public static final MediaStartListener FIRST = new MediaStartListener(0);
    public static final MediaStartListener SECOND = new MediaStartListener(1);
    public static final MediaStartListener THIRD = new MediaStartListener(2);


    public final int kind;


    public MediaStartListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // All three kinds behave the same and call start on the player that finished preparing, so
        // any of the shared instances can serve any player.
        switch (kind) {
            case 0: {
                mp.start();
                return;
            }
            case 1: {
                mp.start();
                return;
            }
            default: {
                mp.start();
                return;
            }
        }
    }
}
