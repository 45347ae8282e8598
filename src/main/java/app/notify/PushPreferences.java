/*
 * Reads the "pushenable" preference, which is false when unset.
 */
package app.notify;

import app.ui.PrefsUtils;

public final class PushPreferences {
    public static boolean isPushEnabled() {
        return PrefsUtils.getSharedPreferences().getBoolean("pushenable", false);
    }
}
