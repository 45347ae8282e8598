/*
 * Base binding holding one button and a bindable click listener field that subclasses can set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding3 extends ViewDataBinding {
	@NonNull
    public final Button button;
	public SingleButtonBinding3(Object _bindingComponent,View _root,Button button)
    {
			// Zero means no observable local fields are tracked.
			super(_bindingComponent, _root, 0);
        this.button = button; 
	}

    @Bindable
    public View.OnClickListener clickListener;

}
