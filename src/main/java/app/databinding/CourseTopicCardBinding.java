/*
 * Binds a course topic card that embeds an included icon layout as a child binding in slot 2. The
 * root LinearLayout in slot 1 hosts that include. The card keeps its own dirty flag and forwards
 * each lifecycle step to the child: invalidation, execution, the pending check and the lifecycle
 * owner. A change reported by the child sets dirty bit 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseTopicCardBinding extends ProgramListBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    public CourseTopicCardBinding(@NonNull View v, @Nullable DataBindingComponent dataBindingComponent) {
        // Nine slots. includedLayouts makes slot 2 a child binding instead of a plain view.
        this(dataBindingComponent, v, mapBindings(dataBindingComponent, v, 9, includedLayouts, viewIndices));
    }

    private CourseTopicCardBinding(DataBindingComponent dataBindingComponent, View v, Object[] objArray) {
        // Slot order differs from the parameter order: 8 is the toggle arrow, 2 the included icon
        // binding, 3 the pro layout, 7 the subtopic list and 6 the expanded title.
        super(dataBindingComponent, v, (ImageView) objArray[8], (CourseIconBinding) objArray[2], (LinearLayout) objArray[3], (RecyclerView) objArray[7], (TextView) objArray[6]);
        this.dirtyFlags = -1L;
        final CardView cardView = (CardView) objArray[4];
        final LinearLayout linearLayout = (LinearLayout) objArray[5];
        // Registers the included binding as a child so its changes reach onFieldChange on this
        // card.
        this.setContainedBinding(this.headerView);
        ((LinearLayout) objArray[0]).setTag((Object) null);
        ((LinearLayout) objArray[1]).setTag((Object) null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // After clearing its own flags, the card runs the child's pending bindings, so a single
        // pass updates both.
        executeBindingsOn(this.headerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The card counts as pending if the included icon binding still has work, even when its
        // own flags are clear.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the child first, so the requested rebind covers both levels.
        this.headerView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, @Nullable Object object, int n2) {
        // Local field 0 is the only observed field. Any other index is ignored.
        if (n != 0) {
            return false;
        }
        CourseIconBinding courseIconBinding = (CourseIconBinding) object;
        // Only field id 0, a change of the whole child, is handled. Other property ids return
        // false.
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so that any lifecycle-aware data it observes follows this
        // card's lifecycle.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        // Every variable id is reported as handled, though none is stored.
        return true;
    }

    static {
        includedLayouts = new IncludedLayouts(9);
        final String[] array = {"layout_course_icon_image"};
        // View index 1 (the inner LinearLayout) hosts one include, layout_course_icon_image, whose
        // binding goes into slot 2.
        includedLayouts.setIncludes(1, array, new int[]{2}, new int[]{R.layout.layout_course_icon_image});
        viewIndices = new SparseIntArray();
        // Slots 3 to 8 are located by these ids.
        CourseTopicCardBinding.viewIndices.put(R.id.layoutPro, 3);
        CourseTopicCardBinding.viewIndices.put(R.id.cardView, 4);
        CourseTopicCardBinding.viewIndices.put(R.id.layoutExpanded, 5);
        CourseTopicCardBinding.viewIndices.put(R.id.tvTitleExpanded, 6);
        CourseTopicCardBinding.viewIndices.put(R.id.rvSubtopics, 7);
        CourseTopicCardBinding.viewIndices.put(R.id.imgToggleArrow, 8);
    }
}
