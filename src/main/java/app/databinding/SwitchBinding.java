/*
 * Holds a single SwitchCompat field for a layout binding that declares no variables and tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat soundSwitch;

    public SwitchBinding(Object _bindingComponent, View _root, SwitchCompat switchCompat) {
        super(_bindingComponent, _root, 0);
        this.soundSwitch = switchCompat;
    }

}
