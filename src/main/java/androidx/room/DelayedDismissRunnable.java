package androidx.room;

import app.home.DownloadProgressDialog;

/**
 * The app's delayed steps, one per kind; target is the screen the kind names.
 * Kind 6: the course download finished, so the progress sheet closes; closing it opens the course.
 */
public final class DelayedDismissRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedDismissRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((DownloadProgressDialog) target).dismiss();
        }
    }
}
