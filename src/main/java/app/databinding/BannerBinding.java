/*
 * Declares the views of a banner screen with two buttons, a toolbar and a banner pager, plus a
 * bindable click listener. A concrete subclass passes the views in through the constructor and
 * implements setClickListener to store and apply the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.BannerViewPager;

public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final BannerViewPager bannerViewPager;
    @Bindable
    public View.OnClickListener clickListener;

    public BannerBinding(Object _bindingComponent, View _root, Button firstButton, Toolbar toolbar, Button secondButton, BannerViewPager bannerViewPager) {
        // The third argument 0 tells ViewDataBinding to reserve no observed local fields, so no
        // field-change callbacks come from this binding.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.toolbar = toolbar;
        this.secondButton = secondButton;
        this.bannerViewPager = bannerViewPager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
