/*
 * Holds a button, a title text and a ViewPager as final fields for a subclass to supply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final android.widget.TextView pageTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    public ViewPagerBinding(Object _bindingComponent, View _root, android.widget.Button nextButton, android.widget.TextView pageTitle, androidx.viewpager.widget.ViewPager pager) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.nextButton = nextButton;
        this.pageTitle = pageTitle;
        this.pager = pager;
    }
}
