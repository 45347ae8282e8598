package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Mixed value holding a {@link Boolean}.
 */
public final class g_2 extends i0_2  {

    /**
     * Creates the value from a native value.
     * @param realmAny native value.
     */
    public g_2(NativeRealmAny realmAny) {
        super(realmAny.asBoolean(), m0_2.a_2.BOOLEAN, realmAny);
    }

    /**
     * Creates the value from a {@link Boolean}.
     * @param value the wrapped value.
     */
    public g_2(Boolean value) {
        super(value, m0_2.a_2.BOOLEAN);
    }

    @Override
    public NativeRealmAny a() {
        // Class.cast throws ClassCastException if the held value is not a Boolean. A null value
        // passes the cast.
        return new NativeRealmAny(Boolean.class.cast(c));
    }
}
