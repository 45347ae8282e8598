/*
 * Holds the logout dialog's two buttons and its message, which are passed to the constructor, plus
 * a bindable click listener that an implementation sets through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the logout dialog: its two buttons and the message, with a bindable click listener.
 */
public abstract class FragmentLogoutBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final TextView messageText;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Both buttons share the type Button, so swapping cancelButton and logoutButton in a call
     * still compiles.
     */
    public FragmentLogoutBinding(Object _bindingComponent, View _root, Button cancelButton, Button logoutButton, TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.logoutButton = logoutButton;
        this.messageText = messageText;
    }

    /**
     * Each implementation decides which of the views receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
