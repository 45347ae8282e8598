package app.work;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.FeatureCheck;
import app.util.IndexCallback;
import app.signup.GuestSignupCallback;
import app.signup.SignUpViewModel2;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import errorreport.ErrorReport;
import events.EventData;
import learn.ui.LearnFragment;
import logging.LogUtil;
import media.ServiceLoaderRegistry;
import persistence.EventStore;
import persistence.MetricsStore;
import player.PlayerState;
import reporting.ReportFiles;
import responses.UploadResponse;
import sync.SyncGuard;
import tasks.Task;
import transport.TransportBackend;
import videoformat.VideoSize;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.notification.ModelNotification;
import com.torlania.java.modules.pro.ProActivityV2;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;
import com.torlania.java.modules.settings.RateUsActivity;
import com.torlania.java.modules.signup.GuestSignupActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.encoders.EncodingException;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Shared callback implementation; {@code type} selects which behaviour a call runs.
 */
public final class FaqListener implements FeatureCheck.Callback, IndexCallback, com.android.billingclient.api.PurchasesResponseListener, ActivityResultCallback, Realm.Transaction, SyncGuard.CriticalSection, EventStore.Function, ServiceLoaderRegistry.Event, AnalyticsEventLogger {
    /**
     * Each callback with several branches switches on type and casts target to the class that
     * branch expects, so a wrong type and target pair fails with ClassCastException only when the
     * callback runs.
     */
    public final int type;
    public final Object target;
    
    public FaqListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 7 posts a request through the transport backend; every other type clears dropped-event
     * rows in the SQLite database. Checked exceptions from either path are rethrown unwrapped.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.type) {
                case 7:
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) obj;
                    URL url = request.url;
                    String tag = LogUtil.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    // The connect timeout is fixed at 30 seconds; the read timeout comes from the
                    // backend.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is returned with its
                    // Location so the caller decides where to resend.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.6"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            // The body is gzip-compressed to match the Content-Encoding header set
                            // above. The gzip stream is closed before the raw stream so its
                            // trailer is written before the response is read.
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                backend.dataEncoder.a(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable writeError) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable closeError) {
                                    writeError.addSuppressed(closeError);
                                }
                                throw writeError;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable streamError) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    streamError.addSuppressed(closeError);
                                }
                            }
                            throw streamError;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        LogUtil.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        LogUtil.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new TransportBackend.HttpResponse(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    String tag2 = LogUtil.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag2, 4)) {
                        Log.i(tag2, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    LogUtil.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    LogUtil.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // A redirect with no Location header makes the URL constructor throw, and that
                    // exception propagates.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new TransportBackend.HttpResponse(responseCode, new URL(headerField), 0L);
                    } else if (responseCode != 200) {
                        return new TransportBackend.HttpResponse(responseCode, null, 0L);
                    } else {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        TransportBackend.HttpResponse response;
                        try {
                            // The body is unzipped only when the server declares exactly "gzip";
                            // otherwise it is parsed as sent.
                            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                // Only a 200 response carries the server's nextRequestMillis;
                                // every other path returns 0.
                                long nextRequestMillis = UploadResponse.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestMillis;
                                response = new TransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                            } catch (Throwable readError) {
                                if (gZIPInputStream != null) {
                                    try {
                                        gZIPInputStream.close();
                                    } catch (Throwable closeError) {
                                        readError.addSuppressed(closeError);
                                    }
                                }
                                throw readError;
                            }
                            if (gZIPInputStream != null) {
                                gZIPInputStream.close();
                            }
                        } catch (Throwable inputError) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable closeError) {
                                    inputError.addSuppressed(closeError);
                                }
                            }
                            throw inputError;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
                default:
                    EventStore eventStore = (EventStore) this.target;
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    // Dropped-event rows are cleared first, then the upload time is stamped with
                    // the store clock's current reading.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    return null;
            }
        } catch (Throwable thrown) {
            // apply cannot declare checked exceptions, so they escape unchanged instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void onQueryPurchasesResponse(@NonNull com.android.billingclient.api.BillingResult billingResult, @NonNull List<Purchase> list) {
        SingleTimeOfferActivity singleTimeOfferActivity = (SingleTimeOfferActivity) this.target;
        // Nothing happens unless the billing response code is 0 and at least one purchase came
        // back.
        if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
            Iterator<Purchase> it = list.iterator();
            while (it.hasNext()) {
                // One request is built and sent for each purchase, from that purchase's token,
                // with the activity as the listener.
                com.android.billingclient.api.ConsumeParams params = com.android.billingclient.api.ConsumeParams.newBuilder()
                        .setPurchaseToken(it.next().getPurchaseToken())
                        .build();
                singleTimeOfferActivity.billingClient.consumeAsync(params, singleTimeOfferActivity);
            }
        }
    }
    
    @Override
    public final void onIndexChanged(int index) {
        switch (this.type) {
            case 1:
                LearnFragment learnFragment = (LearnFragment) this.target;
                // The index goes straight into languageList with no range check; an index outside
                // the list throws.
                learnFragment.openLanguage((ModelLanguage) learnFragment.languageList.get(index), false);
                return;
            default:
                ProActivityV2 proActivityV2 = (ProActivityV2) this.target;
                // The work is posted to the root layout's queue, so it runs after the current call
                // returns.
                proActivityV2.binding.scrollView.post(new androidx.core.widget.b(proActivityV2, 11));
                return;
        }
    }
    
    @Override
    public final void onCompleted(boolean enabled) {
        String str = (String) this.target;
        // A report is written only when the feature is enabled and the parsed report has both a
        // message and a timestamp. Any parse or write exception is swallowed, and nothing is
        // written.
        if (enabled) {
            try {
                ErrorReport report = new ErrorReport(str);
                boolean valid = report.message != null && report.timestamp != null;
                if (valid) {
                    ReportFiles.writeFile(report.filename, report.toString());
                }
            } catch (Exception unused) {
            }
        }
    }
    
    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate((ModelNotification) this.target);
    }

    @Override
    public final void invoke(Object obj) {
        // Types 10 to 12 each pass target to the listener given as obj.
        switch (this.type) {
            case 10:
                PlayerState playerState = (PlayerState) this.target;
                com.google.android.exoplayer2.v_2.c_2 stateListener = (com.google.android.exoplayer2.v_2.c_2) obj;
                stateListener.m0(playerState.info);
                return;
            case 11:
                com.google.android.exoplayer2.q_2 item = (com.google.android.exoplayer2.q_2) this.target;
                com.google.android.exoplayer2.v_2.c_2 itemListener = (com.google.android.exoplayer2.v_2.c_2) obj;
                itemListener.S(item);
                return;
            case 12:
                VideoSize videoSize = (VideoSize) this.target;
                com.google.android.exoplayer2.v_2.c_2 sizeListener = (com.google.android.exoplayer2.v_2.c_2) obj;
                sizeListener.V(videoSize);
                return;
            default:
                ((EventData) obj).getClass();
                return;
        }
    }
    
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 4:
                RateUsActivity rateUsActivity = (RateUsActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // The rating counts as submitted only for result code -1; any other code is
                // ignored.
                if (activityResult.getResultCode() == -1) {
                    rateUsActivity.onResultOk();
                }
                return;
            default:
                GuestSignupActivity guestSignupActivity = (GuestSignupActivity) this.target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int resultCode = activityResult2.getResultCode();
                // Result code 0 hides the loading state. Codes other than 0 and -1 leave it
                // showing.
                if (resultCode == 0) {
                    guestSignupActivity.hideLoading();
                    return;
                } else if (resultCode != -1) {
                    return;
                } else {
                    com.google.android.gms.tasks.Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(activityResult2.getData());
                    try {
                        // getResult throws ApiException for a failed sign-in; that path shows the
                        // same error snackbar as a missing account.
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) task.getResult(ApiException.class);
                        // Sign-up continues only when there is an account with an ID token. The
                        // email is stored only when non-empty, and the photo URL only when
                        // non-null.
                        if (googleSignInAccount != null && googleSignInAccount.getIdToken() != null) {
                            if (!TextUtils.isEmpty(googleSignInAccount.getEmail())) {
                                String str = googleSignInAccount.getEmail();
                                UserSession.getInstance().updateField(9, str, null);
                            }
                            Uri uri = googleSignInAccount.getPhotoUrl();
                            if (uri != null) {
                                PrefsUtils.setAvatarUri(uri);
                            }
                            String str2 = googleSignInAccount.getIdToken();
                            new ViewModelProvider(guestSignupActivity).get(SignUpViewModel2.class);
                            GuestSignupCallback guestSignupCallback = new GuestSignupCallback(guestSignupActivity);
                            SignUpViewModel2.signUpSocial2(str2, guestSignupCallback);
                            return;
                        } else if (task.isCanceled()) {
                            guestSignupActivity.hideLoading();
                            return;
                        } else {
                            guestSignupActivity.hideLoading();
                            Snackbar snackbar = Snackbar.make(guestSignupActivity.findViewById(16908290), "Google login error", 0);
                            View view = snackbar.getView();
                            ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(-1);
                            view.setBackgroundColor(guestSignupActivity.getResources().getColor(R.color.colorGrayBlue));
                            snackbar.show();
                            return;
                        }
                    } catch (ApiException unused) {
                        guestSignupActivity.hideLoading();
                        Snackbar snackbar2 = Snackbar.make(guestSignupActivity.findViewById(16908290), "Google login error", 0);
                        View view2 = snackbar2.getView();
                        ((TextView) view2.findViewById(R.id.snackbar_text)).setTextColor(-1);
                        view2.setBackgroundColor(guestSignupActivity.getResources().getColor(R.color.colorGrayBlue));
                        snackbar2.show();
                        return;
                    }
                }
        }
    }
    
    @Override
    public final Object execute() {
        return ((MetricsStore) this.target).loadMetrics();
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, str, bundle);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
