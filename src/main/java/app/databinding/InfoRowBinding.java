/*
 * Abstract data binding for a row made of an icon, a label and their containing LinearLayout,
 * exposed as fields for a subclass to fill; it has no variables and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView iconImage;
  @NonNull public final LinearLayout       rootLayout;
  @NonNull public final TextView labelText;
  public InfoRowBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage,
                        LinearLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }
}
