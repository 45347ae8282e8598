/*
 * Holds a single button for a layout binding along with a bindable click-handler field. The 0
 * passed to the base constructor means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding4 extends ViewDataBinding {

    @NonNull
    public final Button button;

    @Bindable
    public View.OnClickListener mClickHandler;

    public SingleButtonBinding4(Object component, View root, Button button) {
        super(component, root, 0);
        this.button = button;
    }
}
