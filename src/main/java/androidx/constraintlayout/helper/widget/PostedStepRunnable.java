package androidx.constraintlayout.helper.widget;

import app.home.HomeFragment;

/**
 * The app's posted steps, one per kind; target is the screen the kind names.
 * Kind 4: the home tab's course sections are laid out, so the placeholder rows give way to them.
 */
public final class PostedStepRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PostedStepRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((HomeFragment) target).showContent();
        }
    }
}
