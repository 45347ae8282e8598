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
 * Result screen views plus a bindable click handler that the subclass applies.
 */
public abstract class ResultBinding2 extends ViewDataBinding {

	@NonNull
	public final ImageView imageRocket;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final TextView textCongrats;
	@NonNull
	public final TextView textScoredPoints;
	@NonNull
	public final TextView textTime;
	@Bindable
	public View.OnClickListener mClickHandler;

	public ResultBinding2(Object _bindingComponent, View _root, ImageView imageRocket, ProgressBar progressBar, TextView textCongrats, TextView textScoredPoints, TextView textTime) {
		// 0 means no observable fields are tracked.
		super(_bindingComponent, _root, 0);
		this.imageRocket = imageRocket;
		this.progressBar = progressBar;
		this.textCongrats = textCongrats;
		this.textScoredPoints = textScoredPoints;
		this.textTime = textTime;
	}

	/**
	 * The subclass must store the handler and request a rebind for it to reach the views.
	 */
	public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
