/*
 * Lets the user choose between starting as a new user and signing in as a returning one. A new
 * user's first tap downloads the intro course subtopic through the API repository, and
 * SubtopicDownloadCallback handles the result. Once subtopic is set, the same tap opens
 * IntroCourseActivity with the subtopic as Gson JSON. A returning user goes to sign-up, and this
 * screen finishes.
 */
package com.torlania.java.modules.onboarding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.onboarding.SubtopicDownloadCallback;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.modules.signup.SignUpActivity;

import app.databinding.ButtonPanelBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.gson.Gson;

public class UserTypeActivity extends BaseActivity {

    public ButtonPanelBinding binding;
    /**
     * Nothing in this class assigns it; while it is null, the new-user button downloads instead of
     * navigating.
     */
    public ModelSubtopic subtopic;

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_type);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == binding.buttonNewUser) {
            if (null == subtopic) {
                // Hides the choices and disables both buttons, so no second request or navigation
                // can start while the download runs.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.layoutOptions.setVisibility(View.GONE);
                binding.buttonNewUser.setEnabled(false);
                binding.buttonReturningUser.setEnabled(false);

                PhApplication.instance.getApiRepository().getIntroCourse().enqueue(new SubtopicDownloadCallback(this));
            } else {
                navigateToIntroCourse();
            }

        } else if (view == binding.buttonReturningUser) {
            navigateToSignUp();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Brings the choices back on each resume, so returning from the intro course does not
        // leave the progress bar showing.
        showOptions();
    }

    /** Shows the two choices again, enabled, in place of the progress bar. */
    public final void showOptions() {
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutOptions.setVisibility(View.VISIBLE);
        binding.buttonNewUser.setEnabled(true);
        binding.buttonReturningUser.setEnabled(true);
    }

    public final void navigateToSignUp() {
        PhApplication.instance.analytics.pushEvent("ReturningUser");

        Intent intent = new Intent(this, SignUpActivity.class);
        int fetchStatus = FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus();
        intent.putExtra("skip.status", fetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE
                && fetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
                ? FirebaseRemoteConfig.getInstance().getBoolean("is_show_skip_login") : true);
        intent.putExtra("source", "ReturningUser");

        startActivity(intent);

        // Finished after sign-up starts, unlike the new-user path, which keeps this screen on the
        // back stack.
        finish();
    }

    public final void navigateToIntroCourse() {
        PhApplication.instance.analytics.pushEvent("FirstTimeUser");

        Intent intent = new Intent(this, IntroCourseActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("model_subtopic", new Gson().toJson(subtopic));
        intent.putExtras(bundle);

        startActivity(intent);
    }
}
