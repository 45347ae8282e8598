/*
 * Turns off the main screen's blur when a dialog closes, and also finishes the activity if the
 * listener was built with finishOnDismiss.
 */
package app.home;

import android.content.DialogInterface;

import com.torlania.java.modules.home.MainActivity;

public final class MainActivityDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final boolean finishOnDismiss;

    public MainActivityDismissListener(final MainActivity activity,
                                       final boolean finishOnDismiss) {
        this.activity = activity;
        this.finishOnDismiss = finishOnDismiss;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The blur is cleared first, so the screen is not left blurred whether or not the activity
        // then finishes.
        activity.mainBinding.blurView.setBlurEnabled(false);
        if (finishOnDismiss) {
            activity.finish();
        }
    }
}
