/*
 * Binds the click handler variable of an item layout that has an icon, a button and a description.
 * The constructor takes five slots from mapBindings and passes the button (slot 1), the icon (slot
 * 2) and tvDes (slot 4) to ImageButtonBinding. setClickHandler or setVariable(2) stores the
 * handler and sets a dirty bit. executeBindings then wraps the handler in one reused ClickDelegate
 * and sets it on both icon and button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Puts one click handler on both icon and button.
 */
public final class ItemGraphicBindingImpl extends ImageButtonBinding  {

	/**
	 * Lists only the views found by id; the root, button and icon take slots 0 to 2.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivGraphic, 3);
		sViewsWithIds.put(R.id.tvDes, 4);
	}

	public long mDirtyFlags;
	public ClickDelegate mClickHandlerListener4;

	public ItemGraphicBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponts) {
		// Five slots, for indexes 0 to 4.
		this(bindingComponts, rootView, ViewDataBinding.mapBindings(bindingComponts, rootView, 5, null, sViewsWithIds));
	}

	private ItemGraphicBindingImpl(DataBindingComponent bindingComponts, View rootView, Object[] objects) {
		// Slot 3 (ivGraphic) is mapped but not kept in a field.
		super(bindingComponts, rootView, (Button) objects[1], (ImageView) objects[2], (TextView) objects[4]);
		mDirtyFlags = -1L;
		icon.setTag(null);
		// The root FrameLayout is not kept in a field, so its tag is cleared through the array on
		// the next line.
		button.setTag(null);
		((FrameLayout) objects[0]).setTag(null);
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
		// Bit 1 comes from invalidateAll and bit 0 from setClickHandler. Either bit reapplies the
		// listener, and a null handler leaves both views with a null listener.
		long dirtyFlags = mDirtyFlags & 3L;
		if ((dirtyFlags != 0L) && (nClickHandler != null)) {
			oClickHandlerListener = mClickHandlerListener4;
			if (oClickHandlerListener == null) {
				oClickHandlerListener = new ClickDelegate();
				mClickHandlerListener4 = oClickHandlerListener;
			}
			oClickHandlerListener.value = nClickHandler;
		}
		if (dirtyFlags != 0L) {
			super.icon.setOnClickListener(oClickHandlerListener);
			super.button.setOnClickListener(oClickHandlerListener);
		}
	}

	/**
	 * True while any dirty bit is set, that is until the next executeBindings.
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

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	/**
	 * Nothing observable is tracked, so this never reports a change.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object nolvObject, int nolvInteger) {
		return false;
	}

	/**
	 * Only id 2 is handled; other ids return false, and a value that is not an OnClickListener
	 * throws ClassCastException.
	 */
	@Override
	public final boolean setVariable(int nVariableId, @Nullable Object nValue) {
		boolean hasVariableId = true;
		if (2 == nVariableId) {
			setClickHandler((android.view.View.OnClickListener) nValue);
		} else {
			hasVariableId = false;
		}
		return hasVariableId;
	}

	/**
	 * The handler is stored before the flag is set, so the bind that follows reads the new value.
	 */
	@Override
	public final void setClickHandler(@Nullable View.OnClickListener nClickHandler) {
		super.mClickHandler = nClickHandler;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	/**
	 * Lets the views keep one listener object while executeBindings swaps the handler behind it.
	 */
	public static final class ClickDelegate implements View.OnClickListener {

		public View.OnClickListener value;

		@Override
		public final void onClick(View view) {
			value.onClick(view);
		}
	}
}
