/*
 * When the discount animation fails to load, fills ivDiscount with a gradient built from the
 * offer's discount trigger top and bottom colors instead.
 */
package app.home;

import com.torlania.java.modules.home.SpecialDiscountActivity;

import app.ui.util.CourseViewUtils;

public final class SpecialDiscountResultListener implements com.airbnb.lottie.LottieListener {
    public final SpecialDiscountActivity activity;

    public SpecialDiscountResultListener(SpecialDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        SpecialDiscountActivity activity = this.activity;
        Throwable e = (Throwable) result;
        // Requires extraProData, its offer and its discount trigger to be loaded before this
        // fires, since the chain is read without null checks.
        activity.binding.ivDiscount.setImageDrawable(
                CourseViewUtils.createGradientFromHex(
                        activity.extraProData.getOffer().getDiscountTrigger().getTopColor(),
                        activity.extraProData.getOffer().getDiscountTrigger().getBottomColor()));
    }
}
