/*
 * Abstract binding for a course list item: a wave progress bar, two image markers, progress, tag
 * and title texts, and an embedded binding for the course icon, all inside a RelativeLayout. A
 * subclass maps the views and the constructor stores each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.WaveProgressBar;

public abstract class CourseItemBinding extends ViewDataBinding {
  @NonNull
  public final WaveProgressBar progressBar;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivFlag;

  /**
   * This is the binding of an included layout, not a view; the subclass registers it as a
   * contained binding so its changes reach this one.
   */
  @NonNull
  public final ShimmerBinding courseIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  public CourseItemBinding(Object _bindingComponent, View _root,
      WaveProgressBar progressBar, ImageView ivDot, ImageView ivFlag, ShimmerBinding courseIcon,
      RelativeLayout container, TextView tvProgress, TextView tvTag, TextView tvTitle) {
    // One observable local field, used for the included icon binding.
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
    this.ivDot = ivDot;
    this.ivFlag = ivFlag;
    this.courseIcon = courseIcon;
    this.container = container;
    this.tvProgress = tvProgress;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }
}
