/*
 * Concrete binding for a home screen with three banner pagers, their page indicators, a trial
 * section and three buttons. Only the click handler, variable id 2, affects views: setClickHandler
 * stores it and marks flag 0x1L, and executeBindings wraps it in a reusable ClickDelegate attached
 * to the next, previous and pro-details buttons. invalidateAll uses flag 0x2L to force the same
 * listener pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class HomeBannerBinding extends BaseMainBinding  {

    /**
     * Maps layout ids to slots 4 to 13; slots 1 to 3 are the tagged buttons and slot 0 is the root
     * LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.vp1, 5);
        sViewsWithIds.put(R.id.pageIndicator1, 6);
        sViewsWithIds.put(R.id.layoutTryPro, 7);
        sViewsWithIds.put(R.id.tvTryPro, 8);
        sViewsWithIds.put(R.id.tvCancelTrial, 9);
        sViewsWithIds.put(R.id.vp2, 10);
        sViewsWithIds.put(R.id.pageIndicator2, 11);
        sViewsWithIds.put(R.id.vp3, 12);
        sViewsWithIds.put(R.id.pageIndicatorView, 13);
    }
    /**
     * Kept across passes so that a new handler only swaps the delegate's target instead of
     * allocating a new listener.
     */
    public ClickDelegate clickDelegate;

    public HomeBannerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(android.widget.LinearLayout) bindings[7]
            ,(androidx.appcompat.widget.Toolbar) bindings[4]
            ,(android.widget.Button) bindings[1]
            ,(android.widget.Button) bindings[2]
            ,(android.widget.Button) bindings[3]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.TextView) bindings[8]
            ,(com.torlania.java.custom.view.BannerViewPager) bindings[5]
            ,(com.torlania.java.custom.view.BannerViewPager) bindings[10]
            ,(com.torlania.java.custom.view.BannerViewPager) bindings[12]
        );
        // the page indicators are only type-checked; the base binding keeps no field for them
        com.rd.PageIndicatorView pageIndicator1 = (com.rd.PageIndicatorView) bindings[6];
        com.rd.PageIndicatorView pageIndicator2 = (com.rd.PageIndicatorView) bindings[11];
        com.rd.PageIndicatorView pageIndicatorView = (com.rd.PageIndicatorView) bindings[13];
        // Clears the tags that mapBindings used to find these buttons.
        this.buttonNext.setTag(null);
        this.buttonPrev.setTag(null);
        this.btnProDetails.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L forces the listener block in executeBindings to run even if no handler was
                // ever set.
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
        // Any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0x1L records that the handler changed; the 0x3L mask in executeBindings picks
            // it up.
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
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter running during the pass marks
            // a fresh change that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickDelegate clickHandlerDelegate = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // With a null handler the delegate stays null, so the buttons below get a null listener.
        // For example, setClickHandler(h) followed by setClickHandler(h2) creates one delegate
        // pointing at h and then only repoints it at h2.
        if ((dirtyFlags & 0x3L) != 0 && clickHandler != null) {
            // reuse the delegate made by an earlier binding pass
            clickHandlerDelegate = clickDelegate;
            if (clickHandlerDelegate == null) {
                clickHandlerDelegate = new ClickDelegate();
                clickDelegate = clickHandlerDelegate;
            }
            clickHandlerDelegate.value = clickHandler;
        }
        // Runs on either flag: after invalidateAll alone with no handler, all three buttons have
        // their listeners cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonNext.setOnClickListener(clickHandlerDelegate);
            this.buttonPrev.setOnClickListener(clickHandlerDelegate);
            this.btnProDetails.setOnClickListener(clickHandlerDelegate);
        }
    }
    // Listener Stub Implementations
    public static final class ClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View view) {
            // Value is assigned before the delegate is attached, and a null handler never attaches
            // it.
            this.value.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
