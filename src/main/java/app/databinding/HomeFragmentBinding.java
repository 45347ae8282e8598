/*
 * Holds final references to twelve views of a layout: an app bar, a toolbar, tabs, a pager, two
 * lists, two shimmer layouts, a button, a title text and two images. A subclass fills them through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.custom.view.MeasureChildViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView similarList;
    @NonNull
    public final ShimmerFrameLayout similarShimmer;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout descriptionShimmer;
    @NonNull
    public final RecyclerView placeholderList;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final MeasureChildViewPager viewPager;
    @NonNull
    public final ImageView languageIcon;

    public HomeFragmentBinding(Object _bindingComponent, View _root, com.google.android.material.appbar.AppBarLayout appBar, android.widget.Button actionButton, ImageView imageView, RecyclerView recyclerView, ShimmerFrameLayout shimmerFirst, com.facebook.shimmer.ShimmerFrameLayout shimmerSecond, RecyclerView listView, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleText, MeasureChildViewPager pager, ImageView languageIcon) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        // Arguments are positional, and several names differ from the fields: recyclerView becomes
        // similarList, listView becomes placeholderList, shimmerFirst becomes similarShimmer, and
        // shimmerSecond becomes descriptionShimmer. The pairs of RecyclerViews, shimmer layouts
        // and ImageViews share types, so passing them in the wrong order compiles and binds the
        // wrong view.
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.similarList = recyclerView;
        this.similarShimmer = shimmerFirst;
        this.descriptionShimmer = shimmerSecond;
        this.placeholderList = listView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = pager;
        this.languageIcon = languageIcon;
    }
}
