/*
 * Declares a binding that holds a single close-button image view and a bindable click listener.
 * Subclasses pass in the resolved view, and the zero tells the base binding that no fields are
 * observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CloseButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;
    @Bindable
    public View.OnClickListener mClickListener;

    public CloseButtonBinding(Object bindingComponent, View root, AppCompatImageView closeButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
    }
}
