/*
 * Turns on the pushenable and pushverify flags in shared preferences whenever any broadcast
 * reaches it, without checking the intent's action.
 */
package app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.PrefsUtils;

public final class PushEnableReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {

        // apply() writes to disk asynchronously.
        PrefsUtils.getPreferences().edit().putBoolean("pushenable", true).apply();
        PrefsUtils.getPreferences().edit().putBoolean("pushverify", true).apply();
    }

}
