/*
 * Walks the keys of the map held in field t of a zzau, returning each key cast to String and
 * rejecting remove with UnsupportedOperationException.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzau;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {

   public final Iterator keys;

   public BundleKeyIterator(zzau eventParams) {
      this.keys = eventParams.t.keySet().iterator();
   }

   @Override
   public final String next() {

      return (String) this.keys.next();

   }

   @Override
   public final boolean hasNext() {

      return this.keys.hasNext();

   }

   @Override
   public final void remove() {

      throw new UnsupportedOperationException("Remove not supported");

   }
}
