/*
 * List adapter for m0_2 values backed by the OsList b. Writes pass each value through h_2.c with
 * the realm a and store the native handle from a(). Reads wrap the stored NativeRealmAny back into
 * an m0_2.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

public final class n0_2 extends z_2 {
    public n0_2(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public final void a(Object object) {
        m0_2 realmAny = (m0_2) object;
        realmAny = h_2.c(a, realmAny);
        b.j(realmAny.a());
    }

    /**
     * null passes; any value that is not an m0_2 throws IllegalArgumentException.
     */
    @Override
    public final void c(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof m0_2)) {
            throw new IllegalArgumentException(
                String.format(
                    Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.util.RealmAny",
                    value.getClass().getName()
                )
            );
        }
    }

    @Override
    public final boolean d() {
        return false;
    }

    /**
     * A null element is replaced by a default-constructed NativeRealmAny before p0_2.b converts
     * it, so a wrapper is always returned.
     */
    @Override
    public final Object e(int index) {
        NativeRealmAny nativeAny = (NativeRealmAny) b.s(index);
        if (nativeAny == null) {
            nativeAny = new NativeRealmAny();
        }
        return new m0_2(p0_2.b(a, nativeAny));
    }

    /**
     * Runs the inherited b(location) before converting and writing.
     */
    @Override
    public final void g(int location, Object object) {
        b(location);
        m0_2 realmAny = (m0_2) object;
        realmAny = h_2.c(a, realmAny);
        b.C(location, realmAny.a());
    }

    @Override
    public final void i(int location, Object object) {
        m0_2 realmAny = (m0_2) object;
        realmAny = h_2.c(a, realmAny);
        b.S(location, realmAny.a());
    }
}
