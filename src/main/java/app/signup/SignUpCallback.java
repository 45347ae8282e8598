/*
 * Reports the end of a sign-up on SignUpEmailFragment. On success it calls
 * android.support.v4.media.b.h with "student.mobile.isVerified" and false, toasts a success
 * message while the activity is attached, and posts a SignUpEvent. On failure it restores the form
 * and shows the error text in a white-on-gray Snackbar.
 */
package app.signup;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import events.SignUpEvent;
import app.util.LoadCallback;

import com.google.android.material.snackbar.Snackbar;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SignUpCallback implements LoadCallback {

    public final SignUpEmailFragment fragment;

    public SignUpCallback(SignUpEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded() {
        android.support.v4.media.b.h("student.mobile.isVerified", false);
        BaseActivity activity = fragment.activity;
        String message = fragment.getString(R.string.msg_success_sign_up);
        // The toast is skipped when the fragment has no activity, but the event is posted
        // regardless.
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        EventBus.getDefault().post(new SignUpEvent(20));
    }

    @Override
    public void onError(Throwable t) {
        // Only the error path calls hideLoading, and the success path leaves the loading state as
        // it is.
        fragment.hideLoading();
        BaseActivity activity = fragment.activity;
        String message = t.getMessage();
        if (activity != null) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }
}
