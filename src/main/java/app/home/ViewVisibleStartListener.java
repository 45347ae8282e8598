/*
 * Makes a given view visible when its animation starts, so it can stay hidden until then and
 * appear in step with the animation.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewVisibleStartListener extends AnimatorListenerAdapter {
    public final View view;

    public ViewVisibleStartListener(View v) {
        this.view = v;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.view.setVisibility(View.VISIBLE);
    }
}
