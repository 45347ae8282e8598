/*
 * On any broadcast it receives, sets the pushenable and pushverify preferences to true, whatever
 * the intent carries.
 */
package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.PrefsUtils;

public final class PushEnableReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each flag has its own editor and apply(), so the two are separate asynchronous writes.
        PrefsUtils.getPreferences().edit().putBoolean("pushenable", true).apply();
        PrefsUtils.getPreferences().edit().putBoolean("pushverify", true).apply();
    }
}
