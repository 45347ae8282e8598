/*
 * Shows the pro benefits layout as a full-screen, untitled dialog fragment whose data binding
 * sends every click back to onClick. A click on the binding's button asks the hosting activity to
 * open the pro screen with the source label "ProMemberBenefits"; any click then dismisses the
 * dialog.
 */
package com.torlania.java.modules.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.base.BaseActivity;
import app.databinding.BlurButtonBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The pro member benefits, shown over the home screen on a later visit: the action opens the pro
 * screen, the close button dismisses.
 */
public class ProDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "ProDialog";
    public BlurButtonBinding binding;

    public static ProDialog newInstance() {
        return new ProDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for the fullscreen theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_pro_benefits, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Only the action button launches the pro screen, and the host must be a BaseActivity or
        // the cast throws.
        if (view == binding.button) {
            ((BaseActivity) requireActivity()).launchProActivity("ProMemberBenefits", null);
        }
        dismiss();
    }
}
