/*
 * Concrete binding for the course-detail layout. It resolves 21 view slots, passes sixteen of them
 * to the base class by position, clears the root's binding tag and schedules a pass. The layout
 * has no variables and no observed fields, so a binding pass only resets the dirty flag and never
 * changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.custom.view.BannerViewPager;
import com.torlania.java.custom.view.MultiSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rd.PageIndicatorView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseDetailBinding extends AbstractCourseDetailBinding {

  /**
   * Slots 1 to 20 are found by view id. Slot 0, the swipe-refresh layout, has no entry and is
   * found by its binding tag.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Holds a single dirty bit, 0x1, set by invalidateAll. The -1 start value is overwritten in the
   * constructor.
   */
  public long pendingFlags = -1L;

  public CourseDetailBinding(
      @NonNull final View root, @Nullable DataBindingComponent component) {
    this(component, root, mapBindings(component, root, 21, null, viewIdMap));
  }

  private CourseDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Each cast must match the base constructor's parameter type at that position, and slot
    // numbers follow viewIdMap. For example, slot 20 (btnStartTrial) becomes buttonGetPro and slot
    // 0 becomes swipeRefresh.
    super(
        component,
        root,
        (Button) bindings[20],
        (FrameLayout) bindings[4],
        (ImageView) bindings[17],
        (ImageView) bindings[16],
        (LinearLayout) bindings[11],
        (FrameLayout) bindings[14],
        (PageIndicatorView) bindings[6],
        (NestedScrollView) bindings[10],
        (ShimmerFrameLayout) bindings[12],
        (RecyclerView) bindings[13],
        (MultiSwipeRefreshLayout) bindings[0],
        (TextView) bindings[9],
        (TextView) bindings[19],
        (TextView) bindings[18],
        (View) bindings[15],
        (BannerViewPager) bindings[5]);

    final AppBarLayout appBar = (AppBarLayout) bindings[2];
    final CoordinatorLayout coordinatorRootLayout = (CoordinatorLayout) bindings[1];
    final Toolbar toolbar = (Toolbar) bindings[7];
    final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[3];
    final TextView tvTitleCourse = (TextView) bindings[8];

    // Only slot 0 was located by tag, so it is the only tag cleared.
    swipeRefresh.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // With nothing to bind, a pass only clears the flags so that hasPendingBindings turns false.
    synchronized (this) {
      this.pendingFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.pendingFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, Object object, int someInt) {
    // Never reports a change, matching the base class being told to track no observable fields.
    return false;
  }

  @Override
  public final boolean setVariable(int index, @Nullable Object object) {
    // Returns true for every index without storing the object.
    return true;
  }

  static {
    viewIdMap.put(R.id.coordinatorRootLayout, 1);
    viewIdMap.put(R.id.app_bar, 2);
    viewIdMap.put(R.id.toolbar_layout, 3);
    viewIdMap.put(R.id.flTopBanner, 4);
    viewIdMap.put(R.id.vp, 5);
    viewIdMap.put(R.id.pageIndicatorView, 6);
    viewIdMap.put(R.id.toolbar, 7);
    viewIdMap.put(R.id.tvTitleCourse, 8);
    viewIdMap.put(R.id.tvSearch, 9);
    viewIdMap.put(R.id.scrollView, 10);
    viewIdMap.put(R.id.layoutContent, 11);
    viewIdMap.put(R.id.shimmer_view, 12);
    viewIdMap.put(R.id.shimmer_view_items, 13);
    viewIdMap.put(R.id.layoutPro, 14);
    viewIdMap.put(R.id.viewOfferBg, 15);
    viewIdMap.put(R.id.ivBottomProWithOffer, 16);
    viewIdMap.put(R.id.ivBottomProNoOffer, 17);
    viewIdMap.put(R.id.tvTitle, 18);
    viewIdMap.put(R.id.tvSubTitle, 19);
    viewIdMap.put(R.id.btnStartTrial, 20);
  }
}
