package decoder;

public final class PlaceholderOutputBuffer extends OutputBuffer {
  @Override
  public void clear() {
    // Throwing null raises NullPointerException, so any SimpleDecoder path that clears this buffer
    // fails.
    throw null;
  }
}
