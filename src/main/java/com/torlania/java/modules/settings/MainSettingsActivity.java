package com.torlania.java.modules.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import base.BaseActivity;

import browser.ChromeTabCallback;
import browser.CustomTabsHelper;

import com.torlania.java.modules.signup.SignUpActivity;

import config.Localizer;

import databinding.MainSettingsBinding;

import model.UserModel;

import app.signup.SessionManager2;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import toolbar.ToolbarClickListener;

public class MainSettingsActivity extends BaseActivity {

    public MainSettingsBinding binding;

    @Override
    public void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 12));
    }

    @Override
    public void initialize() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_settings);
        binding.setActivity(this);
        // The logged-in rows follow the session state at initialize time only. They are not
        // updated while this screen stays open.
        binding.loggedInSection.setVisibility((SessionManager2.getInstance().isLoggedIn()) ? View.VISIBLE : View.GONE);
        binding.layoutLogout.setVisibility((SessionManager2.getInstance().isLoggedIn()) ? View.VISIBLE : View.GONE);
        // The beta row is always hidden here.
        binding.layoutBeta.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 comes from openSubSettings. Result 2 is treated as a logout, which restarts at
        // the sign-up screen in a fresh task.
        if (requestCode == 1) {
            if (resultCode == 2) {
                Intent intent = new Intent(this, SignUpActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Plans 0 and 1 are always allowed to skip login. Other plans use the
                // "is_show_skip_login" setting.
                intent.putExtra("skip.status", (((UserModel) Localizer.getInstance().getUser()).proPlan == 0 || ((UserModel) Localizer.getInstance().getUser()).proPlan == 1) ? true : Localizer.getInstance().getBoolean("is_show_skip_login"));
                intent.putExtra("source", "Logout");
                startActivity(intent);
                // Closes every activity of this task beneath, so Back cannot return to a logged-in
                // screen.
                ActivityCompat.finishAffinity(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.layoutPro) {
            openProScreen("Settings", null, "Normal", null);
        } else if (v == binding.layoutNotifications) {
            openSubSettings("Notifications");
        } else if (v == binding.layoutSound) {
            openSubSettings("Sound");
        } else if (v == binding.layoutFaq) {
            openUrl(getString(R.string.url_faq));
        } else if (v == binding.layoutLearning) {
            openUrl(getString(R.string.url_learning));
        } else if (v == binding.layoutBlog) {
            openUrl(getString(R.string.url_blog));
        }
        else if (v == binding.layoutBeta) {
            openSubSettings("Programming Hub Beta");
        } else if (v == binding.layoutTerms) {
            openSubSettings("Terms & Privacy Policy");
        } else if (v == binding.layoutLogout) {
            openSubSettings("Logout");
        }
    }

    /**
     * Every sub-setting uses request code 1, so results are told apart only by the result code.
     */
    public final void openSubSettings(String setting) {
        Intent intent = new Intent(this, SubSettingsActivity.class);
        intent.putExtra("settings", setting);
        startActivityForResult(intent, 1);
    }

    public final void openUrl(String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        CustomTabsHelper.openCustomTab(this, customTabsIntent, Uri.parse(url), new ChromeTabCallback());
    }
}
