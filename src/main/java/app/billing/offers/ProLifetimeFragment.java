/*
 * Shows a lifetime offer and runs its purchase. loadData creates billingClient, styles the card
 * and calls fetchOffer, which requests the offer from the app's API and hands the stored
 * billingResponse to showOffer. showOffer fills the card, starts the offer countdown and calls
 * billingClient.g, whose setup callback builds a product query for billingClient.f. A tap on the
 * buy button uses productDetailsList; purchase results then arrive in j, which hands each one to
 * handlePurchase. handlePurchase may call verifyPurchase, which reaches onPurchaseVerified
 * directly for guests or through PurchaseVerifyCallback for logged-in users. Failures along the
 * way are reported through trackPurchaseStatus and often open the help screen.
 */
package app.billing.offers;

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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.m_2;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.pro.ModelBillingResponse;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.modules.pro.ProActivityV2;
import com.torlania.java.modules.settings.NeedHelpActivity;
import com.torlania.java.modules.signup.GuestSignupActivity;

import app.databinding.LifetimeSubscriptionBinding;
import app.dialogs.ActionClickListener;
import app.course.ui.MultiActionClickListener;
import app.course.ui2.MultiActionListener;
import app.signup.UserSession;
import app.ui.base.BaseFragment;
import app.ui.util.AppUtils;
import app.ui.PrefsUtils;
import text.StringFormatUtils;
import interaction.InteractionTypeMapper;
import highlighter.HighlighterAttrs;
import billing.BillingUtils;
import callbacks.AcknowledgeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

/**
 * Passes itself as a constructor argument to billingClient and to several listener objects, so the
 * public fields below are touched both by the lifecycle methods and by those callbacks; j and k
 * are the overrides from the two implemented interfaces.
 */
public class ProLifetimeFragment extends BaseFragment
        implements m_2, i_2 {
    public static final int zero = 0;
    /**
     * Assigned in onCreateView; every UI method here reads it, so none of them may run before the
     * view has been inflated.
     */
    public LifetimeSubscriptionBinding binding;
    /**
     * Created in loadData; handlePurchase, onClick and showOffer all call into it, so they depend
     * on loadData having run first.
     */
    public com.android.billingclient.api.d_2 billingClient;
    /**
     * Offer data from the server, null until a request in fetchOffer succeeds; updateButtonUi
     * falls back to a fixed label while it is null, and onClick ignores buy taps until it is set.
     */
    public ModelBillingResponse billingResponse = null;
    /**
     * Created and started by showOffer with the milliseconds left on the offer; onDestroy cancels
     * it when it has been set.
     */
    public OfferCountDownTimer offerTimer = null;
    /**
     * Final, so the same list object is kept for the fragment's life; onClick reads it, re-running
     * fetchOffer while it is empty and otherwise passing the whole list into the flow parameters.
     */
    public final ArrayList<com.android.billingclient.api.f_2.b_2> productDetailsList = new ArrayList<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
    }

    /**
     * Does nothing; the click listeners are registered in loadData instead.
     */
    @Override
    public void setupListeners() {
        // Empty
    }

    /**
     * The main layout goes INVISIBLE rather than GONE, so it keeps its space and the screen does
     * not re-flow while the progress bar shows; hideLoader reverses both views.
     */
    public final void showLoader() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.layoutMain.setVisibility(View.INVISIBLE);
    }

    /**
     * Called by the failure branches of j, by handlePurchase for purchase.c() equal to 2, by
     * fetchOffer's onFailure and by PurchaseVerifyCallback once the server answers.
     */
    public final void hideLoader() {
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutMain.setVisibility(View.VISIBLE);
    }

    /**
     * Pushes an analytics event whose name is the fixed prefix plus event, e.g. event "Purchase"
     * is sent as "stackDevFlavorPurchase". Source, isGuest and Status are always in the map;
     * ProductId, OrderId and Error are added only when TextUtils.isEmpty finds them neither null
     * nor empty.
     */
    public final void trackEvent(
            String event,
            String status,
            String productId,
            String orderId,
            String error
    ) {
        // A fresh map per call, so values from one event never carry over into the next.
        Map<String, Object> params = new HashMap<>();
        // Casts the host activity to ProActivityV2 to read its trackingInfo, so this fragment
        // needs that activity as its host; any other host throws ClassCastException here.
        params.put("Source", ((ProActivityV2) activity).trackingInfo.source);
        // isGuest is true exactly when no user is logged in.
        params.put("isGuest", !UserSession.getInstance().isLoggedIn());
        params.put("Status", status);
        if (!TextUtils.isEmpty(productId)) {
            params.put("ProductId", productId);
        }
        if (!TextUtils.isEmpty(orderId)) {
            params.put("OrderId", orderId);
        }
        if (!TextUtils.isEmpty(error)) {
            params.put("Error", error);
        }
        // Language comes from the same trackingInfo and, like the optional ids, is left out when
        // null or empty.
        if (!TextUtils.isEmpty(((ProActivityV2) activity).trackingInfo.language)) {
            params.put("Language", ((ProActivityV2) activity).trackingInfo.language);
        }
        PhApplication.instance.analytics.pushEvent("stackDevFlavor" + event, params);
    }

    public final void trackPurchaseStatus(
            String status,
            String productId,
            String orderId,
            String error
    ) {
        // status must not be null, since equals is called on it; for example "Cancelled" from j
        // falls to the last branch and is sent as PurchasedError.
        if (status.equals("VerifiedSuccess")) {
            trackEvent("PaymentVerifiedSuccess", status, productId, orderId, error);
        } else if (status.equals("Success")) {
            trackEvent("PurchasedSuccess", status, productId, orderId, error);
        } else {
            // The error event drops productId and orderId even when callers pass them, as
            // PurchaseVerifyCallback does, so only the error text describes the failure.
            trackEvent("PurchasedError", status, null, null, error);
        }
    }

    /**
     * Last step of a successful purchase: records the verified event, sets the pro flag, then
     * leaves the screen along one of two routes.
     */
    public final void onPurchaseVerified(final Purchase purchase) {
        trackPurchaseStatus("VerifiedSuccess", purchase.b().get(0), purchase.a(), null);
        PrefsUtils.setProPurchased(true);
        if (!UserSession.getInstance().isLoggedIn()) {
            // For a user who is not logged in, the whole Purchase object is stored as Gson JSON
            // before GuestSignupActivity starts; logged-in users go to launchProActivity instead.
            PrefsUtils.savePurchaseJson(new Gson().toJson(purchase));
            activity.startActivity(new Intent(activity, GuestSignupActivity.class));
        } else {
            activity.launchProActivity(
                    "ProScreenOffer",
                    null,
                    "Offer",
                    null);
        }
        // finish runs on both branches, so the host activity closes after every verified purchase.
        activity.finish();
    }

    /**
     * Shows the loader, then switches on billingResult.a. In case 0 each purchase in a non-null
     * list goes through handlePurchase, which decides whether the loader stays up; with a null
     * list nothing further runs and the loader stays shown. Every other branch hides the loader
     * and records a cancel or error event through trackPurchaseStatus, and most of them also open
     * the help screen.
     */
    @Override
    public void j(
            @NonNull g_2 billingResult,
            List<Purchase> list
    ) {
        showLoader();
        int responseCode = billingResult.a;
        switch (responseCode) {
            case 0:
                if (list != null) {
                    for (Purchase purchase : list) {
                        handlePurchase(purchase);
                    }
                }
                break;

            case 1:
                // User pressed back or canceled the dialog
                hideLoader();
                // The cancel event is recorded only when list is non-null; with a null list the
                // loader is still hidden but nothing is sent.
                if (list != null) {
                    trackPurchaseStatus(
                            "Cancelled",
                            null,
                            null,
                            ("onPurchasesUpdated - USER_CANCELED = "
                                    + responseCode
                                    + " Reason: User pressed back or canceled a dialog."));
                }
                break;

            case 2:
                // Network connection is down
                hideLoader();
                trackPurchaseStatus(
                        "Error",
                        null,
                        null,
                        ("onPurchasesUpdated - SERVICE_UNAVAILABLE = "
                                + responseCode
                                + " Reason: Network connection is down."));
                // This branch asks the user to connect to the internet instead of opening the help
                // screen.
                AppUtils.showSnackbarWithNavPadding(
                        activity, getString(R.string.connect_to_internet), false, null);
                break;

            case 3:
                // Billing API version is not supported for the type requested
                hideLoader();
                trackPurchaseStatus(
                        "Error",
                        null,
                        null,
                        ("onPurchasesUpdated - BILLING_UNAVAILABLE = "
                                + responseCode
                                + " Reason: Billing API version is not supported for the type requested."));
                openNeedHelp();
                break;

            case 4:
                // Requested product is not available for purchase
                hideLoader();
                trackPurchaseStatus(
                        "Error",
                        null,
                        null,
                        ("onPurchasesUpdated - ITEM_UNAVAILABLE = "
                                + responseCode
                                + " Reason: Requested product is not available for purchase."));
                openNeedHelp();
                break;

            case 5:
                // Invalid arguments provided to the API. Application not correctly signed or set up for
                // In-app Billing in Google Play.
                hideLoader();
                trackPurchaseStatus(
                        "Error",
                        null,
                        null,
                        ("onPurchasesUpdated - DEVELOPER_ERROR = "
                                + responseCode
                                + " Reason: Invalid arguments provided to the API. Application not"
                                + " correctly signed or set up for In-app Billing in Google Play."));
                openNeedHelp();
                break;

            case 6:
                // Fatal error during the API action
                hideLoader();
                trackPurchaseStatus(
                        "Error",
                        null,
                        null,
                        ("onPurchasesUpdated - ERROR = "
                                + responseCode
                                + " Reason: Fatal error during the API action."));
                openNeedHelp();
                break;

            // Like the cancel branch, already-owned records its event but opens no help screen.
            case 7:
                // Failure to purchase since item is already owned
                hideLoader();
                trackPurchaseStatus(
                        "Error",
                        null,
                        null,
                        ("onPurchasesUpdated - ITEM_ALREADY_OWNED = "
                                + responseCode
                                + " Reason: Failure to purchase since item is already owned."));
                break;

            case 8:
                // Failure to consume since item is not owned
                hideLoader();
                trackPurchaseStatus(
                        "Error",
                        null,
                        null,
                        ("onPurchasesUpdated - ITEM_NOT_OWNED = "
                                + responseCode
                                + " Reason: Failure to consume since item is not owned."));
                openNeedHelp();
                break;

            case -3:
                // The request has reached the maximum timeout before Google Play responds
                hideLoader();
                trackPurchaseStatus(
                        "Error",
                        null,
                        null,
                        ("onPurchasesUpdated - SERVICE_TIMEOUT = "
                                + responseCode
                                + " Reason: The request has reached the maximum timeout before Google"
                                + " Play responds."));
                openNeedHelp();
                break;

            case -2:
                // Requested feature is not supported by Play Store on the current device
                hideLoader();
                trackPurchaseStatus(
                        "Error",
                        null,
                        null,
                        ("onPurchasesUpdated - FEATURE_NOT_SUPPORTED = "
                                + responseCode
                                + " Reason: Requested feature is not supported by Play Store on the"
                                + " current device."));
                openNeedHelp();
                break;

            case -1:
                // Play Store service is not connected now - potentially transient state.
                hideLoader();
                trackPurchaseStatus(
                        "Error",
                        null,
                        null,
                        ("onPurchasesUpdated - SERVICE_DISCONNECTED = "
                                + responseCode
                                + " Reason: Play Store service is not connected now -"
                                + " potentially transient state."));
                openNeedHelp();
                break;

            default:
                // Other scenarios
                hideLoader();
                // Any code not listed above lands here with a generic text that carries no code
                // value.
                trackPurchaseStatus("Error", null, null, "onPurchasesUpdated - Purchase Error");
                openNeedHelp();
                break;
        }
    }

    /**
     * Handles the purchase
     *
     * @param purchase Purchase to be handled
     */
    public final void handlePurchase(final Purchase purchase) {
        // A null purchase is ignored. purchase.c() picks the path: 1 leads to acknowledgement or
        // verification, 2 only hides the loader, and 0 or any other value does nothing, so the
        // loader j showed stays up.
        if (purchase != null) {
            switch (purchase.c()) {
                case 1:
                    // When purchase.e() is false, the params are built from purchase.d() and sent
                    // through billingClient.c with an AcknowledgeListener holding this fragment
                    // and the purchase; only when it is true does verification start here.
                    if (!purchase.e()) {
                        com.android.billingclient.api.a_2.a_3 acknowledgePurchaseParams =
                                new com.android.billingclient.api.a_2.a_3();
                        acknowledgePurchaseParams.a = purchase.d();
                        billingClient.c(
                                acknowledgePurchaseParams.a(),
                                new AcknowledgeListener(1, this, purchase));
                    } else {
                        verifyPurchase(
                                purchase); // Server side verification goes here - update UI on success
                    }
                    break;

                case 2:
                    hideLoader();
                    break;

                case 0:
                    break;
            }
        }
    }

    /**
     * Sends purchase to server API for verification
     *
     * @param purchase Details of purchase
     */
    public final void verifyPurchase(final Purchase purchase) {
        // PurchasedSuccess is recorded only while PrefsUtils.isPro() is false. Guests skip the
        // server and go straight to onPurchaseVerified; logged-in users get a ModelPaymentDetails
        // sent to individualCourseActivate, and PurchaseVerifyCallback finishes the flow with the
        // reply.
        if (!PrefsUtils.isPro()) {
            trackPurchaseStatus("Success", purchase.b().get(0), purchase.a(), null);
        }
        if (UserSession.getInstance().isLoggedIn()) {
            showLoader();
            // A single PaymentInfo, built from the app's package id, the first element of
            // purchase.b() and purchase.d(); get(0) throws if that list is empty.
            final List<PaymentInfo> paymentInfos = new ArrayList<>();
            paymentInfos.add(
                    new PaymentInfo(
                            "stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend",
                            purchase.b().get(0),
                            purchase.d()));
            final ModelPaymentDetails modelPaymentDetails =
                    new ModelPaymentDetails(
                            paymentInfos,
                            "android",
                            android.support.v4.media.a_2.k() ? "" : InteractionTypeMapper.getInteractionType(),
                            88);

            // With a language id that is null or 0 the method returns without calling the API, so
            // the loader shown above stays visible and onPurchaseVerified is not reached.
            if (modelPaymentDetails.getLanguageId() == null
                    || modelPaymentDetails.getLanguageId() == 0) {
                return;
            }

            // The request runs asynchronously; PurchaseVerifyCallback gets this fragment and the
            // purchase so it can hide the loader and then continue or report on the reply.
            PhApplication.instance
                    .getApiRepository()
                    .individualCourseActivate(modelPaymentDetails)
                    .enqueue(new PurchaseVerifyCallback(this, purchase));
        } else {
            // The else belongs to the login check, so guests reach onPurchaseVerified with no
            // server call.
            onPurchaseVerified(purchase);
        }
    }

    /**
     * Acts only when billingResult.a is 0 and the app is not pro: it then clears the pro status
     * and, if the activity is still set, shows a "Product Consumed" toast.
     */
    @Override
    public void k(g_2 billingResult) {
        if (billingResult.a == 0) {
            if (!PrefsUtils.isPro()) {
                PrefsUtils.clearProStatus();
                if (activity != null) {
                    Toast.makeText(activity, "Product Consumed", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Starts the help screen only while the fragment is added and visible, so error branches that
     * fire after the user has left the screen start nothing.
     */
    public final void openNeedHelp() {
        if (isAdded()
                && isVisible()) {
            startActivity(new Intent(activity, NeedHelpActivity.class));
        }
    }

    /**
     * Tells the three clickable views apart by identity: the lifetime card only refreshes its
     * styling through updateButtonUi, the FAQ text posts an EventBus event, and only the buy
     * button can start a purchase.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.layoutLifetime) {
            updateButtonUi();
        } else if (v == binding.lifetimeButton) {
            // Buy taps do nothing until fetchOffer has stored a response that has premium cards.
            if (billingResponse != null
                    && billingResponse.getModelPremiumCards() != null) {
                // Used only for the Purchase event; it is the lifetime card's actual-price value,
                // the same value showOffer puts in its first product builder.
                final String productId =
                        billingResponse.getModelPremiumCards().getLifetimeCard().getActualPrice();

                // An empty list means no product details are there yet, so the tap reloads the
                // offer instead of buying.
                if (productDetailsList.size() == 0) {
                    fetchOffer();
                } else {
                    f_2.a_2 flowParamsBuilder = new f_2.a_2();
                    flowParamsBuilder.b(productDetailsList);
                    f_2 productDetailsParamsList = flowParamsBuilder.a();

                    // Launch the billing flow
                    g_2 billingResult =
                            billingClient.e(requireActivity(), productDetailsParamsList);

                    // billingClient.e returns a result right away; when its a is 0 a Purchase
                    // event with status Success is tracked, otherwise the error event carries both
                    // a and b of that result and the help screen opens.
                    if (billingResult.a == 0) {
                        // When the app is already pro, billingClient.b is also called with an
                        // "inapp" builder and a MultiActionListener built with 4 and this
                        // fragment.
                        if (PrefsUtils.isPro()) {
                            com.android.billingclient.api.o_2.a_2 builder =
                                    new com.android.billingclient.api.o_2.a_2();
                            builder.a = "inapp";
                            billingClient.b(builder.a(), new MultiActionListener(4, this));
                        }
                        trackEvent("Purchase", "Success", productId, null, null);
                    } else {
                        trackPurchaseStatus(
                                "Error",
                                null,
                                null,
                                ("In App - ERROR = " + billingResult.a + " Reason: " + billingResult.b));
                        openNeedHelp();
                    }
                }
            }
        } else if (v == binding.tvFaq) {
            // Posts a HighlighterAttrs built from null and 501 on the default EventBus;
            // subscribers elsewhere handle the FAQ tap.
            EventBus.getDefault()
                    .post(
                            HighlighterAttrs.create(
                                    null, 501));
        }
    }

    /**
     * Inflates through DataBindingUtil so binding is ready for loadData and onClick; attachToRoot
     * is false because the fragment manager attaches the returned view itself.
     */
    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pro_lifetime, container, false);
        return binding.getRoot();
    }

    /**
     * Cancels the offer countdown only if showOffer has created one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (offerTimer != null) {
            offerTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops the shimmer on the lifetime card each time the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        binding.shimmerViewLifetime.stopShimmer();
    }

    /**
     * Creates billingClient from true, the activity and this fragment, styles the card, wires the
     * click targets, sets the default button label and then calls fetchOffer. It throws when
     * activity is null, so it must run only while the fragment has an activity.
     */
    @Override
    public void loadData() {

        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        billingClient = new com.android.billingclient.api.d_2(true, activity, this);

        // The width is set from a dimension resource, and requestLayout is needed so the changed
        // layout params take effect.
        binding.cardView.getLayoutParams().width =
                (int) getResources().getDimension(R.dimen.dimen_250);
        binding.cardView.requestLayout();
        binding.cardView.setBackgroundColor(
                ContextCompat.getColor(activity, android.R.color.transparent));
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's existing paint flags while drawing the
        // cut price struck through.
        binding.textCutPrice.setPaintFlags(
                binding.textCutPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // All three clickable views route to this fragment's onClick.
        binding.layoutLifetime.setOnClickListener(this);

        binding.lifetimeButton.setOnClickListener(this);
        binding.tvFaq.setOnClickListener(this);
        // updateButtonUi runs before fetchOffer, so with billingResponse still null the button
        // first gets the default label.
        updateButtonUi();
        fetchOffer();
    }

    /**
     * Resets the card to its base look (offer hidden, discount gone, fixed elevation and
     * translation), then sets the button text and shows the offer layout again only while the
     * offer is still running. Before any offer has loaded, the button shows the get_lifetime_pro
     * string.
     */
    public final void updateButtonUi() {
        // Update CardView Elevation
        final int dimenElevation = getResources().getDimensionPixelSize(R.dimen.dimen_02);
        final int dimenTranslation = getResources().getDimensionPixelSize(R.dimen.dimen_03);

        binding.offerLayout.setVisibility(View.INVISIBLE);
        binding.tvDiscountLifetime.setVisibility(View.GONE);
        binding.cardView.setCardElevation(dimenElevation);
        binding.cardView.setTranslationZ(dimenTranslation);

        if (billingResponse == null) {
            binding.lifetimeButton.setText(R.string.get_lifetime_pro);
        } else {
            binding.lifetimeButton.setText(
                    billingResponse.getModelPremiumCards().getLifetimeCard().getButtonText());
            // getOfferTimer is compared with the current time in seconds, so it holds an end time,
            // not a duration; e.g. an end of 1,000,600 at a current time of 1,000,000 keeps the
            // offer shown.
            if (AppUtils.currentTimeSeconds()
                    < billingResponse.getModelPremiumCards().getLifetimeCard().getOfferTimer()) {
                binding.offerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs its checks in order: a pro user is sent to the pro screen and this activity finishes;
     * with no network a snackbar appears with a MultiActionClickListener attached; without Play
     * Services a toast shows and the activity finishes; otherwise the offer request is enqueued.
     */
    public final void fetchOffer() {
        if (PrefsUtils.isPro()) {
            activity.openProActivity("ProLifeTime", null);
            activity.finish();
        } else {
            // The loader goes up before the network check; within this method only onFailure below
            // hides it again.
            showLoader();
            if (AppUtils.isNetworkAvailable(activity)) {
                if (AppUtils.isPlayServicesAvailable(activity)) {
                    PhApplication.instance
                            .getApiRepository()
                            .fetchBillingLifetimeOfferIndiApp(
                                    PrefsUtils.getPreferences()
                                            .getString("get.individual.app.course.name", ""),
                                    PrefsUtils.getLanguageId())
                            .enqueue(
                                    new Callback<ModelBillingResponse>() {
                                        @Override
                                        public void onResponse(
                                                @NonNull Call<ModelBillingResponse> call,
                                                @NonNull Response<ModelBillingResponse> response) {

                                            // On an HTTP success the body is stored and showOffer
                                            // runs; on an error status the message is logged and a
                                            // generic error snackbar shows, with the loader left
                                            // as it is.
                                            if (response.isSuccessful()) {
                                                billingResponse = response.body();
                                                showOffer();
                                            } else {
                                                PhApplication.instance
                                                        .logger
                                                        .log(
                                                                StringFormatUtils.buildString("")
                                                                        .append(response.message())
                                                                        .toString());
                                                AppUtils.showSnackbarWithNavPadding(
                                                        activity, getString(R.string.msg_error), false, null);
                                            }
                                        }

                                        @Override
                                        public void onFailure(
                                                @NonNull Call<ModelBillingResponse> call,
                                                @NonNull Throwable throwable) {
                                            hideLoader();
                                            throwable.printStackTrace();
                                            AppUtils.showSnackbarWithNavPadding(
                                                    activity, getString(R.string.msg_error), false, null);
                                        }
                                    });
                } else {
                    // Without Play Services the activity closes after the toast, so no offer is
                    // requested.
                    AppUtils.showToast(activity, getString(R.string.missing_play_services));
                    activity.finish();
                }
            } else {
                AppUtils.showSnackbarWithNavPadding(
                        activity,
                        getString(R.string.connect_to_internet),
                        true,
                        new MultiActionClickListener(6, this));
            }
        }
    }

    /**
     * Fills the card from billingResponse and starts the countdown while the offer runs. It then
     * calls billingClient.g with an e_2 listener: its a switches on the setup result and, on 0,
     * builds the product query, while its b calls g again with the same listener.
     */
    public final void showOffer() {
        // Returns at once when no response is stored; a response without premium cards or without
        // a lifetime card skips only the badge text.
        if (billingResponse == null) {
            return;
        } else if (billingResponse.getModelPremiumCards() == null
                || billingResponse.getModelPremiumCards().getLifetimeCard() == null) {
            // Do nothing
        } else {
            binding.tvOfferInfo1.setText(
                    billingResponse.getModelPremiumCards().getLifetimeCard().getBestValueBadgeText());
        }
        // Show OfferCard if offer timer has not expired yet
        if (AppUtils.currentTimeSeconds()
                < billingResponse.getModelPremiumCards().getLifetimeCard().getOfferTimer()) {
            // Remaining time in seconds, then milliseconds for the countdown: an end of 1,000,600
            // at a current time of 1,000,000 gives 600 seconds, which becomes 600,000 ms.
            long offerTimer =
                    billingResponse.getModelPremiumCards().getLifetimeCard().getOfferTimer()
                            - AppUtils.currentTimeSeconds();
            binding.offerLayout.setVisibility(View.VISIBLE);
            offerTimer = offerTimer * 1000;
            this.offerTimer = new OfferCountDownTimer(this, offerTimer);
            this.offerTimer.start();
        } else {
            binding.offerLayout.setVisibility(View.INVISIBLE);
        }
        // Button label and offer text are set from the card whether or not the offer is still
        // running.
        binding.lifetimeButton.setText(
                billingResponse.getModelPremiumCards().getLifetimeCard().getButtonText());
        binding.tvOfferInfoLifetime.setText(
                billingResponse.getModelPremiumCards().getLifetimeCard().getOffferText());

        // Without a network the billing client is left alone, and the snackbar gets an
        // ActionClickListener built with 17 and this fragment.
        if (AppUtils.isNetworkAvailable(activity)) {
            billingClient.g(
                    new e_2() {

                        @Override
                        public void a(@NonNull g_2 billingResult) {
                            // Unlike j, none of these branches touches the loader; they record an
                            // event under a BillingSetup label and, for most codes, open the help
                            // screen.
                            int responseCode = billingResult.a;
                            switch (responseCode) {
                                case 0:
                                    BillingUtils.endConnection(billingClient);
                                    // Returns without any query when the response has no premium
                                    // cards.
                                    if (billingResponse.getModelPremiumCards() == null) return;

                                    List<com.android.billingclient.api.n_2.b_2> productList = new ArrayList<>();
                                    final LifetimeOfferCard lifetimeCard =
                                            billingResponse.getModelPremiumCards().getLifetimeCard();
                                    // Two product entries are built, both typed "inapp": the
                                    // actual-price value first and the cut-price value second;
                                    // without a lifetime card the list stays empty and is still
                                    // sent.
                                    if (lifetimeCard != null) {
                                        com.android.billingclient.api.n_2.b_2.a_2 builder =
                                                new com.android.billingclient.api.n_2.b_2.a_2();
                                        builder.a = lifetimeCard.getActualPrice();
                                        builder.b = "inapp";
                                        productList.add(builder.a());

                                        com.android.billingclient.api.n_2.b_2.a_2 builder2 =
                                                new com.android.billingclient.api.n_2.b_2.a_2();
                                        builder2.a = lifetimeCard.getCutPrice();
                                        builder2.b = "inapp";
                                        productList.add(builder2.a());
                                    }

                                    com.android.billingclient.api.n_2.a_2 productDetailsParamsBuilder =
                                            new com.android.billingclient.api.n_2.a_2();
                                    productDetailsParamsBuilder.a(productList);
                                    com.android.billingclient.api.n_2 productDetailsParams =
                                            new com.android.billingclient.api.n_2(productDetailsParamsBuilder);

                                    billingClient.f(
                                            productDetailsParams,
                                            new com.facebook.login.j_2(3, ProLifetimeFragment.this, lifetimeCard));
                                    break;
                                case 1:
                                    // User pressed back or canceled a dialog
                                    trackPurchaseStatus(
                                            "Cancelled",
                                            null,
                                            null,
                                            ("BillingSetup - USER_CANCELED = "
                                                    + responseCode
                                                    + " Reason: User pressed back or canceled a dialog."));
                                    break;
                                case 2:
                                    // Network connection is down
                                    trackPurchaseStatus(
                                            "Error",
                                            null,
                                            null,
                                            ("BillingSetup - SERVICE_UNAVAILABLE = "
                                                    + responseCode
                                                    + " Reason: Network connection is down."));
                                    // This is the only setup branch that shows the
                                    // connect-to-internet snackbar.
                                    AppUtils.showSnackbarWithNavPadding(
                                            activity, getString(R.string.connect_to_internet), false, null);
                                    break;
                                case 3:
                                    // Billing API version is not supported for the type requested
                                    trackPurchaseStatus(
                                            "Error",
                                            null,
                                            null,
                                            ("BillingSetup - BILLING_UNAVAILABLE = "
                                                    + responseCode
                                                    + " Reason: Billing API version is not supported for the"
                                                    + " type requested."));
                                    openNeedHelp();
                                    break;
                                case 4:
                                    // Requested product is not available for purchase
                                    trackPurchaseStatus(
                                            "Error",
                                            null,
                                            null,
                                            ("BillingSetup - ITEM_UNAVAILABLE = "
                                                    + responseCode
                                                    + " Reason: Requested product is not available for purchase."));
                                    openNeedHelp();
                                    break;
                                case 5:
                                    // Invalid arguments provided to the API. Application not correctly signed
                                    // or set up for
                                    // In-app Billing in Google Play.
                                    trackPurchaseStatus(
                                            "Error",
                                            null,
                                            null,
                                            ("BillingSetup - DEVELOPER_ERROR = "
                                                    + responseCode
                                                    + " Reason: Invalid arguments provided to the API."
                                                    + " Application not correctly signed or set up for In-app"
                                                    + " Billing in Google Play."));
                                    openNeedHelp();
                                    break;
                                case 6:
                                    // Fatal error during the API action
                                    trackPurchaseStatus(
                                            "Error",
                                            null,
                                            null,
                                            ("BillingSetup - ERROR = "
                                                    + responseCode
                                                    + " Reason: Fatal error during the API action."));
                                    openNeedHelp();
                                    break;
                                // Like the cancel branch, already-owned only records the event and
                                // opens no help screen.
                                case 7:
                                    // Failure to purchase since item is already owned
                                    trackPurchaseStatus(
                                            "Error",
                                            null,
                                            null,
                                            ("BillingSetup - ITEM_ALREADY_OWNED = "
                                                    + responseCode
                                                    + " Reason: Failure to purchase since item is already"
                                                    + " owned."));
                                    break;
                                case 8:
                                    // Failure to consume since item is not owned
                                    trackPurchaseStatus(
                                            "Error",
                                            null,
                                            null,
                                            ("BillingSetup - ITEM_NOT_OWNED = "
                                                    + responseCode
                                                    + " Reason: Failure to consume since item is not owned."));
                                    openNeedHelp();
                                    break;
                                case -3:
                                    // The request has reached the maximum timeout before Google Play responds
                                    trackPurchaseStatus(
                                            "Error",
                                            null,
                                            null,
                                            ("BillingSetup - SERVICE_TIMEOUT = "
                                                    + responseCode
                                                    + " Reason: The request has reached the maximum timeout"
                                                    + " before Google Play responds."));
                                    openNeedHelp();
                                    break;
                                case -2:
                                    // Requested feature is not supported by Play Store on the current device
                                    trackPurchaseStatus(
                                            "Error",
                                            null,
                                            null,
                                            ("BillingSetup - FEATURE_NOT_SUPPORTED = "
                                                    + responseCode
                                                    + " Reason: Requested feature is not supported by Play"
                                                    + " Store on the current device."));
                                    openNeedHelp();
                                    break;
                                case -1:
                                    // Play Store service is not connected now - potentially transient state.
                                    trackPurchaseStatus(
                                            "Error",
                                            null,
                                            null,
                                            ("BillingSetup - SERVICE_DISCONNECTED = "
                                                    + responseCode
                                                    + " Reason: Play Store service is not connected now -"
                                                    + " potentially transient state."));
                                    openNeedHelp();
                                    break;
                                default:
                                    // Other scenario
                                    trackPurchaseStatus("Error", null, null, "BillingSetup - Purchase Error");
                                    openNeedHelp();
                                    break;
                            }
                        }

                        // Passes this same listener back to g, so each further attempt is handled
                        // by the same switch in a.
                        @Override
                        public void b() {
                            // Retry the connection
                            billingClient.g(this);
                        }
                    });
        } else {
            AppUtils.showSnackbarWithNavPadding(
                    activity,
                    getString(R.string.connect_to_internet),
                    true,
                    new ActionClickListener(17, this));
        }
    }
}
