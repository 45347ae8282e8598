/*
 * Abstract base for a layout made of a LinearLayout and a ProgressBar. Subclasses supply both
 * views, and the 0 passed to ViewDataBinding means no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LoadingBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    public LoadingBinding(Object _bindingComponent, View _root,android.widget.LinearLayout linearLayout,android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
    }
}
