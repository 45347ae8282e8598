/*
 * Binds a layout made of a CoordinatorLayout root and one FrameLayout container; it has no
 * variables and no bound expressions. Construction clears the root's tag and calls invalidateAll.
 * executeBindings only clears the dirty flags, so after the first rebind hasPendingBindings
 * returns false until invalidateAll is called again.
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

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FrameContainerBindingImpl extends AbstractCoordinatorBinding {

  @Nullable
  public static final SparseIntArray                  sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.frame_container, 1);
  }

  // update flag
  public long dirtyFlags = 0xffffffffffffffffL;

  public FrameContainerBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    // Two slots: slot 0 is the tagged root handed to the base constructor, and slot 1 is
    // frame_container, found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 2, null,
        sViewsWithIds));
  }

  private FrameContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CoordinatorLayout) bindings[0]);
    FrameLayout fragmentContainer = (FrameLayout) bindings[1];
    this.coordinatorRoot.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding sets: the full-rebind flag.
      dirtyFlags = 0x1L;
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

    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the same lock as invalidateAll, so an invalidateAll that runs
      // concurrently either lands before the read or leaves its bit set for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
