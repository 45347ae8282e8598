/*
 * After a tab icon's Lottie animation ends, replaces it with a static drawable and tints it with
 * the selected or normal text color. This leaves the icon as a still image that matches the tab's
 * state.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.modules.home.MainActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class TabIconAnimatorListener extends AnimatorListenerAdapter {
    public final MainActivity activity;
    public final LottieAnimationView animationView;
    public final int drawableRes;
    public final boolean selected;

    public TabIconAnimatorListener(MainActivity mainActivity, LottieAnimationView animationView, int res, boolean selected) {
        this.activity = mainActivity;
        this.animationView = animationView;
        this.drawableRes = res;
        this.selected = selected;
    }

    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Setting a plain image resource replaces the animated content with the given drawable.
        this.animationView.setImageResource(this.drawableRes);
        int color;
        // The selected flag comes from the caller: true gives colorTextSelectedDN and false gives
        // colorTextNormalDN, both resolved through the activity's base context.
        if (this.selected) {
            color = ContextCompat.getColor(this.activity.getBaseContext(), R.color.colorTextSelectedDN);
        } else {
            color = ContextCompat.getColor(this.activity.getBaseContext(), R.color.colorTextNormalDN);
        }
        // The color is wrapped in a single-color ColorStateList, so the tint is the same in every
        // view state.
        ImageViewCompat.setImageTintList(this.animationView, ColorStateList.valueOf(color));
    }
}
