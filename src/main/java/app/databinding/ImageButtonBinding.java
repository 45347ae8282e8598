/*
 * Abstract binding for a layout with a button, an icon and a label that carries a bindable click
 * handler. Concrete subclasses supply setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @Bindable
    public View.OnClickListener mClickHandler;

    public ImageButtonBinding(Object component, View root, Button button, ImageView icon, TextView label) {
        // The 0 is the number of observable fields this binding tracks, so no field is watched for
        // changes.
        super(component, root, 0);
        this.button = button;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);
}
