/*
 * Turns off the main activity's blur whenever a dialog closes and, when built with the finish
 * flag, also finishes the activity.
 */
package app.home;

import android.content.DialogInterface;

import com.torlania.java.modules.home.MainActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final boolean finishOnDismiss;

    public DialogDismissListener(MainActivity mainActivity, boolean finish) {
        this.activity = mainActivity;
        this.finishOnDismiss = finish;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.mainBinding.blurView.setBlurEnabled(false);
        // Blur is cleared first, so the backdrop is restored even when the activity stays open.
        if (this.finishOnDismiss) {
            this.activity.finish();
        }
    }
}
