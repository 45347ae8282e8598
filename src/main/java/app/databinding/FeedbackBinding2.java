/*
 * Binds a rating and feedback layout with no included layouts and one bindable variable, a click
 * listener with variable id 2. The public constructor maps 23 slots, hands most views to
 * RatingSurveyBinding and keeps ivLeft and ivRight itself. setClickListener stores the listener,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then attaches one shared forwarding
 * object to the submit button, the image view and both arrows. Only the forwarder's target changes
 * when a new listener arrives, so the views need not be touched for the reference itself. Dirty
 * flags are guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FeedbackBinding2 extends RatingSurveyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Only untagged views get slots here, 5 to 22. Slots 0 to 4 are tagged views found by
        // mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.llMain, 5);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvName, 6);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvDes, 7);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.ivRateUs, 8);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.llFeedback, 9);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.ivEmoji, 10);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvFeedbackDes1, 11);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvFeedbackDes2, 12);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.cbFeedback1, 13);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.cbFeedback2, 14);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.cbFeedback3, 15);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.llRate, 16);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.ivEmojiLove, 17);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvRateThankYou, 18);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.tvRateExp, 19);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.shimmer_view, 20);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.ratingBar, 21);
        sViewsWithIds.put(stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R.id.blur_view, 22);
    }
    /**
     * A single reused forwarder. It is created on the first bind with a non-null listener and kept
     * for the life of the binding.
     */
    public FeedbackClickListener clickListenerStub;
    /**
     * Taken from slot 1. It is one of the four views that receive the shared click forwarder.
     */
    @NonNull
    public final android.widget.ImageView ivLeft;
    /**
     * Taken from slot 2 and wired the same way as ivLeft.
     */
    @NonNull
    public final android.widget.ImageView ivRight;

    public FeedbackBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // null means this layout has no included layouts. 23 covers slot indexes 0 to 22.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 23, null, sViewsWithIds));
    }

    private FeedbackBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView
            , (eightbitlab.com.blurview.BlurView) bindings[22]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RatingBar) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on each tagged view after mapping. The views themselves stay referenced
        // through the fields.
        this.submitButton.setTag(null);
        this.imageView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // ivLeft and ivRight are kept here rather than passed to RatingSurveyBinding, so
        // executeBindings reaches them through this class.
        this.ivLeft = (android.widget.ImageView) bindings[1];
        this.ivLeft.setTag(null);
        this.ivRight = (android.widget.ImageView) bindings[2];
        this.ivRight.setTag(null);
        setRootTag(rootView);
        // Sets flags to 0x2 and schedules the first executeBindings, which attaches the current
        // listener, or null, to the four clickable views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. Because executeBindings tests the mask 0x3, this
                // re-applies the listener even when it has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the click listener, is accepted. Any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written outside the lock. The lock guards only the dirty flag.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 2 changed, before the rebind runs.
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it at once, so several quick calls can
        // fold into one pass.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setClickListener that races
            // with this pass leaves bit 0x1 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        FeedbackClickListener androidViewViewOnClickListener = null;

        // The mask 0x3 means "listener changed" (0x1) or "full rebind" (0x2). For example, after
        // setClickListener(l) the flags are 0x1, so the test passes and the stub's value becomes
        // l.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            // The stub is reused, so across rebinds the views keep one forwarder and only its
            // target changes.
            androidViewViewOnClickListener = clickListenerStub;
            if (androidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new FeedbackClickListener();
                clickListenerStub = androidViewViewOnClickListener;
            }
            androidViewViewOnClickListener.value = clickListener;
        }
        // If the listener is null, the forwarder variable stays null here, so all four views have
        // their click listeners removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(androidViewViewOnClickListener);
            this.imageView.setOnClickListener(androidViewViewOnClickListener);
            this.ivLeft.setOnClickListener(androidViewViewOnClickListener);
            this.ivRight.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Forwards clicks to the listener currently bound to the layout
    public static final class FeedbackClickListener implements android.view.View.OnClickListener{
        /**
         * The listener clicks are passed to. A view gets this forwarder only in a pass that has
         * just set value to a non-null listener.
         */
        public View.OnClickListener value;
        @Override
        public final void onClick(android.view.View view) {
            // Calls straight through to the current value with the same view, so the receiver can
            // tell which of the four views was clicked.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
