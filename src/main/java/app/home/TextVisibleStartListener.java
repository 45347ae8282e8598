/*
 * Reveals a banner's text view when its animation starts, unless the banner's page type is 3.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.torlania.java.models.home.ModelBanner;

public final class TextVisibleStartListener extends AnimatorListenerAdapter {
    public final ModelBanner banner;
    public final TextView text;

    public TextVisibleStartListener(ModelBanner modelBanner, TextView textView) {
        this.banner = modelBanner;
        this.text = textView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // For page type 3 the text keeps whatever visibility it had, so text hidden beforehand
        // stays hidden through the animation.
        if (this.banner.getPageType() != 3) {
            this.text.setVisibility(View.VISIBLE);
        }
    }
}
