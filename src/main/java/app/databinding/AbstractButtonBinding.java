/*
 * Base binding for a layout with a single button, holding that button and a bindable click
 * listener that a subclass applies during a binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @Bindable
    public View.OnClickListener clickListener;

    public AbstractButtonBinding(Object bindingComponent, View root, Button button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
