/*
 * Declares the base for a layout with three row containers and a bindable click listener.
 * Subclasses pass the row views in through the constructor and implement setClickListener to apply
 * the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseOptionsRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;


    @Bindable
    public View.OnClickListener mClickListener;

    public BaseOptionsRowBinding(Object _bindingComponent, View _root
        , LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow) {
        super(_bindingComponent, _root, 0);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

    /**
     * OptionsRowBinding stores the value in mClickListener, marks it dirty and schedules a rebind
     * that attaches it to all three rows.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
