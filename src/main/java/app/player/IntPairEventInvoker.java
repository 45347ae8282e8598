/*
 * Listener callback that casts each listener to v_2.c_2 and calls l0 with the two stored ints,
 * first and then second.
 */
package app.player;

public final class IntPairEventInvoker implements r6.o_2.a_2 {
    public final int first;
    public final int second;
    public IntPairEventInvoker(int first, int second) {
      this.first = first;
      this.second = second;
    }

    @Override
    public void invoke(Object listener) {
      ((com.google.android.exoplayer2.v_2.c_2) listener).l0(first, second);
    }
  }
