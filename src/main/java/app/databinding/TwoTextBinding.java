/*
 * Holds a title and a subtitle text view for layouts that only need these two, with no bindable
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    public TwoTextBinding(Object _bindingComponent, View _root, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        // 0 local fields, so no observable fields trigger rebinding.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
