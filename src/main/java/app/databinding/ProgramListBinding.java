/*
 * Holds the views of a program list screen, an icon, an included header binding, a container, a
 * list and an empty-state text, all fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgramListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final CourseIconBinding headerView;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView emptyText;

    public ProgramListBinding(Object _bindingComponent, View _root, android.widget.ImageView iconView, CourseIconBinding headerView, android.widget.LinearLayout container, androidx.recyclerview.widget.RecyclerView listView, android.widget.TextView emptyText) {
        // Reserves one local observable field slot, where most bindings here pass 0.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.headerView = headerView;
        this.container = container;
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
