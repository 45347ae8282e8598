/*
 * Listener callback that casts each listener to v_2.c_2 and passes the stored repeat mode to
 * onRepeatModeChanged.
 */
package app.player;

public final class RepeatModeInvoker implements r6.o_2.a_2 {
    public final int repeatMode;
    public RepeatModeInvoker(int repeatMode) {
      this.repeatMode = repeatMode;
    }

    @Override
    public void invoke(Object listener) {
      ((com.google.android.exoplayer2.v_2.c_2) listener).onRepeatModeChanged(repeatMode);
    }
  }
