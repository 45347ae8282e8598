/*
 * Runs one of several deferred jobs from a single Runnable, picking the job by the kind code and
 * casting owner, payload and extra to the types that job expects. Cases 0 to 2 scan a list of
 * fetched entries. Each one keeps the entry whose c field matches the offer's chosen id by
 * appending a built parameter to the owner's productDetailsParams, reads the price string from
 * a(), and posts the result through the owner's handler. Case 3 forwards a format change to a
 * playback controller, and any other kind reports a failure to an API callback. Callers must pair
 * each kind with matching argument types, or run() throws ClassCastException.
 */
package app.billing.offers;

import com.android.billingclient.api.f_2;
import com.android.billingclient.api.j_2;
import com.torlania.java.models.pro.ModelProButton;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.modules.pro.ProOffer1Activity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;
import com.google.android.exoplayer2.m_2;

import hf.ApiCallback;
import hf.ErrorDispatchTask;
import q6.PlaybackController;
import a5.PlaybackMetadata;
import p6.PlayerConfig;
import v1.OfferPriceRefresh;

import java.util.ArrayList;
import java.util.List;

public final class OfferPriceTask implements Runnable {
    /**
     * Values 0, 1 and 2 pick the three offer-price scans, 3 picks the playback forward, and any
     * other value falls through to the failure report.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * kind is the third argument, after owner and payload, not the first.
     */
    public OfferPriceTask(Object owner, Object payload, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // kind selects which deferred task this runnable performs
        switch (this.kind) {
            case 0: {
                ProLifetimeFragment proLifetimeFragment = (ProLifetimeFragment) this.owner;
                List list = (List) this.payload;
                LifetimeOfferCard lifetimeOfferCard = (LifetimeOfferCard) this.extra;
                int initMarker = ProLifetimeFragment.zero;
                proLifetimeFragment.getClass();
                // Both prices start empty, so a price whose id is never matched reaches the posted
                // refresh as an empty string.
                String cutPrice = "";
                String actualPrice = cutPrice;
                // Every entry is checked. If two entries carry the matched id, both are added to
                // productDetailsParams and the later entry's price wins.
                for (int i = 0; i < list.size(); i++) {
                    String productId = ((j_2) list.get(i)).c;
                    j_2.a_2 offerDetails = ((j_2) list.get(i)).a();
                    // Entries whose a() is null are skipped, and a null card skips every entry,
                    // leaving both prices empty.
                    if (offerDetails != null && lifetimeOfferCard != null) {
                        // The actual-price id is tested first, so an id equal to both ids only
                        // fills actualPrice. Only that entry is added to the params list, while
                        // the cut-price entry is read for display alone.
                        if (productId.equals(lifetimeOfferCard.getActualPrice())) {
                            ArrayList<f_2.b_2> productDetailsParams = proLifetimeFragment.productDetailsParams;
                            f_2.b_2.a_2 builder = new f_2.b_2.a_2();
                            builder.b((j_2) list.get(i));
                            productDetailsParams.add(builder.a());
                            actualPrice = offerDetails.a;
                        } else if (productId.equals(lifetimeOfferCard.getCutPrice())) {
                            cutPrice = offerDetails.a;
                        }
                    }
                }
                // Posts both prices after the whole list is scanned, so the refresh sees the final
                // values.
                proLifetimeFragment.handler.post(new OfferPriceRefresh(proLifetimeFragment, lifetimeOfferCard, actualPrice, cutPrice));
                return;
            }
            case 1: {
                ProOffer1Activity proOffer1Activity = (ProOffer1Activity) this.owner;
                List list2 = (List) this.payload;
                ModelProButton billingData = (ModelProButton) this.extra;
                int initMarker = ProOffer1Activity.classInit;
                proOffer1Activity.getClass();
                String buttonLabel = "";
                for (int i = 0; i < list2.size(); i++) {
                    String productId = ((j_2) list2.get(i)).c;
                    j_2.a_2 offerDetails = ((j_2) list2.get(i)).a();
                    // Only one id, getShowPrice(), is matched here, and a null card or a null a()
                    // skips the entry.
                    if (offerDetails != null && billingData != null && productId.equals(billingData.getShowPrice())) {
                        ArrayList<f_2.b_2> productDetailsParams = proOffer1Activity.productDetailsParams;
                        f_2.b_2.a_2 builder = new f_2.b_2.a_2();
                        builder.b((j_2) list2.get(i));
                        productDetailsParams.add(builder.a());
                        // Joins button text and price with a space: text "Buy" and price "4.99"
                        // give "Buy 4.99". If nothing matches, the label stays empty.
                        buttonLabel = String.format("%s %s", billingData.getButtonText(), offerDetails.a);
                    }
                }
                // Hands the button data and the finished label to the activity's handler once the
                // scan ends.
                proOffer1Activity.handler.post(new com.facebook.login.r_2(proOffer1Activity, billingData, 2, buttonLabel));
                return;
            }
            case 2: {
                SingleTimeOfferActivity singleTimeOfferActivity = (SingleTimeOfferActivity) this.owner;
                List list3 = (List) this.payload;
                com.torlania.java.models.pro.billing.LifetimeOfferCard lifetimeOfferCard2 = (com.torlania.java.models.pro.billing.LifetimeOfferCard) this.extra;
                int initMarker = SingleTimeOfferActivity.DEFAULT_ACTIVITY_ID;
                singleTimeOfferActivity.getClass();
                String cutPrice = "";
                String showPrice = cutPrice;
                for (int i = 0; i < list3.size(); i++) {
                    String productId = ((j_2) list3.get(i)).c;
                    j_2.a_2 offerDetails = ((j_2) list3.get(i)).a();
                    if (offerDetails != null && lifetimeOfferCard2 != null) {
                        // Same scan as case 0, but getShowPrice() is the id added to the params
                        // list, tested before getCutPrice().
                        if (productId.equals(lifetimeOfferCard2.getShowPrice())) {
                            ArrayList<f_2.b_2> productDetailsParams = singleTimeOfferActivity.productDetailsParams;
                            f_2.b_2.a_2 builder = new f_2.b_2.a_2();
                            builder.b((j_2) list3.get(i));
                            productDetailsParams.add(builder.a());
                            showPrice = offerDetails.a;
                        } else if (productId.equals(lifetimeOfferCard2.getCutPrice())) {
                            cutPrice = offerDetails.a;
                        }
                    }
                }
                // Posts the shown and cut prices together, each empty if its id was not found.
                singleTimeOfferActivity.handler.post(new com.facebook.login.r_2(singleTimeOfferActivity, showPrice, 3, cutPrice));
                return;
            }
            // Does no billing work: the holder's controller receives the payload and extra through
            // onFormatChanged.
            case 3: {
                int initMarker = PlayerConfig.version;
                ((PlaybackController.PlaybackControllerHolder) this.owner).controller.onFormatChanged((m_2) this.payload, (PlaybackMetadata) this.extra);
                return;
            }
            // Any kind outside 0 to 3 lands here. The owner's outer value and the extra, cast to
            // Throwable, are passed to the payload callback's onFailure.
            default: {
                ErrorDispatchTask errorDispatchTask = (ErrorDispatchTask) this.owner;
                ((ApiCallback) this.payload).onFailure(errorDispatchTask.outer, (Throwable) this.extra);
                return;
            }
        }
    }
}
