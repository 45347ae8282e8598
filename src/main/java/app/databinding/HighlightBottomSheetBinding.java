/*
 * Abstract data binding for a bottom sheet with a blur view, a back button, a content frame and an
 * included info card binding. The base constructor is told of one local field, which the subclass
 * uses to observe the included card binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;
import android.widget.ImageView;

public abstract class HighlightBottomSheetBinding extends ViewDataBinding {

  @NonNull public final BlurView        blurView;
  @NonNull public final InfoCardBinding layoutHighlight;
  @NonNull public final ImageView backButton;
  @NonNull public final FrameLayout     contentView;
  public HighlightBottomSheetBinding(Object _bindingComponent, View _root, BlurView blurView,
                                     InfoCardBinding highlightInfo,
                                     FrameLayout layoutContainer,
                                     ImageView backButton) {
    super(_bindingComponent, _root, 1);
    this.blurView = blurView;
    this.layoutHighlight = highlightInfo;
    this.contentView = layoutContainer;
    this.backButton = backButton;
  }
}
