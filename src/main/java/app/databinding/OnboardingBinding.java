/*
 * Binding for an onboarding screen with a splash area, a pager, layered animation views, blur
 * overlays and a get-started control. The constructor maps twenty view slots, passes them to the
 * superclass in the order its constructor declares, clears the binding tags on the root and the
 * text view, then marks everything dirty. A click listener set directly or through setVariable
 * with id 2 is recorded in the dirty bits. On the next binding pass it is attached to the text
 * view through one reused forwarding delegate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

import eightbitlab.com.blurview.BlurView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OnboardingBinding extends BlurLottieBinding  {

    @Nullable
    public static final SparseIntArray viewIndices;
    static {
        // Slots 2 to 19 come from this id map, while slots 0 and 1, the root layout and the text
        // view, are found by their binding tags.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.ivBg, 2);
        viewIndices.put(R.id.onboarding_animation_wave, 3);
        viewIndices.put(R.id.pagerIndicator, 4);
        viewIndices.put(R.id.onboarding_animation_part5, 5);
        viewIndices.put(R.id.onboarding_animation_part1, 6);
        viewIndices.put(R.id.onboarding_animation_part2, 7);
        viewIndices.put(R.id.onboarding_animation_part3, 8);
        viewIndices.put(R.id.onboarding_animation_part3b, 9);
        viewIndices.put(R.id.onboarding_animation_part4, 10);
        viewIndices.put(R.id.vpOnBoarding, 11);
        viewIndices.put(R.id.flGetStarted, 12);
        viewIndices.put(R.id.blurView, 13);
        viewIndices.put(R.id.btnGetStarted, 14);
        viewIndices.put(R.id.progress_sync, 15);
        viewIndices.put(R.id.blurViewMain, 16);
        viewIndices.put(R.id.rlSplash, 17);
        viewIndices.put(R.id.lottieSplash, 18);
        viewIndices.put(R.id.llBottom, 19);
    }

    public ClickDelegate mboundView1ClickListenerAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    
    public OnboardingBinding(@NonNull View root,@Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the superclass
    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 16, the main blur
        // view, goes first, and slot 12, the get-started frame, goes last as a plain View.
        // Reordering either side requires matching every cast.
        super(bindingComponent, root, (BlurView) bindings[16], (Button) bindings[14], (ImageView) bindings[2],
                (LottieAnimationView) bindings[6], (LottieAnimationView) bindings[7],
                (LottieAnimationView) bindings[8], (LottieAnimationView) bindings[9], (LottieAnimationView) bindings[10],
                (LottieAnimationView) bindings[5], (LottieAnimationView) bindings[3], (PageIndicatorView) bindings[4],
                (ProgressBar) bindings[15], (LinearLayout) bindings[17], (TextView) bindings[1], (ViewPager2) bindings[11],
                (LottieAnimationView) bindings[18], (View) bindings[19], (View) bindings[12]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        
        // Field initializers such as the all-ones dirty value run right after super returns, so
        // this call replaces that value with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass sets the text view's listener,
                // to null if none has been supplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not an OnClickListener fails the cast with ClassCastException; other ids
        // are reported as not handled.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Setting the bit under the lock keeps a concurrent snapshot in executeBindings from
            // losing the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a listener set after this point
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickDelegate clickListener1 = null;
        android.view.View.OnClickListener clickListener3 = clickListener;

        // With no listener, clickListener1 stays null and the text view's listener is removed
        // below; otherwise the single delegate is retargeted rather than replaced.
        if (((dirtyFlags & 0x3L) != 0) && (clickListener3 != null)) {
            if (mboundView1ClickListenerAndroidViewViewOnClickListener == null) {
                mboundView1ClickListenerAndroidViewViewOnClickListener = new ClickDelegate();
            }
            clickListener1 = mboundView1ClickListenerAndroidViewViewOnClickListener;
            clickListener1.wrapped = clickListener3;
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            this.textView.setOnClickListener(clickListener1);
        }
    }
    
    // Forwards clicks to the currently bound listener
    public static final class ClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener wrapped;
        @Override
        public void onClick(android.view.View view1) {
            wrapped.onClick(view1);
        }
    }
}
