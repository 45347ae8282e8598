/*
 * Maps a ModelLanguageDescriptions object onto a table row. Its getters and setters read and write
 * six columns whose keys the nested a_2 holds, and the static block builds the matching object
 * schema. Before any accessor runs, b() must fill t and u from the state object that
 * io.realm.a_2.C.get() returns, and the getters call u.e.c() before reading through u.c. The
 * setters pick one of two write paths by u.b. The static methods e and f copy a plain object into
 * a new row and share a cache map with e2_2, so list items already in the map keep their key.
 * equals, hashCode and toString work from the row's identity and values.
 */
package io.realm;

import com.torlania.java.models.course.description.ModelDescription;
import com.torlania.java.models.course.description.ModelLanguageDescriptions;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Managed proxy for {@link ModelLanguageDescriptions} that reads and writes its fields through a table row.
 */
public final class g2_2 extends com.torlania.java.models.course.description.ModelLanguageDescriptions
    implements qd.j_2 {

    /** Column keys of the "ModelLanguageDescriptions" table. */
    public static final class a_2 extends qd.c_2 {
        public long e; // description
        public long f; // languageId
        public long g; // languageName
        public long h; // icon
        public long i; // topcolor
        public long j; // bottomcolor

        /**
         * Passes 6 to the superclass, matching the six key fields below. It then resolves each key
         * from the object schema info returned for "ModelLanguageDescriptions", one a() call per
         * property, so e through j follow the property order used across this class.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelLanguageDescriptions");
            this.e = a("description", "description", objectSchemaInfo);
            this.f = a("languageId", "languageId", objectSchemaInfo);
            this.g = a("languageName", "languageName", objectSchemaInfo);
            this.h = a("icon", "icon", objectSchemaInfo);
            this.i = a("topcolor", "topcolor", objectSchemaInfo);
            this.j = a("bottomcolor", "bottomcolor", objectSchemaInfo);
        }

        @SuppressWarnings("ReferenceEquality")
        @Override
        public final void b(qd.c_2 rawSrc, qd.c_2 rawDst) {
            final g2_2.a_2 src = (g2_2.a_2) rawSrc;
            final g2_2.a_2 dst = (g2_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Column keys, filled by b(). Every getter and setter reads its column key from here, so b()
     * must have run before any of them.
     */
    public g2_2.a_2 t;
    /**
     * u.e is the io.realm.a_2 instance that the getters call c() on. u.c is the qd.l_2 whose K()
     * gives this object's key. The flags b and f and the collection g steer the setters.
     */
    public j0_2<ModelLanguageDescriptions> u;
    /**
     * Cached list for the description column. It is built on the first realmGet$description call
     * and returned unchanged afterwards.
     */
    public v0_2<ModelDescription> v;

    public g2_2() {
        u.c();
    }

    @Override
    public void b() {
        // Setup runs once: a second call finds u already set and returns, keeping the existing t
        // and u.
        if (u != null) {
            return;
        }
        // The state object supplies all five values copied below. Its c is cast to g2_2.a_2, so
        // the state must carry this class's column info.
        final io.realm.a_2.b threadState = (io.realm.a_2.b) io.realm.a_2.C.get();
        t = (g2_2.a_2) threadState.c;
        u = new j0_2<>(this);
        u.e = threadState.a;
        u.c = threadState.b;
        u.f = threadState.d;
        u.g = threadState.e;
    }

    @Override
    public j0_2<?> c() {
        return u;
    }

    @Override
    @SuppressWarnings("cast")
    public v0_2<ModelDescription> realmGet$description() {
        u.e.c();
        // Returns the cached v when present, so every caller shares one list object. Otherwise it
        // wraps the OsList that u.c.o(t.e) returns for the description column.
        if (v != null) {
            return v;
        }
        OsList osList = u.c.o(t.e);
        v = new v0_2<>(ModelDescription.class, osList, u.e);
        return v;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$languageId() {
        u.e.c();
        // The long that m() returns is narrowed to int, so only its low 32 bits survive; for
        // example, a stored 4294967297 reads back as 1.
        return (int) u.c.m(t.f);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$languageName() {
        u.e.c();
        return u.c.E(t.g);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon() {
        u.e.c();
        return u.c.E(t.h);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$topcolor() {
        u.e.c();
        return u.c.E(t.i);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bottomcolor() {
        u.e.c();
        return u.c.E(t.j);
    }

    @Override
    public void realmSet$description(v0_2<ModelDescription> value) {
        // When u.b is true, nothing is written if u.f is false or u.g contains "description".
        // Otherwise the list may be rebuilt below and is then written by the same code the u.b
        // false case uses.
        if (u.b) {
            if (!u.f || u.g.contains("description")) {
               return;
            }
            // A list for which m() returns false is copied first. Null items and items that
            // a1_2.isManaged accepts are kept, and every other item is replaced by what realm.D
            // returns; for example, [managed A, plain B] becomes [A, D(B)].
            if (value != null && !value.m()) {
                l0_2 realm = (l0_2) u.e;
                v0_2<ModelDescription> original = value;
                value = new v0_2<>();
                for (ModelDescription item: original) {
                    if (item == null || a1_2.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.D(item));
                    }
                }
            }
        }

        u.e.c();
        OsList osList = u.c.o(t.e);
        // objects is 0 for a null value, so a null value always takes the first branch, whatever
        // osList.W() returns.
        int objects = (value != null) ? value.size(): 0;
        // Differing sizes (say 2 items against a W() of 3) or a null value take the I()-then-k()
        // path. Equal sizes (3 against 3) instead overwrite positions 0 to 2 with T(i, key).
        if (value == null || objects != osList.W()) {
            // replace the whole list
            osList.I();
            if (value == null) {
                // A null value leaves the list as I() left it and stores nothing else.
                return;
            }
            // then add all objects
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelDescription linkedObject = value.get(i);
                // u.a is applied to each item before its key is read through c().c.K(). The cast
                // to qd.j_2 throws ClassCastException for an item that is not a proxy.
                u.a(linkedObject);
                osList.k(((qd.j_2) linkedObject).c().c.K());
            }
        } else {
            for (int i = 0, objCount = value.size(); i < objCount; i++) {
                ModelDescription linkedObject = value.get(i);
                u.a(linkedObject);
                osList.T(i, ((qd.j_2) linkedObject).c().c.K());
            }
        }
    }

    @Override
    public void realmSet$languageId(int value) {
        // With u.b true, the int goes straight into the table at this row's key through E, and the
        // method returns without calling u.e.c(). If u.f is false, nothing is written at all.
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            row.g().E(t.f, row.K(), value);
            return;
        }

        u.e.c();
        u.c.p(t.f, value);
    }

    @Override
    public void realmSet$languageName(String value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            // A null value goes through F and a non-null one through G on the row's table. The
            // other three String setters follow the same pattern, each with its own column key.
            if (value == null) {
                row.g().F(t.g, row.K());
            } else {
                row.g().G(t.g, row.K(), value);
            }
            return;
        }

        u.e.c();
        // On the u.b false path, null is stored with z() and any other string with f().
        if (value == null) {
            u.c.z(t.g);
        } else {
            u.c.f(t.g, value);
        }
    }

    @Override
    public void realmSet$icon(String value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            if (value == null) {
                row.g().F(t.h, row.K());
            } else {
                row.g().G(t.h, row.K(), value);
            }
            return;
        }

        u.e.c();
        if (value == null) {
            u.c.z(t.h);
        } else {
            u.c.f(t.h, value);
        }
    }

    @Override
    public void realmSet$topcolor(String value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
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
        } else {
            u.c.f(t.i, value);
        }
    }

    @Override
    public void realmSet$bottomcolor(String value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            if (value == null) {
                row.g().F(t.j, row.K());
            } else {
                row.g().G(t.j, row.K(), value);
            }
            return;
        }

        u.e.c();
        if (value == null) {
            u.c.z(t.j);
        } else {
            u.c.f(t.j, value);
        }
    }

    /**
     * Copies a plain ModelLanguageDescriptions into a new row of realm and returns the row key. A
     * proxy that is not frozen, has a non-null u.e and whose u.e.v.c equals realm.v.c is not
     * copied; its own row key is returned instead.
     */
    public static long e(l0_2 realm, ModelLanguageDescriptions object, Map<x0_2, Long> cache) {
        if (object instanceof qd.j_2
            && !a1_2.isFrozen(object)
            && ((qd.j_2) object).c().e != null
            && ((qd.j_2) object).c().e.v.c.equals(realm.v.c)) {
            return ((qd.j_2) object).c().c.K();
        }
        // Column keys are taken from realm.D.c for this class, not from any proxy's t.
        Table table = realm.R(ModelLanguageDescriptions.class);
        long tableNativePtr = table.t;
        g2_2.a_2 columnInfo = (g2_2.a_2) realm.D.c(ModelLanguageDescriptions.class);
        long objKey = OsObject.createRow(table);
        // The new key goes into cache before the list is walked, so any lookup of this object in
        // the same map during the walk finds this row.
        cache.put(object, objKey);
        v0_2<ModelDescription> descriptionList = object.realmGet$description();
        if (descriptionList != null) {
            OsList descriptionOsList = new OsList(table.u(objKey), columnInfo.e);
            for (ModelDescription descriptionItem : descriptionList) {
                // Items already in cache reuse their key. Others are inserted by e2_2.g, which
                // receives the same cache and returns the key appended here.
                Long cacheItemIndexdescription = cache.get(descriptionItem);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = e2_2.g(realm,  descriptionItem, cache);
                }
                descriptionOsList.k(cacheItemIndexdescription);
            }
        }
        // languageId is always written. Each String is written only when it is non-null, so a null
        // leaves that column as the new row has it.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$languageId(), false);
        String realmGet$languageName = object.realmGet$languageName();
        if (realmGet$languageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$languageName, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$icon, false);
        }
        String realmGet$topcolor = object.realmGet$topcolor();
        if (realmGet$topcolor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$topcolor, false);
        }
        String realmGet$bottomcolor = object.realmGet$bottomcolor();
        if (realmGet$bottomcolor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$bottomcolor, false);
        }
        return objKey;
    }

    /**
     * Same proxy shortcut, row creation and cache entry as e. The difference is that the
     * description list is overwritten or rebuilt, items are inserted by e2_2.h, and a null String
     * is written as an explicit null instead of being skipped.
     */
    public static long f(l0_2 realm, ModelLanguageDescriptions object, Map<x0_2, Long> cache) {
        if (object instanceof qd.j_2
            && !a1_2.isFrozen(object)
            && ((qd.j_2) object).c().e != null
            && ((qd.j_2) object).c().e.v.c.equals(realm.v.c)) {
            return ((qd.j_2) object).c().c.K();
        }
        Table table = realm.R(ModelLanguageDescriptions.class);
        long tableNativePtr = table.t;
        g2_2.a_2 columnInfo = (g2_2.a_2) realm.D.c(ModelLanguageDescriptions.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList descriptionOsList = new OsList(table.u(objKey), columnInfo.e);
        v0_2<ModelDescription> descriptionList = object.realmGet$description();
        // Equal lengths overwrite in place with T(i, key). Otherwise the list is cleared with I()
        // and, if the source list is non-null, refilled with k(key). An empty source against a W()
        // of 0 takes the first branch and writes nothing.
        if (descriptionList != null && descriptionList.size() == descriptionOsList.W()) {
            // Same length: overwrite each entry in place.
            int objects = descriptionList.size();
            for (int i = 0; i < objects; i++) {
                ModelDescription descriptionItem = descriptionList.get(i);
                Long cacheItemIndexdescription = cache.get(descriptionItem);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = e2_2.h(realm,  descriptionItem, cache);
                }
                descriptionOsList.T(i, cacheItemIndexdescription);
            }
        } else {
            descriptionOsList.I();
            if (descriptionList != null) {
                for (ModelDescription descriptionItem : descriptionList) {
                    Long cacheItemIndexdescription = cache.get(descriptionItem);
                    if (cacheItemIndexdescription == null) {
                        cacheItemIndexdescription = e2_2.h(realm,  descriptionItem, cache);
                    }
                    descriptionOsList.k(cacheItemIndexdescription);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$languageId(), false);
        String realmGet$languageName = object.realmGet$languageName();
        if (realmGet$languageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$languageName, false);
        } else {
            // nativeSetNull writes the null explicitly, where e would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$topcolor = object.realmGet$topcolor();
        if (realmGet$topcolor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$topcolor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$bottomcolor = object.realmGet$bottomcolor();
        if (realmGet$bottomcolor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$bottomcolor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        return objKey;
    }

    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of exactly the same runtime class can be equal; subclasses compare
        // unequal.
        if (o == null || getClass() != o.getClass()) return false;

        g2_2 aModelLanguageDescriptions = (g2_2) o;

        io.realm.a_2 aRealm = this.u.e;
        io.realm.a_2 bRealm = aModelLanguageDescriptions.u.e;

        // Two proxies are equal only when their realms share the v.c string, the r() result and
        // x.getVersionID(), and their rows share the table name s() and the key K().
        String aPath = aRealm.v.c;
        String bPath = bRealm.v.c;
        if (aPath == null ? bPath != null : !aPath.equals(bPath)) return false;
        if (aRealm.r() != bRealm.r()) return false;
        if (!aRealm.x.getVersionID().equals(bRealm.x.getVersionID())) return false;

        String tableName = this.u.c.g().s();
        String otherTableName = aModelLanguageDescriptions.u.c.g().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (this.u.c.K() != aModelLanguageDescriptions.u.c.K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the realm's v.c string, the table name and the row key. Objects that equals
        // accepts share all three, so their hashes match even though equals also checks r() and
        // the version.
        String realmName = u.e.v.c;
        String tableName = u.c.g().s();
        long rowIndex = u.c.K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000002 XOR 0x1 gives 0x100000003, which
        // casts to the int 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that a1_2.isValid rejects prints "Invalid object" without reading any column.
        if (!a1_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelLanguageDescriptions = proxy[");
        stringBuilder.append("{description:");
        // The list is shown only by its size, for example
        // {description:RealmList<ModelDescription>[2]}. Null strings print as the text null.
        stringBuilder.append("RealmList<ModelDescription>[").append(realmGet$description().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageId:");
        stringBuilder.append(realmGet$languageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageName:");
        stringBuilder.append(realmGet$languageName() != null ? realmGet$languageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topcolor:");
        stringBuilder.append(realmGet$topcolor() != null ? realmGet$topcolor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bottomcolor:");
        stringBuilder.append(realmGet$bottomcolor() != null ? realmGet$bottomcolor() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Object schema with six properties, in the same order as the keys in a_2.
     */
    public static final OsObjectSchemaInfo w;

    static {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ModelLanguageDescriptions", 6);
        builder.a("description", RealmFieldType.LIST, "ModelDescription");
        // languageId is the only property built with a second flag of true. The list property is
        // built with a() and its element class name instead of b().
        builder.b("languageId", RealmFieldType.INTEGER, false, true);
        builder.b("languageName", RealmFieldType.STRING, false, false);
        builder.b("icon", RealmFieldType.STRING, false, false);
        builder.b("topcolor", RealmFieldType.STRING, false, false);
        builder.b("bottomcolor", RealmFieldType.STRING, false, false);
        w = builder.d();
    }
}
