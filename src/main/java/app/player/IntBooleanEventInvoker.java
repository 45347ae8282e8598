/*
 * Listener callback that casts each listener to v_2.c_2 and calls a0 with the stored int and
 * boolean, in that order.
 */
package app.player;

public final class IntBooleanEventInvoker implements r6.o_2.a_2 {
    public final int first;
    public final boolean second;
    public IntBooleanEventInvoker(int first, boolean second) {
      this.first = first;
      this.second = second;
    }

    @Override
    public void invoke(Object listener) {
      ((com.google.android.exoplayer2.v_2.c_2) listener).a0(first, second);
    }
  }
