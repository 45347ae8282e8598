/*
 * Base for a value of any kind read from native storage: it holds the kind b and the native value
 * a. The static b() picks a concrete wrapper from the kind's enum ordinal, 0 to 11. A reference
 * (ordinal 9) becomes a typed z0_2 only for an l0_2 instance whose model class resolves; otherwise
 * it becomes a generic p_2. c() returns the Java class stored on the kind, and subclasses supply
 * a() and d().
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

public abstract class p0_2 {

    public m0_2.a_2 b;
    public NativeRealmAny a;

    public p0_2(m0_2.a_2 type) {
        this.b = type;
    }

    public p0_2(m0_2.a_2 type, NativeRealmAny value) {
        this.b = type;
        this.a = value;
    }

    public static p0_2 b(a_2 instance, NativeRealmAny nativeValue) {
        m0_2.a_2 type = nativeValue.getType();

        // Mapping by ordinal ties each case to the declaration order of m0_2.a_2 constants; any
        // ordinal outside 0 to 11 ends in ClassCastException naming the type.
        switch (type.ordinal()) {
            case 0:
                return new y_2(nativeValue);
            case 1:
                return new g_2(nativeValue);
            case 2:
                return new g1_2(nativeValue);
            case 3:
                return new e_2(nativeValue);
            case 4:
                return new j_2(nativeValue);
            case 5:
                return new t_2(nativeValue);
            case 6:
                return new n_2(nativeValue);
            case 7:
                return new l_2(nativeValue);
            case 8:
                return new e0_2(nativeValue);
            case 9:
                // Only an l0_2 instance tries to resolve a typed model class; any other instance
                // goes straight to the p_2 wrapper.
                if (instance instanceof l0_2) {
                    try {
                        Class modelClass = nativeValue.getModelClass(instance.x, instance.v.j);
                        return new z0_2(instance, nativeValue, modelClass);
                    } catch (RealmException ignored) {
                        // falls back to the p_2 reference below
                    }
                }
                return new p_2(instance, nativeValue);
            case 10:
                return new h1_2(nativeValue);
            case 11:
                return new c0_2(nativeValue);
            default:
                throw new ClassCastException("Couldn't cast to " + type);
        }
    }

    public abstract NativeRealmAny a();

    public Class<?> c() {
        return b.t;
    }

    public abstract <T> T d(Class<T> target);
}
