/*
 * Maps ModelLanguage objects onto rows of the ModelLanguage table: the proxy's getters and setters
 * read and write the backing row instead of Java fields. Column keys live in a_2, and the static
 * schema v declares the same fifteen properties in the same order. b() has to run before the
 * accessors, since t and u start null and the accessors pair t's column keys with u's row. The
 * static methods e and f copy a ModelLanguage into a realm: e only inserts, while f finds or
 * creates the row by index and overwrites every column.
 */
package io.realm;

import com.torlania.java.models.BackgroundGradient;
import com.torlania.java.models.language.ModelLanguage;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Realm proxy for {@link ModelLanguage}; reads and writes its fields through the backing table row.
 */
public final class k2_2 extends ModelLanguage
        implements qd.j_2 {
    /** Column keys of the ModelLanguage table. */
    public static final class a_2 extends qd.c_2 {

        /**
         * Each field holds the key that a returned for the property of the same name, in the order
         * used by v. b copies all fifteen, so a new column needs a field here, a line in the
         * constructor and a line in b.
         */
        public long e; // index
        public long f; // name
        public long g; // languageId
        public long h; // icon
        public long i; // reference
        public long j; // compiler
        public long k; // program
        public long l; // course
        public long m; // tag
        public long n; // learning
        public long o; // pursuing
        public long p; // downloaded
        public long q; // backgroundGradient
        public long r; // progress
        public long s; // ongoingSubtopic

        public a_2(OsSchemaInfo schemaInfo) {
            // Fifteen matches the key fields e through s and the properties declared in v. The
            // ModelLanguage schema entry is looked up once and then used for every key lookup
            // below.
            super(15, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelLanguage");
            this.e = a("index", "index", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("languageId", "languageId", objectSchemaInfo);
            this.h = a("icon", "icon", objectSchemaInfo);
            this.i = a("reference", "reference", objectSchemaInfo);
            this.j = a("compiler", "compiler", objectSchemaInfo);
            this.k = a("program", "program", objectSchemaInfo);
            this.l = a("course", "course", objectSchemaInfo);
            this.m = a("tag", "tag", objectSchemaInfo);
            this.n = a("learning", "learning", objectSchemaInfo);
            this.o = a("pursuing", "pursuing", objectSchemaInfo);
            this.p = a("downloaded", "downloaded", objectSchemaInfo);
            this.q = a("backgroundGradient", "backgroundGradient", objectSchemaInfo);
            this.r = a("progress", "progress", objectSchemaInfo);
            this.s = a("ongoingSubtopic", "ongoingSubtopic", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both must be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @SuppressWarnings("UnnecessaryLocalVariable")
        @Override
        public final void b(qd.c_2 src, qd.c_2 dst) {
            final k2_2.a_2 src_ = (k2_2.a_2) src;
            final k2_2.a_2 dst_ = (k2_2.a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
            dst_.m = src_.m;
            dst_.n = src_.n;
            dst_.o = src_.o;
            dst_.p = src_.p;
            dst_.q = src_.q;
            dst_.r = src_.r;
            dst_.s = src_.s;
        }
    }

    /** Expected schema of the ModelLanguage table. */
    public static final OsObjectSchemaInfo v;
    static {
        // Fourteen properties are added with b and one, backgroundGradient, with a and a target
        // class name, which gives the fifteen declared to the builder. The order matches the key
        // fields of a_2.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ModelLanguage", 15);
        builder.b("index", RealmFieldType.INTEGER, true, true);
        builder.b("name", RealmFieldType.STRING, false, false);
        builder.b("languageId", RealmFieldType.INTEGER, false, true);
        builder.b("icon", RealmFieldType.STRING, false, false);
        builder.b("reference", RealmFieldType.STRING, false, false);
        builder.b("compiler", RealmFieldType.BOOLEAN, false, true);
        builder.b("program", RealmFieldType.BOOLEAN, false, true);
        builder.b("course", RealmFieldType.BOOLEAN, false, true);
        builder.b("tag", RealmFieldType.STRING, false, false);
        builder.b("learning", RealmFieldType.BOOLEAN, false, true);
        builder.b("pursuing", RealmFieldType.BOOLEAN, false, true);
        builder.b("downloaded", RealmFieldType.BOOLEAN, false, true);
        // The only link column. Its accessors resolve it through u.e and a row key rather than
        // reading a scalar value.
        builder.a("backgroundGradient", RealmFieldType.OBJECT, "BackgroundGradient");
        builder.b("progress", RealmFieldType.INTEGER, false, true);
        builder.b("ongoingSubtopic", RealmFieldType.STRING, false, false);
        v = builder.d();
    }

    /**
     * Both t and u stay null until b() assigns them, and the accessors below dereference them
     * without a null check.
     */
    public k2_2.a_2 t;
    public j0_2<ModelLanguage> u;

    public k2_2() {
        u.c();
    }

    /**
     * Runs its body once per proxy, since a non-null u means it has already run. It reads the
     * state object from io.realm.a_2.C and casts its c to a_2 for the column keys. It then copies
     * that object's a, b, d and e into the new u's e, c, f and g.
     */
    @Override
    public final void b() {

        if (this.u != null) {
            return;
        }
        final io.realm.a_2.b realmThreadState = (io.realm.a_2.b) io.realm.a_2.C.get();
        this.t = (k2_2.a_2) realmThreadState.c;
        this.u = new j0_2<ModelLanguage>(this);
        u.e = realmThreadState.a;
        u.c = realmThreadState.b;
        u.f = realmThreadState.d;
        u.g = realmThreadState.e;
    }

    /**
     * Returns u as it stands, so the result is null if b() has not run.
     */
    @Override
    public final j0_2<?> c() {
        return u;
    }

    /**
     * Like every getter here, it calls u.e.c() before reading the row. The stored long is narrowed
     * to int, which keeps only the low 32 bits: a stored 4294967297 reads as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public final int realmGet$index() {
        u.e.c();
        return (int) u.c.m(t.e);
    }

    /**
     * Never writes the value. When u.b is clear it calls u.e.c() and throws RealmException; when
     * u.b is set the call returns without effect.
     */
    @Override
    public final void realmSet$index(int value) {
        if (!u.b) {
            u.e.c();
            throw new RealmException("Primary key field 'index' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$name() {
        u.e.c();
        return u.c.E(t.f);
    }

    /**
     * Setters here share one shape. With u.b set, they return at once unless u.f is set, and
     * otherwise write through row.g() at row key row.K(). With u.b clear, they call u.e.c() and
     * write through u.c. String setters send null to F or z and any other value to G or f.
     */
    @Override
    public final void realmSet$name(String value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            if (value == null) {
                row.g().F(t.f, row.K());
            } else {
                row.g().G(t.f, row.K(), value);
            }
            return;
        }

        u.e.c();
        if (value == null) {
            u.c.z(t.f);
            return;
        }
        u.c.f(t.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$languageId() {
        u.e.c();
        return (int) u.c.m(t.g);
    }

    /**
     * Int columns have no null branch, so the value goes to E or p.
     */
    @Override
    public final void realmSet$languageId(int value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            row.g().E(t.g, row.K(), value);
            return;
        }

        u.e.c();
        u.c.p(t.g, value);
    }

    @Override
    public final String realmGet$icon() {
        u.e.c();
        return u.c.E(t.h);
    }

    @Override
    public final void realmSet$icon(String value) {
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
            return;
        }
        u.c.f(t.h, value);
    }

    @Override
    public final String realmGet$reference() {
        u.e.c();
        return u.c.E(t.i);
    }

    @Override
    public final void realmSet$reference(String value) {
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
            return;
        }
        u.c.f(t.i, value);
    }

    @Override
    public final boolean realmGet$compiler() {
        u.e.c();
        return u.c.l(t.j);
    }

    /**
     * Boolean setters use the same two branches and write through D or h.
     */
    @Override
    public final void realmSet$compiler(boolean value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            row.g().D(t.j, row.K(), value);
            return;
        }

        u.e.c();
        u.c.h(t.j, value);
    }

    @Override
    public final boolean realmGet$program() {
        u.e.c();
        return u.c.l(t.k);
    }

    @Override
    public final void realmSet$program(boolean value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            row.g().D(t.k, row.K(), value);
            return;
        }

        u.e.c();
        u.c.h(t.k, value);
    }

    @Override
    public final boolean realmGet$course() {
        u.e.c();
        return u.c.l(t.l);
    }

    @Override
    public final void realmSet$course(boolean value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            row.g().D(t.l, row.K(), value);
            return;
        }

        u.e.c();
        u.c.h(t.l, value);
    }

    @Override
    public final String realmGet$tag() {
        u.e.c();
        return u.c.E(t.m);
    }

    @Override
    public final void realmSet$tag(String value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            if (value == null) {
                row.g().F(t.m, row.K());
            } else {
                row.g().G(t.m, row.K(), value);
            }
            return;
        }

        u.e.c();
        if (value == null) {
            u.c.z(t.m);
            return;
        }
        u.c.f(t.m, value);
    }

    @Override
    public final boolean realmGet$learning() {
        u.e.c();
        return u.c.l(t.n);
    }

    @Override
    public final void realmSet$learning(boolean value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            row.g().D(t.n, row.K(), value);
            return;
        }

        u.e.c();
        u.c.h(t.n, value);
    }

    @Override
    public final boolean realmGet$pursuing() {
        u.e.c();
        return u.c.l(t.o);
    }

    @Override
    public final void realmSet$pursuing(boolean value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            row.g().D(t.o, row.K(), value);
            return;
        }

        u.e.c();
        u.c.h(t.o, value);
    }

    @Override
    public final boolean realmGet$downloaded() {
        u.e.c();
        return u.c.l(t.p);
    }

    @Override
    public final void realmSet$downloaded(boolean value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            row.g().D(t.p, row.K(), value);
            return;
        }

        u.e.c();
        u.c.h(t.p, value);
    }

    /**
     * Returns null when u.c.y reports column q empty. Otherwise it asks u.e.j for a
     * BackgroundGradient at the row key that u.c.C returns, passing an empty list.
     */
    @Override
    public final BackgroundGradient realmGet$backgroundGradient() {
        u.e.c();
        if (u.c.y(t.q)) {
            return null;
        }
        return (BackgroundGradient) u.e.j(BackgroundGradient.class, u.c.C(t.q), Collections.<String>emptyList());
    }

    /**
     * The first branch runs when u.b and u.f are set, and only that branch converts an unmanaged
     * value, through ((l0_2) u.e).D, before linking.
     */
    @Override
    public final void realmSet$backgroundGradient(BackgroundGradient value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            // A property named in u.g makes this branch return without touching the link.
            if (u.g.contains("backgroundGradient")) {
                return;
            }
            if (value != null && !a1_2.isManaged(value)) {
                value = ((l0_2) u.e).D(value);
            }
            final qd.l_2 row = u.c;
            if (value == null) {
                row.s(t.q);
            } else {
                // The cast to qd.j_2 below needs value to be a proxy, because the target row key
                // is read through its c().c.
                u.a(value);
                Table table = row.g();
                long rowKey = row.K();
                long targetRowKey = ((qd.j_2) value).c().c.K();
                // table.d() runs before the native call. nativeSetLink takes the table pointer,
                // column q, this row and the target row, with true as the last argument where e
                // and f pass false.
                table.d();
                Table.nativeSetLink(table.t, t.q, rowKey, targetRowKey, true);
            }
            return;
        }

        u.e.c();
        if (value == null) {
            u.c.s(t.q);
            return;
        }
        u.a(value);
        // Null clears the link with s. Otherwise u.a(value) runs first, and then the target's row
        // key is stored with n.
        u.c.n(t.q, ((qd.j_2) value).c().c.K());
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$progress() {
        u.e.c();
        return (int) u.c.m(t.r);
    }

    /**
     * progress and languageId are the only int columns besides index. Their setters write through
     * E or p.
     */
    @Override
    public final void realmSet$progress(int value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            row.g().E(t.r, row.K(), value);
            return;
        }

        u.e.c();
        u.c.p(t.r, value);
    }

    @Override
    public final String realmGet$ongoingSubtopic() {
        u.e.c();
        return u.c.E(t.s);
    }

    /**
     * Same null handling as the other string setters: F or z clears the cell, and G or f stores
     * the text.
     */
    @Override
    public final void realmSet$ongoingSubtopic(String value) {
        if (u.b) {
            if (!u.f) {
                return;
            }
            final qd.l_2 row = u.c;
            if (value == null) {
                row.g().F(t.s, row.K());
            } else {
                row.g().G(t.s, row.K(), value);
            }
            return;
        }

        u.e.c();
        if (value == null) {
            u.c.z(t.s);
            return;
        }
        u.c.f(t.s, value);
    }

    /**
     * Inserts object as a new row and returns its key. A non-frozen proxy whose c().e is non-null
     * and whose e.v.c equals realm.v.c returns its existing row key, and nothing is written.
     * Otherwise each column is written through the native table pointer. Null strings are skipped,
     * so those cells keep whatever the new row holds, and the link is set only for a non-null
     * gradient.
     */
    public static long e(l0_2 realm, ModelLanguage object, Map<x0_2, Long> cache) {
        if (object instanceof qd.j_2 && !a1_2.isFrozen(object)) {
            qd.j_2 proxy = (qd.j_2) object;
            if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                return proxy.c().c.K();
            }
        }
        Table table = realm.R(ModelLanguage.class);
        long tableNativePtr = table.t;
        k2_2.a_2 columnInfo = (k2_2.a_2) realm.D.c(ModelLanguage.class);
        long pkColumnKey = columnInfo.e;
        long rowKey = -1L;
        // realmGet$index returns int, so the boxed key is never null and the lookup always runs. A
        // result of -1 means no row has this index.
        Integer primaryKeyValue = object.realmGet$index();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$index());
        }
        // e never overwrites: a row found by the lookup ends the method with a throw instead of
        // creating a new row.
        if (rowKey != -1L) {
            // a row with this primary key already exists
            Table.H(primaryKeyValue);
            throw null;
        }
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$index());
        // The row key is cached before the fields are written, so any lookup of object in the same
        // cache during the writes below finds it.
        cache.put(object, rowKey);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$languageId(), false);
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, realmGet$icon, false);
        }
        String realmGet$reference = object.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, realmGet$reference, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowKey, object.realmGet$compiler(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowKey, object.realmGet$program(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowKey, object.realmGet$course(), false);
        String realmGet$tag = object.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowKey, realmGet$tag, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowKey, object.realmGet$learning(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowKey, object.realmGet$pursuing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowKey, object.realmGet$downloaded(), false);

        BackgroundGradient backgroundGradientObj = object.realmGet$backgroundGradient();
        if (backgroundGradientObj != null) {
            // The cache is checked first, so a gradient already in it reuses its row key. Only on
            // a miss is i1_2.g called, with the same realm and cache.
            Long cachebackgroundGradient = cache.get(backgroundGradientObj);
            if (cachebackgroundGradient == null) {
                cachebackgroundGradient = i1_2.g(realm, backgroundGradientObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowKey, cachebackgroundGradient, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowKey, object.realmGet$progress(), false);
        String realmGet$ongoingSubtopic = object.realmGet$ongoingSubtopic();
        if (realmGet$ongoingSubtopic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowKey, realmGet$ongoingSubtopic, false);
        }
        return rowKey;
    }

    /**
     * Upsert counterpart of e, with the same early return for proxies already in realm. It looks
     * up the row by index and creates one only when the lookup returns -1. Calling f twice with
     * index 7 therefore leaves one row holding the second call's values. Unlike e, it writes a
     * null string as null and unlinks column q for a null gradient, so after the call every column
     * reflects object.
     */
    public static long f(l0_2 realm, ModelLanguage object, Map<x0_2, Long> cache) {
        if (object instanceof qd.j_2 && !a1_2.isFrozen(object)) {
            qd.j_2 proxy = (qd.j_2) object;
            if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                return proxy.c().c.K();
            }
        }
        Table table = realm.R(ModelLanguage.class);
        long tableNativePtr = table.t;
        k2_2.a_2 columnInfo = (k2_2.a_2) realm.D.c(ModelLanguage.class);
        long pkColumnKey = columnInfo.e;
        long rowKey = -1L;
        {
            Integer primaryKeyValue = object.realmGet$index();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$index());
            }
        }
        // A row found by index is reused and its columns are overwritten below.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$index());
        }
        cache.put(object, rowKey);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$name, false);
        } else {
            // Null is written explicitly so that a reused row keeps no earlier name. The same
            // applies to the other string columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$languageId(), false);
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }
        String realmGet$reference = object.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, realmGet$reference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowKey, object.realmGet$compiler(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowKey, object.realmGet$program(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowKey, object.realmGet$course(), false);
        String realmGet$tag = object.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowKey, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowKey, object.realmGet$learning(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowKey, object.realmGet$pursuing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowKey, object.realmGet$downloaded(), false);

        BackgroundGradient backgroundGradientObj = object.realmGet$backgroundGradient();
        if (backgroundGradientObj != null) {
            Long cachebackgroundGradient = cache.get(backgroundGradientObj);
            if (cachebackgroundGradient == null) {
                // On a cache miss, f calls i1_2.h where e calls i1_2.g.
                cachebackgroundGradient = i1_2.h(realm, backgroundGradientObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowKey, cachebackgroundGradient, false);
        } else {
            // Clears any link left from an earlier write of the same row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowKey);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowKey, object.realmGet$progress(), false);
        String realmGet$ongoingSubtopic = object.realmGet$ongoingSubtopic();
        if (realmGet$ongoingSubtopic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowKey, realmGet$ongoingSubtopic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Returns "Invalid object" for a proxy that a1_2.isValid rejects. Otherwise it lists all
     * fifteen properties in schema order as {name:value} pairs joined by commas, for example
     * ModelLanguage = proxy[{index:3},{name:null},...]. Null strings print as null, and the
     * gradient prints only as the word BackgroundGradient, never its fields. Each string getter is
     * called twice, once for the null test and once to append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!a1_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelLanguage = proxy[");
        {
            stringBuilder.append("{index:");
            stringBuilder.append(realmGet$index());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{languageId:");
            stringBuilder.append(realmGet$languageId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{icon:");
            stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{reference:");
            stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{compiler:");
            stringBuilder.append(realmGet$compiler());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{program:");
            stringBuilder.append(realmGet$program());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{course:");
            stringBuilder.append(realmGet$course());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{tag:");
            stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{learning:");
            stringBuilder.append(realmGet$learning());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{pursuing:");
            stringBuilder.append(realmGet$pursuing());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{downloaded:");
            stringBuilder.append(realmGet$downloaded());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{backgroundGradient:");
            stringBuilder.append(realmGet$backgroundGradient() != null ? "BackgroundGradient" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{progress:");
            stringBuilder.append(realmGet$progress());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ongoingSubtopic:");
            stringBuilder.append(realmGet$ongoingSubtopic() != null ? realmGet$ongoingSubtopic() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
