package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The 1 passed to the superclass reserves an observed slot for the included footer binding.
 */
public abstract class FooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ToolbarOnlyBinding footer;

  @Bindable
  public View.OnClickListener mClickListener;

  public FooterBinding(Object _bindingComponent, View _root,
      Button btnAction, ToolbarOnlyBinding footer) {
    super(_bindingComponent, _root, 1);
    this.btnAction = btnAction;
    this.footer = footer;
  }
}
