/*
 * When the intro video finishes, records that the first-time offer intro has been seen, opens the
 * activity's offer intent with a scene transition, and closes the intro.
 */
package billing;

import android.app.ActivityOptions;
import android.media.MediaPlayer;

import app.ui.PrefsUtils;

import com.torlania.java.modules.pro.LifetimeIntroActivity;

public final class LifetimeIntroCompletionListener implements MediaPlayer.OnCompletionListener {

    public final LifetimeIntroActivity activity;

    public LifetimeIntroCompletionListener(LifetimeIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        PrefsUtils.getPreferences().edit().putBoolean("is.lifetime.offer.first.time", false).apply();
        activity.startActivity(activity.offerIntent,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        // Finishing removes the intro from the back stack, so going back from the offer screen
        // does not return to it.
        activity.finish();
    }
}
