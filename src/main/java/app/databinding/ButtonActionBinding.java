/*
 * Declares the action button view and the bindable click listener that subclasses attach to that
 * button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonActionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button actionButton;
    // variables
    @Bindable
    public android.view.View.OnClickListener clickListener;

    public ButtonActionBinding(Object _bindingComponent, View _root, android.widget.Button actionButton) {
        // 0 local fields: no observable fields are watched, only variables set through the
        // subclass.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }
}
