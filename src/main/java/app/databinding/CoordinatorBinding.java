/*
 * Abstract base for a binding with one CoordinatorLayout. A subclass passes the view in, and 0
 * tells ViewDataBinding there are no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CoordinatorBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding(Object _bindingComponent, View _root,androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
    }
}
