/*
 * Abstract binding for a layout holding one button, an AppCompat icon and a plain image. A
 * subclass maps those views from the inflated tree and passes them to the constructor, which keeps
 * each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @Bindable
  public View.OnClickListener mClickListener;

  public ActionButtonsBinding(Object _bindingComponent, View _root,
      Button btnAction, AppCompatImageView ivIcon, ImageView ivImage) {
    // Zero observable local fields: nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
  }
}
