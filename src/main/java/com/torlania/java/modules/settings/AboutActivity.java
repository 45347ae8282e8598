/*
 * Shows the about screen, with the app version in its title and link rows for social pages and the
 * store. initViews reads binding, so it relies on initData having run first. Each row resolves a
 * string resource URL and opens it in a custom tab, with a BrowserFallback passed for the case
 * where a tab cannot be used.
 */
package com.torlania.java.modules.settings;

import android.net.Uri;
import app.certificate.ui.MultiActionClickListener;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import browser.BrowserFallback;
import browser.CustomTabsHelper;

import app.databinding.ToolbarLayoutBinding;


import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class AboutActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    public ToolbarLayoutBinding binding;

    @Override
    public void initViews() {
        binding.toolbar.setNavigationOnClickListener(new MultiActionClickListener(this, 13));
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setClickListener(this);
        // The version text is put into the app_version_name format string.
        binding.titleText.setText(String.format(getString(R.string.app_version_name), "4.1.53"));
    }

    @Override
    public void onClick(View v) {
        // The base handling runs before the row checks. Ids that match no row do nothing here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.container_instagram) {
            openUrl(getString(R.string.url_insta_page));
        } else if (id == R.id.container_facebook) {
            openUrl(getString(R.string.url_fb_page));
        } else if (id == R.id.container_linkedin) {
            openUrl(getString(R.string.url_linkedin_page));
        } else if (id == R.id.container_twitter) {
            openUrl(getString(R.string.url_tw_page));
        } else if (id == R.id.container_play_store) {
            openUrl(getString(R.string.url_play_store));
        }
    }

    public final void openUrl(String url) {
        // A new default-styled tab intent is built for each click.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        CustomTabsHelper.openCustomTab(this, customTabsIntent, Uri.parse(url), new BrowserFallback());
    }
}
