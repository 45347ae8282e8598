/*
 * Maps a FrameLayout-rooted layout into BannerOnboardingBinding's fields: a pager, a close image
 * and six Lottie views. It also reads a page indicator from the last slot. Nine views are found by
 * id and the root by tag. There are no variables or expressions. invalidateAll sets dirty value 1
 * and requests a rebind, and executeBindings just clears that value again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.custom.view.BannerViewPager;
import com.rd.PageIndicatorView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OnboardingPagerBinding extends BannerOnboardingBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Slot numbers do not follow the super constructor's argument order. The pager is slot 1,
        // but the close image in slot 2 is passed first.
        sparseintarray.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.pro_animation_part1, 3);
        sViewsWithIds.put(R.id.pro_animation_part2, 4);
        sViewsWithIds.put(R.id.pro_animation_part31, 5);
        sViewsWithIds.put(R.id.pro_animation_part32, 6);
        sViewsWithIds.put(R.id.pro_animation_part41, 7);
        sViewsWithIds.put(R.id.pro_animation_part42, 8);
        sViewsWithIds.put(R.id.pager_indicator, 9);
    }

    /**
     * 1 means a pass is pending and 0 means clean; it is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    public OnboardingPagerBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 10 slots: the root at 0 plus the nine ids listed above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private OnboardingPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (BannerViewPager) bindings[1],
                (LottieAnimationView) bindings[3], (LottieAnimationView) bindings[4],
                (LottieAnimationView) bindings[5], (LottieAnimationView) bindings[6],
                (LottieAnimationView) bindings[7], (LottieAnimationView) bindings[8]);
        PageIndicatorView pagerIndicator = (PageIndicatorView) bindings[9];
        // All bits are set here and then overwritten with 1 by invalidateAll.
        mDirtyFlags = -1;

        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
        return;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean flag = true;
        synchronized (this) {
            if (0 == mDirtyFlags)
                flag = false;
        }
        return flag;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value, and hasPendingBindings reports true until executeBindings
            // runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object arg1, int j) {
        // No observable fields, so every field change returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object arg1) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
