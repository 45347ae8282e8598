package decoder;

public abstract class FlaggedBuffer {
  public int flags;

  public final void addFlag(int flag) {
    this.flags = flag | this.flags;
  }

  public final boolean hasFlag(int flag) {
    // True only when every bit of flag is set, so a zero flag always returns true.
    return (this.flags & flag) == flag;
  }

  public final boolean isLastSample() {
    // Integer.MIN_VALUE is the sign bit alone, 0x80000000.
    return hasFlag(Integer.MIN_VALUE);
  }

}
