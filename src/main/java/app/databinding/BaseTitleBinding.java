/*
 * Abstract base binding holding a single final TextView for a message, with zero observed local
 * fields registered with the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    public BaseTitleBinding(Object _bindingComponent, View _root, TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
    }
}
