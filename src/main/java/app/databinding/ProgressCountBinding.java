/*
 * Abstract data binding that holds a numeric progress bar between start and end layouts, with
 * primary and secondary text, keeping each view in a final field for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;

public abstract class ProgressCountBinding extends ViewDataBinding {

    @NonNull
    public final NumberProgressBar progressBar;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final LinearLayout endLayout;

    /**
     * The progress bar is the last argument even though its field is declared first; the 0 means
     * no local fields are observed.
     */
    public ProgressCountBinding(Object _bindingComponent, View _root, TextView primaryText, TextView secondaryText, LinearLayout startLayout, LinearLayout endLayout, NumberProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.progressBar = progressBar;
    }
}
