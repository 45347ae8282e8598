/*
 * Base binding for an offer screen that combines a video area with a thumbnail and overlay, an
 * animated Lottie action, a close icon, several texts and a button. The constructor stores each
 * resolved view in a final public field. The click listener is a bindable variable whose setter is
 * left abstract for the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractOfferBinding extends ViewDataBinding {

  @NonNull public final Button button;
  @NonNull public final ImageView imageClose;
  @NonNull public final FrameLayout container;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final TextView titleText;
  @NonNull public final RelativeLayout layoutVideo;
  @NonNull public final VideoView videoView;
  @NonNull public final View layoutRoot;
  @NonNull public final TextView textGreeting;
  @NonNull public final LottieAnimationView imageAction;
  @NonNull public final TextView textTitle;
  @NonNull public final TextView textAction;
  @NonNull public final View layoutAction;
  @NonNull public final ImageView thumbnailView;
  @NonNull public final View overlayView;

  @Bindable public View.OnClickListener mClickListener;

  public AbstractOfferBinding(
      Object component,
      View root,
      Button button,
      ImageView imageClose,
      FrameLayout container,
      LinearLayout contentLayout,
      TextView titleText,
      RelativeLayout layoutVideo,
      VideoView videoView,
      View layoutRoot,
      TextView textGreeting,
      LottieAnimationView imageAction,
      TextView textTitle,
      TextView textAction,
      View layoutAction,
      ImageView thumbnailView,
      View overlayView) {
    // No observable fields are tracked, hence the 0 count.
    super(component, root, 0);
    this.button = button;
    this.imageClose = imageClose;
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.layoutVideo = layoutVideo;
    this.videoView = videoView;
    this.layoutRoot = layoutRoot;
    this.textGreeting = textGreeting;
    this.imageAction = imageAction;
    this.textTitle = textTitle;
    this.textAction = textAction;
    this.layoutAction = layoutAction;
    this.thumbnailView = thumbnailView;
    this.overlayView = overlayView;
  }

  /**
   * Declared abstract so each concrete binding decides how the listener is stored and applied. The
   * argument may be null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
