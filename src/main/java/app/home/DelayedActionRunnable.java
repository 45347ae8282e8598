/*
 * Runs a deferred action on the main activity. Action 0 opens the special discount screen, and any
 * other value recreates the activity, which is how the theme switch applies after its delay.
 */
package app.home;

import android.content.Intent;

import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.home.SpecialDiscountActivity;

public final class DelayedActionRunnable implements Runnable {

    public final MainActivity activity;
    public final int action;

    public DelayedActionRunnable(MainActivity activity,
                                 final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action){
            // default is listed first, but a switch still matches cases by value. So 0 reaches its
            // own case, and 1 or any other value recreates the activity.
            default:
                activity.recreate();
                break;
            case 0:
                activity.startActivity(new Intent(activity, SpecialDiscountActivity.class));
                break;
        }
    }
}
