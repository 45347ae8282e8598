/*
 * Gathers many unrelated callbacks into one final class, with a fixed set of shared instances that
 * differ only in the int t passed to the constructor. Methods that switch on t pick a branch for
 * each instance, and the other methods act the same for all of them. The largest method handles a
 * billing purchase query. It records whether an auto-renewing subscription exists and may send the
 * last purchase to the server for verification. It then clears an expired promo flag. The other
 * members rebuild objects from a Bundle, choose factory arrays, forward listener calls or return
 * fixed results.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import b2.s_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.l_2;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.modules.settings.SubSettingsActivity;
import com.torlania.java.repository.network.ApiRepository;
import com.google.android.exoplayer2.c0_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.source.p_2;
import com.google.android.exoplayer2.t_2;
import com.google.android.exoplayer2.v_2;

import f5.m_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import o8.j_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.promo.PaymentVerifyCallback;
import app.promo.PromoBilling;
import r6.o_2;
import app.signup.UserSession;
import app.ui.PrefsUtils;

public final class b implements Interpolator, s_2.a_2, l_2, o8.c_2, w4.s_2.a_2, o_2.a_2, com.google.android.exoplayer2.f_2.a_2, r6.g_2, m_2, ya.f_2.a_2, o8.f_2 {
    public static final b u = new b(0);
    public static final b v = new b(1);
    public static final b w = new b(2);
    public static final b x = new b(3);
    public static final b y = new b(4);
    public static final b z = new b(6);
    public static final b A = new b(7);
    public static final b B = new b(8);
    public static final b C = new b(9);
    public static final b D = new b(10);
    public static final b E = new b(11);
    public static final b F = new b(12);
    public static final b G = new b(13);
    public static final b H = new b(14);
    public static final b I = new b(15);
    public static final b J = new b(16);
    public static final b K = new b(17);
    /**
     * Branch selector, fixed at construction. The shared instances use 0–4 and 6–17, so no
     * instance is built with 5.
     */
    public final int t;

    public b(int i) {
        this.t = i;
    }

    /**
     * Chooses by t. 12 gives an n5.g_2 built with 0, 13 gives a p5.e_2, and any other value gives
     * a q5.a_2. A new one-element array is made on each call.
     */
    public final f5.h_2[] a() {
        switch (this.t) {
            case 12:
                return new f5.h_2[]{new n5.g_2(0)};
            case 13:
                return new f5.h_2[]{new p5.e_2()};
            default:
                return new f5.h_2[]{new q5.a_2()};
        }
    }

    @Override
    public final void accept(Object convertedObject) {
        // Only t == 11 takes the first branch. Every other instance casts the argument to p_2.b
        // and releases its b field, so passing another type throws ClassCastException.
        switch (this.t) {
            case 11:
                ((com.google.android.exoplayer2.drm.b.a_2) convertedObject).a();
                return;
            default:
                ((p_2.b) convertedObject).b.release();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores t. The result is a boxed Boolean that is true when the cursor has at least one
        // row, so an empty cursor gives false.
        Cursor cursor = (Cursor) obj;
        l4.b ignored = w4.s_2.y;
        return cursor.getCount() > 0;
    }

    /**
     * Billing query callback. A non-zero response code or an empty list forces subscribed to
     * false. Otherwise the purchases are scanned in order, and the first one whose JSON has
     * autoRenewing true becomes PromoBilling.lastPurchase and ends the scan. The flag is stored,
     * then server verification or a promo check runs for logged-in users. Finally an expired promo
     * flag is cleared.
     */
    @Override
    public final void b(com.android.billingclient.api.g_2 result, List purchases) {
        boolean subscribed = false;
        if (result.a != 0 || purchases.isEmpty()) {
            subscribed = false;
        } else {
            Log.e("Billing", "Subs" + purchases.size());
            try {
                Iterator it = purchases.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Purchase purchase = (Purchase) it.next();
                    String json = purchase.a;
                    Log.e("Billing", "Subs Json received");
                    if (!TextUtils.isEmpty(json)) {
                        // optBoolean gives false when the key is missing, so such a purchase
                        // counts as not auto-renewing. A purchase with empty JSON is skipped
                        // without changing subscribed.
                        boolean isAutoRenewing = new JSONObject(json).optBoolean("autoRenewing");
                        if (isAutoRenewing) {
                            PromoBilling.lastPurchase = purchase;
                            subscribed = isAutoRenewing;
                            break;
                        }
                        // Holds the value of the last purchase checked. If a JSON parse throws,
                        // the loop stops and subscribed keeps whatever the purchases before it
                        // left.
                        subscribed = isAutoRenewing;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("Billing", "Subs error: " + result.a + result.b);
        }

        // Saved before any verification, so the stored flag reflects only the auto-renew scan,
        // even when verification is skipped or fails later.
        PrefsUtils.setSubscribed(subscribed);
        Log.e("Billing", "Subscribed: " + subscribed);
        if (UserSession.getInstance().isLoggedIn()) {
            // Without a stored purchase, or once the preference marks it verified, no request is
            // sent. Only the promo status is rechecked, and only for users who are not pro.
            if (PromoBilling.lastPurchase == null || PrefsUtils.getPreferences().getBoolean("is.payment.verified", false)) {
                Log.e("Billing", "Payment veriifed: ");
                if (!PrefsUtils.isProUser()) {
                    PromoBilling.checkPromoStatus2();
                }
            } else {
                boolean isLifetime = PrefsUtils.getPreferences().getBoolean("onetime.purchased", false);
                // Only a lifetime purchase or an active subscription is verified
                if (!isLifetime && !subscribed) {
                    // This early return also skips the promo-expiry block at the end of the
                    // method, so the promo flag is left as it is on this path.
                    return;
                }
                Purchase verify = PromoBilling.lastPurchase;
                Log.e("Billing", "Payment not veriifed, isLifetime: " + isLifetime);
                if (!PrefsUtils.isProUser()) {
                    PromoBilling.checkPromoStatus2();
                } else {
                    Purchase purchase = verify;
                    ApiRepository repository = PhApplication.instance.getApiRepository();

                    ArrayList arrayList = new ArrayList();
                    // The payment entry uses the first element of the list from purchase.b() and
                    // the value of purchase.d(). An empty list would throw
                    // IndexOutOfBoundsException here.
                    arrayList.add(new PaymentInfo("YOUR_APP_PACKAGE_NAME", (String) ((ArrayList) purchase.b()).get(0), purchase.d()));
                    // An empty user id sends an empty string in place of the
                    // android.support.v4.media.c_2.a() value. PaymentVerifyCallback gets the
                    // lifetime flag to handle the response asynchronously.
                    repository.checkPaymentDetails(new ModelPaymentDetails(arrayList, "android", TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid()) ? "" : android.support.v4.media.c_2.a(), isLifetime)).enqueue(new PaymentVerifyCallback(isLifetime));
                }
            }
        }
        if (PrefsUtils.getPreferences().getBoolean("promo.user", false)) {
            // The pattern expects an ISO-style UTC timestamp with a literal T and milliseconds.
            // The fallback string has a space instead of the T and no milliseconds, so parse
            // throws when the preference is absent, and expired stays false.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date ptTime = null;
            boolean expired = false;
            try {
                ptTime = simpleDateFormat.parse(PrefsUtils.getPreferences().getString("promo.expiretime", "2016-12-25 00:00:01"));
                expired = new Date().after(ptTime);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            // Cleared only when the current time is strictly after the parsed expiry. A parse
            // failure keeps the promo flag.
            if (expired) {
                PrefsUtils.setPromoUser(false);
            }
        }
    }

    /**
     * Ignores t. Returns the target SDK version as decimal text, for example 33 becomes "33". A
     * null ApplicationInfo gives an empty string.
     */
    @Override
    public final String c(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        } else {
            return "";
        }
    }

    /**
     * Rebuilds an object from a Bundle by t. Missing keys fall back to library defaults, so a
     * partly filled bundle still produces an object.
     */
    @Override
    public final com.google.android.exoplayer2.f_2 d(Bundle bundle) {
        switch (this.t) {
            case 8: {
                // The getString overload with a default returns "" when the key is absent, so a
                // bundle without this key still yields an object.
                String string = bundle.getString(com.google.android.exoplayer2.p_2.b(0), "");
                Objects.requireNonNull(string);

                Bundle configBundle = bundle.getBundle(com.google.android.exoplayer2.p_2.b(1));
                // Each sub-bundle is optional. When it is absent, a shared static default is used,
                // and otherwise its own creator rebuilds it.
                com.google.android.exoplayer2.p_2.f_2 config = configBundle == null ? com.google.android.exoplayer2.p_2.f_2.y : (com.google.android.exoplayer2.p_2.f_2) com.google.android.exoplayer2.p_2.f_2.z.d(configBundle);

                Bundle metadataBundle = bundle.getBundle(com.google.android.exoplayer2.p_2.b(2));
                q_2 metadata = metadataBundle == null ? q_2.Z : (q_2) q_2.a0.d(metadataBundle);

                Bundle clippingBundle = bundle.getBundle(com.google.android.exoplayer2.p_2.b(3));
                com.google.android.exoplayer2.p_2.d_2 clipping = clippingBundle == null ? com.google.android.exoplayer2.p_2.d_2.z : (com.google.android.exoplayer2.p_2.d_2) com.google.android.exoplayer2.p_2.c_2.y.d(clippingBundle);

                Bundle requestBundle = bundle.getBundle(com.google.android.exoplayer2.p_2.b(4));
                com.google.android.exoplayer2.p_2.i_2 request;
                if (requestBundle == null) {
                    request = com.google.android.exoplayer2.p_2.i_2.w;
                } else {
                    com.google.android.exoplayer2.p_2.i_2 fallback = com.google.android.exoplayer2.p_2.i_2.w;
                    request = (com.google.android.exoplayer2.p_2.i_2) d_2.B.d(requestBundle);
                }
                return new com.google.android.exoplayer2.p_2(string, clipping, config, metadata, request);
            }
            case 9: {
                boolean argument = false;
                // Only a stored int equal to exactly 1 sets the flag. A missing key reads as -1,
                // so the flag stays false before it goes to r6.a_2.b.
                if (bundle.getInt(t_2.a(0), -1) == 1) {
                    argument = true;
                }
                r6.a_2.b(argument);
                // -1.0f marks a missing value. An absent key therefore calls the no-argument
                // constructor, while, for example, 1.5f calls new t_2(1.5f).
                float value = bundle.getFloat(t_2.a(1), -1.0f);
                if (value == -1.0f) {
                    return new t_2();
                } else {
                    return new t_2(value);
                }
            }
            default: {
                // The item is rebuilt only when its sub-bundle exists, and otherwise null is
                // passed on.
                com.google.android.exoplayer2.p_2 item = bundle.getBundle(c0_2.d_2.d(1)) != null ? (com.google.android.exoplayer2.p_2) com.google.android.exoplayer2.p_2.A.d(bundle.getBundle(c0_2.d_2.d(1))) : null;

                c0_2.d_2 entry = new c0_2.d_2();
                // Long fields missing from the bundle take the large negative sentinel constant or
                // 0, and ints and booleans take 0 and false.
                entry.e(c0_2.d_2.L, item, null, bundle.getLong(c0_2.d_2.d(2), -9223372036854775807L), bundle.getLong(c0_2.d_2.d(3), -9223372036854775807L), bundle.getLong(c0_2.d_2.d(4), -9223372036854775807L), bundle.getBoolean(c0_2.d_2.d(5), false), bundle.getBoolean(c0_2.d_2.d(6), false), bundle.getBundle(c0_2.d_2.d(7)) != null ? (com.google.android.exoplayer2.p_2.f_2) com.google.android.exoplayer2.p_2.f_2.z.d(bundle.getBundle(c0_2.d_2.d(7))) : null, bundle.getLong(c0_2.d_2.d(9), 0), bundle.getLong(c0_2.d_2.d(10), -9223372036854775807L), bundle.getInt(c0_2.d_2.d(11), 0), bundle.getInt(c0_2.d_2.d(12), 0), bundle.getLong(c0_2.d_2.d(13), 0));
                // Set after e() so that the call does not overwrite it.
                entry.E = bundle.getBoolean(c0_2.d_2.d(8), false);
                return entry;
            }
        }
    }

    /**
     * Both branches return a(), so the output depends only on t through a(). Reading f5.l_2.a does
     * not affect the result.
     */
    @Override
    public final f5.h_2[] e(Uri uri, Map map) {
        switch (this.t) {
            case 13:
                int i2 = f5.l_2.a;
                return a();
            default:
                int i = f5.l_2.a;
                return a();
        }
    }

    /**
     * t == 1 registers three handlers with s_2.a, one for each report kind, and only when enabled
     * and l1.l_2.c() are both true. Every other t starts r1.a_2 when enabled, and false does
     * nothing in either branch.
     */
    @Override
    public final void f(boolean enabled) {
        switch (this.t) {
            case 1:
                l1.l_2 manager = l1.l_2.a;
                if (enabled && l1.l_2.c()) {
                    s_2 checker = s_2.a;
                    s_2.a(s_2.b.CrashReport, e_2.y);
                    s_2.a(s_2.b.ErrorReport, g_2.x);
                    s_2.a(s_2.b.AnrReport, d_2.w);
                    return;
                }
                return;
            default:
                if (enabled) {
                    r1.a_2 instance = r1.a_2.a;
                    // Work runs only while g2.a_2.b reports false for the class. Any Throwable is
                    // handed to g2.a_2.a instead of reaching the caller.
                    if (!g2.a_2.b(r1.a_2.class)) {
                        try {
                            // The static flag is set before a() runs, so it stays true even if a()
                            // throws.
                            r1.a_2.b = true;
                            instance.a();
                            return;
                        } catch (Throwable th) {
                            g2.a_2.a(th, r1.a_2.class);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Ignores t and hands the fraction straight to Transition.h.
     */
    @Override
    public final float getInterpolation(float f) {
        return Transition.h(f);
    }

    /**
     * Takes no action on the task. The static read has no effect.
     */
    @Override
    public final void h(o8.g_2 task) {
        int i = SubSettingsActivity.FLAG_NONE;
    }

    /**
     * Calls q() on each listener it is given.
     */
    @Override
    public final void invoke(Object obj) {
        ((v_2.c_2) obj).q();
    }

    /**
     * Discards the response and returns the result of j_2.e(null), so any chained step receives
     * null.
     */
    @Override
    public final o8.g_2 then(Object convertedResult) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) convertedResult;
        return j_2.e(null);
    }
}
