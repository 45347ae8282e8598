/*
 * Abstract data binding base for a layout whose only referenced view is a root LinearLayout,
 * stored at construction with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;

    public BaseLayoutBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.layoutRoot = linearLayout;
    }
}
