/*
 * Runnable that carries an AudioManager focus-change code and, when run, acts on the owner reached
 * through manager.this$0, which must be non-null. A gain calls d(1) then b(1), and a permanent
 * loss calls b(-1) then a(). A transient loss calls b(0) then d(2). Unknown codes go to a_2.f with
 * a message and a tag.
 */
package app.player;

import android.media.AudioManager;

import java.util.Objects;

public final class AudioFocusChangeTask implements Runnable {

    public final com.google.android.exoplayer2.c_2.a_2 manager;
    public final int focusChange;

    public AudioFocusChangeTask(com.google.android.exoplayer2.c_2.a_2 manager, int focusChange) {
      this.manager = manager;
      this.focusChange = focusChange;
    }

    @Override
    public void run() {
      com.google.android.exoplayer2.c_2.a_2 manager = this.manager;
      int focusChange = this.focusChange;
      com.google.android.exoplayer2.c_2 owner = manager.this$0;
      Objects.requireNonNull(owner);
      switch (focusChange) {
        case AudioManager.AUDIOFOCUS_GAIN:
          owner.d(1);
          owner.b(1);
          break;
        case AudioManager.AUDIOFOCUS_LOSS:
          owner.b(-1);
          owner.a();
          break;
        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
          // Both transient codes share this label, but only the can-duck code reaches this test.
          // It takes the b(0)/d(2) path only when attributes is non-null and t is 1; otherwise it
          // calls d(3) and returns.
          if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            com.google.android.exoplayer2.audio.a_2 attributes = owner.d;
            if (attributes == null || attributes.t != 1) {
              owner.d(3);
              return;
            }
          }
          owner.b(0);
          owner.d(2);
          break;
        default:
          android.support.v4.media.a_2.f("Unknown focus change type: ", focusChange, "AudioFocusManager");
      }
    }
  }
