/*
 * Declares the profile screen's view references and its one bindable variable, a click listener,
 * and leaves ProfileBindingImpl to map the views and apply the listener. The implementation stores
 * the listener in mClickHandler through setClickHandler, marks it dirty, and attaches it to
 * btnChangeAvatar and imgBack on the next executeBindings. Passing 0 to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.custom.view.CircleImageView;

import eightbitlab.com.blurview.BlurView;

public abstract class ProfileBinding extends ViewDataBinding {
	@NonNull
	public final BlurView blurView;
	@NonNull
	public final FrameLayout btnChangeAvatar;
	@NonNull
	public final CircleImageView imgProfile;
	@NonNull
	public final ImageView imgBack;
	@NonNull
	public final ImageView ivCertificate;
	@NonNull
	public final LinearLayout progressSync;
	@NonNull
	public final RecyclerView recyclerCertificates;
	@NonNull
	public final RecyclerView rvCourses;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final TextView tvAchievedCertificatesCount;
	@NonNull
	public final TextView tvTotalCertificatesCount;
	@NonNull
	public final TextView txtUserName;
	/**
	 * Read by ProfileBindingImpl.executeBindings; assigning it directly skips the dirty flag and
	 * the rebind, so set it through setClickHandler.
	 */
	@Bindable
	public View.OnClickListener mClickHandler;

	public ProfileBinding(Object _bindingComponent, View _root, BlurView blurView, FrameLayout btnChangeAvatar, CircleImageView imgAvatar, ImageView imgBack, ImageView ivCertificate, LinearLayout progressSync, RecyclerView recyclerCertificates, RecyclerView recyclerLanguages, NestedScrollView scrollView, TextView tvAchievedCertificatesCount, TextView tvTotalCertificatesCount, TextView txtUserName) {
		super(_bindingComponent, _root, 0);
		this.blurView = blurView;
		this.btnChangeAvatar = btnChangeAvatar;
		// The imgAvatar argument is stored in imgProfile, and recyclerLanguages in rvCourses
		// further down.
		this.imgProfile = imgAvatar;
		this.imgBack = imgBack;
		this.ivCertificate = ivCertificate;
		this.progressSync = progressSync;
		this.recyclerCertificates = recyclerCertificates;
		this.rvCourses = recyclerLanguages;
		this.scrollView = scrollView;
		this.tvAchievedCertificatesCount = tvAchievedCertificatesCount;
		this.tvTotalCertificatesCount = tvTotalCertificatesCount;
		this.txtUserName = txtUserName;
	}

	/**
	 * Implementations must store the listener and request a rebind; ProfileBindingImpl does both
	 * and also notifies property 2.
	 */
	public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
