/*
 * Binds a video intro screen to one variable, a click listener, and routes clicks on five views
 * through a single reusable VideoClickForwarder. setClickListener sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings swaps the flags out under the lock and
 * reapplies the listener to all five views when either bit is set. The other views, including the
 * video view and the animation view, are only handed to the base as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class VideoIntroBindingImpl extends AbstractOfferBinding {

  @Nullable
  public static final SparseIntArray                  sViewsWithIds = new SparseIntArray();

  static {
    // Slots 6–17 are extra views; slots 0–5 are tagged views passed to the base constructor.
    sViewsWithIds.put(R.id.layoutIntro, 6);
    sViewsWithIds.put(R.id.tvLabel, 7);
    sViewsWithIds.put(R.id.layoutVideo, 8);
    sViewsWithIds.put(R.id.videoView, 9);
    sViewsWithIds.put(R.id.layoutRoot, 10);
    sViewsWithIds.put(R.id.textGreeting, 11);
    sViewsWithIds.put(R.id.imageAction, 12);
    sViewsWithIds.put(R.id.textTitle, 13);
    sViewsWithIds.put(R.id.textAction, 14);
    sViewsWithIds.put(R.id.layoutAction, 15);
    sViewsWithIds.put(R.id.thumbnailView, 16);
    sViewsWithIds.put(R.id.overlayView, 17);
  }

  public VideoClickForwarder mClickForwarder;

  // update flag
  public long dirtyFlags = 0xffffffffffffffffL;

  /**
   * Eighteen slots: indices 0 through 17.
   */
  public VideoIntroBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 18, null,
        sViewsWithIds));
  }

  private VideoIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 5 are tagged views and slots 8 to 17 come from sViewsWithIds; each cast ties a
    // slot to a view type, so for example slot 12 (imageAction) must be the animation view class
    // and slot 9 a VideoView.
    super(bindingComponent, root, (Button) bindings[2], (ImageView) bindings[4],
        (FrameLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[5],
        (android.widget.RelativeLayout) bindings[8], (android.widget.VideoView) bindings[9],
        (View) bindings[10], (TextView) bindings[11], (com.airbnb.lottie.LottieAnimationView) bindings[12],
        (TextView) bindings[13], (TextView) bindings[14], (View) bindings[15], (ImageView) bindings[16],
        (View) bindings[17]);
    RelativeLayout layoutIntro = (RelativeLayout) bindings[6];
    RelativeLayout layoutVideo = (RelativeLayout) bindings[8];
    TextView tvLabel = (TextView) bindings[7];
    VideoView videoView = (VideoView) bindings[9];
    // Only tagged views are cleared: these five and the root in slot 0, because the id-mapped
    // views carry no binding tag.
    this.button.setTag(null);
    this.imageClose.setTag(null);
    this.container.setTag(null);
    this.contentLayout.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; together with the listener bit 0x1 it makes up the 0x3 mask
      // used in executeBindings.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet;
    // Id 2 is the only variable this layout accepts; other ids return false.
    if(2 == variableId) {
      setClickListener((View.OnClickListener) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public final void setClickListener(@Nullable final View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VideoClickForwarder clickForwarder = null;
    View.OnClickListener ClickListener = this.mClickListener;
    // Example: after construction the flags are 0x2, and after setClickListener they become 0x3.
    // Either value masked with 0x3 is non-zero, so with a non-null listener the forwarder is
    // reused or created and given that listener.
    if ((dirtyFlags & 0x3L) != 0 && ClickListener != null) {
      clickForwarder = mClickForwarder;
      if (clickForwarder == null) {
        mClickForwarder = clickForwarder = new VideoClickForwarder();
      }
      clickForwarder.delegate = ClickListener;
    }
    // Runs even when the listener is null; clickForwarder then stays null and all five views lose
    // their click handlers.
    if ((dirtyFlags & 0x3L) != 0) {
      // The five views share one forwarder, so the delegate tells them apart by the View passed to
      // onClick.
      this.button.setOnClickListener(clickForwarder);
      this.imageClose.setOnClickListener(clickForwarder);
      this.container.setOnClickListener(clickForwarder);
      this.contentLayout.setOnClickListener(clickForwarder);
      this.titleText.setOnClickListener(clickForwarder);
    }
  }
  // Listener Stub Implementations
  public static final class VideoClickForwarder implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener delegate;

    @Override
    public final void onClick(android.view.View arg0) {
      // The delegate is set before the forwarder is attached to any view, so it is not null here.
      this.delegate.onClick(arg0);
    }
  }
}
