/*
 * Builds the views of a blurred description layout and attaches one click listener to its action
 * button and icon image. The constructor maps the view tree into eight slots, hands the typed
 * views to the superclass and calls invalidateAll. setVariable with id 2, or setClickListener
 * directly, stores the listener, sets flag 0x1 and requests a rebind. executeBindings later reads
 * and clears the flags under the object lock, then installs the listener through one
 * OnClickListenerImpl that is created once and reused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BlurredDescriptionBinding extends BlurLottieBinding2 {

  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 7 are found by view id. Slots 0 to 2 are not in this map; they hold the three
    // views whose tags the constructor clears.
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivGraphic, 4);
    sViewsWithIds.put(R.id.llDesc, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.blurViewMain, 7);
  }
  // cached wrapper around the click listener
  public OnClickListenerImpl mOnClickListenerImpl;

  public BlurredDescriptionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private BlurredDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass expects, so a layout with a different view type
    // at a slot fails here with ClassCastException.
    super(bindingComponent, root, ((BlurView) bindings[7]), ((Button) bindings[2]), ((FrameLayout) bindings[0]), ((ImageView) bindings[1]), ((LottieAnimationView) bindings[4]), ((LinearLayout) bindings[5]), ((ProgressBar) bindings[6]), ((TextView) bindings[3]));
    this.actionButton.setTag(null);
    this.frameLayout.setTag(null);
    this.iconImage.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first executeBindings attaches the listener, or null if none has been
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the 0x3
      // mask in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the click listener variable, the same id setClickListener passes to
    // notifyPropertyChanged. Any other id changes nothing and returns false.
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one locked block means a listener set during a pass raises a fresh
      // flag for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers both flags. Example: just after construction the flags are 0x2, and 0x2 &
    // 0x3 is 2, so if a listener is set the wrapper is made and its value pointed at it.
    if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
        clickListenerAndroidViewViewOnClickListener = mOnClickListenerImpl;
        if (clickListenerAndroidViewViewOnClickListener == null) {
            clickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            mOnClickListenerImpl = clickListenerAndroidViewViewOnClickListener;
        }
        clickListenerAndroidViewViewOnClickListener.value = clickListener;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null listener the wrapper stays null, so both views get setOnClickListener(null)
        // and lose any earlier handler.
        this.actionButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        this.iconImage.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener value;
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards each click to the listener stored by the last executeBindings that had one.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
