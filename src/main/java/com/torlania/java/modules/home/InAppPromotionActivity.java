/*
 * Shows a full-screen in-app promotion whose text puts the app initial into a format string. Back
 * is blocked, so the screen closes only when a view wired to the click handler is tapped.
 */
package com.torlania.java.modules.home;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageButtonBinding;

import app.base.BaseActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class InAppPromotionActivity extends BaseActivity {

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        ImageButtonBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_inapp_pramotion);
        binding.setClickHandler(this);
        binding.label.setText(String.format(getString(R.string.in_app_promotion_desc), getString(R.string.app_initial)));
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled; the screen closes only through a click
        return;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // No view id is checked, so any click that reaches this handler closes the screen.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Immersive sticky full screen: hides the status and navigation bars
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

}
