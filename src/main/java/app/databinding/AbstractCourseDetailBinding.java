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

/**
 * Typed view references for the course detail screen. Subclasses pass them in from the view array
 * that mapBindings builds.
 */
public abstract class AbstractCourseDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FrameLayout offerContainer;

    @NonNull
    public final PageIndicatorView pageIndicator;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final MultiSwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final View offerBackground;

    @NonNull
    public final BannerViewPager bannerPager;

    /**
     * Constructor argument order differs from field declaration order: topContainer comes before
     * iconStart and iconEnd. Callers must match this parameter order, not the field order.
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
        // The 0 means no observable fields are tracked by this binding.
        super(component, root, 0);
        this.actionButton = actionButton;
        this.topContainer = topContainer;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.bottomBar = bottomBar;
        this.offerContainer = offerContainer;
        this.pageIndicator = pageIndicator;
        this.scrollView = scrollView;
        this.shimmerView = shimmerView;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.titleLabel = titleLabel;
        this.offerBackground = offerBackground;
        this.bannerPager = bannerPager;
    }
}
