package com.torlania.java.modules.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.util.LoadCallback;
import backend.BackendServer;
import billing.ProLifetimeFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.torlania.java.models.signup.LoginData;
import com.torlania.java.modules.settings.NeedHelpActivity;
import com.torlania.java.modules.signup.SignUpActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** The pro screen: the lifetime plan from the backend; buying needs sign-in; nothing is bought here. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp", shadows = ProScreenTest.PlayServicesPresent.class)
public class ProScreenTest {

    /** A phone with Play services (the screen closes without them); its billing still answers unpaid. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = BackendServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build()).executeTransaction(Realm::deleteAll);
        UserSession.instance = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private ProLifetimeFragment open() throws Exception {
        Intent intent = ProActivityV2.createIntent(app, "Settings", null, "Normal");
        assertEquals(ProActivityV2.class.getName(), intent.getComponent().getClassName());
        ProActivityV2 pro = Robolectric.buildActivity(ProActivityV2.class, intent).setup().get();
        ProLifetimeFragment plan = (ProLifetimeFragment) pro.getSupportFragmentManager().findFragmentById(R.id.fragmentProContainer);
        for (int i = 0; i < 50 && plan.billingResponse == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The lifetime plan as the backend offers it.
        assertEquals("Get lifetime access", plan.binding.lifetimeButton.getText().toString());
        assertEquals("Best value", plan.binding.tvOfferInfo1.getText().toString());
        assertEquals("Limited time offer", plan.binding.tvOfferInfoLifetime.getText().toString());
        // The store has no products to sell here: its billing answers unavailable and the screen
        // offers help.
        Intent help = shadowOf(app).getNextStartedActivity();
        for (int i = 0; i < 50 && help == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            help = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(NeedHelpActivity.class.getName(), help.getComponent().getClassName());
        return plan;
    }

    @Test
    public void aGuestIsSentToSignUpToBuy() throws Exception {
        ProLifetimeFragment plan = open();
        plan.binding.lifetimeButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ProScreenLifetime", next.getStringExtra("source"));
    }

    @Test
    public void aSignedInUserBuysNothingWhileBillingAnswersUnpaid() throws Exception {
        LoginData login = new LoginData();
        login.setToken("token-1");
        login.setUserid("u1");
        UserSession.getInstance().saveLoginData(login, new LoadCallback() {
            @Override public void onLoaded() { }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
        });
        ProLifetimeFragment plan = open();
        plan.binding.lifetimeButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Without the store's products nothing is bought.
        assertTrue(plan.productList.isEmpty());
        assertFalse(PrefsUtils.isProUser());
        assertTrue(backend.records("purchases").isEmpty());
    }
}
