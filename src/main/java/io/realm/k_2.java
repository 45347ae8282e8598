/*
 * Adapts an OsList to Decimal128 elements. Each read or write method casts between Object and
 * Decimal128 and hands the value to b, and c rejects values of any other type.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

/**
 * List operator for Decimal128 values held in an {@link OsList}.
 */
public final class k_2
        extends
        z_2 {
    public k_2(a_2 realm, OsList list, Class clazz) {
        super(realm, list, clazz);
    }

    @Override
    public final void a(Object o) {
        b.d((Decimal128) o);
    }

    // Accepts null and Decimal128 values only.
    @Override
    public final void c(Object o) {
        if (o == null) {
            return;
        }
        // A wrong type fails with IllegalArgumentException naming both classes, for example
        // java.lang.String as the actual type.
        if (!(o instanceof Decimal128)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "org.bson.types.Decimal128",
                    o.getClass().getName()));
        }
    }

    @Override
    public final boolean d() {
        return false;
    }

    /**
     * Reads the element through b.s and casts it, so a result that is not a Decimal128 throws
     * ClassCastException.
     */
    @Override
    public final Object e(int index) {
        return (Decimal128) b.s(index);
    }

    @Override
    public final void g(int index, Object object) {
        b.w(index, (Decimal128) object);
    }

    @Override
    public final void i(int index, Object object) {
        b.M(index, (Decimal128) object);
    }
}
