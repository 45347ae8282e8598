/*
 * Binding for a lifetime-subscription offer screen whose FrameLayout root spans 29 view slots. The
 * constructor resolves the slots through the id map and passes 21 of them to
 * LifetimeSubscriptionBinding: the subscribe button, card, shimmer, progress bar, the timer row,
 * and the price, offer, day, hour, minute and second TextViews. It then queues a rebind. With no
 * variables or observed fields, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LifetimeSubscriptionBindingImpl extends LifetimeSubscriptionBinding {

    @Nullable
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public LifetimeSubscriptionBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 29, null, idMap));
    }

    // The bound views are looked up once and shared by the super call and the tag reset.
    private LifetimeSubscriptionBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the button
        // at slot 26 comes first and the timer row at slot 14 last, so any reordering in
        // LifetimeSubscriptionBinding must be mirrored here.
        super(component, view, (Button) bindings[26],
                (LinearLayout) bindings[5],
                (CardView) bindings[3],
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[12],
                (ProgressBar) bindings[28],
                (ShimmerFrameLayout) bindings[4],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[10],
                (TextView) bindings[27],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[15],
                (TextView) bindings[18],
                (TextView) bindings[21],
                (TextView) bindings[24],
                (View) bindings[14]);
        // invalidateAll immediately replaces this with 1, which leaves a rebind pending after
        // construction.
        dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Ids fill slots 1 through 28; the FrameLayout root at slot 0 is not listed.
        idMap = new SparseIntArray();
        idMap.put(R.id.layoutMain, 1);
        idMap.put(R.id.flLifetime, 2);
        idMap.put(R.id.layoutLifetimeCard, 3);
        idMap.put(R.id.shimmerViewLifetime, 4);
        idMap.put(R.id.layoutLifetime, 5);
        idMap.put(R.id.tvInfoTextLifetime, 6);
        idMap.put(R.id.tvDuration, 7);
        idMap.put(R.id.tvLifetimeCutPrice, 8);
        idMap.put(R.id.tvLifetimePrice, 9);
        idMap.put(R.id.tvDiscountLifetime, 10);
        idMap.put(R.id.tvOfferInfo1, 11);
        idMap.put(R.id.llLifetimeInfo, 12);
        idMap.put(R.id.tvOfferInfoLifetime, 13);
        idMap.put(R.id.llTimer, 14);
        idMap.put(R.id.tvTimeDay, 15);
        idMap.put(R.id.tvDay, 16);
        idMap.put(R.id.tvColonD, 17);
        idMap.put(R.id.tvTimeHour, 18);
        idMap.put(R.id.tvHour, 19);
        idMap.put(R.id.tvColonM, 20);
        idMap.put(R.id.tvTimeMinute, 21);
        idMap.put(R.id.tvMinute, 22);
        idMap.put(R.id.tvColon, 23);
        idMap.put(R.id.tvTimeSecond, 24);
        idMap.put(R.id.tvSecond, 25);
        idMap.put(R.id.btnSubscribe, 26);
        idMap.put(R.id.tvFaq, 27);
        idMap.put(R.id.progress_bar, 28);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag under the same lock that invalidateAll uses; no view changes because
            // nothing is bound.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for every id and stores nothing, since no view reads a variable.
        return true;
    }
}
