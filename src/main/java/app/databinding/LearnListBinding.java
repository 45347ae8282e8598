/*
 * Declares the view fields for a list screen: an included CourseCardBinding3, a scroll container,
 * ongoing, completed and empty sections with their RecyclerViews, two text views, and a
 * swipe-refresh root. A subclass supplies every view through the constructor. Unlike the other
 * base bindings here, it reserves one observable local field for the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.custom.view.MultiSwipeRefreshLayout;

public abstract class LearnListBinding extends ViewDataBinding {
    @NonNull
    public final CourseCardBinding3 includedLearnItems;

    @NonNull
    public final LinearLayout layoutCompleted;

    @NonNull
    public final LinearLayout layoutEmptyView;

    @NonNull
    public final NestedScrollView layoutMain;

    @NonNull
    public final LinearLayout layoutOngoing;

    @NonNull
    public final RecyclerView rvCompleted;

    @NonNull
    public final RecyclerView rvOngoing;

    @NonNull
    public final MultiSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvAddNew1;

    @NonNull
    public final TextView tvAddNew2;

    public LearnListBinding(Object dataBindingComponent, View view, CourseCardBinding3 includedLearnItems,
                               LinearLayout layoutCompleted, LinearLayout layoutEmptyView, NestedScrollView layoutMain, LinearLayout layoutOngoing,
                               RecyclerView rvCompleted, RecyclerView rvOngoing, MultiSwipeRefreshLayout swipeRefresh, TextView tvAddNew1,
                               TextView tvAddNew2) {
        // 1 sets aside one observable local field. DashboardBinding treats it as field 0 in
        // onFieldChange and marks itself dirty when the included binding changes.
        super(dataBindingComponent, view, 1);
        this.includedLearnItems = includedLearnItems;
        this.layoutCompleted = layoutCompleted;
        this.layoutEmptyView = layoutEmptyView;
        this.layoutMain = layoutMain;
        this.layoutOngoing = layoutOngoing;
        this.rvCompleted = rvCompleted;
        this.rvOngoing = rvOngoing;
        this.swipeRefresh = swipeRefresh;
        this.tvAddNew1 = tvAddNew1;
        this.tvAddNew2 = tvAddNew2;
    }


}
