package app.home;

import android.app.Activity;

/**
 * Carries the home screen to the remote-config callback that checks for app updates, which asks
 * it to show the update sheet when this build is older than the published versions.
 */
public final class HomeDataLoader {
    public final Activity activity;

    public <T extends Activity & HomeActionListener> HomeDataLoader(T activity) {
        this.activity = activity;
    }

    public interface HomeActionListener {
        void showUpdateDialog(boolean tooOldVersion);
    }
}
