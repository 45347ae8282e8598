/*
 * Holds a button, a container and a ViewPager for a layout binding. It has no bindable fields and
 * watches no observable fields, as the 0 passed to the base constructor shows.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ViewPager pager;

    public PagerBinding(Object component, View root, Button button, LinearLayout container, ViewPager pager) {
        super(component, root, 0);
        this.button = button;
        this.container = container;
        this.pager = pager;
    }
}
