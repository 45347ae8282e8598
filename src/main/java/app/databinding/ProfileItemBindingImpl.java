/*
 * Binds a profile list item with an avatar, a selection image, a name text and a frame, none of
 * which receive bound values. Construction hands the views to the base, clears a binding tag and
 * calls invalidateAll. executeBindings just takes and clears the dirty flags, so
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.CircleImageView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProfileItemBindingImpl extends AbstractAvatarBinding {

  @Nullable
  public static final SparseIntArray                  sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.flProfile, 1);
    sViewsWithIds.put(R.id.img_avatar, 2);
    sViewsWithIds.put(R.id.ivSelected, 3);
    sViewsWithIds.put(R.id.tvName, 4);
  }

  // update flag
  public long dirtyFlags = 0xffffffffffffffffL;

  public ProfileItemBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    // Five slots: slot 0 is the root LinearLayout, and slots 1 to 4 are found by id, with
    // sViewsWithIds deciding which view lands in which slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 5, null,
        sViewsWithIds));
  }

  private ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both slot 2 (img_avatar) and slot 3 (ivSelected) are cast to CircleImageView, so the
    // selection image must also be of that view type in the layout.
    super(bindingComponent, root, (CircleImageView) bindings[2], (CircleImageView) bindings[3],
        (LinearLayout) bindings[0], (TextView) bindings[4]);
    FrameLayout nameContainer = (FrameLayout) bindings[1];
    this.nameContainer.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single full-rebind bit; it replaces the all-ones start value.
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
