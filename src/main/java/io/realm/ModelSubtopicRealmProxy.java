/*
 * Maps ModelSubtopic objects onto a Realm table with sixteen columns. One column is the uriKey
 * string used as the lookup key, and three are lists that link to ModelScreensContent and
 * InteractionContentData rows. The static block builds the schema, ModelSubtopicColumnInfo
 * resolves each column's index, and each proxy instance reads and writes its own row through those
 * indices in its realmGet$ and realmSet$ overrides. Objects enter the database in two ways:
 * copyOrUpdate and copy build rows with OsObjectBuilder and return proxies, while insert and
 * insertOrUpdate write native columns directly and return row keys. createDetachedCopy goes the
 * other way and produces plain ModelSubtopic objects. Every path passes along a cache map keyed by
 * source object and checks each list item there before writing it, so an item shared by several
 * lists is handled once per pass.
 */
package io.realm;

import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ModelScreensContent;
import com.torlania.java.models.course.ModelSubtopic;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A ModelSubtopic subclass whose accessor overrides go through proxyState and columnInfo instead
 * of plain fields. Inside this file, instances are created between a threadState.b call and a
 * threadState.a call, which is what lets b() find the row and column info for the new proxy.
 */
public final class ModelSubtopicRealmProxy extends ModelSubtopic implements RealmObjectProxy {

    /**
     * Built once in the static block; it lists the sixteen columns by name, type and target class,
     * in the same order as the index fields of ModelSubtopicColumnInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set by b() from the thread's object context. Every accessor takes its column index from
     * here, so it must be non-null before any realmGet$ or realmSet$ call.
     */
    public ModelSubtopicColumnInfo columnInfo;
    /**
     * Created in b(). Its e entry is the BaseRealm and its c entry is the Row, as equals() and the
     * setters read them. c() hands it to the static methods, which reach other proxies' realms and
     * rows through it.
     */
    public ProxyState<ModelSubtopic> proxyState;
    /**
     * Built lazily by realmGet$modelScreensContent and then kept, so later calls return the same
     * RealmList. Locals with the same name in the static methods are separate variables that hold
     * the source object's list.
     */
    public RealmList<ModelScreensContent> modelScreensContentList;
    /**
     * Cached by realmGet$psContentData in the same way; it is separate from psQuizContentDataList
     * even though both hold InteractionContentData.
     */
    public RealmList<InteractionContentData> psContentDataList;
    /**
     * Cached by realmGet$psQuizContentData; on a given proxy it stays null until that getter first
     * runs.
     */
    public RealmList<InteractionContentData> psQuizContentDataList;
    static {
        // The count 16 must equal the number of columns added below and the 16 in
        // ModelSubtopicColumnInfo's super call. A new field means changing both numbers, the
        // column-info constructor and b(), and every write method in this class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelSubtopic", 16);

        // uriKey is the only column with true as the first flag. It is also the column that
        // copyOrUpdate, insert and insertOrUpdate search to find an existing row.
        builder.b("uriKey", RealmFieldType.STRING, true, false);

        builder.b("subtopicName", RealmFieldType.STRING, false, false);

        // Five properties use INTEGER columns; their getters narrow the stored long to int, and
        // their setters write value.intValue().
        builder.b("sequence", RealmFieldType.INTEGER, false, false);

        builder.b("type", RealmFieldType.STRING, false, false);

        builder.b("unlockType", RealmFieldType.INTEGER, false, false);

        builder.b("time", RealmFieldType.INTEGER, false, false);

        builder.b("passingScore", RealmFieldType.INTEGER, false, false);

        builder.b("eachQuestionScore", RealmFieldType.INTEGER, false, false);

        builder.b("iconName", RealmFieldType.STRING, false, false);

        builder.b("youTubeLink", RealmFieldType.STRING, false, false);

        builder.b("videoLink", RealmFieldType.STRING, false, false);

        // List columns name their target by schema name instead of a Java class. Two of the three
        // point at InteractionContentData, so psContentData and psQuizContentData are separate
        // link lists of the same class.
        builder.a("modelScreensContent", RealmFieldType.LIST, "ModelScreensContent");

        builder.a("psContentData", RealmFieldType.LIST, "InteractionContentData");

        builder.a("psQuizContentData", RealmFieldType.LIST, "InteractionContentData");

        // visited and learning are the only columns with true as the second flag. Their accessors
        // use primitive boolean, so every insert path writes them, false included.
        builder.b("visited", RealmFieldType.BOOLEAN, false, true);

        builder.b("learning", RealmFieldType.BOOLEAN, false, true);

        // builder.d() produces the finished schema, assigned once when the class loads.
        schemaInfo = builder.d();
    }

    /**
     * Java runs this body after the ModelSubtopic constructor, and proxyState has no field
     * initializer. Any value assigned to proxyState before this point is therefore still there
     * when proxyState.c() is called here.
     */
    public ModelSubtopicRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed ModelSubtopic for object. In order, that is: the object itself if it is
     * already stored under this realm's path; a proxy cached earlier in this pass; with update
     * true, the existing row whose uriKey matches, overwritten with object's values; otherwise a
     * new row made by copy. For example, update true with a uriKey that some row already holds
     * takes the overwrite branch, while update false goes on to copy unless an earlier return
     * applies.
     */
    public static ModelSubtopic copyOrUpdate(Realm realm, ModelSubtopicColumnInfo columnInfo, ModelSubtopic object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones, even when they come
        // from this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // otherRealm is the realm the source proxy belongs to. When it is null, the early
            // returns below are skipped and the object is handled like a foreign one.
            final BaseRealm otherRealm = cachedRealmObject.c().e;
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from the same path
                // but another thread still throws and nothing gets written.
                if (otherRealm.u != realm.u) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // realm.v.c is the value equals() calls path. A source already stored under the
                // same path is returned unchanged, with nothing copied and nothing added to cache.
                if (otherRealm.v.c.equals(realm.v.c)) {
                    return object;
                }
            }
        }
        // The thread's object context is fetched once here and used only when a matching row is
        // found.
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
        // A hit means this source object was already handled earlier in the same call tree, so it
        // maps to the managed result produced then.
        RealmObjectProxy cachedRealmObject =  cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelSubtopic) cachedRealmObject;
        } else {
            ModelSubtopic realmObject = null;
            boolean canUpdate = update;
            // With update, the primary key decides between overwriting and creating. A rowIndex of
            // -1 clears canUpdate, so the method falls through to copy and a new row.
            if (canUpdate) {
                Table table = realm.R(ModelSubtopic.class);
                // pkColumnIndex is the uriKey column index; the key value is read from object
                // through its getter, whether object is a proxy or unmanaged.
                long pkColumnIndex = columnInfo.uriKeyIndex;
                String value = object.realmGet$uriKey();
                long rowIndex;
                // A null uriKey is looked up with table.h and a non-null one with table.i; only
                // the -1 result is treated specially below.
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.i(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // threadState.b receives the realm, the matched row from table.u, the column
                    // info, false and an empty list. The proxy is constructed between that call
                    // and threadState.a(), and the finally block runs threadState.a() even if
                    // construction throws.
                    try {
                        threadState.b(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new ModelSubtopicRealmProxy();
                        // Cached before any child list is walked, so any later lookup of this
                        // source object in the same pass gets this proxy and does not start a
                        // second write.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        threadState.a();
                    }
                }
            }
            if (canUpdate) {
                // Overwrite the existing row with the values of the given object
                Table table = realm.R(ModelSubtopic.class);
                // Each of the sixteen columns is handed to the builder, the key included: strings
                // through r, Integers through e, lists through p and booleans through c.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.r(columnInfo.uriKeyIndex, object.realmGet$uriKey());
                builder.r(columnInfo.subtopicNameIndex, object.realmGet$subtopicName());
                builder.e(columnInfo.sequenceIndex, object.realmGet$sequence());
                builder.r(columnInfo.typeIndex, object.realmGet$type());
                builder.e(columnInfo.unlockTypeIndex, object.realmGet$unlockType());
                builder.e(columnInfo.timeIndex, object.realmGet$time());
                builder.e(columnInfo.passingScoreIndex, object.realmGet$passingScore());
                builder.e(columnInfo.eachQuestionScoreIndex, object.realmGet$eachQuestionScore());
                builder.r(columnInfo.iconNameIndex, object.realmGet$iconName());
                builder.r(columnInfo.youTubeLinkIndex, object.realmGet$youTubeLink());
                builder.r(columnInfo.videoLinkIndex, object.realmGet$videoLink());

                // Each list is rebuilt from the source. Items found in cache are reused, and the
                // rest go through their own class's copyOrUpdate with update fixed to true,
                // whatever this call's update was.
                RealmList<ModelScreensContent> modelScreensContentList = object.realmGet$modelScreensContent();
                if (modelScreensContentList != null) {
                    RealmList<ModelScreensContent> modelScreensContentRealmList = new RealmList<>();
                    // The index loop adds each result in source order, so the rebuilt list keeps
                    // the source's item order, duplicates included.
                    for (int i = 0; i < modelScreensContentList.size(); i++) {
                        ModelScreensContent modelScreensContentItem = modelScreensContentList.get(i);
                        ModelScreensContent cachemodelScreensContent = (ModelScreensContent) cache.get(modelScreensContentItem);
                        if (cachemodelScreensContent != null) {
                            modelScreensContentRealmList.add(cachemodelScreensContent);
                        } else {
                            // realm.D.c(ModelScreensContent.class) supplies that class's column
                            // info, cast to its proxy's type. The same cache is passed down so
                            // items shared between lists stay shared.
                            modelScreensContentRealmList.add(ModelScreensContentRealmProxy.copyOrUpdate(realm, (ModelScreensContentRealmProxy.ModelScreensContentColumnInfo) realm.D.c(ModelScreensContent.class), modelScreensContentItem, true, cache, flags));
                        }
                    }
                    builder.p(columnInfo.modelScreensContentIndex, modelScreensContentRealmList);
                } else {
                    // A null source list is passed to the builder as a new empty RealmList instead
                    // of null.
                    builder.p(columnInfo.modelScreensContentIndex, new RealmList<ModelScreensContent>());
                }

                // psContentData follows the same pattern as modelScreensContent, with
                // InteractionContentData items copied through InteractionContentDataRealmProxy.
                RealmList<InteractionContentData> psContentDataList = object.realmGet$psContentData();
                if (psContentDataList != null) {
                    RealmList<InteractionContentData> psContentDataRealmList = new RealmList<>();
                    for (int i = 0; i < psContentDataList.size(); i++) {
                        InteractionContentData psContentDataItem = psContentDataList.get(i);
                        // The cache lookup uses the source item as key, so the same
                        // InteractionContentData appearing in both psContentData and
                        // psQuizContentData resolves to one managed object.
                        InteractionContentData cachepsContentData = (InteractionContentData) cache.get(psContentDataItem);
                        if (cachepsContentData != null) {
                            psContentDataRealmList.add(cachepsContentData);
                        } else {
                            psContentDataRealmList.add(InteractionContentDataRealmProxy.copyOrUpdate(realm, (InteractionContentDataRealmProxy.InteractionContentDataColumnInfo) realm.D.c(InteractionContentData.class), psContentDataItem, true, cache, flags));
                        }
                    }
                    builder.p(columnInfo.psContentDataIndex, psContentDataRealmList);
                } else {
                    builder.p(columnInfo.psContentDataIndex, new RealmList<InteractionContentData>());
                }

                // psQuizContentData is handled exactly like psContentData, into its own column
                // index.
                RealmList<InteractionContentData> psQuizContentDataList = object.realmGet$psQuizContentData();
                if (psQuizContentDataList != null) {
                    RealmList<InteractionContentData> psQuizContentDataRealmList = new RealmList<>();
                    for (int i = 0; i < psQuizContentDataList.size(); i++) {
                        InteractionContentData psQuizContentDataItem = psQuizContentDataList.get(i);
                        InteractionContentData cachepsQuizContentData = (InteractionContentData) cache.get(psQuizContentDataItem);
                        if (cachepsQuizContentData != null) {
                            psQuizContentDataRealmList.add(cachepsQuizContentData);
                        } else {
                            psQuizContentDataRealmList.add(InteractionContentDataRealmProxy.copyOrUpdate(realm, (InteractionContentDataRealmProxy.InteractionContentDataColumnInfo) realm.D.c(InteractionContentData.class), psQuizContentDataItem, true, cache, flags));
                        }
                    }
                    builder.p(columnInfo.psQuizContentDataIndex, psQuizContentDataRealmList);
                } else {
                    builder.p(columnInfo.psQuizContentDataIndex, new RealmList<InteractionContentData>());
                }

                // Booleans are passed last, after the lists; as primitives they have no null case.
                builder.c(columnInfo.visitedIndex, object.realmGet$visited());
                builder.c(columnInfo.learningIndex, object.realmGet$learning());
                // builder.v() runs once all sixteen columns have been handed over; realmObject,
                // the proxy bound to the found row, is the result.
                builder.v();
                return realmObject;
            }
            // Reached when update is false or no row holds the key. update is passed on and
            // decides how copy treats linked items.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }


    /**
     * Creates a new row from newObject and returns a proxy for it. Scalar and boolean columns go
     * through OsObjectBuilder first; the three lists are filled afterwards through the new proxy's
     * own list getters. Items found in cache are reused, and others are copied with their class's
     * copyOrUpdate using the caller's update flag.
     */
    public static ModelSubtopic copy(Realm realm, ModelSubtopicColumnInfo columnInfo, ModelSubtopic newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This repeats the cache check from copyOrUpdate because copy can also be called directly.
        RealmObjectProxy cachedRealmObject =  cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelSubtopic) cachedRealmObject;
        } else {
            // List columns are not passed to this builder; they are filled only after the proxy
            // exists.
            Table table = realm.R(ModelSubtopic.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.r(columnInfo.uriKeyIndex, newObject.realmGet$uriKey());
            builder.r(columnInfo.subtopicNameIndex, newObject.realmGet$subtopicName());
            builder.e(columnInfo.sequenceIndex, newObject.realmGet$sequence());
            builder.r(columnInfo.typeIndex, newObject.realmGet$type());
            builder.e(columnInfo.unlockTypeIndex, newObject.realmGet$unlockType());
            builder.e(columnInfo.timeIndex, newObject.realmGet$time());
            builder.e(columnInfo.passingScoreIndex, newObject.realmGet$passingScore());
            builder.e(columnInfo.eachQuestionScoreIndex, newObject.realmGet$eachQuestionScore());
            builder.r(columnInfo.iconNameIndex, newObject.realmGet$iconName());
            builder.r(columnInfo.youTubeLinkIndex, newObject.realmGet$youTubeLink());
            builder.r(columnInfo.videoLinkIndex, newObject.realmGet$videoLink());

            builder.c(columnInfo.visitedIndex, newObject.realmGet$visited());
            builder.c(columnInfo.learningIndex, newObject.realmGet$learning());

            // builder.t() yields the UncheckedRow for the new object. The proxy is then bound to
            // it through the thread context, in the same way copyOrUpdate binds to a found row.
            UncheckedRow row = builder.t();
            final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
            // Column info is fetched again from realm.D rather than taken from the columnInfo
            // parameter; both are used in this method, one for the builder and one for the
            // binding.
            threadState.b(realm, row, realm.D.c(ModelSubtopic.class), false, Collections.<String>emptyList());
            io.realm.ModelSubtopicRealmProxy realmObjectCopy = new io.realm.ModelSubtopicRealmProxy();
            // threadState.a() directly follows the constructor, so the context is in use only for
            // the single proxy built here.
            threadState.a();

            // Cached before the lists are filled, so later lookups of newObject during the list
            // copies return this proxy.
            cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

            RealmList<ModelScreensContent> modelScreensContentList = newObject.realmGet$modelScreensContent();
            if (modelScreensContentList != null) {
                // The target list comes from the managed proxy, so clear() and add() operate on
                // the row's stored list. A null source list skips the block and makes no list
                // calls.
                RealmList<ModelScreensContent> modelScreensContentRealmList = realmObjectCopy.realmGet$modelScreensContent();
                modelScreensContentRealmList.clear();
                for (int i = 0; i < modelScreensContentList.size(); i++) {
                    ModelScreensContent modelScreensContentItem = modelScreensContentList.get(i);
                    ModelScreensContent cachemodelScreensContent = (ModelScreensContent) cache.get(modelScreensContentItem);
                    if (cachemodelScreensContent != null) {
                        modelScreensContentRealmList.add(cachemodelScreensContent);
                    } else {
                        // Unlike the update branch of copyOrUpdate, linked items here receive the
                        // caller's update flag unchanged.
                        modelScreensContentRealmList.add(ModelScreensContentRealmProxy.copyOrUpdate(realm, (ModelScreensContentRealmProxy.ModelScreensContentColumnInfo) realm.D.c(ModelScreensContent.class), modelScreensContentItem, update, cache, flags));
                    }
                }
            }

            RealmList<InteractionContentData> psContentDataList = newObject.realmGet$psContentData();
            if (psContentDataList != null) {
                // psContentData is filled the same way, taken from the new proxy's getter and
                // cleared before items are added in source order.
                RealmList<InteractionContentData> psContentDataRealmList = realmObjectCopy.realmGet$psContentData();
                psContentDataRealmList.clear();
                for (int i = 0; i < psContentDataList.size(); i++) {
                    InteractionContentData psContentDataItem = psContentDataList.get(i);
                    InteractionContentData cachepsContentData = (InteractionContentData) cache.get(psContentDataItem);
                    if (cachepsContentData != null) {
                        psContentDataRealmList.add(cachepsContentData);
                    } else {
                        psContentDataRealmList.add(InteractionContentDataRealmProxy.copyOrUpdate(realm, (InteractionContentDataRealmProxy.InteractionContentDataColumnInfo) realm.D.c(InteractionContentData.class), psContentDataItem, update, cache, flags));
                    }
                }
            }

            RealmList<InteractionContentData> psQuizContentDataList = newObject.realmGet$psQuizContentData();
            if (psQuizContentDataList != null) {
                // psQuizContentData follows the same steps; the three lists are filled one after
                // another, in declaration order.
                RealmList<InteractionContentData> psQuizContentDataRealmList = realmObjectCopy.realmGet$psQuizContentData();
                psQuizContentDataRealmList.clear();
                for (int i = 0; i < psQuizContentDataList.size(); i++) {
                    InteractionContentData psQuizContentDataItem = psQuizContentDataList.get(i);
                    InteractionContentData cachepsQuizContentData = (InteractionContentData) cache.get(psQuizContentDataItem);
                    if (cachepsQuizContentData != null) {
                        psQuizContentDataRealmList.add(cachepsQuizContentData);
                    } else {
                        psQuizContentDataRealmList.add(InteractionContentDataRealmProxy.copyOrUpdate(realm, (InteractionContentDataRealmProxy.InteractionContentDataColumnInfo) realm.D.c(InteractionContentData.class), psQuizContentDataItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Builds an unmanaged ModelSubtopic holding the values of a managed one and recurses into the
     * three lists at one level deeper; it returns null when realmObject is null. cache maps each
     * managed object to a CacheData holding the depth it was copied at and the copy, so objects
     * met again are reused.
     */
    public static ModelSubtopic createDetachedCopy(ModelSubtopic realmObject, int currentDepth, Map cache) {
        // For an int, currentDepth <= Integer.MAX_VALUE holds for every value, so only the null
        // test can lead to the null return.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            HashMap detachedCache = (HashMap) cache;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) detachedCache.get(realmObject);
            ModelSubtopic unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ModelSubtopic();
                // The entry is stored before any field is read, so if realmObject is reached again
                // inside its own lists at a greater or equal depth, that same unmanaged object is
                // returned.
                detachedCache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the copy already made, unless it was made deeper than now
                if (currentDepth >= cachedObject.a) {
                    return (ModelSubtopic) cachedObject.b;
                }
                unmanagedObject = (ModelSubtopic) cachedObject.b;
                // Example: an object cached at depth 3 and met again at depth 1 gives 1 >= 3,
                // which is false. The existing copy is refilled and its depth lowered to 1, so its
                // lists are now copied starting at depth 2.
                cachedObject.a = currentDepth;
            }
            // realmObject is cast to RealmObjectProxy here, so it must be a managed proxy; an
            // unmanaged ModelSubtopic passed in would throw ClassCastException.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).c().e;
            // Scalar fields are copied first, through the getters on the managed object and the
            // setters on the copy.
            unmanagedObject.realmSet$uriKey(realmObject.realmGet$uriKey());
            unmanagedObject.realmSet$subtopicName(realmObject.realmGet$subtopicName());
            unmanagedObject.realmSet$sequence(realmObject.realmGet$sequence());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$unlockType(realmObject.realmGet$unlockType());
            unmanagedObject.realmSet$time(realmObject.realmGet$time());
            unmanagedObject.realmSet$passingScore(realmObject.realmGet$passingScore());
            unmanagedObject.realmSet$eachQuestionScore(realmObject.realmGet$eachQuestionScore());
            unmanagedObject.realmSet$iconName(realmObject.realmGet$iconName());
            unmanagedObject.realmSet$youTubeLink(realmObject.realmGet$youTubeLink());
            unmanagedObject.realmSet$videoLink(realmObject.realmGet$videoLink());

            // At the maximum depth each list is set to null instead of being copied. Because
            // Integer.MAX_VALUE takes this branch, currentDepth + 1 below never overflows; for
            // example, depth 0 copies list items at depth 1.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$modelScreensContent(null);
            } else {
                RealmList<ModelScreensContent> managedModelScreensContentList = realmObject.realmGet$modelScreensContent();
                // A new list is assigned to the copy before it is filled, so the copy does not
                // share a list object with the managed one.
                RealmList<ModelScreensContent> unmanagedModelScreensContentList = new RealmList<>();
                unmanagedObject.realmSet$modelScreensContent(unmanagedModelScreensContentList);
                int nextDepth = currentDepth + 1;
                int size = managedModelScreensContentList.size();
                for (int i = 0; i < size; i++) {
                    // Each item's copy goes through ModelScreensContentRealmProxy with the same
                    // cache map, so an item reached twice yields one unmanaged object.
                    unmanagedModelScreensContentList.add(ModelScreensContentRealmProxy.createDetachedCopy(managedModelScreensContentList.get(i), nextDepth, cache));
                }
            }

            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$psContentData(null);
            } else {
                RealmList<InteractionContentData> managedPsContentDataList = realmObject.realmGet$psContentData();
                RealmList<InteractionContentData> unmanagedPsContentDataList = new RealmList<>();
                unmanagedObject.realmSet$psContentData(unmanagedPsContentDataList);
                int nextDepth = currentDepth + 1;
                int size = managedPsContentDataList.size();
                for (int i = 0; i < size; i++) {
                    // InteractionContentData items share the cache with modelScreensContent items,
                    // keyed by the managed object.
                    unmanagedPsContentDataList.add(InteractionContentDataRealmProxy.createDetachedCopy(managedPsContentDataList.get(i), nextDepth, cache));
                }
            }

            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$psQuizContentData(null);
            } else {
                RealmList<InteractionContentData> managedPsQuizContentDataList = realmObject.realmGet$psQuizContentData();
                RealmList<InteractionContentData> unmanagedPsQuizContentDataList = new RealmList<>();
                unmanagedObject.realmSet$psQuizContentData(unmanagedPsQuizContentDataList);
                int nextDepth = currentDepth + 1;
                int size = managedPsQuizContentDataList.size();
                for (int i = 0; i < size; i++) {
                    // An item present in both psContentData and psQuizContentData becomes the same
                    // unmanaged object in both copied lists, through the shared cache.
                    unmanagedPsQuizContentDataList.add(InteractionContentDataRealmProxy.createDetachedCopy(managedPsQuizContentDataList.get(i), nextDepth, cache));
                }
            }
            // visited and learning are copied after the lists; as primitives they are always given
            // a value.
            unmanagedObject.realmSet$visited(realmObject.realmGet$visited());
            unmanagedObject.realmSet$learning(realmObject.realmGet$learning());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object as a new row using native table calls, caches its row key and returns it.
     * Unlike insertOrUpdate, null columns are skipped and list items are added through their
     * classes' insert. A proxy already stored under this realm's path returns its own row key with
     * nothing written.
     */
    public static long insert(Realm realm, ModelSubtopic object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).c().e != null && ((RealmObjectProxy) object).c().e.v.c.equals(realm.v.c)) {
                // c().c.K() is the value this class treats as a row key: it is what insert returns
                // and what hashCode folds in as rowIndex.
                return ((RealmObjectProxy) object).c().c.K();
            }
        }
        Table table = realm.R(ModelSubtopic.class);
        // table.t is the long that every static native call below takes first, together with a
        // column index and the row key.
        long tableNativePtr = table.t;
        ModelSubtopicColumnInfo columnInfo = (ModelSubtopicColumnInfo) realm.D.c(ModelSubtopic.class);
        long pkColumnIndex = columnInfo.uriKeyIndex;
        String primaryKeyValue = object.realmGet$uriKey();
        long rowIndex;
        // The search covers uriKey only. When a row is found, meaning any result other than -1,
        // Table.H is called with the key before the row is created.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex != -1L) {
            Table.H(primaryKeyValue);
        }
        // The key returned here is cached at once, before any list is written, so later cache
        // lookups of object in this pass get this row.
        long rowIndex1 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        cache.put(object, rowIndex1);
        // Null Strings and Integers are skipped instead of being set to null, so those columns
        // keep whatever the newly created row starts with.
        String realmGet$subtopicName = object.realmGet$subtopicName();
        if (realmGet$subtopicName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtopicNameIndex, rowIndex1, realmGet$subtopicName, false);
        }
        Integer realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex1, realmGet$sequence, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex1, realmGet$type, false);
        }
        Integer realmGet$unlockType = object.realmGet$unlockType();
        if (realmGet$unlockType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unlockTypeIndex, rowIndex1, realmGet$unlockType, false);
        }
        Integer realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex1, realmGet$time, false);
        }
        Integer realmGet$passingScore = object.realmGet$passingScore();
        if (realmGet$passingScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreIndex, rowIndex1, realmGet$passingScore, false);
        }
        Integer realmGet$eachQuestionScore = object.realmGet$eachQuestionScore();
        if (realmGet$eachQuestionScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreIndex, rowIndex1, realmGet$eachQuestionScore, false);
        }
        String realmGet$iconName = object.realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex1, realmGet$iconName, false);
        }
        String realmGet$youTubeLink = object.realmGet$youTubeLink();
        if (realmGet$youTubeLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youTubeLinkIndex, rowIndex1, realmGet$youTubeLink, false);
        }
        String realmGet$videoLink = object.realmGet$videoLink();
        if (realmGet$videoLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoLinkIndex, rowIndex1, realmGet$videoLink, false);
        }

        // For each list, cached items reuse their row key and the others are inserted through
        // their class's insert with the same cache. Keys are added with k in source order; a null
        // list writes nothing.
        RealmList<ModelScreensContent> modelScreensContentList = object.realmGet$modelScreensContent();
        if (modelScreensContentList != null) {
            // table.u(rowIndex1) gives the row the OsList is opened on; the list is opened only
            // when the source list is non-null.
            OsList modelScreensContentOsList = new OsList(table.u(rowIndex1), columnInfo.modelScreensContentIndex);
            for (ModelScreensContent modelScreensContentItem : modelScreensContentList) {
                Long cacheItemIndexmodelScreensContent = cache.get(modelScreensContentItem);
                if (cacheItemIndexmodelScreensContent == null) {
                    cacheItemIndexmodelScreensContent = ModelScreensContentRealmProxy.insert(realm, modelScreensContentItem, cache);
                }
                modelScreensContentOsList.k(cacheItemIndexmodelScreensContent);
            }
        }

        RealmList<InteractionContentData> psContentDataList = object.realmGet$psContentData();
        if (psContentDataList != null) {
            // psContentData is written through its own OsList on the same row, with keys added in
            // source order.
            OsList psContentDataOsList = new OsList(table.u(rowIndex1), columnInfo.psContentDataIndex);
            for (InteractionContentData psContentDataItem : psContentDataList) {
                Long cacheItemIndexpsContentData = cache.get(psContentDataItem);
                if (cacheItemIndexpsContentData == null) {
                    cacheItemIndexpsContentData = InteractionContentDataRealmProxy.insert(realm, psContentDataItem, cache);
                }
                psContentDataOsList.k(cacheItemIndexpsContentData);
            }
        }

        RealmList<InteractionContentData> psQuizContentDataList = object.realmGet$psQuizContentData();
        if (psQuizContentDataList != null) {
            // psQuizContentData repeats the pattern into its own column, so one
            // InteractionContentData can be linked from both lists by the same row key.
            OsList psQuizContentDataOsList = new OsList(table.u(rowIndex1), columnInfo.psQuizContentDataIndex);
            for (InteractionContentData psQuizContentDataItem : psQuizContentDataList) {
                Long cacheItemIndexpsQuizContentData = cache.get(psQuizContentDataItem);
                if (cacheItemIndexpsQuizContentData == null) {
                    cacheItemIndexpsQuizContentData = InteractionContentDataRealmProxy.insert(realm, psQuizContentDataItem, cache);
                }
                psQuizContentDataOsList.k(cacheItemIndexpsQuizContentData);
            }
        }
        // Booleans have no null case, so they are written every time, false included, after all
        // the lists.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visitedIndex, rowIndex1, object.realmGet$visited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.learningIndex, rowIndex1, object.realmGet$learning(), false);
        return rowIndex1;
    }

    /**
     * Like insert, but it reuses the row that already holds object's uriKey instead of failing on
     * it. Every column is written, nulls included, and each list is reconciled against what the
     * row already holds. Linked items go through their classes' insertOrUpdate, and the row key is
     * returned.
     */
    public static long insertOrUpdate(Realm realm, ModelSubtopic object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).c().e != null && ((RealmObjectProxy) object).c().e.v.c.equals(realm.v.c)) {
                return ((RealmObjectProxy) object).c().c.K();
            }
        }
        Table table = realm.R(ModelSubtopic.class);
        long tableNativePtr = table.t;
        ModelSubtopicColumnInfo columnInfo = (ModelSubtopicColumnInfo) realm.D.c(ModelSubtopic.class);
        long pkColumnIndex = columnInfo.uriKeyIndex;
        String primaryKeyValue = object.realmGet$uriKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A found row is written over in place, with no further
        // check on the key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the columns and lists are written, so a linked item that leads back to
        // object reuses this key.
        cache.put(object, rowIndex);
        String realmGet$subtopicName = object.realmGet$subtopicName();
        if (realmGet$subtopicName != null) {
            // Nulls are written explicitly with nativeSetNull, unlike insert, so an existing row
            // does not keep its previous value in this column.
            Table.nativeSetString(tableNativePtr, columnInfo.subtopicNameIndex, rowIndex, realmGet$subtopicName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtopicNameIndex, rowIndex, false);
        }
        // The Integer columns follow the same rule: nativeSetLong for a value and nativeSetNull
        // for null.
        Integer realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Integer realmGet$unlockType = object.realmGet$unlockType();
        if (realmGet$unlockType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unlockTypeIndex, rowIndex, realmGet$unlockType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unlockTypeIndex, rowIndex, false);
        }
        Integer realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        Integer realmGet$passingScore = object.realmGet$passingScore();
        if (realmGet$passingScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreIndex, rowIndex, realmGet$passingScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passingScoreIndex, rowIndex, false);
        }
        Integer realmGet$eachQuestionScore = object.realmGet$eachQuestionScore();
        if (realmGet$eachQuestionScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreIndex, rowIndex, realmGet$eachQuestionScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eachQuestionScoreIndex, rowIndex, false);
        }
        String realmGet$iconName = object.realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, rowIndex, false);
        }
        String realmGet$youTubeLink = object.realmGet$youTubeLink();
        if (realmGet$youTubeLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youTubeLinkIndex, rowIndex, realmGet$youTubeLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.youTubeLinkIndex, rowIndex, false);
        }
        String realmGet$videoLink = object.realmGet$videoLink();
        if (realmGet$videoLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoLinkIndex, rowIndex, realmGet$videoLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoLinkIndex, rowIndex, false);
        }

        // When the source list has the same size as the stored one (W()), each position i is set
        // with T(i, key); otherwise I() is called and every key is added with k. For example,
        // stored 3 and source 3 takes the first branch, while stored 3 and source 2 takes the
        // second and ends with two k calls. A null source list takes the second branch with no k
        // calls.
        OsList modelScreensContentOsList = new OsList(table.u(rowIndex), columnInfo.modelScreensContentIndex);
        RealmList<ModelScreensContent> modelScreensContentList = object.realmGet$modelScreensContent();
        if (modelScreensContentList != null && modelScreensContentList.size() == modelScreensContentOsList.W()) {
            int objectCount = modelScreensContentList.size();
            for (int i = 0; i < objectCount; i++) {
                ModelScreensContent modelScreensContentItem = modelScreensContentList.get(i);
                Long cacheItemIndexmodelScreensContent = cache.get(modelScreensContentItem);
                // Items missing from cache go through
                // ModelScreensContentRealmProxy.insertOrUpdate, which also fills cache, so a
                // repeated item costs one write.
                if (cacheItemIndexmodelScreensContent == null) {
                    cacheItemIndexmodelScreensContent = ModelScreensContentRealmProxy.insertOrUpdate(realm, modelScreensContentItem, cache);
                }
                modelScreensContentOsList.T(i, cacheItemIndexmodelScreensContent);
            }
        } else {
            modelScreensContentOsList.I();
            if (modelScreensContentList != null) {
                for (ModelScreensContent modelScreensContentItem : modelScreensContentList) {
                    Long cacheItemIndexmodelScreensContent = cache.get(modelScreensContentItem);
                    if (cacheItemIndexmodelScreensContent == null) {
                        cacheItemIndexmodelScreensContent = ModelScreensContentRealmProxy.insertOrUpdate(realm, modelScreensContentItem, cache);
                    }
                    modelScreensContentOsList.k(cacheItemIndexmodelScreensContent);
                }
            }
        }

        // psContentData uses the same size test, so equal lengths set positions in place and any
        // other case goes through I() and appends.
        OsList psContentDataOsList = new OsList(table.u(rowIndex), columnInfo.psContentDataIndex);
        RealmList<InteractionContentData> psContentDataList = object.realmGet$psContentData();
        if (psContentDataList != null && psContentDataList.size() == psContentDataOsList.W()) {
            int objectCount = psContentDataList.size();
            for (int i = 0; i < objectCount; i++) {
                InteractionContentData psContentDataItem = psContentDataList.get(i);
                Long cacheItemIndexpsContentData = cache.get(psContentDataItem);
                if (cacheItemIndexpsContentData == null) {
                    cacheItemIndexpsContentData = InteractionContentDataRealmProxy.insertOrUpdate(realm, psContentDataItem, cache);
                }
                psContentDataOsList.T(i, cacheItemIndexpsContentData);
            }
        } else {
            psContentDataOsList.I();
            if (psContentDataList != null) {
                for (InteractionContentData psContentDataItem : psContentDataList) {
                    Long cacheItemIndexpsContentData = cache.get(psContentDataItem);
                    if (cacheItemIndexpsContentData == null) {
                        cacheItemIndexpsContentData = InteractionContentDataRealmProxy.insertOrUpdate(realm, psContentDataItem, cache);
                    }
                    psContentDataOsList.k(cacheItemIndexpsContentData);
                }
            }
        }

        // psQuizContentData is reconciled the same way against its own stored list, independently
        // of psContentData.
        OsList psQuizContentDataOsList = new OsList(table.u(rowIndex), columnInfo.psQuizContentDataIndex);
        RealmList<InteractionContentData> psQuizContentDataList = object.realmGet$psQuizContentData();
        if (psQuizContentDataList != null && psQuizContentDataList.size() == psQuizContentDataOsList.W()) {
            int objectCount = psQuizContentDataList.size();
            for (int i = 0; i < objectCount; i++) {
                InteractionContentData psQuizContentDataItem = psQuizContentDataList.get(i);
                Long cacheItemIndexpsQuizContentData = cache.get(psQuizContentDataItem);
                if (cacheItemIndexpsQuizContentData == null) {
                    cacheItemIndexpsQuizContentData = InteractionContentDataRealmProxy.insertOrUpdate(realm, psQuizContentDataItem, cache);
                }
                psQuizContentDataOsList.T(i, cacheItemIndexpsQuizContentData);
            }
        } else {
            psQuizContentDataOsList.I();
            if (psQuizContentDataList != null) {
                for (InteractionContentData psQuizContentDataItem : psQuizContentDataList) {
                    Long cacheItemIndexpsQuizContentData = cache.get(psQuizContentDataItem);
                    if (cacheItemIndexpsQuizContentData == null) {
                        cacheItemIndexpsQuizContentData = InteractionContentDataRealmProxy.insertOrUpdate(realm, psQuizContentDataItem, cache);
                    }
                    psQuizContentDataOsList.k(cacheItemIndexpsQuizContentData);
                }
            }
        }
        // The two booleans are written last and unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visitedIndex, rowIndex, object.realmGet$visited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.learningIndex, rowIndex, object.realmGet$learning(), false);
        // Returns the found or created row key, the same value cache now maps object to.
        return rowIndex;
    }

    /**
     * Bulk form over an iterator. Each ModelSubtopic is written by the same rules as
     * insertOrUpdate, but a uriKey that a row already holds is rejected, as insert rejects it.
     * Objects already in cache are skipped entirely, so an object repeated in the iterator is
     * written once. Nothing is returned; cache receives the row keys.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native handle, column info and key column are looked up once for the whole
        // iterator instead of once per object.
        Table table = realm.R(ModelSubtopic.class);
        long tableNativePtr = table.t;
        ModelSubtopicColumnInfo columnInfo = (ModelSubtopicColumnInfo) realm.D.c(ModelSubtopic.class);
        long pkColumnIndex = columnInfo.uriKeyIndex;
        ModelSubtopic object = null;
        while (objects.hasNext()) {
            // Every element is cast to ModelSubtopic, so an iterator that mixes in other model
            // classes throws ClassCastException at the first foreign element.
            object = (ModelSubtopic) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    // A proxy already stored under this path contributes its own row key to cache
                    // and is not rewritten.
                    if (((RealmObjectProxy) object).c().e != null && ((RealmObjectProxy) object).c().e.v.c.equals(realm.v.c)) {
                        cache.put(object, ((RealmObjectProxy) object).c().c.K());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uriKey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Only a found key leads to Table.H. A missing key creates the row, and from there
                // each column is written as insertOrUpdate writes it, nulls included.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.H(primaryKeyValue);
                }
                // Cached before the lists, so the same object later in the iterator fails the
                // containsKey test and is skipped.
                cache.put(object, rowIndex);
                String realmGet$subtopicName = object.realmGet$subtopicName();
                if (realmGet$subtopicName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtopicNameIndex, rowIndex, realmGet$subtopicName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtopicNameIndex, rowIndex, false);
                }
                Integer realmGet$sequence = object.realmGet$sequence();
                if (realmGet$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                Integer realmGet$unlockType = object.realmGet$unlockType();
                if (realmGet$unlockType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.unlockTypeIndex, rowIndex, realmGet$unlockType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unlockTypeIndex, rowIndex, false);
                }
                Integer realmGet$time = object.realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
                }
                Integer realmGet$passingScore = object.realmGet$passingScore();
                if (realmGet$passingScore != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreIndex, rowIndex, realmGet$passingScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passingScoreIndex, rowIndex, false);
                }
                Integer realmGet$eachQuestionScore = object.realmGet$eachQuestionScore();
                if (realmGet$eachQuestionScore != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreIndex, rowIndex, realmGet$eachQuestionScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eachQuestionScoreIndex, rowIndex, false);
                }
                String realmGet$iconName = object.realmGet$iconName();
                if (realmGet$iconName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, rowIndex, false);
                }
                String realmGet$youTubeLink = object.realmGet$youTubeLink();
                if (realmGet$youTubeLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.youTubeLinkIndex, rowIndex, realmGet$youTubeLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.youTubeLinkIndex, rowIndex, false);
                }
                String realmGet$videoLink = object.realmGet$videoLink();
                if (realmGet$videoLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoLinkIndex, rowIndex, realmGet$videoLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoLinkIndex, rowIndex, false);
                }

                // The lists use the same size rule as insertOrUpdate: equal sizes set positions in
                // place with T, and any other case calls I() and appends with k.
                OsList modelScreensContentOsList = new OsList(table.u(rowIndex), columnInfo.modelScreensContentIndex);
                RealmList<ModelScreensContent> modelScreensContentList = object.realmGet$modelScreensContent();
                if (modelScreensContentList != null && modelScreensContentList.size() == modelScreensContentOsList.W()) {
                    int objectCount = modelScreensContentList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ModelScreensContent modelScreensContentItem = modelScreensContentList.get(i);
                        Long cacheItemIndexmodelScreensContent = cache.get(modelScreensContentItem);
                        if (cacheItemIndexmodelScreensContent == null) {
                            // Linked items use insertOrUpdate even in this bulk insert, so a
                            // linked row that already holds the item's key is reused instead of
                            // going through Table.H.
                            cacheItemIndexmodelScreensContent = ModelScreensContentRealmProxy.insertOrUpdate(realm, modelScreensContentItem, cache);
                        }
                        modelScreensContentOsList.T(i, cacheItemIndexmodelScreensContent);
                    }
                } else {
                    modelScreensContentOsList.I();
                    if (modelScreensContentList != null) {
                        for (ModelScreensContent modelScreensContentItem : modelScreensContentList) {
                            Long cacheItemIndexmodelScreensContent = cache.get(modelScreensContentItem);
                            if (cacheItemIndexmodelScreensContent == null) {
                                cacheItemIndexmodelScreensContent = ModelScreensContentRealmProxy.insertOrUpdate(realm, modelScreensContentItem, cache);
                            }
                            modelScreensContentOsList.k(cacheItemIndexmodelScreensContent);
                        }
                    }
                }

                // psContentData is reconciled on the same row through its own OsList.
                OsList psContentDataOsList = new OsList(table.u(rowIndex), columnInfo.psContentDataIndex);
                RealmList<InteractionContentData> psContentDataList = object.realmGet$psContentData();
                if (psContentDataList != null && psContentDataList.size() == psContentDataOsList.W()) {
                    int objectCount = psContentDataList.size();
                    for (int i = 0; i < objectCount; i++) {
                        InteractionContentData psContentDataItem = psContentDataList.get(i);
                        Long cacheItemIndexpsContentData = cache.get(psContentDataItem);
                        if (cacheItemIndexpsContentData == null) {
                            cacheItemIndexpsContentData = InteractionContentDataRealmProxy.insertOrUpdate(realm, psContentDataItem, cache);
                        }
                        psContentDataOsList.T(i, cacheItemIndexpsContentData);
                    }
                } else {
                    psContentDataOsList.I();
                    if (psContentDataList != null) {
                        for (InteractionContentData psContentDataItem : psContentDataList) {
                            Long cacheItemIndexpsContentData = cache.get(psContentDataItem);
                            if (cacheItemIndexpsContentData == null) {
                                cacheItemIndexpsContentData = InteractionContentDataRealmProxy.insertOrUpdate(realm, psContentDataItem, cache);
                            }
                            psContentDataOsList.k(cacheItemIndexpsContentData);
                        }
                    }
                }

                // psQuizContentData is the last list handled for each object, before the booleans.
                OsList psQuizContentDataOsList = new OsList(table.u(rowIndex), columnInfo.psQuizContentDataIndex);
                RealmList<InteractionContentData> psQuizContentDataList = object.realmGet$psQuizContentData();
                if (psQuizContentDataList != null && psQuizContentDataList.size() == psQuizContentDataOsList.W()) {
                    int objectCount = psQuizContentDataList.size();
                    for (int i = 0; i < objectCount; i++) {
                        InteractionContentData psQuizContentDataItem = psQuizContentDataList.get(i);
                        Long cacheItemIndexpsQuizContentData = cache.get(psQuizContentDataItem);
                        if (cacheItemIndexpsQuizContentData == null) {
                            cacheItemIndexpsQuizContentData = InteractionContentDataRealmProxy.insertOrUpdate(realm, psQuizContentDataItem, cache);
                        }
                        psQuizContentDataOsList.T(i, cacheItemIndexpsQuizContentData);
                    }
                } else {
                    psQuizContentDataOsList.I();
                    if (psQuizContentDataList != null) {
                        for (InteractionContentData psQuizContentDataItem : psQuizContentDataList) {
                            Long cacheItemIndexpsQuizContentData = cache.get(psQuizContentDataItem);
                            if (cacheItemIndexpsQuizContentData == null) {
                                cacheItemIndexpsQuizContentData = InteractionContentDataRealmProxy.insertOrUpdate(realm, psQuizContentDataItem, cache);
                            }
                            psQuizContentDataOsList.k(cacheItemIndexpsQuizContentData);
                        }
                    }
                }
                // Booleans are written for every object, including false values.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.visitedIndex, rowIndex, object.realmGet$visited(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.learningIndex, rowIndex, object.realmGet$learning(), false);
            }
        }
    }

    /**
     * Holds the column index of each ModelSubtopic property for one table schema. The constructor
     * resolves the indices by name, and b copies them from one instance to another.
     */
    public static final class ModelSubtopicColumnInfo extends ColumnInfo {

        /**
         * Indices are longs passed straight to Table and Row calls. Each field must be set both in
         * the constructor and in b(), or one of the two paths leaves it at 0.
         */
        public long uriKeyIndex;
        public long subtopicNameIndex;
        public long sequenceIndex;
        public long typeIndex;
        public long unlockTypeIndex;
        public long timeIndex;
        public long passingScoreIndex;
        public long eachQuestionScoreIndex;
        public long iconNameIndex;
        public long youTubeLinkIndex;
        public long videoLinkIndex;
        public long modelScreensContentIndex;
        public long psContentDataIndex;
        public long psQuizContentDataIndex;
        public long visitedIndex;
        public long learningIndex;

        public ModelSubtopicColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 here matches the schema builder's count and must change together with it;
            // true is passed on to ColumnInfo unchanged.
            super(16, true);

            // Looks up the schema named "ModelSubtopic". Each a call below passes the property
            // name twice along with that schema and returns the index stored in the matching
            // field.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelSubtopic");
            uriKeyIndex = a("uriKey", "uriKey", objectSchemaInfo);
            subtopicNameIndex = a("subtopicName", "subtopicName", objectSchemaInfo);
            sequenceIndex = a("sequence", "sequence", objectSchemaInfo);
            typeIndex = a("type", "type", objectSchemaInfo);
            unlockTypeIndex = a("unlockType", "unlockType", objectSchemaInfo);
            timeIndex = a("time", "time", objectSchemaInfo);
            passingScoreIndex = a("passingScore", "passingScore", objectSchemaInfo);
            eachQuestionScoreIndex = a("eachQuestionScore", "eachQuestionScore", objectSchemaInfo);
            iconNameIndex = a("iconName", "iconName", objectSchemaInfo);
            youTubeLinkIndex = a("youTubeLink", "youTubeLink", objectSchemaInfo);
            videoLinkIndex = a("videoLink", "videoLink", objectSchemaInfo);
            modelScreensContentIndex = a("modelScreensContent", "modelScreensContent", objectSchemaInfo);
            psContentDataIndex = a("psContentData", "psContentData", objectSchemaInfo);
            psQuizContentDataIndex = a("psQuizContentData", "psQuizContentData", objectSchemaInfo);
            visitedIndex = a("visited", "visited", objectSchemaInfo);
            learningIndex = a("learning", "learning", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; both must be ModelSubtopicColumnInfo or the casts
         * throw ClassCastException. A field left out of this list would keep dst's old index.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ModelSubtopicColumnInfo srcInfo = (ModelSubtopicColumnInfo) src;
            final ModelSubtopicColumnInfo dstInfo = (ModelSubtopicColumnInfo) dst;
            dstInfo.uriKeyIndex = srcInfo.uriKeyIndex;
            dstInfo.subtopicNameIndex = srcInfo.subtopicNameIndex;
            dstInfo.sequenceIndex = srcInfo.sequenceIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.unlockTypeIndex = srcInfo.unlockTypeIndex;
            dstInfo.timeIndex = srcInfo.timeIndex;
            dstInfo.passingScoreIndex = srcInfo.passingScoreIndex;
            dstInfo.eachQuestionScoreIndex = srcInfo.eachQuestionScoreIndex;
            dstInfo.iconNameIndex = srcInfo.iconNameIndex;
            dstInfo.youTubeLinkIndex = srcInfo.youTubeLinkIndex;
            dstInfo.videoLinkIndex = srcInfo.videoLinkIndex;
            dstInfo.modelScreensContentIndex = srcInfo.modelScreensContentIndex;
            dstInfo.psContentDataIndex = srcInfo.psContentDataIndex;
            dstInfo.psQuizContentDataIndex = srcInfo.psQuizContentDataIndex;
            dstInfo.visitedIndex = srcInfo.visitedIndex;
            dstInfo.learningIndex = srcInfo.learningIndex;
        }
    }

    /**
     * Reads the key column through the Row as a String; proxyState.e.c() runs before the read, as
     * in every accessor in this class.
     */
    @Override
    @SuppressWarnings("all")
    public final String realmGet$uriKey() {
        proxyState.e.c();
        return proxyState.c.E(columnInfo.uriKeyIndex);
    }

    /**
     * No branch writes value. With proxyState.b set, both outcomes return without a write;
     * otherwise proxyState.e.c() runs and then RealmException is thrown, so the key of a stored
     * row cannot be changed through this setter.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$uriKey(String value) {
        if (proxyState.b) {
            // Primary Key
            if (!proxyState.f) {
                return;
            }
        } else {
            proxyState.e.c();
            throw new RealmException("Primary key field 'uriKey' cannot be changed after object was created.");
        }
    }

    /**
     * Returns whatever E gives for the subtopicName column, null included, with no conversion.
     */
    @Override
    @SuppressWarnings("all")
    public final String realmGet$subtopicName() {
        proxyState.e.c();
        return proxyState.c.E(columnInfo.subtopicNameIndex);
    }

    /**
     * Has two write paths. With proxyState.b set, the value goes through the row's table (row.g())
     * at key row.K(): F for null, G for text. Otherwise, after proxyState.e.c(), the row itself
     * takes z for null or f for text. With proxyState.b set and proxyState.f false, nothing is
     * written.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$subtopicName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.subtopicNameIndex, row.K());
            } else {
                row.g().G(columnInfo.subtopicNameIndex, row.K(), value);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.subtopicNameIndex);
            } else {
                proxyState.c.f(columnInfo.subtopicNameIndex, value);
            }
        }
    }

    /**
     * Returns null when proxyState.c.r reports the column; otherwise it returns m's long narrowed
     * to int. The narrowing keeps the low 32 bits, so a stored 4294967297 would read as 1.
     */
    @Override
    @SuppressWarnings("all")
    public final Integer realmGet$sequence() {
        proxyState.e.c();
        if (proxyState.c.r(columnInfo.sequenceIndex)) {
            return null;
        }
        return (int) proxyState.c.m(columnInfo.sequenceIndex);
    }

    /**
     * Writes value.intValue() through E on the table path or p on the row path, and null through F
     * or z. The Integer is unboxed only after the null test, so a null argument does not throw
     * here.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$sequence(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.sequenceIndex, row.K());
            } else {
                row.g().E(columnInfo.sequenceIndex, row.K(), value.intValue());
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.sequenceIndex);
            } else {
                proxyState.c.p(columnInfo.sequenceIndex, value.intValue());
            }
        }
    }

    /**
     * Reads type as a String through E, like the other String getters.
     */
    @Override
    @SuppressWarnings("all")
    public final String realmGet$type() {
        proxyState.e.c();
        return proxyState.c.E(columnInfo.typeIndex);
    }

    /**
     * Same two-path shape as realmSet$subtopicName, aimed at typeIndex; a null value reaches F or
     * z, and text reaches G or f.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$type(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.typeIndex, row.K());
            } else {
                row.g().G(columnInfo.typeIndex, row.K(), value);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.typeIndex);
            } else {
                proxyState.c.f(columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * Same null test and int narrowing as realmGet$sequence, applied to unlockTypeIndex.
     */
    @Override
    @SuppressWarnings("all")
    public final Integer realmGet$unlockType() {
        proxyState.e.c();
        if (proxyState.c.r(columnInfo.unlockTypeIndex)) {
            return null;
        }
        return (int) proxyState.c.m(columnInfo.unlockTypeIndex);
    }

    /**
     * Mirrors realmSet$sequence for unlockTypeIndex; E and p receive the unboxed int.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$unlockType(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.unlockTypeIndex, row.K());
            } else {
                row.g().E(columnInfo.unlockTypeIndex, row.K(), value.intValue());
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.unlockTypeIndex);
            } else {
                proxyState.c.p(columnInfo.unlockTypeIndex, value.intValue());
            }
        }
    }

    /**
     * Same pattern for time: null when r reports the column, otherwise the long cast to int.
     */
    @Override
    @SuppressWarnings("all")
    public final Integer realmGet$time() {
        proxyState.e.c();
        if (proxyState.c.r(columnInfo.timeIndex)) {
            return null;
        }
        return (int) proxyState.c.m(columnInfo.timeIndex);
    }

    /**
     * Writes time by the same rules as the other Integer setters; passing null stores null and
     * does not write zero.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$time(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.timeIndex, row.K());
            } else {
                row.g().E(columnInfo.timeIndex, row.K(), value.intValue());
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.timeIndex);
            } else {
                proxyState.c.p(columnInfo.timeIndex, value.intValue());
            }
        }
    }

    /**
     * passingScore reads the same way as the other Integer columns.
     */
    @Override
    @SuppressWarnings("all")
    public final Integer realmGet$passingScore() {
        proxyState.e.c();
        if (proxyState.c.r(columnInfo.passingScoreIndex)) {
            return null;
        }
        return (int) proxyState.c.m(columnInfo.passingScoreIndex);
    }

    /**
     * Writes passingScore through E or p, or null through F or z.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$passingScore(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.passingScoreIndex, row.K());
            } else {
                row.g().E(columnInfo.passingScoreIndex, row.K(), value.intValue());
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.passingScoreIndex);
            } else {
                proxyState.c.p(columnInfo.passingScoreIndex, value.intValue());
            }
        }
    }

    /**
     * eachQuestionScore follows the same null test and int cast.
     */
    @Override
    @SuppressWarnings("all")
    public final Integer realmGet$eachQuestionScore() {
        proxyState.e.c();
        if (proxyState.c.r(columnInfo.eachQuestionScoreIndex)) {
            return null;
        }
        return (int) proxyState.c.m(columnInfo.eachQuestionScoreIndex);
    }

    /**
     * Writes eachQuestionScore by the same two-path rules as the other Integer setters.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$eachQuestionScore(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.eachQuestionScoreIndex, row.K());
            } else {
                row.g().E(columnInfo.eachQuestionScoreIndex, row.K(), value.intValue());
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.eachQuestionScoreIndex);
            } else {
                proxyState.c.p(columnInfo.eachQuestionScoreIndex, value.intValue());
            }
        }
    }

    /**
     * Reads iconName as a String, null included.
     */
    @Override
    @SuppressWarnings("all")
    public final String realmGet$iconName() {
        proxyState.e.c();
        return proxyState.c.E(columnInfo.iconNameIndex);
    }

    /**
     * Writes iconName with G or f for text, and F or z for null.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$iconName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.iconNameIndex, row.K());
            } else {
                row.g().G(columnInfo.iconNameIndex, row.K(), value);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.iconNameIndex);
            } else {
                proxyState.c.f(columnInfo.iconNameIndex, value);
            }
        }
    }

    /**
     * Reads youTubeLink as a String, null included.
     */
    @Override
    @SuppressWarnings("all")
    public final String realmGet$youTubeLink() {
        proxyState.e.c();
        return proxyState.c.E(columnInfo.youTubeLinkIndex);
    }

    /**
     * Writes youTubeLink by the same two-path rules as the other String setters.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$youTubeLink(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.youTubeLinkIndex, row.K());
            } else {
                row.g().G(columnInfo.youTubeLinkIndex, row.K(), value);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.youTubeLinkIndex);
            } else {
                proxyState.c.f(columnInfo.youTubeLinkIndex, value);
            }
        }
    }

    /**
     * Reads videoLink as a String, null included.
     */
    @Override
    @SuppressWarnings("all")
    public final String realmGet$videoLink() {
        proxyState.e.c();
        return proxyState.c.E(columnInfo.videoLinkIndex);
    }

    /**
     * Writes videoLink with the same null split as the other String setters.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$videoLink(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.videoLinkIndex, row.K());
            } else {
                row.g().G(columnInfo.videoLinkIndex, row.K(), value);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.videoLinkIndex);
            } else {
                proxyState.c.f(columnInfo.videoLinkIndex, value);
            }
        }
    }

    /**
     * On the first call, wraps the row's OsList for this column in a RealmList bound to
     * proxyState.e and stores it in modelScreensContentList. Later calls return that same
     * RealmList instance without going back to the row.
     */
    @Override
    @SuppressWarnings("all")
    public final RealmList<ModelScreensContent> realmGet$modelScreensContent() {
        proxyState.e.c();
        if (modelScreensContentList != null) {
            return modelScreensContentList;
        } else {
            OsList osList = proxyState.c.o(columnInfo.modelScreensContentIndex);
            modelScreensContentList = new RealmList<ModelScreensContent>(ModelScreensContent.class, osList, proxyState.e);
            return modelScreensContentList;
        }
    }

    /**
     * With proxyState.b set, returns early when proxyState.f is false or when
     * "modelScreensContent" is in proxyState.g. Otherwise, if value.m() is false, it builds a new
     * list that keeps null and managed items and replaces the rest with realm.F(item). Any path
     * that gets past those returns then matches the stored list to value by the same size rule as
     * insertOrUpdate.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$modelScreensContent(RealmList<ModelScreensContent> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("modelScreensContent")) {
                return;
            }
            if (value != null && !value.m()) {
                Realm realm = (Realm) proxyState.e;
                final RealmList<ModelScreensContent> original = value;
                // value is replaced by a new list, so the caller's original list is only read
                // from, never modified.
                value = new RealmList<ModelScreensContent>();
                for (ModelScreensContent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.F(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList osList = proxyState.c.o(columnInfo.modelScreensContentIndex);
        // objects is 0 for a null value, and a null value takes the else branch: I() is called and
        // the method returns before adding anything.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.W()) {
            for (int i = 0; i < objects; i++) {
                ModelScreensContent linkedObject = value.get(i);
                // proxyState.a receives each linked object before its row key is read. The item
                // must be a RealmObjectProxy, or the cast on the next line throws
                // ClassCastException.
                proxyState.a(linkedObject);
                osList.T(i, ((RealmObjectProxy) linkedObject).c().c.K());
            }
        } else {
            osList.I();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ModelScreensContent linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Keys are added in value's order, so the stored order follows the list that was
                // passed in.
                osList.k(((RealmObjectProxy) linkedObject).c().c.K());
            }
        }
    }

    /**
     * Cached in psContentDataList after the first call; the RealmList is typed to
     * InteractionContentData and bound to proxyState.e.
     */
    @Override
    @SuppressWarnings("all")
    public final RealmList<InteractionContentData> realmGet$psContentData() {
        proxyState.e.c();
        if (psContentDataList != null) {
            return psContentDataList;
        } else {
            OsList osList = proxyState.c.o(columnInfo.psContentDataIndex);
            psContentDataList = new RealmList<InteractionContentData>(InteractionContentData.class, osList, proxyState.e);
            return psContentDataList;
        }
    }

    /**
     * Same shape as realmSet$modelScreensContent, checking "psContentData" in proxyState.g and
     * using realm.D(item) for items that are not managed.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$psContentData(RealmList<InteractionContentData> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("psContentData")) {
                return;
            }
            if (value != null && !value.m()) {
                Realm realm = (Realm) proxyState.e;
                final RealmList<InteractionContentData> original = value;
                value = new RealmList<InteractionContentData>();
                for (InteractionContentData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.D(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList osList = proxyState.c.o(columnInfo.psContentDataIndex);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes set each position in place with T; anything else goes through I() and
        // appends with k.
        if (value != null && objects == osList.W()) {
            for (int i = 0; i < objects; i++) {
                InteractionContentData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.T(i, ((RealmObjectProxy) linkedObject).c().c.K());
            }
        } else {
            osList.I();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                InteractionContentData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).c().c.K());
            }
        }
    }

    /**
     * Cached in psQuizContentDataList, separate from the psContentData cache even though both hold
     * InteractionContentData.
     */
    @Override
    @SuppressWarnings("all")
    public final RealmList<InteractionContentData> realmGet$psQuizContentData() {
        proxyState.e.c();
        if (psQuizContentDataList != null) {
            return psQuizContentDataList;
        } else {
            OsList osList = proxyState.c.o(columnInfo.psQuizContentDataIndex);
            psQuizContentDataList = new RealmList<InteractionContentData>(InteractionContentData.class, osList, proxyState.e);
            return psQuizContentDataList;
        }
    }

    /**
     * Same shape as realmSet$psContentData, checking "psQuizContentData" in proxyState.g and
     * writing to psQuizContentDataIndex.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$psQuizContentData(RealmList<InteractionContentData> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("psQuizContentData")) {
                return;
            }
            if (value != null && !value.m()) {
                Realm realm = (Realm) proxyState.e;
                final RealmList<InteractionContentData> original = value;
                value = new RealmList<InteractionContentData>();
                for (InteractionContentData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.D(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList osList = proxyState.c.o(columnInfo.psQuizContentDataIndex);
        int objects = (value == null) ? 0 : value.size();
        // A replacement list of the same length is written position by position; a shorter or
        // longer one goes through I() and append.
        if (value != null && objects == osList.W()) {
            for (int i = 0; i < objects; i++) {
                InteractionContentData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.T(i, ((RealmObjectProxy) linkedObject).c().c.K());
            }
        } else {
            osList.I();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                InteractionContentData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).c().c.K());
            }
        }
    }

    /**
     * Returns the row's boolean through l. There is no null case, matching the primitive return
     * type.
     */
    @Override
    @SuppressWarnings("all")
    public final boolean realmGet$visited() {
        proxyState.e.c();
        return proxyState.c.l(columnInfo.visitedIndex);
    }

    /**
     * On the table path the value goes through D with key row.K(); on the row path it goes through
     * h after proxyState.e.c().
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$visited(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.g().D(columnInfo.visitedIndex, row.K(), value);
        } else {
            proxyState.e.c();
            proxyState.c.h(columnInfo.visitedIndex, value);
        }
    }

    /**
     * Reads learning through l, like visited.
     */
    @Override
    @SuppressWarnings("all")
    public final boolean realmGet$learning() {
        proxyState.e.c();
        return proxyState.c.l(columnInfo.learningIndex);
    }

    /**
     * Writes learning by the same two paths as realmSet$visited.
     */
    @Override
    @SuppressWarnings("all")
    public final void realmSet$learning(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.g().D(columnInfo.learningIndex, row.K(), value);
        } else {
            proxyState.e.c();
            proxyState.c.h(columnInfo.learningIndex, value);
        }
    }

    // Binds this proxy to the realm, row and column info prepared for the current thread
    @Override
    @SuppressWarnings("all")
    public final void b() {
        // A proxy that is already bound keeps its first binding, and the context is read only on
        // the first call.
        if (this.proxyState != null) {
            return;
        }
        // The context entries map as follows: c to columnInfo, a to proxyState.e, b to
        // proxyState.c, d to proxyState.f and e to proxyState.g. The context must have been filled
        // for this proxy just before this call, as copyOrUpdate and copy do.
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
        this.columnInfo = (ModelSubtopicColumnInfo) threadState.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    /**
     * Exposes proxyState to the static methods, which read c().e for the owning realm and
     * c().c.K() for the row key.
     */
    @Override
    public final ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the path, the r() value, the version ID from
     * x.getVersionID(), the table name and the row key K(). The same row read at two versions
     * compares unequal, and any other class, including an unmanaged ModelSubtopic, fails the
     * getClass test.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModelSubtopicRealmProxy aModelSubtopic = (ModelSubtopicRealmProxy)o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aModelSubtopic.proxyState.e;
        String path = realm.v.c;
        String otherPath = otherRealm.v.c;
        // Two null paths count as equal; a null path against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.r() != otherRealm.r()) return false;
        if (!realm.x.getVersionID().equals(otherRealm.x.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.g().s();
        String otherTableName = aModelSubtopic.proxyState.c.g().s();
        // Table names use the same null rule as paths, with the name taken from the row's table
        // through g().s().
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.K() != aModelSubtopic.proxyState.c.K()) return false;

        return true;
    }

    /**
     * Combines path, table name and row key and leaves out the version, so equal objects still
     * hash alike, since equals checks all three. Example: rowIndex 5 folds to 5, while rowIndex
     * 4294967299 (2^32 + 3) becomes (2^32 + 3) ^ 1, which is 2^32 + 2 and casts to int as 2.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.v.c;
        String tableName = proxyState.c.g().s();
        long rowIndex = proxyState.c.K();

        // Starts at 17 and multiplies by 31 before each field, the usual Java hash combination;
        // null names contribute 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid object prints only "Invalid object" and does not touch the row. Otherwise each
     * field appears as {name:value}, nulls as the text null, and lists by size only, for example
     * {psContentData:RealmList<InteractionContentData>[2]}.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelSubtopic = proxy[");
        stringBuilder.append("{uriKey:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each field is read from the row twice.
        stringBuilder.append(realmGet$uriKey() != null ? realmGet$uriKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtopicName:");
        stringBuilder.append(realmGet$subtopicName() != null ? realmGet$subtopicName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        // Integers are cast to Object so the conditional can mix them with the "null" String; a
        // plain Integer-or-String conditional would not choose one append overload.
        stringBuilder.append(realmGet$sequence() != null ? (Object) realmGet$sequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockType:");
        stringBuilder.append(realmGet$unlockType() != null ? (Object) realmGet$unlockType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? (Object) realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passingScore:");
        stringBuilder.append(realmGet$passingScore() != null ? (Object) realmGet$passingScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eachQuestionScore:");
        stringBuilder.append(realmGet$eachQuestionScore() != null ? (Object) realmGet$eachQuestionScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconName:");
        stringBuilder.append(realmGet$iconName() != null ? realmGet$iconName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{youTubeLink:");
        stringBuilder.append(realmGet$youTubeLink() != null ? realmGet$youTubeLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoLink:");
        stringBuilder.append(realmGet$videoLink() != null ? realmGet$videoLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelScreensContent:");
        stringBuilder.append("RealmList<ModelScreensContent>[");
        // Only the size is printed, so building the string never reads the linked objects
        // themselves.
        stringBuilder.append(realmGet$modelScreensContent().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{psContentData:");
        stringBuilder.append("RealmList<InteractionContentData>[");
        stringBuilder.append(realmGet$psContentData().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{psQuizContentData:");
        stringBuilder.append("RealmList<InteractionContentData>[");
        stringBuilder.append(realmGet$psQuizContentData().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visited:");
        // Booleans are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$visited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learning:");
        stringBuilder.append(realmGet$learning());
        stringBuilder.append("}");
        // The closing bracket ends the proxy[ opened by the prefix, after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
