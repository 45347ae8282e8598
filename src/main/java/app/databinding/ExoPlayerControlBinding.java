/*
 * Binds a media control bar and attaches one click listener to its close button. The constructor
 * maps nine slots, passes only the close button to the superclass and calls invalidateAll, which
 * sets flag 0x2. setVariable with id 2 stores the listener, sets flag 0x1 and requests a rebind.
 * executeBindings then reads and clears the flags under the lock and installs the listener through
 * one reused OnClickListenerImpl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ExoPlayerControlBinding extends CloseButtonBinding {

  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 8 are found by id but are not passed on; slot 1 is the close button and slot 0
    // the root LinearLayout.
    sViewsWithIds.put(R.id.exo_rew, 2);
    sViewsWithIds.put(R.id.exo_play, 3);
    sViewsWithIds.put(R.id.exo_pause, 4);
    sViewsWithIds.put(R.id.exo_ffwd, 5);
    sViewsWithIds.put(R.id.exo_position, 6);
    sViewsWithIds.put(R.id.exo_progress, 7);
    sViewsWithIds.put(R.id.exo_duration, 8);
  }
  // cached wrapper around the click listener
  public OnClickListenerImpl mOnClickListenerImpl;

  public ExoPlayerControlBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ExoPlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1]);
    this.closeButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x2 alone is enough to pass the 0x3 mask in executeBindings.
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
    // Id 2 is the click listener; the field is written inline here, then flag 0x1 is set and the
    // change is announced with the same id.
    if (2 == variableId) {
      this.mClickListener = (android.view.View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing in one locked block means a listener set during a pass raises a fresh
      // flag and triggers another pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;

    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so with a listener set
    // the wrapper is created once and its value points at that listener.
    if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
        clickListenerAndroidViewViewOnClickListener = mOnClickListenerImpl;
        if (clickListenerAndroidViewViewOnClickListener == null) {
            clickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            mOnClickListenerImpl = clickListenerAndroidViewViewOnClickListener;
        }
        clickListenerAndroidViewViewOnClickListener.value = clickListener;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null listener the wrapper stays null, so the close button gets
        // setOnClickListener(null) and drops any earlier handler.
        this.closeButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener value;
    @Override
    public void onClick(android.view.View arg0) {
      // Passes each click on to the listener stored by the last pass that had one.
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
