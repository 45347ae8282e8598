/*
 * Binds a lifetime offer screen of twenty-one views and attaches one click listener to three of
 * them. The constructor maps the view tree, passes sixteen typed views to the superclass, clears
 * the tags of slots 0 to 3 and calls invalidateAll, which sets flag 0x2. setVariable with id 2
 * goes through setClickListener, which stores the listener, sets flag 0x1 and requests a rebind.
 * executeBindings reads and clears the flags under the lock and installs the listener on all three
 * views through one OnClickListenerImpl that is created once and reused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LifetimeOfferBinding extends ProfileBlurBinding {

  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 3 are found by tag; ids fill slots 4 to 20.
    sViewsWithIds.put(R.id.llMain, 4);
    sViewsWithIds.put(R.id.tvTop, 5);
    sViewsWithIds.put(R.id.lottieView, 6);
    sViewsWithIds.put(R.id.rvItems, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.llLifetime, 9);
    sViewsWithIds.put(R.id.flTimer, 10);
    sViewsWithIds.put(R.id.progressTime, 11);
    sViewsWithIds.put(R.id.llTimer, 12);
    sViewsWithIds.put(R.id.tvTimer, 13);
    sViewsWithIds.put(R.id.llPrice, 14);
    sViewsWithIds.put(R.id.tvTag, 15);
    sViewsWithIds.put(R.id.tvLifetimeCutPrice, 16);
    sViewsWithIds.put(R.id.tvLifetimePrice, 17);
    sViewsWithIds.put(R.id.blur_view, 18);
    sViewsWithIds.put(R.id.tvMiniTitle, 19);
    sViewsWithIds.put(R.id.tvLength, 20);
  }
  // cached wrapper around the click listener
  public OnClickListenerImpl mOnClickListenerImpl;

  public LifetimeOfferBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Twenty-one slots: indexes 0 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private LifetimeOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4, 6, 10, 12 and 14 are located by id, but none of them is passed to the superclass or
    // kept in a field.
    super(bindingComponent, root, ((BlurView) bindings[18]), ((Button) bindings[1]), ((FrameLayout) bindings[0]), ((AppCompatImageView) bindings[3]), ((LinearLayout) bindings[9]), ((ProgressBar) bindings[8]), ((ProgressBar) bindings[11]), ((RecyclerView) bindings[7]), ((TextView) bindings[2]), ((TextView) bindings[16]), ((TextView) bindings[17]), ((TextView) bindings[15]), ((TextView) bindings[13]), ((TextView) bindings[5]), ((TextView) bindings[19]), ((TextView) bindings[20]));
    this.btnPurchase.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.imgClose.setTag(null);
    this.btnSkip.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first executeBindings attaches the listener, or null if none has been
    // set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the 0x3
      // mask.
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
    // Id 2 is the click listener, the same id setClickListener announces; any other id changes
    // nothing and returns false.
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
    // The field is written before the lock is taken; only the flag update is synchronized.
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
      // flag for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    LifetimeOfferBinding.OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;

    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so with a listener set
    // the wrapper is created once and its value points at that listener.
    if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
        clickListenerAndroidViewViewOnClickListener = mOnClickListenerImpl;
        if (clickListenerAndroidViewViewOnClickListener == null) {
            clickListenerAndroidViewViewOnClickListener = new LifetimeOfferBinding.OnClickListenerImpl();
            mOnClickListenerImpl = clickListenerAndroidViewViewOnClickListener;
        }
        clickListenerAndroidViewViewOnClickListener.value = clickListener;
    }
    // With a null listener the wrapper stays null, so all three views get setOnClickListener(null)
    // and drop any earlier handler.
    if ((dirtyFlags & 0x3L) != 0) {
        this.btnPurchase.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        this.imgClose.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        this.btnSkip.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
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
