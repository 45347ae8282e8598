/*
 * Sends a phone number fixed at construction to the update-contact endpoint for the current user.
 * It shows a progress bar first and hands the response to MainActivityResponseHandler along with
 * the activity, progress bar and view.
 */
package app.home;

import android.view.View;
import android.widget.ProgressBar;

import interaction.InteractionTypeMapper;
import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.UpdateContactRequest;
import com.torlania.java.modules.home.MainActivity;

public final class PhoneSubmitClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ProgressBar progressBar;
    public final String phone;
    public final View view;

    public PhoneSubmitClickListener(MainActivity mainActivity, ProgressBar progressBar, String s, View v) {
        this.activity = mainActivity;
        this.progressBar = progressBar;
        this.phone = s;
        this.view = v;
    }

    public final void onClick(View view) {
        this.progressBar.setVisibility(View.VISIBLE);
        PhApplication.instance.getApiRepository()
                .updateContact(new UpdateContactRequest(InteractionTypeMapper.currentUserId(), this.phone.replaceAll("\\s+", "")))
                .enqueue(new MainActivityResponseHandler(this.activity, this.progressBar, this.view));
    }
}
