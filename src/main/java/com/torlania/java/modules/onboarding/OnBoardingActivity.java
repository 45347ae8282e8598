/*
 * Runs the onboarding screen. initData shows a splash and, after a delay, either leaves for the
 * home screen or reveals the pager that initViews wires to the continue button, the blur view and
 * a new billing client. On the last page the continue button first starts Google sign-in through
 * signInLauncher. Once isLastPageSkipped is set or a session exists, it launches the billing flow
 * with the product details that connectBillingClient collected. onPurchasesUpdated acknowledges
 * new purchases through OnBoardingCallback or passes acknowledged ones to activatePurchase for
 * backend verification; a cancel moves on to UserTypeActivity2 and other errors open the
 * payment-failed sheet. The handler, billing client and product list are shared across these paths
 * and released in onDestroy.
 */
package com.torlania.java.modules.onboarding;

import android.widget.Toast;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.pro.billing.LifetimeOfferCard;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.home.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.BaseActivity;
import app.databinding.BlurLottieBinding;
import app.onboarding.OnBoardingCallback;
import app.onboarding.OnBoardingEndFragment;
import app.onboarding.OnBoardingFragment;
import app.onboarding.OnBoardingPageChangeListener;
import app.onboarding.OnBoardingStartFragment;
import app.onboarding.PaymentFailureClickListener;
import app.onboarding.PurchaseVerifyCallback;
import app.onboarding.SignInCallback;
import app.signup.SocialLoginViewModel;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import billing.TextEnableWatcherAlt;
import eightbitlab.com.blurview.RenderScriptBlur;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The app's first screen. A splash is shown; once onboarding was completed it goes on to the
 * home screen. Otherwise it pages through the intro (page 0) and three feature pages, each with
 * its Lottie animation, and ends on a page that signs the user in with Google and then offers pro
 * access through Play Billing; the purchase is verified with the backend. Leaving the last page
 * without buying goes on to the recommended-course step (UserTypeActivity2).
 */
public class OnBoardingActivity extends BaseActivity implements PurchasesUpdatedListener, com.android.billingclient.api.ConsumeResponseListener {

    /** Intro page plus four onboarding pages. */
    public static int pageCount = 5;
    /**
     * The splash stays up for 1500 ms, 1.5 s, before initData's delayed check runs.
     */
    private static final long SPLASH_MILLIS = 1500;

    /**
     * Set in initData and read by every view method, so initData has to have run before initViews
     * touches the pager or blur view.
     */
    public BlurLottieBinding binding;
    /** Set once Google sign-in succeeded on the last page; the button then offers pro access. */
    public boolean isLastPageSkipped = false;
    /** Set when sign-in has been started from the last page, so it starts once only. */
    public boolean billingAvailable = false;
    /**
     * Built in initViews with this activity as the purchase listener, connected by
     * connectBillingClient and ended in onDestroy.
     */
    public BillingClient billingClient;
    /**
     * Non-null once connectBillingClient has read the card; that guard keeps later selections of
     * the last page from connecting again.
     */
    public LifetimeOfferCard offerCard;
    /**
     * Filled on the main thread from the product-details query; while it is empty the last page's
     * button goes to the next step instead of buying.
     */
    public final List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
    /**
     * Created on the first sign-in attempt and reused afterwards.
     */
    public GoogleSignInClient signInClient;
    /**
     * Takes the Google token for sign-up; created in initData.
     */
    public SocialLoginViewModel viewModel;
    /**
     * Main-thread handler for the splash delay and for moving billing callbacks onto the UI
     * thread; its pending posts are dropped in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled picker only re-enables the button; no sign-up is attempted.
                if (result.getResultCode() == RESULT_CANCELED) {
                    resetLoadingState();
                    return;
                }
                try {
                    GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData())
                            .getResult(ApiException.class);
                    // The ID token is preferred; the server auth code is sent only when there is
                    // no ID token but a code came back, and if neither exists the null ID token is
                    // passed. SignInCallback receives the answer.
                    viewModel.signUpWithToken(account.getIdToken() == null && account.getServerAuthCode() != null
                            ? account.getServerAuthCode() : account.getIdToken(), new SignInCallback(this));
                } catch (ApiException e) {
                    // Any sign-in failure restores the button and clears the blur, with no further
                    // message.
                    resetLoadingState();
                }
            });

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        viewModel = new ViewModelProvider(this).get(SocialLoginViewModel.class);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.animationSplash.playAnimation();
        // Returning users skip onboarding entirely; the isFinishing check avoids starting an
        // activity from one that is already closing.
        handler.postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            if (PrefsUtils.isOnBoardingCompleted()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                // Hiding the splash layer uncovers the pager set up in initViews.
                binding.linearLayout.setVisibility(View.GONE);
            }
        }, SPLASH_MILLIS);
    }

    @Override
    public void initViews() {
        binding.viewPager.setAdapter(new OnBoardingPagerAdapter(this));
        binding.viewPager.registerOnPageChangeCallback(new OnBoardingPageChangeListener(this));
        // Four dots for five pages; the intro page hides the indicator in setupAnimations.
        binding.pageIndicator.setCount(pageCount - 1);
        binding.btnContinue.setOnClickListener(this);
        // Blurs the activity's content root, clearing each frame with the window background;
        // setLoading turns the blur on only while a sheet is up.
        binding.blurView.setupWith((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setFrameClearDrawable(getWindow().getDecorView().getBackground())
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(10f);
        setLoading(false);

        // Every purchase result for this screen arrives in onPurchasesUpdated through this
        // listener.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view != binding.btnContinue) {
            return;
        }
        int page = binding.viewPager.getCurrentItem();
        // With pageCount 5, pages 0 to 2 advance; page 3 advances to the last page, 4, only when
        // isLastPageShown returns true, and otherwise onboarding ends there.
        if (page < pageCount - 2 || (page == pageCount - 2 && isLastPageShown())) {
            binding.viewPager.setCurrentItem(page + 1);
        } else if (page == pageCount - 2) {
            openNextStep();
        } else if (!isLastPageSkipped && !UserSession.getInstance().isLoggedIn()) {
            billingAvailable = true;
            startGoogleSignIn();
        } else if (productDetailsParamsList.isEmpty()) {
            openNextStep();
        } else {
            // launchBillingFlow only reports whether the flow could start; the purchase outcome
            // arrives later in onPurchasesUpdated.
            BillingResult result = billingClient.launchBillingFlow(this,
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build());
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                logAnalyticsEvent("Error", null, null, "In App - ERROR = " + result.getResponseCode() + " Reason: " + result.getDebugMessage());
                showPaymentFailedDialog();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves one page left; only on the first page does it leave the activity.
        int page = binding.viewPager.getCurrentItem();
        if (page > 0) {
            binding.viewPager.setCurrentItem(page - 1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Drops a pending splash callback so it cannot start MainActivity after this activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    /**
     * Whether the sign-in and pro page follows the feature pages. The remote flag
     * "is_show_last_onboarding" decides once a fetch has succeeded; before that the page is shown.
     */
    public final boolean isLastPageShown() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        int status = remoteConfig.getInfo().getLastFetchStatus();
        return status == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE || status == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
                || remoteConfig.getBoolean("is_show_last_onboarding");
    }

    /** Page 0: the intro animation alone, no indicator. */
    public final void setupAnimations() {
        binding.pageIndicator.setVisibility(View.INVISIBLE);
        binding.btnContinue.setText(R.string.action_next);
        binding.ivBackground.setImageResource(R.drawable.bg_onboarding1);
        binding.layoutLastPage.setVisibility(View.GONE);
        // Every other page's animation is hidden so only the intro plays when the user comes back
        // to page 0.
        showAnimation(binding.animationIntro);
        hideAnimation(binding.lottieView7);
        hideAnimation(binding.animationPageOne);
        hideAnimation(binding.animationPageTwo);
        hideAnimation(binding.animationPageTwoEnd);
        hideAnimation(binding.animationPageThree);
        hideAnimation(binding.animationPageFour);
    }

    public final void showAnimation(LottieAnimationView view) {
        view.setVisibility(View.VISIBLE);
        // Rewinds to the start so a revisited page replays from the beginning.
        view.setProgress(0f);
        view.playAnimation();
    }

    /** Listeners go first, so that cancelling does not run a page's end action. */
    public final void hideAnimation(LottieAnimationView view) {
        view.removeAllAnimatorListeners();
        view.cancelAnimation();
        view.setVisibility(View.GONE);
    }

    public final void showLoadingState() {
        binding.btnContinue.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public final void resetLoadingState() {
        binding.btnContinue.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        // Also turns the blur off, so a cancelled or failed step clears any sheet blur too.
        setLoading(false);
    }

    /** Blurs the screen behind a sheet while it is up. */
    public final void setLoading(boolean loading) {
        binding.blurView.setBlurEnabled(loading);
        binding.blurView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public final void startGoogleSignIn() {
        showLoadingState();
        // The client is built once, asking for the email and an ID token for the server client id
        // that signUpWithToken later receives.
        if (signInClient == null) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(getString(R.string.server_client_id))
                    .build();
            signInClient = GoogleSignIn.getClient(this, options);
        }
        // When the activity is finishing nothing is launched, and the loading state set above
        // stays on.
        if (!isFinishing()) {
            signInLauncher.launch(signInClient.getSignInIntent());
        }
    }

    /**
     * Once the offer data fetched at the app's start is in, reads its card (once), connects billing
     * and asks for the price of the card's product. Called when the last page is selected.
     */
    public final void connectBillingClient() {
        ExtraProData.CardOffer cardOffer = ExtraProData.getInstance().getScratchOffer();
        // An already-read card or a missing scratch offer ends the call early.
        if (offerCard != null || cardOffer == null) {
            return;
        }
        offerCard = cardOffer.getOfferCard();
        // The card's show-price field holds the Play product id queried below, so without it there
        // is nothing to ask for.
        if (offerCard == null || TextUtils.isEmpty(offerCard.getShowPrice())) {
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // A setup failure is only logged; productDetailsParamsList stays empty and the
                // button later skips buying.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    logAnalyticsEvent("Error", null, null, "BillingSetup - " + billingResult.getResponseCode() + " Reason: " + billingResult.getDebugMessage());
                    return;
                }
                ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(offerCard.getShowPrice())
                        .setProductType(BillingClient.ProductType.INAPP).build());
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                        (result, productDetails) -> handler.post(() -> {
                            for (ProductDetails details : productDetails) {
                                // Only products with a one-time offer are kept, matching the INAPP
                                // type queried.
                                if (details.getOneTimePurchaseOfferDetails() != null) {
                                    productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(details).build());
                                }
                            }
                        }));
            }

            // A dropped connection is ignored; the list keeps whatever was already loaded.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // Each PURCHASED item is logged, then verified directly if already acknowledged or
        // acknowledged first, with OnBoardingCallback taking the acknowledgement result; pending
        // purchases are skipped.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                // Only the first product id of the purchase is logged, and later sent for
                // verification.
                logAnalyticsEvent("Success", purchase.getProducts().get(0), purchase.getOrderId(), null);
                if (purchase.isAcknowledged()) {
                    activatePurchase(purchase);
                } else {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), new OnBoardingCallback(this, purchase, 0));
                }
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Cancelling the store sheet ends onboarding rather than keeping the user on the
            // offer.
            logAnalyticsEvent("Cancelled", null, null, "In App - USER_CANCELED = " + code + " Reason: User pressed back or canceled a dialog.");
            openNextStep();
        } else {
            logAnalyticsEvent("Error", null, null, "In App - ERROR = " + code + " Reason: " + billingResult.getDebugMessage());
            showPaymentFailedDialog();
        }
    }

    /** Verifies the purchase with the backend; PurchaseVerifyCallback handles the answer. */
    public final void activatePurchase(Purchase purchase) {
        // Posted to the main thread because this can be reached from a billing callback.
        handler.post(this::showLoadingState);
        ArrayList<PaymentInfo> paymentInfoList = new ArrayList<>();
        paymentInfoList.add(new PaymentInfo(getPackageName(), purchase.getProducts().get(0), purchase.getPurchaseToken()));
        // getLoginData is dereferenced without a check, so a session is expected by now; a null or
        // empty user id is sent as an empty string.
        String userId = UserSession.getInstance().getLoginData().getUserid();
        ModelPaymentDetails paymentDetails = new ModelPaymentDetails(paymentInfoList, "android", TextUtils.isEmpty(userId) ? "" : userId, true);
        PhApplication.instance.getApiRepository().individualCourseActivate(paymentDetails)
                .enqueue(new PurchaseVerifyCallback(this, purchase));
    }

    /**
     * Only the non-null optional fields are added; a cancel, for example, sends Source, Status and
     * Error only.
     */
    public final void logAnalyticsEvent(String status, String productId, String orderId, String error) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Source", "Onboarding");
        params.put("Status", status);
        if (productId != null) {
            params.put("ProductId", productId);
        }
        if (orderId != null) {
            params.put("OrderId", orderId);
        }
        if (error != null) {
            params.put("Error", error);
        }
        PhApplication.instance.analytics.pushEvent("stackDevFlavorOnboardingPayment", params);
    }

    /** The payment-failed sheet: the user may leave an e-mail for the team to reach them. */
    public final void showPaymentFailedDialog() {
        // Loading is cleared first; the sheet's show listener then turns the blur back on.
        resetLoadingState();
        View sheetView = View.inflate(this, R.layout.bs_payment_failed, null);
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        sheet.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Not cancelable, so it closes only through the close icon or the Got it listener.
        sheet.setCancelable(false);
        sheet.setContentView(sheetView);
        // The peek height is set on the sheet's parent, the container BottomSheetBehavior is
        // attached to, which exists only after setContentView.
        BottomSheetBehavior.from((View) sheetView.getParent()).setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_460));

        ImageView closeIcon = sheetView.findViewById(R.id.ivClose);
        EditText etEmail = sheetView.findViewById(R.id.etEmail);
        ProgressBar progress = sheetView.findViewById(R.id.pbPaymentFailed);
        Button btnGotIt = sheetView.findViewById(R.id.btnGotIt);
        // The email falls back to empty when there is no login data or it has no email.
        String email = UserSession.getInstance().getLoginData() == null
                || TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail())
                ? "" : UserSession.getInstance().getLoginData().getEmail();
        // Without a known email the user is asked for one: the button starts disabled, the field
        // is shown and TextEnableWatcherAlt watches it together with the button.
        if (TextUtils.isEmpty(email)) {
            btnGotIt.setEnabled(false);
            TextView tvMsg2 = sheetView.findViewById(R.id.tvMsg2);
            tvMsg2.setText(getString(R.string.payment_failed_msg2_with_email));
            etEmail.setVisibility(View.VISIBLE);
            etEmail.addTextChangedListener(new TextEnableWatcherAlt(email, btnGotIt));
        }
        closeIcon.setOnClickListener(v -> sheet.dismiss());
        btnGotIt.setOnClickListener(new PaymentFailureClickListener(this, email, sheet, etEmail, progress, btnGotIt, 0));
        // The blur follows the sheet: on while shown, off on dismiss.
        sheet.setOnShowListener(dialog -> setLoading(true));
        sheet.setOnDismissListener(dialog -> setLoading(false));
        // A finishing activity gets no sheet, so no window is attached to a closing activity.
        if (!isFinishing()) {
            sheet.show();
        }
    }

    /** Onboarding is over: on to the recommended course. */
    public final void openNextStep() {
        // finish takes onboarding off the back stack, so back from the next step does not return
        // here.
        startActivity(new Intent(this, UserTypeActivity2.class));
        finish();
    }

    /** The intro page, the three feature pages and the last page. */
    public static final class OnBoardingPagerAdapter extends FragmentStateAdapter {

        public OnBoardingPagerAdapter(@NonNull OnBoardingActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 0 and position pageCount - 1, which is 4, have their own fragments;
            // positions 1 to 3 share OnBoardingFragment, which learns its page from the "position"
            // argument.
            if (position == 0) {
                return new OnBoardingStartFragment();
            }
            if (position == pageCount - 1) {
                return new OnBoardingEndFragment();
            }
            OnBoardingFragment fragment = new OnBoardingFragment();
            android.os.Bundle arguments = new android.os.Bundle();
            arguments.putInt("position", position);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getItemCount() {
            // The last page is counted even when isLastPageShown is false; the continue button's
            // page-3 branch keeps it from going there.
            return pageCount;
        }
    }
    @Override
    public final void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        // Response code 0 is BillingResponseCode.OK; the purchase flag is set and the toast shown
        // only while the flag was still unset.
        if (billingResult.getResponseCode() == 0) {
            if (!PrefsUtils.getPurchaseFlag()) {
                PrefsUtils.setPurchaseFlag();
                Toast.makeText(this, "Product Consumed", Toast.LENGTH_LONG).show();
            }
        }
    }
}
