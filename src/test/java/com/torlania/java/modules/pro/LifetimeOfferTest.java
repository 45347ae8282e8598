package com.torlania.java.modules.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.home.HomeFragment;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.util.LoadCallback;

import com.android.billingclient.api.BillingClient;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.models.signup.LoginData;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.signup.SignUpActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;

/**
 * Offers: the home's pro button opens the lifetime intro, whose video leads to the lifetime offer;
 * the offer shows the backend's card priced by the store (billing's stand-in); buying needs
 * sign-in; the store answers unpaid, and when the test makes the payment fail the payment-failed
 * sheet sends the typed email to the backend, or the account's own when it has one. Nothing is bought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class LifetimeOfferTest {
    @Rule
    public final StandIns backend = new StandIns();

    @Before
    public void setUp() throws Exception {
        AppData.freshInstall(); // a guest
        ExtraProData.setInstance(null); // no offer data kept from an earlier test
    }

    @Test
    public void homeProButtonLeadsThroughTheIntroToTheOfferAndPaymentFailedEmailReachesBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The offer data the app loads at its start (the backend starts after the app here).
        assertTrue(AppData.loadOffer());
        PrefsUtils.setOnBoardingCompleted(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_main);
        home.binding.buttonGetPro.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LifetimeIntroActivity.class.getName(), next.getComponent().getClassName());

        // The intro's video plays to its end (the device's part), and the offer opens with the same extras.
        LifetimeIntroActivity intro = Robolectric.buildActivity(LifetimeIntroActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, intro.binding.layoutVideo.getVisibility());
        shadowOf(intro.binding.videoView).getOnCompletionListener().onCompletion(null);
        assertTrue(intro.isFinishing());
        next = shadowOf(app).getNextStartedActivity();
        assertEquals("ProIllustrationHome", next.getStringExtra("source"));
        assertEquals("LEARN50", next.getStringExtra("code"));
        assertFalse(PrefsUtils.getPreferences().getBoolean("is.lifetime.offer.first.time", true));

        // The lifetime card as the backend offers it, priced by the store.
        LifetimeOfferActivity offer = Robolectric.buildActivity(LifetimeOfferActivity.class, next).setup().get();
        assertTrue("offer shown", waitFor(() -> "$29.99".contentEquals(offer.binding.tvLifetimePrice.getText())));
        assertEquals("$49.99", offer.binding.tvLifetimeCutPrice.getText().toString());
        assertEquals("Limited time offer", offer.binding.tvDesc1.getText().toString());
        assertEquals("Best value", offer.binding.tvDiscountLifetime.getText().toString());
        assertEquals("Get lifetime access", offer.binding.button.getText().toString());

        // A guest's Buy asks for sign-up first.
        offer.binding.button.performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LifetimeOffer", next.getStringExtra("source"));

        // Signed in (an account without an email), Buy runs the store's flow, which ends unpaid.
        LoginData login = new LoginData();
        login.setToken("token-1");
        login.setUserid("u1");
        LoadCallback saved = new LoadCallback() {
            @Override public void onLoaded() { }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
        };
        UserSession.getInstance().saveLoginData(login, saved);
        offer.binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(offer.binding.button.isEnabled());

        // The payment fails (the test answers for the store): the sheet asks for an email.
        BillingClient.answerNextFlow(6);
        offer.binding.button.performClick();
        Dialog[] sheet = {null};
        assertTrue("payment-failed sheet", waitFor(() -> (sheet[0] = ShadowDialog.getLatestDialog()) != null && sheet[0].isShowing()));
        EditText email = sheet[0].findViewById(R.id.etEmail);
        Button gotIt = sheet[0].findViewById(R.id.btnGotIt);
        assertEquals(View.VISIBLE, email.getVisibility());
        assertFalse(gotIt.isEnabled());
        // An address that is not one is refused on the sheet and not sent.
        email.setText("learner");
        gotIt.performClick();
        assertEquals(app.getString(R.string.err_invalid_email), email.getError().toString());
        assertTrue(sheet[0].isShowing());
        assertTrue(backend.records("payment-failure").isEmpty());
        email.setText("learner@example.com");
        assertTrue(gotIt.isEnabled());
        gotIt.performClick();
        assertTrue("sheet closed", waitFor(() -> !sheet[0].isShowing()));
        assertEquals(1, backend.records("payment-failure").size());
        assertEquals("learner@example.com", backend.records("payment-failure").get(0).get("email").getAsString());

        // An account with an email: the sheet asks for none, and Got it sends the one on record.
        login.setEmail("ann@example.org");
        UserSession.getInstance().saveLoginData(login, saved);
        BillingClient.answerNextFlow(6);
        offer.binding.button.performClick();
        Dialog first = sheet[0];
        assertTrue("second sheet", waitFor(() -> (sheet[0] = ShadowDialog.getLatestDialog()) != first && sheet[0].isShowing()));
        assertEquals(View.GONE, sheet[0].findViewById(R.id.etEmail).getVisibility());
        sheet[0].findViewById(R.id.btnGotIt).performClick();
        assertTrue("sheet closed", waitFor(() -> !sheet[0].isShowing()));
        assertEquals("ann@example.org", backend.records("payment-failure").get(1).get("email").getAsString());
        assertFalse(PrefsUtils.isProUser());
        assertTrue(backend.records("purchases").isEmpty());
    }
}
