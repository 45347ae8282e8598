/*
 * Binds a scrolling banner-and-FAQ screen. The NestedScrollView root is taken from its tag, and
 * ten views are mapped by id, among them the banner container, the FAQ list, a blur view and a
 * cheer animation. The binding declares no variable of its own and watches no field, so its one
 * dirty bit, 0x1, only records that a bind is pending. executeBindings clears that bit and changes
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProBannerFaqBinding extends BlurRecyclerBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Each id maps to a slot index that the private constructor reads back. Changing an index
        // here means changing the matching cast there.
        viewIndexMap.put(R.id.layoutMain, 1);
        viewIndexMap.put(R.id.fragment_pro_banner, 2);
        viewIndexMap.put(R.id.fragmentProContainer, 3);
        viewIndexMap.put(R.id.layoutFaq, 4);
        viewIndexMap.put(R.id.tvFaq, 5);
        viewIndexMap.put(R.id.rvFaq, 6);
        viewIndexMap.put(R.id.blur_view, 7);
        viewIndexMap.put(R.id.flCheer, 8);
        // Indices 1 to 10 are untagged views. Index 0 is the scroll root, matching the size of 11
        // given to mapBindings.
        viewIndexMap.put(R.id.lottieViewCheer, 9);
        viewIndexMap.put(R.id.viewPlaceholder, 10);
    }

    public long mDirtyFlags = -1L;

    public ProBannerFaqBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 11, null, viewIndexMap));
    }

    // Views are mapped once and handed to the base binding.
    private ProBannerFaqBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The arguments follow the base constructor's order rather than slot order. The blur view
        // from slot 7 comes first and the placeholder from slot 10 comes last.
        super(component, root, (BlurView) bindings[7], (FrameLayout) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (LottieAnimationView) bindings[9], (RecyclerView) bindings[6], (NestedScrollView) bindings[0], (TextView) bindings[5], (View) bindings[10]);
        // Only the scroll root was found by its tag, so only its tag is cleared before setRootTag
        // links the binding to the root.
        this.scrollView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
