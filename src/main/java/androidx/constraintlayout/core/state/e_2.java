/*
 * One class implements several unrelated callback interfaces, and the int passed to the
 * constructor picks the branch in the methods that switch on it. It encodes event payloads to
 * bytes, reacts to feature-check results by setting a config flag or by installing a crash handler
 * and uploading stored crash-shield reports, rebuilds media objects from a Bundle, clears a Realm,
 * passes repeat-mode changes to listeners and refreshes purchases after a billing result. The only
 * state is the final mode field, so an instance never changes after it is built.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.i_2;
import com.facebook.GraphRequest;
import com.torlania.java.modules.settings.SubSettingsActivity;
import com.google.android.exoplayer2.m_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.r_2;
import com.google.common.collect.t_2;

import sdk.AppConfig;
import sdk.ReportingSettings;
import sdk.RequestBatch;
import sdk.RequestBatchTask;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import util.BundleLists;
import util.Listeners;

import transport.Transforms;

import schema.Encoders;

import media.FormatGroup;

import internal.FeatureManager;
import internal.RequestValidator;
import internal.Utility;

import app.ui.PrefsUtils;

import tasks.TaskListener;

public final class e_2 implements Interpolator,
        FeatureManager.Callback,
        i_2,
        Realm.Transaction,
        Transforms.Transformer,
        com.google.android.exoplayer2.f_2.a_2,
        TextInputLayout.f_2,
        TaskListener,
        Listeners.Event {
    /**
     * Branch selector fixed at construction: onCompleted and fromBundle switch on it, and invoke
     * passes it on as the repeat mode, so one number means different things for each interface.
     */
    public final int q;

    public e_2(int mode) {
        this.q = mode;
    }

    /**
     * Writes the payload into an in-memory stream with the shared encoder and returns the bytes;
     * if encoding throws IOException, only the bytes written before the failure come back, which
     * can be an empty array.
     */
    @Override
    public final Object apply(Object o) {
        events.EventPayload payload = (events.EventPayload) o;
        encoding.StreamEncoder encoder = Encoders.ENCODER;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.encode(payload, stream);
        } catch (IOException e) {
        }
        return stream.toByteArray();
    }

    /**
     * Mode 1 only records a flag on a true result. Every other mode treats true as the signal to
     * set up crash handling and upload reports, and does nothing on false.
     */
    @Override
    public final void onCompleted(boolean enabled) {
        switch (q) {
            case 1:
                if (enabled) {
                    AppConfig.firstFeatureEnabled = true;
                } else {
                    AppConfig appConfig = AppConfig.INSTANCE;
                }
                return;
            default:
                // Installs the crash handler and uploads stored crash-shield reports.
                if (enabled) {
                    // Holding the lock makes check-then-install atomic, so two concurrent
                    // callbacks cannot both replace the default handler; a later call only logs a
                    // warning.
                    synchronized (crash.CrashHandler.LOCK) {
                        AppConfig appConfig = AppConfig.INSTANCE;
                        if (ReportingSettings.isEnabled()) {
                            crash.CrashHandler.Reports.sendPending();
                        }
                        if (crash.CrashHandler.instance != null) {
                            Log.w(crash.CrashHandler.TAG, "Already enabled!");
                        } else {
                            // The current default handler is read before it is replaced so the new
                            // handler can be built with it.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            crash.CrashHandler.instance = new crash.CrashHandler(defaultUncaughtExceptionHandler);
                            Thread.setDefaultUncaughtExceptionHandler(crash.CrashHandler.instance);
                        }
                    }
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        instrument.CrashShieldState.enabled = true;
                        if (ReportingSettings.isEnabled() && !Utility.isRestricted()) {
                            File reportDir = instrument.ReportFiles.getReportDir();
                            File[] reportFiles;
                            // A missing directory and a failed listing both become an empty array,
                            // so the loop runs zero times and no batch is sent.
                            if (reportDir == null) {
                                reportFiles = new File[0];
                            } else {
                                reportFiles = reportDir.listFiles(new instrument.ShieldReportFilter());
                                if (reportFiles == null) {
                                    reportFiles = new File[0];
                                }
                            }
                            ArrayList requests = new ArrayList<>();
                            for (File reportFile : reportFiles) {
                                // Only reports that pass isValid get a request, and a
                                // JSONException while building the params skips just that report.
                                instrument.ShieldReport report = new instrument.ShieldReport(reportFile);
                                if (report.isValid()) {
                                    JSONObject params = new JSONObject();
                                    try {
                                        params.put("crash_shield", report.toString());
                                        String graphField = GraphRequest.j;
                                        // The path is built from the app id; an id of 123 gives
                                        // "123/instruments".
                                        String graphPath = String.format("%s/instruments",
                                                Arrays.copyOf(new Object[]{AppConfig.getAppId()}, 1));
                                        requests.add(GraphRequest.c_2.h(null, graphPath, params,
                                                new instrument.ShieldReportCallback(report)));
                                    } catch (JSONException e) {
                                    }
                                }
                            }
                            // All requests go into one batch, which is validated and then run
                            // through executeOnExecutor on the SDK executor.
                            if (!requests.isEmpty()) {
                                RequestBatch batch = new RequestBatch(requests);
                                String graphField = GraphRequest.j;
                                RequestValidator.validate(batch);
                                new RequestBatchTask(batch).executeOnExecutor(AppConfig.getExecutor(), new Void[0]);
                            }
                        }
                        // Set whenever the CrashShield feature is enabled, even when reporting is
                        // off and nothing is uploaded.
                        shield.CrashShield.enabled = true;
                    }
                    FeatureManager featureManager2 = FeatureManager.INSTANCE;
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        // Reading the field loads the handler class.
                        int state = threadcheck.ThreadCheckHandler.state;
                    }
                }
                return;
        }
    }

    /**
     * Mode 6 and mode 8 rebuild specific media objects, and any other mode rebuilds a FormatGroup.
     */
    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle(Bundle bundle) {
        switch (q) {
            case 6:
                // Three long values and then two float values are read from keys a(0) to a(4), and
                // each missing key falls back to a fixed default.
                return new com.google.android.exoplayer2.p_2.e_2(bundle.getLong(com.google.android.exoplayer2.p_2.e_2.a(0), -9223372036854775807L), bundle.getLong(com.google.android.exoplayer2.p_2.e_2.a(1), -9223372036854775807L), bundle.getLong(com.google.android.exoplayer2.p_2.e_2.a(2), -9223372036854775807L), bundle.getFloat(com.google.android.exoplayer2.p_2.e_2.a(3), -3.4028235E38f), bundle.getFloat(com.google.android.exoplayer2.p_2.e_2.a(4), -3.4028235E38f));
            case 8:
                // The stored type tag must equal 3, so the check fails for any other value,
                // including the -1 returned when the key is absent.
                util.Checks.checkArgument(bundle.getInt(com.google.android.exoplayer2.b0_2.a(0), -1) == 3);
                boolean hasValue = bundle.getBoolean(com.google.android.exoplayer2.b0_2.a(1), false);
                boolean value = bundle.getBoolean(com.google.android.exoplayer2.b0_2.a(2), false);
                // hasValue separates a stored false from no value at all, and the no-argument
                // constructor covers the second case.
                return hasValue ? new com.google.android.exoplayer2.b0_2(value) : new com.google.android.exoplayer2.b0_2();
            default:
                // Keys are the index in base 36, so 0 gives "0" and 1 gives "1"; a missing list
                // falls back to a shared constant instead of null.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                r_2 formats;
                if (parcelableArrayList == null) {
                    t_2.b_2 emptyIterator = t_2.r;
                    formats = com.google.common.collect.k0_2.u;
                } else {
                    formats = BundleLists.fromBundleList(m_2.X, parcelableArrayList);
                }
                // A missing id becomes the empty string.
                String string = bundle.getString(Integer.toString(1, 36), "");
                return new FormatGroup(string, (m_2[]) formats.toArray(new m_2[0]));
        }
    }

    /**
     * Deletes every object in the Realm passed to the transaction.
     */
    @Override
    public final void execute(Realm realm) {
        int requestCode = SubSettingsActivity.FLAG_NONE;
        realm.deleteAll();
    }

    /**
     * Passes this instance's mode number as the new repeat mode to the listener it is called with.
     */
    @Override
    public final void invoke(Object obj) {
        int q = this.q;
        ((com.google.android.exoplayer2.v_2.c_2) obj).onRepeatModeChanged(q);
    }

    /**
     * Refreshes purchases whatever the billing result holds, without reading it.
     */
    @Override
    public final void k(com.android.billingclient.api.g_2 result) {
        PrefsUtils.refreshPurchases();
    }

    @Override
    public final float getInterpolation(final float value) {
        return Transition.b(value);
    }
}
