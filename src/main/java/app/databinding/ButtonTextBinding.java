/*
 * Holds a button and a text view for a layout binding and exposes a bindable click-handler field.
 * It watches no observable fields, as the 0 passed to the base constructor shows.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView;

    @Bindable
    public View.OnClickListener mClickHandler;

    public ButtonTextBinding(Object component, View root, Button button, TextView textView) {
        super(component, root, 0);
        this.button = button;
        this.textView = textView;
    }
}
