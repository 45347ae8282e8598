/*
 * Base binding that holds a button, an icon image and their layout, plus a bindable click
 * listener; each concrete layout binding supplies the setter that stores the listener and
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
	@NonNull
    public final Button button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout layout;
	public ButtonImageBinding(Object _bindingComponent,View _root,Button button,ImageView icon,LinearLayout layout)
    {
			// The zero tells the base binding there are no observable local fields to watch.
			super(_bindingComponent, _root, 0);
        this.button = button;
        this.icon = icon;
        this.layout = layout; 
	}

    @Bindable
    public View.OnClickListener clickListener;
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

}
