/*
 * Abstract binding that holds two LinearLayouts, an ImageView, an AppCompatImageView action icon,
 * an included ImageViewBinding, a ProgressBar and a status TextView, each assigned once by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout secondaryLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final ImageViewBinding includedBinding;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView statusText;

    public ProgressHeaderBinding(Object obj, View view, LinearLayout containerLayout, LinearLayout secondaryLayout,
                              ImageView iconView, AppCompatImageView actionIcon, ImageViewBinding includedBinding,
                              ProgressBar loadingBar, TextView statusText) {
        // Reserves one observed local field, like LoadingContentBinding, the other abstract
        // binding here that holds an included binding.
        super(obj, view, 1);
        this.containerLayout = containerLayout;
        this.secondaryLayout = secondaryLayout;
        this.iconView = iconView;
        this.actionIcon = actionIcon;
        // The included part is kept as its own binding object rather than a view, so its views are
        // reached through that object.
        this.includedBinding = includedBinding;
        this.loadingBar = loadingBar;
        this.statusText = statusText;
    }
}
