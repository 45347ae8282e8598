/*
 * Holds one RecyclerView for layouts that are only a list. A concrete subclass maps the view and
 * passes it in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
        // No locally observed fields.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }

}
