/*
 * Abstract binding for a video player overlay: the player view, replay, share and reset buttons,
 * an icon, a loading animation, a thumbnail, buffering, loading and ended sections, message and
 * title texts, a control area and a top bar. A subclass maps the views and the constructor stores
 * each one. The click listener lives in a bindable field and is set through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import android.widget.ImageView;

public abstract class VideoOverlayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReplay;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final AppCompatImageView layoutThumbnail;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout layoutBuffering;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutEnded;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PlayerView playerView;
  @NonNull
  public final View layoutControls;
  @NonNull
  public final Button btnReset;
  @NonNull
  public final View layoutTopBar;
  @NonNull
  public final ImageView ivYoutube;

  @Bindable
  public View.OnClickListener mClickListener;

  public VideoOverlayBinding(Object _bindingComponent, View _root,
      Button btnPrimaryAction, Button btnSecondaryAction, AppCompatImageView ivIcon,
      LottieAnimationView animLoading, AppCompatImageView ivPoster, RelativeLayout rootLayout,
      LinearLayout layoutBuffering, LinearLayout layoutLoading, LinearLayout layoutReplay,
      TextView tvMessages, TextView tvTitle, PlayerView playerView, View layoutControls, Button btnReset, View layoutTopBar, ImageView ivYoutube) {
    // Zero observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    // Parameter names differ from the fields: the first button fills btnReplay, the second fills
    // btnShare, the poster fills layoutThumbnail and the replay layout fills layoutEnded, so
    // callers must pass views in this order.
    this.btnReplay = btnPrimaryAction;
    this.btnShare = btnSecondaryAction;
    this.ivIcon = ivIcon;
    this.animLoading = animLoading;
    this.layoutThumbnail = ivPoster;
    this.rootLayout = rootLayout;
    this.layoutBuffering = layoutBuffering;
    this.layoutLoading = layoutLoading;
    this.layoutEnded = layoutReplay;
    this.tvMessages = tvMessages;
    this.tvTitle = tvTitle;
    this.playerView = playerView;
    this.layoutControls = layoutControls;
    this.btnReset = btnReset;
    this.layoutTopBar = layoutTopBar;
    this.ivYoutube = ivYoutube;
  }

  /**
   * Left to the concrete subclass, which picks the views that receive the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
