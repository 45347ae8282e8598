/*
 * Holds the views of a toolbar layout (the header, body, back, menu and search containers, the
 * title text and the toolbar) plus a bindable click listener. The constructor stores the views in
 * parameter order and registers no observed fields, and subclasses apply the listener through
 * setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerLayout ;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final RelativeLayout backLayout ;
    @NonNull
    public final RelativeLayout menuLayout;
    @NonNull
    public final RelativeLayout searchLayout ;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;


    /**
     * Starts null and is not assigned in this class.
     */
    @Bindable
    public View.OnClickListener clickListener;

    public ToolbarLayoutBinding(Object bindingComponent, View root, RelativeLayout headerLayout, LinearLayout bodyLayout,
                 RelativeLayout backLayout, RelativeLayout menuLayout, RelativeLayout searchLayout, TextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.backLayout = backLayout;
        this.menuLayout = menuLayout;
        this.searchLayout = searchLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each concrete layout binding decides which views receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
