/*
 * Shows the benefits banner screen and sends its unlock buttons to the pro purchase flow. initData
 * inflates the layout and hides both buttons for subscribed users; for others, onClick routes taps
 * on the matching ids to launchProActivityWithCode.
 */
package com.torlania.java.modules.home;

import android.view.View;
import app.certificate.ui.ViewClickHandler;

import androidx.databinding.DataBindingUtil;

import app.ui.PrefsUtils;

import app.databinding.ButtonBarBinding;

import app.base.BaseActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class BenefitsBannerDetailActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ButtonBarBinding binding;

    @Override
    public void initViews() {
        // This dereferences binding, which only initData assigns, so it relies on initData having
        // run first.
        binding.toolbar.setNavigationOnClickListener(new ViewClickHandler(this, 3));
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_benefits_banner_detail);
        binding.setClickListener(this);

        // Subscribed users have nothing to unlock, so the upgrade buttons are hidden
        if (PrefsUtils.isSubscribedUser()) {
            binding.leftButton.setVisibility(View.GONE);
            binding.rightButton.setVisibility(View.GONE);
        } else {
            binding.leftButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both ids share one branch, so either button opens the pro screen with identical
        // arguments; other ids get only the base handling.
        switch (view.getId()) {
            case R.id.tryPro:
            case R.id.btnUnlock:
                launchProActivityWithCode("WLP", null, "Normal", null);
                break;
        }
    }
}
