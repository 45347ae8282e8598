package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the certificate unlock screen: the unlock button, the completion text and the name.
 */
public abstract class CertificateUnlockBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonUnlock;
    @NonNull
    public final TextView textCourseCompleted;
    @NonNull
    public final TextView textName;

    public CertificateUnlockBinding(Object _bindingComponent, View _root, Button buttonUnlock, TextView textCourseCompleted, TextView textName) {
        super(_bindingComponent, _root, 0);
        this.buttonUnlock = buttonUnlock;
        this.textCourseCompleted = textCourseCompleted;
        this.textName = textName;
    }
}
