/*
 * Declares the icon and label views and a bindable click listener for icon-with-label layouts,
 * leaving how a listener is applied to each subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconActionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.TextView labelText;
    // variables
    @Bindable
    public android.view.View.OnClickListener clickListener;

    public IconActionBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView iconView, android.widget.TextView labelText) {
        // 0 local fields, so this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelText = labelText;
    }

    /**
     * Left abstract so each concrete binding chooses which views receive the listener.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
}
