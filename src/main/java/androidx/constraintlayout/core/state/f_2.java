/*
 * Most of the work reconciles billing query results with stored preferences. It decides whether an
 * auto-renewing subscription exists, saves premium status, may send the last purchase to the
 * server for verification, and then resets premium on first run and clears an expired promo. The
 * int given at construction picks branches in onCompleted and fromBundle: feature callbacks set a
 * config flag, schedule an event dispatcher task or upload stored error reports, and the bundle
 * factory rebuilds media objects. Shared state lives outside the class, in
 * PromoBilling.lastPurchase and the preference store.
 */
package androidx.constraintlayout.core.state;

import app.promo.PaymentVerifyCallback;
import app.promo.PromoBilling;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.signup.UserSession;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.m_2;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.modules.settings.SubSettingsActivity;
import com.torlania.java.repository.network.ApiRepository;
import com.google.android.exoplayer2.p_2;

import sdk.AppConfig;
import sdk.ReportingSettings;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import media.FormatGroup;
import media.FormatGroupArray;

import internal.FeatureManager;
import internal.Utility;

import app.ui.PrefsUtils;

import text.Strings;

import tasks.FailureListener;

import util.BundleLists;
import util.ValueConsumer;

public final class f_2 implements Interpolator,
        FeatureManager.Callback,
        l_2,
        m_2,
        FailureListener,
        com.google.android.exoplayer2.f_2.a_2,
        ValueConsumer {
    /**
     * Fixed at construction and read only by onCompleted and fromBundle.
     */
    public final int q;

    public f_2(int mode) {
        this.q = mode;
    }

    /**
     * Failures are ignored; nothing is logged or retried.
     */
    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).c();
    }

    /**
     * The user counts as subscribed only when the query returned code 0, the list is not empty and
     * some purchase's JSON has autoRenewing true. The first such purchase is kept in
     * PromoBilling.lastPurchase.
     */
    @Override
    public final void c(com.android.billingclient.api.g_2 result, List list) {
        boolean subscribed;
        if (result.a == 0 && !list.isEmpty()) {
            Log.e("Billing", Strings.builder("Subs").append(list.size()).toString());
            subscribed = false;
            try {
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Purchase purchase = (Purchase) list.get(index);
                    String json = purchase.a;
                    Log.e("Billing", "Subs Json: " + json);
                    // Purchases with empty JSON are skipped. Malformed JSON ends the whole loop
                    // through the catch and leaves subscribed false, because a true value always
                    // breaks out first.
                    if (!TextUtils.isEmpty(json)) {
                        boolean autoRenewing = new JSONObject(json).optBoolean("autoRenewing");
                        if (autoRenewing) {
                            PromoBilling.lastPurchase = purchase;
                            subscribed = true;
                            break;
                        }
                        subscribed = autoRenewing;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            StringBuilder message = Strings.builder("Subs error: ");
            message.append(result.a);
            message.append(result.b);
            Log.e("Billing", message.toString());
        } else {
            subscribed = false;
        }
        // Written before any verification step, and the first-run check below may overwrite it
        // with false.
        PrefsUtils.setPremium(subscribed);
        Log.e("Billing", "Subscribed: " + subscribed);
        // Verification runs only for an active session, and a purchase is sent only when one was
        // found and the verified flag is not yet set.
        if (UserSession.getInstance().isActive()) {
            if (PromoBilling.lastPurchase != null
                    && !PrefsUtils.getPreferences().getBoolean("is.payment.verified", false)) {
                boolean isLifetime;
                // A stored one-time purchase marks the payment as lifetime; otherwise only a live
                // subscription goes on. The early return also skips the first-run and promo checks
                // further down.
                if (PrefsUtils.getPreferences().getBoolean("onetime.purchased", false)) {
                    isLifetime = true;
                } else {
                    if (!subscribed) {
                        return;
                    }
                    isLifetime = false;
                }
                Log.e("Billing", "Payment not verified: " + PromoBilling.lastPurchase.a + " isLifetime: " + isLifetime);
                // Users who are not logged in get the promo status check instead of a server call.
                if (!PrefsUtils.isLoggedIn()) {
                    PromoBilling.checkPromoStatus2();
                } else {
                    Purchase purchase = PromoBilling.lastPurchase;
                    ApiRepository repository = PhApplication.instance.getApiRepository();
                    ArrayList<PaymentInfo> paymentInfos = new ArrayList<>();
                    // Sends the first entry of purchase.b() with a fixed package name and
                    // purchase.d(); the user id is blank when that a_2.k() check returns true.
                    paymentInfos.add(new PaymentInfo("stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend", (String) purchase.b().get(0), purchase.d()));
                    repository.checkPaymentDetails(new ModelPaymentDetails(paymentInfos, "android",
                            android.support.v4.media.a_2.k() ? "" : account.AccountInfo.getUserId(), isLifetime))
                            .enqueue(new PaymentVerifyCallback(isLifetime));
                }
            } else {
                // Reached when no purchase was stored or it was already verified.
                Log.e("Billing", "Payment verified: ");
                if (!PrefsUtils.isLoggedIn()) {
                    PromoBilling.checkPromoStatus2();
                }
            }
        }
        // An absent key counts as first run, and premium is then forced back to false after the
        // value written above.
        if (PrefsUtils.getPreferences().getBoolean("firstTime", true)) {
            PrefsUtils.setPremium(false);
        }
        if (PrefsUtils.getPreferences().getBoolean("promo.user", false)) {
            // The pattern has literal T and Z characters and is read in UTC. If parsing fails,
            // expired stays false and the promo status is kept.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            boolean expired = false;
            try {
                expired = new Date().after(simpleDateFormat.parse(PrefsUtils.getPreferences().getString("promo.expiretime", "2016-12-25 00:00:01")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (expired) {
                PrefsUtils.setPromoUser(false);
            }
        }
    }

    @Override
    public final void j(com.android.billingclient.api.g_2 result, List list) {
        int requestCode = SubSettingsActivity.FLAG_NONE;
    }

    /**
     * Mode 1 sets a config flag, mode 2 schedules the event dispatcher task unless CrashShield
     * marks that class as crashing, and every other mode uploads error reports.
     */
    @Override
    public final void onCompleted(boolean enabled) {
        int q = this.q;
        switch (q) {
            case 1:
                if (enabled) {
                    AppConfig.secondFeatureEnabled = true;
                } else {
                    AppConfig appConfig = AppConfig.INSTANCE;
                }
                return;
            case 2:
                if (enabled) {
                    appevents.EventDispatcher dispatcher = appevents.EventDispatcher.INSTANCE;
                    if (!shield.CrashShield.isCrashing(appevents.EventDispatcher.class)) {
                        try {
                            // The inner catch absorbs exceptions from execute, and the outer one
                            // passes any other Throwable, such as an Error, to CrashShield for the
                            // dispatcher class.
                            try {
                                AppConfig.getExecutor().execute(new appevents.EventDispatcherTask(0));
                            } catch (Exception e) {
                                Utility utility = Utility.INSTANCE;
                                AppConfig appConfig = AppConfig.INSTANCE;
                            }
                        } catch (Throwable throwable) {
                            shield.CrashShield.handleThrowable(appevents.EventDispatcher.class, throwable);
                        }
                    }
                }
                return;
            default:
                // Uploads up to 1000 stored error reports.
                if (enabled) {
                    AppConfig appConfig = AppConfig.INSTANCE;
                    if (ReportingSettings.isEnabled() && !Utility.isRestricted()) {
                        File reportDir = instrument.ReportFiles.getReportDir();
                        File[] reportFiles;
                        if (reportDir == null) {
                            reportFiles = new File[0];
                        } else {
                            reportFiles = reportDir.listFiles(new errorreport.ErrorReportFilter());
                        }
                        ArrayList reports = new ArrayList();
                        for (File file : reportFiles) {
                            errorreport.ErrorReport report = new errorreport.ErrorReport(file);
                            // Reports without a message or a timestamp are dropped before sorting.
                            if (report.message != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }
                        errorreport.ErrorReportComparator comparator = new errorreport.ErrorReportComparator(0);
                        // The order comes from ErrorReportComparator, and only the first 1000
                        // after sorting are sent; with 1500 reports, 1000 go out while the
                        // callback still gets all 1500.
                        if (reports.size() > 1) {
                            Collections.sort(reports, comparator);
                        }
                        JSONArray jSONArray = new JSONArray();
                        for (int i = 0; i < reports.size() && i < 1000; i++) {
                            jSONArray.put(reports.get(i));
                        }
                        instrument.ReportFiles.send("error_reports", jSONArray, new sdk.ReportsCallback(reports));
                    }
                }
                return;
        }
    }

    /**
     * Mode 7 fills a builder from three keys, and any other mode rebuilds a FormatGroupArray.
     */
    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle(Bundle bundle) {
        switch (q) {
            case 7:
                p_2.h_2.a_2 builder = new p_2.h_2.a_2();
                builder.a = (Uri) bundle.getParcelable(p_2.h_2.a(0));
                builder.b = bundle.getString(p_2.h_2.a(1));
                builder.c = bundle.getBundle(p_2.h_2.a(2));
                return new p_2.h_2(builder);
            default:
                FormatGroupArray empty = FormatGroupArray.EMPTY;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // A missing list gives a new no-argument instance, not the EMPTY constant read
                // above.
                return parcelableArrayList == null ? new FormatGroupArray()
                        : new FormatGroupArray((FormatGroup[]) BundleLists.fromBundleList(FormatGroup.CREATOR, parcelableArrayList).toArray(new FormatGroup[0]));
        }
    }

    @Override
    public final float getInterpolation(final float value) {
        return Transition.g(value);
    }
}
