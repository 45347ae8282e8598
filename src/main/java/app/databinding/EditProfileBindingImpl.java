/*
 * Binds the profile form layout to one variable, a click listener, and sends every click on the
 * submit button, the content frame and the back image to it through one reusable
 * ProfileClickForwarder. setClickListener records bit 0x1 and requests a rebind, and invalidateAll
 * records bit 0x2. executeBindings swaps the flags out under the lock and reapplies the listeners
 * when either bit is set. The text inputs and their layouts are only exposed as fields, never
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class EditProfileBindingImpl extends EditProfileBinding {

  @Nullable
  public static final SparseIntArray                  sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_avatar, 4);
    sViewsWithIds.put(R.id.progress_sync, 5);
    sViewsWithIds.put(R.id.til_name, 6);
    sViewsWithIds.put(R.id.edt_name, 7);
    sViewsWithIds.put(R.id.til_email, 8);
    sViewsWithIds.put(R.id.edt_email, 9);
    sViewsWithIds.put(R.id.til_password, 10);
    sViewsWithIds.put(R.id.edt_password, 11);
  }

  public ProfileClickForwarder mClickForwarder;

  // update flag
  public long dirtyFlags = 0xffffffffffffffffL;

  public EditProfileBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    // Twelve slots: 0 to 3 are tagged views, and 4 to 11 are looked up by id through
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 12, null,
        sViewsWithIds));
  }

  private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must line up with sViewsWithIds: for example, edt_email is registered as 9 and
    // slot 9 is passed as the email input, edt_name as 7 for the name and edt_password as 11 for
    // the password.
    super(bindingComponent, root, (Button) bindings[3], (TextInputEditText) bindings[9],
        (TextInputEditText) bindings[7], (TextInputEditText) bindings[11], (FrameLayout) bindings[2],
        (CircleImageView) bindings[4], (ImageView) bindings[1], (ProgressBar) bindings[5],
        (TextInputLayout) bindings[8], (TextInputLayout) bindings[6], (TextInputLayout) bindings[10]);
    // Only tagged views carry a binding tag, so only these and the root are cleared.
    this.btnSignUp.setTag(null);
    this.contentFrame.setTag(null);
    this.btnBack.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
    // Id 2 is the only variable this layout accepts; any other id returns false.
    if(2 == variableId) {
      setClickListener((View.OnClickListener) variable);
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
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
    ProfileClickForwarder clickForwarder = null;
    View.OnClickListener ClickListener = this.mClickListener;
    // Mask 0x3 covers the listener bit and the full-rebind bit, so the listeners are reapplied
    // both after construction (flags 0x2) and after setClickListener (flags 0x1).
    if ((dirtyFlags & 0x3L) != 0 && ClickListener != null) {
      clickForwarder = mClickForwarder;
      if (clickForwarder == null) {
        mClickForwarder = clickForwarder = new ProfileClickForwarder();
      }
      clickForwarder.delegate = ClickListener;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The three views share one forwarder, so the delegate must tell them apart by the View it
      // receives; a null listener removes the handler from all three.
      this.btnSignUp.setOnClickListener(clickForwarder);
      this.contentFrame.setOnClickListener(clickForwarder);
      this.btnBack.setOnClickListener(clickForwarder);
    }
  }
  // Listener Stub Implementations
  public static final class ProfileClickForwarder implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener delegate;

    @Override
    public final void onClick(android.view.View arg0) {
      // The forwarder reaches a view only after its delegate has been set, so the delegate is not
      // null here.
      this.delegate.onClick(arg0);
    }
  }
}
