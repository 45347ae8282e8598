/*
 * Binds a pro-unlock layout whose views are located but not kept, and which holds no expressions.
 * The constructor maps fourteen slots, clears the root's tag and requests a first rebind.
 * setVariable recognises click-listener id 2 but stores nothing, so later calls change no view.
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class UnlockProBinding extends EmptyLayoutBinding {

  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivLock, 2);
    sViewsWithIds.put(R.id.tvDesc, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.llPricing, 5);
    sViewsWithIds.put(R.id.tvActualPrice, 6);
    sViewsWithIds.put(R.id.tvCutPrice, 7);
    sViewsWithIds.put(R.id.llDiscount, 8);
    sViewsWithIds.put(R.id.tvDiscountPercentage, 9);
    sViewsWithIds.put(R.id.tvDiscountDays, 10);
    sViewsWithIds.put(R.id.btnUnlockNow, 11);
    sViewsWithIds.put(R.id.flOr, 12);
    sViewsWithIds.put(R.id.btnGetPro, 13);
  }

  public UnlockProBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    // Slots 1 to 13 are filled by id, but only slot 0, the root CoordinatorLayout, is used after
    // this line.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, null, sViewsWithIds);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x1 is never set in this class, so 0x2 is the only bit that marks pending work.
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
    if (2 == variableId) {
      // The cast still runs, so a value that is not an OnClickListener throws ClassCastException;
      // the reference is then dropped. Returning true tells the caller that id 2 is known.
      android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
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
    synchronized(this) {
      // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
