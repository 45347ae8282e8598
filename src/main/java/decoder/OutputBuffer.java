package decoder;

/**
 * Flagged buffer with a timestamp. SimpleDecoder calls clear() on every output buffer it discards.
 */
public abstract class OutputBuffer extends FlaggedBuffer {
  public long timeUs;

  public abstract void clear();

  public interface Owner<S extends OutputBuffer> {
  }
}
