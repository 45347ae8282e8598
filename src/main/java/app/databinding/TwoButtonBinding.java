/*
 * Holds a left and a right button plus a bindable click-listener property, with the buttons set
 * once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    public TwoButtonBinding(Object obj, View view, Button btnLeft, Button btnRight) {
        super(obj, view, 0);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }
}
