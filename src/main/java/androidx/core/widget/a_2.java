/*
 * Dispatches one posted action: the constructor stores a target object and an action code, and
 * run() switches on the code, casts the target to the type that branch expects, and either
 * forwards it to a static helper or does the work inline. The two final fields are the only state,
 * so each instance performs exactly one fixed action every time it runs. A caller must pair each
 * code with a target of the matching type, or the cast in run() throws ClassCastException.
 */
package androidx.core.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.RoomTrackingLiveData;
import androidx.room.MainThreadStepRunnable;

import course.CourseViewModel;

import com.torlania.java.models.language.ModelLanguageResponse;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.m_2;
import com.google.android.exoplayer2.source.q_2;

import java.util.Objects;

import app.home.HomeFragment;
import app.home.LanguageViewModel;

import app.ui.PrefsUtils;

import messaging.IntentServiceConnection;

import com.google.gson.Gson;

/**
 * Runs one of several posted actions on the target {@code u}, chosen by {@code t}.
 */
public final class a_2 implements Runnable {

    /**
     * Codes 0 to 7 have their own branch; any other value, negative included, falls to the default
     * branch, which treats u as a bind request.
     */
    public final int t;
    /**
     * Target of the action; its runtime type must match the cast in the branch selected by t.
     */
    public final Object u;

    /**
     * Takes the target first and the code second, the reverse of the field order.
     */
    public a_2(Object obj, int action) {
        this.t = action;
        this.u = obj;
    }

    @Override
    public final void run() {
        switch (this.t) {
            case 0:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) this.u);
                return;
            case 1:
                MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient) this.u);
                return;
            case 2:
                RoomTrackingLiveData.b((RoomTrackingLiveData) this.u);
                return;
            case 3:
                CourseViewModel.refresh((CourseViewModel) this.u);
                return;
            case 4:
                HomeFragment homeFragment = (HomeFragment) this.u;
                LanguageViewModel languageViewModel = homeFragment.viewModel;
                Objects.requireNonNull(languageViewModel);
                try {
                    // A missing key yields the default "", so parsing is skipped and the view
                    // model keeps whatever map it already held; a parse exception is only printed.
                    String string = PrefsUtils.getPreferences().getString("homeData", "");
                    if (!TextUtils.isEmpty(string)) {
                        ModelLanguageResponse modelLanguageResponse = new Gson().fromJson(string, ModelLanguageResponse.class);
                        if (modelLanguageResponse != null) {
                            languageViewModel.languageDataMap = modelLanguageResponse.getData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether or not parsing succeeded, so the fragment always receives the view
                // model's current map. The follow-up step is posted to the main looper rather than
                // called directly, so it runs on the main thread whichever thread ran this.
                homeFragment.languageDataMap = homeFragment.viewModel.languageDataMap;
                new Handler(Looper.getMainLooper()).post(new MainThreadStepRunnable(homeFragment, 4));
                return;
            case 5:
                DefaultDrmSessionManager.d_2 sessionReference = (DefaultDrmSessionManager.d_2) this.u;
                // Flag v makes the release one-shot: the first run releases session u with t,
                // removes the reference from its owner's collection n and sets v, so a second run
                // does nothing.
                if (!sessionReference.v) {
                    DrmSession drmSession = sessionReference.u;
                    if (drmSession != null) {
                        drmSession.b(sessionReference.t);
                    }
                    sessionReference.this$0.n.remove(sessionReference);
                    sessionReference.v = true;
                    return;
                }
                return;
            case 6:
                m_2 mediaPeriod = (m_2) this.u;
                // The callback is invoked only while e0 is false; a null callback throws
                // NullPointerException instead of being skipped.
                if (!mediaPeriod.e0) {
                    q_2.a_2 callback = mediaPeriod.J;
                    Objects.requireNonNull(callback);
                    callback.a(mediaPeriod);
                    return;
                }
                return;
            case 7:
                DashMediaSource dashMediaSource = (DashMediaSource) this.u;
                int value = DashMediaSource.P;
                dashMediaSource.D();
                return;
            default:
                // Any code outside 0 to 7 lands here, so a wrong code paired with a non-request
                // target fails at this cast. The warning includes the intent's action before
                // finish() is called on the request.
                IntentServiceConnection.BindRequest bindRequest = (IntentServiceConnection.BindRequest) this.u;
                Objects.requireNonNull(bindRequest);
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.intent.getAction() + " App may get closed.");
                bindRequest.finish();
                return;
        }
    }
}
