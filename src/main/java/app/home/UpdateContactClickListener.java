/*
 * Sends a fixed contact string to the contact-update API when clicked. It shows the progress bar
 * first and leaves the result to ContactUpdateCallback, which also gets the activity and view.
 */
package app.home;

import android.view.View;
import android.widget.ProgressBar;

import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.UpdateContactRequest;
import com.torlania.java.modules.home.MainActivity;

public final class UpdateContactClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final ProgressBar progressBar;
    public final String contact;
    public final View view;

    public UpdateContactClickListener(final MainActivity activity,
                                      final ProgressBar progressBar,
                                      final String contact,
                                      final View view) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.contact = contact;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        progressBar.setVisibility(View.VISIBLE);
        // All whitespace is removed before sending, so "+1 555 0100" is sent as "+15550100".
        PhApplication.instance.getApiRepository()
                .updateContact(new UpdateContactRequest(android.support.v4.media.c_2.a(),
                        contact.replaceAll("\\s+", "")))
                .enqueue(new ContactUpdateCallback(activity, progressBar, this.view));

    }
}
