/*
 * Abstract base binding that holds final references to the views of a list screen with a blur
 * view, a title, a divider and two containers, for concrete bindings to fill in. The constructor
 * stores each view as given and tells the superclass it observes zero local fields, so no field
 * change ever reaches this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

public abstract class BaseBlurListBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public BaseBlurListBinding(Object _bindingComponent, View _root, BlurView blurView, FrameLayout frameContainer, LinearLayout linearContainer, RecyclerView recyclerView, View divider, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.blurView = blurView;
        this.frameContainer = frameContainer;
        // The parameter linearContainer is kept under the field name container.
        this.container = linearContainer;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.titleText = titleText;
    }
}
