/*
 * Holds a list view and an empty-state text for a layout. The constructor stores both and
 * registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;

    public RecyclerTitleBinding(Object bindingComponent,View root,
                                RecyclerView itemList, TextView emptyText) {
        // With zero observed fields, this class tracks no field changes.
        super(bindingComponent, root, 0);
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
