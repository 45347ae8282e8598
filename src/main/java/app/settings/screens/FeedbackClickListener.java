/*
 * Sends the text typed into a feedback field to the server when the view is clicked. Blank input
 * only shows a snackbar. Otherwise the progress bar is shown and a FeedbackRequest is enqueued on
 * the shared ApiRepository, built from the app name, the logged-in email, the trimmed text and
 * client details. RateUsActivity.FeedbackCallback handles the reply and gets the same bottom sheet
 * and progress bar.
 */
package app.settings.screens;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.course.ui.FeedbackRequest;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.ui.UiUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.modules.settings.RateUsActivity;
import com.torlania.java.repository.network.ApiRepository;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FeedbackClickListener implements View.OnClickListener
{
    public final RateUsActivity activity;

    public final EditText feedbackInput;

    public final View rootView;

    public final ProgressBar progressBar;

    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public FeedbackClickListener(RateUsActivity activity, EditText feedbackInput, View rootView, ProgressBar progressBar, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet)
    {
        this.activity = activity;
        this.feedbackInput = feedbackInput;
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v)
    {
        // Whitespace-only text counts as empty here. For example, "   " fails this check and is not
        // sent.
        if (TextUtils.isEmpty(feedbackInput.getText().toString().trim()))
        {
            // getRootView returns the topmost view of the hierarchy that rootView belongs to, and
            // the snackbar is shown against that view.
            UiUtils.showSnackbarWithNavMargin(rootView.getRootView(), activity.getString(R.string.err_empty_feedback));
            return;
        }

        // The bar is made visible before the call is enqueued, and this method returns right after
        // enqueuing, so hiding the bar is left to the callback.
        progressBar.setVisibility(View.VISIBLE);
        ApiRepository apiRepository = PhApplication.instance.getApiRepository();
        // An empty email is sent as an empty string, and the text is trimmed, so "  hi  " goes out
        // as "hi".
        apiRepository.addFeedback(new FeedbackRequest(activity.getString(R.string.app_name),
                TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail()) ? "" : UserSession.getInstance().getLoginData().getEmail(),
                feedbackInput.getText() == null ? "" : TextUtils.isEmpty(feedbackInput.getText().toString().trim()) ? "" : feedbackInput.getText().toString().trim(),
                PrefsUtils.getClientDetails()))
                .enqueue(new RateUsActivity.FeedbackCallback(activity, bottomSheet, progressBar));
    }
}
