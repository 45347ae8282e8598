/*
 * Shows a pro offer that arrives as JSON in the starting intent, fills the screen from it, and
 * then connects to Play Billing to look up the offer's products. initData parses the offer and
 * builds the billing client before it calls startBilling, and the product query's answer goes to
 * TaggedCallback. The buy button launches the purchase flow only once productDetailsParamsList
 * holds entries; otherwise it reruns billing setup. Finished purchases arrive in
 * onPurchasesUpdated, are acknowledged if needed, and then go to verifyPurchase. showProgress and
 * hideProgress disable and re-enable the button around each step, and outcomes are reported
 * through reportPurchaseResult.
 */
package com.torlania.java.modules.pro;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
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
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.pro.ModelProButton;
import com.torlania.java.models.pro.ModelProOffer1;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.modules.signup.SignUpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.content.Intent;

import app.base.BaseActivity;
import app.certificate.ui.BottomSheetActionListener;
import app.certificate.ui.ProOfferShowListener;
import app.signup.UserSession;
import billing.BackgroundImageTarget;
import billing.ButtonEnablingTextWatcher;
import billing.PaymentEmailClickListener;
import billing.PurchaseVerifyCallback;
import share.platform.TaggedCallback;
import app.databinding.ActivityProOffer1Binding;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * A dynamic pro offer (ModelProOffer1, Gson JSON in the "offer" extra): background image, title,
 * the centre section's points and a buy button with the price of the offer's show-price product.
 * Buying needs sign-in; a purchase is acknowledged and verified with the backend
 * (PurchaseVerifyCallback), and a failure opens the payment-failed sheet. Leaving asks first with
 * the offer's exit dialog.
 */
public class ProOffer1Activity extends BaseActivity implements PurchasesUpdatedListener {
    public static final int UNUSED_INT = 0;
    public static final int classInit = 0;

    /**
     * Nothing in this class adds to this list. While it is empty, a tap on the buy button runs
     * startBilling again instead of launching the purchase flow, and its entries are passed
     * unchanged to launchBillingFlow.
     */
    public final ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
    /**
     * The only call made on it in this class is the shutdown in onDestroy, which ends its single
     * worker thread when the screen goes away.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Billing callbacks post their UI work through this handler so that views and dialogs are
     * touched only on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ActivityProOffer1Binding binding;
    /**
     * Built at the end of initData with this activity as the purchases listener. It stays null
     * when the offer fails to parse, which is why onDestroy checks it.
     */
    public BillingClient billingClient;
    /**
     * Set from the "offer" extra. Gson yields null for a missing or empty extra, and then initData
     * finishes the screen at once.
     */
    public ModelProOffer1 offer;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_offer1);
        binding.setClickListener(this);
        // Returning here skips the view setup and billing setup, so billingClient stays null for
        // onDestroy.
        offer = new Gson().fromJson(getIntent().getStringExtra("offer"), ModelProOffer1.class);
        if (offer == null) {
            finish();
            return;
        }
        // The blur samples the content root and uses the window background as its frame clear.
        // setLoaderVisible(false) then turns it off and hides it until a sheet needs it.
        Drawable windowBackground = getWindow().getDecorView().getBackground();
        binding.blurView.setupWith((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(5f);
        setLoaderVisible(false);

        // Glide loads the image asynchronously and hands it to BackgroundImageTarget when it is
        // ready.
        Glide.with(this).load(offer.getBgImgUrl()).into(new BackgroundImageTarget(this));
        if (offer.getModelTitle() != null) {
            binding.textTitle.setText(Html.fromHtml(offer.getModelTitle().getText()));
        }
        if (offer.getModelCenterSection() != null) {
            // Each point becomes one HTML line made of the bullet, a space, the text and a <br/>.
            // For example, bullet "•" with points ["A","B"] gives "• A<br/>• B<br/>". A null
            // points list still sets empty text.
            StringBuilder points = new StringBuilder();
            if (offer.getModelCenterSection().getPoints() != null) {
                for (String point : offer.getModelCenterSection().getPoints()) {
                    points.append(offer.getModelCenterSection().getBulletPoint()).append(' ').append(point).append("<br/>");
                }
            }
            binding.textPoints.setText(Html.fromHtml(points.toString()));
        }
        if (offer.getModelProButton() != null) {
            binding.button.setText(offer.getModelProButton().getButtonText());
        }
        // enablePendingPurchases lets pending purchases be reported, but onPurchasesUpdated acts
        // only on those already in the PURCHASED state.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        startBilling();
    }

    /** Connects billing and asks for the price of the offer's show-price product. */
    public final void startBilling() {
        // The progress is shown first so the buy button is disabled while billing connects. The
        // disconnect and setup-failure paths below call hideProgress again.
        showProgress();
        ModelProButton proButton = offer.getModelProButton();
        if (proButton == null) {
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any setup code other than OK is reported with its code and debug message, and
                // the failure sheet is then posted to the main thread.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    reportPurchaseResult("Error", null, null, "BillingSetup - " + billingResult.getResponseCode() + " Reason: " + billingResult.getDebugMessage());
                    handler.post(() -> showPaymentFailedDialog());
                    return;
                }
                // Both product IDs from the button config go into one query as one-time in-app
                // products.
                ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(proButton.getShowPrice())
                        .setProductType(BillingClient.ProductType.INAPP).build());
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(proButton.getCutPrice())
                        .setProductType(BillingClient.ProductType.INAPP).build());
                // The prices reach the screen through PurchaseUpdateTask and OfferUpdateTask.
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                        new TaggedCallback(ProOffer1Activity.this, proButton, 3));
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect only re-enables the button. If product details have not arrived,
                // the next tap calls startBilling, which connects again.
                handler.post(() -> hideProgress());
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imgClose) {
            onBackPressed();
        } else if (v == binding.button) {
            // A guest is sent to sign-up with skip.status false and this screen as the source, and
            // no purchase starts on this tap.
            if (!UserSession.getInstance().isLoggedIn()) {
                Intent signUp = new Intent(this, SignUpActivity.class);
                signUp.putExtra("skip.status", false);
                signUp.putExtra("source", "ProOffer1");
                startActivity(signUp);
            } else if (productDetailsParamsList.isEmpty()) {
                startBilling();
            } else {
                BillingResult result = billingClient.launchBillingFlow(this,
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build());
                // launchBillingFlow returns at once. A non-OK code means the flow never opened, so
                // the failure is reported and the sheet is shown directly, because onClick already
                // runs on the main thread.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    reportPurchaseResult("Error", null, null, "In App - ERROR = " + result.getResponseCode() + " Reason: " + result.getDebugMessage());
                    showPaymentFailedDialog();
                }
            }
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // An OK code that comes with a null list matches neither this branch nor the cancel
        // branch, so it ends in the error branch below.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending and other non-purchased states are skipped and nothing is reported for
                // them.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                if (purchase.isAcknowledged()) {
                    verifyPurchase(purchase);
                } else {
                    // An unacknowledged purchase is verified only after the acknowledgement
                    // succeeds, and the verification is posted to the main thread because it
                    // updates views. A failed acknowledgement ends the flow for that purchase.
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken()).build(),
                            result -> {
                                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    handler.post(() -> verifyPurchase(purchase));
                                }
                            });
                }
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancel is reported as such, and no failure sheet is shown.
            reportPurchaseResult("Cancelled", null, null, "In App - USER_CANCELED = " + code + " Reason: User pressed back or canceled a dialog.");
        } else {
            reportPurchaseResult("Error", null, null, "In App - ERROR = " + code + " Reason: " + billingResult.getDebugMessage());
            showPaymentFailedDialog();
        }
    }

    /** Verifies the purchase with the backend; the answer goes to PurchaseVerifyCallback. */
    public final void verifyPurchase(Purchase purchase) {
        // This Success report is sent before the backend answers. The first product ID stands for
        // the whole purchase, both here and in the PaymentInfo.
        reportPurchaseResult("Success", purchase.getProducts().get(0), purchase.getOrderId(), null);
        showProgress();
        ArrayList<PaymentInfo> paymentInfoList = new ArrayList<>();
        paymentInfoList.add(new PaymentInfo(getPackageName(), purchase.getProducts().get(0), purchase.getPurchaseToken()));
        String userId = UserSession.getInstance().getLoginData().getUserid();
        // TextUtils.isEmpty treats a null ID as empty, so the backend gets "" instead of null.
        ModelPaymentDetails paymentDetails = new ModelPaymentDetails(paymentInfoList, "android", TextUtils.isEmpty(userId) ? "" : userId, 88);
        // The call runs asynchronously, and PurchaseVerifyCallback receives both this activity and
        // the purchase to handle the answer.
        PhApplication.instance.getApiRepository().individualCourseActivate(paymentDetails)
                .enqueue(new PurchaseVerifyCallback(this, purchase));
    }

    public final void showPaymentFailedDialog() {
        // The buy button is re-enabled first so the user can try again after closing the sheet.
        hideProgress();
        View sheetView = View.inflate(this, R.layout.bs_payment_failed, null);
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        sheet.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Because the sheet cannot be cancelled, it closes only through the close icon or the
        // got-it button listeners.
        sheet.setCancelable(false);
        sheet.setContentView(sheetView);
        BottomSheetBehavior.from((View) sheetView.getParent()).setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_460));

        ImageView closeIcon = sheetView.findViewById(R.id.ivClose);
        EditText etEmail = sheetView.findViewById(R.id.etEmail);
        ProgressBar progress = sheetView.findViewById(R.id.pbPaymentFailed);
        Button btnGotIt = sheetView.findViewById(R.id.btnGotIt);
        // Missing login data and an empty email both resolve to "", which decides whether the
        // sheet asks for an email.
        String email = UserSession.getInstance().getLoginData() == null
                || TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail())
                ? "" : UserSession.getInstance().getLoginData().getEmail();
        // When no email is known, the got-it button starts disabled, the explanation text changes
        // and the email field appears. ButtonEnablingTextWatcher receives the button so that
        // typing can enable it.
        if (TextUtils.isEmpty(email)) {
            btnGotIt.setEnabled(false);
            TextView tvMsg2 = sheetView.findViewById(R.id.tvMsg2);
            tvMsg2.setText(getString(R.string.payment_failed_msg2_with_email));
            etEmail.setVisibility(View.VISIBLE);
            etEmail.addTextChangedListener(new ButtonEnablingTextWatcher(email, btnGotIt));
        }
        closeIcon.setOnClickListener(new BottomSheetActionListener(this, sheet, 4));
        btnGotIt.setOnClickListener(new PaymentEmailClickListener(this, email, sheet, etEmail, progress, btnGotIt));
        sheet.setOnShowListener(new ProOfferShowListener(this, 2));
        // Showing a dialog on a finishing activity can throw a BadTokenException, so the sheet is
        // skipped in that case.
        if (!isFinishing()) {
            sheet.show();
        }
    }

    /** Blurs the screen behind a sheet. */
    public final void setLoaderVisible(boolean visible) {
        binding.blurView.setBlurEnabled(visible);
        binding.blurView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.button.setEnabled(false);
    }

    public final void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
        binding.button.setEnabled(true);
    }

    public final void hideLoading() {
        hideProgress();
    }

    /** Purchase analytics, as on the other offer screens. */
    public final void reportPurchaseResult(String status, String productId, String orderId, String message) {
        // "VerifiedSuccess" maps to PaymentVerifiedSuccess and "Success" to PurchasedSuccess.
        // Every other status, including "Cancelled", maps to PurchasedError.
        String event = status.equals("VerifiedSuccess") ? "PaymentVerifiedSuccess"
                : status.equals("Success") ? "PurchasedSuccess" : "PurchasedError";
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Source", "ProOffer1");
        properties.put("Status", status);
        // Null and empty values are both left out of the event properties.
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
        // When there is no offer or no exit dialog, back behaves normally. The close icon goes
        // through this same path.
        if (offer == null || offer.getModelExitDialog() == null) {
            super.onBackPressed();
            return;
        }
        // The positive button only dismisses the dialog and keeps the offer open, while the
        // negative button finishes the screen.
        new AlertDialog.Builder(this)
                .setTitle(offer.getModelExitDialog().getTitle())
                .setPositiveButton(offer.getModelExitDialog().getPossitiveBtn(), (dialog, which) -> dialog.dismiss())
                .setNegativeButton(offer.getModelExitDialog().getNegativeBtn(), (dialog, which) -> finish())
                .show();
    }

    @Override
    public void onDestroy() {
        // The client is null when initData returned early because the offer failed to parse.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        executor.shutdown();
        super.onDestroy();
    }
}
