/*
 * List adapter storing Number values as doubles in the OsList b; every write converts with
 * doubleValue, so Integer 3 is kept as 3.0.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class m_2 extends z_2 {
    public m_2(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public final void a(Object value) {
        Number number = (Number) value;
        b.e(number.doubleValue());
    }

    /**
     * null passes; any other non-Number throws IllegalArgumentException naming both class names.
     */
    @Override
    public final void c(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(
                String.format(
                    Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Number.class.getName(),
                    value.getClass().getName()
                )
            );
        }
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final Object e(int index) {
        return (Double) b.s(index);
    }

    /**
     * g and i both convert to double before calling b.x and b.N; a non-Number argument fails the
     * cast with ClassCastException.
     */
    @Override
    public final void g(int location, Object object) {
        Number number = (Number) object;
        b.x(location, number.doubleValue());
    }

    @Override
    public final void i(int location, Object object) {
        Number number = (Number) object;
        b.N(location, number.doubleValue());
    }
}
