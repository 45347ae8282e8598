/*
 * Holds the settings layout's views, which are passed to the constructor: nine option rows, a
 * toolbar and a logout view. A bindable click listener field is also kept, and the
 * setClickListener implementation sets it. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the main settings screen: nine option rows, the toolbar and the logout row, with a bindable click listener.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    /**
     * The rows are declared and passed in the order four, nine, two, six, one, seven, five, three,
     * eight. They all share the type LinearLayout, so a call with two arguments swapped still
     * compiles and binds the wrong row.
     */
    @NonNull
    public final LinearLayout optionLayoutFour;
    @NonNull
    public final LinearLayout optionLayoutNine;
    @NonNull
    public final LinearLayout optionLayoutTwo;
    @NonNull
    public final LinearLayout optionLayoutSix;
    @NonNull
    public final LinearLayout optionLayoutOne;
    @NonNull
    public final LinearLayout optionLayoutSeven;
    @NonNull
    public final LinearLayout optionLayoutFive;
    @NonNull
    public final LinearLayout optionLayoutThree;
    @NonNull
    public final LinearLayout optionLayoutEight;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed as a plain View, so any kind of view in the layout fits here.
     */
    @NonNull
    public final View viewLogout;

    @Bindable
    public View.OnClickListener mClickListener;

    public BaseSettingsBinding(Object _bindingComponent, View _root, LinearLayout optionLayoutFour, LinearLayout optionLayoutNine, LinearLayout optionLayoutTwo, LinearLayout optionLayoutSix, LinearLayout optionLayoutOne, LinearLayout optionLayoutSeven, LinearLayout optionLayoutFive, LinearLayout optionLayoutThree, LinearLayout optionLayoutEight, Toolbar toolbar, View viewLogout) {
        super(_bindingComponent, _root, 0);
        this.optionLayoutFour = optionLayoutFour;
        this.optionLayoutNine = optionLayoutNine;
        this.optionLayoutTwo = optionLayoutTwo;
        this.optionLayoutSix = optionLayoutSix;
        this.optionLayoutOne = optionLayoutOne;
        this.optionLayoutSeven = optionLayoutSeven;
        this.optionLayoutFive = optionLayoutFive;
        this.optionLayoutThree = optionLayoutThree;
        this.optionLayoutEight = optionLayoutEight;
        this.toolbar = toolbar;
        this.viewLogout = viewLogout;
    }

    /**
     * Each implementation decides which of the views receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
