/*
 * Submits a new phone number from a country picker. An invalid number shows an error snackbar. A
 * valid one shows the progress bar and sends the full number, with its plus prefix, to the
 * contact-update API, and PhoneUpdateCallback handles the reply.
 */
package app.home;

import android.view.View;
import android.widget.ProgressBar;

import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.UpdateContactRequest;
import com.torlania.java.modules.home.MainActivity;
import com.hbb20.CountryCodePicker;

import app.ui.UiUtils;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PhoneNumberClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final CountryCodePicker countryPicker;
    /**
     * The view whose root hosts the error snackbar. onClick's own view parameter shadows this
     * field, which is why the code refers to this.view.
     */
    public final View view;
    public final ProgressBar progressBar;

    public PhoneNumberClickListener(final MainActivity activity,
                                    final CountryCodePicker countryPicker,
                                    final View view, final ProgressBar progressBar) {
        this.activity = activity;
        this.countryPicker = countryPicker;
        this.view = view;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View view) {
        // CountryCodePicker checks the full number against the selected country, and no request is
        // made for a number that fails that check.
        if (!countryPicker.isValidFullNumber()) {
            UiUtils.showSnackbarWithNavMargin(this.view.getRootView(), activity.getString(R.string.err_invalid_phone));
        } else {
            progressBar.setVisibility(View.VISIBLE);
            PhApplication.instance.getApiRepository()
                    .updateContact(new UpdateContactRequest(android.support.v4.media.c_2.a(),
                            countryPicker.getFullNumberWithPlus()))
                    .enqueue(new PhoneUpdateCallback(activity, progressBar, countryPicker, this.view));
        }

    }
}
