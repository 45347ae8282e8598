/*
 * Holds a Decimal128 taken from a NativeRealmAny, tagged DECIMAL128. a() casts c back to
 * Decimal128 and wraps it anew.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.Decimal128;

public final class l_2
        extends
        i0_2 {
    public l_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asDecimal128(), m0_2.a_2.DECIMAL128, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(Decimal128.class.cast(c));
    }
}
