/*
 * Base binding holding a title and a message text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
	@NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;
	public TextPairBinding(Object _bindingComponent,View _root,TextView primaryText,TextView secondaryText)
    {
			super(_bindingComponent, _root, 0);
        // The first text view argument becomes tvTitle and the second tvMessage, so callers must
        // pass them in that order.
        this.tvTitle = primaryText;
        this.tvMessage = secondaryText; 
	}

}
