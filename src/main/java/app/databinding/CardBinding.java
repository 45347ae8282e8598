/*
 * Base binding that keeps references to a card, its inner container, a text label and a
 * locked-state image, with no variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

public abstract class CardBinding extends ViewDataBinding {
	@NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView ivLocked;
	public CardBinding(Object _bindingComponent,View _root,CardView card,LinearLayout container,TextView label, ImageView ivLocked)
    {
			// Zero observed local fields: these views are only held and are not updated by any
			// binding pass here.
			super(_bindingComponent, _root, 0);
        this.card = card;
        this.container = container;
        this.label = label; 
        this.ivLocked = ivLocked;
	}

}
