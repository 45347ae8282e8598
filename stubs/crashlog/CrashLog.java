package crashlog;

import android.util.Log;

/**
 * Stand-in for the Firebase Crashlytics log: its SDK does not start here (it needs the build ID
 * that its Gradle plugin writes, and its service). The app's breadcrumb lines go to the Android
 * log under the tag "CrashLog".
 */
public final class CrashLog {

    public void log(String message) {
        Log.i("CrashLog", message);
    }
}
