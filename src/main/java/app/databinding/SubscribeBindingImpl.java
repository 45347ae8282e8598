/*
 * Maps a subscribe screen's views for PagerBinding without any bindable variables. The constructor
 * keeps btnSubscribe (slot 3), the root LinearLayout (slot 0) and the ViewPager (slot 1); slot 2
 * is mapped but not kept. The dirty flag only records whether a bind is pending: invalidateAll
 * sets it, and executeBindings clears it with nothing else to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SubscribeBindingImpl extends PagerBinding  {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Index 0 is container, the root; the constructor reads btnSubscribe, the root layout and
		// vp from these slots.
		sViewsWithIds.put(R.id.vp, 1);
		sViewsWithIds.put(R.id.pageIndicatorView, 2);
		sViewsWithIds.put(R.id.btnSubscribe, 3);
	}

	public long mDirtyFlags;

	public SubscribeBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponts) {
		// Four slots, for indexes 0 to 3.
		this(bindingComponts, rootView, ViewDataBinding.mapBindings(bindingComponts, rootView, 4, null, sViewsWithIds));
	}

	private SubscribeBindingImpl(DataBindingComponent bindingComponts, View rootView, Object[] objects) {
		super(bindingComponts, rootView, (Button) objects[3], (LinearLayout) objects[0], (ViewPager) objects[1]);
		mDirtyFlags = -1L;
		// The root is the only view found by tag, so it is the only tag cleared.
		container.setTag(null);
		setRootTag(rootView);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// With no variables, a bind only clears the pending flag.
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object nolvObject, int nolvInteger) {
		return false;
	}

	/**
	 * Returns true for any id while storing nothing, since the class has no variable fields.
	 */
	@Override
	public final boolean setVariable(int nVariableId, @Nullable Object nValue) {
		return true;
	}
}
