/*
 * Makes the whole banner page visible when its root fade starts, for every page type. The image,
 * title and text are revealed later by their own delayed fades.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class BannerViewShowListener extends AnimatorListenerAdapter {


    public final View rowView;

    public BannerViewShowListener(final View rowView) {
        this.rowView = rowView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        rowView.setVisibility(View.VISIBLE);
    }
}
