/*
 * Holds references to the main screen's views (coordinator, tabs, toolbar, title, pager and a
 * bottom layout) for a subclass to fill from the layout. It declares no bindable variables, and
 * the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {

	@NonNull
	public final CoordinatorLayout coordinatorLayout;
	@NonNull
	public final TabLayout tabLayout;
	@NonNull
	public final Toolbar toolBar;
	@NonNull
	public final TextView txtTitle;
	@NonNull
	public final ViewPager viewPager;
	/**
	 * Typed as a plain View, so callers must cast it to use a specific layout type.
	 */
	@NonNull
	public final View bottomLayout;

	public MainBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, Toolbar toolBar, TextView txtTitle, ViewPager viewPager, View bottomLayout) {
		super(_bindingComponent, _root, 0);
		this.coordinatorLayout = coordinatorLayout;
		this.tabLayout = tabLayout;
		this.toolBar = toolBar;
		this.txtTitle = txtTitle;
		this.viewPager = viewPager;
		this.bottomLayout = bottomLayout;
	}
}
