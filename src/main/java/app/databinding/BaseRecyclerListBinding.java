/*
 * Abstract base binding that keeps only a final reference to one RecyclerView and registers zero
 * observed local fields, leaving all rebinding to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public BaseRecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
