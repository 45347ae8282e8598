/*
 * Abstract ViewDataBinding base that registers its root view and observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleBinding extends ViewDataBinding {

    public BaseSimpleBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
