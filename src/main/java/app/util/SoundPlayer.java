package app.util;

import android.content.Context;
import android.media.MediaPlayer;

import app.ui.PrefsUtils;

/**
 * Plays the short right/wrong sounds of the answer sheets, unless sound is switched off in the
 * settings ("is.sound.enabled", on by default). A new sound stops the one still playing.
 */
public final class SoundPlayer {
    public MediaPlayer mediaPlayer;

    public void play(Context context, int rawId) {
        if (!PrefsUtils.getPreferences().getBoolean("is.sound.enabled", true)) {
            return;
        }
        release();
        mediaPlayer = MediaPlayer.create(context, rawId);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(player -> release());
            mediaPlayer.start();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
