/*
 * Holds six views of a row as final fields for a subclass to supply: an icon, a container, a
 * progress bar, a divider and two texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ProgressItemBinding(Object _bindingComponent, View _root, ImageView icon, LinearLayout container, ProgressBar progressBar, View divider, TextView titleText, TextView subtitleText) {
        // The 0 means no observable fields are tracked. The two TextView arguments share a type,
        // so passing them in the wrong order still compiles.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
        this.progressBar = progressBar;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
