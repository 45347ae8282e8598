package billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.torlania.java.models.pro.ModelProButton;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.modules.pro.ProOffer1Activity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;

import java.util.List;

/**
 * The product details of an offer, off the main thread: the product to buy goes into the owner's
 * purchase list and the prices are shown on the main thread. 0: the pro screen's lifetime card
 * (buys the actual-price product, the cut price is struck through). 1: the dynamic pro offer
 * (buys the show-price product; its price text shows the cut price struck through before it).
 * 2: the single-time offer (buys the show-price product).
 */
public final class PurchaseUpdateTask implements Runnable {
    public final Object owner;
    public final List<ProductDetails> products;
    public final Object item;
    public final int kind;

    public PurchaseUpdateTask(Object owner, List<ProductDetails> products, Object item, int kind) {
        this.owner = owner;
        this.products = products;
        this.item = item;
        this.kind = kind;
    }

    /** The formatted one-time price of the product with this id, or "" when it is not there. */
    public final String priceOf(String productId) {
        for (ProductDetails details : products) {
            if (details.getProductId().equals(productId) && details.getOneTimePurchaseOfferDetails() != null) {
                return details.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }
        }
        return "";
    }

    /** Adds the product with this id to the purchase list. */
    public final void select(String productId, List<BillingFlowParams.ProductDetailsParams> purchaseList) {
        for (ProductDetails details : products) {
            if (details.getProductId().equals(productId)) {
                purchaseList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build());
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ProLifetimeFragment fragment = (ProLifetimeFragment) owner;
                LifetimeOfferCard card = (LifetimeOfferCard) item;
                if (card == null) {
                    return;
                }
                select(card.getActualPrice(), fragment.productList);
                String price = priceOf(card.getActualPrice());
                String cutPrice = priceOf(card.getCutPrice());
                fragment.activity.runOnUiThread(() -> {
                    fragment.binding.tvLifetimePrice.setText(price);
                    fragment.binding.textCutPrice.setText(cutPrice);
                    fragment.showContentView();
                });
                return;
            }
            case 1: {
                ProOffer1Activity activity = (ProOffer1Activity) owner;
                ModelProButton button = (ModelProButton) item;
                select(button.getShowPrice(), activity.productDetailsParamsList);
                String cutPrice = priceOf(button.getCutPrice());
                String price = priceOf(button.getShowPrice());
                String priceText = TextUtils.isEmpty(cutPrice) ? price : "<strike>" + cutPrice + "</strike> " + price;
                activity.handler.post(new OfferUpdateTask(activity, button, priceText, 1));
                return;
            }
            default: {
                SingleTimeOfferActivity activity = (SingleTimeOfferActivity) owner;
                LifetimeOfferCard card = (LifetimeOfferCard) item;
                select(card.getShowPrice(), activity.selectedProducts);
                activity.handler.post(new OfferUpdateTask(activity, priceOf(card.getShowPrice()), priceOf(card.getCutPrice()), 2));
            }
        }
    }
}
