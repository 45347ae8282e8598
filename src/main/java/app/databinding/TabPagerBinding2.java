/*
 * Holds the views of a tabbed pager screen for a subclass that maps them from a layout. It has no
 * bound variables and passes zero observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout layoutHeader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View bottomContainer;

    public TabPagerBinding2(Object _bindingComponent, View _root, AppBarLayout appBar, ProgressBar progressBar, ViewPager viewPager, TabLayout tabLayout, Toolbar toolbar, TextView titleText, TextView subtitleText, View bottomContainer) {
        super(_bindingComponent, _root, 0);
        // The appBar argument is stored as layoutHeader, so code reaching the app bar through this
        // binding uses that name.
        this.layoutHeader = appBar;
        this.progressBar = progressBar;
        // The binding does not connect tabLayout to viewPager; the two are only stored side by
        // side.
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomContainer = bottomContainer;
    }
}
