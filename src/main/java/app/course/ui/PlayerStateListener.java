/*
 * Mirrors the player controller's visibility onto the activity's own overlay. When the controls
 * show, the top bar and icon show too, and the YouTube button shows only if the activity has a
 * non-empty youtubeUri. On any other visibility, all three hide and the window returns to
 * immersive fullscreen.
 */
package app.course.ui;

import android.text.TextUtils;
import android.view.View;

import com.torlania.java.modules.course.FullScreenVideoContentActivity;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerStateListener implements PlayerControlView.VisibilityListener {

    public final FullScreenVideoContentActivity activity;

    public PlayerStateListener(FullScreenVideoContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChange(int vis) {
        if (vis == View.VISIBLE) {
            activity.binding.layoutTopBar.setVisibility(android.view.View.VISIBLE);
            activity.binding.ivIcon.setVisibility(android.view.View.VISIBLE);
            if (!TextUtils.isEmpty(activity.youtubeUri)) {
                activity.binding.ivYoutube.setVisibility(android.view.View.VISIBLE);
            }
        } else {
            activity.binding.layoutTopBar.setVisibility(android.view.View.GONE);
            activity.binding.ivIcon.setVisibility(android.view.View.GONE);
            activity.binding.ivYoutube.setVisibility(android.view.View.GONE);
            // These flags are reapplied on every hide. The bars are hidden while the layout stays
            // stable and is drawn behind them, and IMMERSIVE_STICKY lets a swipe show the bars
            // briefly without clearing these flags.
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(
                            android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
