/*
 * Holds a single button view for layouts whose only kept view is that button, as NotifyBinding
 * uses it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button button;

    public SingleButtonBinding2(Object _bindingComponent, View _root, android.widget.Button button) {
        // 0 local fields: nothing observable is watched.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
