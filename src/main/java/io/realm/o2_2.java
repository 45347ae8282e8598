/*
 * Managed proxy for ModelSettings: each accessor reads or writes a column of the object's row
 * rather than a Java field. The nested a_2 resolves five column keys by name. b() fills those
 * keys, the realm and the row from per-thread state, so it must run before any accessor. The
 * static block builds the schema in v. The static e and f copy an object into a table keyed on id:
 * e fails when the id already exists, and f updates that row instead.
 */
package io.realm;

import com.torlania.java.models.settings.ModelSettings;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Map;

import proxy.ColumnKeys;
import proxy.ManagedProxy;
import proxy.ObjectRow;

public final class o2_2 extends ModelSettings implements ManagedProxy {
    /**
     * Column keys for the five ModelSettings columns: e through i hold id, languageCode, key,
     * value and type, in that order.
     */
    public static final class a_2 extends ColumnKeys {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 5 matches the five addColumn calls; each key is looked up by name in the
            // ModelSettings schema.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelSettings");
            this.e = this.addColumn("id", "id", objectSchemaInfo);
            this.f = this.addColumn("languageCode", "languageCode", objectSchemaInfo);
            this.g = this.addColumn("key", "key", objectSchemaInfo);
            this.h = this.addColumn("value", "value", objectSchemaInfo);
            this.i = this.addColumn("type", "type", objectSchemaInfo);
        }

        /**
         * Copies all five column keys from the first argument into the second; a non-a_2 argument
         * fails the cast with ClassCastException.
         */
        @Override
        public final void b(ColumnKeys columnInfo, ColumnKeys columnInfo2) {
            a_2 modelSettingsColumnInfo = (a_2) columnInfo;
            a_2 modelSettingsColumnInfo2 = (a_2) columnInfo2;
            modelSettingsColumnInfo2.e = modelSettingsColumnInfo.e;
            modelSettingsColumnInfo2.f = modelSettingsColumnInfo.f;
            modelSettingsColumnInfo2.g = modelSettingsColumnInfo.g;
            modelSettingsColumnInfo2.h = modelSettingsColumnInfo.h;
            modelSettingsColumnInfo2.i = modelSettingsColumnInfo.i;
        }
    }

    public static final OsObjectSchemaInfo v;
    /**
     * Both stay null until b() fills them; every accessor dereferences them.
     */
    public a_2 t;
    public j0_2<ModelSettings> u;

    static {
        // Five properties in the same order as the column keys: id and type are INTEGER and the
        // other three are STRING. Only id passes true as the third flag, and id is the column e
        // and f search as primary key. Both INTEGER properties pass true as the last flag.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ModelSettings", 5);
        builder.b("id", RealmFieldType.INTEGER, true, true);
        builder.b("languageCode", RealmFieldType.STRING, false, false);
        builder.b("key", RealmFieldType.STRING, false, false);
        builder.b("value", RealmFieldType.STRING, false, false);
        builder.b("type", RealmFieldType.INTEGER, false, true);
        v = builder.d();
    }

    public o2_2() {
        u.c();
    }

    /**
     * Runs its body only once, since a set u makes it return at once. Column keys come from
     * thread-state field c, and the realm, row and two flags come from a, b, d and e.
     */
    @SuppressWarnings("cast")
    @Override
    public final void b() {
        if (u != null) {
            return;
        }
        final io.realm.a_2.b threadState = (io.realm.a_2.b) io.realm.a_2.C.get();
        t = (a_2) threadState.c;
        u = new j0_2<>(this);
        u.e = threadState.a;
        u.c = threadState.b;
        u.f = threadState.d;
        u.g = threadState.e;
    }


    @Override
    public final j0_2<?> c() {
        return u;
    }

    /**
     * Equal only when both proxies share the v.c path, the r() result, the version ID, the table
     * name and the object key; null paths or table names match only another null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class clazz = obj.getClass();
        if (o2_2.class != clazz) {
            return false;
        }
        o2_2 myObj = (o2_2) obj;
        io.realm.a_2 realm = this.u.e;
        io.realm.a_2 myRealm = myObj.u.e;
        String path = realm.v.c;
        String myPath = myRealm.v.c;
        if (path == null ? !(myPath == null) : !path.equals(myPath)) {
            return false;
        }
        if (realm.r() != myRealm.r()) {
            return false;
        }
        if (!realm.x.getVersionID().equals(myRealm.x.getVersionID())) {
            return false;
        }
        String tableName = this.u.c.getTable().s();
        String myTableName = myObj.u.c.getTable().s();
        if (tableName == null ? !(myTableName == null) : !tableName.equals(myTableName)) {
            return false;
        }
        if (this.u.c.getObjectKey() != myObj.u.c.getObjectKey()) {
            return false;
        }
        return true;
    }


    /**
     * Mixes path, table name and object key with the 17/31 scheme. The key folds by XOR of its
     * halves: 4294967298 (2^32 + 2) gives (2^32 + 2) ^ 1 = 2^32 + 3, which narrows to 3. Equal
     * objects share all three inputs.
     */
    @Override
    public final int hashCode() {
        String realmName = u.e.v.c;
        String tableName = u.c.getTable().s();
        long rowIndex = u.c.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }


    /**
     * The stored long is narrowed to int, so only the low 32 bits are returned.
     */
    @Override
    public final int realmGet$id() {
        u.e.c();
        return (int) u.c.getLong(t.e);
    }


    /**
     * Never stores a value: with u.b false the realm is checked and RealmException is thrown, and
     * with u.b true the call does nothing.
     */
    @Override
    public final void realmSet$id(int value) {
        if (!this.u.b) {
            u.e.c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }


    @Override
    public final String realmGet$languageCode() {
        u.e.c();
        return u.c.getString(t.f);
    }


    /**
     * With u.b set, the value goes straight to the table (Table.F for null, Table.G otherwise), or
     * nothing is written when u.f is false. Without u.b, the realm is checked and the row is
     * updated directly.
     */
    @Override
    public final void realmSet$languageCode(String value) {
        if (this.u.b) {
            if (!this.u.f) {
                return;
            }
            ObjectRow row = this.u.c;
            if (value == null) {
                row.getTable().F(this.t.f, row.getObjectKey());
            } else {
                row.getTable().G(this.t.f, row.getObjectKey(), value);
            }
        } else {
            this.u.e.c();
            if (value == null) {
                this.u.c.setNull(t.f);
            } else {
                this.u.c.setString(t.f, value);
            }
        }
    }


    @Override
    public final String realmGet$key() {
        u.e.c();
        return u.c.getString(t.g);
    }


    /**
     * Same two write paths as realmSet$languageCode, applied to column g.
     */
    @Override
    public final void realmSet$key(String value) {
        if (this.u.b) {
            if (!this.u.f) {
                return;
            }
            ObjectRow row = this.u.c;
            if (value == null) {
                row.getTable().F(this.t.g, row.getObjectKey());
            } else {
                row.getTable().G(this.t.g, row.getObjectKey(), value);
            }
        } else {
            this.u.e.c();
            if (value == null) {
                this.u.c.setNull(t.g);
            } else {
                this.u.c.setString(t.g, value);
            }
        }
    }


    @Override
    public final String realmGet$value() {
        u.e.c();
        return u.c.getString(t.h);
    }


    /**
     * Same two write paths, applied to column h.
     */
    @Override
    public final void realmSet$value(String value) {
        if (this.u.b) {
            if (!this.u.f) {
                return;
            }
            ObjectRow row = this.u.c;
            if (value == null) {
                row.getTable().F(this.t.h, row.getObjectKey());
            } else {
                row.getTable().G(this.t.h, row.getObjectKey(), value);
            }
        } else {
            this.u.e.c();
            if (value == null) {
                this.u.c.setNull(t.h);
            } else {
                this.u.c.setString(t.h, value);
            }
        }
    }


    @Override
    public final int realmGet$type() {
        u.e.c();
        return (int) u.c.getLong(t.i);
    }


    /**
     * Same two write paths for the int type, with Table.E on the table path and setLong on the row
     * path.
     */
    @Override
    public final void realmSet$type(int value) {
        if (this.u.b) {
            if (!this.u.f) {
                return;
            }
            ObjectRow row = this.u.c;
            row.getTable().E(this.t.i, row.getObjectKey(), value);
        } else {
            this.u.e.c();
            this.u.c.setLong(t.i, value);
        }
    }

    /**
     * Gives Invalid object for a row that a1_2.isValid rejects; otherwise each null string prints
     * as the word null.
     */
    @Override
    public final String toString() {
        if (!a1_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.e_2.e("ModelSettings = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageCode:");
        android.support.v4.media.b.appendAll(stringBuilder, realmGet$languageCode() != null ? realmGet$languageCode() : "null",
                "}", ",", "{key:");
        android.support.v4.media.b.appendAll(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",",
                "{value:");
        android.support.v4.media.b.appendAll(stringBuilder, realmGet$value() != null ? realmGet$value() : "null", "}", ",",
                "{type:");
        return stringBuilder.append(realmGet$type()).append("}").append("]").toString();
    }

    /**
     * Inserts a new row and returns its object key. A non-frozen proxy whose realm has the same
     * v.c path is not copied; its existing key is returned.
     */
    public static long e(l0_2 realm, ModelSettings modelSettings, Map<x0_2, Long> cache) {
        if (modelSettings instanceof ManagedProxy && !a1_2.isFrozen(modelSettings)) {
            ManagedProxy managedProxy = (ManagedProxy) modelSettings;
            if (managedProxy.c().e != null && managedProxy.c().e.v.c.equals(realm.v.c)) {
                return managedProxy.c().c.getObjectKey();
            }
        }
        Table table = realm.R(ModelSettings.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.D.c(ModelSettings.class);
        long primaryKeyColumnKey = columnInfo.e;
        long pkColumnKey = -1L;
        
        // realmGet$id returns an int, so the boxed value is never null and the id column is always
        // searched; -1 means no row holds this id.
        Integer primaryKeyValue = modelSettings.realmGet$id();
        if (primaryKeyValue != null) {
            pkColumnKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, modelSettings.realmGet$id());
        }
        long rowIndex = pkColumnKey;
        // A missing id creates the row. An existing id reaches Table.H and then throws, so e never
        // overwrites a stored row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, modelSettings.realmGet$id());
        } else {
            Table.H(primaryKeyValue);
            throw null;
        }
        // The object maps to its row key before the column writes below.
        cache.put(modelSettings, rowIndex);
        
        // Each string column is written only when non-null, whereas type is always written.
        String realmGet$languageCode = modelSettings.realmGet$languageCode();
        if (realmGet$languageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$languageCode, false);
        }
        
        String realmGet$key = modelSettings.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$key, false);
        }
        
        String realmGet$value = modelSettings.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$value, false);
        }
        
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, modelSettings.realmGet$type(), false);
        
        return rowIndex;
    }

    /**
     * Insert-or-update variant of e with the same managed-proxy shortcut: a row already holding
     * this id is reused instead of failing.
     */
    public static long f(l0_2 realm, ModelSettings modelSettings, Map<x0_2, Long> cache) {
        if (modelSettings instanceof ManagedProxy && !a1_2.isFrozen(modelSettings)) {
            ManagedProxy managedProxy = (ManagedProxy) modelSettings;
            if (managedProxy.c().e != null && managedProxy.c().e.v.c.equals(realm.v.c)) {
                return managedProxy.c().c.getObjectKey();
            }
        }
        Table table = realm.R(ModelSettings.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.D.c(ModelSettings.class);
        long primaryKeyColumnKey = columnInfo.e;
        long pkColumnKey = -1L;
        
        Integer primaryKeyValue = modelSettings.realmGet$id();
        if (primaryKeyValue != null) {
            pkColumnKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, modelSettings.realmGet$id());
        }
        long rowIndex = pkColumnKey;
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, modelSettings.realmGet$id());
        }
        cache.put(modelSettings, rowIndex);
        
        // Null strings are written as null explicitly, so values held by a reused row are cleared
        // rather than kept.
        String realmGet$languageCode = modelSettings.realmGet$languageCode();
        if (realmGet$languageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$languageCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        
        String realmGet$key = modelSettings.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        
        String realmGet$value = modelSettings.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        
        // type is always overwritten, since an int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, modelSettings.realmGet$type(), false);
        
        return rowIndex;
    }
}
