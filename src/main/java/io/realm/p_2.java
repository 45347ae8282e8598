/*
 * Fallback wrapper for an object reference: the constructor loads the row as a generic q_2 from
 * the table name and row key stored in the native value. c() then reports q_2.class whatever model
 * the row belongs to.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

public final class p_2 extends z0_2 {
    public p_2(a_2 instance, NativeRealmAny nativeRealmAny) {
        super(
                instance.l(
                        q_2.class,
                        Table.l(
                                nativeRealmAny.getRealmModelTableName(instance.x)
                        ),
                        nativeRealmAny.getRealmModelRowKey()
                )
        );
    }

    @Override
    public final Class<?> c() {
        return q_2.class;
    }
}
