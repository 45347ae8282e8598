/*
 * Holds one action button and a bindable click listener field. The constructor sets only the
 * button, so the listener stays null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @Bindable
    public View.OnClickListener clickListener;

    public SingleButtonBinding(Object bindingComponent,View root,
                               Button actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
