/*
 * When the intro video finishes playing, records in preferences that the lifetime-offer intro has
 * been seen. It then opens the activity's offerIntent with a scene transition animation and
 * finishes the intro, so Back does not return to it.
 */
package app.billing.offers;

import android.app.ActivityOptions;
import android.media.MediaPlayer;

import com.torlania.java.modules.pro.LifetimeIntroActivity;

import app.ui.PrefsUtils;

public final class IntroCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LifetimeIntroActivity activity;

    /**
     * @param activity introductory activity
     */
    public IntroCompletionListener(LifetimeIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // set first time opening flag off
        PrefsUtils.getPreferences().edit().putBoolean("is.lifetime.offer.first.time", false).apply();
        // continue to next activity
        this.activity.startActivity(this.activity.offerIntent, ActivityOptions.makeSceneTransitionAnimation(this.activity).toBundle());
        this.activity.finish();
    }
}
