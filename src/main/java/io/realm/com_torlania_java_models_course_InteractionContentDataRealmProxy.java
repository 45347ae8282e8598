/*
 * Binds InteractionContentData to one table: a static schema names its 24 fields, a nested
 * ColumnInfo maps each name to a column key, and the realmGet$/realmSet$ accessors read and write
 * one row through those keys. Static helpers move objects in and out: createDetachedCopy makes
 * unmanaged copies, copyOrUpdate builds a managed row and proxy through OsObjectBuilder, and
 * insert and insertOrUpdate write rows with native Table calls. The two QuestionData link lists
 * recurse into the QuestionData proxy's matching method, passing one shared map or key cache.
 * Accessors need proxyState and columnInfo, which b() fills from the BaseRealm.C context.
 */
package io.realm;

import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.QuestionData;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import realminternal.ColumnInfo;
import realminternal.RealmObjectProxy;
import realminternal.Row;

/**
 * Extends the model class, so a proxy can be used wherever an InteractionContentData is expected.
 * Each realmGet$/realmSet$ accessor is overridden to work on the stored row instead of Java
 * fields. Implementing RealmObjectProxy provides the c() hook that the static helpers call on
 * other objects to reach their ProxyState.
 */
public final class com_torlania_java_models_course_InteractionContentDataRealmProxy extends InteractionContentData implements RealmObjectProxy {

    /**
     * Returns the ProxyState that b() builds. The static helpers cast a model object to
     * RealmObjectProxy and call c() to reach its realm and row. The proxyState field has no
     * initializer, so this returns null until b() has assigned it.
     */
    @Override
    public final ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Built once during class initialization and shared by every instance. Its field names are the
     * same strings that InteractionContentDataColumnInfo later looks up, so the two lists have to
     * agree name for name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The class name and the count 24 are passed first, and exactly 24 property calls follow.
        // The count matches the property calls and the 24 passed to the ColumnInfo superclass, so
        // adding or removing a field means changing the number in both places as well as the
        // calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InteractionContentData", 24);
        // Scalar STRING and INTEGER properties are registered through b with two false flags. The
        // primitive lists (STRING_LIST, INTEGER_LIST) use c, and the two QuestionData link lists
        // use a, which also takes the name of the linked class.
        builder.b("uriKey", RealmFieldType.STRING, false, false);
        builder.b("type", RealmFieldType.STRING, false, false);
        builder.b("questionText", RealmFieldType.STRING, false, false);
        builder.b("content", RealmFieldType.STRING, false, false);
        builder.b("contentType", RealmFieldType.STRING, false, false);
        builder.b("fibType", RealmFieldType.STRING, false, false);
        builder.b("optionType", RealmFieldType.STRING, false, false);
        // tapOption, option, answerPairs, lhs and rhs hold strings, and answerList and multiAnswer
        // hold integers. This split is why the write paths below pass a String to l for the first
        // group and a long to g for the second.
        builder.c("tapOption", RealmFieldType.STRING_LIST);
        builder.c("answerList", RealmFieldType.INTEGER_LIST);
        builder.b("correctExplanation", RealmFieldType.STRING, false, false);
        builder.b("incorrectExplanation", RealmFieldType.STRING, false, false);
        builder.b("answerText", RealmFieldType.STRING, false, false);
        // questionData and componentData both link to QuestionData rows instead of holding values,
        // so every copy and insert path in this class recurses into the QuestionData proxy for
        // their items rather than copying them directly.
        builder.a("questionData", RealmFieldType.LIST, "QuestionData");
        builder.c("option", RealmFieldType.STRING_LIST);
        builder.c("answerPairs", RealmFieldType.STRING_LIST);
        builder.c("multiAnswer", RealmFieldType.INTEGER_LIST);
        // answerIndex, passingScore and eachQuestionScore are the only INTEGER scalars. The
        // accessors expose them as Integer, and the insert paths pass them to nativeSetLong after
        // widening them with longValue().
        builder.b("answerIndex", RealmFieldType.INTEGER, false, false);
        builder.c("lhs", RealmFieldType.STRING_LIST);
        builder.c("rhs", RealmFieldType.STRING_LIST);
        builder.a("componentData", RealmFieldType.LIST, "QuestionData");
        builder.b("passingScore", RealmFieldType.INTEGER, false, false);
        builder.b("eachQuestionScore", RealmFieldType.INTEGER, false, false);
        builder.b("code", RealmFieldType.STRING, false, false);
        builder.b("output", RealmFieldType.STRING, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Holds one column key per field. The keys are resolved from the live schema once, when this
     * object is built, so the accessors and static writers can pass a stored long key instead of
     * resolving a field name on every access.
     */
    public static final class InteractionContentDataColumnInfo extends ColumnInfo {
        /**
         * Each *ColKey field holds the key for the column with the same name. All of them are
         * assigned in the constructor and can later be overwritten only by b(src, dst).
         */
        public long uriKeyColKey;
        public long typeColKey;
        public long questionTextColKey;
        public long contentColKey;
        public long contentTypeColKey;
        public long fibTypeColKey;
        public long optionTypeColKey;
        public long tapOptionColKey;
        public long answerListColKey;
        public long correctExplanationColKey;
        public long incorrectExplanationColKey;
        public long answerTextColKey;
        public long questionDataColKey;
        public long optionColKey;
        public long answerPairsColKey;
        public long multiAnswerColKey;
        public long answerIndexColKey;
        public long lhsColKey;
        public long rhsColKey;
        public long componentDataColKey;
        public long passingScoreColKey;
        public long eachQuestionScoreColKey;
        public long codeColKey;
        public long outputColKey;

        public InteractionContentDataColumnInfo(OsSchemaInfo schemaInfo) {
            // 24 equals the number of key fields filled in below and the property count in the
            // static schema block.
            super(24, true);
            // The class schema is found under the same name that the static block registered. Each
            // key is then the value a() returns for the field name, which is passed twice, once
            // for each String parameter. A misspelt name here would not match the name the static
            // block registered.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InteractionContentData");
            this.uriKeyColKey = this.a("uriKey", "uriKey", objectSchemaInfo);
            this.typeColKey = this.a("type", "type", objectSchemaInfo);
            this.questionTextColKey = this.a("questionText", "questionText", objectSchemaInfo);
            this.contentColKey = this.a("content", "content", objectSchemaInfo);
            this.contentTypeColKey = this.a("contentType", "contentType", objectSchemaInfo);
            this.fibTypeColKey = this.a("fibType", "fibType", objectSchemaInfo);
            this.optionTypeColKey = this.a("optionType", "optionType", objectSchemaInfo);
            this.tapOptionColKey = this.a("tapOption", "tapOption", objectSchemaInfo);
            this.answerListColKey = this.a("answerList", "answerList", objectSchemaInfo);
            this.correctExplanationColKey = this.a("correctExplanation", "correctExplanation", objectSchemaInfo);
            this.incorrectExplanationColKey = this.a("incorrectExplanation", "incorrectExplanation", objectSchemaInfo);
            this.answerTextColKey = this.a("answerText", "answerText", objectSchemaInfo);
            this.questionDataColKey = this.a("questionData", "questionData", objectSchemaInfo);
            this.optionColKey = this.a("option", "option", objectSchemaInfo);
            this.answerPairsColKey = this.a("answerPairs", "answerPairs", objectSchemaInfo);
            this.multiAnswerColKey = this.a("multiAnswer", "multiAnswer", objectSchemaInfo);
            this.answerIndexColKey = this.a("answerIndex", "answerIndex", objectSchemaInfo);
            this.lhsColKey = this.a("lhs", "lhs", objectSchemaInfo);
            this.rhsColKey = this.a("rhs", "rhs", objectSchemaInfo);
            this.componentDataColKey = this.a("componentData", "componentData", objectSchemaInfo);
            this.passingScoreColKey = this.a("passingScore", "passingScore", objectSchemaInfo);
            this.eachQuestionScoreColKey = this.a("eachQuestionScore", "eachQuestionScore", objectSchemaInfo);
            this.codeColKey = this.a("code", "code", objectSchemaInfo);
            this.outputColKey = this.a("output", "output", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            InteractionContentDataColumnInfo srcInfo = (InteractionContentDataColumnInfo) src;
            InteractionContentDataColumnInfo dstInfo = (InteractionContentDataColumnInfo) dst;
            dstInfo.uriKeyColKey = srcInfo.uriKeyColKey;
            dstInfo.typeColKey = srcInfo.typeColKey;
            dstInfo.questionTextColKey = srcInfo.questionTextColKey;
            dstInfo.contentColKey = srcInfo.contentColKey;
            dstInfo.contentTypeColKey = srcInfo.contentTypeColKey;
            dstInfo.fibTypeColKey = srcInfo.fibTypeColKey;
            dstInfo.optionTypeColKey = srcInfo.optionTypeColKey;
            dstInfo.tapOptionColKey = srcInfo.tapOptionColKey;
            dstInfo.answerListColKey = srcInfo.answerListColKey;
            dstInfo.correctExplanationColKey = srcInfo.correctExplanationColKey;
            dstInfo.incorrectExplanationColKey = srcInfo.incorrectExplanationColKey;
            dstInfo.answerTextColKey = srcInfo.answerTextColKey;
            dstInfo.questionDataColKey = srcInfo.questionDataColKey;
            dstInfo.optionColKey = srcInfo.optionColKey;
            dstInfo.answerPairsColKey = srcInfo.answerPairsColKey;
            dstInfo.multiAnswerColKey = srcInfo.multiAnswerColKey;
            dstInfo.answerIndexColKey = srcInfo.answerIndexColKey;
            dstInfo.lhsColKey = srcInfo.lhsColKey;
            dstInfo.rhsColKey = srcInfo.rhsColKey;
            dstInfo.componentDataColKey = srcInfo.componentDataColKey;
            dstInfo.passingScoreColKey = srcInfo.passingScoreColKey;
            dstInfo.eachQuestionScoreColKey = srcInfo.eachQuestionScoreColKey;
            dstInfo.codeColKey = srcInfo.codeColKey;
            dstInfo.outputColKey = srcInfo.outputColKey;
        }
    }

    public com_torlania_java_models_course_InteractionContentDataRealmProxy() {
        this.proxyState.c();
    }

    /**
     * Builds an unmanaged InteractionContentData from realmObject. Scalars and primitive lists are
     * copied directly, and the QuestionData link lists are copied by recursion. i is this object's
     * depth in the copy, and map is shared by the whole recursion, so each source
     * InteractionContentData gets at most one copy object.
     */
    public static InteractionContentData createDetachedCopy(InteractionContentData realmObject, int i, Map map) {
        InteractionContentData interactionContentData1;
        // A null source falls through to the else branch at the end and returns null.
        if (i <= Integer.MAX_VALUE && realmObject != null) {
            HashMap cacheMap = (HashMap) map;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cacheMap.get(realmObject);
            // On the first visit a fresh unmanaged object is cached together with the current
            // depth before any field is copied. A visit to the same source later in the recursion
            // therefore finds this entry instead of starting a second copy.
            if (cacheData == null) {
                interactionContentData1 = new InteractionContentData();
                cacheMap.put(realmObject, new RealmObjectProxy.CacheData<>(i, interactionContentData1));
            } else {
                // A repeat visit at the same or a greater depth returns the earlier copy
                // untouched. A shallower visit reuses the same object, overwrites a with the
                // smaller depth and copies everything again. Example: a source reached first at
                // depth 3 and then at depth 1 is refilled on the second visit, and its
                // QuestionData items are then copied at depth 2 instead of 4.
                if (i >= cacheData.a) {
                    return (InteractionContentData) cacheData.b;
                }

                interactionContentData1 = (InteractionContentData) cacheData.b;
                cacheData.a = i;
            }

            Realm realm = (Realm) ((RealmObjectProxy) realmObject).c().e;
            interactionContentData1.realmSet$uriKey(realmObject.realmGet$uriKey());
            interactionContentData1.realmSet$type(realmObject.realmGet$type());
            interactionContentData1.realmSet$questionText(realmObject.realmGet$questionText());
            interactionContentData1.realmSet$content(realmObject.realmGet$content());
            interactionContentData1.realmSet$contentType(realmObject.realmGet$contentType());
            interactionContentData1.realmSet$fibType(realmObject.realmGet$fibType());
            interactionContentData1.realmSet$optionType(realmObject.realmGet$optionType());
            // Each primitive list gets a new RealmList that is filled by addAll from the source,
            // so the copy never holds the source's list object. These lists are copied at every
            // depth, including Integer.MAX_VALUE, unlike the two link lists.
            interactionContentData1.realmSet$tapOption(new RealmList<>());
            interactionContentData1.realmGet$tapOption().addAll(realmObject.realmGet$tapOption());
            interactionContentData1.realmSet$answerList(new RealmList<>());
            interactionContentData1.realmGet$answerList().addAll(realmObject.realmGet$answerList());
            interactionContentData1.realmSet$correctExplanation(realmObject.realmGet$correctExplanation());
            interactionContentData1.realmSet$incorrectExplanation(realmObject.realmGet$incorrectExplanation());
            interactionContentData1.realmSet$answerText(realmObject.realmGet$answerText());
            // At depth Integer.MAX_VALUE the link list is set to null instead of being copied.
            // Because nextDepth is computed only in the else branch, i + 1 is never evaluated at
            // Integer.MAX_VALUE, where it would wrap around to Integer.MIN_VALUE.
            if (i == Integer.MAX_VALUE) {
                interactionContentData1.realmSet$questionData(null);
            } else {
                // The new list is attached to the copy first and then filled. Each QuestionData is
                // copied by the QuestionData proxy at nextDepth, in source order, with the same
                // map, so items reached elsewhere in the tree use that shared cache.
                RealmList<QuestionData> managedQuestionDataList = realmObject.realmGet$questionData();
                RealmList<QuestionData> unmanagedQuestionDataList = new RealmList<>();
                interactionContentData1.realmSet$questionData(unmanagedQuestionDataList);
                int nextDepth = i + 1;
                int size = managedQuestionDataList.size();

                for (int index = 0; index < size; ++index) {
                    unmanagedQuestionDataList.add(com_torlania_java_models_course_QuestionDataRealmProxy.createDetachedCopy(managedQuestionDataList.get(index), nextDepth, map));
                }
            }

            interactionContentData1.realmSet$option(new RealmList<>());
            interactionContentData1.realmGet$option().addAll(realmObject.realmGet$option());
            interactionContentData1.realmSet$answerPairs(new RealmList<>());
            interactionContentData1.realmGet$answerPairs().addAll(realmObject.realmGet$answerPairs());
            interactionContentData1.realmSet$multiAnswer(new RealmList<>());
            interactionContentData1.realmGet$multiAnswer().addAll(realmObject.realmGet$multiAnswer());
            interactionContentData1.realmSet$answerIndex(realmObject.realmGet$answerIndex());
            interactionContentData1.realmSet$lhs(new RealmList<>());
            interactionContentData1.realmGet$lhs().addAll(realmObject.realmGet$lhs());
            interactionContentData1.realmSet$rhs(new RealmList<>());
            interactionContentData1.realmGet$rhs().addAll(realmObject.realmGet$rhs());
            // componentData uses the same depth rule as questionData and recurses with the same
            // map. A QuestionData that appears in both lists is therefore looked up in one cache
            // by both recursions.
            if (i == Integer.MAX_VALUE) {
                interactionContentData1.realmSet$componentData(null);
            } else {
                RealmList<QuestionData> managedComponentDataList = realmObject.realmGet$componentData();
                RealmList<QuestionData> unmanagedComponentDataList = new RealmList<>();
                interactionContentData1.realmSet$componentData(unmanagedComponentDataList);
                int nextDepth = i + 1;
                int size = managedComponentDataList.size();

                for (int index = 0; index < size; ++index) {
                    unmanagedComponentDataList.add(com_torlania_java_models_course_QuestionDataRealmProxy.createDetachedCopy(managedComponentDataList.get(index), nextDepth, map));
                }
            }

            // The two scores are Integer values and are copied as they are, so a null score stays
            // null in the copy.
            interactionContentData1.realmSet$passingScore(realmObject.realmGet$passingScore());
            interactionContentData1.realmSet$eachQuestionScore(realmObject.realmGet$eachQuestionScore());
            interactionContentData1.realmSet$code(realmObject.realmGet$code());
            interactionContentData1.realmSet$output(realmObject.realmGet$output());
            return interactionContentData1;
        } else {
            return null;
        }
    }

    /**
     * Turns an unmanaged object into a new managed row and proxy. Scalars and primitive lists are
     * staged on an OsObjectBuilder, then the proxy is created and its two QuestionData link lists
     * are filled item by item. map records source-to-proxy pairs across the call tree, and update
     * and imports are passed on to each QuestionData copy.
     */
    public static InteractionContentData copyOrUpdate(Realm realm, InteractionContentDataColumnInfo columnInfo, InteractionContentData unmanagedObject, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> imports) {
        // An object that is already a proxy is checked first. A frozen proxy fails isFrozen, skips
        // this block and is copied like an unmanaged object.
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) unmanagedObject;
            if (proxy.c().e != null) {
                BaseRealm otherRealm = proxy.c().e;
                // A proxy whose realm's u value differs from the target's is rejected with
                // IllegalArgumentException. If both realms have equal v.c strings, the proxy is
                // returned as it is. A proxy with the same u but a different v.c falls through and
                // is copied into a new row.
                if (otherRealm.u != realm.u) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.v.c.equals(realm.v.c)) {
                    return unmanagedObject;
                }
            }
        }

        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
        // A source already copied earlier in this call tree returns its existing proxy. One
        // unmanaged object listed twice, or reached through both link lists, therefore produces
        // only one new row.
        RealmObjectProxy existingRealmObject = map.get(unmanagedObject);
        if (existingRealmObject != null) {
            return (InteractionContentData) existingRealmObject;
        }

        RealmObjectProxy cachedRealmObject = map.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (InteractionContentData) cachedRealmObject;
        }

        // Only scalars and primitive lists are staged on the builder. The QuestionData link lists
        // are filled on the proxy after the row exists, because their items may need copying
        // first.
        Table table = realm.R(InteractionContentData.class);
        OsObjectBuilder objectBuilder = new OsObjectBuilder(table, imports);
        // String columns use r, string lists use s, integer lists use j together with the
        // builder's v and OsObjectBuilder.A, and the Integer scalars use e. Each call is keyed by
        // the column key taken from the columnInfo argument.
        objectBuilder.r(columnInfo.uriKeyColKey, unmanagedObject.realmGet$uriKey());
        objectBuilder.r(columnInfo.typeColKey, unmanagedObject.realmGet$type());
        objectBuilder.r(columnInfo.questionTextColKey, unmanagedObject.realmGet$questionText());
        objectBuilder.r(columnInfo.contentColKey, unmanagedObject.realmGet$content());
        objectBuilder.r(columnInfo.contentTypeColKey, unmanagedObject.realmGet$contentType());
        objectBuilder.r(columnInfo.fibTypeColKey, unmanagedObject.realmGet$fibType());
        objectBuilder.r(columnInfo.optionTypeColKey, unmanagedObject.realmGet$optionType());
        objectBuilder.s(columnInfo.tapOptionColKey, unmanagedObject.realmGet$tapOption());
        objectBuilder.j(objectBuilder.v, columnInfo.answerListColKey, unmanagedObject.realmGet$answerList(), OsObjectBuilder.A);
        objectBuilder.r(columnInfo.correctExplanationColKey, unmanagedObject.realmGet$correctExplanation());
        objectBuilder.r(columnInfo.incorrectExplanationColKey, unmanagedObject.realmGet$incorrectExplanation());
        objectBuilder.r(columnInfo.answerTextColKey, unmanagedObject.realmGet$answerText());
        objectBuilder.s(columnInfo.optionColKey, unmanagedObject.realmGet$option());
        objectBuilder.s(columnInfo.answerPairsColKey, unmanagedObject.realmGet$answerPairs());
        objectBuilder.j(objectBuilder.v, columnInfo.multiAnswerColKey, unmanagedObject.realmGet$multiAnswer(), OsObjectBuilder.A);
        objectBuilder.e(columnInfo.answerIndexColKey, unmanagedObject.realmGet$answerIndex());
        objectBuilder.s(columnInfo.lhsColKey, unmanagedObject.realmGet$lhs());
        objectBuilder.s(columnInfo.rhsColKey, unmanagedObject.realmGet$rhs());
        objectBuilder.e(columnInfo.passingScoreColKey, unmanagedObject.realmGet$passingScore());
        objectBuilder.e(columnInfo.eachQuestionScoreColKey, unmanagedObject.realmGet$eachQuestionScore());
        objectBuilder.r(columnInfo.codeColKey, unmanagedObject.realmGet$code());
        objectBuilder.r(columnInfo.outputColKey, unmanagedObject.realmGet$output());
        // The UncheckedRow returned by t() is the row that is handed to the BaseRealm.C context
        // below.
        UncheckedRow dstRow = objectBuilder.t();
        threadState = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
        // The context receives the realm, the new row, this class's ColumnInfo, false and an empty
        // list immediately before the proxy is constructed, and a() is called immediately after.
        // b() reads its proxy state from these context fields, so the three calls keep this order.
        ColumnInfo rowColumnInfo = realm.D.c(InteractionContentData.class);
        List<String> emptyList = Collections.emptyList();
        threadState.b(realm, dstRow, rowColumnInfo, false, emptyList);
        com_torlania_java_models_course_InteractionContentDataRealmProxy managedCopy = new com_torlania_java_models_course_InteractionContentDataRealmProxy();
        threadState.a();
        // The pair is recorded before the link lists are walked. A QuestionData copy further down
        // the recursion that looks up this source in map therefore gets this proxy rather than
        // starting another copy.
        map.put(unmanagedObject, managedCopy);
        // A null questionData list leaves the new row's list as it is. Otherwise the managed list
        // is cleared and refilled in source order, so it ends with exactly the source's items.
        RealmList<QuestionData> questionDataList = unmanagedObject.realmGet$questionData();
        if (questionDataList != null) {
            RealmList<QuestionData> managedQuestionDataList = managedCopy.realmGet$questionData();
            managedQuestionDataList.clear();

            for (int i = 0; i < questionDataList.size(); ++i) {
                QuestionData questionDataItem = questionDataList.get(i);
                // An item already copied in this call tree is linked to its existing proxy. Any
                // other item goes through the QuestionData proxy's copyOrUpdate, with the
                // QuestionData ColumnInfo taken from realm.D and cast to that proxy's column info
                // type.
                QuestionData cacheQuestionData = (QuestionData) map.get(questionDataItem);
                if (cacheQuestionData != null) {
                    managedQuestionDataList.add(cacheQuestionData);
                } else {
                    managedQuestionDataList.add(com_torlania_java_models_course_QuestionDataRealmProxy.copyOrUpdate(realm, (com_torlania_java_models_course_QuestionDataRealmProxy.QuestionDataColumnInfo) realm.D.c(QuestionData.class), questionDataItem, update, map, imports));
                }
            }
        }

        // componentData is filled the same way and consults the same map, so an item that also
        // appears in questionData is found in the map instead of being copied twice.
        RealmList<QuestionData> componentDataList = unmanagedObject.realmGet$componentData();
        if (componentDataList != null) {
            RealmList<QuestionData> managedComponentDataList = managedCopy.realmGet$componentData();
            managedComponentDataList.clear();

            for (int i = 0; i < componentDataList.size(); ++i) {
                QuestionData componentDataItem = componentDataList.get(i);
                QuestionData cacheComponentData = (QuestionData) map.get(componentDataItem);
                if (cacheComponentData != null) {
                    managedComponentDataList.add(cacheComponentData);
                } else {
                    managedComponentDataList.add(com_torlania_java_models_course_QuestionDataRealmProxy.copyOrUpdate(realm, (com_torlania_java_models_course_QuestionDataRealmProxy.QuestionDataColumnInfo) realm.D.c(QuestionData.class), componentDataItem, update, map, imports));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object as a new row with native Table calls, without building a proxy, and
     * returns the row key. cache maps each written object to its key for the whole batch, which is
     * how the link lists reuse rows. Null scalars and null lists are skipped entirely, so those
     * cells stay as createRow left them.
     */
    public static long insert(Realm realm, InteractionContentData object, Map<RealmModel, Long> cache) {
        // A live, unfrozen proxy whose realm has the same v.c string is not rewritten, and its
        // current row key from K() is returned. No u comparison is made on this path, unlike in
        // copyOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                return proxy.c().c.K();
            }
        }
        Table table = realm.R(InteractionContentData.class);
        // table.t is passed as the first argument to every static Table.native* call in this
        // method, and columnInfo supplies the column keys.
        long tableNativePtr = table.t;
        InteractionContentDataColumnInfo columnInfo = (InteractionContentDataColumnInfo) realm.D.c(InteractionContentData.class);
        // The row key is cached before any field is written. A nested QuestionData insert that
        // consults cache for this object therefore finds the row instead of inserting it again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null string is skipped rather than written as null. This is the main difference from
        // insertOrUpdate, which calls nativeSetNull in the same case.
        String realmGetter00 = object.realmGet$uriKey();
        if (realmGetter00 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriKeyColKey, rowIndex, realmGetter00, false);
        }

        String realmGetter01 = object.realmGet$type();
        if (realmGetter01 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGetter01, false);
        }

        String realmGetter02 = object.realmGet$questionText();
        if (realmGetter02 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, rowIndex, realmGetter02, false);
        }

        String realmGetter03 = object.realmGet$content();
        if (realmGetter03 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGetter03, false);
        }

        String realmGetter04 = object.realmGet$contentType();
        if (realmGetter04 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, rowIndex, realmGetter04, false);
        }

        String realmGetter05 = object.realmGet$fibType();
        if (realmGetter05 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fibTypeColKey, rowIndex, realmGetter05, false);
        }

        String realmGetter06 = object.realmGet$optionType();
        if (realmGetter06 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionTypeColKey, rowIndex, realmGetter06, false);
        }

        // A null tapOption creates no OsList. Null elements go to h() and the others to
        // l(element), so the element order of the source list is kept.
        RealmList<String> realmGetter07 = object.realmGet$tapOption();
        if (realmGetter07 != null) {
            OsList osListTapOption = new OsList(table.u(rowIndex), columnInfo.tapOptionColKey);
            for (String element : realmGetter07) {
                if (element == null) {
                    osListTapOption.h();
                    continue;
                }
                osListTapOption.l(element);
            }
        }

        // Integer elements are unboxed with longValue() only after the null check, because
        // unboxing a null would throw NullPointerException. Example: [1, null, 3] reaches g(1),
        // h() and g(3) in that order.
        RealmList<Integer> realmGetter08 = object.realmGet$answerList();
        if (realmGetter08 != null) {
            OsList osListAnswerList = new OsList(table.u(rowIndex), columnInfo.answerListColKey);
            for (Integer itemAnswerList : realmGetter08) {
                if (itemAnswerList == null) {
                    osListAnswerList.h();
                    continue;
                }
                osListAnswerList.g(itemAnswerList.longValue());
            }
        }

        String realmGetter09 = object.realmGet$correctExplanation();
        if (realmGetter09 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctExplanationColKey, rowIndex, realmGetter09, false);
        }

        String realmGetter10 = object.realmGet$incorrectExplanation();
        if (realmGetter10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incorrectExplanationColKey, rowIndex, realmGetter10, false);
        }

        String realmGetter11 = object.realmGet$answerText();
        if (realmGetter11 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, rowIndex, realmGetter11, false);
        }

        // Each linked QuestionData uses its cached row key when one exists. Otherwise it is
        // inserted through the QuestionData proxy with the same cache, and the returned key is
        // passed to k. An object whose key is already in cache is never inserted a second time by
        // this loop.
        RealmList<QuestionData> realmGetter12 = object.realmGet$questionData();
        if (realmGetter12 != null) {
            OsList osListQuestionData = new OsList(table.u(rowIndex), columnInfo.questionDataColKey);
            for (QuestionData linkedProxyObject : realmGetter12) {
                Long cacheLongToQuestionData = cache.get(linkedProxyObject);
                if (cacheLongToQuestionData == null) {
                    cacheLongToQuestionData = com_torlania_java_models_course_QuestionDataRealmProxy.insert(realm, linkedProxyObject, cache);
                }
                osListQuestionData.k(cacheLongToQuestionData);
            }
        }

        // option, answerPairs, lhs and rhs repeat the tapOption pattern: a null list creates no
        // OsList, null elements go to h() and strings go to l.
        RealmList<String> realmGetterOption = object.realmGet$option();
        if (realmGetterOption != null) {
            OsList osListOption = new OsList(table.u(rowIndex), columnInfo.optionColKey);
            for (String element : realmGetterOption) {
                if (element == null) {
                    osListOption.h();
                    continue;
                }
                osListOption.l(element);
            }
        }

        RealmList<String> realmGetterAnswerPairs = object.realmGet$answerPairs();
        if (realmGetterAnswerPairs != null) {
            OsList osListAnswerPairs = new OsList(table.u(rowIndex), columnInfo.answerPairsColKey);
            for (String element : realmGetterAnswerPairs) {
                if (element == null) {
                    osListAnswerPairs.h();
                    continue;
                }
                osListAnswerPairs.l(element);
            }
        }

        // multiAnswer repeats the answerList pattern, so only non-null elements are unboxed.
        RealmList<Integer> realmGetterMultiAnswer = object.realmGet$multiAnswer();
        if (realmGetterMultiAnswer != null) {
            OsList osListMultiAnswer = new OsList(table.u(rowIndex), columnInfo.multiAnswerColKey);
            for (Integer element : realmGetterMultiAnswer) {
                if (element == null) {
                    osListMultiAnswer.h();
                    continue;
                }
                osListMultiAnswer.g(element.longValue());
            }
        }

        // answerIndex is read as a Number and widened with longValue() for nativeSetLong. A null
        // value leaves the cell untouched.
        Number realmGetterAnswerIndex = object.realmGet$answerIndex();
        if (realmGetterAnswerIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.answerIndexColKey, rowIndex, realmGetterAnswerIndex.longValue(), false);
        }

        RealmList<String> realmGetterLhs = object.realmGet$lhs();
        if (realmGetterLhs != null) {
            OsList osListLhs = new OsList(table.u(rowIndex), columnInfo.lhsColKey);
            for (String element : realmGetterLhs) {
                if (element == null) {
                    osListLhs.h();
                    continue;
                }
                osListLhs.l(element);
            }
        }

        RealmList<String> realmGetterRhs = object.realmGet$rhs();
        if (realmGetterRhs != null) {
            OsList osListRhs = new OsList(table.u(rowIndex), columnInfo.rhsColKey);
            for (String element : realmGetterRhs) {
                if (element == null) {
                    osListRhs.h();
                    continue;
                }
                osListRhs.l(element);
            }
        }

        // componentData follows the questionData pattern with the same cache, so a QuestionData
        // whose key is already cached is linked by that key without being inserted again.
        RealmList<QuestionData> realmGetterComponentData = object.realmGet$componentData();
        if (realmGetterComponentData != null) {
            OsList osListComponentData = new OsList(table.u(rowIndex), columnInfo.componentDataColKey);
            for (QuestionData elementData : realmGetterComponentData) {
                Long cacheLongToComponentData = cache.get(elementData);
                if (cacheLongToComponentData == null) {
                    cacheLongToComponentData = com_torlania_java_models_course_QuestionDataRealmProxy.insert(realm, elementData, cache);
                }
                osListComponentData.k(cacheLongToComponentData);
            }
        }

        // Both scores are widened with longValue() like answerIndex, and a null score is skipped.
        Number realmGetterPassingScore = object.realmGet$passingScore();
        if (realmGetterPassingScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreColKey, rowIndex, realmGetterPassingScore.longValue(), false);
        }

        Number realmGetterEachQuestionScore = object.realmGet$eachQuestionScore();
        if (realmGetterEachQuestionScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreColKey, rowIndex, realmGetterEachQuestionScore.longValue(), false);
        }

        String realmGetterCode = object.realmGet$code();
        if (realmGetterCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGetterCode, false);
        }

        String realmGetterOutput = object.realmGet$output();
        if (realmGetterOutput != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outputColKey, rowIndex, realmGetterOutput, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its t handle and the column keys are fetched once, then
     * each object from the iterator goes through the same per-field steps as the single-object
     * insert. Objects already in cache are skipped, so a duplicate in the iterator, or an object
     * written by an earlier call that shared the cache, is not written twice.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> data, Map<RealmModel, Long> cache) {
        Table table = realm.R(InteractionContentData.class);
        long tableNativePtr = table.t;
        InteractionContentDataColumnInfo columnInfo = (InteractionContentDataColumnInfo) realm.D.c(InteractionContentData.class);

        while (data.hasNext()) {
            // The cast assumes every element is an InteractionContentData. Any other RealmModel in
            // the iterator throws ClassCastException here.
            InteractionContentData object = (InteractionContentData) data.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A live, unfrozen proxy with the same v.c string only has its existing row key
            // recorded in cache, and the loop then moves on to the next object.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                    cache.put(object, proxy.c().c.K());
                    continue;
                }
            }
            // From here the body matches the single-object insert: null scalars and null lists are
            // skipped, and link items reuse cached keys.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGetter00 = object.realmGet$uriKey();
            if (realmGetter00 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriKeyColKey, rowIndex, realmGetter00, false);
            }

            String realmGetter01 = object.realmGet$type();
            if (realmGetter01 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGetter01, false);
            }

            String realmGetter02 = object.realmGet$questionText();
            if (realmGetter02 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, rowIndex, realmGetter02, false);
            }

            String realmGetter03 = object.realmGet$content();
            if (realmGetter03 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGetter03, false);
            }

            String realmGetter04 = object.realmGet$contentType();
            if (realmGetter04 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, rowIndex, realmGetter04, false);
            }

            String realmGetter05 = object.realmGet$fibType();
            if (realmGetter05 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fibTypeColKey, rowIndex, realmGetter05, false);
            }

            String realmGetter06 = object.realmGet$optionType();
            if (realmGetter06 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optionTypeColKey, rowIndex, realmGetter06, false);
            }

            RealmList<String> realmGetter07 = object.realmGet$tapOption();
            if (realmGetter07 != null) {
                OsList osListTapOption = new OsList(table.u(rowIndex), columnInfo.tapOptionColKey);
                for (String element : realmGetter07) {
                    if (element == null) {
                        osListTapOption.h();
                        continue;
                    }
                    osListTapOption.l(element);
                }
            }

            RealmList<Integer> realmGetter08 = object.realmGet$answerList();
            if (realmGetter08 != null) {
                OsList osListAnswerList = new OsList(table.u(rowIndex), columnInfo.answerListColKey);
                for (Integer itemAnswerList : realmGetter08) {
                    if (itemAnswerList == null) {
                        osListAnswerList.h();
                        continue;
                    }
                    osListAnswerList.g(itemAnswerList.longValue());
                }
            }

            String realmGetter09 = object.realmGet$correctExplanation();
            if (realmGetter09 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.correctExplanationColKey, rowIndex, realmGetter09, false);
            }

            String realmGetter10 = object.realmGet$incorrectExplanation();
            if (realmGetter10 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incorrectExplanationColKey, rowIndex, realmGetter10, false);
            }

            String realmGetter11 = object.realmGet$answerText();
            if (realmGetter11 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, rowIndex, realmGetter11, false);
            }

            // Each linked QuestionData uses its cached key or is inserted first through the
            // QuestionData proxy with the shared cache.
            RealmList<QuestionData> realmGetter12 = object.realmGet$questionData();
            if (realmGetter12 != null) {
                OsList osListQuestionData = new OsList(table.u(rowIndex), columnInfo.questionDataColKey);

                for (QuestionData linkedProxyObject : realmGetter12) {
                    Long cacheLongToQuestionData = cache.get(linkedProxyObject);
                    if (cacheLongToQuestionData == null) {
                        cacheLongToQuestionData = com_torlania_java_models_course_QuestionDataRealmProxy.insert(realm, linkedProxyObject, cache);
                    }

                    osListQuestionData.k(cacheLongToQuestionData);
                }
            }

            // realmGetter is reused for option, answerPairs, lhs and rhs because all four are
            // RealmList<String>.
            RealmList<String> realmGetter = object.realmGet$option();
            if (realmGetter != null) {
                OsList osListOption = new OsList(table.u(rowIndex), columnInfo.optionColKey);
                for (String element : realmGetter) {
                    if (element == null) {
                        osListOption.h();
                        continue;
                    }
                    osListOption.l(element);
                }
            }

            realmGetter = object.realmGet$answerPairs();
            if (realmGetter != null) {
                OsList osListAnswerPairs = new OsList(table.u(rowIndex), columnInfo.answerPairsColKey);
                for (String element : realmGetter) {
                    if (element == null) {
                        osListAnswerPairs.h();
                        continue;
                    }
                    osListAnswerPairs.l(element);
                }
            }

            RealmList<Integer> realmGetterMultiAnswer = object.realmGet$multiAnswer();
            if (realmGetterMultiAnswer != null) {
                OsList osListMultiAnswer = new OsList(table.u(rowIndex), columnInfo.multiAnswerColKey);
                for (Integer element : realmGetterMultiAnswer) {
                    if (element == null) {
                        osListMultiAnswer.h();
                        continue;
                    }
                    osListMultiAnswer.g(element.longValue());
                }
            }

            Number realmGetterAnswerIndex = object.realmGet$answerIndex();
            if (realmGetterAnswerIndex != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.answerIndexColKey, rowIndex, realmGetterAnswerIndex.longValue(), false);
            }

            realmGetter = object.realmGet$lhs();
            if (realmGetter != null) {
                OsList osListLhs = new OsList(table.u(rowIndex), columnInfo.lhsColKey);
                for (String element : realmGetter) {
                    if (element == null) {
                        osListLhs.h();
                        continue;
                    }
                    osListLhs.l(element);
                }
            }

            realmGetter = object.realmGet$rhs();
            if (realmGetter != null) {
                OsList osListRhs = new OsList(table.u(rowIndex), columnInfo.rhsColKey);
                for (String element : realmGetter) {
                    if (element == null) {
                        osListRhs.h();
                        continue;
                    }
                    osListRhs.l(element);
                }
            }

            // componentData uses the same cache lookup as questionData, so a QuestionData whose
            // key is already in cache keeps a single row.
            RealmList<QuestionData> realmGetterComponentData = object.realmGet$componentData();
            if (realmGetterComponentData != null) {
                OsList osListComponentData = new OsList(table.u(rowIndex), columnInfo.componentDataColKey);

                for (QuestionData linkedProxyObject : realmGetterComponentData) {
                    Long cacheLongToComponentData = cache.get(linkedProxyObject);
                    if (cacheLongToComponentData == null) {
                        cacheLongToComponentData = com_torlania_java_models_course_QuestionDataRealmProxy.insert(realm, linkedProxyObject, cache);
                    }

                    osListComponentData.k(cacheLongToComponentData);
                }
            }

            Number realmGetterPassingScore = object.realmGet$passingScore();
            if (realmGetterPassingScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreColKey, rowIndex, realmGetterPassingScore.longValue(), false);
            }

            Number realmGetterEachQuestionScore = object.realmGet$eachQuestionScore();
            if (realmGetterEachQuestionScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreColKey, rowIndex, realmGetterEachQuestionScore.longValue(), false);
            }

            String realmGetterCode = object.realmGet$code();
            if (realmGetterCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGetterCode, false);
            }

            String realmGetterOutput = object.realmGet$output();
            if (realmGetterOutput != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outputColKey, rowIndex, realmGetterOutput, false);
            }
        }
    }

    /**
     * Works like insert, with two differences. Every scalar column is written even when the value
     * is null, through nativeSetNull, and every primitive list runs I() before it is filled, even
     * when the source list is null. Unless the managed check returns early, a row is created with
     * OsObject.createRow each time; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, InteractionContentData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                return proxy.c().c.K();
            }
        }
        Table table = realm.R(InteractionContentData.class);
        long tableNativePtr = table.t;
        InteractionContentDataColumnInfo columnInfo = (InteractionContentDataColumnInfo) realm.D.c(InteractionContentData.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written, so nested QuestionData writes that
        // consult cache can find this object's row.
        cache.put(object, rowIndex);
        // A null value goes to nativeSetNull instead of being skipped, so the cell is set
        // explicitly in both cases.
        String realmGetter00 = object.realmGet$uriKey();
        if (realmGetter00 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriKeyColKey, rowIndex, realmGetter00, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uriKeyColKey, rowIndex, false);
        }

        String realmGetter01 = object.realmGet$type();
        if (realmGetter01 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGetter01, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }

        String realmGetter02 = object.realmGet$questionText();
        if (realmGetter02 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, rowIndex, realmGetter02, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, rowIndex, false);
        }

        String realmGetter03 = object.realmGet$content();
        if (realmGetter03 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGetter03, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
        }

        String realmGetter04 = object.realmGet$contentType();
        if (realmGetter04 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, rowIndex, realmGetter04, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, rowIndex, false);
        }

        String realmGetter05 = object.realmGet$fibType();
        if (realmGetter05 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fibTypeColKey, rowIndex, realmGetter05, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fibTypeColKey, rowIndex, false);
        }

        String realmGetter06 = object.realmGet$optionType();
        if (realmGetter06 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionTypeColKey, rowIndex, realmGetter06, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionTypeColKey, rowIndex, false);
        }

        // The OsList is created and I() is called before the source list is read. A null tapOption
        // therefore still reaches I() and then adds nothing.
        OsList osListTapOption = new OsList(table.u(rowIndex), columnInfo.tapOptionColKey);
        osListTapOption.I();
        RealmList<String> realmGetter07 = object.realmGet$tapOption();
        if (realmGetter07 != null) {
            for (String item : realmGetter07) {
                if (item == null) {
                    osListTapOption.h();
                    continue;
                }
                osListTapOption.l(item);
            }
        }

        // Same as tapOption with Integer elements. longValue() runs only on non-null items; for
        // example, [4, null] gives g(4) and then h().
        OsList osListAnswerList = new OsList(table.u(rowIndex), columnInfo.answerListColKey);
        osListAnswerList.I();
        RealmList<Integer> realmGetter08 = object.realmGet$answerList();
        if (realmGetter08 != null) {
            for (Integer elementAnswer : realmGetter08) {
                if (elementAnswer == null) {
                    osListAnswerList.h();
                    continue;
                }
                osListAnswerList.g(elementAnswer.longValue());
            }
        }

        String realmGetter09 = object.realmGet$correctExplanation();
        if (realmGetter09 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctExplanationColKey, rowIndex, realmGetter09, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.correctExplanationColKey, rowIndex, false);
        }

        String realmGetter10 = object.realmGet$incorrectExplanation();
        if (realmGetter10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incorrectExplanationColKey, rowIndex, realmGetter10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.incorrectExplanationColKey, rowIndex, false);
        }

        String realmGetter11 = object.realmGet$answerText();
        if (realmGetter11 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, rowIndex, realmGetter11, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerTextColKey, rowIndex, false);
        }

        // Link lists take one of two paths. If the source list is non-null and its size equals W()
        // of the row's list, each position i is set with T(i, key). Otherwise I() runs and every
        // key is passed to k in order, which is also the path taken by a null source.
        OsList osListQuestionData = new OsList(table.u(rowIndex), columnInfo.questionDataColKey);
        RealmList<QuestionData> questionDataList = object.realmGet$questionData();
        if (questionDataList != null && questionDataList.size() == osListQuestionData.W()) {
            // Same size: overwrite the links in place
            int size = questionDataList.size();

            for (int i = 0; i < size; i++) {
                QuestionData linkedObject = questionDataList.get(i);
                Long cacheLongToQuestionData = cache.get(linkedObject);
                if (cacheLongToQuestionData == null) {
                    // The key comes from cache when it is present. Otherwise the QuestionData is
                    // first written by that proxy's insertOrUpdate with the same cache, and the
                    // returned key is used.
                    cacheLongToQuestionData = com_torlania_java_models_course_QuestionDataRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }

                osListQuestionData.T(i, cacheLongToQuestionData);
            }
        } else {
            // Example: with three source items and W() returning 2, the sizes differ, so this
            // branch runs I() and passes three keys to k.
            osListQuestionData.I();
            if (questionDataList != null) {
                for (QuestionData item : questionDataList) {
                    Long cacheLongToQuestionData = cache.get(item);
                    if (cacheLongToQuestionData == null) {
                        cacheLongToQuestionData = com_torlania_java_models_course_QuestionDataRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    osListQuestionData.k(cacheLongToQuestionData);
                }
            }
        }

        // option, answerPairs, multiAnswer, lhs and rhs each run I() first and then add their
        // elements, with null elements going to h().
        OsList osListOption = new OsList(table.u(rowIndex), columnInfo.optionColKey);
        osListOption.I();
        RealmList<String> realmGetterOption = object.realmGet$option();
        if (realmGetterOption != null) {
            for (String element : realmGetterOption) {
                if (element == null) {
                    osListOption.h();
                    continue;
                }
                osListOption.l(element);
            }
        }

        OsList osListAnswerPairs = new OsList(table.u(rowIndex), columnInfo.answerPairsColKey);
        osListAnswerPairs.I();
        RealmList<String> realmGetterAnswerPairs = object.realmGet$answerPairs();
        if (realmGetterAnswerPairs != null) {
            for (String element : realmGetterAnswerPairs) {
                if (element == null) {
                    osListAnswerPairs.h();
                    continue;
                }
                osListAnswerPairs.l(element);
            }
        }

        OsList osListMultiAnswer = new OsList(table.u(rowIndex), columnInfo.multiAnswerColKey);
        osListMultiAnswer.I();
        RealmList<Integer> realmGetterMultiAnswer = object.realmGet$multiAnswer();
        if (realmGetterMultiAnswer != null) {
            for (Integer element : realmGetterMultiAnswer) {
                if (element == null) {
                    osListMultiAnswer.h();
                    continue;
                }
                osListMultiAnswer.g(element.longValue());
            }
        }

        // answerIndex is widened from Integer with longValue(), and a null value goes to
        // nativeSetNull.
        Number realmGetterAnswerIndex = object.realmGet$answerIndex();
        if (realmGetterAnswerIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.answerIndexColKey, rowIndex, realmGetterAnswerIndex.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerIndexColKey, rowIndex, false);
        }

        OsList osListLhs = new OsList(table.u(rowIndex), columnInfo.lhsColKey);
        osListLhs.I();
        RealmList<String> realmGetterLhs = object.realmGet$lhs();
        if (realmGetterLhs != null) {
            for (String element : realmGetterLhs) {
                if (element == null) {
                    osListLhs.h();
                    continue;
                }
                osListLhs.l(element);
            }
        }

        OsList osListRhs = new OsList(table.u(rowIndex), columnInfo.rhsColKey);
        osListRhs.I();
        RealmList<String> realmGetterRhs = object.realmGet$rhs();
        if (realmGetterRhs != null) {
            for (String element : realmGetterRhs) {
                if (element == null) {
                    osListRhs.h();
                    continue;
                }
                osListRhs.l(element);
            }
        }

        // componentData uses the same size test as questionData. Equal sizes go through T(i, key);
        // anything else, including a null list, goes through I() and k.
        OsList osListComponentData = new OsList(table.u(rowIndex), columnInfo.componentDataColKey);
        RealmList<QuestionData> componentDataList = object.realmGet$componentData();
        if (componentDataList != null && componentDataList.size() == osListComponentData.W()) {
            int size = componentDataList.size();

            for (int i = 0; i < size; i++) {
                QuestionData linkedObject = componentDataList.get(i);
                Long cacheLongToComponentData = cache.get(linkedObject);
                if (cacheLongToComponentData == null) {
                    cacheLongToComponentData = com_torlania_java_models_course_QuestionDataRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }

                osListComponentData.T(i, cacheLongToComponentData);
            }
        } else {
            osListComponentData.I();
            if (componentDataList != null) {
                for (QuestionData item : componentDataList) {
                    Long cacheLongToComponentData = cache.get(item);
                    if (cacheLongToComponentData == null) {
                        cacheLongToComponentData = com_torlania_java_models_course_QuestionDataRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    osListComponentData.k(cacheLongToComponentData);
                }
            }
        }

        // The two scores follow answerIndex: longValue() when present, nativeSetNull when null.
        Number realmGetterPassingScore = object.realmGet$passingScore();
        if (realmGetterPassingScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreColKey, rowIndex, realmGetterPassingScore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passingScoreColKey, rowIndex, false);
        }

        Number realmGetterEachQuestionScore = object.realmGet$eachQuestionScore();
        if (realmGetterEachQuestionScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreColKey, rowIndex, realmGetterEachQuestionScore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eachQuestionScoreColKey, rowIndex, false);
        }

        String realmGetterCode = object.realmGet$code();
        if (realmGetterCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGetterCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }

        String realmGetterOutputForInsert = object.realmGet$output();
        if (realmGetterOutputForInsert != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outputColKey, rowIndex, realmGetterOutputForInsert, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outputColKey, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, keyed in objects. Entries already present are skipped, and
     * live same-v.c proxies only record their row key. Every other object gets a new row written
     * with the same steps as the single-object insertOrUpdate. The table, handle and column keys
     * are fetched once, before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> objects) {
        Table table = realm.R(InteractionContentData.class);
        long tableNativePtr = table.t;
        InteractionContentDataColumnInfo columnInfo = (InteractionContentDataColumnInfo) realm.D.c(InteractionContentData.class);
        while (it.hasNext()) {
            // Each element is cast to InteractionContentData, so a different model type in the
            // iterator throws ClassCastException.
            InteractionContentData object = (InteractionContentData) it.next();
            if (objects.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                    objects.put(object, proxy.c().c.K());
                    continue;
                }
            }
            // The row key is stored in objects before any field is written, so nested QuestionData
            // writes that consult objects can see it.
            long createRow = OsObject.createRow(table);
            objects.put(object, createRow);
            String realmGet$uriKey2 = object.realmGet$uriKey();
            if (realmGet$uriKey2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriKeyColKey, createRow, realmGet$uriKey2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uriKeyColKey, createRow, false);
            }
            String realmGet$type2 = object.realmGet$type();
            if (realmGet$type2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, createRow, realmGet$type2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, createRow, false);
            }
            String realmGet$questionText2 = object.realmGet$questionText();
            if (realmGet$questionText2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, createRow, realmGet$questionText2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, createRow, false);
            }
            String realmGet$content2 = object.realmGet$content();
            if (realmGet$content2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, createRow, realmGet$content2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, createRow, false);
            }
            String realmGet$contentType2 = object.realmGet$contentType();
            if (realmGet$contentType2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, createRow, realmGet$contentType2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, createRow, false);
            }
            String realmGet$fibType2 = object.realmGet$fibType();
            if (realmGet$fibType2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fibTypeColKey, createRow, realmGet$fibType2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fibTypeColKey, createRow, false);
            }
            String realmGet$optionType2 = object.realmGet$optionType();
            if (realmGet$optionType2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optionTypeColKey, createRow, realmGet$optionType2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.optionTypeColKey, createRow, false);
            }
            // The explicit iterator loops behave like the for-each loops in the single-object
            // form: I() runs first, then h() for null elements and l or g for the rest.
            OsList osList8 = new OsList(table.u(createRow), columnInfo.tapOptionColKey);
            osList8.I();
            RealmList<String> realmGet$tapOption = object.realmGet$tapOption();
            if (realmGet$tapOption != null) {
                Iterator<String> it2 = realmGet$tapOption.iterator();
                while (it2.hasNext()) {
                    String next = it2.next();
                    if (next == null) {
                        osList8.h();
                    } else {
                        osList8.l(next);
                    }
                }
            }
            OsList osList9 = new OsList(table.u(createRow), columnInfo.answerListColKey);
            osList9.I();
            RealmList<Integer> realmGet$answerList = object.realmGet$answerList();
            if (realmGet$answerList != null) {
                Iterator<Integer> it3 = realmGet$answerList.iterator();
                while (it3.hasNext()) {
                    Integer next2 = it3.next();
                    if (next2 == null) {
                        osList9.h();
                    } else {
                        osList9.g(next2.longValue());
                    }
                }
            }
            String realmGet$correctExplanation2 = object.realmGet$correctExplanation();
            if (realmGet$correctExplanation2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.correctExplanationColKey, createRow, realmGet$correctExplanation2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.correctExplanationColKey, createRow, false);
            }
            String realmGet$incorrectExplanation2 = object.realmGet$incorrectExplanation();
            if (realmGet$incorrectExplanation2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incorrectExplanationColKey, createRow, realmGet$incorrectExplanation2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.incorrectExplanationColKey, createRow, false);
            }
            String realmGet$answerText2 = object.realmGet$answerText();
            if (realmGet$answerText2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, createRow, realmGet$answerText2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.answerTextColKey, createRow, false);
            }
            // The size test is written the other way round from the single-object form. A null
            // list, or a size different from W(), takes the I() and k path; equal sizes take the
            // T(i, key) path. The two methods therefore choose the same branch for the same input.
            OsList osList10 = new OsList(table.u(createRow), columnInfo.questionDataColKey);
            RealmList<QuestionData> realmGet$questionData = object.realmGet$questionData();
            if (realmGet$questionData == null || realmGet$questionData.size() != osList10.W()) {
                osList10.I();
                if (realmGet$questionData != null) {
                    Iterator<QuestionData> it4 = realmGet$questionData.iterator();
                    while (it4.hasNext()) {
                        QuestionData next3 = it4.next();
                        Long l2 = objects.get(next3);
                        if (l2 == null) {
                            // A QuestionData missing from objects is first written by that proxy's
                            // insertOrUpdate. Keys are boxed with Long.valueOf and unboxed with
                            // longValue() when passed on.
                            l2 = Long.valueOf(com_torlania_java_models_course_QuestionDataRealmProxy.insertOrUpdate(realm, next3, objects));
                        }
                        osList10.k(l2.longValue());
                    }
                }
            } else {
                int size = realmGet$questionData.size();
                for (int i = 0; i < size; i++) {
                    QuestionData questionData3 = realmGet$questionData.get(i);
                    Long l3 = objects.get(questionData3);
                    if (l3 == null) {
                        l3 = Long.valueOf(com_torlania_java_models_course_QuestionDataRealmProxy.insertOrUpdate(realm, questionData3, objects));
                    }
                    osList10.T(i, l3.longValue());
                }
            }
            OsList osList11 = new OsList(table.u(createRow), columnInfo.optionColKey);
            osList11.I();
            RealmList<String> realmGet$option = object.realmGet$option();
            if (realmGet$option != null) {
                Iterator<String> it5 = realmGet$option.iterator();
                while (it5.hasNext()) {
                    String next4 = it5.next();
                    if (next4 == null) {
                        osList11.h();
                    } else {
                        osList11.l(next4);
                    }
                }
            }
            OsList osList12 = new OsList(table.u(createRow), columnInfo.answerPairsColKey);
            osList12.I();
            RealmList<String> realmGet$answerPairs = object.realmGet$answerPairs();
            if (realmGet$answerPairs != null) {
                Iterator<String> it6 = realmGet$answerPairs.iterator();
                while (it6.hasNext()) {
                    String next5 = it6.next();
                    if (next5 == null) {
                        osList12.h();
                    } else {
                        osList12.l(next5);
                    }
                }
            }
            OsList osList13 = new OsList(table.u(createRow), columnInfo.multiAnswerColKey);
            osList13.I();
            RealmList<Integer> realmGet$multiAnswer = object.realmGet$multiAnswer();
            if (realmGet$multiAnswer != null) {
                Iterator<Integer> it7 = realmGet$multiAnswer.iterator();
                while (it7.hasNext()) {
                    Integer next6 = it7.next();
                    if (next6 == null) {
                        osList13.h();
                    } else {
                        osList13.g(next6.longValue());
                    }
                }
            }
            Number realmGet$answerIndex2 = object.realmGet$answerIndex();
            if (realmGet$answerIndex2 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.answerIndexColKey, createRow, realmGet$answerIndex2.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.answerIndexColKey, createRow, false);
            }
            OsList osList14 = new OsList(table.u(createRow), columnInfo.lhsColKey);
            osList14.I();
            RealmList<String> realmGet$lhs = object.realmGet$lhs();
            if (realmGet$lhs != null) {
                Iterator<String> it8 = realmGet$lhs.iterator();
                while (it8.hasNext()) {
                    String next7 = it8.next();
                    if (next7 == null) {
                        osList14.h();
                    } else {
                        osList14.l(next7);
                    }
                }
            }
            OsList osList15 = new OsList(table.u(createRow), columnInfo.rhsColKey);
            osList15.I();
            RealmList<String> realmGet$rhs = object.realmGet$rhs();
            if (realmGet$rhs != null) {
                Iterator<String> it9 = realmGet$rhs.iterator();
                while (it9.hasNext()) {
                    String next8 = it9.next();
                    if (next8 == null) {
                        osList15.h();
                    } else {
                        osList15.l(next8);
                    }
                }
            }
            // componentData repeats the questionData logic on its own OsList, with the same
            // objects map.
            OsList osList16 = new OsList(table.u(createRow), columnInfo.componentDataColKey);
            RealmList<QuestionData> realmGet$componentData = object.realmGet$componentData();
            if (realmGet$componentData == null || realmGet$componentData.size() != osList16.W()) {
                osList16.I();
                if (realmGet$componentData != null) {
                    Iterator<QuestionData> it10 = realmGet$componentData.iterator();
                    while (it10.hasNext()) {
                        QuestionData next9 = it10.next();
                        Long l4 = objects.get(next9);
                        if (l4 == null) {
                            l4 = Long.valueOf(com_torlania_java_models_course_QuestionDataRealmProxy.insertOrUpdate(realm, next9, objects));
                        }
                        osList16.k(l4.longValue());
                    }
                }
            } else {
                int size2 = realmGet$componentData.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    QuestionData questionData4 = realmGet$componentData.get(i2);
                    Long l5 = objects.get(questionData4);
                    if (l5 == null) {
                        l5 = Long.valueOf(com_torlania_java_models_course_QuestionDataRealmProxy.insertOrUpdate(realm, questionData4, objects));
                    }
                    osList16.T(i2, l5.longValue());
                }
            }
            // Scores and the last two strings follow the scalar rule: write the value, or call
            // nativeSetNull when it is null.
            Number realmGet$passingScore = object.realmGet$passingScore();
            if (realmGet$passingScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreColKey, createRow, realmGet$passingScore.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passingScoreColKey, createRow, false);
            }
            Number realmGet$eachQuestionScore = object.realmGet$eachQuestionScore();
            if (realmGet$eachQuestionScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreColKey, createRow, realmGet$eachQuestionScore.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eachQuestionScoreColKey, createRow, false);
            }
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, createRow, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, createRow, false);
            }
            String realmGet$output = object.realmGet$output();
            if (realmGet$output != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outputColKey, createRow, realmGet$output, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outputColKey, createRow, false);
            }
        }
    }

    /**
     * Fills the proxy's state from the BaseRealm.C context, once only. If proxyState is already
     * set, the method returns at once, so later calls cannot replace it. The context's c becomes
     * columnInfo, and its a, b, d and e are copied into the new ProxyState's e, c, f and g.
     */
    @Override
    public final void b() {
        if (this.proxyState != null) {
            return;
        }
        // The casts assume that BaseRealm.C.get() holds a RealmObjectContext whose c is this
        // class's ColumnInfo. A context filled for another model class fails the cast with
        // ClassCastException.
        BaseRealm.RealmObjectContext threadLocalRealmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
        this.columnInfo = (InteractionContentDataColumnInfo) threadLocalRealmObjectContext.c;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.e = threadLocalRealmObjectContext.a;
        this.proxyState.c = threadLocalRealmObjectContext.b;
        this.proxyState.f = threadLocalRealmObjectContext.d;
        this.proxyState.g = threadLocalRealmObjectContext.e;
    }

    /**
     * Assigned only by b(). Every accessor reads proxyState.e and proxyState.c, so none of them
     * can be used before b() has run.
     */
    public ProxyState<InteractionContentData> proxyState;
    /**
     * The column keys used by all the accessors, also assigned in b() from the context.
     */
    public InteractionContentDataColumnInfo columnInfo;
    /**
     * Cache fields for the list getters. Each starts null, is set on the first call to its getter
     * and is returned unchanged by every later call.
     */
    public RealmList<String> tapOptionRealmList;
    public RealmList<Integer> answerListRealmList;
    public RealmList<QuestionData> questionDataRealmList;
    public RealmList<String> optionRealmList;
    public RealmList<String> answerPairsRealmList;
    public RealmList<Integer> multiAnswerRealmList;
    public RealmList<String> lhsRealmList;
    public RealmList<String> rhsRealmList;
    public RealmList<QuestionData> componentDataRealmList;

    /**
     * Every getter first calls c() on the proxy's BaseRealm and then returns what the row's E
     * gives for the uriKey column key.
     */
    @Override
    public final String realmGet$uriKey() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.uriKeyColKey);
    }

    /**
     * There are two write paths, chosen by the proxy state's flags. If b is false, c() is called
     * and the row itself is written: z for null, f for a value. If b and f are both true, the
     * write goes to the row's table g(), keyed by the row's K(): F for null, G for a value. If b
     * is true and f is false, the value is dropped without any write.
     */
    @Override
    public final void realmSet$uriKey(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.uriKeyColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.uriKeyColKey, value);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.uriKeyColKey, row.K());
            } else {
                row.g().G(this.columnInfo.uriKeyColKey, row.K(), value);
            }

        }
    }

    @Override
    public final String realmGet$type() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.typeColKey);
    }

    /**
     * Same two-path write as realmSet$uriKey, on the type column.
     */
    @Override
    public final void realmSet$type(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.typeColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.typeColKey, value);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.typeColKey, row.K());
            } else {
                row.g().G(this.columnInfo.typeColKey, row.K(), value);
            }

        }
    }

    @Override
    public final String realmGet$questionText() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.questionTextColKey);
    }

    /**
     * Same two-path write on the questionText column; a null value takes z or F rather than an
     * empty string.
     */
    @Override
    public final void realmSet$questionText(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.questionTextColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.questionTextColKey, value);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.questionTextColKey, row.K());
            } else {
                row.g().G(this.columnInfo.questionTextColKey, row.K(), value);
            }

        }
    }

    @Override
    public final String realmGet$content() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.contentColKey);
    }

    /**
     * Same two-path write on the content column.
     */
    @Override
    public final void realmSet$content(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.contentColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.contentColKey, value);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.contentColKey, row.K());
            } else {
                row.g().G(this.columnInfo.contentColKey, row.K(), value);
            }

        }
    }

    @Override
    public final String realmGet$contentType() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.contentTypeColKey);
    }

    /**
     * Same two-path write on the contentType column.
     */
    @Override
    public final void realmSet$contentType(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.contentTypeColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.contentTypeColKey, value);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.contentTypeColKey, row.K());
            } else {
                row.g().G(this.columnInfo.contentTypeColKey, row.K(), value);
            }

        }
    }

    @Override
    public final String realmGet$fibType() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.fibTypeColKey);
    }

    /**
     * Same two-path write on the fibType column.
     */
    @Override
    public final void realmSet$fibType(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.fibTypeColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.fibTypeColKey, value);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.fibTypeColKey, row.K());
            } else {
                row.g().G(this.columnInfo.fibTypeColKey, row.K(), value);
            }

        }
    }

    @Override
    public final String realmGet$optionType() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.optionTypeColKey);
    }

    /**
     * Same two-path write on the optionType column.
     */
    @Override
    public final void realmSet$optionType(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.optionTypeColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.optionTypeColKey, value);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.optionTypeColKey, row.K());
            } else {
                row.g().G(this.columnInfo.optionTypeColKey, row.K(), value);
            }

        }
    }

    /**
     * The RealmList wrapping the row's STRING_LIST column is built on the first call and kept in
     * tapOptionRealmList, so every later call returns the same object. c() on the BaseRealm still
     * runs on every call.
     */
    @Override
    public final RealmList<String> realmGet$tapOption() {
        this.proxyState.e.c();
        if (this.tapOptionRealmList != null) {
            return this.tapOptionRealmList;
        } else {
            OsList osList = this.proxyState.c.F(this.columnInfo.tapOptionColKey, RealmFieldType.STRING_LIST);
            this.tapOptionRealmList = new RealmList<>(String.class, osList, this.proxyState.e);
            return this.tapOptionRealmList;
        }
    }

    /**
     * Returns without writing when b is set and either f is clear or g already contains
     * "tapOption". Otherwise the row's list is fetched and I() runs before the null check, so null
     * still reaches I() and then adds nothing. Example: ["x", null] results in l("x") and then
     * h().
     */
    @Override
    public final void realmSet$tapOption(RealmList<String> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f || this.proxyState.g.contains("tapOption")) {
                return;
            }
        }

        this.proxyState.e.c();
        OsList osList = this.proxyState.c.F(this.columnInfo.tapOptionColKey, RealmFieldType.STRING_LIST);
        osList.I();
        if (value == null) {
            return;
        }

        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }

    }

    /**
     * Same lazy wrapper as tapOption, over the INTEGER_LIST column and typed as Integer.
     */
    @Override
    public final RealmList<Integer> realmGet$answerList() {
        this.proxyState.e.c();
        if (this.answerListRealmList != null) {
            return this.answerListRealmList;
        } else {
            OsList osList = this.proxyState.c.F(this.columnInfo.answerListColKey, RealmFieldType.INTEGER_LIST);
            this.answerListRealmList = new RealmList<>(Integer.class, osList, this.proxyState.e);
            return this.answerListRealmList;
        }
    }

    /**
     * The same guard as realmSet$tapOption, written as one condition. Integer items are unboxed
     * only when non-null, so a null element cannot raise NullPointerException here.
     */
    @Override
    public final void realmSet$answerList(RealmList<Integer> value) {
        if (this.proxyState.b && (!this.proxyState.f || this.proxyState.g.contains("answerList"))) {
            return;
        }

        this.proxyState.e.c();
        OsList osList = this.proxyState.c.F(this.columnInfo.answerListColKey, RealmFieldType.INTEGER_LIST);
        osList.I();
        if (value == null) {
            return;
        }

        for (Integer item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.g(item.longValue());
            }
        }

    }

    @Override
    public final String realmGet$correctExplanation() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.correctExplanationColKey);
    }

    /**
     * Same two-path write on the correctExplanation column.
     */
    @Override
    public final void realmSet$correctExplanation(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.correctExplanationColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.correctExplanationColKey, value);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.correctExplanationColKey, row.K());
            } else {
                row.g().G(this.columnInfo.correctExplanationColKey, row.K(), value);
            }

        }
    }

    @Override
    public final String realmGet$incorrectExplanation() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.incorrectExplanationColKey);
    }

    /**
     * Same two-path write on the incorrectExplanation column.
     */
    @Override
    public final void realmSet$incorrectExplanation(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.incorrectExplanationColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.incorrectExplanationColKey, value);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.incorrectExplanationColKey, row.K());
            } else {
                row.g().G(this.columnInfo.incorrectExplanationColKey, row.K(), value);
            }

        }
    }

    @Override
    public final String realmGet$answerText() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.answerTextColKey);
    }

    /**
     * Same two-path write on the answerText column.
     */
    @Override
    public final void realmSet$answerText(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.answerTextColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.answerTextColKey, value);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.answerTextColKey, row.K());
            } else {
                row.g().G(this.columnInfo.answerTextColKey, row.K(), value);
            }

        }
    }

    /**
     * Link lists come from o(colKey) rather than F(colKey, type), but the wrapper is cached in the
     * same way as the primitive lists.
     */
    @Override
    public final RealmList<QuestionData> realmGet$questionData() {
        this.proxyState.e.c();
        if (this.questionDataRealmList != null) {
            return this.questionDataRealmList;
        } else {
            OsList osList = this.proxyState.c.o(this.columnInfo.questionDataColKey);
            this.questionDataRealmList = new RealmList<>(QuestionData.class, osList, this.proxyState.e);
            return this.questionDataRealmList;
        }
    }

    /**
     * With b set, f set and "questionData" absent from g, a list for which m() is false is first
     * rebuilt. Non-null items that are not managed are replaced by what realm.D returns, and
     * managed or null items are kept as they are. Afterwards the same-size or I()-and-append
     * choice used by insertOrUpdate is applied.
     */
    @Override
    public final void realmSet$questionData(RealmList<QuestionData> list) {
        if (this.proxyState.b) {
            if (!this.proxyState.f || this.proxyState.g.contains("questionData")) {
                return;
            }
            if (list != null && !list.m()) {
                // Copy unmanaged items into the Realm before linking them
                Realm realm = (Realm) this.proxyState.e;
                RealmList<QuestionData> managedList = new RealmList<>();
                for (QuestionData item : list) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.D(item));
                    } else {
                        managedList.add(item);
                    }
                }
                list = managedList;
            }
        }

        this.proxyState.e.c();
        OsList osList = this.proxyState.c.o(this.columnInfo.questionDataColKey);
        // Each item passes through proxyState.a and is then cast to RealmObjectProxy so that its
        // row key can be read with K(). Every item must therefore be a non-null proxy at this
        // point; an unmanaged item passed while b is false cannot pass the cast.
        if (list != null && list.size() == osList.W()) {
            int size = list.size();

            for (int i = 0; i < size; ++i) {
                QuestionData item = list.get(i);
                this.proxyState.a(item);
                osList.T(i, ((RealmObjectProxy) item).c().c.K());
            }
        } else {
            // A different size or a null list ends up here. I() runs first, and a null list then
            // returns with nothing added. Example: a list of 2 with W() returning 3 runs I() and
            // passes 2 keys to k.
            osList.I();
            if (list == null) {
                return;
            }

            int size = list.size();

            for (int i = 0; i < size; ++i) {
                QuestionData item = list.get(i);
                this.proxyState.a(item);
                osList.k(((RealmObjectProxy) item).c().c.K());
            }
        }
    }

    /**
     * Same lazy wrapper as tapOption, over the option column.
     */
    @Override
    public final RealmList<String> realmGet$option() {
        this.proxyState.e.c();
        if (this.optionRealmList != null) {
            return this.optionRealmList;
        } else {
            OsList osList = this.proxyState.c.F(this.columnInfo.optionColKey, RealmFieldType.STRING_LIST);
            this.optionRealmList = new RealmList<>(String.class, osList, this.proxyState.e);
            return this.optionRealmList;
        }
    }

    /**
     * Same guard and I()-then-append flow as realmSet$tapOption, on the option column.
     */
    @Override
    public final void realmSet$option(RealmList<String> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f || this.proxyState.g.contains("option")) {
                return;
            }
        }

        this.proxyState.e.c();
        OsList osList = this.proxyState.c.F(this.columnInfo.optionColKey, RealmFieldType.STRING_LIST);
        osList.I();
        if (value == null) {
            return;
        }

        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }

    }

    /**
     * Same lazy wrapper as tapOption, over the answerPairs column.
     */
    @Override
    public final RealmList<String> realmGet$answerPairs() {
        this.proxyState.e.c();
        if (this.answerPairsRealmList != null) {
            return this.answerPairsRealmList;
        } else {
            OsList osList = this.proxyState.c.F(this.columnInfo.answerPairsColKey, RealmFieldType.STRING_LIST);
            this.answerPairsRealmList = new RealmList<>(String.class, osList, this.proxyState.e);
            return this.answerPairsRealmList;
        }
    }

    /**
     * The nested if statements without braces give the same guard as realmSet$tapOption: return
     * only when b is set and either f is clear or g contains "answerPairs".
     */
    @Override
    public final void realmSet$answerPairs(RealmList<String> value) {
        if (this.proxyState.b)
            if (!this.proxyState.f || this.proxyState.g.contains("answerPairs"))
                return;

        this.proxyState.e.c();
        OsList osList = this.proxyState.c.F(this.columnInfo.answerPairsColKey, RealmFieldType.STRING_LIST);
        osList.I();
        if (value == null) {
            return;
        }

        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }

    }

    /**
     * Same lazy Integer wrapper as answerList, over the multiAnswer column.
     */
    @Override
    public final RealmList<Integer> realmGet$multiAnswer() {
        this.proxyState.e.c();
        if (this.multiAnswerRealmList != null) {
            return this.multiAnswerRealmList;
        } else {
            OsList osList = this.proxyState.c.F(this.columnInfo.multiAnswerColKey, RealmFieldType.INTEGER_LIST);
            this.multiAnswerRealmList = new RealmList<>(Integer.class, osList, this.proxyState.e);
            return this.multiAnswerRealmList;
        }
    }

    /**
     * Same guard as the other list setters. Integer items are unboxed with longValue() only when
     * they are non-null.
     */
    @Override
    public final void realmSet$multiAnswer(RealmList<Integer> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f || this.proxyState.g.contains("multiAnswer")) {
                return;
            }
        }

        this.proxyState.e.c();
        OsList osList = this.proxyState.c.F(this.columnInfo.multiAnswerColKey, RealmFieldType.INTEGER_LIST);
        osList.I();
        if (value == null) {
            return;
        }

        for (Integer item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.g(item.longValue());
            }
        }

    }

    /**
     * A cell for which r() is true reads as null; otherwise the value of m() is cast to int.
     * Values written through this class come from Integer, so they fit in the int range.
     */
    @Override
    public final Integer realmGet$answerIndex() {
        this.proxyState.e.c();
        return this.proxyState.c.r(this.columnInfo.answerIndexColKey) ? null : (int) this.proxyState.c.m(this.columnInfo.answerIndexColKey);
    }

    /**
     * Integer columns use p on the row path and E on the table path, each with intValue(). A null
     * value still goes to z or F, as it does for strings.
     */
    @Override
    public final void realmSet$answerIndex(Integer value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.answerIndexColKey);
            } else {
                this.proxyState.c.p(this.columnInfo.answerIndexColKey, value.intValue());
            }

        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.answerIndexColKey, row.K());
            } else {
                row.g().E(this.columnInfo.answerIndexColKey, row.K(), value.intValue());
            }

        }
    }

    /**
     * Same lazy wrapper as tapOption, over the lhs column.
     */
    @Override
    public final RealmList<String> realmGet$lhs() {
        this.proxyState.e.c();
        if (this.lhsRealmList != null) {
            return this.lhsRealmList;
        } else {
            OsList osList = this.proxyState.c.F(this.columnInfo.lhsColKey, RealmFieldType.STRING_LIST);
            this.lhsRealmList = new RealmList<>(String.class, osList, this.proxyState.e);
            return this.lhsRealmList;
        }
    }

    /**
     * Same guard and I()-then-append flow as realmSet$tapOption, on the lhs column.
     */
    @Override
    public final void realmSet$lhs(RealmList<String> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f || this.proxyState.g.contains("lhs")) {
                return;
            }
        }

        this.proxyState.e.c();
        OsList osList = this.proxyState.c.F(this.columnInfo.lhsColKey, RealmFieldType.STRING_LIST);
        osList.I();
        if (value == null) {
            return;
        }

        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }

    }

    /**
     * Same lazy wrapper as tapOption, over the rhs column.
     */
    @Override
    public final RealmList<String> realmGet$rhs() {
        this.proxyState.e.c();
        if (this.rhsRealmList != null) {
            return this.rhsRealmList;
        } else {
            OsList osList = this.proxyState.c.F(this.columnInfo.rhsColKey, RealmFieldType.STRING_LIST);
            this.rhsRealmList = new RealmList<>(String.class, osList, this.proxyState.e);
            return this.rhsRealmList;
        }
    }

    /**
     * Same guard and I()-then-append flow as realmSet$tapOption, on the rhs column.
     */
    @Override
    public final void realmSet$rhs(RealmList<String> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f || this.proxyState.g.contains("rhs")) {
                return;
            }
        }

        this.proxyState.e.c();
        OsList osList = this.proxyState.c.F(this.columnInfo.rhsColKey, RealmFieldType.STRING_LIST);
        osList.I();
        if (value == null) {
            return;
        }

        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }

    }

    /**
     * Same lazy link-list wrapper as questionData, built with o on the componentData column.
     */
    @Override
    public final RealmList<QuestionData> realmGet$componentData() {
        this.proxyState.e.c();
        if (this.componentDataRealmList != null) {
            return this.componentDataRealmList;
        } else {
            OsList osList = this.proxyState.c.o(this.columnInfo.componentDataColKey);
            this.componentDataRealmList = new RealmList<>(QuestionData.class, osList, this.proxyState.e);
            return this.componentDataRealmList;
        }
    }

    /**
     * Same flow as realmSet$questionData on the componentData column, including the rebuild step
     * for lists for which m() is false and the requirement that every item be a proxy before K()
     * is read.
     */
    @Override
    public final void realmSet$componentData(RealmList<QuestionData> list) {
        if (this.proxyState.b) {
            if (!this.proxyState.f || this.proxyState.g.contains("componentData")) {
                return;
            }
            if (list != null && !list.m()) {
                // Copy unmanaged items into the Realm before linking them
                Realm realm = (Realm) this.proxyState.e;
                RealmList<QuestionData> managedList = new RealmList<>();
                for (QuestionData item : list) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.D(item));
                    } else {
                        managedList.add(item);
                    }
                }
                list = managedList;
            }
        }

        this.proxyState.e.c();
        OsList osList = this.proxyState.c.o(this.columnInfo.componentDataColKey);
        if (list != null && list.size() == osList.W()) {
            int size = list.size();

            for (int i = 0; i < size; ++i) {
                QuestionData item = list.get(i);
                this.proxyState.a(item);
                osList.T(i, ((RealmObjectProxy) item).c().c.K());
            }
        } else {
            osList.I();
            if (list == null) {
                return;
            }

            int size = list.size();

            for (int i = 0; i < size; ++i) {
                QuestionData item = list.get(i);
                this.proxyState.a(item);
                osList.k(((RealmObjectProxy) item).c().c.K());
            }
        }
    }

    /**
     * Null when r() is true, otherwise m() cast to int, as for answerIndex.
     */
    @Override
    public final Integer realmGet$passingScore() {
        this.proxyState.e.c();
        return this.proxyState.c.r(this.columnInfo.passingScoreColKey) ? null : (int) this.proxyState.c.m(this.columnInfo.passingScoreColKey);
    }

    /**
     * Same Integer two-path write as realmSet$answerIndex, on the passingScore column.
     */
    @Override
    public final void realmSet$passingScore(Integer value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.passingScoreColKey);
            } else {
                this.proxyState.c.p(this.columnInfo.passingScoreColKey, value.intValue());
            }

        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.passingScoreColKey, row.K());
            } else {
                row.g().E(this.columnInfo.passingScoreColKey, row.K(), value.intValue());
            }

        }
    }

    /**
     * Null when r() is true, otherwise m() cast to int.
     */
    @Override
    public final Integer realmGet$eachQuestionScore() {
        this.proxyState.e.c();
        return this.proxyState.c.r(this.columnInfo.eachQuestionScoreColKey) ? null : (int) this.proxyState.c.m(this.columnInfo.eachQuestionScoreColKey);
    }

    /**
     * Same Integer two-path write as realmSet$answerIndex, on the eachQuestionScore column.
     */
    @Override
    public final void realmSet$eachQuestionScore(Integer value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.eachQuestionScoreColKey);
            } else {
                this.proxyState.c.p(this.columnInfo.eachQuestionScoreColKey, value.intValue());
            }

        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.eachQuestionScoreColKey, row.K());
            } else {
                row.g().E(this.columnInfo.eachQuestionScoreColKey, row.K(), value.intValue());
            }

        }
    }

    @Override
    public final String realmGet$code() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.codeColKey);
    }

    /**
     * Same two-path string write on the code column.
     */
    @Override
    public final void realmSet$code(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.codeColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.codeColKey, value);
            }

        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.codeColKey, row.K());
            } else {
                row.g().G(this.columnInfo.codeColKey, row.K(), value);
            }

        }
    }

    @Override
    public final String realmGet$output() {
        this.proxyState.e.c();
        return this.proxyState.c.E(this.columnInfo.outputColKey);
    }

    /**
     * Same two-path string write on the output column.
     */
    @Override
    public final void realmSet$output(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.z(this.columnInfo.outputColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.outputColKey, value);
            }

        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
                row.g().F(this.columnInfo.outputColKey, row.K());
            } else {
                row.g().G(this.columnInfo.outputColKey, row.K(), value);
            }

        }
    }

    /**
     * Two proxies are equal only if both are exactly this class and they agree on the realm's v.c
     * string, r(), the version ID from x.getVersionID(), the table name from g().s() and the row
     * key from K(). Anything else, including a plain InteractionContentData with identical field
     * values, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> objClass = obj.getClass();
            if (com_torlania_java_models_course_InteractionContentDataRealmProxy.class == objClass) {
                com_torlania_java_models_course_InteractionContentDataRealmProxy other = (com_torlania_java_models_course_InteractionContentDataRealmProxy) obj;
                BaseRealm thisRealm = this.proxyState.e;
                BaseRealm otherRealm = other.proxyState.e;
                String path = thisRealm.v.c;
                String otherPath = otherRealm.v.c;
                // Both string comparisons are null-safe: two null strings count as equal, while
                // one null and one non-null count as different.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (thisRealm.r() != otherRealm.r()) {
                    return false;
                }
                if (!thisRealm.x.getVersionID().equals(otherRealm.x.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.c.g().s();
                String otherTableName = other.proxyState.c.g().s();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return this.proxyState.c.K() == other.proxyState.c.K();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.v.c;
        String tableName = this.proxyState.c.g().s();
        long rowIndex = this.proxyState.c.K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits as key ^ (key >>> 32), since >>> binds tighter
        // than ^. Key 4294967298 (2^32 + 2) gives 4294967298 ^ 1 = 4294967299, which casts to the
        // int 3.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any getter touches the
     * row. Otherwise each field appears as {name:value}, separated by commas inside
     * "InteractionContentData = proxy[...]". A null value is shown as the text null, and each list
     * is shown only by its size, for example {tapOption:RealmList<String>[2]}.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("InteractionContentData = proxy[");
            stringBuilder.append("{uriKey:");
            String uriKey = this.realmGet$uriKey();
            String nullText = "null";
            String value;
            // Each non-null scalar is fetched twice, once for the test and once for the value, so
            // it costs two getter calls.
            if (uriKey != null) {
                value = this.realmGet$uriKey();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{type:");
            if (this.realmGet$type() != null) {
                value = this.realmGet$type();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{questionText:");
            if (this.realmGet$questionText() != null) {
                value = this.realmGet$questionText();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{content:");
            if (this.realmGet$content() != null) {
                value = this.realmGet$content();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{contentType:");
            if (this.realmGet$contentType() != null) {
                value = this.realmGet$contentType();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{fibType:");
            if (this.realmGet$fibType() != null) {
                value = this.realmGet$fibType();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{optionType:");
            if (this.realmGet$optionType() != null) {
                value = this.realmGet$optionType();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            // Lists print only their size, so the element contents never appear in the text.
            stringBuilder.append("{tapOption:");
            stringBuilder.append("RealmList<String>[");
            stringBuilder.append(this.realmGet$tapOption().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{answerList:");
            stringBuilder.append("RealmList<Integer>[");
            stringBuilder.append(this.realmGet$answerList().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{correctExplanation:");
            if (this.realmGet$correctExplanation() != null) {
                value = this.realmGet$correctExplanation();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{incorrectExplanation:");
            if (this.realmGet$incorrectExplanation() != null) {
                value = this.realmGet$incorrectExplanation();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{answerText:");
            if (this.realmGet$answerText() != null) {
                value = this.realmGet$answerText();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{questionData:");
            stringBuilder.append("RealmList<QuestionData>[");
            stringBuilder.append(this.realmGet$questionData().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{option:");
            stringBuilder.append("RealmList<String>[");
            stringBuilder.append(this.realmGet$option().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{answerPairs:");
            stringBuilder.append("RealmList<String>[");
            stringBuilder.append(this.realmGet$answerPairs().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{multiAnswer:");
            stringBuilder.append("RealmList<Integer>[");
            stringBuilder.append(this.realmGet$multiAnswer().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{answerIndex:");
            // number is declared as Object so that it can hold either the Integer or the text
            // null; StringBuilder.append(Object) prints both through String.valueOf.
            Object number;
            if (this.realmGet$answerIndex() != null) {
                number = this.realmGet$answerIndex();
            } else {
                number = "null";
            }

            stringBuilder.append(number);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lhs:");
            stringBuilder.append("RealmList<String>[");
            stringBuilder.append(this.realmGet$lhs().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rhs:");
            stringBuilder.append("RealmList<String>[");
            stringBuilder.append(this.realmGet$rhs().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{componentData:");
            stringBuilder.append("RealmList<QuestionData>[");
            stringBuilder.append(this.realmGet$componentData().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{passingScore:");
            if (this.realmGet$passingScore() != null) {
                number = this.realmGet$passingScore();
            } else {
                number = "null";
            }

            stringBuilder.append(number);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{eachQuestionScore:");
            Object eachQuestionScore;
            if (this.realmGet$eachQuestionScore() != null) {
                eachQuestionScore = this.realmGet$eachQuestionScore();
            } else {
                eachQuestionScore = "null";
            }

            stringBuilder.append(eachQuestionScore);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{code:");
            if (this.realmGet$code() != null) {
                value = this.realmGet$code();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{output:");
            if (this.realmGet$output() != null) {
                value = this.realmGet$output();
            } else {
                value = nullText;
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
