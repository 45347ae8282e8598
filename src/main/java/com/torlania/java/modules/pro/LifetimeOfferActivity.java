/*
 * initData builds the six benefit rows, the blur and the billing client, then loadOffer fetches
 * the lifetime card. showOffer stores that card in offerCard, starts a one-second countdown when
 * its offer time is still ahead and calls connectBilling. connectBilling queries the show-price
 * and cut-price products and hands the result to OfferUpdateTask on the single-thread executor;
 * the prices come back through onPricesLoaded. The buy button routes to sign-up, retries billing
 * or launches the flow, and onPurchasesUpdated acknowledges or activates each purchase. The timer,
 * billing connection and executor are released in onDestroy.
 */
package com.torlania.java.modules.pro;

import android.widget.Toast;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.pro.ModelBillingResponse;
import com.torlania.java.models.pro.ModelOnetimeOffer;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.signup.SignUpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.BaseActivity;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.ui.UiUtils;
import billing.ButtonEnablingTextWatcher;
import billing.LifetimeOfferPurchaseCallback;
import billing.LifetimeOfferTimerTask;
import billing.OfferEmailClickListener;
import billing.OfferShowListener;
import billing.OfferUpdateTask;
import billing.OnetimeOfferAdapter;
import share.platform.TaggedCallback;
import app.databinding.LifetimePlanBaseBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The lifetime offer (reached from the pro screen with type "Offer", after the intro video on the
 * first visit). It loads the lifetime card from the backend, shows its offer, the countdown to the
 * card's offer time and the show and cut prices from Play Billing, and buys the show-price
 * product. Buying needs sign-in. A purchase is acknowledged and then activated with the backend
 * (LifetimeOfferPurchaseCallback); a failed purchase opens the payment-failed sheet, whose email
 * goes to the backend.
 */
public class LifetimeOfferActivity extends BaseActivity implements PurchasesUpdatedListener, com.android.billingclient.api.ConsumeResponseListener {
    public static final int defaultCode = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * Read by the buy button; while it is empty the button reconnects billing instead of buying.
     */
    public final ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
    /**
     * Runs OfferUpdateTask away from the billing callback; shut down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Main-thread handler used to show the failure sheet from the billing setup callback.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LifetimePlanBaseBinding binding;
    public BillingClient billingClient;
    /**
     * Set by showOffer; connectBilling and updateTimer read it, so neither may run before a card
     * is loaded.
     */
    public LifetimeOfferCard offerCard;
    /**
     * Created only when the offer time is still ahead and null otherwise, hence the null check in
     * onDestroy.
     */
    public Timer timer;

    /**
     * All setup happens in initData.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lifetime_offer);
        binding.setClickListener(this);
        binding.button.setOnClickListener(this);

        ArrayList<ModelOnetimeOffer> offerItems = new ArrayList<>();
        offerItems.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des1, getString(R.string.onetime_offer_des1), new Pair<>(R.color.color01, R.color.color02)));
        offerItems.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des2, getString(R.string.onetime_offer_des2), new Pair<>(R.color.color11, R.color.color12)));
        offerItems.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des3, getString(R.string.onetime_offer_des3), new Pair<>(R.color.color21, R.color.color22)));
        offerItems.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des4, getString(R.string.onetime_offer_des4), new Pair<>(R.color.color01, R.color.color02)));
        offerItems.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des5, getString(R.string.onetime_offer_des5), new Pair<>(R.color.color11, R.color.color12)));
        offerItems.add(new ModelOnetimeOffer(R.drawable.ic_onetime_offer_des6, getString(R.string.onetime_offer_des6), new Pair<>(R.color.color21, R.color.color22)));
        binding.rvItems.setAdapter(new OnetimeOfferAdapter(this, offerItems));
        // The strike-through flag is ORed into the existing paint flags so the cut price shows
        // crossed out without losing other flags.
        binding.tvLifetimeCutPrice.setPaintFlags(binding.tvLifetimeCutPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        Drawable windowBackground = getWindow().getDecorView().getBackground();
        // Blurs the content root; it stays off until a payment-failed sheet is shown.
        binding.blurView.setupWith((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(5f);
        setLoading(false);

        // Built before loadOffer, whose success path ends in connectBilling.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        loadOffer();
    }

    /** Fetches the lifetime card, then shows it and asks Play Billing for its prices. */
    public final void loadOffer() {
        // Content is hidden and the button disabled until the prices or an error arrive.
        showProgress();
        if (!UiUtils.isNetworkConnected(this)) {
            // When offline, the retry snackbar calls loadOffer again; the progress state stays on
            // meanwhile.
            UiUtils.showRetrySnackbar(this, getString(R.string.connect_to_internet), true, v -> loadOffer());
            return;
        }
        PhApplication.instance.getApiRepository()
                .fetchBillingLifetimeOfferIndiApp(PrefsUtils.getPreferences().getString("get.individual.app.course.name", ""),
                        PrefsUtils.getOfferQueryValue())
                .enqueue(new Callback<ModelBillingResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelBillingResponse> call, @NonNull Response<ModelBillingResponse> response) {
                        // A response counts only if it has a body with a lifetime card; anything
                        // else logs the HTTP code and shows an error without retry.
                        ModelBillingResponse body = response.body();
                        if (response.isSuccessful() && body != null && body.getModelPremiumCards() != null
                                && body.getModelPremiumCards().getLifetimeCard() != null) {
                            showOffer(body.getModelPremiumCards().getLifetimeCard());
                        } else {
                            PhApplication.instance.crashlytics.log("" + response.code());
                            hideProgress();
                            UiUtils.showRetrySnackbar(LifetimeOfferActivity.this, getString(R.string.msg_error), false, null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ModelBillingResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        hideProgress();
                        UiUtils.showRetrySnackbar(LifetimeOfferActivity.this, getString(R.string.msg_error), false, null);
                    }
                });
    }

    public final void showOffer(LifetimeOfferCard card) {
        offerCard = card;
        binding.tvDesc1.setText(card.getOffferText());
        binding.tvDiscountLifetime.setText(card.getBestValueBadgeText());
        binding.button.setText(card.getButtonText());
        // Both values are in seconds; for example an offer time of 5000 and a current time of 4000
        // leave 1000 seconds.
        long secondsLeft = card.getOfferTimer() - UiUtils.currentTimeSeconds();
        if (secondsLeft > 0) {
            // The bar's maximum is the remaining time at load, so it starts full and empties as
            // updateTimer lowers the progress.
            binding.progressTime.setMax((int) secondsLeft);
            binding.progressTime.setProgress((int) secondsLeft);
            binding.flTimer.setVisibility(View.VISIBLE);
            timer = new Timer();
            // LifetimeOfferTimerTask runs every 1000 ms with no initial delay, on the Timer's own
            // thread.
            timer.scheduleAtFixedRate(new LifetimeOfferTimerTask(this), 0, 1000);
        } else {
            binding.flTimer.setVisibility(View.GONE);
        }
        // Billing is connected only once a card is in offerCard, since the product query reads its
        // ids.
        connectBilling();
    }

    /** One countdown step: the time left to the card's offer time, until it runs out. */
    public final void updateTimer() {
        long secondsLeft = offerCard.getOfferTimer() - UiUtils.currentTimeSeconds();
        // At zero or below the timer is cancelled for good and the countdown hidden.
        if (secondsLeft <= 0) {
            timer.cancel();
            binding.flTimer.setVisibility(View.GONE);
            return;
        }
        binding.progressTime.setProgress((int) secondsLeft);
        // For example 3725 seconds left shows 01:02:05: 3725 / 3600 = 1, 3725 / 60 % 60 = 2, 3725
        // % 60 = 5.
        binding.tvTimer.setText(String.format("%02d:%02d:%02d", secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60));
    }

    public final void connectBilling() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // A setup failure is shown as a payment failure, posted to the main thread since
                // this callback may run elsewhere.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    trackPurchaseStatus("Error", null, null, "BillingSetup - " + billingResult.getResponseCode() + " Reason: " + billingResult.getDebugMessage());
                    handler.post(() -> onPurchaseFailed());
                    return;
                }
                ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
                // The show-price and cut-price ids are both queried as one-time products in one
                // request.
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(offerCard.getShowPrice())
                        .setProductType(BillingClient.ProductType.INAPP).build());
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(offerCard.getCutPrice())
                        .setProductType(BillingClient.ProductType.INAPP).build());
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                        (result, productDetails) -> executor.execute(new OfferUpdateTask(LifetimeOfferActivity.this, productDetails, offerCard, 0)));
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection only clears the progress state; the buy button's empty-list
                // branch connects again.
                hideProgress();
            }
        });
    }

    /** The prices of the card's products, from OfferUpdateTask on the main thread. */
    public final void onPricesLoaded(String showPrice, String cutPrice) {
        binding.tvLifetimePrice.setText(showPrice);
        binding.tvLifetimeCutPrice.setText(cutPrice);
        hideProgress();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.actionImage) {
            onBackPressed();
        } else if (v == binding.button) {
            // Signed-out users go to sign-up with skip.status false and source LifetimeOffer, and
            // this screen stays open beneath.
            if (!UserSession.getInstance().isLoggedIn()) {
                Intent signUp = new Intent(this, SignUpActivity.class);
                signUp.putExtra("skip.status", false);
                signUp.putExtra("source", "LifetimeOffer");
                startActivity(signUp);
            } else if (productDetailsParamsList.isEmpty()) {
                // The prices have not arrived yet: ask again.
                connectBilling();
            } else {
                // launchBillingFlow only reports whether the flow opened; the outcome comes in
                // onPurchasesUpdated.
                BillingResult result = billingClient.launchBillingFlow(this,
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build());
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    trackPurchaseStatus("Error", null, null, "In App - ERROR = " + result.getResponseCode() + " Reason: " + result.getDebugMessage());
                    onPurchaseFailed();
                }
            }
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // Only PURCHASED items are handled and pending ones are skipped; unacknowledged ones are
        // acknowledged first, with TaggedCallback, tagged 1, taking the result.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                if (purchase.isAcknowledged()) {
                    handlePurchase(purchase);
                } else {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken()).build(),
                            new TaggedCallback(this, purchase, 1));
                }
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancel is only logged and the offer stays on screen, unlike onboarding, which
            // moves on.
            trackPurchaseStatus("Cancelled", null, null, "In App - USER_CANCELED = " + code + " Reason: User pressed back or canceled a dialog.");
        } else {
            trackPurchaseStatus("Error", null, null, "In App - ERROR = " + code + " Reason: " + billingResult.getDebugMessage());
            onPurchaseFailed();
        }
    }

    /** Activates the purchase with the backend; its answer goes to LifetimeOfferPurchaseCallback. */
    public final void handlePurchase(Purchase purchase) {
        // Only the first product id is logged and sent for activation.
        trackPurchaseStatus("Success", purchase.getProducts().get(0), purchase.getOrderId(), null);
        showProgress();
        ArrayList<PaymentInfo> paymentInfoList = new ArrayList<>();
        paymentInfoList.add(new PaymentInfo(getPackageName(), purchase.getProducts().get(0), purchase.getPurchaseToken()));
        // getLoginData is used without a check, relying on the sign-in required before buying; a
        // null or empty user id is sent as an empty string.
        String userId = UserSession.getInstance().getLoginData().getUserid();
        ModelPaymentDetails paymentDetails = new ModelPaymentDetails(paymentInfoList, "android", TextUtils.isEmpty(userId) ? "" : userId, 88);
        PhApplication.instance.getApiRepository().individualCourseActivate(paymentDetails)
                .enqueue(new LifetimeOfferPurchaseCallback(this, purchase));
    }

    public final void onPurchaseFailed() {
        // Progress is cleared so the content behind the sheet is visible and the button usable
        // again.
        hideProgress();
        showPaymentFailedSheet();
    }

    public final void showPaymentFailedSheet() {
        View sheetView = View.inflate(this, R.layout.bs_payment_failed, null);
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        sheet.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Not cancelable, so it closes only through the close icon or OfferEmailClickListener.
        sheet.setCancelable(false);
        sheet.setContentView(sheetView);
        BottomSheetBehavior.from((View) sheetView.getParent()).setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_460));

        ImageView closeIcon = sheetView.findViewById(R.id.ivClose);
        EditText etEmail = sheetView.findViewById(R.id.etEmail);
        ProgressBar progress = sheetView.findViewById(R.id.pbPaymentFailed);
        Button btnGotIt = sheetView.findViewById(R.id.btnGotIt);
        String email = UserSession.getInstance().getLoginData() == null
                || TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail())
                ? "" : UserSession.getInstance().getLoginData().getEmail();
        // Without a known email the field is shown, the button starts disabled, and
        // ButtonEnablingTextWatcher watches the field together with the button.
        if (TextUtils.isEmpty(email)) {
            btnGotIt.setEnabled(false);
            TextView tvMsg2 = sheetView.findViewById(R.id.tvMsg2);
            tvMsg2.setText(getString(R.string.payment_failed_msg2_with_email));
            etEmail.setVisibility(View.VISIBLE);
            etEmail.addTextChangedListener(new ButtonEnablingTextWatcher(email, btnGotIt));
        }
        // Closing drops the blur here because no dismiss listener is set; OfferShowListener
        // handles the show side.
        closeIcon.setOnClickListener(v -> {
            setLoading(false);
            sheet.dismiss();
        });
        btnGotIt.setOnClickListener(new OfferEmailClickListener(this, email, sheet, etEmail, progress, btnGotIt, 0));
        sheet.setOnShowListener(new OfferShowListener(this, 0));
        if (!isFinishing()) {
            sheet.show();
        }
    }

    /** Blurs the screen behind a sheet. */
    public final void setLoading(boolean loading) {
        binding.blurView.setBlurEnabled(loading);
        binding.blurView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public final void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the layout's space, so the screen does not jump when
        // the content returns.
        binding.llMain.setVisibility(View.INVISIBLE);
        binding.button.setEnabled(false);
    }

    public final void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
        binding.llMain.setVisibility(View.VISIBLE);
        binding.button.setEnabled(true);
    }

    /**
     * Purchase analytics: "Success" and "VerifiedSuccess" keep the product and order, any other
     * status is reported as an error with its message.
     */
    public final void trackPurchaseStatus(String status, String productId, String orderId, String message) {
        // For example, status "Cancelled" maps to PurchasedError; empty ids and messages are left
        // out just like null ones.
        String event = status.equals("VerifiedSuccess") ? "PaymentVerifiedSuccess"
                : status.equals("Success") ? "PurchasedSuccess" : "PurchasedError";
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Source", "LifetimeOfferScreen");
        properties.put("Status", status);
        if (!TextUtils.isEmpty(productId)) {
            properties.put("ProductId", productId);
        }
        if (!TextUtils.isEmpty(orderId)) {
            properties.put("OrderId", orderId);
        }
        if (!TextUtils.isEmpty(message)) {
            properties.put("Error", message);
        }
        PhApplication.instance.analytics.pushEvent(event, properties);
    }

    @Override
    public final void onBackPressed() {
        // Back opens the home screen and closes the offer rather than returning to the previous
        // screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // The timer exists only when a countdown was started.
        if (timer != null) {
            timer.cancel();
        }
        // billingClient is built in initData, so it is set by the time the activity is destroyed.
        billingClient.endConnection();
        // shutdown lets a running OfferUpdateTask finish but accepts no new ones.
        executor.shutdown();
        super.onDestroy();
    }
    @Override
    public final void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        // Response code 0 is BillingResponseCode.OK; the flag is set and the toast shown only
        // while the flag was still unset.
        if (billingResult.getResponseCode() == 0) {
            if (!PrefsUtils.getPurchaseFlag()) {
                PrefsUtils.setPurchaseFlag();
                Toast.makeText(this, "Product Consumed", Toast.LENGTH_LONG).show();
            }
        }
    }
}
