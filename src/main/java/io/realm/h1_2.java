package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.UUID;

/**
 * Mixed value holding a {@link UUID}.
 */
public final class h1_2 extends i0_2 {

    /**
     * Creates the value from a native value.
     * @param realmAny native value.
     */
    public h1_2(NativeRealmAny realmAny) {
        super(realmAny.asUUID(), m0_2.a_2.UUID, realmAny);
    }

    @Override
    public NativeRealmAny a() {
        // Class.cast throws ClassCastException unless the held value is a UUID or null.
        return new NativeRealmAny(UUID.class.cast(c));
    }
}
