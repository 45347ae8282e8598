/*
 * Reads a phone number from a country code picker. When the picker's e() call returns true, it
 * sends the number in plus form with the current user id to the update-contact endpoint; otherwise
 * it shows an invalid-phone snackbar. The progress bar is shown before the request, and
 * PhoneVerifyCallback receives the response along with the same view, progress bar, activity and
 * picker.
 */
package app.home;

import android.view.View;
import android.widget.ProgressBar;

import interaction.InteractionTypeMapper;
import app.ui.util.AppUtils;
import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.UpdateContactRequest;
import com.torlania.java.modules.home.MainActivity;
import com.hbb20.CountryCodePicker;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PhoneUpdateClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CountryCodePicker countryPicker;
    public final View view;
    public final ProgressBar progressBar;

    public PhoneUpdateClickListener(View view, ProgressBar progressBar, MainActivity mainActivity, CountryCodePicker ccp) {
        this.activity = mainActivity;
        this.countryPicker = ccp;
        this.view = view;
        this.progressBar = progressBar;
    }

    public final void onClick(View view) {
        UpdateContactRequest addContactRequest;
        // When e() returns false, no request is made and the progress bar is left as it was.
        if (!this.countryPicker.e()) {
            AppUtils.showSnackbarAboveNavBar(this.view.getRootView(), this.activity.getString(R.string.err_invalid_phone));
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            // getFullNumberWithPlus returns the picked country code and the entered number as one
            // string with a leading plus.
            addContactRequest = new UpdateContactRequest(InteractionTypeMapper.currentUserId(), this.countryPicker.getFullNumberWithPlus());
            PhApplication.instance.getApiRepository()
                    .updateContact(addContactRequest)
                    .enqueue(new PhoneVerifyCallback(this.view, this.progressBar, this.activity, this.countryPicker));
        }
    }
}
