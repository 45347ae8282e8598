/*
 * Base binding for a splash screen holding an image, a container, a progress bar, a message and a
 * video view, with a bindable click listener whose setter subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VideoSplashBinding extends ViewDataBinding {
	@NonNull
    public final AppCompatImageView image;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView message;
    @NonNull
    public final VideoView videoView;
	/**
	 * The last argument, video, is stored as videoView; every view reference is final and assigned
	 * only here.
	 */
	public VideoSplashBinding(Object _bindingComponent,View _root,AppCompatImageView image,RelativeLayout container,ProgressBar progress,TextView message,VideoView video)
    {
			// Zero observable local fields are declared for this layout.
			super(_bindingComponent, _root, 0);
        this.image = image;
        this.container = container;
        this.progress = progress;
        this.message = message;
        this.videoView = video; 
	}

    /**
     * Marked bindable, so the listener gets its own property id for change notifications.
     */
    @Bindable
    public View.OnClickListener clickListener;
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

}
