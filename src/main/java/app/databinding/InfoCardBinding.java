/*
 * Abstract binding for an info card: a root LinearLayout, an AppCompat icon, a plain image, and
 * title and subtitle texts. A subclass maps these views and the constructor stores them in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  public InfoCardBinding(Object _bindingComponent, View _root,
      LinearLayout layoutRoot, AppCompatImageView ivIcon, ImageView ivImage, TextView tvTitle,
      TextView tvSubtitle) {
    // Zero observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
