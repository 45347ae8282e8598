package decoder;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import common.Assertions;

import java.util.ArrayDeque;

import subtitle.DecoderInputBuffer2;
import subtitle.DecoderOwner;
import subtitle.OutputBufferFactory;

/**
 * Fixed pools of input and output buffers shared with one decode thread. All pool, queue and flag
 * state is guarded by lock.
 */
public abstract class SimpleDecoder<I extends DecoderInputBuffer, O extends OutputBuffer, E extends DecoderException>
    implements Decoder {

  public final I[] availableInputBuffers;
  public final O[] availableOutputBuffers;
  public final Object lock;
  public final ArrayDeque<I> queuedInputBuffers;
  public final ArrayDeque<O> queuedOutputBuffers;
  public final DecodeThread decodeThread;

  public int availableInputBufferCount;
  public int availableOutputBufferCount;
  @Nullable
  public I inputBuffer;
  @Nullable
  public SubtitleDecoderException exception;
  public boolean flushed;
  public boolean released;

  @Nullable
  public abstract SubtitleDecoderException decode(DecoderInputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset);

  public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
    this.lock = new Object();
    this.queuedInputBuffers = new ArrayDeque<>();
    this.queuedOutputBuffers = new ArrayDeque<>();

    this.availableInputBuffers = inputBuffers;
    this.availableInputBufferCount = inputBuffers.length;
    // Every slot of the passed arrays is overwritten with a new buffer, so their previous contents
    // are ignored.
    for (int i = 0; i < this.availableInputBufferCount; ++i) {
      this.availableInputBuffers[i] = (I) new DecoderInputBuffer2();
    }

    this.availableOutputBuffers = outputBuffers;
    this.availableOutputBufferCount = outputBuffers.length;
    for (int i = 0; i < this.availableOutputBufferCount; ++i) {
      this.availableOutputBuffers[i] = (O) new OutputBufferFactory((DecoderOwner) this);
    }

    // The decode thread starts here and waits until input is queued and an output buffer is free.
    DecodeThread thread = new DecodeThread((DecoderOwner) this);
    this.decodeThread = thread;
    thread.start();
  }

  @Nullable
  @Override
  public final Object dequeueInputBuffer() throws DecoderException {
    I i;
    synchronized (lock) {
      // A decode error is sticky: every later dequeue or queue call rethrows it.
      if (exception != null) {
        throw exception;
      }
      // The caller may hold only one input buffer at a time.
      Assertions.checkState(inputBuffer == null);
      // Buffers are taken from the top of the available stack. Returns null when all are in use.
      i = availableInputBufferCount == 0 ? null : availableInputBuffers[--availableInputBufferCount];
      inputBuffer = i;
    }
    return i;
  }

  @Override
  public final void queueInputBuffer(DecoderInputBuffer2 inputBuffer) throws DecoderException {
    synchronized (lock) {
      if (exception != null) {
        throw exception;
      }
      // Only the buffer last handed out may be queued.
      Assertions.checkArgument((inputBuffer == this.inputBuffer));
      ((ArrayDeque) queuedInputBuffers).addLast(inputBuffer);
      // Wake the decode thread only when it can proceed: input is pending and an output buffer is
      // free.
      if (!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0) {
        lock.notify();
      }
      this.inputBuffer = null;
    }
  }

  @Nullable
  @Override
  public final Object dequeueOutputBuffer() throws DecoderException {
    synchronized (lock) {
      if (exception != null) {
        throw exception;
      }
      return queuedOutputBuffers.isEmpty() ? null : queuedOutputBuffers.removeFirst();
    }
  }

  @Override
  public final void flush() {
    synchronized (lock) {
      // The next decode runs with reset set, and any output finishing while this is set is
      // discarded.
      flushed = true;
      if (inputBuffer != null) {
        inputBuffer.k();
        availableInputBuffers[availableInputBufferCount++] = inputBuffer;
        inputBuffer = null;
      }
      while (!queuedInputBuffers.isEmpty()) {
        I inputBuffer = queuedInputBuffers.removeFirst();
        inputBuffer.k();
        availableInputBuffers[availableInputBufferCount++] = inputBuffer;
      }
      while (!queuedOutputBuffers.isEmpty()) {
        queuedOutputBuffers.removeFirst().clear();
      }
    }
  }

  @CallSuper
  @Override
  public final void release() {
    synchronized (lock) {
      // released is set under the lock and the waiting thread is notified, so decodeToBuffer
      // returns false.
      released = true;
      lock.notify();
    }
    try {
      // Join happens outside the lock; holding it would stop the decode thread from reacquiring it
      // to exit.
      decodeThread.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt(); // Restore the interrupted status.
    }
  }

  public final boolean decodeToBuffer() throws InterruptedException {
    I inputBuffer;
    O outputBuffer;
    boolean decodeOnly;
    synchronized (lock) {
      // The loop re-checks the condition after every wake, which covers spurious wakeups.
      while (!released && !(!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0)) {
        lock.wait();
      }
      if (released) {
        return false;
      }
      inputBuffer = queuedInputBuffers.removeFirst();
      outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
      // Reading and clearing flushed in one step means exactly one decode sees reset.
      decodeOnly = flushed;
      flushed = false;
    }


    // Input flag 4 is copied to the output and decoding is skipped.
    if (inputBuffer.i(4)) {
      outputBuffer.addFlag(4);
    } else {
      if (inputBuffer.j()) {
        outputBuffer.addFlag(Integer.MIN_VALUE);
      }
      // 134217728 is 1 << 27. It is copied from input to output unchanged.
      if (inputBuffer.i(134217728)) {
        outputBuffer.addFlag(134217728);
      }
      SubtitleDecoderException exception;
      try {
        // Runtime errors and OutOfMemoryError become a stored exception, so the caller sees them
        // on its next call instead of the thread dying.
        exception = decode(inputBuffer, outputBuffer, decodeOnly);
      } catch (RuntimeException e) {
        exception = new SubtitleDecoderException("Unexpected decode error", e);
      } catch (OutOfMemoryError e) {
        exception = new SubtitleDecoderException("Unexpected decode error", e);
      }

      // Returning false ends the decode loop.
      if (exception != null) {
        synchronized (lock) {
          this.exception = exception;
        }
        return false;
      }
    }
    synchronized (lock) {
      // A flush during decoding discards the result, as does output flagged with
      // Integer.MIN_VALUE.
      if (flushed) {
        outputBuffer.clear();
      } else if (outputBuffer.isLastSample()) {
        outputBuffer.clear();
      }else {
        queuedOutputBuffers.addLast(outputBuffer);
      }
      // The input buffer is cleared and returned to its pool whether or not the output was kept.
      inputBuffer.k();
      availableInputBuffers[availableInputBufferCount++] = inputBuffer;
    }
    return true;
  }
}
