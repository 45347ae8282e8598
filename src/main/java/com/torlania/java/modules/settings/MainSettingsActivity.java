/*
 * Shows the main settings menu. Each row opens the upgrade screen, a sub-settings screen or a web
 * page in a custom tab. A sub-settings screen receives its label in the "settings" extra and is
 * started for a result with request code 1. onActivityResult watches that request code: result
 * code 2 restarts the app at sign-up in a fresh task. Logout-related rows appear only for a
 * logged-in user, and row seven is hidden.
 */
package com.torlania.java.modules.settings;

import android.content.Intent;
import app.dialogs.ActivityClickListener;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import browser.BrowserFallback;
import browser.CustomTabsHelper;

import com.torlania.java.modules.signup.SignUpActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.databinding.BaseSettingsBinding;


import app.signup.UserSession;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;


public class MainSettingsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public BaseSettingsBinding binding;

    @Override
    public void initViews() {
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(12, this));
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_settings);
        binding.setClickListener(this);
        // The logout view and option nine, which opens the Logout sub-screen, only make sense with
        // a session, so they are hidden for guests.
        binding.viewLogout.setVisibility((UserSession.getInstance().isLoggedIn()) ? View.VISIBLE : View.GONE);
        binding.optionLayoutNine.setVisibility((UserSession.getInstance().isLoggedIn()) ? View.VISIBLE : View.GONE);
        // Row seven is hidden here, so its onClick branch can't be reached by tapping it.
        binding.optionLayoutSeven.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from openSubSettings, and result code 2 is the only result acted
        // on.
        if (requestCode == 1) {
            if (resultCode == 2) {
                Intent intent = new Intent(this, SignUpActivity.class);
                // These flags clear the current task, and finishAffinity also closes this activity
                // and those below it. Back navigation then cannot return to the settings of the
                // old session.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Before a remote config fetch succeeded (none yet, or failed) skipping is allowed;
                // otherwise the "is_show_skip_login" setting decides.
                int fetchStatus = FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus();
                intent.putExtra("skip.status", (fetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET || fetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE) ? true : FirebaseRemoteConfig.getInstance().getBoolean("is_show_skip_login"));
                // Tells the sign-up screen it was opened after a logout.
                intent.putExtra("source", "Logout");
                startActivity(intent);
                ActivityCompat.finishAffinity(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rows are matched by view identity against the binding rather than by id.
        if (v == binding.optionLayoutOne) {
            launchProActivityWithCode("Settings", null, "Normal", null);
        } else if (v == binding.optionLayoutTwo) {
            openSubSettings("Notifications");
        } else if (v == binding.optionLayoutThree) {
            openSubSettings("Sound");
        } else if (v == binding.optionLayoutFour) {
            openUrl(getString(R.string.url_faq));
        } else if (v == binding.optionLayoutFive) {
            openUrl(getString(R.string.url_learning));
        } else if (v == binding.optionLayoutSix) {
            openUrl(getString(R.string.url_blog));
        }
        else if (v == binding.optionLayoutSeven) {
            openSubSettings("Programming Hub Beta");
        } else if (v == binding.optionLayoutEight) {
            openSubSettings("Terms & Privacy Policy");
        } else if (v == binding.optionLayoutNine) {
            openSubSettings("Logout");
        }
    }

    public final void openSubSettings(String setting) {
        Intent intent = new Intent(this, SubSettingsActivity.class);
        intent.putExtra("settings", setting);
        // Must stay 1 to match the check in onActivityResult.
        startActivityForResult(intent, 1);
    }

    public final void openUrl(String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        CustomTabsHelper.openCustomTab(this, customTabsIntent, Uri.parse(url), new BrowserFallback());
    }
}
