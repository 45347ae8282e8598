/*
 * Declares the views of a lesson screen (a video area with its progress bar, an animation, an
 * image and three texts), plus a bindable click listener whose setter subclasses supply. The
 * constructor only stores the views it is given and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LessonVideoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView descriptionOne;

    @NonNull
    public final TextView descriptionTwo;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView name;

    /**
     * Holds the listener last passed to setClickListener; LessonVideoBindingImpl reads it in
     * executeBindings.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final VideoView videoView;

    /**
     * The three TextView parameters map in order to descriptionOne, descriptionTwo and name, and
     * the compiler cannot catch a swap among them.
     */
    public LessonVideoBinding(Object _bindingComponent, View _root
    , FrameLayout frameLayout, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, ProgressBar progressBar
            , RelativeLayout relativeLayout, TextView textV1
            , TextView textV2
            , TextView textV3
            , VideoView videoView2
    ) {
        super(_bindingComponent, _root, 0);
        this.container = frameLayout;
        this.imageView = appCompatImageView;
        this.lottieView = lottieAnimationView;
        this.progressBar = progressBar;
        this.videoLayout = relativeLayout;
        this.descriptionOne = textV1;
        this.descriptionTwo = textV2;
        this.name = textV3;
        this.videoView = videoView2;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
