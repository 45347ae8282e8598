/*
 * Declares a loading layout's views (an animation, two linear layouts and a progress bar), plus a
 * bindable click listener set through the abstract setClickListener. The constructor stores the
 * views in its parameter order and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SyncLoaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final ProgressBar syncProgress;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final LottieAnimationView loaderView;

    /**
     * The two LinearLayout parameters share a type, so layoutFirst and layoutSecond depend on
     * argument order alone.
     */
    public SyncLoaderBinding(Object _bindingComponent, View _root, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.loaderView = lottieAnimationView;
        this.layoutFirst = linearLayout;
        this.layoutSecond = linearLayout2;
        this.syncProgress = progressBar;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener view);
}
