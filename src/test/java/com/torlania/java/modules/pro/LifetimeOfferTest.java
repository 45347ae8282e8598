package com.torlania.java.modules.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.home.HomeFragment;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import backend.BackendServer;

import com.torlania.java.PhApplication;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.home.MainActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Offers: the home's pro button opens the lifetime offer (the intro video was seen before); the
 * offer shows the backend's card, billing answers unpaid, and the payment-failed sheet sends the
 * typed email to the backend. Nothing is bought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class LifetimeOfferTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build()).executeTransaction(Realm::deleteAll);
        UserSession.instance = null; // a guest
        ExtraProData.setInstance(null); // no offer data kept from an earlier test
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void homeProButtonOpensLifetimeOfferAndPaymentFailedEmailReachesBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The offer data the app loads at its start (the backend starts after the app here).
        PhApplication.instance.fetchExtraProData();
        assertTrue(waitFor(() -> ExtraProData.getInstance().getOffer() != null));
        PrefsUtils.setOnBoardingCompleted(true);
        PrefsUtils.getPreferences().edit().putBoolean("is.lifetime.offer.first.time", false).apply();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_main);
        home.binding.buttonGetPro.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LifetimeOfferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ProIllustrationHome", next.getStringExtra("source"));
        assertEquals("LEARN50", next.getStringExtra("code"));

        // The lifetime card as the backend offers it.
        LifetimeOfferActivity offer = Robolectric.buildActivity(LifetimeOfferActivity.class, next).setup().get();
        assertTrue("offer shown", waitFor(() -> "Limited time offer".contentEquals(offer.binding.tvDesc1.getText())));
        assertEquals("Best value", offer.binding.tvDiscountLifetime.getText().toString());
        assertEquals("Get lifetime access", offer.binding.button.getText().toString());

        // Billing answers unpaid: the payment-failed sheet asks a guest for an email.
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
        assertFalse(PrefsUtils.isProUser());
        assertTrue(backend.records("purchases").isEmpty());
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }
}
