package app.sync;

import ag.d_2;
import ag.x_2;

import androidx.annotation.NonNull;

import app.ui.UiUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.LoginSyncResponse;
import com.torlania.java.modules.language.ProgressSyncActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * First step of progress sync. A "SUCCESS" reply stores the user's language items and starts the
 * bundle fetch handled by LanguageSyncCallback.
 */
public final class LoginSyncCallback implements d_2<LoginSyncResponse> {
    public final ProgressSyncActivity activity;

    public LoginSyncCallback(ProgressSyncActivity progressSyncActivity) {
        this.activity = progressSyncActivity;
    }

    @Override
    public final void a(@NonNull ag.b<LoginSyncResponse> call, @NonNull Throwable throwable) {
        throwable.printStackTrace();
        this.activity.hideProgress();
        ProgressSyncActivity progressSyncActivity = this.activity;
        UiUtils.showMessage(progressSyncActivity, progressSyncActivity.getString(R.string.msg_error), false, null);
    }

    @Override
    public final void b(@NonNull ag.b<LoginSyncResponse> call, @NonNull x_2<LoginSyncResponse> response) {
        if (response.a.G) {
            LoginSyncResponse loginSyncResponse = response.b;
            if (loginSyncResponse != null && loginSyncResponse.getMessage() != null && loginSyncResponse.getMessage().equals("SUCCESS")) {
                // Must be set before LanguageSyncCallback runs, because its onLoaded() iterates
                // this list.
                this.activity.languageItems = loginSyncResponse.getUserCurrentStatus();
                ProgressSyncActivity progressSyncActivity = this.activity;
                progressSyncActivity.binding.progressBar.setProgress(10);
                progressSyncActivity.continueSync();
                PhApplication.instance.getApi().fetchLanguageBundleById(88, this.activity.getString(R.string.bundleName)).j(new LanguageSyncCallback(this.activity));
                return;
            }
            // An "UNSUCCESS" reply, any other message or a null body returns without hiding
            // progress or showing a message.
            if (loginSyncResponse != null && loginSyncResponse.getMessage() != null && loginSyncResponse.getMessage().equals("UNSUCCESS")) {
                loginSyncResponse.getReason();
                return;
            }
            return;
        }
        // Reached only when response.a.G is false.
        this.activity.hideProgress();
        ProgressSyncActivity progressSyncActivity2 = this.activity;
        UiUtils.showMessage(progressSyncActivity2, progressSyncActivity2.getString(R.string.msg_error), false, null);
    }
}
