package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Sign-up screen views plus a bindable click listener that the subclass applies.
 */
public abstract class ResultBinding2 extends ViewDataBinding {

	@NonNull
	public final ImageView ivGoogle;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final TextView textSignIn;
	@NonNull
	public final TextView skipButton;
	@NonNull
	public final TextView textTitle;
	@Bindable
	public View.OnClickListener clickListener;

	public ResultBinding2(Object _bindingComponent, View _root, ImageView ivGoogle, ProgressBar progressBar, TextView textSignIn, TextView textSkip, TextView textTitle) {
		// 0 means no observable fields are tracked.
		super(_bindingComponent, _root, 0);
		this.ivGoogle = ivGoogle;
		this.progressBar = progressBar;
		this.textSignIn = textSignIn;
		this.skipButton = textSkip;
		this.textTitle = textTitle;
	}

	/**
	 * The subclass must store the listener and request a rebind for it to reach the views.
	 */
	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
