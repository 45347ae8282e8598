/*
 * Abstract base binding that keeps two image views, a progress bar and a nested ImageViewBinding
 * as final fields, all set in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView;

  @NonNull public final AppCompatImageView imageViewProf;

  @NonNull public final ImageViewBinding inc;

  @NonNull public final ProgressBar progressBar;

  public ProgressImageBinding(Object _bindingComponent, View _root,
      ImageView imageView, AppCompatImageView imageViewProf, ImageViewBinding inc,
      ProgressBar progressBar2) {
    // Passes 1 as the observable field count and so reserves one watched slot, where the other two
    // abstract bases here pass 0.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.imageViewProf = imageViewProf;
    this.inc = inc;
    this.progressBar = progressBar2;
  }
}
