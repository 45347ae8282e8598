package androidx.core.widget;

import android.view.View;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The app's delayed steps, one per kind; target is the view the kind names.
 * Kind 4: a fill-in-the-blank option that was tapped wrongly gets its plain border back.
 */
public final class DelayedStepRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedStepRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((View) target).setBackgroundResource(R.drawable.drawable_txt_option_bg_border);
        }
    }
}
