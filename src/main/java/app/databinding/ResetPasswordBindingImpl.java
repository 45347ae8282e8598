/*
 * Binds a reset-password layout's click handler to its button. The constructor maps seven slots,
 * keeps only the button (slot 1) for SingleButtonBinding4, and clears the tags on the button and
 * the root CoordinatorLayout. setVariable(2) stores the handler and sets bit 0. executeBindings
 * then wraps the handler in a reused ClickDelegate on the button, or sets null there when the
 * handler is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Binds the click handler to button only; the other mapped views take no variables.
 */
public final class ResetPasswordBindingImpl extends SingleButtonBinding4  {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Values are indexes into the array from mapBindings; index 0 is the root and 1 is
		// button, so these start at 2.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.llTitle, 2);
		sViewsWithIds.put(R.id.img_cross, 3);
		sViewsWithIds.put(R.id.txt_reset_password_title, 4);
		sViewsWithIds.put(R.id.edt_email, 5);
		sViewsWithIds.put(R.id.progress_sync, 6);
	}

	public long mDirtyFlags;
	public ClickDelegate mClickHandlerListener1;

	public ResetPasswordBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponts) {
		// Seven slots, for indexes 0 to 6.
		this(bindingComponts, rootView, ViewDataBinding.mapBindings(bindingComponts, rootView, 7, null, sViewsWithIds));
	}

	private ResetPasswordBindingImpl(DataBindingComponent bindingComponts, View rootView, Object[] objects) {
		// Slots 2 to 6, including img_cross, are mapped but not kept, and get no listener here.
		super(bindingComponts, rootView, (Button) objects[1]);
		mDirtyFlags = -1L;
		// The button and the root are the two views found by tag, so their tags are cleared here
		// and on the next line.
		button.setTag(null);
		((CoordinatorLayout) objects[0]).setTag(null);
		setRootTag(rootView);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long mDirtyFlags;
		synchronized (this) {
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ClickDelegate oClickHandlerListener = null;
		View.OnClickListener nClickHandler = mClickHandler;
		// Example: setVariable(2, h) right after construction leaves 2 | 1 = 3, so a delegate with
		// value h is created and set on the button.
		long dirtyFlags = mDirtyFlags & 3L;
		if ((dirtyFlags != 0L) && (nClickHandler != null)) {
			oClickHandlerListener = mClickHandlerListener1;
			if (oClickHandlerListener == null) {
				oClickHandlerListener = new ClickDelegate();
				mClickHandlerListener1 = oClickHandlerListener;
			}
			oClickHandlerListener.value = nClickHandler;
		}
		// A null handler leaves the button with a null listener.
		if (dirtyFlags != 0L) {
			super.button.setOnClickListener(oClickHandlerListener);
		}
	}

	/**
	 * True until executeBindings clears the bits.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Either bit makes executeBindings reapply the listener.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	/**
	 * No observable fields, so this never reports a change.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object nolvObject, int nolvInteger) {
		return false;
	}

	/**
	 * Other ids return false so the caller knows the variable was not handled.
	 */
	@Override
	public final boolean setVariable(int nVariableId, @Nullable Object nValue) {
		boolean hasVariableId = true;
		if (2 == nVariableId) {
			// The handler is stored, flagged and rebound here directly instead of through a
			// setter; a value of the wrong type throws ClassCastException.
			mClickHandler = (android.view.View.OnClickListener) nValue;
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			notifyPropertyChanged(2);
			super.requestRebind();
		} else {
			hasVariableId = false;
		}
		return hasVariableId;
	}

	/**
	 * One instance is reused across binds; only value changes.
	 */
	public static final class ClickDelegate implements View.OnClickListener {

		public View.OnClickListener value;

		@Override
		public final void onClick(View view) {
			value.onClick(view);
		}
	}
}
