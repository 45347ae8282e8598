/*
 * Abstract binding with no view references and no observed local fields; it only forwards the
 * component and root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
