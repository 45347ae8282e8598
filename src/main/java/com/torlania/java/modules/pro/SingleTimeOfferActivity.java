/*
 * Shows a one-time lifetime offer screen and runs its in-app purchase through the Play Billing
 * client. initData builds the six offer cards and reads offer details from ExtraProData. It then
 * sets up the blur and the billing client and calls startBillingSetup, which connects and queries
 * the offer card's two product IDs; when the offer is disabled it forwards straight to
 * MainActivity. A purchase click launches the billing flow with selectedProducts, and results come
 * back in onPurchasesUpdated, which acknowledges new purchases or passes them to handlePurchase
 * for server activation. showLoading and restoreButtons toggle the same views in opposite
 * directions, and billing failures go through trackPurchaseStatus to trackEvent.
 */
package com.torlania.java.modules.pro;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.course.ui.DialogShowListener;
import share.platform.TaggedCallback;
import app.promo.PromoBilling;
import program.DispatchCallback;
import app.signup.UserSession;
import app.ui.ActionClickListener;
import app.ui.CourseDialogListener;
import app.ui.PrefsUtils;
import app.ui.UiUtils;

import billing.ButtonEnablingTextWatcher;
import billing.OfferEmailClickListener;
import billing.OfferShowListener;
import billing.OnetimeOfferAdapter;
import billing.SingleTimeOfferPurchaseCallback;
import billing.SingleTimeOfferTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.pro.ModelOnetimeOffer;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.models.response.billing.OfferDetails;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.signup.SignUpActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.ResultScreenBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Acts as both the purchase-update listener and the consume listener for its own BillingClient, so
 * results of flows launched here arrive in onPurchasesUpdated on this same instance.
 */
public class SingleTimeOfferActivity extends BaseActivity implements PurchasesUpdatedListener, ConsumeResponseListener {
    public static final int DEFAULT_ACTIVITY_ID = 0;
    /**
     * Filled with six cards in initData and handed to OnetimeOfferAdapter; a second initData call
     * would append six more to the same list.
     */
    public final ArrayList<ModelOnetimeOffer> offers = new ArrayList<>();
    public ResultScreenBinding binding;
    /**
     * Assigned only when the one-time offer is enabled. startBillingSetup reads its offer card
     * without a null check, so billing setup must come after initData has set it.
     */
    public OfferDetails offerDetails;
    public boolean isOfferRunning;
    /**
     * Countdown start in milliseconds: 900000 ms is 15 minutes. restoreButtons passes this full
     * value to each new SingleTimeOfferTimer it starts.
     */
    public long offerStartTime;
    /**
     * 30000 ms, or thirty seconds, assigned in initData next to offerStartTime.
     */
    public long offerTimerInterval;

    /**
     * Built in initData with this activity as the purchase listener and stays null until then, so
     * the purchase click and startBillingSetup depend on initData having run with the offer
     * enabled.
     */
    public BillingClient billingClient;
    /**
     * Product parameters for the billing flow. When the list is empty, a purchase click reruns
     * startBillingSetup instead of launching a flow.
     */
    public final ArrayList<BillingFlowParams.ProductDetailsParams> selectedProducts = new ArrayList<>();

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Back never closes the activity here; it opens the exit-offer sheet and leaves the choice to
     * that sheet's buttons.
     */
    @Override
    public final void onBackPressed() {
        showExitOfferSheet();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set on each resume so the screen returns to full-screen immersive mode, with the status
        // and navigation bars hidden, after coming back from another screen or dialog.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * The close icon and "no thanks" both open the exit sheet. The purchase button sends a
     * logged-out user to sign-up, or starts billing when offer details with a card are loaded; a
     * logged-in click with no offer card does nothing.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.iconImage || view == binding.tvNoThanks) {
            showExitOfferSheet();
        } else if (view == binding.btnPurchase) {
            // Only a logged-in user can buy; anyone else goes to SignUpActivity with source
            // "LifetimeOffer" and skip.status false.
            if (UserSession.getInstance().isLoggedIn()) {
                if (offerDetails != null && offerDetails.getOfferCard() != null) {
                    String price = offerDetails.getOfferCard().getShowPrice();

                    // With no product details yet, for example after a failed query, the click
                    // retries the whole connection and product query instead of launching a flow
                    // with no products.
                    if (selectedProducts.isEmpty()) {
                        startBillingSetup();
                    } else {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(selectedProducts)
                                .build();
                        BillingResult responseCode = billingClient.launchBillingFlow(this, billingFlowParams);
                        // 0 is BillingResponseCode OK, which only means the purchase sheet was
                        // shown; the purchase result arrives later in onPurchasesUpdated.
                        if (responseCode.getResponseCode() == 0) {
                            // For an account already marked pro, owned in-app purchases are also
                            // queried, and the result goes to MultiScreenListener with tag 5.
                            if (PrefsUtils.isProUser()) {
                                BillingClient billingClient = this.billingClient;

                                // Type "inapp" matches the one-time product type used by the
                                // product query in startBillingSetup.
                                QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                                billingClient.queryPurchasesAsync(
                                        params,
                                        new androidx.constraintlayout.core.state.MultiScreenListener(this, 5));
                            }
                            // This "Purchase" event is sent when the flow starts, before any
                            // result reaches onPurchasesUpdated. The offer card's show price goes into the

                            // ProductId slot.
                            trackEvent("Purchase", "Success", price, null, null);
                        } else {
                            // Any launch code other than OK is logged with its number and debug
                            // message, then the payment-failed sheet opens; code 7, for example,
                            // is logged as "In App - ERROR = 7 Reason: ..." followed by the debug
                            // text.
                            trackPurchaseStatus("Error", null, null, "In App - ERROR = " + responseCode.getResponseCode() + " Reason: " + responseCode.getDebugMessage());
                            showPaymentFailedSheet();
                        }
                    }
                }

            } else {
                Intent intent = new Intent(this, SignUpActivity.class);
                intent.putExtra("skip.status", false);
                intent.putExtra("source", "LifetimeOffer");
                // The "source" extra tags where this sign-up came from; after signing up, the user
                // has to press purchase again here.
                startActivity(intent);
            }
        }
    }

    @Override
    public final void initViews() {

    }

    /**
     * Builds the whole screen. initViews is empty, so all view setup is done here.
     */
    @Override
    public final void initData() {
        // The binding must exist before any other line touches binding. Setting this activity as
        // its click listener routes the layout's clicks to onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_time_offer);
        binding.setClickListener(this);

        // The cards cycle through three colour pairs, so cards 1 and 4, 2 and 5, and 3 and 6 share
        // the same colours.
        offers.add(new ModelOnetimeOffer(
                R.drawable.ic_onetime_offer_des1,
                getString(R.string.onetime_offer_des1),
                new Pair<>(R.color.color01, R.color.color02)));

        offers.add(new ModelOnetimeOffer(
                R.drawable.ic_onetime_offer_des2,
                getString(R.string.onetime_offer_des2),
                new Pair<>(R.color.color11, R.color.color12)));

        offers.add(new ModelOnetimeOffer(
                R.drawable.ic_onetime_offer_des3,
                getString(R.string.onetime_offer_des3),
                new Pair<>(R.color.color21, R.color.color22)));

        offers.add(new ModelOnetimeOffer(
                R.drawable.ic_onetime_offer_des4,
                getString(R.string.onetime_offer_des4),
                new Pair<>(R.color.color01, R.color.color02)));

        offers.add(new ModelOnetimeOffer(
                R.drawable.ic_onetime_offer_des5,
                getString(R.string.onetime_offer_des5),
                new Pair<>(R.color.color11, R.color.color12)));

        offers.add(new ModelOnetimeOffer(
                R.drawable.ic_onetime_offer_des6,
                getString(R.string.onetime_offer_des6),
                new Pair<>(R.color.color21, R.color.color22)));

        binding.recyclerView.setAdapter(new OnetimeOfferAdapter(this, offers));

        // ORs in the strike-through flag so statText2 keeps its existing paint flags.
        binding.statText2.setPaintFlags(binding.statText2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // When ExtraProData reports the offer as disabled, none of the setup below runs and the
        // user is forwarded to MainActivity.
        if (ExtraProData.getInstance().isOnetimeOfferEnabled()) {
            int offerPage = 0;
            // offerPage becomes 1 only when the launch intent carries a "path" extra equal to this
            // fixed value; a missing intent or missing extras keep it at 0.
            if ((getIntent() != null) && (getIntent().getExtras() != null) && ("ph_oilt_offer_1".equals(getIntent().getExtras().get("path")))) {
                offerPage = 1;
            }

            // offerPage chooses both this visit event name and the animation set further down.
            trackEvent((offerPage == 1) ? "OiltPage1Visited" : "OiltPageVisited", "Success", null, null, null);

            // Assumes getOnetimeOffer is non-null whenever the offer is enabled. The offer card
            // must also be non-null, because statText3 reads it below without a check.
            offerDetails = ExtraProData.getInstance().getOnetimeOffer().getOfferDetails();
            offerStartTime = 900000L;
            offerTimerInterval = 30000L;

            // 900 equals offerStartTime in seconds (900000 / 1000).
            binding.progressBar.setMax(900);

            // The blur samples the activity's content root, and the window's own background is
            // used as the frame-clear drawable for each blurred frame.
            BlurViewFacade blurFacade = binding.blurView.setupWith((ViewGroup) getWindow()
                    .getDecorView()
                    .findViewById(android.R.id.content));

            // Blur the window content behind the offer card
            Drawable background = getWindow().getDecorView().getBackground();
            blurFacade.setFrameClearDrawable(background);
            blurFacade.setBlurAlgorithm(new RenderScriptBlur(this));
            blurFacade.setBlurRadius(5.0F);

            // The blur overlay starts hidden and disabled; setCountdownVisible always changes both
            // together.
            setCountdownVisible(false);

            // enablePendingPurchases lets purchases arrive in the pending state, which
            // onPurchasesUpdated handles by restoring the buttons.
            billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
            // Connects right away, so the loading state shows while product details are fetched.
            startBillingSetup();

            // offerPage 1 plays the envelope animation; every other launch plays the open-letter
            // one.
            binding.animationView.setAnimation((offerPage == 1) ? R.raw.envelope : R.raw.envelope_open_letter);
            binding.titleText.setText(offerDetails.getTopText());

            binding.statText3.setText((offerDetails.getOfferCard().getBestValueBadgeText()));
            binding.btnPurchase.setText(offerDetails.getButtonText());

        } else {
            openMainActivity();
        }

    }

    /**
     * Calling finish after starting MainActivity takes this screen off the back stack, so back
     * from the main screen does not return to the offer.
     */
    public final void openMainActivity() {
        startActivity(new Intent(SingleTimeOfferActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Disables blur work together with hiding the view, so the blur does not run while the overlay
     * is gone.
     */
    public final void setCountdownVisible(boolean visible) {
        binding.blurView.setBlurEnabled(visible);
        binding.blurView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows loading, then checks the network and Play Services before connecting. With no network,
     * loading stays up and a retry snackbar appears. Without Play Services, a toast is shown and
     * the user goes to MainActivity. On a successful connection, the offer card's two product IDs
     * are queried.
     */
    public final void startBillingSetup() {
        showLoading();
        if (UiUtils.isNetworkConnected(this)) {
            if (UiUtils.isPlayServicesAvailable(this)) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        // Codes follow BillingClient.BillingResponseCode. Cancel (1) and
                        // already-owned (7) are only logged, service-unavailable (2) shows a retry
                        // snackbar, and every other case shows the payment-failed sheet.
                        switch (billingResult.getResponseCode()) {
                            case 0:
                                // PromoBilling.queryInAppPurchases is given the connected client
                                // before the product query is sent.
                                PromoBilling.queryInAppPurchases(billingClient);

                                ArrayList<QueryProductDetailsParams.Product> list = new ArrayList<>();

                                // With no offer card, the product list stays empty, the query is
                                // still sent, and the callback receives a null card.
                                LifetimeOfferCard offerCard = offerDetails.getOfferCard();
                                if (offerCard != null) {
                                    // The card's show-price and cut-price strings are used as
                                    // product IDs, so both must name Play products of type
                                    // "inapp".
                                    list.add(QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(offerCard.getShowPrice())
                                            .setProductType("inapp")
                                            .build());

                                    list.add(QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(offerCard.getCutPrice())
                                            .setProductType("inapp")
                                            .build());
                                }

                                QueryProductDetailsParams productDetailsParamsList = QueryProductDetailsParams.newBuilder()
                                        .setProductList(list)
                                        .build();

                                // Results go to TaggedCallback with this activity, the card and
                                // tag 5; nothing in this method restores the buttons on the OK
                                // path.
                                billingClient.queryProductDetailsAsync(productDetailsParamsList,
                                        new TaggedCallback(SingleTimeOfferActivity.this, offerCard, 5));
                                break;
                            // Catches any code not listed here. Placing default before other case
                            // labels does not change how a Java switch matches.
                            default:
                                trackPurchaseStatus("Error", null, null, "BillingSetup - Purchase Error");
                                showPaymentFailedSheet();
                                break;
                            case 1:
                                trackPurchaseStatus("Cancelled", null, null, "BillingSetup - USER_CANCELED = " + billingResult.getResponseCode() + " Reason: User pressed back or canceled a dialog.");
                                break;
                            case 2:
                                trackPurchaseStatus("Error", null, null, "BillingSetup - SERVICE_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: Network connection is down.");
                                UiUtils.showRetrySnackbarWithPadding(SingleTimeOfferActivity.this,
                                        getString(R.string.connect_to_internet), false, null);
                                break;
                            case 3:
                                trackPurchaseStatus("Error", null, null, "BillingSetup - BILLING_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: Billing API version is not supported for the type requested.");
                                showPaymentFailedSheet();
                                break;
                            case 4:
                                trackPurchaseStatus("Error", null, null, "BillingSetup - ITEM_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: Requested product is not available for purchase.");
                                showPaymentFailedSheet();
                                break;
                            case 5:
                                trackPurchaseStatus("Error", null, null, "BillingSetup - DEVELOPER_ERROR = " + billingResult.getResponseCode() + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.");
                                showPaymentFailedSheet();
                                break;
                            case 6:
                                trackPurchaseStatus("Error", null, null, "BillingSetup - ERROR = " + billingResult.getResponseCode() + " Reason: Fatal error during the API action.");
                                showPaymentFailedSheet();
                                break;
                            // Already-owned is only logged: no sheet is shown, and as with cancel,
                            // the loading state stays up.
                            case 7:
                                trackPurchaseStatus("Error", null, null, "BillingSetup - ITEM_ALREADY_OWNED = " + billingResult.getResponseCode() + " Reason: Failure to purchase since item is already owned.");
                                break;
                            case 8:
                                trackPurchaseStatus("Error", null, null, "BillingSetup - ITEM_NOT_OWNED = " + billingResult.getResponseCode() + " Reason: Failure to consume since item is not owned.");
                                showPaymentFailedSheet();
                                break;
                            case -2:
                                trackPurchaseStatus("Error", null, null, "BillingSetup - FEATURE_NOT_SUPPORTED = " + billingResult.getResponseCode() + " Reason: Requested feature is not supported by Play Store on the current device.");
                                showPaymentFailedSheet();
                                break;
                            case -1:
                                trackPurchaseStatus("Error", null, null, "BillingSetup - SERVICE_DISCONNECTED = " + billingResult.getResponseCode() + " Reason: Play Store service is not connected now - potentially transient state.");
                                showPaymentFailedSheet();
                                break;
                            case -3:
                                trackPurchaseStatus("Error", null, null, "BillingSetup - SERVICE_TIMEOUT = " + billingResult.getResponseCode() + " Reason: The request has reached the maximum timeout before Google Play responds.");
                                showPaymentFailedSheet();
                                break;
                        }
                    }

                    @Override
                    public final void onBillingServiceDisconnected() {
                        // Each disconnect starts the same connection call again with this same
                        // listener, with no limit or delay between attempts.

                        billingClient.startConnection(this);
                    }
                });
            } else {
                // Without Play Services no purchase is possible, so the user is sent on to
                // MainActivity after the toast.
                UiUtils.showToast(SingleTimeOfferActivity.this, getString(R.string.missing_play_services));
                openMainActivity();
            }
        } else {
            // The retry listener CourseDialogListener receives this activity and tag 11.
            UiUtils.showRetrySnackbar(SingleTimeOfferActivity.this, getString(R.string.connect_to_internet),
                    true, new CourseDialogListener(SingleTimeOfferActivity.this, 11));
        }
    }

    /**
     * Reverses showLoading. Each call also creates and starts a new SingleTimeOfferTimer, passing
     * the full offerStartTime every time.
     */
    public final void restoreButtons() {
        binding.progressBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.btnPurchase.setEnabled(true);
        binding.tvNoThanks.setClickable(true);

        new SingleTimeOfferTimer(SingleTimeOfferActivity.this, offerStartTime).start();
    }

    /**
     * Hides the content, shows the spinner and blocks both the purchase button and "no thanks", so
     * no second flow or exit can start while billing is busy.
     */
    public final void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.btnPurchase.setEnabled(false);
        binding.tvNoThanks.setClickable(false);
    }

    /**
     * Builds one analytics event map with a fixed Source and the given status. Product, order and
     * error entries are added only when non-empty, so null and "" are both left out.
     */
    public final void trackEvent(String eventName, String status, String productId, String orderId, String message) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("Source", "CleverTapOnetimeOffer");
        data.put("Status", status);

        if (!TextUtils.isEmpty(productId))
            data.put("ProductId", productId);
        if (!TextUtils.isEmpty(orderId))
            data.put("OrderId", orderId);
        if (!TextUtils.isEmpty(message))
            data.put("Error", message);

        // Sent through the analytics object held by the application instance.
        PhApplication.instance.analytics.pushEvent(eventName, data);
    }

    /**
     * Maps status to an event name: "VerifiedSuccess" becomes "PaymentVerifiedSuccess", "Success"
     * becomes "PurchasedSuccess", and anything else becomes "PurchasedError". status must be
     * non-null, or equals throws.
     */
    public final void trackPurchaseStatus(String status, String productId, String orderId, String message) {
        if (status.equals("VerifiedSuccess")) {
            trackEvent("PaymentVerifiedSuccess", status, productId, orderId, message);
        } else if (status.equals("Success")) {
            trackEvent("PurchasedSuccess", status, productId, orderId, message);
        } else {
            // Error events drop productId and orderId and keep only the message.
            trackEvent("PurchasedError", status, null, null, message);
        }
    }

    /**
     * Wraps the purchase's first product and its token into a single PaymentInfo, with platform
     * "android", the user id (or "" when empty) and the fixed value 88. purchase.getProducts()
     * must hold at least one entry.
     */
    public final ModelPaymentDetails buildPaymentDetails(Purchase purchase) {
        ArrayList<PaymentInfo> paymentInfo = new ArrayList<>();
        paymentInfo.add(0, new PaymentInfo("stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend",
                purchase.getProducts().get(0),
                purchase.getPurchaseToken()));

        return new ModelPaymentDetails(paymentInfo,
                "android",
                TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid()) ? "" : UserSession.getInstance().getLoginData().getUserid(),
                88);
    }

    /**
     * Logs success only for users not yet marked pro, shows loading, and then sends activation to
     * the API when the built details carry language id 0; the call's result goes to
     * SingleTimeOfferPurchaseCallback.
     */
    public final void handlePurchase(Purchase purchase) {

        if (!PrefsUtils.isProUser()) {
            trackPurchaseStatus("Success", purchase.getProducts().get(0),
                    purchase.getOrderId(), null);
        }

        showLoading();

        // Each buildPaymentDetails call creates a new object from the same purchase. getLanguageId
        // is checked for null before unboxing compares it to 0.
        if (buildPaymentDetails(purchase).getLanguageId() != null &&
                buildPaymentDetails(purchase).getLanguageId() == 0) {
            PhApplication.instance.getApiRepository()
                    .individualCourseActivate(buildPaymentDetails(purchase))
                    .enqueue(new SingleTimeOfferPurchaseCallback(SingleTimeOfferActivity.this, purchase));
        }
    }

    /**
     * The loading state is shown on entry. Every non-zero code restores the buttons before
     * logging. On code 0, a pending purchase (state 2) restores the buttons. A purchased one
     * (state 1) is acknowledged with DispatchCallback when not yet acknowledged, or goes straight
     * to handlePurchase otherwise. Any other state leaves the loading state up.
     */
    @Override
    public final void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        showLoading();
        switch (billingResult.getResponseCode()) {
            case 0:
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        if (purchase != null) {
                            switch (purchase.getPurchaseState()) {
                                // State 2 is PENDING: the buttons come back and nothing is logged
                                // until a later update arrives.
                                case 2:
                                    restoreButtons();
                                    break;
                                case 1:
                                    // A PURCHASED item that is not yet acknowledged is
                                    // acknowledged, with the result going to DispatchCallback tag
                                    // 2. One that is already acknowledged goes straight to
                                    // handlePurchase.
                                    if (!purchase.isAcknowledged()) {
                                        BillingClient billingClient = this.billingClient;
                                        String purchaseToken = purchase.getPurchaseToken();
                                        // A null token throws here, which also stops processing of
                                        // any later purchases in the list.
                                        if (purchaseToken == null) {
                                            throw new IllegalArgumentException("Purchase token must be set");
                                        }
                                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchaseToken)
                                                .build();
                                        billingClient.acknowledgePurchase(params,
                                                new DispatchCallback(this, purchase, 2));
                                    } else {
                                        handlePurchase(purchase);
                                    }
                                    break;
                            }
                        }

                    }
                }
                break;
            case -2:
                restoreButtons();
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - FEATURE_NOT_SUPPORTED = "
                        + billingResult.getResponseCode() + " Reason: Requested feature is not supported by Play Store on the current device.");
                showPaymentFailedSheet();
                break;
            // Cancel is logged only when Play returns a purchase list; with a null list, the
            // buttons are restored without logging anything.
            case 1:
                restoreButtons();
                if (purchases != null)
                    trackPurchaseStatus("Cancelled", null, null, "onPurchasesUpdated - USER_CANCELED = "
                            + billingResult.getResponseCode() + " Reason: User pressed back or canceled a dialog.");
                break;
            case 2:
                restoreButtons();
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - SERVICE_UNAVAILABLE = "
                        + billingResult.getResponseCode() + " Reason: Network connection is down.");
                UiUtils.showRetrySnackbarWithPadding(SingleTimeOfferActivity.this, getString(R.string.connect_to_internet), false, null);
                break;
            case 3:
                restoreButtons();
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - BILLING_UNAVAILABLE = "
                        + billingResult.getResponseCode() + " Reason: Billing API version is not supported for the type requested.");
                showPaymentFailedSheet();
                break;
            case 4:
                restoreButtons();
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - ITEM_UNAVAILABLE = "
                        + billingResult.getResponseCode() + " Reason: Requested product is not available for purchase.");
                showPaymentFailedSheet();
                break;
            case 5:
                restoreButtons();
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - DEVELOPER_ERROR = "
                        + billingResult.getResponseCode() + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.");
                showPaymentFailedSheet();
                break;
            case 6:
                restoreButtons();
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - ERROR = "
                        + billingResult.getResponseCode() + " Reason: Fatal error during the API action.");
                showPaymentFailedSheet();
                break;
            // Already-owned restores the buttons and logs the error but, unlike most errors here,
            // shows no failed sheet.
            case 7:
                restoreButtons();
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - ITEM_ALREADY_OWNED = "
                        + billingResult.getResponseCode() + " Reason: Failure to purchase since item is already owned.");
                break;
            case 8:
                restoreButtons();
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - ITEM_NOT_OWNED = "
                        + billingResult.getResponseCode() + " Reason: Failure to consume since item is not owned.");
                showPaymentFailedSheet();
                break;
            case -1:
                restoreButtons();
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - SERVICE_DISCONNECTED = "
                        + billingResult.getResponseCode() + " Reason: Play Store service is not connected now - potentially transient state.");
                showPaymentFailedSheet();
                break;
            case -3:
                restoreButtons();
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - SERVICE_TIMEOUT = "
                        + billingResult.getResponseCode() + " Reason: The request has reached the maximum timeout before Google Play responds.");
                showPaymentFailedSheet();
                break;
            // Any code not listed above restores the buttons, logs a generic purchase error and
            // shows the failed sheet.
            default:
                restoreButtons();
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - Purchase Error");
                showPaymentFailedSheet();
        }
    }

    /**
     * On a successful consume, for a user not marked pro, the stored pro status is cleared and a
     * long toast is shown; any other result does nothing.
     */
    @Override
    public final void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        if (billingResult.getResponseCode() == 0 && !PrefsUtils.isProUser()) {
            PrefsUtils.clearProStatus();
            Toast.makeText(this, "Product Consumed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a full-screen bottom sheet for failed payments. When the login data has no email, it
     * asks for one before the got-it button can be used.
     */
    public final void showPaymentFailedSheet() {
        View layout = View.inflate(this, R.layout.bs_payment_failed, null);

        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With cancelable off, back presses and outside taps do not close the sheet, so only its
        // own controls can.
        dialog.setCancelable(false);
        dialog.setContentView(layout);

        // The sheet's parent view exists only after setContentView, so BottomSheetBehavior.from
        // must come after that call; the peek height comes from dimen_460.
        BottomSheetBehavior<View> mBehavior = BottomSheetBehavior.from((View) layout.getParent());
        mBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_460));

        ImageView ivClose = layout.findViewById(R.id.ivClose);
        EditText tvProfileEmail = layout.findViewById(R.id.etEmail);
        ProgressBar pbPaymentFailed = layout.findViewById(R.id.pbPaymentFailed);
        Button btnGotIt = layout.findViewById(R.id.btnGotIt);

        // Starts as "" so the listeners below never receive null when the login data has no email.
        String email = "";
        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail())) {
            email = UserSession.getInstance().getLoginData().getEmail();
        }

        // With no email on the login data, the got-it button starts disabled. The email field is
        // shown with a ButtonEnablingTextWatcher attached, and the message changes to the variant that
        // asks for an email.
        if (TextUtils.isEmpty(email)) {
            btnGotIt.setEnabled(false);

            TextView tvMsg2 = layout.findViewById(R.id.tvMsg2);
            tvMsg2.setText(getString(R.string.payment_failed_msg2_with_email));

            tvProfileEmail.setVisibility(View.VISIBLE);
            tvProfileEmail.addTextChangedListener(new ButtonEnablingTextWatcher(email, btnGotIt));
        }

        // The close icon uses ActionClickListener with this dialog and tag 6.
        ivClose.setOnClickListener(new ActionClickListener(this, dialog, 6));
        // OfferEmailClickListener receives the email, the dialog, the email field, the progress
        // bar and the button, with tag 1.
        btnGotIt.setOnClickListener(new OfferEmailClickListener(this, email, dialog, tvProfileEmail, pbPaymentFailed, btnGotIt, 1));

        // OfferShowListener with tag 2 runs when the sheet appears.
        dialog.setOnShowListener(new OfferShowListener(this, 2));
        // Showing a dialog on a finishing activity can fail with a bad window token, so the sheet
        // appears only while the activity is still live.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Uses the same non-cancelable full-screen sheet setup as the failure sheet, with a dimen_380
     * peek height.
     */
    public final void showExitOfferSheet() {
        View layout = View.inflate(this, R.layout.bs_exit_offer, null);

        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCancelable(false);
        dialog.setContentView(layout);

        BottomSheetBehavior<View> mBehavior = BottomSheetBehavior.from((View) layout.getParent());
        mBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_380));

        View btnStay = layout.findViewById(R.id.btnStay);
        View btnLeave = layout.findViewById(R.id.btnLeave);

        // Stay uses the same ActionClickListener tag 6 as the failure sheet's close icon; leave
        // uses ScreenClickListener with tag 12.
        btnStay.setOnClickListener(new ActionClickListener(this, dialog, 6));
        btnLeave.setOnClickListener(new com.facebook.login.ScreenClickListener(this, 12));

        // DialogShowListener with tag 1 runs when the exit sheet appears.
        dialog.setOnShowListener(new DialogShowListener(this, 1));
        if (!isFinishing()) {
            dialog.show();
        }
    }
}
