/*
 * Binds a login layout's click handler to its button and its text view. The constructor maps seven
 * slots, keeps button (slot 1) and textView (slot 2) for ButtonTextBinding, and clears the tags on
 * them and on the root RelativeLayout. setVariable(2) stores the handler and sets bit 0.
 * executeBindings then attaches one reused ClickDelegate to both views, or null when the handler
 * is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LoginBindingImpl extends ButtonTextBinding  {

	/**
	 * Slots 3 to 6 are found by id and mapped, but the constructor does not keep them.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Indexes start at 3 because 0 is the root, 1 is button and 2 is textView.
		sViewsWithIds.put(R.id.txt_username, 3);
		sViewsWithIds.put(R.id.txt_tag_discount, 4);
		sViewsWithIds.put(R.id.img_login, 5);
		sViewsWithIds.put(R.id.progress_sync, 6);
	}

	public long mDirtyFlags;
	public ClickDelegate mClickHandlerListener3;

	public LoginBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponts) {
		// Seven slots, for indexes 0 to 6.
		this(bindingComponts, rootView, ViewDataBinding.mapBindings(bindingComponts, rootView, 7, null, sViewsWithIds));
	}

	private LoginBindingImpl(DataBindingComponent bindingComponts, View rootView, Object[] objects) {
		super(bindingComponts, rootView, (Button) objects[1], (TextView) objects[2]);
		// invalidateAll below replaces this with 2 and schedules the first bind.
		mDirtyFlags = -1L;
		button.setTag(null);
		((RelativeLayout) objects[0]).setTag(null);
		textView.setTag(null);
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
		// Example: setVariable(2, h) after construction leaves 2 | 1 = 3, so a delegate is made
		// with value h and set on button and textView.
		long dirtyFlags = mDirtyFlags & 3L;
		if ((dirtyFlags != 0L) && (nClickHandler != null)) {
			oClickHandlerListener = mClickHandlerListener3;
			if (oClickHandlerListener == null) {
				oClickHandlerListener = new ClickDelegate();
				mClickHandlerListener3 = oClickHandlerListener;
			}
			oClickHandlerListener.value = nClickHandler;
		}
		// With a null handler, both views get a null listener here.
		if (dirtyFlags != 0L) {
			super.button.setOnClickListener(oClickHandlerListener);
			super.textView.setOnClickListener(oClickHandlerListener);
		}
	}

	/**
	 * Reports true until executeBindings has cleared every bit.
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
	 * Bit 1 alone is enough for executeBindings to reapply the listener.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	/**
	 * No observable fields, so always false.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object nolvObject, int nolvInteger) {
		return false;
	}

	/**
	 * Returns false for any id but 2, so the caller knows the variable was not taken.
	 */
	@Override
	public final boolean setVariable(int nVariableId, @Nullable Object nValue) {
		boolean hasVariableId = true;
		if (2 == nVariableId) {
			// The handler is stored, flagged, announced and rebound here directly, since this
			// class declares no setter; a wrong type throws ClassCastException.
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
	 * Reused across binds; only value changes.
	 */
	public static final class ClickDelegate implements View.OnClickListener {

		public View.OnClickListener value;

		@Override
		public final void onClick(View view) {
			value.onClick(view);
		}
	}
}
