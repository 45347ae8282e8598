/*
 * Routes callbacks from several unrelated sources through one class. Each instance holds a target
 * object and an integer kind, and every interface method casts target to the one type that method
 * expects, so an instance works only for the callback its creator pairs with that target. Purchase
 * queries consume each returned purchase through the target's billing client. Realm transactions
 * either delete every model class but languages or store a notification. A language index either
 * opens a certificate or first saves progress and syncs it to the server, and a sign-in activity
 * result passes the Google account on to social login.
 */
package app.interaction;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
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
import app.course.learn.CourseIndexFragment;
import app.course.learn.SubtopicAdapter;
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
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.snackbar.Snackbar;

import learn.courses.LearnFragment;
import learn.courses.SyncToServerCallback;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Single callback object whose behaviour is chosen by {@code kind}; {@code target} is the object the callback acts on.
 */
public final class CallbackDispatcher implements IndexCallback, SubtopicAdapter.SubtopicClickListener, Realm.Transaction,
        ValidationHost.ValidationListener, ActivityResultCallback, PurchasesResponseListener {
  /**
   * Nothing is checked here; a target that does not match the callback that fires shows up only
   * later, as a ClassCastException inside that callback.
   */
  public CallbackDispatcher(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  /**
   * Read only by onQueryPurchasesResponse (5, 6 or other) and execute (2 or other); every other
   * callback ignores it, which is why FillInBlankView2 can pass 0.
   */
  public final int kind;
  /**
   * Depending on the callback that fires, this is cast to a fragment, an activity, a view, a
   * RealmConfiguration or a ModelNotification.
   */
  public final Object target;

  /**
   * All four keys are forwarded unchanged; the adapter position is dropped.
   */
  @Override
  public final void onSubtopicSelected(String courseKey, String subtopicKey, String youTubeKey, String videoKey, int position) {
    ((CourseIndexFragment) target).startCourseActivity(courseKey, subtopicKey, youTubeKey, videoKey);
  }

  /**
   * Only a result code of 0 with a non-empty list is acted on. Each purchase is consumed with
   * the owner as listener. A null token throws and skips the remaining
   * purchases. Kind 5 is the lifetime fragment, kind 6 the scratch-card offer, and anything else
   * the single-time offer.
   */
  @Override
  public final void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
    // The three branches differ only in the cast type. The target must both own billingClient and
    // accept consume responses, because it is passed as the listener to consumeAsync.
    switch (kind) {
      case 5: {
        ProLifetimeFragment proLifetimeFragment = (ProLifetimeFragment) target;
        if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
          for (Purchase purchase : list) {
            String token = purchase.getPurchaseToken();
            if (token == null) {
              throw new IllegalArgumentException("Purchase token must be set");
            }
            // consumeAsync returns at once, and the target receives one consume response per
            // purchase later.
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

  /**
   * The index picks an entry of the fragment's completedLanguages list, so it must lie within that
   * list's range.
   */
  @Override
  public final void onIndexChanged(int index) {
    LearnFragment learnFragment = (LearnFragment) this.target;
    ModelLanguage modelLanguage = (ModelLanguage) learnFragment.completedLanguages.get(index);
    String userId = android.support.v4.media.c_2.a();
    // Without a signed-in user or a network connection the certificate opens directly
    if (!TextUtils.isEmpty(userId)) {
      // The device counts as online as soon as any one network reports connected. A null activity
      // or ConnectivityManager leaves this false, which leads to the certificate branch.
      boolean connected = false;
      Context context = learnFragment.activity;
      if (context != null) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
          Network[] allNetworks = connectivityManager.getAllNetworks();
          for (Network network : allNetworks) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo != null && networkInfo.isConnected()) {
              connected = true;
              break;
            }
          }
        }
      }
      // Both conditions must hold for the save-and-sync path; otherwise control drops to
      // openCertificate after this block.
      if (connected && modelLanguage != null) {
        CourseRepository courseRepository = new CourseRepository();
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        RealmConfiguration configuration = builder.build();
        RealmResults courses = courseRepository.getCourses(modelLanguage.getLanguageId());
        // The last course and then its last subtopic mark the end of the language, so the saved
        // progress points at the final subtopic; with 8 courses, for example, index 7 is taken.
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
              // This Realm is closed in both the success and the error lambda, so it is closed
              // once whichever way the transaction ends.
              Realm realm = Realm.getInstance(configuration);
              Realm.Transaction.OnSuccess onSuccess = new SuccessCallback(null, 1);
              Realm.Transaction.OnError onError = new VoidCallback(null, 1);
              // modelProgress already has its three fields set before the async write starts, and
              // the sync request below reads these in-memory values rather than waiting for the
              // write.
              realm.executeTransactionAsync(new androidx.room.rxjava3.LanguageProgressCallback(modelProgress, 3), () -> {
                        onSuccess.onSuccess();
                        realm.close();
                      }, error -> {
                        onError.onError(error);
                        realm.close();
                      });
            }
          }
        }
        // The request is sent even when no last subtopic was found; in that case courseUri stays
        // empty and the language list goes out empty.
        RequestSyncProgress requestSyncProgress = new RequestSyncProgress();
        requestSyncProgress.setUserId(userId);
        ArrayList<LanguageItem> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(modelProgress.getCourseUri())) {
          // Sequence numbers come from repository lookups by URI rather than from the course and
          // subtopic objects held here.
          int courseSequence = courseRepository.getCourseSequence(modelProgress.getCourseUri());
          int subtopicSequence = courseRepository.getSubtopicSequence(modelProgress.getSubtopicUri());
          LanguageItem languageItem = new LanguageItem();
          languageItem.setLanguageId(modelLanguage.getLanguageId());
          languageItem.setCurrentCourseSequence(courseSequence);
          languageItem.setCurrentCourseUri(modelProgress.getCourseUri());
          languageItem.setCurrentSubtopicSequence(subtopicSequence);
          languageItem.setCurrentSubtopicUri(modelProgress.getSubtopicUri());
          // 1 serves as true for pursuing and completed, matching wasPro, which is 1 only when
          // isPro holds.
          languageItem.setLanguagePursuing(1);
          languageItem.setCourseCompleted(1);
          languageItem.setWasPro(PrefsUtils.isPro() ? 1 : 0);
          arrayList.add(languageItem);
        }
        requestSyncProgress.setLanguage(arrayList);
        // The method returns right after enqueueing, so on this path the certificate is not opened
        // here. The response goes to SyncToServerCallback, which is given the fragment and the
        // language.
        PhApplication.instance.getApiRepository().syncToServer(requestSyncProgress).enqueue(new SyncToServerCallback(learnFragment, modelLanguage));
        return;
      }
    }
    learnFragment.openCertificate(modelLanguage.getLanguageId());
  }

  /**
   * Reached through the blanks view's validation listener; FillInBlankView2 applies the flag to
   * its run button only.
   */
  @Override
  public final void setInteractionEnabled2(boolean valid) {
    ((FillInBlankView2) target).setInteractionEnabled(valid);
  }

  /**
   * Runs inside a transaction supplied by the caller, so these writes commit or roll back
   * together.
   */
  @Override
  public final void execute(Realm realm) {
    switch (kind) {
      case 2: {
        RealmConfiguration configuration = (RealmConfiguration) target;
        // Every model class except ModelLanguage
        for (Class cls : configuration.getRealmObjectClasses()) {
          // ModelLanguage rows survive, while rows of every other class listed by the
          // configuration are removed.
          if (cls != ModelLanguage.class) {
            realm.delete(cls);
          }
        }
        return;
      }
      default:
        // insertOrUpdate overwrites an existing row with the same primary key instead of adding a
        // second one.
        realm.insertOrUpdate((ModelNotification) target);
        return;
    }
  }

  /**
   * -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. A cancel resets the loading state, and any
   * other non-OK code changes nothing.
   */
  @Override
  public final void onActivityResult(Object obj) {
    OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
    ActivityResult result = (ActivityResult) obj;
    int resultCode = result.getResultCode();
    if (resultCode != -1) {
      if (resultCode == 0) {
        onBoardingActivity.resetLoadingState();
      }
    } else {
      // getResult throws ApiException when sign-in failed, and the catch below handles that with
      // the same reset and snackbar as a missing account.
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
          // The view model is obtained for the activity, and SignInCallback gets the activity so
          // the flow can continue there after the token is sent.
          new ViewModelProvider(onBoardingActivity).get(SocialLoginViewModel.class).signUpWithToken(credential, new SignInCallback(onBoardingActivity));
        } else if (signInTask.isCanceled()) {
          onBoardingActivity.resetLoadingState();
        } else {
          onBoardingActivity.resetLoadingState();
          // Attached to the activity's content view and restyled with white text on gray-blue; the
          // catch block repeats the same styling.
          Snackbar snackbar = Snackbar.make(onBoardingActivity.findViewById(android.R.id.content), "Google login error", Snackbar.LENGTH_LONG);
          View snackbarView = snackbar.getView();
          ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
          snackbarView.setBackgroundColor(onBoardingActivity.getResources().getColor(R.color.colorGrayBlue));
          snackbar.show();
        }
      } catch (ApiException e) {
        onBoardingActivity.resetLoadingState();
        Snackbar snackbar = Snackbar.make(onBoardingActivity.findViewById(android.R.id.content), "Google login error", Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbarView.setBackgroundColor(onBoardingActivity.getResources().getColor(R.color.colorGrayBlue));
        snackbar.show();
      }
    }
  }

}
