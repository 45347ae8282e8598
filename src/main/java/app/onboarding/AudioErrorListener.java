/*
 * Treats every media player error as unhandled by returning false.
 */
package app.onboarding;

import android.media.MediaPlayer;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
