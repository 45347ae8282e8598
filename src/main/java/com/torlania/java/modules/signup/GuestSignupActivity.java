/*
 * Holds a guest who bought pro on a screen whose only content is a non-cancellable sign-up sheet
 * with a blur behind it. startSignIn creates the Google sign-in client once and launches its
 * intent, and the launcher hands the result to FaqListener. verifyPendingPurchase reads the
 * purchase saved in preferences and sends it to the backend with the signed-in user's ID, with the
 * answer going to PurchaseVerifyCallback. goToProgressSync ends the flow by opening the sync
 * screen and closing this task's activities.
 */
package com.torlania.java.modules.signup;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.modules.language.ProgressSyncActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.BaseActivity;
import app.course.ui.DialogActionClickListener;
import app.dialogs.BottomSheetClickListener;
import app.dialogs.OnBoardingDialogShowListener;
import app.signup.PurchaseVerifyCallback;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.work.FaqListener;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Reached after a guest bought pro: a sheet asks them to sign in with Google so the purchase can
 * be tied to an account (or to go on without). After sign-in the stored purchase is sent to the
 * backend, then the progress sync screen follows.
 */
public class GuestSignupActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public BlurView blurView;
    public ProgressBar progressBar;
    public GoogleSignInClient signInClient;
    /**
     * The launcher is registered while the activity is constructed, as the Activity Result API
     * requires.
     */
    public final ActivityResultLauncher<android.content.Intent> signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new FaqListener(0, this));

    @Override
    public void initData() {
        setContentView(R.layout.activity_guest_signup);
        blurView = findViewById(R.id.blur_view);
        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    public void initViews() {
        blurView.setupWith((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setFrameClearDrawable(getWindow().getDecorView().getBackground())
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(10f);
        // The progress bar starts hidden, so the first thing the user sees is the sheet.
        hideLoading();
        showSignUpSheet();
    }

    public final void showSignUpSheet() {
        View sheetView = View.inflate(this, R.layout.bs_guest_signup, null);
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        // Because the sheet cannot be cancelled, back and outside taps do nothing, and only the
        // two button listeners can act on it.
        sheet.setCancelable(false);
        sheet.setContentView(sheetView);
        sheetView.findViewById(R.id.btnSignIn).setOnClickListener(new DialogActionClickListener(6, this, sheet));
        sheetView.findViewById(R.id.btnLater).setOnClickListener(new BottomSheetClickListener(this, sheet, 3));
        sheet.setOnShowListener(new OnBoardingDialogShowListener(this, 4));
        if (!isFinishing()) {
            sheet.show();
        }
    }

    /** Blurs the screen while the sheet is up. */
    public final void setContentVisible(boolean visible) {
        blurView.setBlurEnabled(visible);
        blurView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setLoadingState(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public final void hideLoading() {
        setLoadingState(false);
    }

    public final void startSignIn() {
        // The progress bar is turned on here and is not turned off in this method.
        setLoadingState(true);
        // The client is built on the first attempt and reused on later ones.
        if (signInClient == null) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(getString(R.string.server_client_id))
                    .build();
            signInClient = GoogleSignIn.getClient(this, options);
        }
        signInLauncher.launch(signInClient.getSignInIntent());
    }

    /** Sends the purchase kept from before sign-in to the backend under the new account. */
    public final void verifyPendingPurchase() {
        // A missing key makes getString return null, and Gson returns null for it. The guest then
        // goes straight to progress sync with nothing sent.
        Purchase purchase = new Gson().fromJson(PrefsUtils.getPreferences().getString(PrefsUtils.KEY_PURCHASE_JSON, null), Purchase.class);
        if (purchase == null) {
            goToProgressSync();
            return;
        }
        setLoadingState(true);
        ArrayList<PaymentInfo> paymentInfoList = new ArrayList<>();
        // Only the first product ID of the stored purchase is sent.
        paymentInfoList.add(new PaymentInfo(getPackageName(), purchase.getProducts().get(0), purchase.getPurchaseToken()));
        String userId = UserSession.getInstance().getLoginData().getUserid();
        // A null or empty user ID is sent as "". Unlike the offer screen, no extra number is
        // passed to ModelPaymentDetails.
        ModelPaymentDetails paymentDetails = new ModelPaymentDetails(paymentInfoList, "android", TextUtils.isEmpty(userId) ? "" : userId);
        PhApplication.instance.getApiRepository().addPaymentDetails(paymentDetails)
                .enqueue(new PurchaseVerifyCallback(this, purchase));
    }

    public final void goToProgressSync() {
        // The intro course is recorded as visited before the screen changes.
        PrefsUtils.setVisitedIntroCourse(true);
        startActivity(new Intent(this, ProgressSyncActivity.class));
        // finishAffinity closes this activity and the ones below it in the same task, so back from
        // the sync screen does not lead back here.
        ActivityCompat.finishAffinity(this);
    }

    /**
     * The activity argument is not read. Only null values are left out, so an empty string still
     * becomes a property.
     */
    public static void reportPurchase(GuestSignupActivity activity, String status, String productId, String orderId, String error) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Source", "GuestPro");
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
        // The event name stays the same for every status, so the outcome is carried only by the
        // Status property.
        PhApplication.instance.analytics.pushEvent("stackDevFlavorPurchase", params);
    }
}
