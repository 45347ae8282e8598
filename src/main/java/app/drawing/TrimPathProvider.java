/*
 * Serves as both a frame index and a provider, with kind choosing what get produces and source
 * holding its input. As a frame index it stands for one fixed frame: every lookup returns source
 * as a MediaFrame, and the timing methods return constants whatever their arguments. The
 * no-argument constructor makes source a list of trim paths for applyTrimPaths.
 */
package app.drawing;

import android.database.Cursor;
import android.graphics.Path;

import androidx.collection.ArrayMap;

import com.google.android.play.core.assetpacks.g0_2;

import frame.MediaFrame;

import inject.CachedProvider;
import inject.Provider;
import inject.Providers;

import query.ContentQuery;

import timeline.FrameIndex;

import utils.PathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrimPathProvider implements FrameIndex, Provider {
    public final int kind;
    public final Object source;

    public TrimPathProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public TrimPathProvider() {
        this.kind = 0;
        this.source = new ArrayList();
    }

    @Override
    public final MediaFrame getFrame(long value) {
        return (MediaFrame) this.source;
    }

    /**
     * Applies the trim paths from the last in the list to the first, each one trimming what the
     * one before left; null and hidden entries are skipped, and percent and degree values become
     * fractions.
     */
    public final void applyTrimPaths(Path localPath) {
        for (int size = ((List) this.source).size() - 1; size >= 0; size--) {
            TrimPathContent trimPath = (TrimPathContent) ((List) this.source).get(size);
            ThreadLocal cache = PathUtils.pathMeasureCache;
            if (trimPath != null && !trimPath.hidden) {

                PathUtils.applyTrimPath(localPath, trimPath.start.getFloatValue() / 100.0f, trimPath.end.getFloatValue() / 100.0f, trimPath.offset.getFloatValue() / 360.0f);
            }
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                ContentQuery contentQuery = (ContentQuery) this.source;
                // Kind 2 reads the first two columns as key and value; a null cursor or no rows
                // gives an immutable empty map, and when a key repeats, the later row wins.
                Cursor query = contentQuery.resolver.query(contentQuery.uri, ContentQuery.PROJECTION, null, null, null);
                if (query == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = query.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Up to 256 rows use an ArrayMap; larger results use a HashMap sized to the
                    // row count with load factor 1, so filling it never resizes it.
                    Map map = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                    while (query.moveToNext()) {
                        map.put(query.getString(0), query.getString(1));
                    }
                    return map;
                } finally {
                    // The cursor is closed once it is obtained on every path, including the
                    // empty-map return.
                    query.close();
                }
            default:
                // Any other kind wraps the source provider in a caching provider before building
                // the g_2 result.
                CachedProvider cachedProvider = Providers.cache((Provider) this.source);
                return new g0_2(cachedProvider);
        }
    }

    @Override
    public final long getAdjustedUs(long first, long second) {
        return second;
    }

    @Override
    public final long getDefaultPositionUs() {
        return 0L;
    }

    @Override
    public final long getDurationUs(long first, long second) {
        return 0L;
    }

    @Override
    public final long getEndUs(long first, long second) {
        return -9223372036854775807L;
    }

    @Override
    public final long getPeriodCount(long first, long second) {
        return 1L;
    }

    @Override
    public final long getPositionUs(long first, long second) {
        return 0L;
    }

    @Override
    public final long getStartUs(long value) {
        return 0L;
    }

    @Override
    public final long getWindowIndex(long value) {
        return 1L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
