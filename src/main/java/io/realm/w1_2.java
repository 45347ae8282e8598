/*
 * Binds the ModelQuiz model to one row of a Realm table, so that each getter reads a column of
 * that row and each setter writes one, with the column keys held in a ModelQuizColumnInfo. An
 * instance is wired up by b(), which takes the realm, the row and the column info from the context
 * returned by BaseRealm.C.get(). After that, every accessor goes through proxyState, whose e field
 * is the BaseRealm and whose c field is the row object. The static schemaInfo declares the ten
 * ModelQuiz properties. The static insert family copies plain ModelQuiz objects into the table,
 * matched by uriKey, and hands list items to q1_2. It records each object's row key in a shared
 * cache map, and equals, hashCode and toString all work through the same realm and row.
 */
package io.realm;

import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ModelQuiz;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.Map;

/**
 * Managed proxy for {@link ModelQuiz} backed by a Realm row.
 */
public final class w1_2 extends ModelQuiz implements qd.j_2 {

    /**
     * Holds one column key for each of the ten ModelQuiz properties, and every accessor and insert
     * method reads its column through one of these fields. A new property therefore needs a field
     * here, a lookup in the constructor, a copy in b and an entry in the schema block further
     * down, or its reads and writes would use a key that was never set.
     */
    public static final class ModelQuizColumnInfo extends qd.c_2 {
        public long uriKeyIndex;
        public long tagIndex;
        public long languageIdIndex;
        public long iconNameIndex;
        public long passingScoreIndex;
        public long eachQuestionScoreIndex;
        public long psQuizContentDataIndex;
        public long quizStatusIndex;
        public long totalQuestionIndex;
        public long scoreIndex;

        public ModelQuizColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 given to super matches the ten keys resolved below, one per property declared
            // in the static schema block.
            super(10, true);
            // The object schema is looked up by the class name "ModelQuiz", the same name the
            // static builder registers, so the two must be renamed together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelQuiz");
            this.uriKeyIndex = a("uriKey", "uriKey", objectSchemaInfo);
            this.tagIndex = a("tag", "tag", objectSchemaInfo);
            this.languageIdIndex = a("languageId", "languageId", objectSchemaInfo);
            this.iconNameIndex = a("iconName", "iconName", objectSchemaInfo);
            this.passingScoreIndex = a("passingScore", "passingScore", objectSchemaInfo);
            this.eachQuestionScoreIndex = a("eachQuestionScore", "eachQuestionScore", objectSchemaInfo);
            this.psQuizContentDataIndex = a("psQuizContentData", "psQuizContentData", objectSchemaInfo);
            this.quizStatusIndex = a("quizStatus", "quizStatus", objectSchemaInfo);
            this.totalQuestionIndex = a("totalQuestion", "totalQuestion", objectSchemaInfo);
            this.scoreIndex = a("score", "score", objectSchemaInfo);
        }

        /**
         * Copies all ten keys from src to dst, field by field. Both arguments must be
         * ModelQuizColumnInfo instances: any other qd.c_2 subclass fails the first two casts with
         * a ClassCastException before anything is copied.
         */
        @Override
        public final void b(qd.c_2 src, qd.c_2 dst) {
            ModelQuizColumnInfo srcInfo = (ModelQuizColumnInfo) src;
            ModelQuizColumnInfo dstInfo = (ModelQuizColumnInfo) dst;
            dstInfo.uriKeyIndex = srcInfo.uriKeyIndex;
            dstInfo.tagIndex = srcInfo.tagIndex;
            dstInfo.languageIdIndex = srcInfo.languageIdIndex;
            dstInfo.iconNameIndex = srcInfo.iconNameIndex;
            dstInfo.passingScoreIndex = srcInfo.passingScoreIndex;
            dstInfo.eachQuestionScoreIndex = srcInfo.eachQuestionScoreIndex;
            dstInfo.psQuizContentDataIndex = srcInfo.psQuizContentDataIndex;
            dstInfo.quizStatusIndex = srcInfo.quizStatusIndex;
            dstInfo.totalQuestionIndex = srcInfo.totalQuestionIndex;
            dstInfo.scoreIndex = srcInfo.scoreIndex;
        }
    }

    /**
     * Column keys for this object's table, assigned by b(). Every getter and setter dereferences
     * it, so b() has to run before any field access.
     */
    public ModelQuizColumnInfo columnInfo;
    /**
     * Links this object to its realm (field e, a BaseRealm) and its row (field c). It stays null
     * until b() runs, and b() treats a non-null value as proof that setup already happened.
     */
    public ProxyState<ModelQuiz> proxyState;
    /**
     * Lazily built view of the psQuizContentData list column. Once set, realmGet$psQuizContentData
     * hands back this same instance on every later call.
     */
    public RealmList<InteractionContentData> psQuizContentDataList;

    public w1_2() {
        proxyState.c();
    }

    /**
     * Sets the object up at most once, since it returns at once when proxyState is already
     * non-null. It reads the context from BaseRealm.C.get(), takes the column info from its c
     * field and copies four of its values into a new ProxyState. It must therefore be called while
     * that context holds the data meant for this object; a later call changes nothing, even if the
     * context has moved on.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
        this.columnInfo = (ModelQuizColumnInfo) threadState.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    /**
     * Exposes the proxy state to other Realm code. The insert methods below read its realm (e) and
     * row (c) to recognise an object already stored in the target realm.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    @Override
    public Integer realmGet$eachQuestionScore() {
        // proxyState.e.c() runs before every read and write in this class. The column is only read
        // if that call returns normally.
        proxyState.e.c();
        // The null test on the column comes first, so a stored null becomes a null Integer rather
        // than 0. Otherwise the long value is narrowed to int, which keeps only the low 32 bits.
        // For example, a stored 4294967301 (2^32 + 5) reads back as 5.
        return proxyState.c.r(columnInfo.eachQuestionScoreIndex) ? null : (int) proxyState.c.m(columnInfo.eachQuestionScoreIndex);
    }

    @Override
    public String realmGet$iconName() {
        proxyState.e.c();
        // String columns skip the null test used by the integer getters and return the row's E
        // result directly.
        return proxyState.c.E(columnInfo.iconNameIndex);
    }

    /**
     * Nullable integer column, read with the same null test and int narrowing as
     * realmGet$eachQuestionScore.
     */
    @Override
    public Integer realmGet$languageId() {
        proxyState.e.c();
        return proxyState.c.r(columnInfo.languageIdIndex) ? null : (int) proxyState.c.m(columnInfo.languageIdIndex);
    }

    @Override
    public Integer realmGet$passingScore() {
        // Same null-then-narrow read as the other integer columns. A passingScore stored by the
        // setters below always fits in an int, because they only ever write widened Integer
        // values.
        proxyState.e.c();
        return proxyState.c.r(columnInfo.passingScoreIndex) ? null : (int) proxyState.c.m(columnInfo.passingScoreIndex);
    }

    @Override
    public RealmList<InteractionContentData> realmGet$psQuizContentData() {
        // The check still runs on every call, including those that return the cached list.
        proxyState.e.c();
        if (psQuizContentDataList != null) {
            return psQuizContentDataList;
        }
        // Built on the first call from the row's list column and the realm, then kept. Later calls
        // skip the column lookup, so the returned list is always the same object.
        psQuizContentDataList = new RealmList<InteractionContentData>(InteractionContentData.class, proxyState.c.o(columnInfo.psQuizContentDataIndex), proxyState.e);
        return psQuizContentDataList;
    }

    @Override
    public Integer realmGet$quizStatus() {
        proxyState.e.c();
        // Integer column read like the others; a null quizStatus stays null rather than turning
        // into 0.
        return proxyState.c.r(columnInfo.quizStatusIndex) ? null : (int) proxyState.c.m(columnInfo.quizStatusIndex);
    }

    @Override
    public Integer realmGet$score() {
        proxyState.e.c();
        // Integer column read like the others. The same int narrowing applies to values written by
        // other code with a wider range.
        return proxyState.c.r(columnInfo.scoreIndex) ? null : (int) proxyState.c.m(columnInfo.scoreIndex);
    }

    @Override
    public String realmGet$tag() {
        proxyState.e.c();
        // String column returned from the row without conversion, as in realmGet$iconName.
        return proxyState.c.E(columnInfo.tagIndex);
    }

    @Override
    public Integer realmGet$totalQuestion() {
        proxyState.e.c();
        // Integer column read like the others; null means no value was ever written, or a null was
        // written explicitly.
        return proxyState.c.r(columnInfo.totalQuestionIndex) ? null : (int) proxyState.c.m(columnInfo.totalQuestionIndex);
    }

    @Override
    public String realmGet$uriKey() {
        proxyState.e.c();
        // The primary key column. Its setter below never writes it, so the value seen here is the
        // one the row was created with.
        return proxyState.c.E(columnInfo.uriKeyIndex);
    }

    @Override
    public void realmSet$eachQuestionScore(Integer value) {
        // proxyState.b selects a second write path. On that path, nothing is written when
        // proxyState.f is false. Otherwise the value goes to the row's table, addressed by column
        // key and by the row's key from K(), instead of through the row itself. Either way the
        // method returns before the normal write below.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final qd.l_2 row = proxyState.c;
            // A null Integer clears the column through F rather than writing 0, so the getter
            // later returns null instead of 0.
            if (value == null) {
                row.g().F(columnInfo.eachQuestionScoreIndex, row.K());
            } else {
                row.g().E(columnInfo.eachQuestionScoreIndex, row.K(), (long) value);
            }
            return;
        }
        // Normal path: null goes through the row's z call, and a value through p after widening
        // from int to long. The getter narrows it back, so every int round-trips unchanged; for
        // example, -7 is stored as -7L and read as -7.
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.eachQuestionScoreIndex);
        } else {
            proxyState.c.p(columnInfo.eachQuestionScoreIndex, (long) value);
        }
    }

    /**
     * Follows the two paths of the integer setters. G and f take the String where the integer
     * setters use E and p, and null is still routed to F or z.
     */
    @Override
    public void realmSet$iconName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final qd.l_2 row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.iconNameIndex, row.K());
            } else {
                row.g().G(columnInfo.iconNameIndex, row.K(), value);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.iconNameIndex);
        } else {
            proxyState.c.f(columnInfo.iconNameIndex, value);
        }
    }

    /**
     * Same two-path write as realmSet$eachQuestionScore, applied to the languageId column.
     */
    @Override
    public void realmSet$languageId(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final qd.l_2 row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.languageIdIndex, row.K());
            } else {
                row.g().E(columnInfo.languageIdIndex, row.K(), (long) value);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.languageIdIndex);
        } else {
            proxyState.c.p(columnInfo.languageIdIndex, (long) value);
        }
    }

    /**
     * Same two-path write as the other integer setters, applied to the passingScore column.
     */
    @Override
    public void realmSet$passingScore(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final qd.l_2 row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.passingScoreIndex, row.K());
            } else {
                row.g().E(columnInfo.passingScoreIndex, row.K(), (long) value);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.passingScoreIndex);
        } else {
            proxyState.c.p(columnInfo.passingScoreIndex, (long) value);
        }
    }

    @Override
    public void realmSet$psQuizContentData(RealmList<InteractionContentData> value) {
        // On the proxyState.b path the setter can stop early. This happens when proxyState.f is
        // false, or when proxyState.g lists "psQuizContentData"; in both cases the list column
        // keeps its contents.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("psQuizContentData")) {
                return;
            }
            // A list for which m() returns false is copied into a fresh RealmList. In the copy,
            // null and managed items are kept as they are, and every other item is replaced by the
            // result of realm.D(item). Only the local variable is reassigned, so the caller's list
            // is left as it was. The cast of proxyState.e to Realm throws ClassCastException for
            // any other BaseRealm subtype.
            if (value != null && !value.m()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<InteractionContentData> original = value;
                value = new RealmList<InteractionContentData>();
                for (InteractionContentData item : original) {
                    InteractionContentData obj;
                    if (item == null || RealmObject.isManaged(item)) {
                        obj = item;
                    } else {
                        obj = realm.D(item);
                    }
                    value.add(obj);
                }
            }
        }

        // Unlike the scalar setters, the proxyState.b branch has no return at its end. Its rebuilt
        // list therefore also reaches this shared write.
        proxyState.e.c();
        OsList list = proxyState.c.o(columnInfo.psQuizContentDataIndex);
        // When the new list has exactly as many items as the stored list reports through W(), each
        // position i is passed to T together with that item's row key. Otherwise the stored list
        // gets I() and, unless value is null, each key is passed to k in list order. For example,
        // a stored list of 3 and a new one of 3 take the T branch, while a new one of 2 takes the
        // I()-then-k branch. A null value ends right after I().
        if (value != null && value.size() == list.W()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InteractionContentData linkedObject = value.get(i);
                // Every item goes through proxyState.a before its row key is read. The following
                // cast to qd.j_2 means that by this point items must be proxies, or a
                // ClassCastException is thrown.
                proxyState.a(linkedObject);
                list.T(i, ((qd.j_2) linkedObject).c().c.K());
            }
        } else {
            list.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InteractionContentData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                list.k(
                        ((qd.j_2) linkedObject).c().c.K());
            }
        }
    }

    /**
     * Same two-path write as the other integer setters, applied to the quizStatus column.
     */
    @Override
    public void realmSet$quizStatus(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final qd.l_2 row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.quizStatusIndex, row.K());
            } else {
                row.g().E(columnInfo.quizStatusIndex, row.K(), (long) value);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.quizStatusIndex);
        } else {
            proxyState.c.p(columnInfo.quizStatusIndex, (long) value);
        }
    }

    /**
     * Same two-path write as the other integer setters, applied to the score column.
     */
    @Override
    public void realmSet$score(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final qd.l_2 row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.scoreIndex, row.K());
            } else {
                row.g().E(columnInfo.scoreIndex, row.K(), (long) value);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.scoreIndex);
        } else {
            proxyState.c.p(columnInfo.scoreIndex, (long) value);
        }
    }

    /**
     * Same two-path String write as realmSet$iconName, applied to the tag column.
     */
    @Override
    public void realmSet$tag(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final qd.l_2 row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.tagIndex, row.K());
            } else {
                row.g().G(columnInfo.tagIndex, row.K(), value);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.tagIndex);
        } else {
            proxyState.c.f(columnInfo.tagIndex, value);
        }
    }

    /**
     * Same two-path write as the other integer setters, applied to the totalQuestion column.
     */
    @Override
    public void realmSet$totalQuestion(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final qd.l_2 row = proxyState.c;
            if (value == null) {
                row.g().F(columnInfo.totalQuestionIndex, row.K());
            } else {
                row.g().E(columnInfo.totalQuestionIndex, row.K(), (long) value);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.totalQuestionIndex);
        } else {
            proxyState.c.p(columnInfo.totalQuestionIndex, (long) value);
        }
    }

    @Override
    public void realmSet$uriKey(String value) {
        // uriKey is the column the insert methods search and create rows by, so a managed object
        // never changes it. On the proxyState.b path the call is silently ignored. Otherwise it
        // always throws RealmException after the usual check, even when the new value equals the
        // stored one.
        if (proxyState.b) {
            return;
        }
        proxyState.e.c();
        throw new RealmException("Primary key field 'uriKey' cannot be changed after object was created.");
    }

    /**
     * Built once, when the class is loaded, by the static block below. The property names must
     * match those resolved in the ModelQuizColumnInfo constructor.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares ten properties under "ModelQuiz": string and integer columns through b, and the
        // list of "InteractionContentData" links through a. Only uriKey has its first flag set to
        // true; it is also the column the insert methods use as the primary key. builder.d()
        // produces the finished schema info.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelQuiz", 10);
        builder.b("uriKey", RealmFieldType.STRING, true, false);
        builder.b("tag", RealmFieldType.STRING, false, false);
        builder.b("languageId", RealmFieldType.INTEGER, false, false);
        builder.b("iconName", RealmFieldType.STRING, false, false);
        builder.b("passingScore", RealmFieldType.INTEGER, false, false);
        builder.b("eachQuestionScore", RealmFieldType.INTEGER, false, false);
        builder.a("psQuizContentData", RealmFieldType.LIST, "InteractionContentData");
        builder.b("quizStatus", RealmFieldType.INTEGER, false, false);
        builder.b("totalQuestion", RealmFieldType.INTEGER, false, false);
        builder.b("score", RealmFieldType.INTEGER, false, false);
        schemaInfo = builder.d();
    }

    /**
     * Copies one plain ModelQuiz into realm and returns its row key. A non-frozen proxy whose
     * realm has the same v.c string as this realm is not copied; its own row key is returned
     * unchanged. Otherwise the row is looked up by uriKey, using nativeFindFirstNull for a null
     * key and nativeFindFirstString for a string. A lookup result of -1 creates the row through
     * createRowWithPrimaryKey, and a found row is passed with the key to Table.H.
     */
    public static long insert(Realm realm, ModelQuiz unManagedObject, Map<RealmModel, Long> cache) {
        if (unManagedObject instanceof qd.j_2 && !RealmObject.isFrozen(unManagedObject)) {
            qd.j_2 proxy = (qd.j_2) unManagedObject;
            if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                return proxy.c().c.K();
            }
        }
        Table table = realm.R(ModelQuiz.class);
        long tableNativePtr = table.t;
        final ModelQuizColumnInfo columnInfo = (ModelQuizColumnInfo) realm.D.c(ModelQuiz.class);
        long pkColumnKey = columnInfo.uriKeyIndex;
        String value = unManagedObject.realmGet$uriKey();
        long rowIndex = value == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            Table.H(value);
        }
        // The row key goes into the cache before any list item is inserted. An item graph that
        // leads back to this quiz then finds it in the cache instead of inserting it a second
        // time.
        cache.put(unManagedObject, rowIndex);
        // insert writes only non-null values. A null field leaves the column as the new or found
        // row already has it, unlike insertOrUpdate, which writes explicit nulls.
        String realmGet$tag = unManagedObject.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        }
        Number realmGet$languageId = unManagedObject.realmGet$languageId();
        if (realmGet$languageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, realmGet$languageId.longValue(), false);
        }
        String realmGet$iconName = unManagedObject.realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
        }
        Number realmGet$passingScore = unManagedObject.realmGet$passingScore();
        if (realmGet$passingScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreIndex, rowIndex, realmGet$passingScore.longValue(), false);
        }
        Number realmGet$eachQuestionScore = unManagedObject.realmGet$eachQuestionScore();
        if (realmGet$eachQuestionScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreIndex, rowIndex, realmGet$eachQuestionScore.longValue(), false);
        }
        RealmList<InteractionContentData> realmGet$psQuizContentData = unManagedObject.realmGet$psQuizContentData();
        if (realmGet$psQuizContentData != null) {
            // Each list item is looked up in the cache first, and only uncached items go to
            // q1_2.insert, so an item shared by several quizzes is written once. Every key, cached
            // or new, is passed to k, and this list is not given I() beforehand. A null list
            // leaves the column untouched.
            OsList psQuizContentDataOsList = new OsList(table.u(rowIndex), columnInfo.psQuizContentDataIndex);
            for (InteractionContentData psQuizContentDataItem : realmGet$psQuizContentData) {
                Long cacheItemIndex = cache.get(psQuizContentDataItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = q1_2.insert(realm, psQuizContentDataItem, cache);
                }
                psQuizContentDataOsList.k(cacheItemIndex);
            }
        }
        Number realmGet$quizStatus = unManagedObject.realmGet$quizStatus();
        if (realmGet$quizStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quizStatusIndex, rowIndex, realmGet$quizStatus.longValue(), false);
        }
        Number realmGet$totalQuestion = unManagedObject.realmGet$totalQuestion();
        if (realmGet$totalQuestion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalQuestionIndex, rowIndex, realmGet$totalQuestion.longValue(), false);
        }
        Number realmGet$score = unManagedObject.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator; the table, column info and key column are resolved
     * once for all objects. An object already in cache is skipped outright, and a same-realm proxy
     * only has its row key recorded, so neither gets its columns written. Every other object goes
     * through the same steps as insert. Nothing is returned, so callers read row keys from cache.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.R(ModelQuiz.class);
        long tableNativePtr = table.t;
        final ModelQuizColumnInfo columnInfo = (ModelQuizColumnInfo) realm.D.c(ModelQuiz.class);
        long pkColumnKey = columnInfo.uriKeyIndex;
        ModelQuiz object;
        while (objects.hasNext()) {
            object = (ModelQuiz) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof qd.j_2 && !RealmObject.isFrozen(object)) {
                qd.j_2 proxy = (qd.j_2) object;
                if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                    cache.put(object, proxy.c().c.K());
                    continue;
                }
            }
            String value = object.realmGet$uriKey();
            long rowIndex = value == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            } else {
                Table.H(value);
            }
            cache.put(object, rowIndex);
            String realmGet$tag = object.realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
            }
            Number realmGet$languageId = object.realmGet$languageId();
            if (realmGet$languageId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, realmGet$languageId.longValue(), false);
            }
            String realmGet$iconName = object.realmGet$iconName();
            if (realmGet$iconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
            }
            Number realmGet$passingScore = object.realmGet$passingScore();
            if (realmGet$passingScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreIndex, rowIndex, realmGet$passingScore.longValue(), false);
            }
            Number realmGet$eachQuestionScore = object.realmGet$eachQuestionScore();
            if (realmGet$eachQuestionScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreIndex, rowIndex, realmGet$eachQuestionScore.longValue(), false);
            }
            RealmList<InteractionContentData> realmGet$psQuizContentData = object.realmGet$psQuizContentData();
            if (realmGet$psQuizContentData != null) {
                OsList psQuizContentDataOsList = new OsList(table.u(rowIndex), columnInfo.psQuizContentDataIndex);
                for (InteractionContentData psQuizContentDataItem : realmGet$psQuizContentData) {
                    Long cacheItemIndex = cache.get(psQuizContentDataItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = q1_2.insert(realm, psQuizContentDataItem, cache);
                    }
                    psQuizContentDataOsList.k(cacheItemIndex);
                }
            }
            Number realmGet$quizStatus = object.realmGet$quizStatus();
            if (realmGet$quizStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quizStatusIndex, rowIndex, realmGet$quizStatus.longValue(), false);
            }
            Number realmGet$totalQuestion = object.realmGet$totalQuestion();
            if (realmGet$totalQuestion != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalQuestionIndex, rowIndex, realmGet$totalQuestion.longValue(), false);
            }
            Number realmGet$score = object.realmGet$score();
            if (realmGet$score != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score.longValue(), false);
            }
        }
    }

    /**
     * Works like insert, but a row found by uriKey is reused without a Table.H call, and every
     * column is overwritten. A null field is written as null through nativeSetNull rather than
     * skipped, so an existing row ends up holding exactly the object's values.
     */
    public static long insertOrUpdate(Realm realm, ModelQuiz unManagedObject, Map<RealmModel, Long> cache) {
        if (unManagedObject instanceof qd.j_2 && !RealmObject.isFrozen(unManagedObject)) {
            qd.j_2 proxy = (qd.j_2) unManagedObject;
            if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                return proxy.c().c.K();
            }
        }
        Table table = realm.R(ModelQuiz.class);
        long tableNativePtr = table.t;
        final ModelQuizColumnInfo columnInfo = (ModelQuizColumnInfo) realm.D.c(ModelQuiz.class);
        long pkColumnKey = columnInfo.uriKeyIndex;
        String value = unManagedObject.realmGet$uriKey();
        long rowIndex = value == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(unManagedObject, rowIndex);
        String realmGet$tag = unManagedObject.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
        }
        Number realmGet$languageId = unManagedObject.realmGet$languageId();
        if (realmGet$languageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, realmGet$languageId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIdIndex, rowIndex, false);
        }
        String realmGet$iconName = unManagedObject.realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, rowIndex, false);
        }
        Number realmGet$passingScore = unManagedObject.realmGet$passingScore();
        if (realmGet$passingScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreIndex, rowIndex, realmGet$passingScore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passingScoreIndex, rowIndex, false);
        }
        Number realmGet$eachQuestionScore = unManagedObject.realmGet$eachQuestionScore();
        if (realmGet$eachQuestionScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreIndex, rowIndex, realmGet$eachQuestionScore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eachQuestionScoreIndex, rowIndex, false);
        }
        // The list column handle is made even when the object's list is null, because the else
        // branch still calls I() on the stored list in that case.
        OsList psQuizContentDataOsList = new OsList(table.u(rowIndex), columnInfo.psQuizContentDataIndex);
        RealmList<InteractionContentData> realmGet$psQuizContentData = unManagedObject.realmGet$psQuizContentData();
        // Equal sizes take the first loop. It resolves each item's row key from the cache or from
        // q1_2.insertOrUpdate, then passes cacheIndex, the list and i to the
        // android.support.v4.media.b.e call in the loop update, whose result becomes the next i.
        // Every other case, a null list included, calls I() and then passes each resolved key to k
        // in order. For example, a stored list of 2 against a new list of 3 takes the second
        // branch.
        if (realmGet$psQuizContentData != null && realmGet$psQuizContentData.size() == psQuizContentDataOsList.W()) {
            int i = 0;
            int objectCount = realmGet$psQuizContentData.size();
            Long cacheIndex;
            for (i = 0; i < objectCount; i = android.support.v4.media.b.e(cacheIndex, psQuizContentDataOsList, i, i, 1)) {
                InteractionContentData psQuizContentDataItem = realmGet$psQuizContentData.get(i);
                cacheIndex = cache.get(psQuizContentDataItem);
                if (cacheIndex == null) {
                    cacheIndex = q1_2.insertOrUpdate(realm, psQuizContentDataItem, cache);
                }
            }
        } else {
            psQuizContentDataOsList.I();
            if (realmGet$psQuizContentData != null) {
                for (InteractionContentData psQuizContentDataItem : realmGet$psQuizContentData) {
                    Long cacheItemIndex = cache.get(psQuizContentDataItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = q1_2.insertOrUpdate(realm, psQuizContentDataItem, cache);
                    }
                    psQuizContentDataOsList.k(cacheItemIndex);
                }
            }
        }
        Number realmGet$quizStatus = unManagedObject.realmGet$quizStatus();
        if (realmGet$quizStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quizStatusIndex, rowIndex, realmGet$quizStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quizStatusIndex, rowIndex, false);
        }
        Number realmGet$totalQuestion = unManagedObject.realmGet$totalQuestion();
        if (realmGet$totalQuestion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalQuestionIndex, rowIndex, realmGet$totalQuestion.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalQuestionIndex, rowIndex, false);
        }
        Number realmGet$score = unManagedObject.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-realm proxy shortcut as
     * insertAll. Each remaining object has its row found or created by uriKey and all of its
     * columns overwritten, nulls included. As in insertOrUpdate, the list is handled by the
     * equal-size loop or by I() followed by k.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.R(ModelQuiz.class);
        long tableNativePtr = table.t;
        final ModelQuizColumnInfo columnInfo = (ModelQuizColumnInfo) realm.D.c(ModelQuiz.class);
        long pkColumnKey = columnInfo.uriKeyIndex;
        ModelQuiz object;
        while (objects.hasNext()) {
            object = (ModelQuiz) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof qd.j_2 && !RealmObject.isFrozen(object)) {
                qd.j_2 proxy = (qd.j_2) object;
                if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
                    cache.put(object, proxy.c().c.K());
                    continue;
                }
            }
            String value = object.realmGet$uriKey();
            long rowIndex = value == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            cache.put(object, rowIndex);
            String realmGet$tag = object.realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
            }
            Number realmGet$languageId = object.realmGet$languageId();
            if (realmGet$languageId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, realmGet$languageId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageIdIndex, rowIndex, false);
            }
            String realmGet$iconName = object.realmGet$iconName();
            if (realmGet$iconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, rowIndex, false);
            }
            Number realmGet$passingScore = object.realmGet$passingScore();
            if (realmGet$passingScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreIndex, rowIndex, realmGet$passingScore.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passingScoreIndex, rowIndex, false);
            }
            Number realmGet$eachQuestionScore = object.realmGet$eachQuestionScore();
            if (realmGet$eachQuestionScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreIndex, rowIndex, realmGet$eachQuestionScore.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eachQuestionScoreIndex, rowIndex, false);
            }
            OsList psQuizContentDataOsList = new OsList(table.u(rowIndex), columnInfo.psQuizContentDataIndex);
            RealmList<InteractionContentData> realmGet$psQuizContentData = object.realmGet$psQuizContentData();
            if (realmGet$psQuizContentData != null && realmGet$psQuizContentData.size() == psQuizContentDataOsList.W()) {
                int i = 0;
                int objectCount = realmGet$psQuizContentData.size();
                Long cacheIndex;
                for (i = 0; i < objectCount; i = android.support.v4.media.b.e(cacheIndex, psQuizContentDataOsList, i, i, 1)) {
                    InteractionContentData psQuizContentDataItem = realmGet$psQuizContentData.get(i);
                    cacheIndex = cache.get(psQuizContentDataItem);
                    if (cacheIndex == null) {
                        cacheIndex = q1_2.insertOrUpdate(realm, psQuizContentDataItem, cache);
                    }
                }
            } else {
                psQuizContentDataOsList.I();
                if (realmGet$psQuizContentData != null) {
                    for (InteractionContentData psQuizContentDataItem : realmGet$psQuizContentData) {
                        Long cacheItemIndex = cache.get(psQuizContentDataItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = q1_2.insertOrUpdate(realm, psQuizContentDataItem, cache);
                        }
                        psQuizContentDataOsList.k(cacheItemIndex);
                    }
                }
            }
            Number realmGet$quizStatus = object.realmGet$quizStatus();
            if (realmGet$quizStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quizStatusIndex, rowIndex, realmGet$quizStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quizStatusIndex, rowIndex, false);
            }
            Number realmGet$totalQuestion = object.realmGet$totalQuestion();
            if (realmGet$totalQuestion != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalQuestionIndex, rowIndex, realmGet$totalQuestion.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalQuestionIndex, rowIndex, false);
            }
            Number realmGet$score = object.realmGet$score();
            if (realmGet$score != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
            }
        }
    }

    /**
     * Two proxies are equal only when they share the realm's v.c string, the r() result, the
     * getVersionID() value, the table name and the row key. The checks run in that order, and the
     * first mismatch returns false. Both objects must have had b() run, since proxyState is
     * dereferenced on each side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes are compared exactly rather than with instanceof, so a plain ModelQuiz or a
        // subclass never equals a proxy.
        if (o == null || w1_2.class != o.getClass()) {
            return false;
        }

        w1_2 aModelQuiz = (w1_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aModelQuiz.proxyState.e;

        String path = realm.v.c;
        String otherPath = otherRealm.v.c;
        // The path comparison is null-safe: two null paths count as equal, while a null path
        // against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        if (realm.r() != otherRealm.r()) {
            return false;
        }

        // Because versions are compared, two proxies of the same row in realms at different
        // versions are unequal.
        if (!realm.x.getVersionID().equals(otherRealm.x.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.g().s();
        String otherTableName = aModelQuiz.proxyState.c.g().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.c.K() == aModelQuiz.proxyState.c.K();
    }

    /**
     * Combines the realm path, the table name and the row key with the usual 17/31 scheme. It
     * leaves out r() and the version that equals also checks, which still gives equal objects
     * equal hashes. For example, with both names null and row key 5: 31*17 = 527, then 31*527 =
     * 16337, then 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.v.c;
        String tableName = proxyState.c.g().s();
        final long rowIndex = proxyState.c.K();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high half into its low half. For
        // example, row key 4294967297 (2^32 + 1) gives low bits 1 ^ 1 = 0, so it hashes the same
        // as row key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" for any object that RealmObject.isValid rejects, before any
        // getter can run on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output begins with "ModelQuiz = proxy[" and ends with "]". Each field appears as
        // {name:value} with "," between fields and "null" for null values. Every nullable getter
        // is called twice here, once for the null test and once for the value.
        StringBuilder stringBuilder = android.support.v4.media.e_2.e("ModelQuiz = proxy[", "{uriKey:");
        android.support.v4.media.b.appendAll(stringBuilder, realmGet$uriKey() != null ? realmGet$uriKey() : "null", "}", ",", "{tag:");
        android.support.v4.media.b.appendAll(stringBuilder, realmGet$tag() != null ? realmGet$tag() : "null", "}", ",", "{languageId:");
        stringBuilder.append(realmGet$languageId() != null ? (Object) realmGet$languageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconName:");
        android.support.v4.media.b.appendAll(stringBuilder, realmGet$iconName() != null ? realmGet$iconName() : "null", "}", ",", "{passingScore:");
        stringBuilder.append(realmGet$passingScore() != null ? (Object) realmGet$passingScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eachQuestionScore:");
        stringBuilder.append(realmGet$eachQuestionScore() != null ? (Object) realmGet$eachQuestionScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{psQuizContentData:");
        // The list is shown only by its size, as RealmList<InteractionContentData>[n], so its
        // items are never read. This call also builds and caches psQuizContentDataList if no
        // earlier call did.
        stringBuilder.append("RealmList<InteractionContentData>[").append(realmGet$psQuizContentData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quizStatus:");
        stringBuilder.append(realmGet$quizStatus() != null ? (Object) realmGet$quizStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalQuestion:");
        stringBuilder.append(realmGet$totalQuestion() != null ? (Object) realmGet$totalQuestion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? (Object) realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
