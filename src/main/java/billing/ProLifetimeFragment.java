/*
 * Shows the lifetime upgrade offer and takes the user through a Google Play in-app purchase.
 * initData needs the binding from onCreateView; it builds the BillingClient with this fragment as
 * the purchase listener, wires the clicks and calls fetchOffer. A successful fetch stores
 * billingResponse, and showOfferDetails then fills the card, starts the offer countdown and
 * connects to Play to query the offer's products. The buy button launches the billing flow from
 * productList. The results arrive in onPurchasesUpdated, which acknowledges or activates each
 * purchase; activatePurchase then posts it to the backend and hands the reply to PaymentCallback.
 * All outcomes are reported through sendPaymentStatus and sendAnalytics.
 */
package billing;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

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
import com.torlania.java.models.pro.ModelBillingResponse;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.modules.pro.ProActivityV2;
import com.torlania.java.modules.settings.NeedHelpActivity;
import com.torlania.java.modules.signup.SignUpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.BaseFragment;
import app.certificate.ui.MultiActionClickListener;
import app.interaction.CallbackDispatcher;
import app.promo.PromoBilling;
import app.signup.UserSession;
import app.ui.CourseDialogListener;
import app.ui.PrefsUtils;
import app.ui.UiUtils;
import app.databinding.LifetimeSubscriptionBinding;
import events.EventFactory;
import program.DispatchCallback;
import share.platform.TaggedCallback;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * As PurchasesUpdatedListener it receives the outcome of launchBillingFlow. As
 * ConsumeResponseListener it receives consume results.
 */
public class ProLifetimeFragment extends BaseFragment
        implements PurchasesUpdatedListener, ConsumeResponseListener {


    public static final int NO_CODE = 0;


    /**
     * Set in onCreateView. Almost every method here and the countdown timer read it.
     */
    public LifetimeSubscriptionBinding binding;
    public BillingClient billingClient;
    /**
     * Stays null until the offer request succeeds. updateButtons and showOfferDetails pick their
     * layout by whether it is set.
     */
    public ModelBillingResponse
            billingResponse = null;
    /**
     * Kept so that onDestroy can cancel the running countdown.
     */
    public OfferCountDownTimer offerTimer = null;

    /**
     * The product list handed to launchBillingFlow. When it is empty at click time, onClick calls
     * fetchOffer again instead of launching.
     */
    public final ArrayList<BillingFlowParams.ProductDetailsParams> productList = new ArrayList<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void initViews() {

    }

    /**
     * Throws when no activity is attached, because both the BillingClient builder and the colour
     * lookup need one.
     */
    @Override
    public final void initData() {
        if (activity == null)
            throw new IllegalArgumentException("Please provide a valid Context.");
        // This fragment is the purchase listener: onPurchasesUpdated receives the results.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();


        // The card is forced to a fixed width from a dimension resource, and requestLayout applies
        // the change.
        binding.cardView.getLayoutParams().width = (int) getResources().getDimension(R.dimen.dimen_250);
        binding.cardView.requestLayout();
        binding.cardView
                .setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));

        // The strike-through flag is OR'ed into the existing paint flags, so the flags already set
        // stay.
        binding.textCutPrice.setPaintFlags(binding.textCutPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        // All three views share this fragment's onClick, which tells them apart by identity.
        binding.layoutLifetime.setOnClickListener(this);
        binding.lifetimeButton.setOnClickListener(this);
        binding.tvFaq.setOnClickListener(this);

        // billingResponse is still null here, so updateButtons shows the default button text and
        // hides the timer until fetchOffer fills the offer in.
        updateButtons();
        fetchOffer();

    }

    /**
     * Tapping the lifetime card only refreshes the button state. The button tap starts a purchase,
     * or sign-up for a logged-out user. The FAQ tap posts an event.
     */
    @Override
    public final void onClick(View view) {
        super.onClick(view);

        if (view == binding.layoutLifetime) {
            updateButtons();
        } else if (view == binding.lifetimeButton) {
            if (UserSession.getInstance().isLoggedIn()) {
                // Nothing happens on a button tap until the offer has loaded with its premium
                // cards.
                if (billingResponse != null &&
                        billingResponse.getModelPremiumCards() != null) {

                    // The card's actual-price value is reported later as the ProductId of the
                    // "Purchase" analytics event.
                    String actualPrice = billingResponse.getModelPremiumCards().getLifetimeCard().getActualPrice();

                    // With no product details yet, the tap fetches the offer again instead of
                    // launching a flow with an empty list.
                    if (productList.size() == 0) {
                        fetchOffer();
                    } else {
                        BillingFlowParams launchParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productList).build();
                        BillingResult responseCode = billingClient.launchBillingFlow(requireActivity(), launchParams);
                        // OK only means the purchase dialog opened. The purchase itself is
                        // reported later to onPurchasesUpdated.
                        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // For a user already marked pro, in-app purchases are also queried,
                            // with the result going to a CallbackDispatcher built from this
                            // fragment and 5.
                            if (PrefsUtils.isProUser()) {
                                QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                                        .setProductType(BillingClient.ProductType.INAPP).build();
                                billingClient.queryPurchasesAsync(params, new CallbackDispatcher(
                                        this, 5
                                ));
                            }

                            // Sent when the flow launches, not when it completes. It produces the
                            // event "stackDevFlavorPurchase" with Status "Success" and ProductId
                            // set to the actual price.
                            sendAnalytics("Purchase", "Success", actualPrice, null, null);

                        } else {
                            // A launch failure is reported with its response code and debug
                            // message, and no product or order id.
                            sendPaymentStatus("Error",
                                    null, null, "In App - ERROR = " + responseCode.getResponseCode() + " Reason: " + responseCode.getDebugMessage());
                            showNeedHelp();
                        }
                    }
                }
            } else {
                // Users who are not logged in go to sign-up instead, tagged with the source
                // "ProScreenLifetime".
                Intent intent = new Intent(activity, SignUpActivity.class);
                intent.putExtra("skip.status", false);
                intent.putExtra("source", "ProScreenLifetime");
                startActivity(intent);
            }
        } else if (view == binding.tvFaq) {
            // The FAQ link posts event 501 instead of navigating from here.
            EventBus.getDefault().post(
                    EventFactory.create(501, null)
            );
        }

    }

    /**
     * Inflates with attachToParent false and returns the binding's root, so the binding exists
     * before initData runs.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pro_lifetime, container, false);
        return binding.getRoot();
    }

    /**
     * Resets the card to its default look with the timer hidden, then shows the offer's button
     * text and the timer if an offer has loaded. The timer is shown only while the offer's end
     * time is still ahead.
     */
    public final void updateButtons() {

        // Both values are converted to whole pixels for the card's elevation and translation.
        int cardElevation = getResources().getDimensionPixelSize(R.dimen.dimen_02);
        int translationZ = getResources().getDimensionPixelSize(R.dimen.dimen_03);
        binding.layoutOfferTimer.setVisibility(View.INVISIBLE);


        binding.tvDiscountLifetime.setVisibility(View.GONE);
        binding.cardView.setCardElevation(cardElevation);
        binding.cardView.setTranslationZ(translationZ);

        if (billingResponse == null) {
            binding.lifetimeButton.setText(R.string.get_lifetime_pro);
        } else {
            binding.lifetimeButton.setText(billingResponse.getModelPremiumCards().getLifetimeCard().getButtonText());

            // The offer timer is compared with the current time in seconds, so it is an end time
            // on that same clock. For example, an end of now + 60 shows the timer, and an end of
            // now - 1 leaves it hidden.
            if (UiUtils.currentTimeSeconds() < billingResponse.getModelPremiumCards().getLifetimeCard().getOfferTimer()) {
                binding.layoutOfferTimer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the loaded offer into the card and starts the countdown. It then connects to Play and
     * queries the details of the offer's products. It returns at once when no offer has loaded,
     * which includes a successful reply with a null body.
     */
    public final void showOfferDetails() {
        if (billingResponse == null)
            return;

        if (billingResponse.getModelPremiumCards() != null &&
                billingResponse.getModelPremiumCards().getLifetimeCard() != null) {
            binding.tvOfferInfo1.setText(billingResponse.getModelPremiumCards().getLifetimeCard().getBestValueBadgeText());
        }

        // The countdown length is the offer's end time minus now, in seconds, times 1000. For
        // example, an offer ending 3,600 s from now gives a 3,600,000 ms timer.
        if (UiUtils.currentTimeSeconds() < billingResponse.getModelPremiumCards().getLifetimeCard().getOfferTimer()) {
            long diff = billingResponse.getModelPremiumCards().getLifetimeCard().getOfferTimer() - UiUtils.currentTimeSeconds();
            binding.layoutOfferTimer.setVisibility(View.VISIBLE);
            offerTimer = new OfferCountDownTimer(this,
                    diff * 1000
            );
            offerTimer.start();
        } else {
            binding.layoutOfferTimer.setVisibility(View.INVISIBLE);
        }

        binding.lifetimeButton.setText(billingResponse.getModelPremiumCards().getLifetimeCard().getButtonText());
        binding.tvOfferInfoLifetime.setText(billingResponse.getModelPremiumCards().getLifetimeCard().getOffferText());

        // Offline, no billing connection is made. A retry snackbar is shown with a
        // CourseDialogListener built from this fragment and 8.
        if (UiUtils.isNetworkConnected(activity)) {
            // Ask Google about in app purchase
            billingClient.startConnection(
                    new BillingClientStateListener() {
                        @Override
                        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                            // The codes follow Play Billing's response codes, and the strings
                            // below name each one. Only 0 (OK) goes on to query products. Every
                            // other code is reported as a payment status.
                            int responseCode = billingResult.getResponseCode();
                            String errorMsg = "BillingSetup";
                            switch (responseCode) {
                                // On OK, purchases are first queried through PromoBilling, then
                                // the offer's products are requested.
                                case 0:
                                    // Query for new products on Play Store
                                    PromoBilling.queryInAppPurchases(billingClient);

                                    // The connection is left open without a product query when the
                                    // offer has no premium cards.
                                    if (billingResponse.getModelPremiumCards() == null) {
                                        return;
                                    }

                                    // This local list of products to query hides the productList
                                    // field, which holds the launch parameters.
                                    ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                                    LifetimeOfferCard card = billingResponse.getModelPremiumCards().getLifetimeCard();
                                    // The card's actual-price and cut-price values are used as the
                                    // two in-app product ids. With no card, an empty product list
                                    // is queried.
                                    if (card != null) {
                                        productList.add(QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(card.getActualPrice())
                                                .setProductType(BillingClient.ProductType.INAPP).build());

                                        productList.add(QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(card.getCutPrice())
                                                .setProductType(BillingClient.ProductType.INAPP).build());
                                    }


                                    // query details of pro plans from Play Store

                                    QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                                            .setProductList(productList).build();
                                    // The details come back to a TaggedCallback holding this
                                    // fragment, the card (which may be null) and 2.
                                    billingClient.queryProductDetailsAsync(params, new TaggedCallback(
                                            ProLifetimeFragment.this, card, 2));
                                    break;

                                // A cancel is reported as "Cancelled" and, unlike most errors,
                                // does not open the help screen.
                                case 1:
                                    errorMsg += " - USER_CANCELED = " + responseCode + " Reason: User pressed back or canceled a dialog.";
                                    sendPaymentStatus("Cancelled", null, null, errorMsg);
                                    break;
                                case -1:
                                    errorMsg += " - SERVICE_DISCONNECTED = " + responseCode + " Reason: Play Store service is not connected now - potentially transient state.";
                                    sendPaymentStatus("Error", null, null, errorMsg);
                                    showNeedHelp();
                                    break;
                                // An unavailable service shows the connect-to-internet snackbar
                                // instead of the help screen.
                                case 2:
                                    errorMsg += " - SERVICE_UNAVAILABLE = " + responseCode + " Reason: Network connection is down.";
                                    sendPaymentStatus("Error", null, null, errorMsg);
                                    UiUtils.showRetrySnackbar(activity,
                                            getString(R.string.connect_to_internet), false, null);
                                    break;
                                case 3:
                                    errorMsg += " - BILLING_UNAVAILABLE = " + responseCode + " Reason: Billing API version is not supported for the type requested.";
                                    sendPaymentStatus("Error", null, null, errorMsg);
                                    showNeedHelp();
                                    break;
                                case 4:
                                    errorMsg += " - ITEM_UNAVAILABLE = " + responseCode + " Reason: Requested product is not available for purchase.";
                                    sendPaymentStatus("Error", null, null, errorMsg);
                                    showNeedHelp();
                                    break;
                                case 5:
                                    errorMsg += " - DEVELOPER_ERROR = " + responseCode + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.";
                                    sendPaymentStatus("Error", null, null, errorMsg);
                                    showNeedHelp();
                                    break;
                                case 6:
                                    errorMsg += " - ERROR = " + responseCode + " Reason: Fatal error during the API action.";
                                    sendPaymentStatus("Error", null, null, errorMsg);
                                    showNeedHelp();
                                    break;
                                // Already-owned is reported as an error but does not open the help
                                // screen.
                                case 7:
                                    errorMsg += " - ITEM_ALREADY_OWNED = " + responseCode + " Reason: Failure to purchase since item is already owned.";
                                    sendPaymentStatus("Error", null, null, errorMsg);
                                    break;
                                case 8:
                                    errorMsg += " - ITEM_NOT_OWNED = " + responseCode + " Reason: Failure to consume since item is not owned.";
                                    sendPaymentStatus("Error", null, null, errorMsg);
                                    showNeedHelp();
                                    break;
                                case -2:
                                    errorMsg += " - FEATURE_NOT_SUPPORTED = " + responseCode + " Reason: Requested feature is not supported by Play Store on the current device.";
                                    sendPaymentStatus("Error", null, null, errorMsg);
                                    showNeedHelp();
                                    break;
                                case -3:
                                    errorMsg += " - SERVICE_TIMEOUT = " + responseCode + " Reason: The request has reached the maximum timeout before Google Play responds.";
                                    sendPaymentStatus("Error", null, null, errorMsg);
                                    showNeedHelp();
                                    break;
                                default:
                                    errorMsg += " - Purchase Error";
                                    sendPaymentStatus("Error", null, null, errorMsg);
                                    showNeedHelp();
                                    break;
                            }
                        }

                        // Passing this same listener means that a reconnect runs its result
                        // through the switch above again.
                        @Override
                        public void onBillingServiceDisconnected() {
                            // Restart the connection to Google Play
                            billingClient.startConnection(this);


                        }
                    }
            );
        } else {
            UiUtils.showRetrySnackbar(activity, getString(R.string.connect_to_internet),
                    true,
                    new CourseDialogListener(this, 8)
            );
        }


    }


    /**
     * Casts the host activity to ProActivityV2 to read its screen arguments. Any other host throws
     * ClassCastException, and so does every sendAnalytics call.
     */
    public final AnalyticsInfo getTrackingInfo() {
        return ((ProActivityV2) activity).screenArgs;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
    }

    /**
     * Stops the shimmer animation while the fragment is not visible.
     */
    @Override
    public final void onStop() {
        super.onStop();
        binding.shimmerViewLifetime.stopShimmer();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Cancelling stops further ticks, which would otherwise keep writing into this fragment's
     * binding.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (offerTimer != null) {
            offerTimer.cancel();
        }
    }

    /**
     * INVISIBLE keeps the main layout's space while the progress bar shows. showContentView
     * reverses both changes.
     */
    public final void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.layoutMain.setVisibility(View.INVISIBLE);
    }

    public final void showContentView() {
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutMain.setVisibility(View.VISIBLE);
    }

    /**
     * Users who are already pro and logged in are sent straight to the pro screen, and this
     * activity finishes. Anyone else gets the loading view, checks for network and Play services,
     * and then a request for the offer.
     */
    public final void fetchOffer() {
        if (PrefsUtils.isProUser() && UserSession.getInstance().isLoggedIn()) {
            activity.launchProActivity("ProLifeTime", null);
            activity.finish();
        } else {
            showLoading();
            // Offline, it returns before any request. The loading view stays up behind a retry
            // snackbar with a MultiActionClickListener built from this fragment and 10.
            if (!UiUtils.isNetworkConnected(activity)) {
                UiUtils.showRetrySnackbar(activity, getString(R.string.connect_to_internet),
                        true, new MultiActionClickListener(this, 10)
                );
                return;
            }

            // Without Play services the purchase cannot run, so the activity finishes after a
            // snackbar.
            if (!UiUtils.isPlayServicesAvailable(activity)) {
                UiUtils.showSnackbar(activity, getString(R.string.missing_play_services));
                activity.finish();

                return;
            }

            (
                    PhApplication.instance.getApiRepository().fetchBillingLifetimeOfferIndiApp(PrefsUtils.getPreferences().getString("get.individual.app.course.name", ""),
                            PrefsUtils.getOfferQueryValue()))
                    .enqueue(new Callback<ModelBillingResponse>() {
                        @Override
                        public void onFailure(@NonNull Call<ModelBillingResponse> call, @NonNull Throwable t) {
                            // On failure the content view is restored and a plain error snackbar
                            // is shown with no retry listener.
                            showContentView();
                            t.printStackTrace();
                            UiUtils.showRetrySnackbar(activity, getString(R.string.msg_error), false, null);
                        }

                        @Override
                        public void onResponse(@NonNull Call<ModelBillingResponse> call, @NonNull Response<ModelBillingResponse> response) {

                            // On success the body is stored even if it is null. showOfferDetails
                            // then returns early for null.
                            if (response.isSuccessful()) {
                                billingResponse = response.body();
                                showOfferDetails();
                            } else {
                                // For a non-2xx reply only the HTTP status code is logged, as
                                // text.
                                PhApplication.instance.crashlytics.log("" + response.code());
                                UiUtils.showRetrySnackbar(activity, getString(R.string.msg_error), false, null);
                            }
                        }

                    });
        }
    }


    /**
     * Shows loading first. Every error branch restores the content view before reporting. For OK,
     * each non-null purchase is handled by its purchase state.
     */
    @Override
    public final void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        showLoading();

        int responseCode = billingResult.getResponseCode();

        String errorMsg = "onPurchasesUpdated";

        switch (responseCode) {
            case -1:
                showContentView();
                errorMsg += " - SERVICE_DISCONNECTED = " + responseCode + " Reason: Play Store service is not connected now - potentially transient state.";
                sendPaymentStatus("Error", null, null, errorMsg);
                showNeedHelp();
                break;
            case 0:
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        if (purchase != null) {
                            switch (purchase.getPurchaseState()) {
                                // State 1 is PURCHASED. A purchase that is not yet acknowledged is
                                // acknowledged first, with a DispatchCallback built from this
                                // fragment, the purchase and 1. An acknowledged one is activated
                                // at once.
                                case 1:
                                    if (!purchase.isAcknowledged()) {

                                        String purchaseToken = purchase.getPurchaseToken();
                                        // Acknowledging needs the token, so a missing one throws
                                        // instead of sending empty parameters.
                                        if (purchaseToken == null) {
                                            throw new IllegalArgumentException("Purchase token must be set");
                                        }
                                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchaseToken).build();
                                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new DispatchCallback(
                                                this, purchase, 1));
                                    } else {
                                        activatePurchase(purchase);
                                    }
                                    break;
                                // State 2 is PENDING. The content view is restored and nothing
                                // else is done until the state changes.
                                case 2:
                                    showContentView();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                break;
            // A cancel is reported only when the result came with a purchase list. With null it
            // only restores the content view.
            case 1:
                showContentView();
                if (purchases != null) {
                    errorMsg += " - USER_CANCELED = " + responseCode + " Reason: User pressed back or canceled a dialog.";
                    sendPaymentStatus("Cancelled", null, null, errorMsg);
                }
                break;
            case 2:
                showContentView();
                errorMsg += " - SERVICE_UNAVAILABLE = " + responseCode + " Reason: Network connection is down.";
                sendPaymentStatus("Error", null, null, errorMsg);
                UiUtils.showRetrySnackbar(activity,
                        getString(R.string.connect_to_internet), false, null);
                break;
            case 3:
                showContentView();
                errorMsg += " - BILLING_UNAVAILABLE = " + responseCode + " Reason: Billing API version is not supported for the type requested.";
                sendPaymentStatus("Error", null, null, errorMsg);
                showNeedHelp();
                break;
            case 4:
                showContentView();
                errorMsg += " - ITEM_UNAVAILABLE = " + responseCode + " Reason: Requested product is not available for purchase.";
                sendPaymentStatus("Error", null, null, errorMsg);
                showNeedHelp();
                break;
            case 5:
                showContentView();
                errorMsg += " - DEVELOPER_ERROR = " + responseCode + " Reason: Invalid arguments provided to the API. Application not correctly signed or set up for In-app Billing in Google Play.";
                sendPaymentStatus("Error", null, null, errorMsg);
                showNeedHelp();
                break;
            case 6:
                showContentView();
                errorMsg += " - ERROR = " + responseCode + " Reason: Fatal error during the API action.";
                sendPaymentStatus("Error", null, null, errorMsg);
                showNeedHelp();
                break;
            case 7:
                showContentView();
                errorMsg += " - ITEM_ALREADY_OWNED = " + responseCode + " Reason: Failure to purchase since item is already owned.";
                sendPaymentStatus("Error", null, null, errorMsg);
                break;
            case 8:
                showContentView();
                errorMsg += " - ITEM_NOT_OWNED = " + responseCode + " Reason: Failure to consume since item is not owned.";
                sendPaymentStatus("Error", null, null, errorMsg);
                showNeedHelp();
                break;
            case -2:
                showContentView();
                errorMsg += " - FEATURE_NOT_SUPPORTED = " + responseCode + " Reason: Requested feature is not supported by Play Store on the current device.";
                sendPaymentStatus("Error", null, null, errorMsg);
                showNeedHelp();
                break;
            case -3:
                showContentView();
                errorMsg += " - SERVICE_TIMEOUT = " + responseCode + " Reason: The request has reached the maximum timeout before Google Play responds.";
                sendPaymentStatus("Error", null, null, errorMsg);
                showNeedHelp();
                break;
            default:
                showContentView();
                errorMsg += " - Purchase Error";
                sendPaymentStatus("Error", null, null, errorMsg);
                showNeedHelp();
                break;
        }

    }

    /**
     * On OK (0), a user not yet marked pro gets the product marked as consumed and a "Product
     * Consumed" toast if an activity is attached.
     */
    @Override
    public final void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        int responseCode = billingResult.getResponseCode();

        if (responseCode == 0) {
            if (!PrefsUtils.isProUser()) {
                PrefsUtils.markProductConsumed();

                if (activity != null) {
                    Toast.makeText(activity, "Product Consumed", Toast.LENGTH_LONG).show();
                }
            }

        }
    }


    /**
     * Opens the help screen only while the fragment is added and visible, so callbacks that arrive
     * after the screen has gone start nothing.
     */
    public final void showNeedHelp() {
        if (isAdded() && isVisible()) {
            Intent intent = new Intent(activity, NeedHelpActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Reports "Success" only for users not yet marked pro, then shows loading and posts the first
     * product and its token to the backend. The user id is sent as an empty string when blank.
     */
    public final void activatePurchase(Purchase purchase) {
        if (!PrefsUtils.isProUser()) {
            sendPaymentStatus("Success",
                    purchase.getProducts().get(0), purchase.getOrderId(), null);
        }

        showLoading();
        ArrayList<PaymentInfo> paymentInfos = new ArrayList<>();
        paymentInfos.add(
                new PaymentInfo("stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend",
                        purchase.getProducts().get(0), purchase.getPurchaseToken())
        );

        ModelPaymentDetails modelPaymentDetails =
                new ModelPaymentDetails(paymentInfos, "android",
                        TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid()) ?
                                "" : UserSession.getInstance().getLoginData().getUserid(), 88);
        // The activation is requested only when the details report a non-null, non-zero language
        // id. Otherwise no request is sent and PaymentCallback never runs.
        if (modelPaymentDetails.getLanguageId() != null &&
                modelPaymentDetails.getLanguageId() != 0)
            PhApplication.instance.getApiRepository()
                    .individualCourseActivate(modelPaymentDetails)
                    .enqueue(new PaymentCallback(this, purchase));
    }

    /**
     * Maps a status to an event type. "VerifiedSuccess" gives "PaymentVerifiedSuccess" and
     * "Success" gives "PurchasedSuccess", both keeping the id and token. Any other status gives
     * "PurchasedError" and drops them. For example, ("Error", "p1", "o1", "x") sends only Status
     * and Error.
     */
    public final void sendPaymentStatus(String status, String id, String token, String error) {
        if (status.equals("VerifiedSuccess")) {
            sendAnalytics("PaymentVerifiedSuccess", status, id, token, error);
        } else if (status.equals("Success")) {
            sendAnalytics("PurchasedSuccess", status, id, token, error);
        } else {
            sendAnalytics("PurchasedError", status, null, null, error);
        }
    }

    /**
     * Builds the event map and pushes it as "stackDevFlavor" plus the type, for example
     * "stackDevFlavorPurchasedError".
     */
    public final void sendAnalytics(String type, String success,
                                    String productId,
                                    String currentPlaystoreAccount, String errorMsg) {
        Map<String, Object> map = new HashMap<>();

        // Source and Status are always sent. ProductId, OrderId, Error and Language are added only
        // when not empty.
        map.put("Source", getTrackingInfo().source);
        map.put("Status", success);
        if (!TextUtils.isEmpty(productId)) {
            map.put("ProductId", productId);
        }
        // This parameter is stored under "OrderId", and the callers pass the purchase's order id
        // in it.
        if (!TextUtils.isEmpty(currentPlaystoreAccount)) {
            map.put("OrderId", currentPlaystoreAccount);
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            map.put("Error", errorMsg);
        }
        if (!TextUtils.isEmpty(getTrackingInfo().language)) {
            map.put("Language", getTrackingInfo().language);
        }
        PhApplication.instance.analytics.pushEvent(
                "stackDevFlavor" + type, map);
    }
}
