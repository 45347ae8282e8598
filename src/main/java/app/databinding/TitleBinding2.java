/*
 * Holds the single title TextView of a layout for a subclass binding, with no variables and no
 * observed fields (the 0 passed to ViewDataBinding).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {

	@NonNull
	public final TextView titleText;

	public TitleBinding2(Object _bindingComponent, View _root, TextView titleText) {
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
	}
}
