/*
 * Abstract base binding for a screen with a toolbar, three banner pagers, a title and subtitle,
 * and previous, next and pro-details buttons. The constructor stores every view reference as given
 * and registers zero observed local fields. Subclasses must implement setClickHandler for the one
 * bindable value, the click handler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.BannerViewPager;

public abstract class BaseMainBinding extends ViewDataBinding {
    /**
     * Declared bindable so layout expressions can read it; nothing in this class assigns it, so it
     * stays null until a subclass does.
     */
    @Bindable
    public View.OnClickListener clickHandler;
    @NonNull
    public final BannerViewPager bannerBottom;
    @NonNull
    public final BannerViewPager bannerMiddle;
    @NonNull
    public final BannerViewPager bannerTop;
    @NonNull
    public final Button buttonNext;
    @NonNull
    public final Button buttonPrev;
    @NonNull
    public final Button btnProDetails;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final Toolbar toolbar;

    public BaseMainBinding(Object _bindingComponent, View _root, LinearLayout mainLayout, Toolbar toolbar, Button buttonNext, Button buttonPrev, Button buttonSkip, TextView textTitle, TextView textSubtitle, BannerViewPager bannerTop, BannerViewPager bannerMiddle, BannerViewPager bannerBottom) {
        super(_bindingComponent, _root, 0);
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.buttonNext = buttonNext;
        this.buttonPrev = buttonPrev;
        // The parameter named buttonSkip is stored in btnProDetails, so callers pass that button
        // as the seventh argument.
        this.btnProDetails = buttonSkip;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.bannerTop = bannerTop;
        this.bannerMiddle = bannerMiddle;
        this.bannerBottom = bannerBottom;
    }

    /**
     * Left abstract; the nullable parameter lets callers clear the handler by passing null.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener onClickListener);
}
