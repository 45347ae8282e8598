/*
 * Abstract data binding that holds a single Toolbar in a final field and observes no local fields,
 * for a concrete subclass to fill in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarOnlyBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public ToolbarOnlyBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
    }
}
