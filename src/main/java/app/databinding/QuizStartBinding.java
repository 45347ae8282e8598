/*
 * Concrete binding for a screen rooted in a LinearLayout with a back image, a score area holding
 * title and score texts, an image, a topic area with a next-course title, and a start button. The
 * nine views are found into an array by id, with the root in slot 0, and passed to the parent in
 * the parent's order rather than slot order. With no variables or observed fields, the dirty flag
 * only marks that the first bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class QuizStartBinding extends ProBannerBinding {
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.toolbar_menu_back, 1);
        idToIndex.put(R.id.layout_score, 2);
        idToIndex.put(R.id.text_title, 3);
        idToIndex.put(R.id.text_score, 4);
        idToIndex.put(R.id.image_ps_quiz, 5);
        idToIndex.put(R.id.layout_topic, 6);
        idToIndex.put(R.id.text_next_course_title, 7);
        idToIndex.put(R.id.button_start, 8);
    }

    public QuizStartBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, (ViewDataBinding.IncludedLayouts)null, idToIndex));
    }

    private QuizStartBinding(View view, DataBindingComponent component, Object[] os) {
        // The parent's order starts with the start button (slot 8) and ends with the back image
        // (slot 1). The three TextViews go next-course title (7), score (4), then title (3), so
        // swapping two casts of the same type would still compile but bind the wrong views.
        super(component, view, (Button) os[8], (ImageView) os[5], (LinearLayout) os[2], (LinearLayout) os[6], (TextView) os[7], (TextView) os[4], (TextView) os[3], (ImageView) os[1]);
        LinearLayout rootLayout = (LinearLayout) os[0];
        // Clears the root's lookup tag, and setRootTag then ties the root to this binding.
        rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, because the layout declares no variables.
        return true;
    }
}
