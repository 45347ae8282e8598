/*
 * Concrete binding for a promotional offer screen: a toolbar, four offer buttons, text blocks, two
 * banner pagers with page indicators, and a trial section. The public constructor runs mapBindings
 * over seventeen slots. The private constructor passes the views HomeScreenBinding needs to its
 * constructor and keeps the rest only as locals. The binding has no expressions, so its dirty
 * flags only record whether a rebind pass is still due, and executeBindings simply clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torlania.java.custom.view.BannerViewPager;
import com.rd.PageIndicatorView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OfferBannerBinding extends HomeScreenBinding {

    @Nullable
    public static final SparseIntArray idMap;

    public long dirtyFlags = -1L;

    static {
        // The numbers 1 to 16 index the bindings array; slot 0 is the root LinearLayout, which is
        // located by its tag.
        idMap = new SparseIntArray();

        idMap.put(R.id.toolbar, 1);
        idMap.put(R.id.btnAvailOffer, 2);
        idMap.put(R.id.ivAvgIncome, 3);
        idMap.put(R.id.tvDearUser, 4);
        idMap.put(R.id.llTrial, 5);
        idMap.put(R.id.btnAvailOffer1, 6);
        idMap.put(R.id.tvPlans, 7);
        idMap.put(R.id.tvUserCommentHeader, 8);
        idMap.put(R.id.tvUserComment, 9);
        idMap.put(R.id.tvUserBecomeAPro, 10);
        idMap.put(R.id.btnAvailOffer2, 11);
        idMap.put(R.id.vp1, 12);
        idMap.put(R.id.pageIndicator1, 13);
        idMap.put(R.id.vp2, 14);
        idMap.put(R.id.pageIndicator2, 15);
        idMap.put(R.id.btnAvailOffer3, 16);
    }

    public OfferBannerBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Seventeen slots: the root plus sixteen mapped ids.
        this(component, root, mapBindings(component, root, 17, null, idMap));
    }

    // Receives the views found by mapBindings so they can be handed to the base constructor.
    private OfferBannerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. The four buttons come from slots 2, 6, 11 and 16, and the two pagers
        // from slots 12 and 14.
        super(component, root, (Button) bindings[2], (Button) bindings[6], (Button) bindings[11],
                (Button) bindings[16], (LinearLayout) bindings[5], (Toolbar) bindings[1], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[10], (BannerViewPager) bindings[12],
                (BannerViewPager) bindings[14]);

        ImageView ivAvgIncome = (ImageView) bindings[3];
        PageIndicatorView pageIndicator1 = (PageIndicatorView) bindings[13];
        PageIndicatorView pageIndicator2 = (PageIndicatorView) bindings[15];

        TextView tvUserComment = (TextView) bindings[9];
        TextView tvUserCommentHeader = (TextView) bindings[8];

        LinearLayout linearLayout1 = (LinearLayout) bindings[0];
        // Clears the tag used during mapping.
        linearLayout1.setTag(null);

        setRootTag(root);

        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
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
