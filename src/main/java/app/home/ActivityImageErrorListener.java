/*
 * Acts as the failure listener for a Lottie animation on the special discount screen and shows a
 * static placeholder drawable through the activity's binding instead.
 */
package app.home;

import com.airbnb.lottie.LottieListener;
import com.torlania.java.modules.home.SpecialDiscountActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ActivityImageErrorListener implements LottieListener<Throwable> {
    /**
     * Held only to reach the activity's binding when a failure arrives.
     */
    public final SpecialDiscountActivity activity;

    public ActivityImageErrorListener(SpecialDiscountActivity activity) {
        this.activity = activity;
    }

    // Falls back to the placeholder image when the animation cannot be loaded.
    @Override
    public final void onResult(Throwable throwable) {
        this.activity.binding.ivDiscount.setImageResource(R.drawable.ic_splecial_discount_placeholder);
    }
}
