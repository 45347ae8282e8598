/*
 * Connects the profile layout to ProfileBinding. The constructor gets sixteen slots from
 * mapBindings, passes twelve of them to the superclass, and clears the tags on the root and the
 * two clickable views. setClickHandler or setVariable(2) stores the listener in mClickHandler and
 * sets bit 0 of mDirtyFlags, while invalidateAll sets bit 1. executeBindings reads and clears
 * those bits under the lock. When either bit is set, it attaches one shared ClickDelegate, or
 * null, to btnChangeAvatar and imgBack.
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
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.custom.view.CircleImageView;

import eightbitlab.com.blurview.BlurView;

/**
 * Puts one click handler on btnChangeAvatar and imgBack; the other views are only mapped.
 */
public final class ProfileBindingImpl extends ProfileBinding  {

	/**
	 * Slots 6 (txt_edit_profile), 7 (viewDivider) and 10 (llCertificateAchieved) are mapped here,
	 * but the constructor does not keep them.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Uses the imported R, while the lines below spell out the same R class in full.
		sViewsWithIds.put(R.id.scrollView, 3);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.img_avatar, 4);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.txt_user_name, 5);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.txt_edit_profile, 6);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.viewDivider, 7);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.ivCertificate, 8);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.recycler_certificates, 9);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.llCertificateAchieved, 10);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvAchievedCertificatesCount, 11);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvTotalCertificatesCount, 12);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.recycler_languages, 13);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.progress_sync, 14);
		sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.blur_view, 15);
	}

	public long mDirtyFlags;
	/**
	 * Created on the first bind with a non-null handler and then reused, so both views keep one
	 * listener object.
	 */
	public ClickDelegate mClickListenerListener5;

	public ProfileBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponts) {
		// 16 slots for indexes 0 to 15; slots 1 and 2 have no entry in sViewsWithIds and are
		// passed to the superclass as imgBack and btnChangeAvatar.
		this(bindingComponts, rootView, ViewDataBinding.mapBindings(bindingComponts, rootView, 16, null, sViewsWithIds));
	}

	private ProfileBindingImpl(DataBindingComponent bindingComponts, View rootView, Object[] objects) {
		// Slot 4 is passed as imgAvatar and slot 13 as recyclerLanguages; ProfileBinding stores
		// them in imgProfile and rvCourses. A view whose type differs from its cast throws
		// ClassCastException here.
		super(bindingComponts, rootView, (BlurView) objects[15], (FrameLayout) objects[2], (CircleImageView) objects[4],
				(ImageView) objects[1], (ImageView) objects[8], (LinearLayout) objects[14], (RecyclerView) objects[9],
				(RecyclerView) objects[13], (NestedScrollView) objects[3], (TextView) objects[11],
				(TextView) objects[12], (TextView) objects[5]);
		// invalidateAll below replaces this with 2 and schedules the first bind.
		mDirtyFlags = -1L;
		// Clears the tags mapBindings used to find these two views and the root, so none of them
		// keeps a binding tag.
		btnChangeAvatar.setTag(null);
		imgBack.setTag(null);
		((FrameLayout) objects[0]).setTag(null);
		// Stores this binding on the root view so it can be found from the view later.
		setRootTag(rootView);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long mDirtyFlags;
		// The flags are copied and cleared under the lock, so a handler change that arrives during
		// the bind sets bit 0 again and is applied on a later pass.
		synchronized (this) {
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ClickDelegate oClickHandlerListener = null;
		View.OnClickListener nClickHandler = mClickHandler;
		// Only the latest handler counts. Example: if setClickHandler(h) and then
		// setClickHandler(null) both run before a bind, the copy is 3 but the handler read is
		// null, so no delegate is prepared.
		long dirtyFlags = mDirtyFlags & 3L;
		if ((dirtyFlags != 0L) && (nClickHandler != null)) {
			oClickHandlerListener = mClickListenerListener5;
			if (oClickHandlerListener == null) {
				oClickHandlerListener = new ClickDelegate();
				mClickListenerListener5 = oClickHandlerListener;
			}
			oClickHandlerListener.value = nClickHandler;
		}
		// Runs for a null handler as well; oClickHandlerListener is then null, so both views lose
		// their click listener.
		if (dirtyFlags != 0L) {
			super.btnChangeAvatar.setOnClickListener(oClickHandlerListener);
			super.imgBack.setOnClickListener(oClickHandlerListener);
		}
	}

	/**
	 * True from any change until executeBindings clears the bits.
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
	 * Assigns bit 1 rather than OR-ing it; either bit makes executeBindings reapply the listener.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	/**
	 * No observable fields are tracked, so no field change leads to a rebind.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object nolvObject, int nolvInteger) {
		return false;
	}

	/**
	 * Id 2 is the only variable; other ids return false, and a value of the wrong type throws
	 * ClassCastException at the cast.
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
	 * Order matters: the value is stored before bit 0 is set, so any bind that sees the bit also
	 * sees the new handler.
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
	 * Forwards clicks to value, which executeBindings sets to a non-null handler before attaching
	 * this delegate.
	 */
	public static final class ClickDelegate implements View.OnClickListener {

		public View.OnClickListener value;

		@Override
		public final void onClick(View view) {
			value.onClick(view);
		}
	}
}
