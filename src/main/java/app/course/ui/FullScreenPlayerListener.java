/*
 * Keeps the activity's top bar and icons in step with the player controls: they appear when the
 * controls appear and disappear with them. When the controls hide, the window is also put back
 * into fullscreen.
 */
package app.course.ui;

import android.text.TextUtils;
import android.view.View;

import com.torlania.java.modules.course.FullScreenVideoContentActivity;

public final class FullScreenPlayerListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
    public final FullScreenVideoContentActivity activity;

    public FullScreenPlayerListener(final FullScreenVideoContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        if (visibility == View.VISIBLE) {
            activity.binding.layoutTopBar.setVisibility(View.VISIBLE);
            activity.binding.ivIcon.setVisibility(View.VISIBLE);
            // The YouTube icon appears only when a YouTube link is set, but it is hidden in either
            // case.
            if (!TextUtils.isEmpty(activity.youtubeUri)) {
                activity.binding.ivYoutube.setVisibility(View.VISIBLE);
            }
        } else {
            activity.binding.layoutTopBar.setVisibility(View.GONE);
            activity.binding.ivIcon.setVisibility(View.GONE);
            activity.binding.ivYoutube.setVisibility(View.GONE);
            // Immersive sticky fullscreen: hides status and navigation bars
            activity.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
