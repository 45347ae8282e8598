/*
 * Watches WorkManager work info for the guest sign-up activity and drives its purchase check from
 * it.
 */
package app.signup;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.torlania.java.modules.signup.GuestSignupActivity;

import java.util.List;

public final class WorkStatusObserver implements Observer<List<WorkInfo>> {
    public final GuestSignupActivity activity;

    public WorkStatusObserver(GuestSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<WorkInfo> workInfoList) {
        GuestSignupActivity activity = this.activity;
        List<WorkInfo> workStatusList = workInfoList;
        int DEFAULT_VALUE = GuestSignupActivity.DEFAULT_VALUE;
        // Only the first entry is inspected. While it is unfinished, the pending purchase is
        // verified again; a finished entry does nothing, and a null or empty list hides the
        // loader.
        if (workStatusList != null && !workStatusList.isEmpty()) {
            WorkInfo workStatus = workStatusList.get(0);
            if (!workStatus.getState().isFinished()) {
                activity.verifyPendingPurchase();
            }
        } else {
            activity.hideLoading();
        }
    }
}
