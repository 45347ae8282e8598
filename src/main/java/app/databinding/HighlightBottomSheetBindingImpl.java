/*
 * Binds a bottom sheet that includes the info card layout as a child binding, and forwards
 * lifecycle, invalidation and pending-work checks to that child. The child is registered with
 * setContainedBinding, so its property changes arrive in onFieldChange as local field 0 and set
 * bit 0x1, while invalidateAll sets bit 0x2. executeBindings clears both bits and then runs the
 * child's bindings, since the sheet itself binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import eightbitlab.com.blurview.BlurView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class HighlightBottomSheetBindingImpl extends HighlightBottomSheetBinding {

  // layouts included through <include> tags
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The include sits under the root (index 0), takes slot 1 and inflates bs_highlight_info;
    // sIncludes was sized 5 to match the slot count.
    sIncludes.setIncludes(0, new String[] {"bs_highlight_info"}, new int[] {1}, new int[] {
        R.layout.bs_highlight_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_container, 2);
    sViewsWithIds.put(R.id.blur_view, 3);
    sViewsWithIds.put(R.id.backButton, 4);
  }

  // update flag
  public long dirtyFlags = 0xffffffffffffffffL;

  public HighlightBottomSheetBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    // Five slots: root, included card, container, blur view and back button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  private HighlightBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (BlurView) bindings[3], (InfoCardBinding) bindings[1],
        (FrameLayout) bindings[2],
        (android.widget.ImageView) bindings[4]);
    // Registers the child as observed local field 0, which is why the base was told of one local
    // field.
    this.setContainedBinding(this.layoutHighlight);
    ((CoordinatorLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind of the sheet also refreshes the card.
    layoutHighlight.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for the sheet, even when the sheet's own flags
    // are clear.
    if(layoutHighlight.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    // Forwarded so that the card observes data with the same lifecycle owner as the sheet.
    layoutHighlight.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
    // Local field 0 is the included layoutHighlight registered in the base constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeHighlightInfo((InfoCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHighlightInfo(final InfoCardBinding HighlightInfo, final int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of all properties
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        // Returning true makes the base request a rebind, and that rebind runs the child through
        // executeBindings.
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the child's bindings on every pass, whichever bits were set.
    executeBindingsOn(layoutHighlight);
  }
}
