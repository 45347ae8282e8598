/*
 * Mutable pair of a nullable DrmSession and an m_2 format; clear() sets both back to null.
 */
package app.player;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

public final class DrmSessionHolder {
    @Nullable public DrmSession drmSession;

    @Nullable public com.google.android.exoplayer2.m_2 format;

    public void clear() {
      drmSession = null;
      format = null;
    }
  }
