/*
 * Binds a certificate screen's layout and routes clicks from seven of its views to one listener.
 * The constructor maps fifteen view slots, hands them to CertificateDownloadBinding, clears their
 * tags and marks everything dirty. setClickListener stores the listener, sets a dirty bit and
 * requests a rebind. executeBindings then wraps the listener in one reused
 * CertificateClickForwarder and attaches it to the seven clickable views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CertificateBinding3 extends CertificateDownloadBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 8 to 14, and mapBindings finds slots 0 to 7 (the root and the seven
        // clickable views) through their layout tags, which gives the 15 slots passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvDes, 10);
        sViewsWithIds.put(R.id.ivCertificate, 11);
        sViewsWithIds.put(R.id.tvShareCertiDes, 12);
        sViewsWithIds.put(R.id.llShareOption, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }
    /**
     * Kept across binding passes so the views keep the same listener object while only its
     * delegate changes.
     */
    public CertificateClickForwarder mOldClickListener;

    public CertificateBinding3(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private CertificateBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.button.setTag(null);
        this.firstIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.secondIcon.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.btnClose.setTag(null);
        this.btnShareOnLinkedIn.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 is set by setClickListener;
                // executeBindings tests both with the mask 0x3.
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
        // Id 2 is the click-listener property; any other id returns false so the caller knows the
        // value was not taken.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a change arriving during the pass sets
        // fresh bits and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertificateClickForwarder clickForwarder = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // a null listener leaves the views without a click handler
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            if (mOldClickListener == null) {
                mOldClickListener = new CertificateClickForwarder();
            }
            clickForwarder = mOldClickListener;
            clickForwarder.delegate = clickListener;
        }

        // Example: after only setClickListener on a clean binding the flags are 0x1, and 0x1 & 0x3
        // is 1, so all seven views get the forwarder, or null when the listener is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickForwarder);
            this.firstIcon.setOnClickListener(clickForwarder);
            this.thirdIcon.setOnClickListener(clickForwarder);
            this.fourthIcon.setOnClickListener(clickForwarder);
            this.secondIcon.setOnClickListener(clickForwarder);
            this.btnClose.setOnClickListener(clickForwarder);
            this.btnShareOnLinkedIn.setOnClickListener(clickForwarder);
        }
    }

    public static final class CertificateClickForwarder implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener delegate;

        @Override
        public final void onClick(android.view.View arg0) {
            // The delegate is assigned in executeBindings before the forwarder is attached to any
            // view.
            this.delegate.onClick(arg0);
        }
    }

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
