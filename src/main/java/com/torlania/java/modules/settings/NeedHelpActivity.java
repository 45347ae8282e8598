/*
 * Shows a help form that collects a phone number, an email address and an optional message, and
 * sends them to the server. A send tap validates the phone number first, then the email. Only when
 * both pass does it lock the controls, show progress and enqueue the request with a
 * NeedHelpCallback holding this activity. hideLoading undoes that locked state.
 */
package com.torlania.java.modules.settings;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import com.torlania.java.PhApplication;
import com.torlania.java.models.settings.ModelNeedHelp;
import com.google.android.material.snackbar.Snackbar;

import app.databinding.PhoneVerificationBinding;

import app.settings.NeedHelpCallback;

import app.signup.UserSession;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;



import app.ui.PrefsUtils;

public class NeedHelpActivity extends BaseActivity {

    public PhoneVerificationBinding binding;
    public String phoneNumber;
    public String email;

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_help);

        // Links the input so the picker reads, formats and validates the number typed there.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneInput);
        // The email field is prefilled from the login data, and left empty when that email is
        // empty.
        binding.emailInput.setText(TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail()) ? "" : UserSession.getInstance().getLoginData().getEmail());

        binding.ivClose.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every tap first hides the soft keyboard, if it is active and a view has focus.
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (im != null) {
            if (im.isActive()) {
                if (getCurrentFocus() != null)
                    im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btnSend) {
            phoneNumber = binding.countryCodePicker.getFormattedFullNumber();
            email = binding.emailInput.getText().toString();
            // The phone number is checked first, so with both fields invalid only the phone error
            // appears.
            if (!binding.countryCodePicker.isValidFullNumber()) {
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.err_invalid_phone), Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                sbView.setBackgroundColor(getResources().getColor(R.color.colorGrayBlue));
                snackbar.show();
            } else if (!(email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.err_invalid_email), Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                sbView.setBackgroundColor(getResources().getColor(R.color.colorGrayBlue));
                snackbar.show();
            } else {
                // Both buttons are disabled while the request runs, so a second tap cannot send it
                // twice and the close button cannot end the screen mid-request.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.btnSend.setEnabled(false);
                binding.ivClose.setEnabled(false);
                // Guests send an empty user id, and a blank message is sent as an empty string
                // after trimming. The platform label and the stored country go along with the
                // request.
                PhApplication.instance.getApiRepository().needHelp(new ModelNeedHelp(!UserSession.getInstance().isLoggedIn() ? "" : UserSession.getInstance().getLoginData().getUserid(), email, phoneNumber, TextUtils.isEmpty(binding.messageInput.getText().toString().trim()) ? "" : binding.messageInput.getText().toString().trim(), "android", PrefsUtils.getCurrentCountry())).enqueue(new NeedHelpCallback(this));
            }
        } else if (id == R.id.ivClose) {
            finish();
        }
    }

    /**
     * Reverses the three changes made before the request was enqueued.
     */
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnSend.setEnabled(true);
        binding.ivClose.setEnabled(true);
    }
}
