/*
 * Listener callback that casts each listener to v_2.c_2 and calls s with the stored boolean.
 */
package app.player;

public final class BooleanEventInvoker implements r6.o_2.a_2 {
    public final boolean value;
    public BooleanEventInvoker(boolean value) {
      this.value = value;
    }

    @Override
    public void invoke(Object listener) {
      ((com.google.android.exoplayer2.v_2.c_2) listener).s(value);
    }
  }
