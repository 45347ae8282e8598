/*
 * Base binding that only holds a toolbar and declares no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarOnlyBinding2 extends ViewDataBinding {
	@NonNull
    public final Toolbar toolbar;
	public ToolbarOnlyBinding2(Object _bindingComponent,View _root,Toolbar toolbar)
    {
			super(_bindingComponent, _root, 0);
        this.toolbar = toolbar; 
	}

}
