/*
 * Base binding for a discount prompt with a button, close icon, progress bar and message text
 * inside a relative layout. It has two bindable variables: a click listener and a
 * SpecialTriggerDiscount model. Both setters are abstract, so a concrete subclass stores each
 * value and handles its rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.models.pro.billing.SpecialTriggerDiscount;

public abstract class AbstractProDiscountBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final AppCompatImageView closeIcon;

    /**
     * This is not the layout root passed to the constructor. It is filled from the separate root1
     * argument.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public SpecialTriggerDiscount specialTriggerDiscount;

    public AbstractProDiscountBinding(Object bindingComponent,
                                      View root,
                                      Button button,
                                      AppCompatImageView closeIcon,
                                      RelativeLayout root1,
                                      ProgressBar progressBar,
                                      TextView messageText) {
        // The View root goes to ViewDataBinding as the layout root, and 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0);
        this.button = button;
        this.closeIcon = closeIcon;
        this.root = root1;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    /**
     * Set special trigger discount.
     *
     * @param specialTriggerDiscount {@link SpecialTriggerDiscount}.
     */
    public abstract void setSpecialTriggerDiscount(@Nullable SpecialTriggerDiscount specialTriggerDiscount);

    /**
     * Set click listener.
     *
     * @param clickListener {@link View.OnClickListener}.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
