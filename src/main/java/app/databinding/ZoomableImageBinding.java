/*
 * Binds a zoomable image layout and has no variables or expressions. The constructor maps six
 * slots and passes four typed views to the superclass: a close icon, a zoomable image, a second
 * image view and a shimmer layout. It then clears the root's tag and calls invalidateAll.
 * executeBindings only clears the single flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.custom.zoomage.ZoomageView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ZoomableImageBinding extends ZoomImageBinding {

  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 4 is found by id but is not passed to the superclass; slot 0 is the root FrameLayout,
    // whose tag is cleared.
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.ivImageGif, 2);
    sViewsWithIds.put(R.id.shimmerView, 3);
    sViewsWithIds.put(R.id.img_placeholder, 4);
    sViewsWithIds.put(R.id.ivClose, 5);
  }

  public ZoomableImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ZoomableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((AppCompatImageView) bindings[5]), ((ZoomageView) bindings[1]), ((ImageView) bindings[2]), ((ShimmerFrameLayout) bindings[3]));
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, so after construction hasPendingBindings reports true until the
      // first pass runs.
      mDirtyFlags = 0x1L;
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
    // No variables are declared; every id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a pass does, since no view here depends on bound data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
