/*
 * Callback pair told when playback becomes ready and when it is released.
 */
package app.player;

public interface PlaybackListener {
    void onReady();

    void onRelease();
  }
