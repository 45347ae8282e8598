/*
 * Applies loaded offer prices to one of three offer screens, chosen by the value code. The two
 * Object arguments are cast to whatever that screen needs. For the lifetime screen it scans the
 * billing product list, queues the product whose id matches the card's show-price id as the one to
 * purchase, and picks out the product matching the cut-price id. It then posts both formatted
 * prices through the activity's handler. The other two branches write price text straight to the
 * screen's bound views, so those branches must run on the UI thread.
 */
package billing;

import android.text.Html;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import com.torlania.java.models.pro.ModelProButton;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

public final class OfferUpdateTask implements Runnable {

    // 0: lifetime offer, 1: pro offer, otherwise single-time offer
    public final int value;
    public final BaseActivity baseActivity;
    /**
     * Holds the product list (lifetime), the pro button (pro offer) or the shown price
     * (single-time), depending on the value code.
     */
    public final Object firstArg;
    /**
     * Holds the offer card (lifetime), the HTML price text (pro offer) or the cut price
     * (single-time), depending on the value code.
     */
    public final Object secondArg;

    public OfferUpdateTask(BaseActivity baseActivity, Object firstArg, Object secondArg, int value) {
        this.value = value;
        this.baseActivity = baseActivity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.value) {
            case 0: {
                LifetimeOfferActivity activity = (LifetimeOfferActivity) this.baseActivity;
                List products = (List) this.firstArg;
                LifetimeOfferCard card = (LifetimeOfferCard) this.secondArg;
                String showPrice = "";
                String cutPrice = "";
                // A product without one-time offer details is skipped, as is every product when
                // the card is null. A price whose product is never matched stays "".
                for (int index = 0; index < products.size(); index++) {
                    ProductDetails details = (ProductDetails) products.get(index);
                    String productId = details.getProductId();
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails = details.getOneTimePurchaseOfferDetails();
                    if (offerDetails != null && card != null) {
                        if (productId.equals(card.getShowPrice())) {
                            // Each matching product is appended, so a list holding the show-price
                            // id twice adds two entries, and the later one's price wins.
                            activity.productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(details).build());
                            showPrice = offerDetails.getFormattedPrice();
                        } else if (productId.equals(card.getCutPrice())) {
                            cutPrice = offerDetails.getFormattedPrice();
                        }
                    }
                }
                // These are copied into final locals because the lambda below can capture only
                // effectively final variables.
                final String shownPrice = showPrice;
                final String struckPrice = cutPrice;
                // onPricesLoaded runs on the handler's thread rather than on the thread running
                // this task.
                activity.handler.post(() -> activity.onPricesLoaded(shownPrice, struckPrice));
                return;
            }
            case 1: {
                ProOffer1Activity activity = (ProOffer1Activity) this.baseActivity;
                ModelProButton proButton = (ModelProButton) this.firstArg;
                String priceText = (String) this.secondArg;
                // A null button leaves the price unset and the progress still showing.
                if (proButton != null) {
                    // The price text is parsed as HTML, so any markup in it styles the displayed
                    // price.
                    activity.binding.textPrice.setText(Html.fromHtml(priceText));
                    activity.hideProgress();
                }
                return;
            }
            default: {
                SingleTimeOfferActivity activity = (SingleTimeOfferActivity) this.baseActivity;
                String showPrice = (String) this.firstArg;
                String cutPrice = (String) this.secondArg;
                activity.binding.statText4.setText(showPrice);
                activity.binding.statText2.setText(cutPrice);
                // Called after both labels are set, so the buttons come back with prices already
                // in place.
                activity.restoreButtons();
                return;
            }
        }
    }
}
