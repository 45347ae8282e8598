/*
 * Abstract data binding with no views, variables or observed fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {
  public EmptyBinding2(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0 );
  }
}
