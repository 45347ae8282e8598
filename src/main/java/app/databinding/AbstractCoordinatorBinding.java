/*
 * Base binding whose only view field is the layout's coordinator root, which the subclass resolves
 * and passes in. The trailing 0 given to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCoordinatorBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    public AbstractCoordinatorBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorRoot) {
        super(bindingComponent, root, 0);
        this.coordinatorRoot = coordinatorRoot;
    }
}
