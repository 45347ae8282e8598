/*
 * Maps the ModelCourse model onto a Realm table with eleven columns, one of them the uriKey column
 * that the copy and insert routines search to find an existing row. a_2 holds the column indices,
 * and the per-field accessors read and write the backing row through proxyState. The static copy
 * and insert routines take plain ModelCourse objects into a Realm. Each static routine threads a
 * cache map, keyed by source object, through the work so that objects met again, including items
 * of the modelSubtopics list, reuse the earlier result. ModelSubtopic items are passed to a2_2's
 * matching copyOrUpdate, insert or insertOrUpdate. The accessors rely on columnInfo and
 * proxyState, which b() fills from the context returned by BaseRealm.C.get().
 */
package io.realm;

import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import qd.c_2;
import qd.j_2;

public final class u1_2 extends ModelCourse
    implements j_2 {

    /**
     * Built once in the static initializer below; the count 11 given to the builder equals the
     * number of fields added to it.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelCourse", 11);
        // uriKey is the only field added with true as the third argument; it is also the column
        // that copyOrUpdate, insert and insertOrUpdate search when matching an incoming object to
        // an existing row.
        builder.b("uriKey", RealmFieldType.STRING, true, false);
        builder.b("topicName", RealmFieldType.STRING, false, false);
        builder.b("sequence", RealmFieldType.INTEGER, false, false);
        builder.b("tag", RealmFieldType.STRING, false, false);
        builder.b("languageId", RealmFieldType.INTEGER, false, false);
        // The list field is added through a() with the LIST type and the target class name
        // "ModelSubtopic", rather than through b() like the scalar fields.
        builder.a("modelSubtopics", RealmFieldType.LIST, "ModelSubtopic");
        builder.b("iconName", RealmFieldType.STRING, false, false);
        // visited and learning are the only fields passed true as the fourth argument; their
        // getters return primitive boolean, while the other scalar getters return a nullable
        // String or Integer.
        builder.b("visited", RealmFieldType.BOOLEAN, false, true);
        builder.b("learning", RealmFieldType.BOOLEAN, false, true);
        builder.b("courseDuration", RealmFieldType.INTEGER, false, false);
        builder.b("ongoingSubtopic", RealmFieldType.STRING, false, false);
        schemaInfo = builder.d();
    }

    /**
     * Holds one column index per ModelCourse field, resolved by field name, so accessors and
     * insert routines can address columns by number instead of by name.
     */
    public static final class a_2 extends c_2 {
        public long uriKeyIndex;
        public long topicNameIndex;
        public long sequenceIndex;
        public long tagIndex;
        public long languageIdIndex;
        public long modelSubtopicsIndex;
        public long iconNameIndex;
        public long visitedIndex;
        public long learningIndex;
        public long courseDurationIndex;
        public long ongoingSubtopicIndex;

        /**
         * Each index comes from the inherited a(...), given the field name twice and the
         * ModelCourse object schema; a_2 looks fields up by name, so the order they are added to
         * the schema above does not matter here.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelCourse");
            this.uriKeyIndex = a("uriKey", "uriKey", objectSchemaInfo);
            this.topicNameIndex = a("topicName", "topicName", objectSchemaInfo);
            this.sequenceIndex = a("sequence", "sequence", objectSchemaInfo);
            this.tagIndex = a("tag", "tag", objectSchemaInfo);
            this.languageIdIndex = a("languageId", "languageId", objectSchemaInfo);
            this.modelSubtopicsIndex = a("modelSubtopics", "modelSubtopics", objectSchemaInfo);
            this.iconNameIndex = a("iconName", "iconName", objectSchemaInfo);
            this.visitedIndex = a("visited", "visited", objectSchemaInfo);
            this.learningIndex = a("learning", "learning", objectSchemaInfo);
            this.courseDurationIndex = a("courseDuration", "courseDuration", objectSchemaInfo);
            this.ongoingSubtopicIndex = a("ongoingSubtopic", "ongoingSubtopic", objectSchemaInfo);
        }

        @Override
        public final void b(c_2 rawSrc, c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.uriKeyIndex = src.uriKeyIndex;
            dst.topicNameIndex = src.topicNameIndex;
            dst.sequenceIndex = src.sequenceIndex;
            dst.tagIndex = src.tagIndex;
            dst.languageIdIndex = src.languageIdIndex;
            dst.modelSubtopicsIndex = src.modelSubtopicsIndex;
            dst.iconNameIndex = src.iconNameIndex;
            dst.visitedIndex = src.visitedIndex;
            dst.learningIndex = src.learningIndex;
            dst.courseDurationIndex = src.courseDurationIndex;
            dst.ongoingSubtopicIndex = src.ongoingSubtopicIndex;
        }
    }

    /**
     * Set by b() from the context's c field; every accessor takes its column index from here.
     */
    public a_2 columnInfo;
    /**
     * Stays null until b() runs, and b() treats a non-null value as already initialised and leaves
     * it alone.
     */
    public ProxyState<ModelCourse> proxyState;
    /**
     * Holds the list wrapper built on the first realmGet$modelSubtopics call, so later calls
     * return the same RealmList instance.
     */
    public RealmList<ModelSubtopic> modelSubtopicsList;

    public u1_2() {
        proxyState.c();
    }

    @Override
    public final void b() {
        if (proxyState != null) {
            return;
        }
        // The context object is read from BaseRealm.C.get() and cast to RealmObjectContext; its c
        // field must be an a_2 or the next cast throws.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
        this.columnInfo = (a_2) realmThreadState.c;

        this.proxyState = new ProxyState<ModelCourse>(this);
        // proxyState takes four more values (a, b, d and e) from the same context, so that context
        // has to be filled in before b() runs.
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    public final ProxyState<?> c() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$uriKey() {
        // Every getter first calls proxyState.e.c() and then reads the row held in proxyState.c at
        // this class's column index.
        proxyState.e.c();
        return proxyState.c.E(columnInfo.uriKeyIndex);
    }

    @Override
    public final void realmSet$uriKey(String value) {
        // uriKey is never written by this setter: when proxyState.b is set it returns silently,
        // otherwise it calls proxyState.e.c() and throws RealmException, so the key can only be
        // given when the row is created.
        if (proxyState.b) {
            // Primary Key
            return;
        }

        proxyState.e.c();
        throw new RealmException("Primary key field 'uriKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$topicName() {
        proxyState.e.c();
        return proxyState.c.E(columnInfo.topicNameIndex);
    }

    @Override
    public final void realmSet$topicName(String value) {
        // Setters pick one of two paths by proxyState.b. With b set, nothing is written unless
        // proxyState.f is also set, and the write goes through the table from c.g() at row c.K(),
        // using F for null and G for a string. Without b, e.c() is called and the write goes to c
        // itself, using z for null and f otherwise. The other scalar setters keep this shape.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().F(columnInfo.topicNameIndex, proxyState.c.K());
            } else {
                proxyState.c.g().G(columnInfo.topicNameIndex, proxyState.c.K(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.topicNameIndex);
            return;
        }
        proxyState.c.f(columnInfo.topicNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$sequence() {
        proxyState.e.c();
        // If r(...) reports the column, the getter returns null instead of reading it, so a stored
        // null comes back as null rather than 0; otherwise m(...) is read and cast to int.
        if (proxyState.c.r(columnInfo.sequenceIndex)) {
            return null;
        }
        return (int) proxyState.c.m(columnInfo.sequenceIndex);
    }

    @Override
    public final void realmSet$sequence(Integer value) {
        // Same two-path shape as the string setters, with E and p taking the value; intValue() is
        // only called after the null check, so a null Integer never gets unboxed.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().F(columnInfo.sequenceIndex, proxyState.c.K());
            } else {
                proxyState.c.g().E(columnInfo.sequenceIndex, proxyState.c.K(), value.intValue());
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.sequenceIndex);
            return;
        }
        proxyState.c.p(columnInfo.sequenceIndex, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$tag() {
        proxyState.e.c();
        return proxyState.c.E(columnInfo.tagIndex);
    }

    @Override
    public final void realmSet$tag(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().F(columnInfo.tagIndex, proxyState.c.K());
            } else {
                proxyState.c.g().G(columnInfo.tagIndex, proxyState.c.K(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.tagIndex);
            return;
        }
        proxyState.c.f(columnInfo.tagIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$languageId() {
        proxyState.e.c();
        if (proxyState.c.r(columnInfo.languageIdIndex)) {
            return null;
        }
        return (int) proxyState.c.m(columnInfo.languageIdIndex);
    }

    @Override
    public final void realmSet$languageId(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().F(columnInfo.languageIdIndex, proxyState.c.K());
            } else {
                proxyState.c.g().E(columnInfo.languageIdIndex, proxyState.c.K(), value.intValue());
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.languageIdIndex);
            return;
        }
        proxyState.c.p(columnInfo.languageIdIndex, value.intValue());
    }

    @Override
    public final RealmList<ModelSubtopic> realmGet$modelSubtopics() {
        // The wrapper is built lazily from the OsList returned by c.o(...) and cached in
        // modelSubtopicsList; e.c() still runs on every call, including cached ones.
        proxyState.e.c();
        if (modelSubtopicsList != null) {
            return modelSubtopicsList;
        } else {
            OsList osList = proxyState.c.o(columnInfo.modelSubtopicsIndex);
            modelSubtopicsList = new RealmList<ModelSubtopic>(ModelSubtopic.class, osList, proxyState.e);
            return modelSubtopicsList;
        }
    }

    @Override
    public final void realmSet$modelSubtopics(RealmList<ModelSubtopic> value) {
        // Unlike the scalar setters, this branch does not return after its checks: it may rebuild
        // value and then falls through to the shared write below.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // A field name listed in proxyState.g makes the whole assignment a no-op in this
            // branch.
            if (proxyState.g.contains("modelSubtopics")) {
                return;
            }
            // When value.m() is false, a new RealmList is built in order: null items and managed
            // items go in as they are, any other item is replaced by realm.F(item). The caller's
            // list is left unchanged. proxyState.e must be a Realm for the cast.
            if (value != null && !value.m()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<ModelSubtopic> original = value;
                value = new RealmList<ModelSubtopic>();
                for (ModelSubtopic item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.F(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList modelSubtopicsOsList = proxyState.c.o(columnInfo.modelSubtopicsIndex);
        // objects is 0 for a null value, so neither loop below adds anything in that case.
        int objects = (value != null) ? value.size() : 0;
        // Lists of equal length are updated element by element.
        if (value == null || value.size() != modelSubtopicsOsList.W()) {
                    // I() runs before the null check, so a null value still reaches I() and then
                    // returns. Example: stored length 3, new list of 2, so I() runs and then two
                    // k(...) calls follow.
                    modelSubtopicsOsList.I();
                    if (value == null) {
                        return;
                    }
            for (int i = 0; i < objects; i++) {
                ModelSubtopic item = value.get(i);
                // proxyState.a(item) is called for each item before its row is taken, and each
                // item must implement j_2 for the cast that reads its row index K().
                proxyState.a(item);
                modelSubtopicsOsList.k(((j_2) item).c().c.K());
            }
        } else {
            // Example: stored length 3, new list of 3, so T(0..2, row) is called by position and
            // I() is skipped.
            for (int i = 0; i < objects; i++) {
                ModelSubtopic item = value.get(i);
                this.proxyState.a(item);
                modelSubtopicsOsList.T(i, ((j_2) item).c().c.K());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$iconName() {
        proxyState.e.c();
        return proxyState.c.E(columnInfo.iconNameIndex);
    }

    @Override
    public final void realmSet$iconName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().F(columnInfo.iconNameIndex, proxyState.c.K());
            } else {
                proxyState.c.g().G(columnInfo.iconNameIndex, proxyState.c.K(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.iconNameIndex);
            return;
        }
        proxyState.c.f(columnInfo.iconNameIndex, value);
    }

    @Override
    public final boolean realmGet$visited() {
        // Returns a primitive, so no null test is made before l(...), unlike the Integer getters.
        proxyState.e.c();
        return proxyState.c.l(columnInfo.visitedIndex);
    }

    @Override
    public final void realmSet$visited(boolean value) {
        // Boolean setters have no null case: with b set and f set they call D on the table at row
        // K(); otherwise they call e.c() and then h on the row.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.g().D(columnInfo.visitedIndex, proxyState.c.K(), value);
            return;
        }

        proxyState.e.c();
        proxyState.c.h(columnInfo.visitedIndex, value);
    }

    @Override
    public final boolean realmGet$learning() {
        proxyState.e.c();
        return proxyState.c.l(columnInfo.learningIndex);
    }

    @Override
    public final void realmSet$learning(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.g().D(columnInfo.learningIndex, proxyState.c.K(), value);
            return;
        }

        proxyState.e.c();
        proxyState.c.h(columnInfo.learningIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$courseDuration() {
        proxyState.e.c();
        if (proxyState.c.r(columnInfo.courseDurationIndex)) {
            return null;
        }
        return (int) proxyState.c.m(columnInfo.courseDurationIndex);
    }

    @Override
    public final void realmSet$courseDuration(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().F(columnInfo.courseDurationIndex, proxyState.c.K());
            } else {
                proxyState.c.g().E(columnInfo.courseDurationIndex, proxyState.c.K(), value.intValue());
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.courseDurationIndex);
            return;
        }
        proxyState.c.p(columnInfo.courseDurationIndex, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$ongoingSubtopic() {
        proxyState.e.c();
        return proxyState.c.E(columnInfo.ongoingSubtopicIndex);
    }

    @Override
    public final void realmSet$ongoingSubtopic(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().F(columnInfo.ongoingSubtopicIndex, proxyState.c.K());
            } else {
                proxyState.c.g().G(columnInfo.ongoingSubtopicIndex, proxyState.c.K(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.ongoingSubtopicIndex);
            return;
        }
        proxyState.c.f(columnInfo.ongoingSubtopicIndex, value);
    }

    /**
     * Copies object into realm, or updates the row whose uriKey matches it when update is true and
     * such a row exists. Returns the input itself when it already belongs to a realm with the same
     * v.c, a cached result when the cache has one, or a new proxy. Registers results in cache so
     * that shared ModelSubtopic items are copied once per call tree.
     */
    public static ModelCourse copyOrUpdate(Realm realm, a_2 columnInfo, ModelCourse object, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are handled like unmanaged objects, so they get
        // copied.
        if (object instanceof j_2 && !(RealmObject.isFrozen(object))) {
            final j_2 proxy = (j_2) object;
            if (proxy.c().e != null) {
                final BaseRealm otherRealm = proxy.c().e;
                // A proxy whose realm's u differs from realm.u is rejected with
                // IllegalArgumentException before anything is cached or written.
                if (otherRealm.u != realm.u) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When v.c matches, the object is returned as it is, with no copy and no cache
                // entry.
                if (otherRealm.v.c.equals(realm.v.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
        // Looks the source object up in cache, so an object reached a second time during the same
        // call tree gets the earlier copy.
        j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelCourse) cachedRealmObject;
        }

        ModelCourse realmObject = null;
        boolean canUpdate = update;
        // The update path searches the uriKey column with h(...) for a null key or i(...) for a
        // non-null one; a result of -1 means no row matched, so canUpdate turns false and a new
        // object is created instead.
        if (canUpdate) {
            Table table = realm.R(ModelCourse.class);
            long pkColumnIndex = columnInfo.uriKeyIndex;
            String value = object.realmGet$uriKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // threadState.b(...) is given the found row, columnInfo, false and an empty
                    // list before the proxy is constructed; the finally block makes sure
                    // threadState.a() runs even if construction or cache.put throws.
                    threadState.b(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new u1_2();
                    // The proxy over the existing row goes into the cache before any fields are
                    // written, so list recursion that reaches this source object again gets this
                    // proxy.
                    cache.put(object, (j_2) realmObject);
                } finally {
                    threadState.a();
                }
            }
        }

        if (canUpdate) {
            // Every field, including the list, is given to the builder before builder.v(); the
            // returned object is the proxy made above over the matched row, not a fresh row.
            OsObjectBuilder builder = new OsObjectBuilder(realm.R(ModelCourse.class), flags);

            // Add all non-"object reference" fields
            builder.r(columnInfo.uriKeyIndex, object.realmGet$uriKey());
            builder.r(columnInfo.topicNameIndex, object.realmGet$topicName());
            builder.e(columnInfo.sequenceIndex, object.realmGet$sequence());
            builder.r(columnInfo.tagIndex, object.realmGet$tag());
            builder.e(columnInfo.languageIdIndex, object.realmGet$languageId());

            // Add the list, copying items that are not cached yet
            {
                RealmList<ModelSubtopic> modelSubtopicsList = object.realmGet$modelSubtopics();
                // Each subtopic is taken from cache or copied through a2_2.copyOrUpdate with
                // update fixed to true; a null list is replaced by an empty RealmList rather than
                // skipped.
                if (modelSubtopicsList != null) {
                    RealmList<ModelSubtopic> managedmodelSubtopicsList = new RealmList<ModelSubtopic>();
                    for (int i = 0; i < modelSubtopicsList.size(); i++) {
                        ModelSubtopic modelSubtopicsItem = modelSubtopicsList.get(i);
                        ModelSubtopic cachemodelSubtopics = (ModelSubtopic) cache.get(modelSubtopicsItem);
                        if (cachemodelSubtopics != null) {
                            managedmodelSubtopicsList.add(cachemodelSubtopics);
                        } else {
                            managedmodelSubtopicsList.add(a2_2.copyOrUpdate(realm, (a2_2.a_2) realm.D.c(ModelSubtopic.class), modelSubtopicsItem, true, cache, flags));
                        }
                    }
                    builder.p(columnInfo.modelSubtopicsIndex, managedmodelSubtopicsList);
                } else {
                    builder.p(columnInfo.modelSubtopicsIndex, new RealmList<ModelSubtopic>());
                }
            }

            builder.r(columnInfo.iconNameIndex, object.realmGet$iconName());
            builder.c(columnInfo.visitedIndex, object.realmGet$visited());
            builder.c(columnInfo.learningIndex, object.realmGet$learning());
            builder.e(columnInfo.courseDurationIndex, object.realmGet$courseDuration());
            builder.r(columnInfo.ongoingSubtopicIndex, object.realmGet$ongoingSubtopic());

            builder.v();
            return realmObject;
        }

        j_2 cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (ModelCourse) cachedCopy;
        }

        // The create path gives the builder the scalar fields only; t() yields the new row, and
        // the list is filled in afterwards through the new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.R(ModelCourse.class), flags);
        builder.r(columnInfo.uriKeyIndex, object.realmGet$uriKey());
        builder.r(columnInfo.topicNameIndex, object.realmGet$topicName());
        builder.e(columnInfo.sequenceIndex, object.realmGet$sequence());
        builder.r(columnInfo.tagIndex, object.realmGet$tag());
        builder.e(columnInfo.languageIdIndex, object.realmGet$languageId());
        builder.r(columnInfo.iconNameIndex, object.realmGet$iconName());
        builder.c(columnInfo.visitedIndex, object.realmGet$visited());
        builder.c(columnInfo.learningIndex, object.realmGet$learning());
        builder.e(columnInfo.courseDurationIndex, object.realmGet$courseDuration());
        builder.r(columnInfo.ongoingSubtopicIndex, object.realmGet$ongoingSubtopic());
        UncheckedRow row = builder.t();

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
        // The same bracketing as the update path: b(...) gets the new row, the object from
        // realm.D.c(...), false and an empty list, the proxy is constructed, and then a() is
        // called.
        objectContext.b(realm, row, realm.D.c(ModelCourse.class), false, Collections.<String> emptyList());
        u1_2 realmObjectCopy = new u1_2();
        objectContext.a();
        // Registered before the list is copied, so any nested copy that looks this source object
        // up in cache gets this copy instead of a second one.
        cache.put(object, realmObjectCopy);

        RealmList<ModelSubtopic> modelSubtopicsList = object.realmGet$modelSubtopics();
        if (modelSubtopicsList != null) {
            // The copy's list is cleared first and then refilled in source order; items not yet in
            // cache are copied with the caller's update flag, whereas the update branch above
            // always passes true.
            RealmList<ModelSubtopic> managedmodelSubtopicsList = realmObjectCopy.realmGet$modelSubtopics();
            managedmodelSubtopicsList.clear();
            for (int i = 0; i < modelSubtopicsList.size(); i++) {
                ModelSubtopic modelSubtopicsItem = modelSubtopicsList.get(i);
                ModelSubtopic cachemodelSubtopics = (ModelSubtopic) cache.get(modelSubtopicsItem);
                if (cachemodelSubtopics != null) {
                    managedmodelSubtopicsList.add(cachemodelSubtopics);
                } else {
                    managedmodelSubtopicsList.add(a2_2.copyOrUpdate(realm, (a2_2.a_2) realm.D.c(ModelSubtopic.class), modelSubtopicsItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        u1_2 aModelCourse = (u1_2) o;

        // otherRealm holds this object's realm and thisRealm holds o's; each comparison below is
        // symmetric, so the result does not depend on which is which.
        BaseRealm otherRealm = proxyState.e;
        BaseRealm thisRealm = aModelCourse.proxyState.e;
        String otherRealmPath = otherRealm.v.c;
        String thisRealmPath = thisRealm.v.c;
        // A null-safe string comparison: both null counts as a match, exactly one null as a
        // mismatch.
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.r() != thisRealm.r()) return false;
        if (!otherRealm.x.getVersionID().equals(thisRealm.x.getVersionID())) return false;

        String tableName = proxyState.c.g().s();
        String otherTableName = aModelCourse.proxyState.c.g().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after realm and table, because the same index in another
        // table or realm is a different row.
        if (proxyState.c.K() != aModelCourse.proxyState.c.K()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.v.c;
        String tableName = proxyState.c.g().s();
        long rowIndex = proxyState.c.K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Returns "Invalid object" for an invalid proxy without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ModelCourse =
        // proxy[{uriKey:abc},{topicName:null},...,{modelSubtopics:RealmList<ModelSubtopic>[2]},...,{ongoingSubtopic:null}].
        // Each nullable getter is called twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("ModelCourse = proxy[");
        stringBuilder.append("{uriKey:");
        stringBuilder.append(realmGet$uriKey() != null ? realmGet$uriKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topicName:");
        stringBuilder.append(realmGet$topicName() != null ? realmGet$topicName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence() != null ? realmGet$sequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageId:");
        stringBuilder.append(realmGet$languageId() != null ? realmGet$languageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelSubtopics:");
        // The list is shown only by its size; calling the getter here builds and caches the list
        // wrapper if it has not been built yet.
        stringBuilder.append("RealmList<ModelSubtopic>[").append(realmGet$modelSubtopics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconName:");
        stringBuilder.append(realmGet$iconName() != null ? realmGet$iconName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visited:");
        stringBuilder.append(realmGet$visited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learning:");
        stringBuilder.append(realmGet$learning());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseDuration:");
        stringBuilder.append(realmGet$courseDuration() != null ? realmGet$courseDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ongoingSubtopic:");
        stringBuilder.append(realmGet$ongoingSubtopic() != null ? realmGet$ongoingSubtopic() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Writes object's fields into the row matching its uriKey, or into a new row if none matches,
     * and returns that row index. Null String and Integer fields are skipped and leave the column
     * as it was, while booleans are always written. List items are inserted through a2_2.insert
     * unless cache already has them.
     */
    public static long insert(Realm realm, ModelCourse object, Map<RealmModel, Long> cache) {
        if (object instanceof j_2 && !(RealmObject.isFrozen(object))) {
            final j_2 proxy = (j_2) object;
            // A non-frozen proxy whose realm has the same v.c returns its own row index at once,
            // with no write and no cache entry.
            if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                return proxy.c().c.K();
            }
        }
        final Table table = realm.R(ModelCourse.class);
        final long nativePtr = table.t;
        final a_2 columnInfo = (a_2) realm.D.c(ModelCourse.class);
        final long pkColumnIndex = columnInfo.uriKeyIndex;
        String primaryKeyValue = object.realmGet$uriKey();
        long rowIndex;
        // The primary key column is searched with nativeFindFirstNull for a null key and with
        // nativeFindFirstString otherwise, and -1 means no row matched.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing row is created with the key already set; when a row exists, Table.H is called
        // with that key value instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.H(primaryKeyValue);
        }
        // The row goes into the cache before the list is walked, so nested inserts that look this
        // object up find it.
        cache.put(object, rowIndex);
        String realmGet$topicName = object.realmGet$topicName();
        if (realmGet$topicName != null) {
            Table.nativeSetString(nativePtr, columnInfo.topicNameIndex, rowIndex, realmGet$topicName, false);
        }

        // Integer values are read through Number.longValue(), which widens them to the long that
        // nativeSetLong takes.
        Number realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(nativePtr, columnInfo.sequenceIndex, rowIndex, ((Number) realmGet$sequence).longValue(), false);
        }

        String realmGet$tag = object.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(nativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        }

        Number realmGet$languageId = object.realmGet$languageId();
        if (realmGet$languageId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.languageIdIndex, rowIndex, ((Number) realmGet$languageId).longValue(), false);
        }

        RealmList<ModelSubtopic> realmGet$modelSubtopics = object.realmGet$modelSubtopics();
        if (realmGet$modelSubtopics != null) {
            // An OsList over this row gets each subtopic's row index; a2_2.insert is only called
            // for items missing from cache, and its result is passed on directly.
            OsList osList = new OsList(table.u(rowIndex), columnInfo.modelSubtopicsIndex);
            for (ModelSubtopic modelSubtopicsItem : realmGet$modelSubtopics) {
                Long cacheItemIndexModelSubtopics = cache.get(modelSubtopicsItem);
                if (cacheItemIndexModelSubtopics == null) {
                    cacheItemIndexModelSubtopics = a2_2.insert(realm, modelSubtopicsItem, cache);
                }
                osList.k(cacheItemIndexModelSubtopics);
            }
        }

        String realmGet$iconName = object.realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(nativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
        }

        // Booleans have no null case, so both columns are written on every insert.
        Table.nativeSetBoolean(nativePtr, columnInfo.visitedIndex, rowIndex, object.realmGet$visited(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.learningIndex, rowIndex, object.realmGet$learning(), false);

        Number realmGet$courseDuration = object.realmGet$courseDuration();
        if (realmGet$courseDuration != null) {
            Table.nativeSetLong(nativePtr, columnInfo.courseDurationIndex, rowIndex, ((Number) realmGet$courseDuration).longValue(), false);
        }

        String realmGet$ongoingSubtopic = object.realmGet$ongoingSubtopic();
        if (realmGet$ongoingSubtopic != null) {
            Table.nativeSetString(nativePtr, columnInfo.ongoingSubtopicIndex, rowIndex, realmGet$ongoingSubtopic, false);
        }

        return rowIndex;
    }

    /**
     * Handles each object the way insert does, with two differences: objects already in cache are
     * skipped, and same-realm proxies are put in cache under their own row instead of returning
     * it. Nothing is returned; the caller reads the written row indices from cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.R(ModelCourse.class);
        final long nativePtr = table.t;
        final a_2 columnInfo = (a_2) realm.D.c(ModelCourse.class);
        final long pkColumnIndex = columnInfo.uriKeyIndex;
        ModelCourse object = null;
        while (objects.hasNext()) {
            object = (ModelCourse) objects.next();
            // containsKey lets a source object that appears twice in the iterator be written only
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof j_2 && !(RealmObject.isFrozen(object))) {
                final j_2 proxy = (j_2) object;
                if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                    cache.put(object, proxy.c().c.K());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uriKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.H(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$topicName = object.realmGet$topicName();
            if (realmGet$topicName != null) {
                Table.nativeSetString(nativePtr, columnInfo.topicNameIndex, rowIndex, realmGet$topicName, false);
            }

            Number realmGet$sequence = object.realmGet$sequence();
            if (realmGet$sequence != null) {
                Table.nativeSetLong(nativePtr, columnInfo.sequenceIndex, rowIndex, ((Number) realmGet$sequence).longValue(), false);
            }

            String realmGet$tag = object.realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(nativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
            }

            Number realmGet$languageId = object.realmGet$languageId();
            if (realmGet$languageId != null) {
                Table.nativeSetLong(nativePtr, columnInfo.languageIdIndex, rowIndex, ((Number) realmGet$languageId).longValue(), false);
            }

            RealmList<ModelSubtopic> realmGet$modelSubtopics = object.realmGet$modelSubtopics();
            if (realmGet$modelSubtopics != null) {
                OsList osList = new OsList(table.u(rowIndex), columnInfo.modelSubtopicsIndex);
                for (ModelSubtopic modelSubtopicsItem : realmGet$modelSubtopics) {
                    Long cacheItemIndexModelSubtopics = cache.get(modelSubtopicsItem);
                    if (cacheItemIndexModelSubtopics == null) {
                        cacheItemIndexModelSubtopics = a2_2.insert(realm, modelSubtopicsItem, cache);
                    }
                    osList.k(cacheItemIndexModelSubtopics);
                }
            }

            String realmGet$iconName = object.realmGet$iconName();
            if (realmGet$iconName != null) {
                Table.nativeSetString(nativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
            }

            Table.nativeSetBoolean(nativePtr, columnInfo.visitedIndex, rowIndex, object.realmGet$visited(), false);
            Table.nativeSetBoolean(nativePtr, columnInfo.learningIndex, rowIndex, object.realmGet$learning(), false);

            Number realmGet$courseDuration = object.realmGet$courseDuration();
            if (realmGet$courseDuration != null) {
                Table.nativeSetLong(nativePtr, columnInfo.courseDurationIndex, rowIndex, ((Number) realmGet$courseDuration).longValue(), false);
            }

            String realmGet$ongoingSubtopic = object.realmGet$ongoingSubtopic();
            if (realmGet$ongoingSubtopic != null) {
                Table.nativeSetString(nativePtr, columnInfo.ongoingSubtopicIndex, rowIndex, realmGet$ongoingSubtopic, false);
            }

        }
    }

    /**
     * Like insert, but the row is brought fully in line with the object: null fields are written
     * as null, Table.H is not called for an existing row, and the list is replaced rather than
     * added to.
     */
    public static long insertOrUpdate(Realm realm, ModelCourse object, Map<RealmModel, Long> cache) {
        if (object instanceof j_2 && !(RealmObject.isFrozen(object))) {
            final j_2 proxy = (j_2) object;
            if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                return proxy.c().c.K();
            }
        }
        final Table table = realm.R(ModelCourse.class);
        final long nativePtr = table.t;
        final a_2 columnInfo = (a_2) realm.D.c(ModelCourse.class);
        final long pkColumnIndex = columnInfo.uriKeyIndex;
        String primaryKeyValue = object.realmGet$uriKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same uriKey is reused without any extra call and then
        // overwritten field by field.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$topicName = object.realmGet$topicName();
        if (realmGet$topicName != null) {
            Table.nativeSetString(nativePtr, columnInfo.topicNameIndex, rowIndex, realmGet$topicName, false);
        } else {
            // Writing null explicitly means a value stored earlier does not survive an update to
            // null.
            Table.nativeSetNull(nativePtr, columnInfo.topicNameIndex, rowIndex, false);
        }

        Number realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(nativePtr, columnInfo.sequenceIndex, rowIndex, ((Number) realmGet$sequence).longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.sequenceIndex, rowIndex, false);
        }

        String realmGet$tag = object.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(nativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.tagIndex, rowIndex, false);
        }

        Number realmGet$languageId = object.realmGet$languageId();
        if (realmGet$languageId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.languageIdIndex, rowIndex, ((Number) realmGet$languageId).longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.languageIdIndex, rowIndex, false);
        }

        // The OsList is built even when the incoming list is null, since the else branch below
        // still needs it for I().
        OsList osList = new OsList(table.u(rowIndex), columnInfo.modelSubtopicsIndex);
        RealmList<ModelSubtopic> realmGet$modelSubtopics = object.realmGet$modelSubtopics();
        // A non-null list of the stored length is written by position with T; otherwise I() runs
        // and each item is added with k. Example: stored 2 and incoming 2 give T(0) and T(1);
        // stored 2 and incoming 3 give I() and three k calls; incoming null gives I() only.
        if (realmGet$modelSubtopics != null && realmGet$modelSubtopics.size() == osList.W()) {
            int objects = realmGet$modelSubtopics.size();
            for (int i = 0; i < objects; i++) {
                ModelSubtopic modelSubtopicsItem = realmGet$modelSubtopics.get(i);
                Long cacheItemIndexModelSubtopics = cache.get(modelSubtopicsItem);
                if (cacheItemIndexModelSubtopics == null) {
                    // Items missing from cache are upserted through a2_2.insertOrUpdate, which
                    // returns the row index used here.
                    cacheItemIndexModelSubtopics = a2_2.insertOrUpdate(realm, modelSubtopicsItem, cache);
                }
                osList.T(i, cacheItemIndexModelSubtopics);
            }
        } else {
            osList.I();
            if (realmGet$modelSubtopics != null) {
                for (ModelSubtopic modelSubtopicsItem : realmGet$modelSubtopics) {
                    Long cacheItemIndexModelSubtopics = cache.get(modelSubtopicsItem);
                    if (cacheItemIndexModelSubtopics == null) {
                        cacheItemIndexModelSubtopics = a2_2.insertOrUpdate(realm, modelSubtopicsItem, cache);
                    }
                    osList.k(cacheItemIndexModelSubtopics);
                }
            }
        }

        String realmGet$iconName = object.realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(nativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.iconNameIndex, rowIndex, false);
        }

        Table.nativeSetBoolean(nativePtr, columnInfo.visitedIndex, rowIndex, object.realmGet$visited(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.learningIndex, rowIndex, object.realmGet$learning(), false);

        Number realmGet$courseDuration = object.realmGet$courseDuration();
        if (realmGet$courseDuration != null) {
            Table.nativeSetLong(nativePtr, columnInfo.courseDurationIndex, rowIndex, ((Number) realmGet$courseDuration).longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.courseDurationIndex, rowIndex, false);
        }

        String realmGet$ongoingSubtopic = object.realmGet$ongoingSubtopic();
        if (realmGet$ongoingSubtopic != null) {
            Table.nativeSetString(nativePtr, columnInfo.ongoingSubtopicIndex, rowIndex, realmGet$ongoingSubtopic, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.ongoingSubtopicIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object from the iterator, skipping objects already in cache
     * and putting same-realm proxies in cache under their own row without writing them.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.R(ModelCourse.class);
        final long nativePtr = table.t;
        final a_2 columnInfo = (a_2) realm.D.c(ModelCourse.class);
        final long pkColumnIndex = columnInfo.uriKeyIndex;
        ModelCourse object = null;
        while (objects.hasNext()) {
            object = (ModelCourse) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof j_2 && !(RealmObject.isFrozen(object))) {
                final j_2 proxy = (j_2) object;
                if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                    cache.put(object, proxy.c().c.K());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uriKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$topicName = object.realmGet$topicName();
            if (realmGet$topicName != null) {
                Table.nativeSetString(nativePtr, columnInfo.topicNameIndex, rowIndex, realmGet$topicName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.topicNameIndex, rowIndex, false);
            }

            Number realmGet$sequence = object.realmGet$sequence();
            if (realmGet$sequence != null) {
                Table.nativeSetLong(nativePtr, columnInfo.sequenceIndex, rowIndex, ((Number) realmGet$sequence).longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.sequenceIndex, rowIndex, false);
            }

            String realmGet$tag = object.realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(nativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.tagIndex, rowIndex, false);
            }

            Number realmGet$languageId = object.realmGet$languageId();
            if (realmGet$languageId != null) {
                Table.nativeSetLong(nativePtr, columnInfo.languageIdIndex, rowIndex, ((Number) realmGet$languageId).longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.languageIdIndex, rowIndex, false);
            }

            OsList osList = new OsList(table.u(rowIndex), columnInfo.modelSubtopicsIndex);
            RealmList<ModelSubtopic> realmGet$modelSubtopics = object.realmGet$modelSubtopics();
            if (realmGet$modelSubtopics != null && realmGet$modelSubtopics.size() == osList.W()) {
                // Named objects1 because Java does not allow a local variable to redeclare the
                // iterator parameter objects inside the method.
                int objects1 = realmGet$modelSubtopics.size();
                for (int i = 0; i < objects1; i++) {
                    ModelSubtopic modelSubtopicsItem = realmGet$modelSubtopics.get(i);
                    Long cacheItemIndexModelSubtopics = cache.get(modelSubtopicsItem);
                    if (cacheItemIndexModelSubtopics == null) {
                        cacheItemIndexModelSubtopics = a2_2.insertOrUpdate(realm, modelSubtopicsItem, cache);
                    }
                    osList.T(i, cacheItemIndexModelSubtopics);
                }
            } else {
                osList.I();
                if (realmGet$modelSubtopics != null) {
                    for (ModelSubtopic modelSubtopicsItem : realmGet$modelSubtopics) {
                        Long cacheItemIndexModelSubtopics = cache.get(modelSubtopicsItem);
                        if (cacheItemIndexModelSubtopics == null) {
                            cacheItemIndexModelSubtopics = a2_2.insertOrUpdate(realm, modelSubtopicsItem, cache);
                        }
                        osList.k(cacheItemIndexModelSubtopics);
                    }
                }
            }

            String realmGet$iconName = object.realmGet$iconName();
            if (realmGet$iconName != null) {
                Table.nativeSetString(nativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.iconNameIndex, rowIndex, false);
            }

            // Booleans are written on every pass, whatever the other fields hold.
            Table.nativeSetBoolean(nativePtr, columnInfo.visitedIndex, rowIndex, object.realmGet$visited(), false);
            Table.nativeSetBoolean(nativePtr, columnInfo.learningIndex, rowIndex, object.realmGet$learning(), false);

            Number realmGet$courseDuration = object.realmGet$courseDuration();
            if (realmGet$courseDuration != null) {
                Table.nativeSetLong(nativePtr, columnInfo.courseDurationIndex, rowIndex, ((Number) realmGet$courseDuration).longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.courseDurationIndex, rowIndex, false);
            }

            String realmGet$ongoingSubtopic = object.realmGet$ongoingSubtopic();
            if (realmGet$ongoingSubtopic != null) {
                Table.nativeSetString(nativePtr, columnInfo.ongoingSubtopicIndex, rowIndex, realmGet$ongoingSubtopic, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.ongoingSubtopicIndex, rowIndex, false);
            }

        }
    }
}
