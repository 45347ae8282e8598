/*
 * Binds a screen's root and nine views found by id, and declares no variables. The static table
 * gives each id its slot in the array that mapBindings fills. The private constructor hands slots
 * 1 to 9 to the superclass in table order, clears the root's tag, registers the binding on the
 * root and schedules a first bind. executeBindings only clears the dirty flag, so it writes
 * nothing to the views. setVariable and onFieldChange return false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

import eightbitlab.com.blurview.BlurView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Binding for the course preview screen: nine views found by id, no variables.
 */
public final class OnboardingBindingImpl2 extends OnboardingBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until invalidateAll leaves only bit 0; executeBindings resets it to 0,
     * which ends the pending bindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_view, 1);
        sViewsWithIds.put(R.id.button_pro, 2);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.button_close, 4);
        sViewsWithIds.put(R.id.image_language, 5);
        sViewsWithIds.put(R.id.view_lesson_line, 6);
        sViewsWithIds.put(R.id.lottie_animation, 7);
        sViewsWithIds.put(R.id.page_indicator, 8);
        sViewsWithIds.put(R.id.text_title, 9);
    }

    public OnboardingBindingImpl2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: the root and the nine views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OnboardingBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: slot 4 (button_close) is an ImageView and slot 6
        // (view_lesson_line) is a FrameLayout. A layout whose views have other types fails here
        // with ClassCastException.
        super(bindingComponent, root, (BlurView) bindings[1], (Button) bindings[2], (FrameLayout) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (FrameLayout) bindings[6],
                (LottieAnimationView) bindings[7], (PageIndicatorView) bindings[8], (TextView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag lets the library find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
