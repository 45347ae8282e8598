/*
 * Realm instance built on a shared native realm that exposes one schema holder, D, created at the
 * end of both constructors and returned by p(). The constructor that takes a cache and a version
 * runs the store initialisation under the global lock r0_2.f. It skips that step when the
 * configuration flag m is set or OsObjectStore.c reports a value other than -1. f() makes a frozen
 * copy: it reads the current version id and asks the cache for an o_2 pinned to that version.
 */
package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

import java.util.ArrayList;

public final class o_2 extends a_2 {

    public final b0_2 D;

    public o_2(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        D = new b0_2(this);
    }

    public o_2(r0_2 cache, OsSharedRealm.a_2 version) {
        super(cache, null, version);
        t0_2 liveConfig = cache.c;
        // Holding r0_2.f keeps the cache lookup and the initialisation below in one critical
        // section with other code that locks the same list.
        synchronized (r0_2.f) {
            r0_2 liveRealmCache = r0_2.d(liveConfig.c, false);
            if (liveRealmCache == null) {
                // Runs the store initialisation in a write transaction while OsObjectStore reports -1
                if (!cache.c.m && OsObjectStore.c(x) == -1L) {
                    x.beginTransaction();
                    // The -1 check is repeated inside the transaction, so initialisation runs only
                    // if the store is still unset once the write has begun.
                    if (OsObjectStore.c(x) == -1L) {
                        OsObjectStore.e(x);
                    }
                    x.commitTransaction();
                }
            } else  {
                synchronized (liveRealmCache) {
                    // When a live cache exists, the same guarded initialisation runs only while
                    // liveRealmCache.f() is zero or less; otherwise nothing is done here.
                    if (liveRealmCache.f() <= 0) {
                        if (!cache.c.m && OsObjectStore.c(x) == -1L) {
                            x.beginTransaction();
                            if (OsObjectStore.c(x) == -1L) {
                                OsObjectStore.e(x);
                            }
                            x.commitTransaction();
                        }
                    }
                }
            }
        }

        D = new b0_2(this);
    }

    @Override
    public final a_2 f() {
        OsSharedRealm.a_2 frozenVersionId;
        try {
            frozenVersionId = x.getVersionID();
        } catch (IllegalStateException e) {
            OsObjectStore.c(x);
            frozenVersionId = x.getVersionID();
        }

        ArrayList cacheLock = r0_2.f;
        r0_2 cache = r0_2.d(v.c, true);
        // The cast assumes the cache returns an o_2 for o_2.class; any other type would raise
        // ClassCastException.
        return (o_2) cache.c(v, o_2.class, frozenVersionId);
    }

    @Override
    public final e1_2 p() {
        return D;
    }
}
