package com.torlania.java.modules.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.PrefsUtils;

/**
 * A notification swiped away (the intent's action is its type). Posting a trigger coupon marks the
 * coupon as pending; dismissing that notification drops the mark again.
 */
public class NotificationSwipeListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("trigger_coupon_code".equals(intent.getAction())) {
            PrefsUtils.setCouponPending(false);
        }
    }
}
