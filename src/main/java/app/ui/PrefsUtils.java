package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;

import app.signup.UserSession;

import com.torlania.java.PhApplication;

import java.util.Currency;
import java.util.Locale;

/**
 * The app's preferences: one SharedPreferences file and the helpers that read and write its keys.
 * Several helper names stand for one stored value; each alias delegates to one method, so every
 * name reads and writes the same key. Keys that other code also reads directly are the ones named
 * here.
 */
public final class PrefsUtils {
    public static final String PREFS_NAME = "app.preferences";

    public static final String KEY_PRO = "is.pro.user";
    public static final String KEY_SUBSCRIBED = "is.subscribed";
    public static final String KEY_PROMO_USER = "promo.user";
    public static final String KEY_ONETIME_PURCHASED = "onetime.purchased";
    public static final String KEY_PURCHASE_JSON = "purchase.json";
    public static final String KEY_DISCOUNT_TRIGGER = "discount.trigger";
    public static final String KEY_COUPON_PENDING = "coupon.pending";
    public static final String KEY_SYNC_UPDATED_TIME = "sync.updatedTime";
    public static final String KEY_SYNC_PENDING = "sync.pending";
    public static final String KEY_HOME_DATA = "homeData";
    public static final String KEY_VISITED_INTRO_COURSE = "isVisitedIntroCourse";
    public static final String KEY_VISITED_NIGHT_MODE_TUTORIAL = "isVisitedNightModeTutorial";
    public static final String KEY_APP_VISIT_COUNT = "app.visit.count";
    public static final String KEY_AVATAR_POSITION = "avatar.position";
    public static final String KEY_PROFILE_PIC = "profile.pic";
    public static final String KEY_TTS = "tts.enable";
    public static final String KEY_RATED = "isRated";
    public static final String KEY_CURRENT_COURSE = "currentOngoingCourseId";
    public static final String KEY_THEME = "theme.mode";
    public static final String KEY_THEME_CHANGED = "theme.changed";
    public static final String KEY_LOGIN_TYPE = "login.type";
    public static final String KEY_USER_NAME = "user.name";
    public static final String KEY_ONBOARDING_COMPLETED = "onboarding.completed";
    public static final String KEY_APP_RESET = "app.reset";
    public static final String KEY_NOTIFICATION = "is.notification.enabled";
    public static final String KEY_UPDATE_NOTIFICATION = "is.notification.update.enabled";
    public static final String KEY_NEW_COURSE_NOTIFICATION = "newCourseNoti";

    private PrefsUtils() {
    }

    public static SharedPreferences getPreferences() {
        return PhApplication.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs() {
        return getPreferences();
    }

    public static SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    private static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    private static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    // ---- Pro status: bought in the app (subscription or lifetime) or granted by the backend ----

    /**
     * Pro means a purchase recorded here (an in-app product, or a subscription as the store's
     * subscriptions query last answered) or a promotion granted by the backend ("promo.user",
     * which billing clears once "promo.expiretime" has passed).
     */
    public static boolean isPro() {
        return getPreferences().getBoolean(KEY_PRO, false) || getPreferences().getBoolean(KEY_SUBSCRIBED, false)
                || getPreferences().getBoolean(KEY_PROMO_USER, false);
    }

    private static void setPro(boolean pro) {
        putBoolean(KEY_PRO, pro);
    }

    /**
     * A consumed product or a failed verification takes the purchase back.
     */
    public static void clearProStatus() {
        setPro(false);
    }

    public static boolean isProUser() { return isPro(); }
    public static boolean isPremium() { return isPro(); }
    public static boolean isPremiumUser() { return isPro(); }
    public static boolean isProEnabled() { return isPro(); }
    public static boolean isSubscribed() { return isPro(); }
    public static boolean isSubscribedUser() { return isPro(); }
    public static boolean isPurchased() { return isPro(); }
    public static boolean getPurchaseFlag() { return isPro(); }
    public static boolean getProStatus() { return isPro(); }
    public static boolean isOfferPending() { return isPro(); }

    public static void setPremium(boolean pro) { setPro(pro); }
    public static void setProUser(boolean pro) { setPro(pro); }
    public static void setSubscribed(boolean subscribed) { putBoolean(KEY_SUBSCRIBED, subscribed); }
    public static void setPurchased(boolean pro) { setPro(pro); }
    public static void setProPurchased(boolean pro) { setPro(pro); }
    public static void setPurchaseFlag(boolean pro) { setPro(pro); }

    public static void setPurchaseFlag() { clearProStatus(); }
    public static void resetPurchase() { clearProStatus(); }
    public static void markProductConsumed() { clearProStatus(); }
    public static void refreshPurchases() { clearProStatus(); }
    public static void resetPurchaseState() { clearProStatus(); }
    public static void onVerificationFailed() { clearProStatus(); }
    public static void resetPaymentState() { clearProStatus(); }
    public static void clearPendingState() { clearProStatus(); }

    /**
     * Pro granted by the backend (paid on the web, or the status sent with the course prices).
     */
    public static void setPromoUser(boolean promo) {
        putBoolean(KEY_PROMO_USER, promo);
    }

    public static void setWebPaid(boolean promo) { setPromoUser(promo); }
    public static void setProStatus(boolean promo) { setPromoUser(promo); }

    public static void setOnetimePurchased(boolean purchased) {
        putBoolean(KEY_ONETIME_PURCHASED, purchased);
    }

    public static void setPaymentCheckFlag(boolean purchased) { setOnetimePurchased(purchased); }

    /**
     * A verified purchase made before sign-in, kept as JSON for the sign-up that follows.
     */
    public static void savePurchaseJson(String json) {
        putString(KEY_PURCHASE_JSON, json);
    }

    // ---- Offers, trials and discounts ----

    /**
     * Offers and the free trial are shown to users who have not bought pro; whether an offer
     * exists is the backend's answer (ExtraProData.getOffer()).
     */
    public static boolean isOfferEnabled() {
        return !isPro();
    }

    public static boolean isOfferActive() { return isOfferEnabled(); }
    public static boolean isOfferEligible() { return isOfferEnabled(); }
    public static boolean isProMember() { return isOfferEnabled(); }
    public static boolean isTrialAvailable() { return isOfferEnabled(); }
    public static boolean getOfferQueryValue() { return isTrialAvailable(); }
    public static boolean getLanguageId() { return isTrialAvailable(); }

    /**
     * Once the special discount has been shown, discount coupons are no longer notified.
     */
    public static void setDiscountTriggered(boolean triggered) {
        putBoolean(KEY_DISCOUNT_TRIGGER, triggered);
    }

    public static boolean isDiscountTriggered() {
        return getPreferences().getBoolean(KEY_DISCOUNT_TRIGGER, false);
    }

    /**
     * Set while a posted coupon or discount notification is the latest one.
     */
    public static void setCouponPending(boolean pending) {
        putBoolean(KEY_COUPON_PENDING, pending);
    }

    public static void setDiscountPending(boolean pending) { setCouponPending(pending); }

    /**
     * The currency code sent with feedback and payment reports, from the device's locale.
     */
    public static String getCurrentCountry() {
        try {
            return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static String getClientInfo() { return getCurrentCountry(); }
    public static String getClientDetails() { return getCurrentCountry(); }
    public static String getDeviceInfo() { return getCurrentCountry(); }
    public static String getUserToken() { return getCurrentCountry(); }
    public static String getAppVersion() { return getCurrentCountry(); }

    // ---- Notification switches (written by the settings screens under the same keys) ----

    public static boolean isNotificationEnabled() {
        return getPreferences().getBoolean(KEY_NOTIFICATION, true);
    }

    public static boolean isUpdateNotificationEnabled() {
        return getPreferences().getBoolean(KEY_UPDATE_NOTIFICATION, true);
    }

    public static boolean isNewCourseNotificationEnabled() {
        return getPreferences().getBoolean(KEY_NEW_COURSE_NOTIFICATION, true);
    }

    public static boolean isDiscountEnabled() { return isNotificationEnabled(); }
    public static boolean isUpdateEnabled() { return isUpdateNotificationEnabled(); }
    public static boolean isCourseAddEnabled() { return isNewCourseNotificationEnabled(); }

    // ---- Progress sync and the home data cache ----

    public static void setSyncUpdatedTime(String updatedTime) {
        putString(KEY_SYNC_UPDATED_TIME, updatedTime);
    }

    public static void setUpdatedTime(String updatedTime) { setSyncUpdatedTime(updatedTime); }
    public static void setLastUpdatedTime(String updatedTime) { setSyncUpdatedTime(updatedTime); }
    public static void setLastSyncTime(String updatedTime) { setSyncUpdatedTime(updatedTime); }
    public static void saveLastSyncTime(String updatedTime) { setSyncUpdatedTime(updatedTime); }

    /**
     * True while progress waits to be sent (no network when a quiz ended); MainActivity sends it.
     */
    public static void setSyncPending(boolean pending) {
        putBoolean(KEY_SYNC_PENDING, pending);
    }

    public static void setSyncEnabled(boolean pending) { setSyncPending(pending); }

    /**
     * The last course listing from the backend, as JSON.
     */
    public static void saveCourseData(String json) {
        putString(KEY_HOME_DATA, json);
    }

    public static void saveLanguageData(String json) { saveCourseData(json); }

    // ---- User and login ----

    public static boolean isLoggedIn() {
        return UserSession.getInstance().isLoggedIn();
    }

    public static boolean isSignedIn() { return isLoggedIn(); }

    /**
     * "Email" or "Google".
     */
    public static void setLoginType(String type) {
        putString(KEY_LOGIN_TYPE, type);
    }

    public static String getLoginType() {
        return getPreferences().getString(KEY_LOGIN_TYPE, "");
    }

    public static void setSignInType(String type) { setLoginType(type); }
    public static String getSignInType() { return getLoginType(); }

    public static void setUserName(String name) {
        putString(KEY_USER_NAME, name);
    }

    public static String getUserName() {
        return getPreferences().getString(KEY_USER_NAME, "");
    }

    /**
     * The photo of the Google account, shown when no avatar is chosen.
     */
    public static void setProfilePhoto(Uri uri) {
        putString(KEY_PROFILE_PIC, uri.toString());
    }

    public static String getProfilePic() {
        return getPreferences().getString(KEY_PROFILE_PIC, null);
    }

    public static void savePhotoUri(Uri uri) { setProfilePhoto(uri); }
    public static void setAvatarUri(Uri uri) { setProfilePhoto(uri); }
    public static void saveProfilePhotoUri(Uri uri) { setProfilePhoto(uri); }
    public static void setProfileImageUri(Uri uri) { setProfilePhoto(uri); }
    public static String getProfileImage() { return getProfilePic(); }
    public static String getAvatarUrl() { return getProfilePic(); }

    /**
     * The chosen avatar; callers check contains(KEY_AVATAR_POSITION) first.
     */
    public static int getAvatarPosition() {
        return getPreferences().getInt(KEY_AVATAR_POSITION, 0);
    }

    // ---- App state ----

    public static int getAppVisitCount() {
        return getPreferences().getInt(KEY_APP_VISIT_COUNT, 0);
    }

    /**
     * The language of the course last opened; 0 when none.
     */
    public static int getCurrentLanguageId() {
        return getPreferences().getInt(KEY_CURRENT_COURSE, 0);
    }

    public static void setVisitedIntroCourse(boolean visited) {
        putBoolean(KEY_VISITED_INTRO_COURSE, visited);
    }

    public static boolean shouldSkipIntro() {
        return getPreferences().getBoolean(KEY_VISITED_INTRO_COURSE, true);
    }

    public static void setVisitedNightModeTutorial(boolean visited) {
        putBoolean(KEY_VISITED_NIGHT_MODE_TUTORIAL, visited);
    }

    public static void setOnBoardingCompleted(boolean completed) {
        putBoolean(KEY_ONBOARDING_COMPLETED, completed);
    }

    /** Read by the first screen: a later start skips onboarding. */
    public static boolean isOnBoardingCompleted() {
        return getPreferences().getBoolean(KEY_ONBOARDING_COMPLETED, false);
    }

    public static void setAppReset(boolean reset) {
        putBoolean(KEY_APP_RESET, reset);
    }

    /**
     * After the preferences are cleared, the shown theme goes back to the stored default (day).
     */
    public static void resetDefaults() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * "night" or "day".
     */
    public static String getThemeMode() {
        return getPreferences().getString(KEY_THEME, "day");
    }

    public static void setThemeMode(String mode) {
        putString(KEY_THEME, mode);
    }

    public static String getNightMode() { return getThemeMode(); }

    public static void setThemeChanged(boolean changed) {
        putBoolean(KEY_THEME_CHANGED, changed);
    }

    public static boolean isTtsEnabled() {
        return getPreferences().getBoolean(KEY_TTS, true);
    }

    public static boolean isRated() {
        return getPreferences().getBoolean(KEY_RATED, false);
    }

    public static boolean isRatingDone() { return isRated(); }

    /**
     * Images load with the shared transition only on devices with little memory.
     */
    public static boolean isLowEndDevice() {
        return ((ActivityManager) PhApplication.instance.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();
    }

    public static boolean isEnabled() { return isLowEndDevice(); }
    public static boolean shouldApplyOptions() { return isLowEndDevice(); }
}
