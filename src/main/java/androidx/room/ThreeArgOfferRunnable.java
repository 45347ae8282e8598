/*
 * Defers one of six three-argument jobs picked by the selector, mostly billing-offer screen
 * updates and player callbacks. Selector 2 scans the loaded product details against a lifetime
 * offer card. It picks the shown price and the struck-through price, queues the matching product
 * for purchase, and posts both prices to the main handler. Selector 1 writes two prices onto the
 * lifetime offer screen and hides its progress indicator. Selector 0 forwards to a database
 * helper, 4 passes a format and its decoder reuse info to an audio listener, and 3 and all
 * remaining values forward player data.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.facebook.login.o_2;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.r_2;
import com.google.common.collect.s_2;

import decoder.DecoderReuseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import media.MediaLoadInfo;

import playerutil.PlatformInfo;

/** Runs one of several small tasks on three captured objects, chosen by {@link #taskId}. */
public final class ThreeArgOfferRunnable implements java.lang.Runnable {
    /**
     * 0 is the database helper, 1 the lifetime price display, 2 the price lookup, 3 and 4 the
     * player branches, and any other value the media-load branch.
     */
    public final int taskId;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public ThreeArgOfferRunnable(Object target, Object firstArg, Object secondArg, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int task = this.taskId;
        if (task == 0) {
            QueryInterceptorDatabase.f((QueryInterceptorDatabase) this.target, (SupportSQLiteQuery) this.firstArg, (QueryInterceptorProgram) this.secondArg);
        } else if (task != 1) {
            if (task == 2) {
                SingleTimeOffer1Activity singleTimeOffer1Activity = (SingleTimeOffer1Activity) this.target;
                List<ProductDetails> list = (List) this.firstArg;
                LifetimeOfferCard lifetimeOfferCard = (LifetimeOfferCard) this.secondArg;
                int requestCode = SingleTimeOffer1Activity.resultCodeNone;
                Objects.requireNonNull(singleTimeOffer1Activity);
                // Both prices start from the same initial value, and each keeps it if no product
                // in the list matches the card.
                String str = "";
                String str2 = str;
                for (int index = 0; index < list.size(); index++) {
                    String productKey = list.get(index).getProductId();
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails = list.get(index).getOneTimePurchaseOfferDetails();
                    // Products without one-time offer details are ignored, and so is every product
                    // when the card is null.
                    if (offerDetails != null && lifetimeOfferCard != null) {
                        // An id equal to the card's show-price id is appended to selectedProducts
                        // and supplies the displayed price; an id equal to the cut-price id
                        // supplies only the struck price. For example, with show = a and cut = b,
                        // product a is queued and b only sets the cut price. An id matching both
                        // takes only the show branch, and duplicates are appended each time they
                        // appear.
                        if (productKey.equals(lifetimeOfferCard.getShowPrice())) {
                            ArrayList<BillingFlowParams.ProductDetailsParams> arrayList = singleTimeOffer1Activity.selectedProducts;
                            arrayList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(list.get(index))
                                    .build());
                            str2 = offerDetails.getFormattedPrice();
                        } else if (productKey.equals(lifetimeOfferCard.getCutPrice())) {
                            str = offerDetails.getFormattedPrice();
                        }
                    }
                }
                // The shown price is passed before the cut price, so the posted runnable receives
                // them in that order.
                singleTimeOffer1Activity.mainHandler.post(new o_2(singleTimeOffer1Activity, str2, str, 1));
            } else if (task == 3) {
                r_2 owner = (r_2) this.target;
                s_2.a_2 builder = (s_2.a_2) this.firstArg;
                com.google.android.exoplayer2.source.i_2.b periodId = (com.google.android.exoplayer2.source.i_2.b) this.secondArg;
                owner.c.Z(builder.e(), periodId);
            } else if (task != 4) {
                com.google.android.exoplayer2.source.j_2.a_2 eventInfo = (com.google.android.exoplayer2.source.j_2.a_2) this.target;
                com.google.android.exoplayer2.source.j_2 listener = (com.google.android.exoplayer2.source.j_2) this.firstArg;
                MediaLoadInfo loadInfo = (MediaLoadInfo) this.secondArg;
                listener.P(eventInfo.a, eventInfo.b, loadInfo);
            } else {
                com.google.android.exoplayer2.audio.b.a_2 dispatcher = (com.google.android.exoplayer2.audio.b.a_2) this.target;
                m_2 format = (m_2) this.firstArg;
                DecoderReuseInfo reuseInfo = (DecoderReuseInfo) this.secondArg;
                com.google.android.exoplayer2.audio.b audioListener = dispatcher.b;
                int sdkLevel = PlatformInfo.SDK_LEVEL;
                audioListener.z();
                dispatcher.b.C(format, reuseInfo);
            }
        } else {
            LifetimeOfferActivity lifetimeOfferActivity = (LifetimeOfferActivity) this.target;
            String str4 = (String) this.firstArg;
            String str5 = (String) this.secondArg;
            // The first string becomes the lifetime price and the second the struck-through price,
            // so callers must pass them in that order; progress is hidden afterwards.
            lifetimeOfferActivity.binding.tvLifetimePrice.setText(str4);
            lifetimeOfferActivity.binding.tvLifetimeCutPrice.setText(str5);
            lifetimeOfferActivity.hideProgress();
        }
    }
}
