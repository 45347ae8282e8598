/*
 * Listener callback that casts each listener to v_2.c_2 and passes the stored int to O.
 */
package app.player;

public final class IntEventInvoker implements r6.o_2.a_2 {
    public final int value;
    public IntEventInvoker(int value) {
      this.value = value;
    }

    @Override
    public void invoke(Object listener) {
      ((com.google.android.exoplayer2.v_2.c_2) listener).O(value);
    }
  }
