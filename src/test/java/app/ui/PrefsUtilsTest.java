/*
 * Each test starts from cleared preferences and checks, through PrefsUtils, that its aliases agree
 * and that its setters and getters use the raw keys other code reads with SharedPreferences.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Helper names that stand for one stored value, and the keys that other code reads directly. */
@RunWith(RobolectricTestRunner.class)
public class PrefsUtilsTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PrefsUtils.getPreferences();
        // commit clears synchronously, so no value from another test is seen.
        prefs.edit().clear().commit();
    }

    @Test
    public void everyNameOfTheProStatusReadsThePurchaseTheSubscriptionOrThePromo() {
        // With nothing stored the user is not pro and the offer is enabled.
        assertFalse(PrefsUtils.isProUser());
        assertTrue(PrefsUtils.isOfferEnabled());

        PrefsUtils.setPremium(true);
        // One purchase flag answers all four names; the offer and the trial are then off.
        assertTrue(PrefsUtils.isPremium() && PrefsUtils.isPurchased() && PrefsUtils.isSubscribedUser() && PrefsUtils.getPurchaseFlag());
        assertFalse(PrefsUtils.isOfferActive() || PrefsUtils.isTrialAvailable());
        // The subscriptions query's answer is kept apart: no subscription leaves the purchase's pro.
        PrefsUtils.setSubscribed(false);
        assertTrue(PrefsUtils.isPro());

        PrefsUtils.markProductConsumed();
        // Consuming the product removes the purchase's pro; a subscription alone restores it.
        assertFalse(PrefsUtils.isPro());
        PrefsUtils.setSubscribed(true);
        assertTrue(PrefsUtils.isPro());
        PrefsUtils.setSubscribed(false);

        // Pro paid on the web counts too, until billing clears "promo.user" at its expiry.
        PrefsUtils.setWebPaid(true);
        assertTrue(PrefsUtils.isPremiumUser());
        PrefsUtils.setPromoUser(false);
        assertFalse(PrefsUtils.isProEnabled());
    }

    @Test
    public void settersWriteTheKeysOtherCodeReads() {
        // After both calls the key holds "42", the later value.
        PrefsUtils.setLastUpdatedTime("41");
        PrefsUtils.saveLastSyncTime("42");
        assertEquals("42", prefs.getString("sync.updatedTime", "0"));

        PrefsUtils.saveLanguageData("{\"data\":{}}");
        assertEquals("{\"data\":{}}", prefs.getString("homeData", ""));

        PrefsUtils.setSyncEnabled(true);
        assertTrue(prefs.getBoolean("sync.pending", false));

        PrefsUtils.setVisitedIntroCourse(false);
        assertFalse(prefs.getBoolean("isVisitedIntroCourse", true));

        PrefsUtils.setDiscountTriggered(true);
        assertTrue(prefs.getBoolean("discount.trigger", false));

        // apply updates the in-memory preferences at once, so the getters below read the new
        // values without waiting for the disk write.
        prefs.edit().putBoolean("tts.enable", false).putInt("app.visit.count", 3).putInt("avatar.position", 2).apply();
        assertFalse(PrefsUtils.isTtsEnabled());
        assertEquals(3, PrefsUtils.getAppVisitCount());
        assertEquals(2, PrefsUtils.getAvatarPosition());

        PrefsUtils.setAvatarUri(Uri.parse("content://photos/1"));
        // The Uri is kept as its string, and both image getters return it.
        assertEquals("content://photos/1", PrefsUtils.getProfileImage());
        assertEquals(PrefsUtils.getProfileImage(), PrefsUtils.getAvatarUrl());
    }
}
