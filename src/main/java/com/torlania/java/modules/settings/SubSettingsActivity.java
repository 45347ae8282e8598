/*
 * Hosts one settings screen chosen by the "settings" intent extra: some values swap in a settings
 * fragment, while three open a web page in a custom tab and close the activity at once. The
 * activity also keeps a Google sign-in client. It is built in initData when none is set, signed
 * out in onDestroy, and has its access revoked during a Google logout. Logout arrives as a Bundle
 * on the event bus while the activity is started. A Bundle whose "type" is 201 blanks the saved
 * login data. Once the save reports loaded, resetAppAndExit wipes preferences apart from a few
 * kept values, deletes all Realm data, cancels notifications and finishes with result 2.
 */
package com.torlania.java.modules.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;

import app.signup.UserSession;
import app.base.BaseActivity;
import app.databinding.ToolbarOnlyBinding2;
import app.ui.PrefsUtils;
import browser.BrowserFallback;
import browser.CustomTabsHelper;
import app.certificate.ui.MultiActionClickListener;
import app.settings.screens.LogoutFragment;
import app.settings.screens.NotificationFragment;
import app.settings.screens.PrivacyTermsFragment;
import app.settings.screens.ProgrammingHubFragment;
import app.settings.screens.SoundFragment;
import app.util.LoadCallback;

import com.torlania.java.models.signup.LoginData;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubSettingsActivity extends BaseActivity {
    public static final int FLAG_NONE = 0;
    public GoogleSignInClient googleSignInClient;
    /**
     * Activity Binding
     */
    public ToolbarOnlyBinding2 binding;
    /**
     * Toolbar Title  Field.
     */
    public String title = "Settings";

    @Override
    public final void initViews() {
        ((TextView) binding.getRoot().findViewById(R.id.toolbar_title)).setText(title);
        binding.toolbar.setNavigationOnClickListener(new MultiActionClickListener(this, 14));
    }

    @Override
    public final void initData() {
        // Sets the content view and keeps the binding that initViews reads for the toolbar.
        binding = DataBindingUtil.setContentView(SubSettingsActivity.this, R.layout.activity_settings);


        // The client is built once per instance. The same client is used to sign out in onDestroy
        // and to revoke access on a Google logout, so both paths rely on it having been set here.
        if (googleSignInClient == null) {

            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(getString(R.string.server_client_id))  // for backend
                    .build();
            googleSignInClient = GoogleSignIn.getClient(this, gso);

        }

        if (getIntent().hasExtra("settings")) {

            String setting = getIntent().getStringExtra("settings");

            // getStringExtra can return null even when the key exists, so the title and the switch
            // are only touched for a real string.
            if (setting != null) {
                title = setting;
                // Matching uses exact, case-sensitive display strings. An unknown value places no
                // fragment but still changes the title.
                switch (setting) {
                    case "Programming Hub Beta":
                        replaceMainFragment(new ProgrammingHubFragment());
                        break;

                    case "Science Behind Learning":
                        // The web-page entries open the tab and then call finish, so this activity
                        // never stays visible for them. For example, "Help & FAQ" launches the FAQ
                        // URL and closes.
                        openCustomTab(getString(R.string.url_learning));
                        finish();
                        break;

                    case "Help & FAQ":
                        openCustomTab(getString(R.string.url_faq));
                        finish();
                        break;

                    case "Official Blog":
                        openCustomTab(getString(R.string.url_blog));
                        finish();
                        break;

                    case "Sound":
                        replaceMainFragment(new SoundFragment());
                        break;

                    case "Notifications":
                        replaceMainFragment(new NotificationFragment());
                        break;

                    case "Terms & Privacy Policy":
                        replaceMainFragment(new PrivacyTermsFragment());
                        break;

                    case "Logout":
                        replaceMainFragment(new LogoutFragment());
                        break;

                    default:
                        break;
                }
            }

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Sign-out runs on every destroy. The empty listener is registered against this activity,
        // so completion is tied to its lifecycle and nothing further is done with the result.
        googleSignInClient
                .signOut()
                .addOnCompleteListener(this, s -> {
                });
    }

    /**
     * Bundles arrive only between onStart and onStop. Any other "type", or a missing one, which
     * getInt reads as 0, is ignored.
     */
    @Subscribe
    public void onEvent(Bundle data) {

        if (data.getInt("type") == 201) {
            // The identity fields are set to null, and premium, student and active are reset, on
            // the LoginData the session returns before it is saved back.
            LoginData loginData = UserSession.getInstance().getLoginData();
            loginData.setToken(null);
            loginData.setUserid(null);
            loginData.setEmail(null);
            loginData.setName(null);
            loginData.setPremium(false);
            loginData.setStudent(0);
            loginData.setActive(false);
            UserSession.getInstance().saveLoginData(loginData, new LoadCallback() {
                @Override
                public final void onLoaded() {
                    // The reset waits for the save to finish. For a Google login it also waits for
                    // the access revoke on the client built in initData to complete before
                    // resetAppAndExit runs.
                    if (PrefsUtils.getLoginType().equals("Google")) {
                        googleSignInClient.revokeAccess().addOnCompleteListener(SubSettingsActivity.this, v -> resetAppAndExit());
                    } else {
                        int flag = SubSettingsActivity.FLAG_NONE;
                        resetAppAndExit();
                    }
                }

                @Override
                public final void onError(Throwable e) {

                }
            });
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration lasts only while the activity is started, so logout Bundles posted while it
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Opens the given URL in a custom tab.
     *
     * @param customURL Launch Specific URL.
     */
    public final void openCustomTab(String customURL) {

        // Builds a custom tab with default options and passes it, the parsed URL and a
        // BrowserFallback to the helper.
        CustomTabsHelper.openCustomTab(
                this,
                new CustomTabsIntent.Builder().build(),
                Uri.parse(customURL),
                new BrowserFallback());
    }

    /**
     * This Method Reset the application back to initial stage,
     * keeping the tutorial flags, the saved name and the visit count,
     * then finishes this activity.
     */
    public final void resetAppAndExit() {

        // These values are read before clear(). When never stored, the intro-course flag defaults
        // to true and the two tutorial flags to false, and those defaults are then written back
        // after the wipe.
        boolean isVisitedIntro = PrefsUtils.getPreferences()
                .getBoolean("isVisitedIntroCourse", true);
        boolean isVisitedLearnTutorial = PrefsUtils.getPreferences().getBoolean("isVisitedLearnTutorial", false);
        boolean isVisitedNightModeTutorial = PrefsUtils.getPreferences().getBoolean("isVisitedNightModeTutorial", false);

        String userName = PrefsUtils.getUserName();
        int count = PrefsUtils.getAppVisitCount();

        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // the puts below land in order on the emptied store.
        PrefsUtils.getPreferences().edit().clear().apply();

        PrefsUtils.setVisitedIntroCourse(isVisitedIntro);
        PrefsUtils.getPreferences().edit().putBoolean("isVisitedLearnTutorial", isVisitedLearnTutorial).apply();
        PrefsUtils.setVisitedNightModeTutorial(isVisitedNightModeTutorial);

        PrefsUtils.setUserName(userName);
        PrefsUtils.getPreferences().edit().putInt("app.visit.count", count).apply();

        // The reset flag is set after the wipe so that it survives it. resetDefaults then runs on
        // the cleared store.
        PrefsUtils.setAppReset(true);

        PrefsUtils.resetDefaults();

        final RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        // UI-thread writes must be allowed because the delete below runs synchronously on the
        // calling thread.
        configBuilder.allowWritesOnUiThread(true);

        // try-with-resources closes this Realm instance after the deleteAll transaction commits.
        try (Realm realmDb = Realm.getInstance(configBuilder.build())) {
            realmDb.executeTransaction(
                    realm -> realm.deleteAll()
            );
        }

        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // getSystemService may return null, hence the check. cancelAll removes every notification
        // this app has posted.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }

        // Sets result code 2 before finishing, so a caller that started this activity for a result
        // receives it.
        setResult(2);
        finish();
    }

}
