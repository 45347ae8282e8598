/*
 * Shared MediaPlayer error listeners that report every error as unhandled, whatever their kind.
 */
package app.course.ui;

import android.media.MediaPlayer;

public final class MediaErrorHandler implements MediaPlayer.OnErrorListener {

    public static final MediaErrorHandler FIRST = new MediaErrorHandler(0);
    public static final MediaErrorHandler SECOND = new MediaErrorHandler(1);
    public static final MediaErrorHandler THIRD = new MediaErrorHandler(2);


    public final int kind;


    public MediaErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Every branch returns false, so MediaPlayer treats the error as unhandled and then calls
        // its completion listener if one is set; kind changes nothing here.
        switch (kind) {
            case 0: {
                return false;
            }
            case 1: {
                return false;
            }
            default: {
                return false;
            }
        }
    }
}
