/*
 * Concrete binding for a feedback form layout: a header, a close icon, scrolling content, an
 * animation, email and message fields, a send button, a note and a progress bar. The constructor
 * maps ten slots through idMap and reads each view out of the array. It then invalidates the
 * binding so that one executeBindings pass runs, and because the layout has no bound expressions,
 * that pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FeedbackFormBinding extends SimpleBaseBinding   {

    @Nullable
    public static final SparseIntArray idMap;

    public long dirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root RelativeLayout,
        // which is found by its tag rather than by id.
        idMap = new SparseIntArray();

        idMap.put(R.id.llHeader, 1);
        idMap.put(R.id.ivClose, 2);
        idMap.put(R.id.svContent, 3);
        idMap.put(R.id.lottieView, 4);
        idMap.put(R.id.edt_email, 5);
        idMap.put(R.id.edt_message, 6);
        idMap.put(R.id.btnSend, 7);
        idMap.put(R.id.tvNote, 8);
        idMap.put(R.id.progress_sync, 9);
    }

    public FeedbackFormBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        super(component, root);
        // Ten slots: the root plus the nine ids above.
        @SuppressWarnings("unused") Object[] bindings = mapBindings(component, root, 10, null, idMap);

        Button btnSend = (Button) bindings[7];
        AppCompatEditText edtEmail = (AppCompatEditText) bindings[5];
        AppCompatEditText edtMessage = (AppCompatEditText) bindings[6];
        AppCompatImageView ivClose = (AppCompatImageView) bindings[2];
        LinearLayout llHeader = (LinearLayout) bindings[1];
        LottieAnimationView lottieView = (LottieAnimationView) bindings[4];
        ProgressBar progressSync = (ProgressBar) bindings[9];
        ScrollView svContent = (ScrollView) bindings[3];
        TextView tvNote = (TextView) bindings[8];

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root, so the tag does not stay on the
        // view.
        relativeLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so every change report is rejected with false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
