/*
 * Watches a list of WorkManager job states for the sign-up screen. Once the first job in the list
 * has finished, it either activates a pending purchase or completes sign-up, depending on the flag
 * given at construction. Null or empty lists are ignored.
 */
package app.signup;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.torlania.java.modules.signup.SignUpActivity;

import java.util.List;

public final class WorkObserver implements Observer {
    public final SignUpActivity activity;
    public final boolean finishOnSuccess;

    @Override
    public void onChanged(Object value) {
        SignUpActivity signUpActivity = activity;
        boolean activatePurchase = finishOnSuccess;
        List workInfoList = (List) value;

        if (workInfoList != null) {
            // isFinished is true for succeeded, failed and cancelled work alike, so any end state
            // moves the flow on.
            if (!workInfoList.isEmpty() && ((WorkInfo) workInfoList.get(0)).getState().isFinished()) {
                if (activatePurchase) {
                    signUpActivity.activatePendingPurchase();
                } else {
                    signUpActivity.updateUserId();
                    // Without onBoardingEnd the main screen opens. Otherwise the activity returns
                    // result code 222 with an empty Intent to its caller and closes.
                    if (signUpActivity.onBoardingEnd == null) {
                        signUpActivity.openMainActivity(false);
                    } else {
                        signUpActivity.setResult(222, new Intent());
                        signUpActivity.finish();
                    }
                }
            }

        }
    }

    public WorkObserver(SignUpActivity activity, boolean finishOnSuccess) {
        this.activity = activity;
        this.finishOnSuccess = finishOnSuccess;
    }
}
