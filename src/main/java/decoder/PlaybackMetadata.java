package decoder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.m_2;

import common.Assertions;

public final class PlaybackMetadata {
  public final m_2 first;
  public final m_2 second;

  public final int widthHint;
  public final int heightHint;

  public final String id;

  public PlaybackMetadata(String id, m_2 first, m_2 second, int widthHint, int heightHint) {
    // At most one of the two size hints may be non-zero.
    Assertions.checkArgument(widthHint == 0 || heightHint == 0);
    // A null or empty id is rejected.
    if (TextUtils.isEmpty(id)) {
      throw new IllegalArgumentException();
    }
    this.id = id;
    // getClass() serves as a null check: a null first or second throws NullPointerException.
    first.getClass();
    this.first = first;
    second.getClass();
    this.second = second;
    this.widthHint = widthHint;
    this.heightHint = heightHint;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    PlaybackMetadata other = (PlaybackMetadata) obj;
    return widthHint == other.widthHint
        && heightHint == other.heightHint
        && id.equals(other.id)
        && first.equals(other.first)
        && second.equals(other.second);
  }

  @Override
  public int hashCode() {
    // Seed is 17 * 31 = 527. With both hints 0 this gives (527 * 31 + 0) * 31 = 506447.
    int result = ((widthHint + 527) * 31 + heightHint) * 31;
    int idHash = android.support.v4.media.a_2.e(id, result, 31);
    int firstHash = (first.hashCode() + idHash) * 31;
    return second.hashCode() + firstHash;
  }
}
