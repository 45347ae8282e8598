package logging;

import android.util.Log;

/** A log that writes each message under its tag to the Android log. */
public final class Logger {
    public void log(String message, String tag) {
        Log.d(tag, message);
    }
}
