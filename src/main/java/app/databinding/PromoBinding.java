/*
 * Declares the button, icon and title views plus the bindable click listener shared by promotional
 * layouts; FreeEducationBinding, for one, installs that listener on all three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PromoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    @Bindable
    public View.OnClickListener clickListener;

    public PromoBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton primaryButton, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView titleText) {
        // 0 local fields: rebinding is driven only by the click listener variable through the
        // subclass's dirty flags.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
