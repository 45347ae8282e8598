/*
 * Shows a full-screen benefits screen with a close icon and an action button. The close icon just
 * finishes the activity. The button opens the pro flow, tagged "ProMemberBenefits", and then
 * finishes this screen; the back key is ignored because onBackPressed is empty.
 */
package com.torlania.java.modules.pro;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.databinding.BlurButtonBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ProBenefitsActivity extends BaseActivity {

    public BlurButtonBinding binding;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Inflating and binding the layout here sets the content view. Passing this as click
        // listener routes the layout's clicks to onClick below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_benefits);
        binding.setClickListener(this);
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Immersive flags are set again on every resume because the system can clear them while
        // the activity is in the background.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Views are matched by reference against the binding fields.
        if (view == binding.icon) {
            finish();
        } else if (view == binding.button) {
            launchProActivity("ProMemberBenefits",null);
            finish();
        }
    }

}
