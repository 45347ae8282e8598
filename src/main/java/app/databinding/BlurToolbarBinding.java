/*
 * Holds the views of a toolbar layout shown behind a blur view, with left and right buttons and a
 * bindable click listener; the concrete subclass passes the views in and implements
 * setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurToolbarBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public View.OnClickListener clickListener;

    public BlurToolbarBinding(Object _bindingComponent, View _root, BlurView blurView, Button leftButton, Button rightButton, Toolbar toolbar) {
        // Zero tells the base class to reserve no observed local fields for this binding.
        super(_bindingComponent, _root, 0);
        this.blurView = blurView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.toolbar = toolbar;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
