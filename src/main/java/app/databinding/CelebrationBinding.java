/*
 * Abstract binding for a celebration layout with an action button, a circular profile picture, an
 * icon, title, subtitle and count texts, and a confetti view. A subclass maps the views and the
 * constructor keeps each in a final field. The click listener is held in a bindable field and is
 * set through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.CircleImageView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class CelebrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final KonfettiView konfetti;

  @Bindable
  public View.OnClickListener mClickListener;

  public CelebrationBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAction, CircleImageView ivAvatar, AppCompatImageView ivIcon,
      TextView tvTitle, TextView tvSubtitle, TextView tvCount, KonfettiView konfetti) {
    // Zero observable local fields: no included binding or observable is watched.
    super(_bindingComponent, _root, 0);
    this.btnAction = btnAction;
    this.ivProfilePic = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.konfetti = konfetti;
  }

  /**
   * Left to the concrete subclass, which chooses the views that receive the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
