/*
 * Abstract binding that holds a progress bar, an included ShimmerBinding, a root RelativeLayout, a
 * button row and three TextViews, each assigned once through a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingContentBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerBinding contentBinding;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * Parameters come in a different order from the fields: the progress bar first, then the
     * shimmer binding.
     */
    public LoadingContentBinding(Object obj, View view, ProgressBar progressBar, ShimmerBinding contentBinding,
                                  RelativeLayout rootLayout, LinearLayout buttonsLayout, TextView titleText,
                                  TextView subtitleText, TextView footerText) {
        // Reserves one observed local field, while the other abstract bindings here that hold no
        // included binding pass 0.
        super(obj, view, 1);
        this.progressBar = progressBar;
        this.contentBinding = contentBinding;
        this.rootLayout = rootLayout;
        this.buttonsLayout = buttonsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
