/*
 * Switches the app between night and day theme from a toggle. It records the choice in
 * preferences, sets AppCompat's default night mode and logs the night mode that the activity's
 * configuration reports. It then closes the drawer and recreates the activity 500 ms later through
 * DelayedActionRunnable with action 1.
 */
package app.home;

import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.torlania.java.modules.home.MainActivity;

import app.ui.PrefsUtils;

public final class NightModeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    public NightModeCheckedListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Marks the theme as changed on both branches, before the new mode is applied.
        PrefsUtils.setThemeChanged(true);
        if (isChecked) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            PrefsUtils.setThemeMode("night");
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            PrefsUtils.setThemeMode("day");
        }
        // Masking uiMode keeps only the night-mode bits. Because this reads the activity's current
        // configuration, the logged mode can still be the one from before this switch.
        int nightMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                Log.d(activity.tag, "We don't know what mode we're in, assume notnight");
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                Log.d(activity.tag, "Night mode is not active, we're in day time");
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                Log.d(activity.tag, "Night mode is active, we're at night!");
                break;
        }
        // The drawer closes now. The Handler below is bound to the looper of the thread running
        // this callback, and it runs the recreate 500 ms later.
        activity.closeDrawer();
        // recreate the activity shortly after so the new theme applies
        new Handler().postDelayed(new DelayedActionRunnable(activity, 1), 500L);
    }
}
