/*
 * Drives the sign-up flow. initData places an e-mail sign-up fragment when an "onBoardingEnd"
 * extra is present, and otherwise a SignUpFragment given the skip flag and the source. Child
 * screens report back through SignUpEvent objects on the event bus, received only between onStart
 * and onStop. The event type selects adding a login or e-mail fragment, going back, skipping, or
 * finishing after sign-in. On type 20 the activity may enqueue a ProgressSyncWorker with the
 * stored language ids, then pushes an analytics identity and either opens MainActivity or returns
 * result 222. A source of "IntroCourse" changes which intro preference is written at start, shows
 * an exit hint on the first back press, and leaves this activity in the task when the user skips.
 */
package com.torlania.java.modules.signup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.room.ScreenResetRunnable;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.signup.LoginFragment;
import app.signup.SignUpEmailFragment;
import app.signup.SignUpFragment;
import app.signup.UserSession;
import app.base.BaseActivity;
import app.ui.PrefsUtils;
import events.SignUpEvent;

import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.language.ProgressSyncActivity;
import com.torlania.java.modules.language.ProgressSyncWorker;
import com.google.android.material.snackbar.Snackbar;

import repository.LanguageRepository;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.AbstractCoordinatorBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * SignUp Activity hosts the sign up, e-mail sign up and login fragments and reacts to the events
 * they post on the event bus.
 */
public class SignUpActivity extends BaseActivity {
  /** Activity Binding */
  public AbstractCoordinatorBinding binding;
  /** Reference to Current Container Screen. */
  public SignUpFragment currentFragment;
  /**
   * Source from which this activity is being opened.
   */
  public String source = "";
  /**
   * Here we check if user is coming from onboarding. If its set then we need to just go back to
   * activity from which we previously came.
   */
  public String onBoardingEnd = "";
  /**
   * Skip button status, passed on to the sign up and login fragments.
   */
  public boolean skipStatus;
  /** Set after the first back press while the exit hint is shown. */
  public boolean backPressedOnce = false;

  @Override
  public final void initViews() {}

  @Override
  public final void initData() {

    binding = DataBindingUtil.setContentView(SignUpActivity.this, R.layout.activity_sign_up);

    // skipStatus stays false unless the extra is present. Its value is forwarded to SignUpFragment
    // here and to LoginFragment on event 10.
    if (getIntent().hasExtra("skip.status")) {
      skipStatus = getIntent().getBooleanExtra("skip.status", false);
    }

    if (getIntent().hasExtra("source")) {
      source = getIntent().getStringExtra("source");
      // Any other source, including an empty or null one, marks the intro course as visited. With
      // no "source" extra at all, neither preference is written.
      if (!TextUtils.isEmpty(source) && source.equals("IntroCourse")) {
        PrefsUtils.getPreferences().edit().putInt("introCourseStep", 1).apply();
      } else {
        PrefsUtils.setVisitedIntroCourse(true);
      }
    }

    if (getIntent().hasExtra("onBoardingEnd")) {
      onBoardingEnd = getIntent().getStringExtra("onBoardingEnd");
      // On this path currentFragment stays null, so onActivityResult forwards nothing to a
      // fragment.
      Fragment fragment = SignUpEmailFragment.newInstance(onBoardingEnd);
      replaceMainFragment(fragment);
    } else {
      currentFragment = new SignUpFragment();
      Bundle data = new Bundle();
      data.putBoolean("skip.status", skipStatus);
      data.putString("source", source);
      currentFragment.setArguments(data);
      replaceMainFragment(currentFragment);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are forwarded by hand, and only to the SignUpFragment held in currentFragment;
    // fragments added later through events are not called here.
    if (currentFragment != null) currentFragment.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onBackPressed() {
    // For the intro course, the first press only sets backPressedOnce and shows a snackbar hint;
    // only a press with the flag already set performs the real back.
    if (!TextUtils.isEmpty(source) && source.equals("IntroCourse")) {
      if (backPressedOnce) {
        super.onBackPressed();
        // If the back press leaves the coordinator root with no child views, the flow falls
        // through to skipSignUp, which logs the skip and opens the main screen.
        if (binding.coordinatorRoot.getChildCount() == 0) {
          skipSignUp();
        }
        return;
      }
      this.backPressedOnce = true;

      String message = getString(R.string.click_to_exit);
      Snackbar snackbar =
          Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
      View snackBarView = snackbar.getView();
      TextView textView = snackBarView.findViewById(R.id.snackbar_text);
      textView.setTextColor(Color.WHITE);
      snackBarView.setBackgroundColor(getResources().getColor(R.color.colorGrayBlue));
      snackbar.show();

      new Handler().postDelayed(new ScreenResetRunnable(this, 6), 2000);
    } else {
      super.onBackPressed();
      if (binding.coordinatorRoot.getChildCount() == 0) {
        skipSignUp();
      }
    }
  }

  @Subscribe
  public void onEvent(SignUpEvent event) {

    if (event == null) {
      return;
    }

    // Types 10, 11 and 40 push a new fragment onto the back stack. Type 40 passes event.value to
    // the e-mail screen, while type 11 passes an empty string.
    switch (event.type) {
      case 10:
        addFragmentToBackStack(LoginFragment.newInstance(skipStatus, source));
        break;
      case 11:
        addFragmentToBackStack(SignUpEmailFragment.newInstance(""));
        break;
      case 12:
        skipSignUp();
        break;
      case 14:
        // Without onBoardingEnd, the e-mail screen was added to the back stack, so popping returns
        // to the previous fragment. In the onboarding case it was placed as the main fragment, so
        // the activity finishes instead.
        if (TextUtils.isEmpty(onBoardingEnd)) {
          getSupportFragmentManager().popBackStack();
        } else {
          finish();
        }
        break;
      case 20:
        // The sync is only considered when login data exists and c_2.a() returns a non-empty
        // string. syncUserId and the navigation below run in every case.
        if (!TextUtils.isEmpty(
            UserSession.getInstance().getLoginData() != null
                ? android.support.v4.media.c_2.a()
                : null)) {

          // The progress sync is only scheduled while a network is connected
          boolean connected = false;
          ConnectivityManager connectivityManager =
              (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
          if (connectivityManager != null) {
            // Any one connected network is enough. With no ConnectivityManager, or no connected
            // network, the sync is skipped.
            for (Network network : connectivityManager.getAllNetworks()) {
              NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
              if (networkInfo != null && networkInfo.isConnected()) {
                connected = true;
                break;
              }
            }
          }

          if (connected) {

            final LanguageRepository languageRepository = new LanguageRepository();
            ArrayList<Integer> languageList = new ArrayList<>();

            final Data.Builder b = new Data.Builder();

            ArrayList<ModelLanguage> languages = new ArrayList<>();
            // TwoArgCallback runs inside a Realm transaction and is given the repository, the
            // still-empty list and code 2. The ids are then read from whatever the list holds
            // after the transaction returns.
            languageRepository.getRealm().executeTransaction(
                new androidx.room.rxjava3.TwoArgCallback(languageRepository, languages, 2));

            for (ModelLanguage language : languages) {
              languageList.add(language.getLanguageId());
            }

            // For example, languages with ids 3 and 7 become the int array [3, 7] under
            // "language.ids"; an empty list gives an empty array.
            b.putIntArray("language.ids", languageList.stream().mapToInt(Integer::intValue).toArray());

            final ModelLanguage selectedLanguage = languageRepository.getSelectedLanguage();
            // languageId is only put when a selected language exists, so the worker's input may
            // lack that key.
            if (selectedLanguage != null) {
              b.putInt("languageId", selectedLanguage.getLanguageId());
            }

            final Constraints constraints =
                new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

            final OneTimeWorkRequest.Builder oneTimeWork = new OneTimeWorkRequest.Builder(
                ProgressSyncWorker.class);
            oneTimeWork.setConstraints(constraints);
            oneTimeWork.addTag("syncCourseProgress");
            oneTimeWork.setInputData(b.build());

            final OneTimeWorkRequest oneTimeWorkRequest = oneTimeWork.build();

            // REPLACE under the unique name "syncCourseProgress" cancels any existing request with
            // that name before this one is enqueued, so repeated sign-ins leave a single sync
            // request.
            WorkManager.getInstance(this)
                .enqueueUniqueWork(
                    "syncCourseProgress",
                    ExistingWorkPolicy.REPLACE,
                    oneTimeWorkRequest);
          }
        }
        syncUserId();
        if (TextUtils.isEmpty(onBoardingEnd)) {
          openMainScreen(false);
        } else {
          // If we are coming from onboarding, that means activity
          // has been started for result.
          Intent resultData = new Intent();
          // Result code 222 with an empty Intent goes back to the activity that started this one
          // for a result.
          setResult(222, resultData);
          finish();
        }
        break;
      case 30:
        syncUserId();
        // Type 30 marks the intro as visited, opens ProgressSyncActivity and finishes this task's
        // activities that share the affinity.
        PrefsUtils.setVisitedIntroCourse(true);
        startActivity(new Intent(this, ProgressSyncActivity.class));
        ActivityCompat.finishAffinity(this);
        break;
      case 40:
        addFragmentToBackStack(SignUpEmailFragment.newInstance(event.value));
        break;
      default:
        break;
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override
  public final void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  /** This Method will launch the main screen. */
  public final void openMainScreen(boolean isSkip) {
    // From the intro course, MainActivity receives isFromIntro=true, and on a skip this activity
    // is not finished. Other sources mark the intro as visited and finish the affinity, so back
    // cannot return to sign-up.
    if (!TextUtils.isEmpty(source) && source.equals("IntroCourse")) {
      Intent intent = new Intent(SignUpActivity.this, MainActivity.class);
      Bundle tempBundle = new Bundle();
      tempBundle.putBoolean("isFromIntro", true);
      intent.putExtras(tempBundle);
      startActivity(intent);
      if (!isSkip) {
        finish();
      }
    } else {
      PrefsUtils.setVisitedIntroCourse(true);
      Intent intent = new Intent(SignUpActivity.this, MainActivity.class);
      startActivity(intent);
      ActivityCompat.finishAffinity(SignUpActivity.this);
    }
  }

  /** Sets the signed-in user's id on the application's analytics. */
  public final void syncUserId() {
    // Nothing is pushed without login data or when c_2.a() returns null. Otherwise the value is
    // sent as the "Identity" profile field.
    if (UserSession.getInstance().getLoginData() != null) {
      String userId = android.support.v4.media.c_2.a();
      if (userId != null) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("Identity", userId);
        PhApplication.instance.analytics.pushProfile(profile);
      }
    }
  }

  /** This Method will launch the main screen on Pressing the {@code skip}. */
  public final void skipSignUp() {
    // The same attribute map is sent with two analytics events. Its "Source" may be an empty
    // string when no source extra was given.
    HashMap<String, Object> eventAttribSkip = new HashMap<>();
    eventAttribSkip.put("Source", source);
    eventAttribSkip.put("Type", "Skip");
    PhApplication.instance.analytics.pushEvent(
        "stackDevFlavorSignIn", eventAttribSkip);
    PhApplication.instance.analytics.pushEvent(
        "stackDevFlavorSkip", eventAttribSkip);
    openMainScreen(true);
  }
}
