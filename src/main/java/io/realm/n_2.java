/*
 * Holds a Double read from the native value; a() builds a new NativeRealmAny from the held value
 * c.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class n_2 extends i0_2 {
    public n_2(NativeRealmAny nativeAny) {
        super(Double.valueOf(nativeAny.asDouble()), m0_2.a_2.DOUBLE, nativeAny);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(Double.class.cast(c));
    }
}
