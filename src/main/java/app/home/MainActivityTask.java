/*
 * Runnable that performs one of two actions on the main activity, chosen by an integer code fixed
 * at construction.
 */
package app.home;

import android.content.Intent;

import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.home.SpecialDiscountActivity;

public final class MainActivityTask implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Code 0 opens the special discount screen; any other value, such as 1 or -1, falls to the
        // default and recreates the activity.
        switch (this.action) {
            case 0: {
                this.activity.startActivity(new Intent(this.activity, SpecialDiscountActivity.class));
                break;
            }
            default: {
                this.activity.recreate();
                break;
            }
        }
    }
}
