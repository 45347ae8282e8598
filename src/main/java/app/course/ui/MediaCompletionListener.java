/*
 * When a MediaPlayer finishes, releases it and has the target fragment create a replacement. Code
 * 0 treats the target as a CourseLearnFragment and calls initMediaPlayer. Code 1 treats it as a
 * QuizFragment and calls setupMediaPlayer. Any other code treats it as an IntroSlidesFragment and
 * calls initMediaPlayer. The target must be of the class that matches the code, or the cast throws
 * ClassCastException.
 */
package app.course.ui;

import android.media.MediaPlayer;

import app.base.BaseFragment;
import app.onboarding.IntroSlidesFragment;

/**
 * Simple MediaPlayer completion listener for different fragment types.
 * This class acts as a "trampoline" to call completion handlers on different targets.
 */
public class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * Chooses both the cast and the method called; it must match the fragment passed in.
     */
    public final int codeType;
    public final BaseFragment fragmentTarget;

    public MediaCompletionListener(BaseFragment target, int type) {
        this.codeType = type;
        this.fragmentTarget = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.codeType) {
            case 0:
                CourseLearnFragment courseLearnFragment = (CourseLearnFragment) this.fragmentTarget;
                int noValue = CourseLearnFragment.NO_VALUE;
                // The finished player is released before the fragment builds a new one, so its
                // resources are freed first.
                mediaPlayer.release();
                courseLearnFragment.initMediaPlayer();
                break;

            case 1:
                QuizFragment quizFragment = (QuizFragment) this.fragmentTarget;
                int defaultIndex = QuizFragment.DEFAULT_INDEX;
                mediaPlayer.release();
                // setupMediaPlayer stores a new player registered with code 1 again, so every
                // completion repeats this release-and-replace cycle.
                quizFragment.setupMediaPlayer();
                break;

            default:
                IntroSlidesFragment introSlidesFragment = (IntroSlidesFragment) this.fragmentTarget;
                int defaultValue = IntroSlidesFragment.DEFAULT_VALUE;
                mediaPlayer.release();
                introSlidesFragment.initMediaPlayer();
                break;
        }
    }
}
