/*
 * Binds the discount offer dialog to two variables, a click listener and a SpecialTriggerDiscount,
 * and records which of them changed as bits in dirtyFlags. Each setter stores its value, sets its
 * bit, notifies observers and requests a rebind. executeBindings swaps the flags out under the
 * lock and updates the listeners, the text, or both. Clicks pass through one reusable
 * DiscountClickForwarder, so a new listener only replaces its delegate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlania.java.models.pro.billing.SpecialTriggerDiscount;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Binding for the discount offer dialog: clicks go to two views and the discount name goes into
 * messageText.
 */
public final class DiscountBindingImpl extends AbstractProDiscountBinding {

  @Nullable
  public static final SparseIntArray                  sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.text_discount, 4);
    sViewsWithIds.put(R.id.image_discount, 5);
    sViewsWithIds.put(R.id.label_info, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }

  public DiscountClickForwarder mClickForwarder;

  // update flag
  public long dirtyFlags = 0xffffffffffffffffL;

  public DiscountBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    // Eight slots: 0 to 3 are tagged views handed to the base constructor, and 4 to 7 are found by
    // id through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 8, null,
        sViewsWithIds));
  }

  private DiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts fix each slot's view type, so a layout change that puts a different view into one
    // of these slots fails here with a ClassCastException.
    super(bindingComponent, root, (Button) bindings[3], (AppCompatImageView) bindings[1],
        (RelativeLayout) bindings[0], (ProgressBar) bindings[7], (TextView) bindings[2]);
    ImageView imageDiscount = (ImageView) bindings[5];
    TextView labelInfo = (TextView) bindings[6];
    TextView textDiscount = (TextView) bindings[4];
    this.button.setTag(null);
    this.closeIcon.setTag(null);
    this.root.setTag(null);
    this.messageText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means a full rebind, 0x1 the click listener and 0x2 the discount, so with this
      // value both masks in executeBindings match.
      dirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Id 2 selects the click listener and id 1 the discount; any other id returns false, telling
    // the caller that this layout has no such variable.
    if(2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if(1 == variableId) {
      setSpecialTriggerDiscount((SpecialTriggerDiscount) variable);
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public final void setClickListener(@Nullable final View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Only the listener bit is set, so the next rebind leaves messageText alone unless the
      // discount also changed.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public final void setSpecialTriggerDiscount(@Nullable final SpecialTriggerDiscount SpecialTriggerDiscount) {
    this.specialTriggerDiscount = SpecialTriggerDiscount;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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
    View.OnClickListener ClickListener = this.mClickListener;
    SpecialTriggerDiscount specialTriggerDiscount = this.specialTriggerDiscount;
    String specialTriggerDiscountName = null;
    DiscountClickForwarder clickForwarder;
    // Mask 0x5 is the listener bit or the full-rebind bit. Example: with flags 0x2 (only the
    // discount set), 0x2 & 0x5 is 0, so the click handlers are left as they were.
    if ((dirtyFlags & 0x5L) != 0 && ClickListener != null) {
      clickForwarder = mClickForwarder;
      if (clickForwarder == null) {
        // Created once and kept, so later rebinds only swap the delegate instead of allocating a
        // new listener.
        mClickForwarder = clickForwarder = new DiscountClickForwarder();
      }
      clickForwarder.delegate = ClickListener;
    } else {
      // A null listener leaves clickForwarder null, which below removes the click handlers from
      // both views.
      clickForwarder = null;
    }
    if ((dirtyFlags & 0x6L) != 0 && specialTriggerDiscount != null) {
      // A null discount leaves the name null, and setText then clears messageText.
      specialTriggerDiscountName = specialTriggerDiscount.getName();
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.button.setOnClickListener(clickForwarder);
      this.closeIcon.setOnClickListener(clickForwarder);
    }
    // TextViewBindingAdapter.setText skips the write when the new text equals what the view
    // already shows.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.messageText, specialTriggerDiscountName);
    }
  }
  // Listener Stub Implementations
  public static final class DiscountClickForwarder implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener delegate;

    @Override
    public final void onClick(android.view.View arg0) {
      // The delegate is set before the forwarder is attached to any view, so it is not null when a
      // click arrives.
      this.delegate.onClick(arg0);
    }
  }
}
