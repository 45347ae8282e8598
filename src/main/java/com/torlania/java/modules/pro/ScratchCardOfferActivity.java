/*
 * Presents a scratch-card discount offer and runs the Google Play Billing purchase behind it.
 * initData builds the screen, creates the BillingClient with this activity as its purchase
 * listener, reads the offer card from ExtraProData and calls startBillingSetup. On a successful
 * connect, queryProductDetails asks for the card's two product ids. The upgrade button launches
 * the billing flow with purchaseParams once that list has entries, and reconnects while it is
 * empty. onPurchasesUpdated acknowledges new purchases or hands acknowledged ones to
 * handlePurchase, which asks the API to activate the course. showLoading and hideLoading switch
 * the progress bar, scratch card and upgrade button together, and many billing paths call them.
 */
package com.torlania.java.modules.pro;

import app.dialogs.ActionClickListener;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.media.c_2;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.rxjava3.MultiScreenCallback;

import app.base.BaseActivity;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;
import app.certificate.ui.OfferShowListener;
import app.databinding.ScratchOfferBindingBase;
import app.course.ui.DialogActionClickListener;
import app.interaction.CallbackDispatcher;
import app.onboarding.PaymentFailureClickListener;
import app.promo.PromoBilling;
import app.signup.UserSession;
import app.ui.CourseDialogListener;
import app.ui.PrefsUtils;
import app.ui.UiUtils;

import billing.ScratchCardOfferAdapter;
import billing.ScratchCardPaymentCallback;
import billing.TextEnableWatcherAlt;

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
import com.torlania.java.modules.onboarding.UserTypeActivity2;
import com.torlania.java.modules.signup.SignUpActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import share.platform.TaggedCallback;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ScratchCardOfferActivity extends BaseActivity implements PurchasesUpdatedListener, ConsumeResponseListener {

    public static final int DEFAULT_CODE = 0;

    public String source = "";
    public String status = "";
    public String offerPrice = "";
    public String originalPrice = "";

    /**
     * Assigned in initData. showLoading, hideLoading, setScratchCardVisible and both scratch
     * completion paths dereference it, so none of them may run before initData.
     */
    public ScratchOfferBindingBase binding;
    /**
     * onResume starts it and onPause stops it, each only when it is non-null. onStop sets it back
     * to null, so it must be assigned again before the next resume can animate anything.
     */
    public AnimationDrawable animationDrawable;

    /**
     * initData appends the six fixed entries rather than replacing the list, and
     * ScratchCardOfferAdapter shows them in the horizontal list.
     */
    public final ArrayList<ModelOnetimeOffer> offerList = new ArrayList<>();
    /**
     * Product details that onClick uses to launch the billing flow. While the list is empty, a tap
     * on upgrade reconnects billing instead of launching a purchase.
     */
    public final ArrayList<BillingFlowParams.ProductDetailsParams> purchaseParams = new ArrayList<>();

    /**
     * Read from ExtraProData in initData. Its show price and cut price serve as product ids, and
     * its discount percentage fills three texts on the screen.
     */
    public LifetimeOfferCard lifetimeOfferCard;
    /**
     * Built in initData with this activity as the PurchasesUpdatedListener and with pending
     * purchases enabled. startBillingSetup, queryProductDetails and onClick all need it to be
     * non-null.
     */
    public BillingClient billingClient;

    /**
     * Static and given the activity, so callbacks can call it with an outer reference. When
     * lifetimeOfferCard is null, an empty product list is still passed to queryProductDetailsAsync.
     */
    public static void queryProductDetails(ScratchCardOfferActivity activity) {
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        LifetimeOfferCard card = activity.lifetimeOfferCard;
        if (card != null) {
            // Both offer prices are queried as in-app products
            // The getShowPrice() and getCutPrice() values serve as product ids here, not as
            // amounts.
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(card.getShowPrice()).setProductType("inapp").build());
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(activity.lifetimeOfferCard.getCutPrice()).setProductType("inapp").build());
        }
        // The result goes to a MultiScreenCallback that wraps the activity, not to a method of
        // this class.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();
        activity.billingClient.queryProductDetailsAsync(params, new MultiScreenCallback(activity, 8));
    }

    /**
     * Shows a full-screen bottom sheet that the user cannot cancel, telling them the payment
     * failed. When the session has no email, the sheet asks for one, and the got-it button stays
     * disabled until TextEnableWatcherAlt enables it.
     */
    public final void showPaymentFailedDialog() {
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.bs_payment_failed, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // The sheet's parent view only exists after setContentView, so the peek height has to be
        // set after that call.
        BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_460));

        ImageView ivClose = view.findViewById(R.id.ivClose);
        EditText etEmail = view.findViewById(R.id.etEmail);
        ProgressBar pbPaymentFailed = view.findViewById(R.id.pbPaymentFailed);
        Button btnGotIt = view.findViewById(R.id.btnGotIt);

        // Maps a null email to "". The "" value is passed on to both the text watcher and the
        // click listener below.
        String email = TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail()) ? "" : UserSession.getInstance()
                .getLoginData().getEmail();

        if (TextUtils.isEmpty(email)) {
            btnGotIt.setEnabled(false);
            TextView tvMsg2 = view.findViewById(R.id.tvMsg2);
            tvMsg2.setText(getString(R.string.payment_failed_msg2_with_email));
            etEmail.setVisibility(View.VISIBLE);
            etEmail.addTextChangedListener(new TextEnableWatcherAlt(email, btnGotIt));
        }

        // The close icon and the got-it button both receive the dialog so that they can dismiss
        // it.
        ivClose.setOnClickListener(new DialogActionClickListener(5, this, dialog));
        btnGotIt.setOnClickListener(new PaymentFailureClickListener(this, email, dialog, etEmail, pbPaymentFailed, btnGotIt, 1));

        dialog.setOnShowListener(new OfferShowListener(this, 3));

        // Showing a dialog for an activity that is finishing can fail with a window token error,
        // so the dialog is only shown while this screen is alive.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Blocks the scratch card and the upgrade button while billing or activation work runs.
     * hideLoading reverses all three changes.
     */
    public final void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scratchCard.setEnabled(false);
        binding.btnUpgrade.setEnabled(false);
    }

    /**
     * Source and Status are always sent. ProductId, OrderId and Error are added only when
     * non-empty, so null and "" are both left out. For example, trackEvent("Purchase", "Success",
     * "p1", null, null) pushes only Source, Status and ProductId.
     */
    public final void trackEvent(String eventName, String status, String productId, String orderId, String error) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Source", "ScratchCardOffer");
        map.put("Status", status);
        if (!TextUtils.isEmpty(productId))
            map.put("ProductId", productId);
        if (!TextUtils.isEmpty(orderId))
            map.put("OrderId", orderId);
        if (!TextUtils.isEmpty(error))
            map.put("Error", error);
        PhApplication.instance.analytics.pushEvent(eventName, map);
    }

    /**
     * Left empty, because all screen setup happens in initData.
     */
    @Override
    public final void initViews() {

    }

    /**
     * Response codes are the billing library's BillingResponseCode values, and the messages below
     * name them. Code 0 processes each purchase. The remaining codes hide loading and track a
     * named reason, and most of them also show the payment-failed dialog.
     */
    @Override
    public final void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Loading is switched on for every result. In the code 0 branch, hideLoading runs here
        // only for purchase state 2, so purchased items keep the loading state while
        // acknowledgement and activation proceed.
        showLoading();
        switch (billingResult.getResponseCode()) {
            case 0:
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        if (purchase != null) {
                            switch (purchase.getPurchaseState()) {
                                // Purchase state 1 is PURCHASED in the billing library, and the
                                // library requires a purchase to be acknowledged before it counts
                                // as final.
                                case 1:
                                    // When the purchase is not yet acknowledged, it is acknowledged
                                    // first, and TaggedCallback handles it
                                    // afterwards. Otherwise it goes straight to handlePurchase.
                                    if (!purchase.isAcknowledged()) {
                                        BillingClient client = billingClient;
                                        String token = purchase.getPurchaseToken();
                                        // A null token stops the acknowledge step with an exception,
                                        // so acknowledgePurchase never gets an empty parameter.
                                        if (token == null)
                                            throw new IllegalArgumentException("Purchase token must be set");
                                        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(token)
                                                .build();
                                        client.acknowledgePurchase(acknowledgeParams, new TaggedCallback(this, purchase, 4));
                                    } else {
                                        handlePurchase(purchase);
                                    }
                                    break;
                                // Only hides loading; nothing is tracked or activated for this
                                // value of purchase.getPurchaseState().
                                case 2:
                                    hideLoading();
                                    break;
                            }
                        }
                    }
                }
                break;
            // USER_CANCELED hides loading and shows no dialog. It is tracked as Cancelled only
            // when the purchase list is non-null.
            case 1:
                hideLoading();
                if (purchases != null) {
                    trackPurchaseResult("Cancelled", null, null, "onPurchasesUpdated - USER_CANCELED = " + billingResult.getResponseCode() + " Reason: " + "User pressed back or canceled a dialog.");
                }
                break;
            case -3:
                hideLoading();
                trackPurchaseResult("Error", null, null, "onPurchasesUpdated - SERVICE_TIMEOUT = " + billingResult.getResponseCode() + " Reason: " + "The request has reached the maximum timeout before Google Play responds.");
                showPaymentFailedDialog();
                break;
            case -2:
                hideLoading();
                trackPurchaseResult("Error", null, null, "onPurchasesUpdated - FEATURE_NOT_SUPPORTED = " + billingResult.getResponseCode() + " Reason: " + "Requested feature is not supported by Play Store on the current device.");
                showPaymentFailedDialog();
                break;
            case -1:
                hideLoading();
                trackPurchaseResult("Error", null, null, "onPurchasesUpdated - SERVICE_DISCONNECTED = " + billingResult.getResponseCode() + " Reason: " + "Play Store service is not connected now - potentially transient state.");
                showPaymentFailedDialog();
                break;
            // SERVICE_UNAVAILABLE shows a retry snackbar about the connection instead of the
            // payment-failed dialog.
            case 2:
                hideLoading();
                trackPurchaseResult("Error", null, null, "onPurchasesUpdated - SERVICE_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: " + "Network connection is down.");
                UiUtils.showRetrySnackbarWithPadding(this, getString(R.string.connect_to_internet), false, null);
                break;
            case 3:
                hideLoading();
                trackPurchaseResult("Error", null, null, "onPurchasesUpdated - BILLING_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: " + "Billing API version is not supported for the type requested.");
                showPaymentFailedDialog();
                break;
            case 4:
                hideLoading();
                trackPurchaseResult("Error", null, null, "onPurchasesUpdated - ITEM_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: " + "Requested product is not available for purchase.");
                showPaymentFailedDialog();
                break;
            case 5:
                hideLoading();
                trackPurchaseResult("Error", null, null, "onPurchasesUpdated - DEVELOPER_ERROR = " + billingResult.getResponseCode() + " Reason: " + "Invalid arguments provided to the API. Application " + "not correctly signed or set up for In-app Billing in Google Play.");
                showPaymentFailedDialog();
                break;
            case 6:
                hideLoading();
                trackPurchaseResult("Error", null, null, "onPurchasesUpdated - ERROR = " + billingResult.getResponseCode() + " Reason: " + "Fatal error during the API action.");
                showPaymentFailedDialog();
                break;
            // ITEM_ALREADY_OWNED is tracked as an error but shows no payment-failed dialog.
            case 7:
                hideLoading();
                trackPurchaseResult("Error", null, null, "onPurchasesUpdated - ITEM_ALREADY_OWNED = " + billingResult.getResponseCode() + " Reason: " + "Failure to purchase since item is already owned.");
                break;
            case 8:
                hideLoading();
                trackPurchaseResult("Error", null, null, "onPurchasesUpdated - ITEM_NOT_OWNED = " + billingResult.getResponseCode() + " Reason: " + "Failure to consume since item is not owned.");
                showPaymentFailedDialog();
                break;
            // Any code not listed above is tracked with a generic message and shows the failure
            // dialog.
            default:
                hideLoading();
                trackPurchaseResult("Error", null, null, "onPurchasesUpdated - Purchase Error");
                showPaymentFailedDialog();
                break;
        }
    }

    /**
     * On an OK result, this sets the purchase flag once and shows a toast. Later OK results with
     * the flag already set do nothing, and results that are not OK are ignored.
     */
    @Override
    public final void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        if (billingResult.getResponseCode() == 0) {
            if (!PrefsUtils.getPurchaseFlag()) {
                PrefsUtils.setPurchaseFlag();
                Toast.makeText(this, "Product Consumed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The order of steps matters. The binding must exist before the views are configured, and
     * billingClient and lifetimeOfferCard must both be assigned before startBillingSetup, whose
     * success path reads the card in queryProductDetails.
     */
    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scratch_card_offer);
        binding.setListener(this);

        PhApplication.instance.analytics.recordScreen("ScratchCardPage");

        // The list scrolls horizontally and in normal order, because reverseLayout is false.
        binding.rvItems.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        offerList.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des1, getString(R.string.onetime_offer_des1), new Pair<>(R.color.color01, R.color.color02)));
        offerList.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des2, getString(R.string.onetime_offer_des2), new Pair<>(R.color.color11, R.color.color12)));
        offerList.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des3, getString(R.string.onetime_offer_des3), new Pair<>(R.color.color21, R.color.color22)));
        offerList.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des4, getString(R.string.onetime_offer_des4), new Pair<>(R.color.color01, R.color.color02)));
        offerList.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des5, getString(R.string.onetime_offer_des5), new Pair<>(R.color.color11, R.color.color12)));
        offerList.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des6, getString(R.string.onetime_offer_des6), new Pair<>(R.color.color21, R.color.color22)));

        binding.rvItems.setAdapter(new ScratchCardOfferAdapter(this, offerList));

        binding.setListener(this);

        // Blurs the activity's content root behind blurView. The window background clears each
        // frame, and RenderScriptBlur blurs with a radius of 5.
        BlurViewFacade blurFacade = binding.blurView.setupWith((ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content));
        Drawable background = getWindow().getDecorView().getBackground();
        blurFacade.setFrameClearDrawable(background);
        blurFacade.setBlurAlgorithm(new RenderScriptBlur(this));
        blurFacade.setBlurRadius(5f);

        // The blur overlay starts both hidden and with blurring disabled.
        setScratchCardVisible(false);

        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();

        // Precondition: getScratchOffer() and the card it returns must be non-null, because the
        // card is dereferenced below for the discount texts without a check.
        lifetimeOfferCard = ExtraProData.getInstance().getScratchOffer().getOfferCard();

        startBillingSetup();

        // dynamic data
        binding.tvBottom.setText(String.format(getString(R.string.scratch_win_upto), lifetimeOfferCard.getDiscountPercentage()));
        // The same discount percentage fills the bottom line, the won text and the upgrade button,
        // each through its own format string.
        binding.tvScratchWon.setText(String.format(getString(R.string.you_won), lifetimeOfferCard.getDiscountPercentage()));
        binding.btnUpgrade.setText(String.format(getString(R.string.upgrade_with_discount), lifetimeOfferCard.getDiscountPercentage()));

        // Scratch completion goes through the nested ScratchListener, which holds this activity.
        binding.scratchCard.setScratchListener(new ScratchListener(this));
    }

    /**
     * Back never returns to the previous screen. It always opens UserTypeActivity2 and finishes
     * this activity.
     */
    @Override
    public final void onBackPressed() {
        navigateToUserType();
    }

    /**
     * A tap on binding.tv skips the offer. A tap on btnUpgrade starts a purchase for logged-in
     * users and sends everyone else to SignUpActivity, with source set to LifetimeOffer.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.tv) {
            navigateToUserType();
        } else if (v == binding.btnUpgrade) {
            if (UserSession.getInstance().isLoggedIn()) {
                if (lifetimeOfferCard != null) {
                    String productId = lifetimeOfferCard.getShowPrice();
                    // An empty list means no product details are available yet. The tap therefore
                    // reruns startBillingSetup, whose OK branch queries the products again,
                    // instead of launching the flow.
                    if (purchaseParams.isEmpty()) {
                        startBillingSetup();
                    } else {
                        BillingFlowParams billingParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(purchaseParams)
                                .build();
                        // A launch result of 0 only means the purchase sheet opened. The outcome
                        // of the purchase arrives later in onPurchasesUpdated.
                        BillingResult billingResult = billingClient.launchBillingFlow(ScratchCardOfferActivity.this, billingParams);

                        // "Success" is tracked here when the launch call returns 0, before any
                        // purchase result reaches onPurchasesUpdated.
                        if (billingResult.getResponseCode() == 0) {
                            // When the purchase flag is already set, the owned in-app purchases
                            // are queried again and CallbackDispatcher handles the reply.
                            if (PrefsUtils.getPurchaseFlag()) {
                                BillingClient client = billingClient;
                                QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                                client.queryPurchasesAsync(queryPurchasesParams, new CallbackDispatcher(this, 6));
                            }
                            trackEvent("Purchase", "Success", productId, null, null);
                        } else {
                            // billingResult.getDebugMessage() is logged as the reason next to the numeric code.
                            trackPurchaseResult("Error", null, null, "In App - ERROR = " + billingResult.getResponseCode() + " Reason: " + billingResult.getDebugMessage());
                            showPaymentFailedDialog();
                        }
                    }
                }
            } else {
                // skip.status is false and the source is LifetimeOffer, so sign-up knows it was
                // opened from this offer.
                Intent intentSignAlt = new Intent(this, SignUpActivity.class);
                intentSignAlt.putExtra("skip.status", false);
                intentSignAlt.putExtra("source", "LifetimeOffer");
                startActivity(intentSignAlt);
            }
        }
    }

    /**
     * Stops the animation while the screen is not in the foreground. The null check covers the
     * time after onStop has cleared the field.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
    }

    /**
     * Restarts the animation if it is present and stopped, then applies immersive mode.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (animationDrawable != null) {
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }

        super.onResume();
        // Sticky immersive full screen: the status and navigation bars are hidden and the layout
        // extends beneath them. The flags are applied again on every resume.
        getWindow().getDecorView().setSystemUiVisibility(
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN));
    }

    /**
     * Drops the drawable reference, so the onPause and onResume checks see null until something
     * assigns it again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        animationDrawable = null;
    }

    /**
     * finish() removes this screen, so the back stack does not lead back to the offer.
     */
    public final void navigateToUserType() {
        startActivity(new Intent(this, UserTypeActivity2.class));
        finish();
    }

    /**
     * Blurring and visibility change together, so blurring is enabled only while the overlay is
     * shown.
     */
    public final void setScratchCardVisible(boolean visible) {
        binding.blurView.setBlurEnabled(visible);
        binding.blurView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows loading, then connects only when there is a network and Play services are available.
     * Without Play services it shows a toast and leaves for UserTypeActivity2. Without a network
     * it shows a retry snackbar and loading stays on.
     */
    public final void startBillingSetup() {
        showLoading();
        if (UiUtils.isNetworkConnected(this)) {
            if (UiUtils.isPlayServicesAvailable(this)) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        switch (billingResult.getResponseCode()) {
                            case 0:
                                // The network is checked again because the connect is
                                // asynchronous, and the connection may have dropped in the
                                // meantime.
                                hideLoading();
                                if (UiUtils.isNetworkConnected(ScratchCardOfferActivity.this)) {
                                    queryProductDetails(ScratchCardOfferActivity.this);
                                    // Besides product details, this also queries existing in-app
                                    // purchases through PromoBilling.
                                    PromoBilling.queryInAppPurchases(billingClient);
                                } else {
                                    UiUtils.showRetrySnackbar(ScratchCardOfferActivity.this, getString(R.string.connect_to_internet), true, new CourseDialogListener(ScratchCardOfferActivity.this, 10));
                                }
                                break;
                            // Unlike in onPurchasesUpdated, the branches from here down do not
                            // call hideLoading, so in this listener only an OK setup clears the
                            // loading state.
                            case 1:
                                trackPurchaseResult("Cancelled", null, null, "BillingSetup - USER_CANCELED = " + billingResult.getResponseCode() + " Reason: " + "User pressed back or canceled a dialog.");
                                break;
                            case -3:
                                trackPurchaseResult("Error", null, null, "BillingSetup - SERVICE_TIMEOUT = " + billingResult.getResponseCode() + " Reason: " + "The request has reached the maximum timeout before Google Play responds.");
                                showPaymentFailedDialog();
                                break;
                            case -2:
                                trackPurchaseResult("Error", null, null, "BillingSetup - FEATURE_NOT_SUPPORTED = " + billingResult.getResponseCode() + " Reason: " + "Requested feature is not supported by Play Store on the current device.");
                                showPaymentFailedDialog();
                                break;
                            case -1:
                                trackPurchaseResult("Error", null, null, "BillingSetup - SERVICE_DISCONNECTED = " + billingResult.getResponseCode() + " Reason: " + "Play Store service is not connected now - potentially transient state.");
                                showPaymentFailedDialog();
                                break;
                            // As in onPurchasesUpdated, SERVICE_UNAVAILABLE shows a retry snackbar
                            // instead of the failure dialog.
                            case 2:
                                trackPurchaseResult("Error", null, null, "BillingSetup - SERVICE_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: " + "Network connection is down.");
                                UiUtils.showRetrySnackbarWithPadding(ScratchCardOfferActivity.this, getString(R.string.connect_to_internet), false, null);
                                break;
                            case 3:
                                trackPurchaseResult("Error", null, null, "BillingSetup - BILLING_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: " + "Billing API version is not supported for the type requested.");
                                showPaymentFailedDialog();
                                break;
                            case 4:
                                trackPurchaseResult("Error", null, null, "BillingSetup - ITEM_UNAVAILABLE = " + billingResult.getResponseCode() + " Reason: " + "Requested product is not available for purchase.");
                                showPaymentFailedDialog();
                                break;
                            case 5:
                                trackPurchaseResult("Error", null, null, "BillingSetup - DEVELOPER_ERROR = " + billingResult.getResponseCode() + " Reason: " + "Invalid arguments provided to the API. Application " + "not correctly signed or set up for In-app Billing in Google Play.");
                                showPaymentFailedDialog();
                                break;
                            case 6:
                                trackPurchaseResult("Error", null, null, "BillingSetup - ERROR = " + billingResult.getResponseCode() + " Reason: " + "Fatal error during the API action.");
                                showPaymentFailedDialog();
                                break;
                            case 7:
                                trackPurchaseResult("Error", null, null, "BillingSetup - ITEM_ALREADY_OWNED = " + billingResult.getResponseCode() + " Reason: " + "Failure to purchase since item is already owned.");
                                break;
                            case 8:
                                trackPurchaseResult("Error", null, null, "BillingSetup - ITEM_NOT_OWNED = " + billingResult.getResponseCode() + " Reason: " + "Failure to consume since item is not owned.");
                                showPaymentFailedDialog();
                                break;
                            default:
                                trackPurchaseResult("Error", null, null, "BillingSetup - Purchase Error");
                                showPaymentFailedDialog();
                                break;
                        }
                    }

                    // Reconnects with this same listener, so a later successful setup runs the OK
                    // branch again and queries the products once more.
                    @Override
                    public final void onBillingServiceDisconnected() {
                        // Reconnect when the billing service disconnects
                        billingClient.startConnection(this);
                    }
                });
            } else {
                UiUtils.showToast(this, getString(R.string.missing_play_services));
                navigateToUserType();
            }
        } else {
            UiUtils.showRetrySnackbar(this, getString(R.string.connect_to_internet), true, new CourseDialogListener(this, 9));
        }
    }

    /**
     * Re-enables both controls and hides the progress bar, undoing showLoading. onScratchComplete
     * also enables the upgrade button on its own.
     */
    public final void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
        binding.scratchCard.setEnabled(true);
        binding.btnUpgrade.setEnabled(true);
    }

    /**
     * Maps the status to an event name. VerifiedSuccess becomes PaymentVerifiedSuccess, Success
     * becomes PurchasedSuccess, and every other status becomes PurchasedError with the product and
     * order ids dropped. For example, ("Cancelled", null, null, msg) pushes PurchasedError with
     * Status Cancelled and Error msg.
     */
    public final void trackPurchaseResult(String eventName, String productId, String orderId, String error) {
        // eventName must be non-null, because equals is called on it.
        if (eventName.equals("VerifiedSuccess")) {
            trackEvent("PaymentVerifiedSuccess", eventName, productId, orderId, error);
        } else if (eventName.equals("Success")) {
            trackEvent("PurchasedSuccess", eventName, productId, orderId, error);
        } else {
            trackEvent("PurchasedError", eventName, null, null, error);
        }
    }

    /**
     * Uses only element 0 of purchase.getProducts(), which must be non-empty, together with purchase.getPurchaseToken().
     * The user field is "" when the login user id is empty, otherwise c_2.a(). The last argument
     * is always 88.
     */
    public final ModelPaymentDetails buildPaymentDetails(Purchase purchase) {
        ArrayList<PaymentInfo> deviceDetails = new ArrayList<>();
        // The fixed string matches the package of the R class imported here. It is sent together
        // with the first product id and the purchase token.
        deviceDetails.add(new PaymentInfo("stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend",
                purchase.getProducts().get(0), purchase.getPurchaseToken()));
        return new ModelPaymentDetails(deviceDetails, "android", TextUtils.isEmpty(UserSession
                .getInstance().getLoginData().getUserid()) ? "" : c_2.a(), 88);
    }

    /**
     * Tracks Success only while the purchase flag is unset, then shows loading and sends the
     * payment details to individualCourseActivate. ScratchCardPaymentCallback handles the reply,
     * so this method leaves the loading state on.
     */
    public final void handlePurchase(Purchase purchase) {
        if (!PrefsUtils.getPurchaseFlag())
            trackPurchaseResult("Success", purchase.getProducts().get(0), purchase.getOrderId(), null);
        showLoading();
        // The activation request is sent only when the details report a language id of exactly 0.
        // In any other case nothing is sent and the loading state stays on.
        if (buildPaymentDetails(purchase).getLanguageId() != null && buildPaymentDetails(purchase).getLanguageId() == 0) {
            PhApplication.instance.getApiRepository().individualCourseActivate(buildPaymentDetails(purchase))
                    .enqueue(new ScratchCardPaymentCallback(this, purchase));
        }
    }

    /** Listener of the scratch card: a card scratched open runs the completion action. */
    public static final class ScratchListener implements dev.skymansandy.scratchcardlayout.listener.ScratchListener {
        /**
         * The activity whose scratch card this listener serves. It is held so that the completion
         * can reach its binding.
         */
        public final ScratchCardOfferActivity activity;

        public ScratchListener(ScratchCardOfferActivity activity) {
            this.activity = activity;
        }

        /**
         * Called when the card has been scratched open.
         */
        @Override
        public void onScratchComplete() {
            // Completion goes through an ActionClickListener that receives this listener, and its
            // click is fired on the scratch card view rather than through a direct call to the
            // activity.
            new ActionClickListener(19, this).onClick(activity.binding.scratchCard);
        }
    }

    /** The card is scratched open: the won text shows and the upgrade button can be pressed. */
    public static void onScratchComplete(ScratchCardOfferActivity activity) {
        // Reveals the won text and enables only the upgrade button. The progress bar and the
        // scratch card are left as they are, and a later showLoading disables the button again.
        activity.binding.tvScratchWon.setVisibility(View.VISIBLE);
        activity.binding.btnUpgrade.setEnabled(true);
    }
}
