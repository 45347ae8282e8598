/*
 * Binds a card layout whose root, inner layout, image and two text views are looked up once
 * through mapBindings; it has no variables and no observed fields. Construction clears the root's
 * binding tag and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings then only takes and clears the dirty flags, which is what lets
 * hasPendingBindings report false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CardItemBindingImpl extends SimpleBaseBinding {

  @Nullable
  public static final SparseIntArray                  sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutMain, 1);
    sViewsWithIds.put(R.id.ivImage, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
  }

  // update flag
  public long dirtyFlags = 0xffffffffffffffffL;

  public CardItemBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    // Five slots: slot 0 is the tagged root, and slots 1 to 4 are filled by view id from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 5, null,
        sViewsWithIds));
  }

  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ImageView ivImage = (ImageView) bindings[2];
    LinearLayout layoutMain = (LinearLayout) bindings[1];
    TextView tvDescription = (TextView) bindings[4];
    TextView tvTitle = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with the single full-rebind bit 0x1; any non-zero value
      // keeps hasPendingBindings true until executeBindings runs.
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
      // Copied and reset under the lock that invalidateAll uses, so a flag raised during a rebind
      // is kept for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
