/*
 * Defers one of nine two-argument jobs for playback and component wiring, picked by taskId. The
 * largest branch, selector 1, merges a pending playback update into the player. It subtracts the
 * update's count from the player's counter, and only when that counter reaches zero applies the
 * new timeline and decides whether a position discontinuity is reported. Selector 5 installs a
 * seek index on a media period and derives its duration and unknown-length state. Any value above
 * 7, or negative, adds a value provider to a deferred set, and the remaining branches forward to
 * transaction, drm, audio and video helpers.
 */
package androidx.room;

import android.os.Looper;

import com.google.android.exoplayer2.c0_2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.source.n_2;

import components.DeferredSet;

import extractor.SeekIndex;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import playback.CombinedTimeline;
import playback.PlaybackSnapshot;
import playback.PlaybackUtils;

import playerutil.Checks;
import playerutil.PlatformInfo;

import providers.ValueProvider;

import video.VideoDimensions;
import video.VideoEventListener;

/** Runs one of several small tasks on two captured objects, chosen by {@link #taskId}. */
public final class TwoArgEventRunnable implements java.lang.Runnable {
    /**
     * 0 is the transaction executor, 1 the player update, 2 the audio exception, 3 the drm session
     * reference, 4 the drm event, 5 the seek index, 6 the playback utils, 7 the video size, and
     * any other value the deferred set.
     */
    public final int taskId;
    public final Object target;
    public final Object firstArg;

    public TwoArgEventRunnable(Object target, Object firstArg, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.firstArg = firstArg;
    }

    @Override
    public final void run() {
        int task = this.taskId;
        // Only selector 1 uses these: both keep these defaults unless a discontinuity is detected.
        boolean discontinuity = false;
        long positionUs = -9223372036854775807L;
        if (task == 0) {
            TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.firstArg);
        } else if (task == 1) {
            j_2 player = (j_2) this.target;
            l_2.d_2 update = (l_2.d_2) this.firstArg;
            player.G -= update.c;
            if (update.d) {
                player.H = update.e;
                player.I = true;
            }
            if (update.f) {
                player.J = update.g;
            }
            // Everything below runs only when G is exactly zero; while G is nonzero, copied flags
            // carry over to a later run.
            if (player.G == 0) {
                c0_2 timeline = update.b.timeline;
                if (!player.v0.timeline.r() && timeline.r()) {
                    player.w0 = -1;
                    player.x0 = 0;
                }
                if (!timeline.r()) {
                    // The new timeline must be a CombinedTimeline with as many parts as player.n
                    // has entries. Checks.verify enforces this before each part is stored into the
                    // entry at the same index.
                    List list = Arrays.asList(((CombinedTimeline) timeline).timelines);
                    Checks.verify(list.size() == player.n.size());
                    for (int index = 0; index < list.size(); index++) {
                        ((j_2.d_2) player.n.get(index)).b = (c0_2) list.get(index);
                    }
                }
                if (player.I) {
                    if (!update.b.periodId.equals(player.v0.periodId) || update.b.requestedPositionUs != player.v0.currentPositionUs) {
                        discontinuity = true;
                    }
                    if (discontinuity) {
                        if (timeline.r() || update.b.periodId.a()) {
                            PlaybackSnapshot snapshot = update.b;
                            positionUs = snapshot.requestedPositionUs;
                        } else {
                            PlaybackSnapshot snapshot2 = update.b;
                            positionUs = player.p(timeline, snapshot2.periodId, snapshot2.requestedPositionUs);
                        }
                    }
                }
                player.I = false;
                player.A(update.b, 1, player.J, false, discontinuity, player.H, positionUs, -1);
            }
        } else if (task != 2) {
            boolean unknownLength = true;
            if (task == 3) {
                DefaultDrmSessionManager.d_2 reference = (DefaultDrmSessionManager.d_2) this.target;
                m_2 format = (m_2) this.firstArg;
                DefaultDrmSessionManager defaultDrmSessionManager = reference.this$0;
                // Nothing happens when the manager's p is 0 or the reference's v is set. Otherwise
                // the looper must be non-null, or requireNonNull throws NullPointerException, and
                // the reference is then added to the manager's n collection.
                if (!(defaultDrmSessionManager.p == 0 || reference.v)) {
                    Looper looper = defaultDrmSessionManager.t;
                    Objects.requireNonNull(looper);
                    reference.u = defaultDrmSessionManager.e(looper, reference.t, format, false);
                    reference.this$0.n.add(reference);
                }
            } else if (task == 4) {
                com.google.android.exoplayer2.drm.b.a_2 eventInfo = (com.google.android.exoplayer2.drm.b.a_2) this.target;
                ((com.google.android.exoplayer2.drm.b) this.firstArg).g0(eventInfo.a, eventInfo.b);
            } else if (task == 5) {
                com.google.android.exoplayer2.source.m_2 mediaPeriod = (com.google.android.exoplayer2.source.m_2) this.target;
                SeekIndex seekIndex = (SeekIndex) this.firstArg;
                // With K null the given index is kept; otherwise an unseekable one replaces it,
                // yet S, the seekable flag and the length state still come from the given index.
                if (mediaPeriod.K == null) {
                    mediaPeriod.R = seekIndex;
                } else {
                    mediaPeriod.R = new SeekIndex.Unseekable(-9223372036854775807L);
                }
                mediaPeriod.S = seekIndex.getDurationUs();
                // unknownLength stays true only when Y is -1 and the duration equals the same
                // constant used for unseekable indexes; U is then 7, otherwise 1. For example, Y =
                // -1 with a known duration gives false and U = 1.
                if (mediaPeriod.Y != -1 || seekIndex.getDurationUs() != -9223372036854775807L) {
                    unknownLength = false;
                }
                mediaPeriod.T = unknownLength;
                mediaPeriod.U = unknownLength ? 7 : 1;
                ((n_2) mediaPeriod.z).w(mediaPeriod.S, seekIndex.isSeekable(), mediaPeriod.T);
                if (!mediaPeriod.O) {
                    mediaPeriod.z();
                }
            } else if (task == 6) {
                PlaybackUtils.process(this.target);
                throw null;
            } else if (task != 7) {
                DeferredSet deferredSet = (DeferredSet) this.target;
                ValueProvider future = (ValueProvider) this.firstArg;
                // Locking the set makes the null check and the add a single step relative to other
                // code that locks the same set.
                synchronized (deferredSet) {
                    // Until the values are available, providers are kept for later resolution
                    if (deferredSet.values == null) {
                        deferredSet.pendingProviders.add(future);
                    } else {
                        // Once values exists, the provider is resolved at once with get() while
                        // the lock is still held.
                        deferredSet.values.add(future.get());
                    }
                }
            } else {
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.target;
                VideoDimensions size = (VideoDimensions) this.firstArg;
                VideoEventListener videoListener = dispatcher.listener;
                int sdkLevel = PlatformInfo.SDK_LEVEL;
                // Forwards the new video dimensions to the dispatcher's listener.
                videoListener.onVideoSizeChanged(size);
            }
        } else {
            com.google.android.exoplayer2.audio.b.a_2 dispatcher = (com.google.android.exoplayer2.audio.b.a_2) this.target;
            Exception exception = (Exception) this.firstArg;
            com.google.android.exoplayer2.audio.b audioListener = dispatcher.b;
            int sdkLevel = PlatformInfo.SDK_LEVEL;
            audioListener.x(exception);
        }
    }
}
