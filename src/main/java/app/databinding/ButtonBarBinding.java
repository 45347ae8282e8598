/*
 * Abstract data binding for a toolbar with a left and a right button; it keeps the three views in
 * final fields and exposes one bindable click listener that a concrete subclass applies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    @NonNull
    public final Button leftButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button rightButton;

    @Bindable
    public View.OnClickListener clickListener;

    public ButtonBarBinding(Object _bindingComponent, View _root, Button leftButton, Toolbar toolbar, Button rightButton) {
        // The 0 passed up means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.leftButton = leftButton;
        this.toolbar = toolbar;
        this.rightButton = rightButton;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
