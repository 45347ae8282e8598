/*
 * Fills ProgramListBinding3 from a program list layout with no variables or expressions. The
 * constructor maps thirteen views by id, passes eleven to the superclass in its parameter order
 * and marks the binding dirty. executeBindings only clears the flag, and setVariable reports any
 * id as handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import eightbitlab.com.blurview.BlurView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProgramListBindingImpl extends ProgramListBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ProgramListBindingImpl(
        @NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Thirteen slots: 0 is the root FrameLayout, 1 to 12 come from sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null,
                sViewsWithIds));
    }

    private ProgramListBindingImpl(View view, DataBindingComponent bindingComponent,
            Object[] objects) {
        // Slot to parameter: 1 appBar, 9 blur_view, 3 btnProgramDropdown, 7 btnSearch as the
        // search view, 4 ivLogo, 10 layoutCategorySelection as layoutDropdown, 11
        // rvProgramCategory, 2 toolbar, 5 tvCategoryTitle, 8 container_program as contentView and
        // 12 layoutCertificate.
        super(bindingComponent, view, (AppBarLayout) objects[1], (BlurView) objects[9],
                (LinearLayout) objects[3], (SearchView) objects[7], (ImageView) objects[4],
                (FrameLayout) objects[10], (RecyclerView) objects[11], (Toolbar) objects[2],
                (TextView) objects[5],
                (FrameLayout) objects[8],
                (View) objects[12]);
        // Slot 6 is cast for a type check but not kept in a field.
        ImageView arrow = (ImageView) objects[6];
        // Slot 0 is the root, located by its mapping tag, which is cleared before setRootTag links
        // the root to this binding.
        FrameLayout frameLayout = (FrameLayout) objects[0];
        frameLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single dirty bit; hasPendingBindings stays true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, since no view here takes a bound value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id is accepted and ignored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The first put goes through the local because the field was just assigned the same array;
        // both names refer to one map.
        sparseIntArray.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btnProgramDropdown, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvCategoryTitle, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.btnSearch, 7);
        sViewsWithIds.put(R.id.container_program, 8);
        sViewsWithIds.put(R.id.blur_view, 9);
        sViewsWithIds.put(R.id.layoutCategorySelection, 10);
        sViewsWithIds.put(R.id.rvProgramCategory, 11);
        sViewsWithIds.put(R.id.layoutCertificate, 12);
    }
}
