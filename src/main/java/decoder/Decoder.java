package decoder;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;

import subtitle.DecoderInputBuffer2;

/**
 * Callers take an input buffer, queue it back once it is filled, then poll for output. A null
 * return means no buffer is available yet.
 */
public interface Decoder<I, O, E extends DecoderException> {
  @Nullable
  public abstract I dequeueInputBuffer() throws E;

  void queueInputBuffer(DecoderInputBuffer2 inputBuffer) throws DecoderException;

  @Nullable
  public abstract O dequeueOutputBuffer() throws E;

  void flush();

  void release();
}
