/*
 * Proxy that routes each ModelProfilePicture property through a native table row. The static block
 * declares six columns, and the nested a_2 resolves their column keys in the same order. b() fills
 * proxy state u from the context in io.realm.a_2.C, and every accessor depends on it. Accessors
 * call u.e.c() and then use row u.c, though setters take a direct-table path when u.b is set. The
 * static e() inserts an unmanaged object by primary key, and f() inserts or updates.
 */
package io.realm;

import com.torlania.java.models.settings.profile.ModelProfilePicture;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Map;

public final class q2_2 extends ModelProfilePicture implements qd.j_2 {

    /**
     * Built once at class load from six property declarations, in the same order in which a_2
     * resolves column keys e to j.
     */
    public static final OsObjectSchemaInfo v;
    public q2_2.a_2 t; // for caching property metadata
    /**
     * Stays null until b() fills it; b() returns early once it is set, so the context is read only
     * once per proxy.
     */
    public j0_2<ModelProfilePicture> u;

    static {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ModelProfilePicture", 6);
        builder.b("id", RealmFieldType.INTEGER, true, true);
        builder.b("type", RealmFieldType.INTEGER, false, true);
        builder.b("imageId", RealmFieldType.INTEGER, false, true);
        builder.b("path", RealmFieldType.STRING, false, false);
        builder.b("avatar", RealmFieldType.STRING, false, false);
        builder.b("isSelected", RealmFieldType.BOOLEAN, false, true);
        v = builder.d();
    }

    @Override
    public final void b() {
        if (u != null) {
            return;
        }
        io.realm.a_2.b context = (io.realm.a_2.b) io.realm.a_2.C.get();
        // The cast assumes the context was prepared with column info for this model; any other a_2
        // type throws ClassCastException.
        t = (q2_2.a_2) context.c;
        u = new j0_2<>(this);
        u.e = context.a;
        u.c = context.b;
        u.f = context.d;
        u.g = context.e;
    }

    public q2_2() {
        u.c();
    }


    @Override
    public final j0_2<?> c() {
        return u;
    }


    /**
     * Column keys in schema order: e id, f type, g imageId, h path, i avatar, j isSelected. The
     * constructor looks each one up by name in the ModelProfilePicture schema, and b() copies all
     * six keys from one instance to another.
     */
    public static final class a_2 extends qd.c_2 {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(OsSchemaInfo schemaInfo) {
            // 6 matches the number of keys resolved below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelProfilePicture");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("type", "type", objectSchemaInfo);
            this.g = a("imageId", "imageId", objectSchemaInfo);
            this.h = a("path", "path", objectSchemaInfo);
            this.i = a("avatar", "avatar", objectSchemaInfo);
            this.j = a("isSelected", "isSelected", objectSchemaInfo);
        }


        @Override
        public final void b(qd.c_2 source, qd.c_2 target) {
            final q2_2.a_2 src = (q2_2.a_2) source;
            final q2_2.a_2 dst = (q2_2.a_2) target;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }

    }


    @Override
    public final int realmGet$id() {
        u.e.c();
        // Int columns are read as long and narrowed, so a stored value beyond int range would
        // wrap.
        return (int) u.c.m(t.e);
    }

    @Override
    public final void realmSet$id(int value) {
        // When u.b is set the call has no effect; otherwise it always throws, so id is only ever
        // written when e() or f() creates the row.
        if (u.b) {
            // Primary Key
            return;
        }
        u.e.c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final int realmGet$type() {
        u.e.c();
        return (int) u.c.m(t.f);
    }

    @Override
    public final void realmSet$type(int value) {
        // With u.b set, the value is written only when u.f is also set, straight to the table at
        // row K(); without u.f it is dropped.
        if (u.b) {
            if (!u.f) {
                return;
            }
            qd.l_2 row = u.c;
            row.g().E(t.f, row.K(), value);
            return;
        }

        // Without u.b, the write goes through row u.c after u.e.c().
        u.e.c();
        u.c.p(t.f, value);
    }

    @Override
    public final int realmGet$imageId() {
        u.e.c();
        return (int) u.c.m(t.g);
    }

    @Override
    public final void realmSet$imageId(int value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            qd.l_2 row = u.c;
            row.g().E(t.g, row.K(), value);
            return;
        }

        u.e.c();
        u.c.p(t.g, value);
    }

    @Override
    public final String realmGet$path() {
        u.e.c();
        return u.c.E(t.h);
    }

    @Override
    public final void realmSet$path(String value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            qd.l_2 row = u.c;
            // A null path goes through F on the table instead of G, so the column is cleared
            // rather than set.
            if (value == null) {
                row.g().F(t.h, row.K());
            } else {
                row.g().G(t.h, row.K(), value);
            }
            return;
        }

        u.e.c();
        // On the direct path the same split applies: z clears the column and f stores the string.
        if (value == null) {
            u.c.z(t.h);
            return;
        }

        u.c.f(t.h, value);
    }

    @Override
    public final String realmGet$avatar() {
        u.e.c();
        return u.c.E(t.i);
    }

    @Override
    public final void realmSet$avatar(String value) {
        // Same u.b and u.f gating as path, with avatar's key i.
        if (u.b) {
            if (!u.f) {
                return;
            }
            qd.l_2 row = u.c;
            if (value == null) {
                row.g().F(t.i, row.K());
            } else {
                row.g().G(t.i, row.K(), value);
            }
            return;
        }

        u.e.c();
        if (value == null) {
            u.c.z(t.i);
            return;
        }

        u.c.f(t.i, value);
    }

    @Override
    public final boolean realmGet$isSelected() {
        u.e.c();
        return u.c.l(t.j);
    }

    @Override
    public final void realmSet$isSelected(boolean value) {
        // Booleans use D on the table and h on the row, under the same u.b and u.f rules.
        if (u.b) {
            if (!u.f) {
                return;
            }
            qd.l_2 row = u.c;
            row.g().D(t.j, row.K(), value);
            return;
        }

        u.e.c();
        u.c.h(t.j, value);
    }


    /**
     * Returns the existing row key when the object is a non-frozen proxy whose realm has the same
     * v.c as realm. Otherwise it looks up id in the primary-key column and creates the row with
     * that id. A row that already has the id leads to Table.H and an exception, so e() never
     * overwrites an existing row. A null path or avatar is not written, which leaves the new row's
     * default in place.
     */
    public static long e(l0_2 realm, ModelProfilePicture object, Map<x0_2, Long> cache) {
        if (object instanceof qd.j_2 && !a1_2.isFrozen(object)) {
            qd.j_2 proxy = (qd.j_2) object;
            if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                return proxy.c().c.K();
            }
        }
        Table table = realm.R(ModelProfilePicture.class);
        long tableNativePtr = table.t;
        q2_2.a_2 columnInfo = (q2_2.a_2) realm.D.c(ModelProfilePicture.class);
        long pkColumnKey = columnInfo.e;
        // Boxed from an int getter, so the value is never null and the lookup always runs.
        Integer primaryKeyValue = (Integer) object.realmGet$id();
        long objKey = primaryKeyValue != null ?
                Table.nativeFindFirstInt(tableNativePtr, pkColumnKey,
                        object.realmGet$id()) :
                -1L;
        if (objKey != -1L) {
            Table.H(primaryKeyValue);
            throw null;
        } else {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // The object-to-row mapping goes into cache before the columns are filled.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey,
                object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey,
                object.realmGet$imageId(), false);
        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey,
                    realmGet$path, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i,
                    objKey, realmGet$avatar, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j,
                objKey, object.realmGet$isSelected(), false);
        return objKey;
    }


    /**
     * Insert-or-update: it takes the same proxy short-cut as e(), then reuses the row found for id
     * or creates one, and writes every column. Unlike e(), a null path or avatar is written as an
     * explicit null. For example, with an existing row id 5, path "a" and an object with id 5 and
     * path null, the stored path is cleared.
     */
    public static long f(l0_2 realm, ModelProfilePicture object,
                         Map<x0_2, Long> cache) {
        if (object instanceof qd.j_2 && !a1_2.isFrozen(object)) {
            qd.j_2 proxy = (qd.j_2) object;
            if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                return proxy.c().c.K();
            }
        }
        Table table = realm.R(ModelProfilePicture.class);
        long tableNativePtr = table.t;
        q2_2.a_2 columnInfo = (q2_2.a_2) realm.D.c(ModelProfilePicture.class);
        long pkColumnKey = columnInfo.e;
        Object primaryKeyValue = Integer.valueOf(object.realmGet$id());
        long objKey = primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey,
                object.realmGet$id()) : -1L;
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey,
                object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey,
                object.realmGet$imageId(), false);
        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey,
                    realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i,
                    objKey, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j,
                objKey, object.realmGet$isSelected(), false);
        return objKey;
    }



    @SuppressWarnings("cast")
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (q2_2.class != o.getClass()) return false;

        q2_2 other = (q2_2) o;

        String realmColumnNameA = u.e.v.c;
        String realmColumnNameB = other.u.e.v.c;
        if (realmColumnNameA != null ? !realmColumnNameA.equals(realmColumnNameB) : realmColumnNameB != null)
            return false;

        if (u.e.r() != other.u.e.r()) return false;

        if (!u.e.x.getVersionID().equals(other.u.e.x.getVersionID())) {
            return false;
        }

        String realmColumnTypeA = u.c.g().s();
        String realmColumnTypeB = other.u.c.g().s();
        if (realmColumnTypeA != null ? !realmColumnTypeA.equals(realmColumnTypeB) : realmColumnTypeB != null)
            return false;

        if (u.c.K() != other.u.c.K()) return false;

        return true;
    }

    /**
     * Combines u.e.v.c, g().s() and the row key with 17 and 31. Leaving out the version id and r()
     * still gives equal objects equal hashes. A row key of 0x100000002 folds to 0x100000003 after
     * the xor and casts to 3.
     */
    @Override
    public final int hashCode() {
        String realmColumnName = u.e.v.c;
        String realmColumnType = u.c.g().s();
        long rowIndex = u.c.K();

        int result = 17;
        final int prime = 31;
        result = result * prime + ((realmColumnName != null) ? realmColumnName.hashCode() : 0);
        result = result * prime + ((realmColumnType != null) ? realmColumnType.hashCode() : 0);
        result = result * prime + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid proxy returns this literal before any getter touches the row.
        if (!a1_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilderObject = android.support.v4.media.e_2.e("ModelProfilePicture = proxy[", "{id:");
        stringBuilderObject.append(realmGet$id());
        stringBuilderObject.append("}");
        stringBuilderObject.append(",");
        stringBuilderObject.append("{");
        stringBuilderObject.append("type");
        stringBuilderObject.append(":");
        stringBuilderObject.append(realmGet$type());
        stringBuilderObject.append("}");
        stringBuilderObject.append(",");
        stringBuilderObject.append("{");
        stringBuilderObject.append("imageId");
        stringBuilderObject.append(":");
        stringBuilderObject.append(realmGet$imageId());
        stringBuilderObject.append("}");
        stringBuilderObject.append(",");
        stringBuilderObject.append("{");
        stringBuilderObject.append("path");
        stringBuilderObject.append(":");
        // Null strings print as "null"; the trailing pieces close the path entry and open the
        // avatar entry.
        android.support.v4.media.b.appendAll(stringBuilderObject, realmGet$path() != null ? realmGet$path() : "null", "}", ",",
                "{avatar:");
        android.support.v4.media.b.appendAll(stringBuilderObject, realmGet$avatar() != null ? realmGet$avatar() : "null", "}",
                ",", "{isSelected:");
        stringBuilderObject.append(realmGet$isSelected());
        stringBuilderObject.append("}");
        stringBuilderObject.append("]");
        return stringBuilderObject.toString();
    }
}
