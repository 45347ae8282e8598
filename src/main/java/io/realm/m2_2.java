/*
 * Managed proxy for ModelNotification: each accessor reads or writes a column of the object's row
 * rather than a Java field. The nested a_2 resolves the column keys by name. b() takes those keys,
 * the realm and the row from per-thread state, so b() must run before any accessor touches t or u.
 * The static e and f copy an object into a realm table: e rejects a primary key that is already
 * stored, and f reuses that row.
 */
package io.realm;

import com.torlania.java.models.notification.ModelNotification;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.Map;

import proxy.ColumnKeys;
import proxy.ManagedProxy;
import proxy.ObjectRow;

public final class m2_2 extends ModelNotification implements ManagedProxy {
    public static final class a_2 extends ColumnKeys {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three addColumn calls; e, f and g receive the keys of key,
            // showTime and message, each looked up by name in the ModelNotification schema.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelNotification");
            this.e = this.addColumn("key", "key", objectSchemaInfo);
            this.f = this.addColumn("showTime", "showTime", objectSchemaInfo);
            this.g = this.addColumn("message", "message", objectSchemaInfo);
        }

        /**
         * Copies all three column keys from the first argument into the second; both must be a_2
         * instances or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnKeys columnInfo, ColumnKeys columnInfo2) {
            a_2 moduleNotificationColumnInfo = (a_2) columnInfo;
            a_2 moduleNotificationColumnInfo2 = (a_2) columnInfo2;
            moduleNotificationColumnInfo2.e = moduleNotificationColumnInfo.e;
            moduleNotificationColumnInfo2.f = moduleNotificationColumnInfo.f;
            moduleNotificationColumnInfo2.g = moduleNotificationColumnInfo.g;
        }
    }

    public static final OsObjectSchemaInfo v;
    /**
     * Column keys and per-object state; both stay null until b() fills them, and every accessor
     * dereferences them.
     */
    public a_2 t;
    public j0_2<ModelNotification> u;

    static {
        // Three persisted properties and no computed ones: key and showTime are INTEGER and
        // message is STRING. Only key passes true as the fourth argument, and key is the column e
        // and f search as primary key.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", "", Property.a(integerType, true), true,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("showTime", "", Property.a(integerType, true),
                false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("message", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ModelNotification", false);
        OsObjectSchemaInfo.a(info.t, persistedProperties, computedProperties);
        v = info;
    }

    public m2_2() {
        u.c();
    }

    /**
     * Initialises once: a later call returns at once because u is already set. It reads the shared
     * thread state io.realm.a_2.C, taking the column keys from c and the realm, row and two flags
     * from a, b, d and e.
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
     * name and the object key; a null path or table name matches only another null.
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
        if (m2_2.class != clazz) {
            return false;
        }
        m2_2 myObj = (m2_2) obj;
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
     * Mixes path, table name and object key with the 17/31 scheme, folding the long key by XOR of
     * its halves: key 4294967297 (2^32 + 1) gives 1 ^ 1 = 0. Objects that are equal share all
     * three inputs, so they hash alike.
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
     * The call on u.e runs before every read. The stored long is narrowed to int, so only its low
     * 32 bits come back.
     */
    @Override
    public final int realmGet$key() {
        u.e.c();
        return (int) u.c.getLong(t.e);
    }


    /**
     * Never stores a value: with u.b false the realm is checked and RealmException is thrown, and
     * with u.b true the call does nothing.
     */
    @Override
    public final void realmSet$key(int value) {
        if (!this.u.b) {
            u.e.c();
            throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
        }
    }


    @Override
    public final String realmGet$message() {
        u.e.c();
        return u.c.getString(t.g);
    }


    /**
     * With u.b set, the value goes straight to the table (Table.F for null, Table.G otherwise), or
     * nothing is written when u.f is false. Without u.b, the realm is checked and the row is
     * updated directly.
     */
    @Override
    public final void realmSet$message(String value) {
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
    public final long realmGet$showTime() {
        u.e.c();
        return u.c.getLong(t.f);
    }


    /**
     * Same two paths as realmSet$message, with Table.E writing the long.
     */
    @Override
    public final void realmSet$showTime(long value) {
        if (this.u.b) {
            if (!this.u.f) {
                return;
            }
            ObjectRow row = this.u.c;
            row.getTable().E(this.t.f, row.getObjectKey(), value);
        } else {
            this.u.e.c();
            this.u.c.setLong(t.f, value);
        }
    }

    /**
     * A row that a1_2.isValid rejects gives the fixed text Invalid object; otherwise a null
     * message prints as the word null.
     */
    @Override
    public final String toString() {
        if (!a1_2.isValid(this)) {
            return "Invalid object";
        }
        return android.support.v4.media.d_2.appendAndToString(android.support.v4.media.e_2.e("ModelNotification = proxy[", "{key:")
                .append(realmGet$key()).append("}").append(",").append("{showTime:").append(realmGet$showTime())
                .append("}").append(",").append("{message:"), realmGet$message() != null ? realmGet$message() : "null",
                "}", "]");
    }

    /**
     * Inserts a new row and returns its object key. A non-frozen proxy whose realm has the same
     * v.c path is not copied; its existing key is returned instead.
     */
    public static long e(l0_2 realm, ModelNotification modelNotification, Map<x0_2, Long> cache) {
        if (modelNotification instanceof ManagedProxy && !a1_2.isFrozen(modelNotification)) {
            ManagedProxy managedProxy = (ManagedProxy) modelNotification;
            if (managedProxy.c().e != null && managedProxy.c().e.v.c.equals(realm.v.c)) {
                return managedProxy.c().c.getObjectKey();
            }
        }
        Table table = realm.R(ModelNotification.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.D.c(ModelNotification.class);
        long primaryKeyColumnKey = columnInfo.e;
        long pkColumnKey = -1L;
        
        // realmGet$key returns an int, so the boxed value is never null and the key column is
        // always searched; -1 means no row holds this key.
        Integer primaryKeyValue = modelNotification.realmGet$key();
        if (primaryKeyValue != null) {
            pkColumnKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, modelNotification.realmGet$key());
        }
        long rowIndex = pkColumnKey;
        // A missing key creates the row. An existing key goes to Table.H and then throws, so e
        // never overwrites a stored row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, modelNotification.realmGet$key());
        } else {
            Table.H(primaryKeyValue);
            throw null;
        }
        cache.put(modelNotification, rowIndex);
        
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, modelNotification.realmGet$showTime(), false);
        
        // showTime is always written, but message only when non-null.
        String realmGet$message = modelNotification.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$message, false);
        }
        
        return rowIndex;
    }

    /**
     * Insert-or-update variant of e with the same managed-proxy shortcut: a row that already holds
     * this key is reused instead of raising an error.
     */
    public static long f(l0_2 realm, ModelNotification modelNotification, Map<x0_2, Long> cache) {
        if (modelNotification instanceof ManagedProxy && !a1_2.isFrozen(modelNotification)) {
            ManagedProxy managedProxy = (ManagedProxy) modelNotification;
            if (managedProxy.c().e != null && managedProxy.c().e.v.c.equals(realm.v.c)) {
                return managedProxy.c().c.getObjectKey();
            }
        }
        Table table = realm.R(ModelNotification.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.D.c(ModelNotification.class);
        long primaryKeyColumnKey = columnInfo.e;
        long pkColumnKey = -1L;
        
        Integer primaryKeyValue = modelNotification.realmGet$key();
        if (primaryKeyValue != null) {
            pkColumnKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, modelNotification.realmGet$key());
        }
        long rowIndex = pkColumnKey;
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, modelNotification.realmGet$key());
        }
        cache.put(modelNotification, rowIndex);
        
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, modelNotification.realmGet$showTime(), false);
        
        String realmGet$message = modelNotification.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        
        return rowIndex;
    }
}
