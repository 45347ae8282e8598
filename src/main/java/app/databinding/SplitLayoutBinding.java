/*
 * Abstract data binding base holding two LinearLayouts, a RelativeLayout and a TextView in final
 * fields. A concrete subclass fills them through the constructor, and no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplitLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final TextView label;

    /**
     * The two LinearLayouts are distinguished only by position: the first becomes leftLayout and
     * the second rightLayout.
     */
    public SplitLayoutBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, 0);
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.overlayLayout = relativeLayout;
        this.label = textView;
    }
}
