/*
 * Contract for a playback component that is enabled with configurations and sample streams, can be
 * stopped, reset and flushed, exposes an allocator and a buffered position, and decides whether
 * loading continues and whether playback starts.
 */
package app.player;

import com.google.android.exoplayer2.y_2;

import o6.h_2;

import q6.b;

public interface MediaRenderer {
    boolean isReady();

    void enable(y_2[] rendererConfiguration, h_2[] sampleStreams);

    void stop();

    void reset();

    b getAllocator();

    void flush();

    boolean shouldContinueLoading(
            long playbackPositionUs,
            float playbackSpeed,
            boolean rebuffering,
            long targetLiveOffsetUs);

    long getBufferedPositionUs();

    boolean shouldStartPlayback(long bufferedPositionUs, float speed);
}
