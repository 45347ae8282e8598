package app.interaction;

import app.player.m0_2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelProvider;

import app.util.IndexCallback;
import app.data.CourseRepository;
import app.data.VoidCallback;
import app.data.SuccessCallback;
import app.onboarding.SignInCallback;
import app.selection.SelectionAdapter;
import app.selection.SelectionHost;
import app.signup.SocialLoginViewModel;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import validation.ValidationHost;

import billing.ProLifetimeFragment;

import com.android.billingclient.api.Purchase;
import androidx.annotation.NonNull;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.notification.ModelNotification;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.progresssync.RequestSyncProgress;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.google.android.exoplayer2.v_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;

import learn.courses.LearnFragment;
import learn.courses.SyncToServerCallback;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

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
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import n4.n_2;


import r6.o_2;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import w4.s_2;

/**
 * Single callback object whose behaviour is chosen by {@code kind}; {@code target} is the object the callback acts on.
 */
public final class CallbackDispatcher implements IndexCallback, SelectionAdapter.Listener, Realm.Transaction,
        ValidationHost.ValidationListener, ActivityResultCallback, PurchasesResponseListener, x4.a_2.a_3, s_2.a_2, o_2.a_2,
        com.google.android.exoplayer2.source.l_2.a_2, AnalyticsEventLogger, o8.e_2, o8.f_2 {
  /**
   * kind picks the branch inside each callback, and target is cast to the type that branch
   * expects. A kind and target that don't match fail with ClassCastException when the callback
   * fires, not here.
   */
  public CallbackDispatcher(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  public final int kind;
  public final Object target;

  @Override
  public final void onItemSelected(String first, String second, String third, String fourth, int position) {
    SelectionHost selectionHost = (SelectionHost) target;
    selectionHost.onSelected(first, second, third, fourth);
  }

  /**
   * kind 9 posts one gzip JSON request and returns a response holder with status, redirect URL and
   * a parsed long. Any other kind takes obj as an SQLiteDatabase and runs two cleanup statements.
   */
  @Override
  public final Object apply(Object obj) {
    try {
      switch (kind) {
        case 9: {
          m4.b backend = (m4.b) target;
          m4.b.a_2 request = (m4.b.a_2) obj;
          t4.a_2.e("Making request to: %s", request.a);
          HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
          connection.setConnectTimeout(30000);
          connection.setReadTimeout(backend.g);
          connection.setDoOutput(true);
          // Redirects are not followed here. A 301, 302 or 307 comes back to the caller with its
          // Location, so the caller decides where to resend.
          connection.setInstanceFollowRedirects(false);
          connection.setRequestMethod("POST");
          connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.6"));
          connection.setRequestProperty("Content-Encoding", "gzip");
          connection.setRequestProperty("Content-Type", "application/json");
          connection.setRequestProperty("Accept-Encoding", "gzip");
          String apiKey = request.c;
          if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
          }
          // The request body is written gzip-compressed
          try (OutputStream outputStream = connection.getOutputStream();
               OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            // Closing the gzip stream at the end of this block writes the gzip trailer. This must
            // finish before getResponseCode reads the reply.
            backend.a.b(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
          } catch (ConnectException | UnknownHostException e) {
            t4.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new m4.b.b_2(500, null, 0L);
          } catch (EncodingException | IOException e) {
            t4.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new m4.b.b_2(400, null, 0L);
          }
          int responseCode = connection.getResponseCode();
          t4.a_2.e("Status Code: %d", responseCode);
          t4.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
          t4.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
          // Any status other than 200 or these three redirects returns with no URL and a value of
          // 0, and the body is never read.
          if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
              return new m4.b.b_2(responseCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                 InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
              long parsedValue = ((n4.h_2) n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
              return new m4.b.b_2(responseCode, null, parsedValue);
            }
          }
          // Redirect: hand back the new location
          String headerField = connection.getHeaderField("Location");
          // new URL throws MalformedURLException if Location is absent, and that exception leaves
          // through sneakyThrow.
          return new m4.b.b_2(responseCode, new URL(headerField), 0L);
        }
        default: {
          s_2 eventStore = (s_2) target;
          SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
          // Both statements run directly on the given database. The stored time is whatever
          // eventStore.u.a() returns at this moment.
          sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
          sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.u.a()).execute();
          return null;
        }
      }
    } catch (Throwable thrown) {
      // Lets the checked I/O exceptions above escape apply(), which declares none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Only a result code of 0 with a non-empty list is acted on. Each purchase is consumed with
   * the owner as listener. A null token throws and skips the remaining
   * purchases. Kind 5 is the lifetime fragment, kind 6 the scratch-card offer, and anything else
   * the single-time offer.
   */
  @Override
  public final void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
    switch (kind) {
      case 5: {
        ProLifetimeFragment proLifetimeFragment = (ProLifetimeFragment) target;
        if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
          for (Purchase purchase : list) {
            String token = purchase.getPurchaseToken();
            if (token == null) {
              throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
            proLifetimeFragment.billingClient.consumeAsync(params, proLifetimeFragment);
          }
        }
        return;
      }
      case 6: {
        ScratchCardOfferActivity scratchCardOfferActivity = (ScratchCardOfferActivity) target;
        if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
          for (Purchase purchase : list) {
            String token = purchase.getPurchaseToken();
            if (token == null) {
              throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
            scratchCardOfferActivity.billingClient.consumeAsync(params, scratchCardOfferActivity);
          }
        }
        return;
      }
      default: {
        SingleTimeOffer1Activity singleTimeOffer1Activity = (SingleTimeOffer1Activity) target;
        if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
          for (Purchase purchase : list) {
            String token = purchase.getPurchaseToken();
            if (token == null) {
              throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
            singleTimeOffer1Activity.billingClient.consumeAsync(params, singleTimeOffer1Activity);
          }
        }
        return;
      }
    }
  }

  @Override
  public final void onIndexChanged(int index) {
    LearnFragment learnFragment = (LearnFragment) this.target;
    ModelLanguage modelLanguage = (ModelLanguage) learnFragment.completedLanguages.get(index);
    String userId = android.support.v4.media.c_2.a();
    // Without a signed-in user or a network connection the certificate opens directly
    if (!TextUtils.isEmpty(userId)) {
      boolean connected = false;
      Context context = learnFragment.activity;
      if (context != null) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
          Network[] allNetworks = connectivityManager.getAllNetworks();
          // Any single connected network is enough. The loop stops at the first one found.
          for (Network network : allNetworks) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo != null && networkInfo.isConnected()) {
              connected = true;
              break;
            }
          }
        }
      }
      if (connected && modelLanguage != null) {
        CourseRepository courseRepository = new CourseRepository();
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        RealmConfiguration configuration = builder.build();
        RealmResults courses = courseRepository.getCourses(modelLanguage.getLanguageId());
        // Progress is set to the last subtopic of the last course. courses must not be empty, or
        // get(-1) throws.
        ModelCourse modelCourse = (ModelCourse) courses.get(courses.size() - 1);
        ModelProgress modelProgress = new ModelProgress();
        if (modelCourse != null) {
          RealmList<ModelSubtopic> modelSubtopics = modelCourse.getModelSubtopics();
          if (modelSubtopics != null) {
            ModelSubtopic modelSubtopic = modelSubtopics.get(modelSubtopics.size() - 1);
            if (modelSubtopic != null) {
              modelProgress.setLanguageId(modelLanguage.getLanguageId());
              modelProgress.setCourseUri(modelCourse.getUriKey());
              modelProgress.setSubtopicUri(modelSubtopic.getUriKey());
              // The Realm write is asynchronous. The code below reads modelProgress from memory
              // and does not wait for the write.
              Realm.getInstance(configuration)
                      .K(new androidx.room.rxjava3.c_2(modelProgress, 3), new SuccessCallback(null, 1),
                      new VoidCallback(null, 1));
            }
          }
        }
        RequestSyncProgress requestSyncProgress = new RequestSyncProgress();
        requestSyncProgress.setUserId(userId);
        ArrayList<LanguageItem> arrayList = new ArrayList<>();
        // If no last subtopic was found, courseUri stays empty and the sync is sent with an empty
        // language list.
        if (!TextUtils.isEmpty(modelProgress.getCourseUri())) {
          int courseSequence = courseRepository.getCourseSequence(modelProgress.getCourseUri());
          int subtopicSequence = courseRepository.getSubtopicSequence(modelProgress.getSubtopicUri());
          LanguageItem languageItem = new LanguageItem();
          languageItem.setLanguageId(modelLanguage.getLanguageId());
          languageItem.setCurrentCourseSequence(courseSequence);
          languageItem.setCurrentCourseUri(modelProgress.getCourseUri());
          languageItem.setCurrentSubtopicSequence(subtopicSequence);
          languageItem.setCurrentSubtopicUri(modelProgress.getSubtopicUri());
          // Both flags are 1 because this path is only reached for a completed language.
          languageItem.setLanguagePursuing(1);
          languageItem.setCourseCompleted(1);
          languageItem.setWasPro(PrefsUtils.isPro() ? 1 : 0);
          arrayList.add(languageItem);
        }
        requestSyncProgress.setLanguage(arrayList);
        PhApplication.instance.getApiRepository().syncToServer(requestSyncProgress).enqueue(new SyncToServerCallback(learnFragment, modelLanguage));
        // The certificate is not opened on this path. The server response is handled by
        // SyncToServerCallback.
        return;
      }
    }
    learnFragment.openCertificate(modelLanguage.getLanguageId());
  }

  @Override
  public final void setInteractionEnabled2(boolean valid) {
    ((FillInBlankView2) target).setInteractionEnabled(valid);
  }

  @Override
  public final Object execute() {
    return ((w4.d_2) target).k();
  }

  @Override
  public final void execute(Realm realm) {
    switch (kind) {
      case 2: {
        RealmConfiguration configuration = (RealmConfiguration) target;
        // Every model class except ModelLanguage
        for (Class cls : configuration.getRealmObjectClasses()) {
          if (cls != ModelLanguage.class) {
            realm.delete(cls);
          }
        }
        return;
      }
      default:
        // Every kind other than 2 inserts the target notification.
        realm.insertOrUpdate((ModelNotification) target);
        return;
    }
  }

  @Override
  public final void invoke(Object obj) {
    switch (kind) {
      case 12: {
        m0_2 playbackState = (m0_2) this.target;
        v_2.c_2 listener = (v_2.c_2) obj;
        listener.d0(playbackState.l, playbackState.e);
        return;
      }
      default: {
        com.google.android.exoplayer2.j_2 player = (com.google.android.exoplayer2.j_2) this.target;
        ((v_2.c_2) obj).K(player.O);
        return;
      }
    }
  }

  @Override
  public final void logEvent(String str, Bundle bundle) {
    AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) target, str, bundle);
  }

  @Override
  public final void onActivityResult(Object obj) {
    OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
    ActivityResult result = (ActivityResult) obj;
    int resultCode = result.getResultCode();
    // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Any other result code is ignored.
    if (resultCode != -1) {
      if (resultCode == 0) {
        onBoardingActivity.resetLoadingState();
      }
    } else {
      com.google.android.gms.tasks.Task<GoogleSignInAccount> signInTask = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(result.getData());
      try {
        GoogleSignInAccount account = signInTask.getResult(ApiException.class);
        // The email and photo are optional, and each is stored only when present. The ID token
        // is always passed on to socialLogin.
        if (account != null && account.getIdToken() != null) {
          if (!TextUtils.isEmpty(account.getEmail())) {
            String name = account.getEmail();
            UserSession.getInstance().updateField(9, name, null);
          }
          Uri photoUri = account.getPhotoUrl();
          if (photoUri != null) {
            PrefsUtils.setProfilePhoto(photoUri);
          }
          String credential = account.getIdToken();
          new ViewModelProvider(onBoardingActivity).get(SocialLoginViewModel.class).signUpWithToken(credential, new SignInCallback(onBoardingActivity));
        } else if (signInTask.isCanceled()) {
          onBoardingActivity.resetLoadingState();
        } else {
          onBoardingActivity.resetLoadingState();
          Snackbar snackbar = Snackbar.make(onBoardingActivity.findViewById(android.R.id.content), "Google login error", 0);
          View snackbarView = snackbar.getView();
          ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(-1);
          snackbarView.setBackgroundColor(onBoardingActivity.getResources().getColor(R.color.colorGrayBlue));
          snackbar.show();
        }
      } catch (ApiException e) {
        onBoardingActivity.resetLoadingState();
        Snackbar snackbar = Snackbar.make(onBoardingActivity.findViewById(android.R.id.content), "Google login error", 0);
        View snackbarView = snackbar.getView();
        ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(-1);
        snackbarView.setBackgroundColor(onBoardingActivity.getResources().getColor(R.color.colorGrayBlue));
        snackbar.show();
      }
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
    wa.d0_2 subscriber = (wa.d0_2) obj;
    if (firebaseMessaging.g.b()) {
      subscriber.f();
    }
  }

  @Override
  public final o8.g_2 then(Object obj) {
    com.google.firebase.remoteconfig.FirebaseRemoteConfig source = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) target;
    return source.activate();
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
