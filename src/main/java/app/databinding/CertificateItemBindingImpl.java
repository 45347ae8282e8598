/*
 * Binds a certificate row of an image, progress bar, name text, download and share icons and an
 * options view to ProgressStatusBinding. The constructor maps seven views by id and passes them to
 * the superclass in its parameter order, which differs from slot order, then marks the binding
 * dirty. With no variables, executeBindings only clears the dirty flag and setVariable accepts any
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CertificateItemBindingImpl extends ProgressStatusBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public CertificateItemBindingImpl(
        @NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the container layout, 1 to 6 come from sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                sViewsWithIds));
    }

    private CertificateItemBindingImpl(View view, DataBindingComponent bindingComponent,
            Object[] objects) {
        // Slots are matched to parameters by type and position: 1 is ivCertificate, 4 ivDownload,
        // 5 ivShare, 0 the container, 2 the progress bar, 3 the name text and 6 layoutOptions;
        // swapping two ImageView slots would still compile.
        super(bindingComponent, view, (ImageView) objects[1], (ImageView) objects[4],
                (ImageView) objects[5], (LinearLayout) objects[0], (ProgressBar) objects[2],
                (TextView) objects[3],
                (View) objects[6]);
        this.containerLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit used here; any non-zero value makes hasPendingBindings true.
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivCertificate, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.tvLanguageName, 3);
        sViewsWithIds.put(R.id.ivDownload, 4);
        sViewsWithIds.put(R.id.ivShare, 5);
        sViewsWithIds.put(R.id.layoutOptions, 6);
    }
}
