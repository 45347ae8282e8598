/*
 * Base binding for a course screen built around a swipe-refresh layout and a nested scroll view.
 * It also holds a banner pager with a page indicator, shimmer placeholders, and an offer panel
 * with a title, subtitle and button. A subclass resolves the views and passes them in one
 * constructor call, which stores each in a final public field. No variables or observable fields
 * are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.custom.view.BannerViewPager;
import com.torlania.java.custom.view.MultiSwipeRefreshLayout;
import com.rd.PageIndicatorView;

public abstract class AbstractCourseDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonGetPro;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final ImageView imageIllustrationBackground;

    @NonNull
    public final FrameLayout layoutBanner;

    @NonNull
    public final LinearLayout layoutCourses;

    @NonNull
    public final FrameLayout layoutProIllustration;

    @NonNull
    public final PageIndicatorView pageIndicator;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final RecyclerView recyclerShimmer;

    @NonNull
    public final MultiSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textIllustrationTitle;

    @NonNull
    public final TextView textIllustrationSubtitle;

    @NonNull
    public final TextView viewSearch;

    @NonNull
    public final View viewIllustrationBackground;

    @NonNull
    public final BannerViewPager viewPagerBanner;

    /**
     * Arguments are matched by position, not by name, and several parameter names differ from the
     * field they fill. iconStart goes to imageIllustrationBackground, topContainer to
     * layoutBanner, bottomBar to layoutCourses, offerContainer to layoutProIllustration,
     * titleLabel to viewSearch and itemList to recyclerShimmer. Three TextViews, two ImageViews
     * and two FrameLayouts share types, so swapping two of them compiles but silently rewires the
     * fields.
     */
    public AbstractCourseDetailBinding(
            Object component,
            View root,
            Button actionButton,
            FrameLayout topContainer,
            ImageView iconStart,
            ImageView iconEnd,
            LinearLayout bottomBar,
            FrameLayout offerContainer,
            PageIndicatorView pageIndicator,
            NestedScrollView scrollView,
            ShimmerFrameLayout shimmerView,
            RecyclerView itemList,
            MultiSwipeRefreshLayout refreshLayout,
            TextView titleText,
            TextView subtitleText,
            TextView titleLabel,
            View offerBackground,
            BannerViewPager bannerPager) {
        // The 0 is the number of observable fields the base class watches, and here none are
        // watched.
        super(component, root, 0);
        this.buttonGetPro = actionButton;
        this.layoutBanner = topContainer;
        this.imageIllustrationBackground = iconStart;
        this.iconEnd = iconEnd;
        this.layoutCourses = bottomBar;
        this.layoutProIllustration = offerContainer;
        this.pageIndicator = pageIndicator;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerView;
        this.recyclerShimmer = itemList;
        this.swipeRefresh = refreshLayout;
        this.textIllustrationTitle = titleText;
        this.textIllustrationSubtitle = subtitleText;
        this.viewSearch = titleLabel;
        this.viewIllustrationBackground = offerBackground;
        this.viewPagerBanner = bannerPager;
    }
}
