/*
 * When playback ends, it releases the finished MediaPlayer and asks the fragment to build a new
 * one.
 */
package app.onboarding;

import android.media.MediaPlayer;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CourseIntroFragment owner;

    public AudioCompletionListener(CourseIntroFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        CourseIntroFragment owner = this.owner;
        // The old player is freed before initMediaPlayer creates its replacement.
        mp.release();
        owner.initMediaPlayer();
    }
}
