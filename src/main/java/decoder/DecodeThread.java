package decoder;

import subtitle.DecoderOwner;

public final class DecodeThread extends Thread {

  public final SimpleDecoder simpleDecoder;

  public DecodeThread(DecoderOwner owner) {
    super("ExoPlayer:SimpleDecoder");
    simpleDecoder = (SimpleDecoder) owner;
  }

  @Override
  public void run() {
    SimpleDecoder decoder = simpleDecoder;
    try {
      // Loops until decodeToBuffer returns false on release or a decode error. Interruption is
      // rethrown as IllegalStateException.
      while (decoder.decodeToBuffer()) {
      }
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }
}
