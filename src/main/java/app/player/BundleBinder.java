/*
 * Binder that hands out a fixed list of Bundles in size-limited chunks. Each
 * FIRST_CALL_TRANSACTION reads a start index from data and writes a 1 followed by a Bundle for
 * each entry from that index on. It then writes a trailing 2 if bundles remain or 0 if the list
 * was finished.
 */
package app.player;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.common.collect.s_2;

import java.util.List;

public final class BundleBinder extends Binder {

  /**
   * Reply size cap: the size from getSuggestedMaxIpcSizeBytes when r6.f0_2.a is at least 30, and
   * 65536 bytes otherwise.
   */
  public static final int maxIpcSize =
      r6.f0_2.a >= 30
          ? IBinder.getSuggestedMaxIpcSizeBytes()
          : 64 * 1024;

  public final s_2<Bundle> bundles;

  public BundleBinder(List<Bundle> bundles) {
    this.bundles = s_2.o(bundles);
  }

  @Override
  public boolean onTransact(int code, Parcel data, @Nullable Parcel reply, int flags)
      throws RemoteException {
    if (code != IBinder.FIRST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    if (reply == null) {
      // Client doesn't accept reply
      return false;
    }
    int fromIndex = data.readInt();
    int bundleCount = bundles.size();
    int i;
    // The size is checked before each write, so the last bundle written may push the reply past
    // the cap. With 5 bundles and fromIndex 3, at most bundles 3 and 4 are sent, followed by 0. A
    // fromIndex of 5 or more sends no bundles, only the 0.
    for (i = fromIndex; i < bundleCount && reply.dataSize() < maxIpcSize; i++) {
      reply.writeInt(1);
      Bundle bundle = bundles.get(i);
      reply.writeBundle(bundle);
    }
    // 2 marks that bundles remain, 0 that all were sent
    reply.writeInt(i < bundleCount ? 2 : 0);
    return true;
  }
}
