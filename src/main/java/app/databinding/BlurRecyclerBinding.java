/*
 * Abstract data binding base for a screen that references a blur view, a frame, a header layout, a
 * right-hand layout, an animation view, a recycler list, a nested scroll view, a title text and a
 * placeholder view. A concrete subclass finds these views in the inflated layout and passes them
 * to the constructor, which stores each in a final field. No variables are declared here, so the
 * binding only exposes view references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View viewPlaceholder;

    /**
     * The two LinearLayouts are told apart only by position: the first becomes layoutHeader and
     * the second becomes rightLayout.
     */
    public BlurRecyclerBinding(Object obj, View view, BlurView blurView, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView textView, View viewPlaceholder) {
        super(obj, view, 0);
        this.blurView = blurView;
        this.frame = frameLayout;
        this.layoutHeader = linearLayout;
        this.rightLayout = linearLayout2;
        this.animationView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
        this.titleText = textView;
        this.viewPlaceholder = viewPlaceholder;
    }
}
