package com.torlania.java.modules.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.signup.LoginResponseCallback;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.util.LoadCallback;
import billing.ProLifetimeFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonObject;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.LoginResponse;
import com.torlania.java.models.signup.ModelSignUpEmail;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.signup.SignUpActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import retrofit2.Call;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.Screens;
import testing.StandIns;

/**
 * The pro screen from the home screen's Pro tab: the lifetime plan from the backend, priced by the
 * store (billing's stand-in); buying needs sign-in; the store answers unpaid unless the test pays,
 * and a paid purchase is acknowledged and activated with the backend; the store's purchases
 * restore pro.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp", shadows = ProScreenTest.PlayServicesPresent.class)
public class ProScreenTest {

    /** A phone with Play services (the screen closes without them). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        /**
         * Both overloads are shadowed, so whichever one the screen calls reports Play services as
         * available.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Rule
    public final StandIns backend = new StandIns();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh install as a guest, and clearing ExtraProData drops any
        // offer data an earlier test left in its static instance.
        app = RuntimeEnvironment.getApplication();
        AppData.freshInstall();
        ExtraProData.setInstance(null);
    }

    /**
     * Can run more than once per test: each call builds a new MainActivity and ProActivityV2 and
     * repeats every check on the plan.
     */
    private ProLifetimeFragment openFromProTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clearing the queue makes the tab click's intent the next one taken, whatever
        // MainActivity started while idling.
        shadowOf(app).clearNextStartedActivities();
        main.mainBinding.tabLayout.getTabAt(2).view.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ProActivityV2.class.getName(), intent.getComponent().getClassName());
        ProActivityV2 pro = Robolectric.buildActivity(ProActivityV2.class, intent).setup().get();
        ProLifetimeFragment plan = (ProLifetimeFragment) pro.getSupportFragmentManager().findFragmentById(R.id.fragmentProContainer);
        // The lifetime plan as the backend offers it, priced by the store.
        assertTrue("plan shown", waitFor(() -> plan.binding.layoutMain.getVisibility() == View.VISIBLE));
        assertEquals("$29.99", plan.binding.tvLifetimePrice.getText().toString());
        assertEquals("$49.99", plan.binding.textCutPrice.getText().toString());
        assertEquals("Get lifetime access", plan.binding.lifetimeButton.getText().toString());
        assertEquals("Best value", plan.binding.tvOfferInfo1.getText().toString());
        assertEquals(1, plan.productList.size());
        // The tab's intent was taken above, so any intent still queued would be an extra screen
        // opened by the plan.
        assertNull("no help screen", shadowOf(app).getNextStartedActivity());
        return plan;
    }

    @Test
    public void aGuestIsSentToSignUpToBuyAndReadsTheFaq() throws Exception {
        ProLifetimeFragment plan = openFromProTab();
        plan.binding.lifetimeButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ProScreenLifetime", next.getStringExtra("source"));

        // The FAQ link shows the four questions.
        plan.binding.tvFaq.performClick();
        ProActivityV2 pro = (ProActivityV2) plan.getActivity();
        // Idling lets the FAQ list lay out. A RecyclerView attaches only the rows it lays out, so
        // four children with a fourth of non-zero height means all four questions are on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, pro.binding.layoutHeader.getVisibility());
        assertEquals(4, pro.binding.recyclerView.getChildCount());
        assertTrue(pro.binding.recyclerView.getChildAt(3).getHeight() > 0);
    }

    @Test
    public void aSignedInBuyEndsUnpaidUnlessTheStoreIsPaidAndARestoreKeepsPro() throws Exception {
        // Signing up first makes Buy run the store's flow instead of starting SignUpActivity.
        signUp();
        ProLifetimeFragment plan = openFromProTab();
        // The store's own answer: the flow ends cancelled, nothing is bought, no help screen.
        plan.binding.lifetimeButton.performClick();
        // One second of main-looper time lets the billing callbacks finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, plan.binding.layoutMain.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(PrefsUtils.isProUser());
        assertTrue(backend.records("purchases").isEmpty());

        // Paid by the test: the purchase is acknowledged, activated with the backend, and the user is pro.
        BillingClient.answerNextFlow(BillingClient.BillingResponseCode.OK);
        plan.binding.lifetimeButton.performClick();
        // Activation goes through the backend after the flow returns, so the test polls isProUser.
        assertTrue("activated", waitFor(PrefsUtils::isProUser));
        List<JsonObject> purchases = backend.records("purchases");
        assertEquals(1, purchases.size());
        JsonObject paid = purchases.get(0).getAsJsonArray("paymentInfo").get(0).getAsJsonObject();
        assertEquals("lifetime_offer", paid.get("product_id").getAsString());
        assertEquals(UserSession.getInstance().getLoginData().getUserid(), purchases.get(0).get("userId").getAsString());
        assertEquals(ProMemberActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        List<Purchase> owned = new ArrayList<>();
        // A second BillingClient queries the store's in-app purchases; idling the main looper
        // delivers the listener's list into owned.
        BillingClient.newBuilder(app).build().queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build(), (result, list) -> owned.addAll(list));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, owned.size());
        assertTrue(owned.get(0).isAcknowledged());
        // The store's purchase token must equal the one sent to the backend, which ties the
        // activation to this purchase.
        assertEquals(paid.get("purchase_token").getAsString(), owned.get(0).getPurchaseToken());

        // The pro mark lost (as on a reinstall): reopening the pro screen asks the store, which still
        // holds the lifetime product, and the subscriptions' answer that follows leaves pro in place.
        PrefsUtils.clearProStatus();
        assertFalse(PrefsUtils.isProUser());
        // openFromProTab's checks must still pass for a user who has lost pro, and opening the
        // screen triggers the store query that restores it.
        openFromProTab();
        assertTrue("restored", waitFor(PrefsUtils::isProUser));
        // Running the remaining queued work before the last check catches a later answer that
        // would clear pro again.
        Screens.idle();
        assertTrue(PrefsUtils.isProUser());
    }

    /** An account of the backend, signed up and logged in through the app's login callback. */
    private static void signUp() throws Exception {
        ModelSignUpEmail signUp = new ModelSignUpEmail();
        signUp.setName("Ann Lee");
        signUp.setEmail("ann@example.org");
        signUp.setPassword("secret-pass");
        // call.execute() runs the request synchronously on the test thread, and its response goes
        // straight to LoginResponseCallback.onResponse, so the session is saved before signUp
        // returns; onError throws, so any failure fails the test.
        Call<LoginResponse> call = PhApplication.instance.getApiRepository().signUpViaEmail(signUp);
        new LoginResponseCallback(new LoadCallback() {
            @Override public void onLoaded() { }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
        }).onResponse(call, call.execute());
        assertTrue(UserSession.getInstance().isLoggedIn());
    }
}
