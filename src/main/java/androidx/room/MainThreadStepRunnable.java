package androidx.room;

import app.home.HomeFragment;
import app.sync.ProgressTimerTask;

/**
 * The app's main-thread follow-ups, one per kind; target is the object the kind names.
 * Kind 4: the home tab after its cached course bundle was read: shows the cached sections and
 * checks the backend quietly for changes, or, with nothing cached, loads the bundle visibly.
 * Kind 5: one tick of the progress sync screen's bar.
 */
public final class MainThreadStepRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public MainThreadStepRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                HomeFragment fragment = (HomeFragment) target;
                if (fragment.languageDataMap != null) {
                    fragment.showContent();
                    fragment.populateCourses(fragment.languageDataMap);
                    fragment.fetchLanguages(true);
                } else {
                    fragment.fetchLanguages(false);
                }
                return;
            }
            default:
                ((ProgressTimerTask) target).activity.binding.progressBar.incrementProgressBy(1);
        }
    }
}
