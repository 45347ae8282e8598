package androidx.constraintlayout.core.state;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.torlania.java.modules.pro.ProActivityV2;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;

import java.util.List;

import app.course.learn.LearnIndexAdapter;
import app.util.IndexCallback;

/**
 * The app's listener for several screens, one per kind; target is the screen the kind names.
 * Kind 2: the course index adapter's subtopic listener, through which the index screen is
 * reached from the adapter. Kind 4: a FAQ row of the pro screen opened; the list scrolls to it.
 * Kind 5: the owned one-time products of the single-time offer, queried again for a user already
 * pro; each is consumed so that it can be bought again.
 */
public final class MultiScreenListener implements LearnIndexAdapter.SubtopicListener, IndexCallback, PurchasesResponseListener {
    public final Object target;
    public final int kind;

    public MultiScreenListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onIndexChanged(int index) {
        ((ProActivityV2) target).binding.recyclerView.smoothScrollToPosition(index);
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        SingleTimeOfferActivity activity = (SingleTimeOfferActivity) target;
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        for (Purchase purchase : purchases) {
            activity.billingClient.consumeAsync(ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), activity);
        }
    }
}
