/*
 * Holds the views of a home screen laid out in a DrawerLayout, with the navigation drawer kept as
 * its own ProfileBase binding. It also holds a bindable click listener, which the concrete
 * subclass applies through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class DrawerHomeBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ProfileBase navDrawer;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final Button btnPro;
    @NonNull
    public final ImageView ivProBackground;
    @NonNull
    public final TextView layoutProMember;
    @Bindable
    public View.OnClickListener clickListener;

    public DrawerHomeBinding(Object _bindingComponent, View _root, BlurView blurView, TabLayout tabLayout, DrawerLayout drawerLayout, LinearLayout containerLayout, ProfileBase drawerBinding, ShimmerFrameLayout shimmerView, Button actionButton, ImageView imageView, TextView titleText) {
        // One observed local field is reserved; HomeDrawerBinding handles it in onFieldChange as
        // local field 0, the included drawer binding.
        super(_bindingComponent, _root, 1);
        this.blurView = blurView;
        this.tabLayout = tabLayout;
        this.drawerLayout = drawerLayout;
        this.containerLayout = containerLayout;
        // The parameters are renamed when stored: drawerBinding, actionButton, imageView and
        // titleText become navDrawer, btnPro, ivProBackground and layoutProMember.
        this.navDrawer = drawerBinding;
        this.shimmerView = shimmerView;
        this.btnPro = actionButton;
        this.ivProBackground = imageView;
        this.layoutProMember = titleText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
