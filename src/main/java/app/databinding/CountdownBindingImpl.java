/*
 * Connects a countdown layout to one bindable click listener. The constructor gets twenty views
 * from mapBindings and hands them to CountdownBinding. setClickListener or setVariable(2) stores
 * the listener and marks it dirty, and executeBindings later attaches one shared ClickDelegate to
 * btnAction and ivClose. mDirtyFlags is the shared state: invalidateAll sets bit 1 for a full
 * rebind, a listener change sets bit 0, and executeBindings reads and clears both under the object
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Puts one click listener on btnAction and ivClose.
 */
public final class CountdownBindingImpl extends CountdownBinding  {

	/**
	 * Maps each view id to its slot in the array mapBindings returns; the constructor reads slots
	 * by these numbers, so a number changed here must change there too.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Index 0 is the root countDownView, 1 is ivClose and 2 is btnAction, so these start at
		// 3.
		sViewsWithIds.put(R.id.ivBackground, 3);
		sViewsWithIds.put(R.id.text_name, 4);
		sViewsWithIds.put(R.id.text_discount, 5);
		sViewsWithIds.put(R.id.image_discount, 6);
		sViewsWithIds.put(R.id.linear_timer, 7);
		sViewsWithIds.put(R.id.text_time_day, 8);
		sViewsWithIds.put(R.id.text_day, 9);
		sViewsWithIds.put(R.id.text_colon_d, 10);
		sViewsWithIds.put(R.id.text_time_hour, 11);
		sViewsWithIds.put(R.id.text_hour, 12);
		sViewsWithIds.put(R.id.text_colon_m, 13);
		sViewsWithIds.put(R.id.text_time_minute, 14);
		sViewsWithIds.put(R.id.text_minute, 15);
		sViewsWithIds.put(R.id.text_colon, 16);
		sViewsWithIds.put(R.id.text_time_second, 17);
		sViewsWithIds.put(R.id.text_second, 18);
		sViewsWithIds.put(R.id.tvTimerTitle, 19);
	}

	/**
	 * Apart from the constructor's first write, this class reads and writes it only inside
	 * synchronized(this).
	 */
	public long mDirtyFlags;
	/**
	 * Created on the first bind with a non-null listener and reused afterwards, so both views keep
	 * the same listener object and only its value changes.
	 */
	public ClickDelegate mClickListenerListener;

	public CountdownBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponts) {
		// 20 slots for indexes 0 to 19.
		this(bindingComponts, rootView, ViewDataBinding.mapBindings(bindingComponts, rootView, 20, null, sViewsWithIds));
	}

	private CountdownBindingImpl(DataBindingComponent bindingComponts, View rootView, Object[] objects) {
		// Each cast must match the view type in that slot; a layout change that puts another view
		// type in a slot throws ClassCastException here.
		super(bindingComponts, rootView, (AppCompatButton) objects[2], (FrameLayout) objects[0], (ImageView) objects[1],
				(LottieAnimationView) objects[6], (LottieAnimationView) objects[3], (LinearLayout) objects[7],
				(TextView) objects[16], (TextView) objects[10], (TextView) objects[13], (TextView) objects[9],
				(TextView) objects[5], (TextView) objects[12], (TextView) objects[15], (TextView) objects[4],
				(TextView) objects[18], (TextView) objects[8], (TextView) objects[11], (TextView) objects[14],
				(TextView) objects[17],
				(TextView) objects[19]);
		// invalidateAll, two steps below, replaces this with 2 and schedules the first
		// executeBindings.
		mDirtyFlags = -1L;
		// Clears the tags mapBindings used to find the root and the two clickable views, so they
		// carry no binding tags after setup.
		btnAction.setTag(null);
		countDownView.setTag(null);
		ivClose.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(rootView);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long mDirtyFlags;
		// The flags are copied and cleared under the lock, so a setClickListener that arrives
		// during the bind sets bit 0 again and causes another pass instead of being lost.
		synchronized (this) {
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ClickDelegate oClickHandlerListener = null;
		View.OnClickListener nClickHandler = mClickHandler;
		// Keeps bits 0 and 1. Example: setClickListener(h) right after construction leaves 2 | 1 =
		// 3, dirtyFlags is 3 and h is non-null, so a delegate is created with value h and set on
		// both views.
		long dirtyFlags = mDirtyFlags & 3L;
		if ((dirtyFlags != 0L) && (nClickHandler != null)) {
			oClickHandlerListener = mClickListenerListener;
			if (oClickHandlerListener == null) {
				oClickHandlerListener = new ClickDelegate();
				mClickListenerListener = oClickHandlerListener;
			}
			oClickHandlerListener.value = nClickHandler;
		}
		// Also runs when the handler is null. oClickHandlerListener is then still null, so both
		// views get a null listener and stop reacting to clicks. The old delegate keeps its old
		// value but is no longer attached.
		if (dirtyFlags != 0L) {
			super.btnAction.setOnClickListener(oClickHandlerListener);
			super.ivClose.setOnClickListener(oClickHandlerListener);
		}
	}

	/**
	 * True from a listener change or invalidateAll until the next executeBindings clears the bits.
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
	 * Assigns 2 instead of OR-ing it, which drops a pending bit 0; executeBindings treats either
	 * bit the same, so the listener is still applied.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	/**
	 * No observable fields are tracked, so no field change ever asks for a rebind.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object nolvObject, int nolvInteger) {
		return false;
	}

	/**
	 * Id 2 is the only variable; any other id returns false so the caller knows it was not
	 * handled. A value of another type throws ClassCastException at the cast.
	 */
	@Override
	public final boolean setVariable(int nVariableId, @Nullable Object nValue) {
		boolean hasVariableId = true;
		if (2 == nVariableId) {
			setClickListener((android.view.View.OnClickListener) nValue);
		} else {
			hasVariableId = false;
		}
		return hasVariableId;
	}

	/**
	 * Stores the listener, sets bit 0, notifies observers of property 2, then schedules a rebind;
	 * the views get the new listener only when executeBindings runs.
	 */
	@Override
	public final void setClickListener(@Nullable View.OnClickListener nClickListener) {
		super.mClickHandler = nClickListener;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	/**
	 * Forwards each click to value; executeBindings sets value to a non-null handler before it
	 * attaches this delegate.
	 */
	public static final class ClickDelegate implements View.OnClickListener {

		public View.OnClickListener value;

		@Override
		public final void onClick(View view) {
			value.onClick(view);
		}
	}
}
