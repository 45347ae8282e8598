/*
 * Shows a one-time lifetime offer screen and runs its Google Play in-app purchase. initData builds
 * the feature list and the blur overlay, creates the BillingClient and calls connectBilling. Once
 * setup succeeds, connectBilling asks Play for the offer card's two products. loadPrices, given
 * the loaded product details, fills selectedProducts and shows both prices. Tapping purchase
 * launches the billing flow from selectedProducts, and Play reports back through
 * onPurchasesUpdated, which acknowledges completed purchases and passes them to handlePurchase for
 * server activation. showLoading and showRetryState switch the shared spinner and buttons around
 * each step, and every analytics event goes through trackEvent.
 */
package com.torlania.java.modules.pro;

import com.android.billingclient.api.ProductDetails;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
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

import billing.ButtonEnablingTextWatcher;
import billing.OfferClickListener;
import billing.OfferShowListener;
import billing.OnetimeOfferAdapter;
import billing.SingleTimeOffer1EmailClickListener;
import billing.SingleTimeOffer1PurchaseCallback;
import billing.SingleTimeOffer1Timer;

import app.certificate.ui.MultiActionClickListener;
import app.certificate.ui.SingleTimeOfferShowListener;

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
import com.google.android.material.bottomsheet.BottomSheetDialog;

import course.CourseActivityListener;

import app.databinding.ProfileBlurBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.promo.PromoBilling;

import app.interaction.CallbackDispatcher;

import app.signup.UserSession;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.ActionClickListener;
import app.ui.PrefsUtils;
import app.ui.UiUtils;

/**
 * Registered in initData as the purchase listener of its own BillingClient, so Play purchase
 * results arrive in onPurchasesUpdated on this activity.
 */
public class SingleTimeOffer1Activity extends BaseActivity
        implements PurchasesUpdatedListener, ConsumeResponseListener {

    public static final int resultCodeNone = 0;
    /**
     * Filled once in initData with the six feature rows that the recycler view's adapter displays.
     */
    public final ArrayList<ModelOnetimeOffer> offerItems = new ArrayList<>();
    /**
     * Holds the Play product details for the offer card's show-price product, appended in
     * loadPrices. The purchase button launches the billing flow only when this list is non-empty;
     * otherwise it reconnects billing so the details are loaded again.
     */
    public final ArrayList<BillingFlowParams.ProductDetailsParams> selectedProducts = new ArrayList<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so loadPrices can post its view updates onto the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ProfileBlurBinding binding;
    public BillingClient billingClient;
    /**
     * Set only when the one-time offer is enabled; onClick and connectBilling both read it, and
     * onClick checks it for null first.
     */
    public OfferDetails offerDetails;
    /**
     * Duration handed to every new SingleTimeOffer1Timer started by showRetryState and loadPrices.
     */
    public long countdownMillis;
    public long intervalMillis;

    public boolean isOfferPending;

    @Override
    public final void initViews() {
    }

    /**
     * The order matters here: binding must exist before any view is touched, and billingClient
     * must be built before connectBilling uses it.
     */
    @Override
    public final void initData() {
        binding =
                (ProfileBlurBinding) DataBindingUtil.setContentView(this, R.layout.activity_single_time_offer1);
        binding.setClickListener(this);

        // Six rows cycle through three color pairs: rows 1 and 4 use color01/color02, rows 2 and 5
        // color11/color12, and rows 3 and 6 color21/color22.
        offerItems.add(
                new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des1, getString(R.string.onetime_offer_des1), new Pair<>(R.color.color01, R.color.color02)));
        offerItems.add(
                new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des2, getString(R.string.onetime_offer_des2), new Pair<>(R.color.color11, R.color.color12)));
        offerItems.add(
                new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des3, getString(R.string.onetime_offer_des3), new Pair<>(R.color.color21, R.color.color22)));

        offerItems.add(
                new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des4, getString(R.string.onetime_offer_des4), new Pair<>(R.color.color01, R.color.color02)));
        offerItems.add(
                new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des5, getString(R.string.onetime_offer_des5), new Pair<>(R.color.color11, R.color.color12)));
        offerItems.add(
                new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des6, getString(R.string.onetime_offer_des6), new Pair<>(R.color.color21, R.color.color22)));

        binding.recyclerView.setAdapter(
                new OnetimeOfferAdapter(this, offerItems));
        // OR-ing with the current flags keeps the view's existing paint flags and only adds the
        // strike-through.
        binding.textProfileEmail.setPaintFlags(binding.textProfileEmail.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // When the offer is disabled, none of the setup below runs: billingClient and offerDetails
        // stay null, and openMainActivity finishes this screen at once.
        if (ExtraProData.getInstance().isOnetimeOfferEnabled()) {
            trackEvent("OiltPage2Visited", "Success", null, null, null);
            offerDetails = ExtraProData.getInstance()
                    .getOnetimeOffer()
                    .getOfferDetails();
            // 900000 ms is 900 seconds, which is the same figure as the progress bar maximum set
            // just below.
            countdownMillis = 900000L;
            intervalMillis = 30000L;
            binding.progressBar.setMax(900);

            // The blur samples the activity's content root. The window background serves as the
            // frame-clear drawable, so transparent regions are filled before blurring at radius 5.
            BlurViewFacade blurFacade =
                    binding.blurView.setupWith((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            Drawable windowBackground = getWindow().getDecorView().getBackground();
            blurFacade.setFrameClearDrawable(windowBackground);
            blurFacade.setBlurAlgorithm(new RenderScriptBlur(this));
            blurFacade.setBlurRadius(5.0F);
            // The overlay starts hidden and without blurring until setOverlayVisible(true) is
            // called.
            setOverlayVisible(false);

            // Pending purchases are enabled, so Play can report purchase state 2, which
            // onPurchasesUpdated handles by restoring the screen without acknowledging.
            billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();

            connectBilling();

            binding.tvTopText.setText(offerDetails.getTopText());
            // Replaces the top text set on the line above with an HTML greeting. It uses the
            // logged-in user's name when login data exists, and the generic user string otherwise.
            if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().getLoginData() != null) {
                binding.tvTopText.setText(Html.fromHtml(String.format(getString(R.string.single_time_meal_offer_des), UserSession.getInstance().getLoginData().getName())));
            } else {
                binding.tvTopText.setText(Html.fromHtml(String.format(getString(R.string.single_time_meal_offer_des), getString(R.string.user))));
            }
            binding.textProfileStartDate.setText(offerDetails.getOfferCard().getBestValueBadgeText());
            binding.btnPurchase.setText(offerDetails.getButtonText());
        } else {
            openMainActivity();
        }
    }

    /**
     * Close and Skip both open the exit sheet instead of leaving directly; only the purchase
     * button starts billing.
     */
    @Override public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imgClose || v == binding.btnSkip) {
            showExitSheet();
        } else if (v == binding.btnPurchase) {
            if (UserSession.getInstance().isLoggedIn()) {
                // A null offer or offer card makes the tap do nothing at all. offerSKU is used
                // only as the product id in the analytics event.
                if (offerDetails != null && offerDetails.getOfferCard() != null) {
                    String offerSKU = offerDetails.getOfferCard().getShowPrice();
                    // An empty list means loadPrices has not yet added the show-price product, so
                    // billing is reconnected to query it again. The user then has to tap again
                    // once the prices load.
                    if (selectedProducts.isEmpty()) {
                        connectBilling();
                    } else {
                        BillingFlowParams params = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(selectedProducts)
                                .build();

                        BillingResult result = billingClient.launchBillingFlow(this, params);
                        // The Purchase Success event is sent as soon as this call returns 0. The
                        // outcome of the purchase itself is logged later from onPurchasesUpdated.
                        if (result.getResponseCode() == 0) {
                            // When preferences already mark a purchase, existing in-app purchases
                            // are queried as well, and the result goes to the CallbackDispatcher.
                            if (PrefsUtils.isPurchased()) {
                                QueryPurchasesParams purchasesParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                                billingClient.queryPurchasesAsync(purchasesParams, new CallbackDispatcher(this, 7)
);
                            }
                            trackEvent("Purchase", "Success", offerSKU, null, null);
                        } else {
                            logPurchaseEvent("Error", null, null, "In App - ERROR = " + result.getResponseCode() + " Reason: " + result.getDebugMessage());
                            showPaymentFailedSheet();
                        }
                    }
                }
            } else {
                // Users who are not logged in are sent to sign-up, with extras naming this offer
                // as the source, and this screen stays open underneath.
                Intent skipLogin = new Intent(this, SignUpActivity.class);
                skipLogin.putExtra("skip.status", false);
                skipLogin.putExtra("source", "LifetimeOffer");
                startActivity(skipLogin);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applied on every resume so the screen returns to sticky immersive full-screen after
        // the billing dialog or another activity has been shown on top.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * super is not called, so Back never finishes the activity by itself; leaving goes through the
     * exit sheet's buttons.
     */
    @Override
    public final void onBackPressed() {
        showExitSheet();
    }

    /**
     * Builds a fresh exit sheet on each call, so repeated taps can stack several dialogs.
     */
    public final void showExitSheet() {
        View bottomSheet = View.inflate(this, R.layout.bs_exit_offer, null);

        BottomSheetDialog exitSheet = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        exitSheet.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // As a non-cancelable sheet, it can be closed only through its Stay and Leave buttons.
        exitSheet.setCancelable(false);
        exitSheet.setContentView(bottomSheet);
        BottomSheetBehavior.from((View) bottomSheet.getParent())
                .setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_380));

        bottomSheet.findViewById(R.id.btnStay).setOnClickListener(new ActionClickListener(this, exitSheet, 5));

        bottomSheet.findViewById(R.id.btnLeave).setOnClickListener(new CourseActivityListener(this, 13));

        exitSheet.setOnShowListener(new OfferShowListener(this, 1));

        // Showing a dialog for a finishing activity can fail with a bad window token, so the sheet
        // is skipped in that case.
        if (!isFinishing()) {
            exitSheet.show();
        }
    }

    /**
     * finish() removes this screen from the back stack, so Back from the main screen does not
     * return to the offer.
     */
    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        showLoading();
        switch (billingResult.getResponseCode()) {
            case 0:
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        if (purchase != null) {
                            // In Play Billing, purchase state 1 is PURCHASED and 2 is PENDING; a
                            // pending purchase is neither acknowledged nor activated here.
                            switch (purchase.getPurchaseState()) {
                                case 1:

                                    // When the purchase is not yet acknowledged, it is acknowledged
                                    // first and handlePurchase runs only if that result is 0. Any
                                    // other result ends here with loading still shown. An already
                                    // acknowledged purchase goes to handlePurchase directly.
                                    if (!purchase.isAcknowledged()) {
                                        String purchaseToken = purchase.getPurchaseToken();
                                        if (purchaseToken == null) {
                                            // A purchase without a token throws here, inside the
                                            // callback, before any acknowledge request is made.
                                            throw new IllegalArgumentException("Purchase token must be set");
                                        }
                                        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                                        billingClient.acknowledgePurchase(acknowledgeParams, acknowledgeResult -> {
                                            if (acknowledgeResult.getResponseCode() == 0) {
                                                handlePurchase(purchase);
                                            }
                                        });
                                    } else {
                                        handlePurchase(purchase);
                                    }
                                    break;
                                case 2:
                                    showRetryState();
                                    break;
                            }
                        }
                    }
                }
                break;
            // A user cancellation is logged only when Play also sent a purchase list; a null list
            // just restores the screen.
            case 1:
                showRetryState();
                if (purchases != null)
                    logPurchaseEvent("Cancelled", null, null, "onPurchasesUpdated - " + "USER_CANCELED = " + billingResult.getResponseCode() + " Reason: User pressed back or canceled a dialog.");
                break;
            // A network outage shows a retry snackbar instead of the payment-failed sheet.
            case 2:
                showRetryState();
                logPurchaseEvent("Error", null, null, "onPurchasesUpdated - " + "SERVICE_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: Network connection is down.");
                UiUtils.showRetrySnackbarWithPadding(SingleTimeOffer1Activity.this,
                        getString(R.string.connect_to_internet),
                        false, null);

                break;
            case 3:
                showRetryState();
                logPurchaseEvent("Error", null, null, "onPurchasesUpdated - " + "BILLING_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: Billing API version is not supported for the type requested.");
                showPaymentFailedSheet();
                break;

            case 4:
                showRetryState();
                logPurchaseEvent("Error", null, null, "onPurchasesUpdated - " + "ITEM_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: Requested product is not available for purchase.");
                showPaymentFailedSheet();
                break;
            case 5:
                showRetryState();
                logPurchaseEvent("Error", null, null, "onPurchasesUpdated - " + "DEVELOPER_ERROR = " + billingResult.getResponseCode() + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.");
                showPaymentFailedSheet();
                break;

            case 6:
                showRetryState();
                logPurchaseEvent("Error", null, null, "onPurchasesUpdated - " + "ERROR = " + billingResult.getResponseCode() + " Reason: Fatal error during the API action.");
                showPaymentFailedSheet();
                break;

            // An already-owned item is logged, but unlike most errors it does not open the
            // payment-failed sheet.
            case 7:
                showRetryState();
                logPurchaseEvent("Error", null, null, "onPurchasesUpdated - " + "ITEM_ALREADY_OWNED = " + billingResult.getResponseCode() + " Reason: Failure to purchase since item is already owned.");
                break;

            case 8:
                showRetryState();
                logPurchaseEvent("Error", null, null, "onPurchasesUpdated - " + "ITEM_NOT_OWNED = " + billingResult.getResponseCode() + " Reason: Failure to consume since item is not owned.");
                showPaymentFailedSheet();
                break;

            case -2:
                showRetryState();
                logPurchaseEvent("Error", null, null, "onPurchasesUpdated - " + "FEATURE_NOT_SUPPORTED = " + billingResult.getResponseCode() + " Reason: Requested feature is not supported by Play Store on the current device.");
                showPaymentFailedSheet();
                break;

            case -1:
                showRetryState();
                logPurchaseEvent("Error", null, null, "onPurchasesUpdated - " + "SERVICE_DISCONNECTED = " + billingResult.getResponseCode() + " Reason: Play Store service is not connected now - potentially transient state.");
                showPaymentFailedSheet();
                break;
            case -3:
                showRetryState();
                logPurchaseEvent("Error", null, null, "onPurchasesUpdated - " + "SERVICE_TIMEOUT = " + billingResult.getResponseCode() + " Reason: The request has reached the maximum timeout before Google Play responds.");
                showPaymentFailedSheet();
                break;

            default:
                showRetryState();
                logPurchaseEvent("Error", null, null, "onPurchasesUpdated - " + "Purchase Error");
                showPaymentFailedSheet();
                break;
        }
    }

    /**
     * Acts only on a successful consume while preferences do not mark a purchase: it resets the
     * stored purchase flag and shows a toast.
     */
    @Override
    public final void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        if (billingResult.getResponseCode() == 0) {
            if (!PrefsUtils.isPurchased()) {
                PrefsUtils.resetPurchase();
                Toast.makeText(SingleTimeOffer1Activity.this,
                        "Product Consumed",
                        Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    /*
     * Sets up the connection to the billing client and, once connected, queries the offer's
     * product details.
     */
    public final void connectBilling() {
        // The spinner is shown before any check. With no network, a retry snackbar appears; with
        // no Play services, a toast is shown and the user goes to the main screen, which finishes
        // this one.
        showLoading();
        if (UiUtils.isNetworkConnected(this)) {
            if (UiUtils.isPlayServicesAvailable(this)) {
                billingClient.startConnection(new BillingClientStateListener() {
                    // Response received the billing setup is complete
                    @Override
                    public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        int responseCode = billingResult.getResponseCode();
                        switch (responseCode) {
                            // On a successful setup, existing in-app purchases are queried through
                            // PromoBilling, then the offer card's products are requested.
                            case 0:
                                PromoBilling.queryInAppPurchases(billingClient);

                                // Build the list of products of the offer card
                                ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                                // Both the cut-price id and the show-price id are queried as
                                // in-app products. A null offer card leaves the product list
                                // empty.
                                LifetimeOfferCard offer = offerDetails.getOfferCard();
                                if (offer != null) {
                                    productList.add(QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(offer.getCutPrice()).setProductType("inapp").build());
                                    productList.add(QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(offer.getShowPrice()).setProductType("inapp").build());
                                }

                                QueryProductDetailsParams queryDetails = QueryProductDetailsParams.newBuilder()
                                        .setProductList(productList)
                                        .build();

                                // Fetch the product details from the play store
                                billingClient.queryProductDetailsAsync(queryDetails,
                                        new app.dispatch.CallbackDispatcher(3, SingleTimeOffer1Activity.this, offer));


                                break;
                            case 1:
                                // Apart from the OK case, the setup branches only log and
                                // sometimes open the failed sheet; none calls showRetryState, so
                                // the loading state from above stays in place.
                                logPurchaseEvent("Cancelled", null, null, "BillingSetup - " + "USER_CANCELED = " + responseCode + " Reason: User pressed back or canceled a dialog.");
                                break;
                            case 2:
                                logPurchaseEvent("Error", null, null, "BillingSetup - " + "SERVICE_UNAVAILABLE = " + responseCode + " Reason: Network connection is down.");
                                UiUtils.showRetrySnackbarWithPadding(SingleTimeOffer1Activity.this,
                                        getString(R.string.connect_to_internet),
                                        false, null);
                                break;
                            case 3:
                                logPurchaseEvent("Error", null, null, "BillingSetup - " + "BILLING_UNAVAILABLE = " + responseCode + " Reason: Billing API version is not supported for the type requested.");
                                showPaymentFailedSheet();
                                break;
                            case 4:
                                logPurchaseEvent("Error", null, null, "BillingSetup - " + "ITEM_UNAVAILABLE = " + responseCode + " Reason: Requested product is not available for purchase.");
                                showPaymentFailedSheet();
                                break;
                            case 5:
                                logPurchaseEvent("Error", null, null, "BillingSetup - " + "DEVELOPER_ERROR = " + responseCode + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.");
                                showPaymentFailedSheet();
                                break;
                            case 6:
                                logPurchaseEvent("Error", null, null, "BillingSetup - " + "ERROR = " + responseCode + " Reason: Fatal error during the API action.");
                                showPaymentFailedSheet();
                                break;
                            case 7:
                                logPurchaseEvent("Error", null, null, "BillingSetup - " + "ITEM_ALREADY_OWNED = " + responseCode + " Reason: Failure to purchase since item is already owned.");
                                break;
                            case 8:
                                logPurchaseEvent("Error", null, null, "BillingSetup - " + "ITEM_NOT_OWNED = " + responseCode + " Reason: Failure to consume since item is not owned.");
                                showPaymentFailedSheet();
                                break;
                            case -2:
                                logPurchaseEvent("Error", null, null, "BillingSetup - " + "FEATURE_NOT_SUPPORTED = " + responseCode + " Reason: Requested feature is not supported by Play Store on the current device.");
                                showPaymentFailedSheet();
                                break;

                            case -1:
                                logPurchaseEvent("Error", null, null, "BillingSetup - " + "SERVICE_DISCONNECTED = " + responseCode + " Reason: Play Store service is not connected now - potentially transient state.");
                                showPaymentFailedSheet();
                                break;
                            case -3:
                                logPurchaseEvent("Error", null, null, "BillingSetup - " + "SERVICE_TIMEOUT = " + responseCode + " Reason: The request has reached the maximum timeout before Google Play responds.");
                                showPaymentFailedSheet();
                                break;

                            default:
                                logPurchaseEvent("Error", null, null, "BillingSetup - " + "Purchase Error");
                                showPaymentFailedSheet();
                                break;
                        }
                    }

                    // Google Play disconnected this app
                    @Override
                    public final void onBillingServiceDisconnected() {
                        // Reconnects with this same listener, so a later successful setup runs the
                        // OK branch again and queries the products once more.
                        billingClient.startConnection(this);
                    }
                });
            } else {
                UiUtils.showToast(this, getString(R.string.missing_play_services));
                openMainActivity();
            }
        } else {
            UiUtils.showRetrySnackbar(this,
                    getString(R.string.connect_to_internet),
                    true,
                    new MultiActionClickListener(this, 12));
        }
    }

    /**
     * Requires non-null login data, because the user's email is read without a null check.
     */
    public final void showPaymentFailedSheet() {
        View bottomSheet = View.inflate(this, R.layout.bs_payment_failed, null);

        BottomSheetDialog paymentFailedSheet = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        paymentFailedSheet.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        paymentFailedSheet.setCancelable(false);
        paymentFailedSheet.setContentView(bottomSheet);
        BottomSheetBehavior.from((View) bottomSheet.getParent())
                .setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_460));

        ImageView closeIcon = bottomSheet.findViewById(R.id.ivClose);
        EditText etEmail = bottomSheet.findViewById(R.id.etEmail);
        ProgressBar pbPaymentFailed = bottomSheet.findViewById(R.id.pbPaymentFailed);
        Button btnGotIt = bottomSheet.findViewById(R.id.btnGotIt);

        // A missing or empty email becomes "", which selects the branch that asks the user to type
        // one.
        final String emailId = TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail()) ?
                "" :
                UserSession.getInstance().getLoginData().getEmail();
        // Without a stored email, the Got It button starts disabled, the message changes to ask
        // for an email, and the input field is shown. The text watcher is given the empty email
        // value along with the button.
        if (TextUtils.isEmpty(emailId)) {
            btnGotIt.setEnabled(false);
            TextView tvMsg2 = bottomSheet.findViewById(R.id.tvMsg2);
            tvMsg2.setText(getString(R.string.payment_failed_msg2_with_email));
            etEmail.setVisibility(View.VISIBLE);
            etEmail.addTextChangedListener(new ButtonEnablingTextWatcher(emailId, btnGotIt));
        }

        closeIcon.setOnClickListener(new OfferClickListener(this, paymentFailedSheet, 0));
        // The click listener receives the stored email, the field, the progress bar and the
        // button, so it can use the typed email whenever the stored one is empty.
        btnGotIt.setOnClickListener(new SingleTimeOffer1EmailClickListener(this, emailId, paymentFailedSheet, etEmail, pbPaymentFailed, btnGotIt));
        paymentFailedSheet.setOnShowListener(new SingleTimeOfferShowListener(this, 1));

        // The same finishing check as in the exit sheet, which prevents showing a dialog on a dead
        // window.
        if (!isFinishing()) {
            paymentFailedSheet.show();
        }
    }

    /**
     * Hides the content, shows the spinner and blocks both actions, so purchase cannot be tapped
     * twice while a billing step runs.
     */
    public final void showLoading() {
        binding.mainSpinner.setVisibility(View.VISIBLE);
        binding.linearLayout.setVisibility(View.GONE);
        binding.btnPurchase.setEnabled(false);
        binding.btnSkip.setClickable(false);
    }

    /**
     * Reverses showLoading so the user can retry or skip.
     */
    public final void showRetryState() {
        binding.mainSpinner.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.btnPurchase.setEnabled(true);
        binding.btnSkip.setClickable(true);

        // Each call starts a new timer from the full countdownMillis, and earlier timers are not
        // stopped here.
        new SingleTimeOffer1Timer(this, countdownMillis).start();
    }

    /**
     * Blurring and visibility are switched together, so a hidden overlay does no blur work.
     */
    public final void setOverlayVisible(boolean overlaid) {
        binding.blurView.setBlurEnabled(overlaid);
        binding.blurView.setVisibility(overlaid ? View.VISIBLE : View.GONE);
    }

    /**
     * The status selects the event name: "VerifiedSuccess" maps to PaymentVerifiedSuccess and
     * "Success" to PurchasedSuccess. Any other status maps to PurchasedError, which drops the
     * product id and time. The time value is passed on in trackEvent's order id slot;
     * handlePurchase, for example, passes the order id here.
     */
    public final void logPurchaseEvent(String status, String productId, String purchaseTime, String message) {
        if (status.equals("VerifiedSuccess")) {
            trackEvent("PaymentVerifiedSuccess", status, productId, purchaseTime, message);
        } else if (status.equals("Success")) {
            trackEvent("PurchasedSuccess", status, productId, purchaseTime, message);
        } else {
            trackEvent("PurchasedError", status, null, null, message);
        }
    }

    /**
     * Source and Status are always sent, while ProductId, OrderId and Error are added only when
     * non-empty. For example, trackEvent("Purchase", "Success", sku, null, null) sends three
     * properties.
     */
    public final void trackEvent(String eventName, String status, String productId, String orderId, String message) {
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("Source", "CleverTapOnetimeOffer");
        eventProperties.put("Status", status);
        if (!TextUtils.isEmpty(productId)) {
            eventProperties.put("ProductId", productId);
        }
        if (!TextUtils.isEmpty(orderId)) {
            eventProperties.put("OrderId", orderId);
        }
        if (!TextUtils.isEmpty(message)) {
            eventProperties.put("Error", message);
        }
        PhApplication.instance.analytics.pushEvent(eventName, eventProperties);
    }

    /**
     * Only the first entry of purchase.getProducts() is sent, so that list must be non-empty. getLoginData()
     * must be non-null, and an empty user id is sent as "".
     */
    public final ModelPaymentDetails buildPaymentDetails(Purchase purchase) {
        ArrayList<PaymentInfo> paymentInfoList = new ArrayList<>();
        // Each request carries the app's package string, the purchase's first product id and its
        // purchase token.
        PaymentInfo paymentInfo =
                new PaymentInfo("stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend", purchase.getProducts().get(0), purchase.getPurchaseToken());
        paymentInfoList.add(paymentInfo);
        // Wraps the single payment entry with the platform string "android" and the user id,
        // falling back to "" when that id is empty.
        ModelPaymentDetails modelPaymentDetails =
                new ModelPaymentDetails(paymentInfoList,
                        "android",
                        TextUtils.isEmpty(UserSession.getInstance()
                                .getLoginData()
                                .getUserid()) ? "" : UserSession.getInstance()
                                .getLoginData()
                                .getUserid(),
                        88);

       return modelPaymentDetails;
    }

    /**
     * The success event is sent only while preferences do not already mark a purchase, so a repeat
     * purchase is not counted twice. It uses the first product id and the order id.
     */
    public final void handlePurchase(Purchase purchase) {
        if (!PrefsUtils.isPurchased()) {
            logPurchaseEvent("Success", purchase.getProducts().get(0), purchase.getOrderId(), null);
        }

        showLoading();

        ModelPaymentDetails paymentDetails = buildPaymentDetails(purchase);
        // The activation request is sent only when the built details report a non-null language id
        // of 0. Otherwise nothing is sent, and the spinner from showLoading stays up.
        if (paymentDetails.getLanguageId() !=null && paymentDetails.getLanguageId() == 0) {
            PhApplication.instance.getApiRepository().individualCourseActivate(paymentDetails)
                    .enqueue(new SingleTimeOffer1PurchaseCallback(SingleTimeOffer1Activity.this, purchase));
        }
    }

    // Picks the offered and the crossed-out price from the loaded products, then shows them.
    public void loadPrices(List itemList, LifetimeOfferCard finalPlan) {
        // Each element of itemList is cast to ProductDetails, so the list must contain only those
        // objects.
        SingleTimeOffer1Activity offerActivity = this;
        String showPrice = "";
        String cutPrice = showPrice;
        // Pick the offered and the crossed-out price from the loaded products
        for (int index = 0; index < itemList.size(); index++) {
            String productId = ((ProductDetails) itemList.get(index)).getProductId();
            ProductDetails.OneTimePurchaseOfferDetails offerDetails = ((ProductDetails) itemList.get(index)).getOneTimePurchaseOfferDetails();
            // Products without one-time purchase details, such as subscriptions, and calls with a
            // null offer card are skipped entirely.
            if (offerDetails != null && finalPlan != null) {
                if (productId.equals(finalPlan.getShowPrice())) {
                    // Each call appends, and the list is never cleared here, so a second load adds
                    // another entry for the same product.
                    ArrayList<BillingFlowParams.ProductDetailsParams> paramsList = offerActivity.selectedProducts;
                    paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails((ProductDetails) itemList.get(index))
                            .build());
                    showPrice = offerDetails.getFormattedPrice();
                } else if (productId.equals(finalPlan.getCutPrice())) {
                    cutPrice = offerDetails.getFormattedPrice();

                }
            }
        }
        // Copied into final locals because the lambda below can capture only effectively final
        // variables.
        String miniTitle = showPrice;
        String length = cutPrice;
        // The views are updated on the main thread through mainHandler. The countdown starts only
        // after both prices are shown.
        offerActivity.mainHandler.post(() -> {
            offerActivity.binding.tvMiniTitle.setText(miniTitle);
            offerActivity.binding.tvLength.setText(length);
            new SingleTimeOffer1Timer(offerActivity, offerActivity.countdownMillis).start();
        });
    }
}
