/*
 * Holds the views of a tabbed screen: a logo image, a container, a TabLayout, a toolbar and a
 * ViewPager. A subclass maps and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    public TabsBinding(Object obj, View view, ImageView logoImage, LinearLayout containerLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        // No locally observed fields, so nothing here triggers rebinds.
        super(obj, view, 0);
        this.logoImage = logoImage;
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
