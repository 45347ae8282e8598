/*
 * Maps the InfoContentData model onto a row of the "InfoContentData" table in a Realm database:
 * every realmGet$ and realmSet$ override reads or writes one column of the row held in proxyState,
 * using column keys cached in InfoContentDataColumnInfo. An instance learns its realm, row and
 * column info from the per-thread BaseRealm.objectContext, which copy fills just before calling
 * the constructor and clears right after. The static copyOrUpdate, insert and insertOrUpdate
 * families move unmanaged objects into a Realm, sharing a cache keyed by source object so a
 * repeated source maps to one row. createDetachedCopy goes the other way and builds unmanaged
 * copies. HighlightData and ListHighlightData links are handed to their own proxies, while
 * codeParts is stored as a list of strings.
 */
package io.realm;

import com.torlania.java.models.course.HighlightData;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.ListHighlightData;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every field accessor of the model is overridden, so values live in the realm row rather than in
 * Java fields of this object; a maintainer adding a model property must add a getter, a setter, a
 * column key, a schema entry and a line in each static copy and insert method.
 */
public final class InfoContentDataProxy extends InfoContentData implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, resolved by property name from the schema once,
     * so accessors index the row directly instead of looking names up on every call.
     */
    public static final class InfoContentDataColumnInfo extends ColumnInfo {
        public long typeIndex;
        public long displayOrderIndex;
        public long urlIndex;
        public long codeIndex;
        public long dataIndex;
        public long highlightDataIndex;
        public long listHighlightDataIndex;
        public long codePartsIndex;
        public long outputIndex;
        public long contentIndex;
        public long audioIndex;
        public long filePathIndex;
        public long thumbnailPngIndex;

        public InfoContentDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 must equal the number of addColumnDetails calls below and the property count
            // passed to the builder in createExpectedObjectSchemaInfo; adding or removing a
            // property means changing all three together.
            super(13, true);
            // The lookup uses the same class name that createExpectedObjectSchemaInfo gives its
            // builder, so the keys below come from the table this proxy writes to.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InfoContentData");
            // Each property passes the same string twice, as Java field name and as stored column
            // name, so a stored column always carries the field's own name; renaming one without
            // the other would break the lookup.
            this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.displayOrderIndex = this.addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);
            this.urlIndex = this.addColumnDetails("url", "url", objectSchemaInfo);
            this.codeIndex = this.addColumnDetails("code", "code", objectSchemaInfo);
            this.dataIndex = this.addColumnDetails("data", "data", objectSchemaInfo);
            this.highlightDataIndex = this.addColumnDetails("highlightData", "highlightData", objectSchemaInfo);
            this.listHighlightDataIndex = this.addColumnDetails("listHighlightData", "listHighlightData", objectSchemaInfo);
            this.codePartsIndex = this.addColumnDetails("codeParts", "codeParts", objectSchemaInfo);
            this.outputIndex = this.addColumnDetails("output", "output", objectSchemaInfo);
            this.contentIndex = this.addColumnDetails("content", "content", objectSchemaInfo);
            this.audioIndex = this.addColumnDetails("audio", "audio", objectSchemaInfo);
            this.filePathIndex = this.addColumnDetails("filePath", "filePath", objectSchemaInfo);
            this.thumbnailPngIndex = this.addColumnDetails("thumbnailPng", "thumbnailPng", objectSchemaInfo);
        }

        /**
         * Overwrites all 13 keys of dst with those of src; both arguments must really be
         * InfoContentDataColumnInfo instances or the casts throw ClassCastException before any key
         * is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            InfoContentDataColumnInfo src = (InfoContentDataColumnInfo)rawSrc;
            InfoContentDataColumnInfo dst = (InfoContentDataColumnInfo)rawDst;
            dst.typeIndex = src.typeIndex;
            dst.displayOrderIndex = src.displayOrderIndex;
            dst.urlIndex = src.urlIndex;
            dst.codeIndex = src.codeIndex;
            dst.dataIndex = src.dataIndex;
            dst.highlightDataIndex = src.highlightDataIndex;
            dst.listHighlightDataIndex = src.listHighlightDataIndex;
            dst.codePartsIndex = src.codePartsIndex;
            dst.outputIndex = src.outputIndex;
            dst.contentIndex = src.contentIndex;
            dst.audioIndex = src.audioIndex;
            dst.filePathIndex = src.filePathIndex;
            dst.thumbnailPngIndex = src.thumbnailPngIndex;
        }
    }

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs; every
     * accessor dereferences them without a null check.
     */
    public InfoContentDataColumnInfo columnInfo;
    public ProxyState<InfoContentData> proxyState;
    /**
     * List wrappers are created lazily by their getters and then kept, so repeated getter calls
     * return the same RealmList instance.
     */
    public RealmList<HighlightData> highlightDataList;
    public RealmList<ListHighlightData> listHighlightDataList;
    public RealmList<String> codeParts;
    /**
     * Built once when the class is loaded, by the static helper below, and never reassigned.
     */
    public static final OsObjectSchemaInfo schemaInfo = InfoContentDataProxy.createExpectedObjectSchemaInfo();

    /**
     * proxyState must already be set when this body runs, and realm$injectObjectContext is the
     * only code in this class that assigns it; otherwise this line throws NullPointerException.
     * Once construction is marked finished, the setters take their direct-write path.
     */
    public InfoContentDataProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call returns at once, so the realm and row captured by the first call are kept
        // for the life of the object.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copy fills with objectContext.set just before
        // constructing; the cast assumes the context was set up with this class's column info.
        BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        this.columnInfo = (InfoContentDataColumnInfo)realmThreadState.columnInfo;
        this.proxyState = new ProxyState<InfoContentData>((RealmModel)this);
        this.proxyState.realm = realmThreadState.realm;
        this.proxyState.row = realmThreadState.row;
        // These two values decide what setters do while the object is still under construction:
        // with acceptDefaultValue false the scalar setters drop their value, and the list setters
        // also skip any property named in excludeFields.
        this.proxyState.acceptDefaultValue = realmThreadState.acceptDefaultValue;
        this.proxyState.excludeFields = realmThreadState.excludeFields;
    }

    /**
     * checkIfValid runs before the read, so a closed or unusable realm throws instead of returning
     * data from a stale row; a null cell comes back as null.
     */
    @Override
    public final String realmGet$type() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.typeIndex);
    }

    /**
     * Two paths. After construction the value goes straight to the row, with null mapped to
     * setNull. During construction nothing happens unless acceptDefaultValue is set, and then the
     * write goes through the row's table by object key, calling F for null and G for a string.
     * With acceptDefaultValue false the value is dropped silently.
     */
    @Override
    public final void realmSet$type(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.typeIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.typeIndex, value);
            return;
        }
        // Construction path: checkIfValid is not called here, unlike the direct path above.
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().F(this.columnInfo.typeIndex, row.getObjectKey());
                return;
            }
            row.getTable().G(this.columnInfo.typeIndex, row.getObjectKey(), value);
        }
    }

    /**
     * A null cell returns null rather than 0. Otherwise the stored long is cast to int, so a value
     * outside int range wraps; for example 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    public final Integer realmGet$displayOrder() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.displayOrderIndex)) {
            return null;
        }
        return (int)this.proxyState.row.getLong(this.columnInfo.displayOrderIndex);
    }

    /**
     * The same two-path pattern as realmSet$type, but the integer is written with setLong on the
     * direct path and with E on the construction path.
     */
    @Override
    public final void realmSet$displayOrder(Integer value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.displayOrderIndex);
                return;
            }
            // intValue() widens to long for setLong, so any Integer is stored without loss and
            // reads back unchanged through the getter above.
            this.proxyState.row.setLong(this.columnInfo.displayOrderIndex, value.intValue());
            return;
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().F(this.columnInfo.displayOrderIndex, row.getObjectKey());
                return;
            }
            row.getTable().E(this.columnInfo.displayOrderIndex, row.getObjectKey(), value.intValue());
        }
    }

    /**
     * Plain string column read; returns whatever is stored, null included.
     */
    @Override
    public final String realmGet$url() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.urlIndex);
    }

    /**
     * The same two-path pattern as realmSet$type, applied to the url column.
     */
    @Override
    public final void realmSet$url(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.urlIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.urlIndex, value);
            return;
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().F(this.columnInfo.urlIndex, row.getObjectKey());
                return;
            }
            row.getTable().G(this.columnInfo.urlIndex, row.getObjectKey(), value);
        }
    }

    /**
     * Plain string column read for code, checked against the realm first.
     */
    @Override
    public final String realmGet$code() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.codeIndex);
    }

    /**
     * The same two-path pattern as realmSet$type, applied to the code column; null clears the cell
     * on the direct path and goes through F on the construction path.
     */
    @Override
    public final void realmSet$code(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.codeIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.codeIndex, value);
            return;
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().F(this.columnInfo.codeIndex, row.getObjectKey());
                return;
            }
            row.getTable().G(this.columnInfo.codeIndex, row.getObjectKey(), value);
        }
    }

    /**
     * Plain string column read for data.
     */
    @Override
    public final String realmGet$data() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.dataIndex);
    }

    /**
     * The same two-path pattern as realmSet$type, applied to the data column.
     */
    @Override
    public final void realmSet$data(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.dataIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.dataIndex, value);
            return;
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().F(this.columnInfo.dataIndex, row.getObjectKey());
                return;
            }
            row.getTable().G(this.columnInfo.dataIndex, row.getObjectKey(), value);
        }
    }

    /**
     * Wraps the row's link list once and caches the wrapper; later calls skip getModelList and
     * return the same RealmList, which is built over the stored list rather than over a snapshot.
     */
    @Override
    public final RealmList<HighlightData> realmGet$highlightData() {
        this.proxyState.realm.checkIfValid();
        if (this.highlightDataList != null) {
            return this.highlightDataList;
        }
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.highlightDataIndex);
        this.highlightDataList = new RealmList<HighlightData>(HighlightData.class, osList, this.proxyState.realm);
        return this.highlightDataList;
    }

    /**
     * While under construction, the setter does nothing unless acceptDefaultValue is set and
     * "highlightData" is absent from excludeFields, and it first turns an unmanaged list into a
     * list of managed items. Then either each position is overwritten in place or the stored list
     * is rebuilt by appending. Every item must pass checkValidObject and be a RealmObjectProxy,
     * since links are stored by the linked row's object key.
     */
    @Override
    public final void realmSet$highlightData(RealmList<HighlightData> value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("highlightData")) {
                return;
            }
            // unmanaged items are copied into the realm before they are linked
            if (value != null && !value.isManaged()) {
                // The cast requires a Realm rather than any BaseRealm because copyToRealm is
                // called on it; a DynamicRealm here would throw ClassCastException.
                Realm realm = (Realm)this.proxyState.realm;
                RealmList<HighlightData> original = new RealmList<HighlightData>();
                for (HighlightData item : value) {
                    // Only non-null unmanaged items are copied; null and already-managed items
                    // pass through as they are. Example: [unmanaged A, null, managed B] becomes
                    // [copy of A, null, B], keeping the order.
                    if (item != null && !RealmObject.isManaged(item)) {
                        original.add(realm.copyToRealm(item));
                        continue;
                    }
                    original.add(item);
                }
                // The rebuilt list replaces the argument, so the linking code below only sees
                // items that copyToRealm has already handled.
                value = original;
            }
        }
        // Runs on both paths, after the construction-only copying step, so copyToRealm above
        // happens before this check.
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.highlightDataIndex);
        if (value != null && value.size() == osList.W()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HighlightData linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                // The key comes from the linked proxy's own row, so the stored link points at the
                // existing row and no new row is created.
                osList.T(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value also reaches this branch and returns right after I, so no keys are
            // appended.
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HighlightData linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.k(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the ListHighlightData link list, in the same way as
     * realmGet$highlightData.
     */
    @Override
    public final RealmList<ListHighlightData> realmGet$listHighlightData() {
        this.proxyState.realm.checkIfValid();
        if (this.listHighlightDataList != null) {
            return this.listHighlightDataList;
        }
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.listHighlightDataIndex);
        this.listHighlightDataList = new RealmList<ListHighlightData>(ListHighlightData.class, osList, this.proxyState.realm);
        return this.listHighlightDataList;
    }

    /**
     * Mirrors realmSet$highlightData for the ListHighlightData links; the excludeFields check uses
     * the literal "listHighlightData", which must match the schema property name.
     */
    @Override
    public final void realmSet$listHighlightData(RealmList<ListHighlightData> value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("listHighlightData")) {
                return;
            }
            // unmanaged items are copied into the realm before they are linked
            if (value != null && !value.isManaged()) {
                // As with highlightData, only a Realm can copy the unmanaged items, so the cast
                // fails for other BaseRealm kinds.
                Realm realm = (Realm)this.proxyState.realm;
                RealmList<ListHighlightData> original = new RealmList<ListHighlightData>();
                for (ListHighlightData item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        original.add(realm.copyToRealm(item));
                        continue;
                    }
                    original.add(item);
                }
                value = original;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.listHighlightDataIndex);
        if (value != null && value.size() == osList.W()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ListHighlightData linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.T(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ListHighlightData linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.k(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A value list rather than a link list: the STRING_LIST type passed here must match the type
     * given to codeParts in createExpectedObjectSchemaInfo.
     */
    @Override
    public final RealmList<String> realmGet$codeParts() {
        this.proxyState.realm.checkIfValid();
        if (this.codeParts != null) {
            return this.codeParts;
        }
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.codePartsIndex, RealmFieldType.STRING_LIST);
        this.codeParts = new RealmList<String>(String.class, osList, this.proxyState.realm);
        return this.codeParts;
    }

    @Override
    public final void realmSet$codeParts(RealmList<String> value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("codeParts")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.codePartsIndex, RealmFieldType.STRING_LIST);
        osList.I();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                // Null elements get their own call to h and the rest go to l, so ["a", null, "b"]
                // produces l("a"), h(), l("b") in that order.
                osList.h();
                continue;
            }
            osList.l(item);
        }
    }

    /**
     * Plain string column read for output.
     */
    @Override
    public final String realmGet$output() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.outputIndex);
    }

    /**
     * The same two-path pattern as realmSet$type, applied to the output column.
     */
    @Override
    public final void realmSet$output(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.outputIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.outputIndex, value);
            return;
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().F(this.columnInfo.outputIndex, row.getObjectKey());
                return;
            }
            row.getTable().G(this.columnInfo.outputIndex, row.getObjectKey(), value);
        }
    }

    /**
     * Plain string column read for content.
     */
    @Override
    public final String realmGet$content() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.contentIndex);
    }

    /**
     * The same two-path pattern as realmSet$type, applied to the content column.
     */
    @Override
    public final void realmSet$content(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.contentIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.contentIndex, value);
            return;
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().F(this.columnInfo.contentIndex, row.getObjectKey());
                return;
            }
            row.getTable().G(this.columnInfo.contentIndex, row.getObjectKey(), value);
        }
    }

    /**
     * Plain string column read for audio.
     */
    @Override
    public final String realmGet$audio() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.audioIndex);
    }

    /**
     * The same two-path pattern as realmSet$type, applied to the audio column.
     */
    @Override
    public final void realmSet$audio(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.audioIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.audioIndex, value);
            return;
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().F(this.columnInfo.audioIndex, row.getObjectKey());
                return;
            }
            row.getTable().G(this.columnInfo.audioIndex, row.getObjectKey(), value);
        }
    }

    /**
     * Plain string column read for filePath.
     */
    @Override
    public final String realmGet$filePath() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.filePathIndex);
    }

    /**
     * The same two-path pattern as realmSet$type, applied to the filePath column.
     */
    @Override
    public final void realmSet$filePath(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.filePathIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.filePathIndex, value);
            return;
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().F(this.columnInfo.filePathIndex, row.getObjectKey());
                return;
            }
            row.getTable().G(this.columnInfo.filePathIndex, row.getObjectKey(), value);
        }
    }

    /**
     * Plain string column read for thumbnailPng, the last of the 13 properties.
     */
    @Override
    public final String realmGet$thumbnailPng() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.thumbnailPngIndex);
    }

    /**
     * The same two-path pattern as realmSet$type, applied to the thumbnailPng column.
     */
    @Override
    public final void realmSet$thumbnailPng(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.thumbnailPngIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.thumbnailPngIndex, value);
            return;
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().F(this.columnInfo.thumbnailPngIndex, row.getObjectKey());
                return;
            }
            row.getTable().G(this.columnInfo.thumbnailPngIndex, row.getObjectKey(), value);
        }
    }

    /**
     * Declares the 13 properties in the same order as the column info constructor. The count of 13
     * in the Builder call must match the number of property lines; the two LIST entries name their
     * target tables, which must match the class names HighlightData and ListHighlightData.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InfoContentData", 13);
        builder.b("type", RealmFieldType.STRING, false, false);
        builder.b("displayOrder", RealmFieldType.INTEGER, false, false);
        builder.b("url", RealmFieldType.STRING, false, false);
        builder.b("code", RealmFieldType.STRING, false, false);
        builder.b("data", RealmFieldType.STRING, false, false);
        builder.a("highlightData", RealmFieldType.LIST, "HighlightData");
        builder.a("listHighlightData", RealmFieldType.LIST, "ListHighlightData");
        // codeParts is declared through c with STRING_LIST, unlike the scalar b calls and the link
        // a calls, matching the getValueList call in its getter.
        builder.c("codeParts", RealmFieldType.STRING_LIST);
        builder.b("output", RealmFieldType.STRING, false, false);
        builder.b("content", RealmFieldType.STRING, false, false);
        builder.b("audio", RealmFieldType.STRING, false, false);
        builder.b("filePath", RealmFieldType.STRING, false, false);
        builder.b("thumbnailPng", RealmFieldType.STRING, false, false);
        return builder.d();
    }

    /**
     * Lets static helpers and other proxies reach this object's realm and row; copyOrUpdate,
     * insert and the list setters all read through it.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns the argument itself when it is a non-frozen proxy already attached to a realm with
     * the same path as the target. Otherwise it returns a copy cached earlier in the same
     * operation, or makes a new one through copy. Frozen objects skip the first checks and are
     * always copied.
     */
    public static InfoContentData copyOrUpdate(Realm realm, InfoContentDataColumnInfo columnInfo, InfoContentData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from the same file but
            // owned by another thread throws IllegalArgumentException rather than being returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a source already copied in this operation
        // returns its managed copy without writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoContentData)cachedRealmObject;
        }
        return InfoContentDataProxy.copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields and codeParts through OsObjectBuilder, then builds the proxy over
     * the resulting row, then copies the two link lists item by item. The order matters: the proxy
     * must exist and be cached before the lists are walked, so that links back to newObject
     * resolve to it.
     */
    private static InfoContentData copy(Realm realm, InfoContentDataColumnInfo columnInfo, InfoContentData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (InfoContentData)realmObject;
        }
        Table table = realm.getTable(InfoContentData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.r(columnInfo.typeIndex, newObject.realmGet$type());
        builder.e(columnInfo.displayOrderIndex, newObject.realmGet$displayOrder());
        builder.r(columnInfo.urlIndex, newObject.realmGet$url());
        builder.r(columnInfo.codeIndex, newObject.realmGet$code());
        builder.r(columnInfo.dataIndex, newObject.realmGet$data());
        builder.s(columnInfo.codePartsIndex, newObject.realmGet$codeParts());
        builder.r(columnInfo.outputIndex, newObject.realmGet$output());
        builder.r(columnInfo.contentIndex, newObject.realmGet$content());
        builder.r(columnInfo.audioIndex, newObject.realmGet$audio());
        builder.r(columnInfo.filePathIndex, newObject.realmGet$filePath());
        builder.r(columnInfo.thumbnailPngIndex, newObject.realmGet$thumbnailPng());
        // Everything added to the builder above goes into the row returned by t; the link lists
        // are not in the builder and are filled afterwards through the proxy.
        UncheckedRow row = builder.t();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so any setter the model constructor calls during
        // construction is ignored and cannot overwrite the values the builder just wrote.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoContentData.class), false, Collections.<String>emptyList());
        InfoContentDataProxy realmObjectCopy = new InfoContentDataProxy();
        // Cleared right after the constructor so that a later construction on this thread does not
        // pick up this row.
        objectContext.clear();
        // Cached before the lists are copied, so a cycle that leads back to newObject finds this
        // copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);
        RealmList<HighlightData> highlightDataList = newObject.realmGet$highlightData();
        if (highlightDataList != null) {
            RealmList<HighlightData> highlightDataRealmList = realmObjectCopy.realmGet$highlightData();
            // The wrapper is cleared before appending, so the result holds exactly the source
            // items in source order.
            highlightDataRealmList.clear();
            int i = 0;
            while (i < highlightDataList.size()) {
                HighlightData highlightDataItem = highlightDataList.get(i);
                // An item seen before in this operation, for example the same HighlightData
                // appearing twice in the list, is linked to its existing managed copy instead of
                // being copied again.
                HighlightData cachehighlightData = (HighlightData)cache.get(highlightDataItem);
                if (cachehighlightData != null) {
                    highlightDataRealmList.add(cachehighlightData);
                } else {
                    // Unlike the ListHighlightData call below, this call passes no update flag to
                    // the item proxy.
                    highlightDataRealmList.add(HighlightDataProxy.copyOrUpdate(realm, (HighlightDataProxy.HighlightDataColumnInfo)realm.getSchema().getColumnInfo(HighlightData.class), highlightDataItem, cache, flags));
                }
                ++i;
            }
        }
        RealmList<ListHighlightData> listHighlightDataList = newObject.realmGet$listHighlightData();
        if (listHighlightDataList != null) {
            RealmList<ListHighlightData> listHighlightDataRealmList = realmObjectCopy.realmGet$listHighlightData();
            listHighlightDataRealmList.clear();
            int i = 0;
            while (i < listHighlightDataList.size()) {
                ListHighlightData listListHighlightDataItem = listHighlightDataList.get(i);
                ListHighlightData cachelistHighlightData = (ListHighlightData)cache.get(listListHighlightDataItem);
                if (cachelistHighlightData != null) {
                    listHighlightDataRealmList.add(cachelistHighlightData);
                } else {
                    listHighlightDataRealmList.add(ListHighlightDataProxy.copyOrUpdate(realm, (ListHighlightDataProxy.ListHighlightDataColumnInfo)realm.getSchema().getColumnInfo(ListHighlightData.class), listListHighlightDataItem, update, cache, flags));
                }
                ++i;
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns the existing object key, with no writes, when the object is already a non-frozen
     * proxy of a realm at the same path. Otherwise it creates a new row and writes only non-null
     * scalars, so a null leaves the column as the new row starts. Lists are written only when the
     * source list is non-null. The returned key is the new row's key.
     */
    public static long insert(Realm realm, InfoContentData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(InfoContentData.class);
        long tableNativePtr = table.t;
        InfoContentDataColumnInfo columnInfo = (InfoContentDataColumnInfo)realm.getSchema().getColumnInfo(InfoContentData.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before any list is written, so nested inserts that reach this object again reuse
        // the key instead of creating a second row.
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        Number realmGet$displayOrder = object.realmGet$displayOrder();
        if (realmGet$displayOrder != null) {
            // displayOrder arrives as a Number and is written with longValue, so an int value
            // widens without loss.
            Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, realmGet$displayOrder.longValue(), false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$data = object.realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
        }
        RealmList<HighlightData> highlightDataList = object.realmGet$highlightData();
        if (highlightDataList != null) {
            // A list handle on the new row is built only when the source list is non-null; a null
            // list leaves that column untouched.
            OsList highlightDataOsList = new OsList(table.u(rowIndex), columnInfo.highlightDataIndex);
            for (HighlightData highlightDataItem : highlightDataList) {
                // Items already inserted in this operation reuse their cached key; others are
                // inserted through HighlightDataProxy.insert, which adds them to the same cache.
                Long cacheItemIndexHighlightData = cache.get(highlightDataItem);
                if (cacheItemIndexHighlightData == null) {
                    cacheItemIndexHighlightData = HighlightDataProxy.insert(realm, highlightDataItem, cache);
                }
                highlightDataOsList.k(cacheItemIndexHighlightData);
            }
        }
        RealmList<ListHighlightData> listHighlightDataList = object.realmGet$listHighlightData();
        if (listHighlightDataList != null) {
            // Same cache-or-insert pattern as highlightData, handing uncached items to
            // ListHighlightDataProxy.insert.
            OsList listHighlightDataOsList = new OsList(table.u(rowIndex), columnInfo.listHighlightDataIndex);
            for (ListHighlightData listListHighlightDataItem : listHighlightDataList) {
                Long cacheItemIndexListHighlightData = cache.get(listListHighlightDataItem);
                if (cacheItemIndexListHighlightData == null) {
                    cacheItemIndexListHighlightData = ListHighlightDataProxy.insert(realm, listListHighlightDataItem, cache);
                }
                listHighlightDataOsList.k(cacheItemIndexListHighlightData);
            }
        }
        RealmList<String> codePartsList = object.realmGet$codeParts();
        if (codePartsList != null) {
            OsList codePartsOsList = new OsList(table.u(rowIndex), columnInfo.codePartsIndex);
            // Null strings get a call to h and others go to l, so element order and null positions
            // follow the source list.
            for (String codePartsItem : codePartsList) {
                if (codePartsItem == null) {
                    codePartsOsList.h();
                    continue;
                }
                codePartsOsList.l(codePartsItem);
            }
        }
        String realmGet$output = object.realmGet$output();
        if (realmGet$output != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outputIndex, rowIndex, realmGet$output, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        String realmGet$audio = object.realmGet$audio();
        if (realmGet$audio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
        }
        String realmGet$filePath = object.realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
        }
        String realmGet$thumbnailPng = object.realmGet$thumbnailPng();
        if (realmGet$thumbnailPng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPngIndex, rowIndex, realmGet$thumbnailPng, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, the table.t value and the column info are looked up once
     * before the loop. Each element must be an InfoContentData or the cast throws
     * ClassCastException. Unlike insert, nothing is returned; keys are only recorded in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InfoContentData.class);
        long tableNativePtr = table.t;
        InfoContentDataColumnInfo columnInfo = (InfoContentDataColumnInfo)realm.getSchema().getColumnInfo(InfoContentData.class);
        while (objects.hasNext()) {
            InfoContentData object = (InfoContentData)objects.next();
            // Objects already in the cache, from earlier in this batch or from a caller sharing
            // the cache, are skipped, so duplicates in the iterator produce one row.
            if (cache.containsKey(object)) continue;
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Already-managed objects from the same path are not rewritten; only their
                // existing key is recorded, so later links can point at them.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before the fields are written, for the same cycle reason as in insert.
            cache.put(object, rowIndex);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
            Number realmGet$displayOrder = object.realmGet$displayOrder();
            if (realmGet$displayOrder != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, realmGet$displayOrder.longValue(), false);
            }
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            }
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
            }
            String realmGet$data = object.realmGet$data();
            if (realmGet$data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
            }
            RealmList<HighlightData> highlightDataList = object.realmGet$highlightData();
            if (highlightDataList != null) {
                // Link lists are resolved through the shared cache, so an item shared by several
                // objects in the batch is inserted once.
                OsList highlightDataOsList = new OsList(table.u(rowIndex), columnInfo.highlightDataIndex);
                for (HighlightData highlightDataItem : highlightDataList) {
                    Long cacheItemIndexHighlightData = cache.get(highlightDataItem);
                    if (cacheItemIndexHighlightData == null) {
                        cacheItemIndexHighlightData = HighlightDataProxy.insert(realm, highlightDataItem, cache);
                    }
                    highlightDataOsList.k(cacheItemIndexHighlightData);
                }
            }
            RealmList<ListHighlightData> listHighlightDataList = object.realmGet$listHighlightData();
            if (listHighlightDataList != null) {
                OsList listHighlightDataOsList = new OsList(table.u(rowIndex), columnInfo.listHighlightDataIndex);
                for (ListHighlightData listListHighlightDataItem : listHighlightDataList) {
                    Long cacheItemIndexListHighlightData = cache.get(listListHighlightDataItem);
                    if (cacheItemIndexListHighlightData == null) {
                        cacheItemIndexListHighlightData = ListHighlightDataProxy.insert(realm, listListHighlightDataItem, cache);
                    }
                    listHighlightDataOsList.k(cacheItemIndexListHighlightData);
                }
            }
            RealmList<String> codePartsList = object.realmGet$codeParts();
            if (codePartsList != null) {
                OsList codePartsOsList = new OsList(table.u(rowIndex), columnInfo.codePartsIndex);
                // codeParts is appended element by element, with null elements going to h.
                for (String codePartsItem : codePartsList) {
                    if (codePartsItem == null) {
                        codePartsOsList.h();
                        continue;
                    }
                    codePartsOsList.l(codePartsItem);
                }
            }
            String realmGet$output = object.realmGet$output();
            if (realmGet$output != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outputIndex, rowIndex, realmGet$output, false);
            }
            String realmGet$content = object.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            }
            String realmGet$audio = object.realmGet$audio();
            if (realmGet$audio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
            }
            String realmGet$filePath = object.realmGet$filePath();
            if (realmGet$filePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
            }
            String realmGet$thumbnailPng = object.realmGet$thumbnailPng();
            if (realmGet$thumbnailPng != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPngIndex, rowIndex, realmGet$thumbnailPng, false);
            }
        }
    }

    /**
     * Like insert, but null scalars are written as explicit nulls and every list is reset before
     * it is filled. No lookup of an existing row happens here: a non-managed object always gets a
     * new row from OsObject.createRow, and its key is cached and returned.
     */
    public static long insertOrUpdate(Realm realm, InfoContentData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(InfoContentData.class);
        long tableNativePtr = table.t;
        InfoContentDataColumnInfo columnInfo = (InfoContentDataColumnInfo)realm.getSchema().getColumnInfo(InfoContentData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            // nativeSetNull makes the cell null explicitly, where insert would leave it untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Number realmGet$displayOrder = object.realmGet$displayOrder();
        if (realmGet$displayOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, realmGet$displayOrder.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$data = object.realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
        }
        OsList highlightDataOsList = new OsList(table.u(rowIndex), columnInfo.highlightDataIndex);
        RealmList<HighlightData> highlightDataList = object.realmGet$highlightData();
        if (highlightDataList != null && highlightDataList.size() == highlightDataOsList.W()) {
            int objectCount = highlightDataList.size();
            for (int i = 0; i < objectCount; ++i) {
                HighlightData highlightDataItem = highlightDataList.get(i);
                Long cacheItemIndexHighlightData = cache.get(highlightDataItem);
                if (cacheItemIndexHighlightData == null) {
                    cacheItemIndexHighlightData = HighlightDataProxy.insertOrUpdate(realm, highlightDataItem, cache);
                }
                highlightDataOsList.T(i, cacheItemIndexHighlightData);
            }
        } else {
            highlightDataOsList.I();
            if (highlightDataList != null) {
                for (HighlightData highlightDataItem : highlightDataList) {
                    Long cacheItemIndexHighlightData = cache.get(highlightDataItem);
                    if (cacheItemIndexHighlightData == null) {
                        cacheItemIndexHighlightData = HighlightDataProxy.insertOrUpdate(realm, highlightDataItem, cache);
                    }
                    highlightDataOsList.k(cacheItemIndexHighlightData);
                }
            }
        }
        OsList listHighlightDataOsList = new OsList(table.u(rowIndex), columnInfo.listHighlightDataIndex);
        RealmList<ListHighlightData> listHighlightDataList = object.realmGet$listHighlightData();
        // The same positional-or-rebuild choice for the ListHighlightData links, with uncached
        // items passed to ListHighlightDataProxy.insertOrUpdate.
        if (listHighlightDataList != null && listHighlightDataList.size() == listHighlightDataOsList.W()) {
            int objectCount = listHighlightDataList.size();
            for (int i = 0; i < objectCount; ++i) {
                ListHighlightData listListHighlightDataItem = listHighlightDataList.get(i);
                Long cacheItemIndexListHighlightData = cache.get(listListHighlightDataItem);
                if (cacheItemIndexListHighlightData == null) {
                    cacheItemIndexListHighlightData = ListHighlightDataProxy.insertOrUpdate(realm, listListHighlightDataItem, cache);
                }
                listHighlightDataOsList.T(i, cacheItemIndexListHighlightData);
            }
        } else {
            listHighlightDataOsList.I();
            if (listHighlightDataList != null) {
                for (ListHighlightData listListHighlightDataItem : listHighlightDataList) {
                    Long cacheItemIndexListHighlightData = cache.get(listListHighlightDataItem);
                    if (cacheItemIndexListHighlightData == null) {
                        cacheItemIndexListHighlightData = ListHighlightDataProxy.insertOrUpdate(realm, listListHighlightDataItem, cache);
                    }
                    listHighlightDataOsList.k(cacheItemIndexListHighlightData);
                }
            }
        }
        OsList codePartsOsList = new OsList(table.u(rowIndex), columnInfo.codePartsIndex);
        codePartsOsList.I();
        RealmList<String> codePartsList = object.realmGet$codeParts();
        if (codePartsList != null) {
            for (String codePartsItem : codePartsList) {
                if (codePartsItem == null) {
                    codePartsOsList.h();
                    continue;
                }
                codePartsOsList.l(codePartsItem);
            }
        }
        String realmGet$output = object.realmGet$output();
        if (realmGet$output != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outputIndex, rowIndex, realmGet$output, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outputIndex, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$audio = object.realmGet$audio();
        if (realmGet$audio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioIndex, rowIndex, false);
        }
        String realmGet$filePath = object.realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, rowIndex, false);
        }
        String realmGet$thumbnailPng = object.realmGet$thumbnailPng();
        if (realmGet$thumbnailPng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPngIndex, rowIndex, realmGet$thumbnailPng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailPngIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-path handling as insertList,
     * but with explicit nulls and list resets for each new row.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InfoContentData.class);
        long tableNativePtr = table.t;
        InfoContentDataColumnInfo columnInfo = (InfoContentDataColumnInfo)realm.getSchema().getColumnInfo(InfoContentData.class);
        while (objects.hasNext()) {
            InfoContentData object = (InfoContentData)objects.next();
            // A cached object is skipped without writing, so the first occurrence in the batch
            // decides that object's row.
            if (cache.containsKey(object)) continue;
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            Number realmGet$displayOrder = object.realmGet$displayOrder();
            if (realmGet$displayOrder != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, realmGet$displayOrder.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, false);
            }
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
            }
            String realmGet$data = object.realmGet$data();
            if (realmGet$data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
            }
            // Link lists follow the same positional-or-rebuild rule as insertOrUpdate, sharing the
            // batch cache.
            OsList highlightDataOsList = new OsList(table.u(rowIndex), columnInfo.highlightDataIndex);
            RealmList<HighlightData> highlightDataList = object.realmGet$highlightData();
            if (highlightDataList != null && highlightDataList.size() == highlightDataOsList.W()) {
                int objectCount = highlightDataList.size();
                for (int i = 0; i < objectCount; ++i) {
                    HighlightData highlightDataItem = highlightDataList.get(i);
                    Long cacheItemIndexHighlightData = cache.get(highlightDataItem);
                    if (cacheItemIndexHighlightData == null) {
                        cacheItemIndexHighlightData = HighlightDataProxy.insertOrUpdate(realm, highlightDataItem, cache);
                    }
                    highlightDataOsList.T(i, cacheItemIndexHighlightData);
                }
            } else {
                highlightDataOsList.I();
                if (highlightDataList != null) {
                    for (HighlightData highlightDataItem : highlightDataList) {
                        Long cacheItemIndexHighlightData = cache.get(highlightDataItem);
                        if (cacheItemIndexHighlightData == null) {
                            cacheItemIndexHighlightData = HighlightDataProxy.insertOrUpdate(realm, highlightDataItem, cache);
                        }
                        highlightDataOsList.k(cacheItemIndexHighlightData);
                    }
                }
            }
            OsList listHighlightDataOsList = new OsList(table.u(rowIndex), columnInfo.listHighlightDataIndex);
            RealmList<ListHighlightData> listHighlightDataList = object.realmGet$listHighlightData();
            if (listHighlightDataList != null && listHighlightDataList.size() == listHighlightDataOsList.W()) {
                int objectCount = listHighlightDataList.size();
                for (int i = 0; i < objectCount; ++i) {
                    ListHighlightData listListHighlightDataItem = listHighlightDataList.get(i);
                    Long cacheItemIndexListHighlightData = cache.get(listListHighlightDataItem);
                    if (cacheItemIndexListHighlightData == null) {
                        cacheItemIndexListHighlightData = ListHighlightDataProxy.insertOrUpdate(realm, listListHighlightDataItem, cache);
                    }
                    listHighlightDataOsList.T(i, cacheItemIndexListHighlightData);
                }
            } else {
                listHighlightDataOsList.I();
                if (listHighlightDataList != null) {
                    for (ListHighlightData listListHighlightDataItem : listHighlightDataList) {
                        Long cacheItemIndexListHighlightData = cache.get(listListHighlightDataItem);
                        if (cacheItemIndexListHighlightData == null) {
                            cacheItemIndexListHighlightData = ListHighlightDataProxy.insertOrUpdate(realm, listListHighlightDataItem, cache);
                        }
                        listHighlightDataOsList.k(cacheItemIndexListHighlightData);
                    }
                }
            }
            OsList codePartsOsList = new OsList(table.u(rowIndex), columnInfo.codePartsIndex);
            // The string list is reset for every new row before its elements are appended.
            codePartsOsList.I();
            RealmList<String> codePartsList = object.realmGet$codeParts();
            if (codePartsList != null) {
                for (String codePartsItem : codePartsList) {
                    if (codePartsItem == null) {
                        codePartsOsList.h();
                        continue;
                    }
                    codePartsOsList.l(codePartsItem);
                }
            }
            String realmGet$output = object.realmGet$output();
            if (realmGet$output != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outputIndex, rowIndex, realmGet$output, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outputIndex, rowIndex, false);
            }
            String realmGet$content = object.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }
            String realmGet$audio = object.realmGet$audio();
            if (realmGet$audio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audioIndex, rowIndex, false);
            }
            String realmGet$filePath = object.realmGet$filePath();
            if (realmGet$filePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, rowIndex, false);
            }
            String realmGet$thumbnailPng = object.realmGet$thumbnailPng();
            if (realmGet$thumbnailPng != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailPngIndex, rowIndex, realmGet$thumbnailPng, false);
                // continue skips the nativeSetNull below, which is the last statement of the loop
                // body and runs only for a null thumbnailPng.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailPngIndex, rowIndex, false);
        }
    }

    /**
     * Builds an unmanaged InfoContentData from a managed one, copying links recursively at
     * currentDepth + 1. The cache maps each managed object to its copy and the smallest depth it
     * was reached at; a null input returns null.
     */
    public static InfoContentData createDetachedCopy(InfoContentData realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InfoContentData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InfoContentData();
            // The entry is cached before any field is copied, so a link cycle back to realmObject
            // returns this partly filled copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as it is. One
            // reached before only at a deeper depth is refilled here and its minDepth lowered.
            // Example: first reached at depth 3, then at depth 1, it is refilled with minDepth 1;
            // reached again at depth 2, it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoContentData)cachedObject.object;
            }
            unmanagedObject = (InfoContentData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        InfoContentData unmanagedCopy = unmanagedObject;
        InfoContentData realmSource = realmObject;
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$displayOrder(realmSource.realmGet$displayOrder());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$data(realmSource.realmGet$data());
        // Only at depth Integer.MAX_VALUE are the links cut to null; at any smaller depth the
        // whole list is copied, and nextDepth cannot overflow because this branch is not taken
        // there.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.realmSet$highlightData(null);
        } else {
            RealmList<HighlightData> managedhighlightDataList = realmSource.realmGet$highlightData();
            // A fresh unmanaged list is set on the copy and then filled, so it does not share the
            // managed list.
            RealmList<HighlightData> unmanagedhighlightDataList = new RealmList<HighlightData>();
            unmanagedCopy.realmSet$highlightData(unmanagedhighlightDataList);
            int nextDepth = currentDepth + 1;
            int size = managedhighlightDataList.size();
            int i = 0;
            while (i < size) {
                HighlightData item = managedhighlightDataList.get(i);
                // Each item goes through HighlightDataProxy.createDetachedCopy with the same
                // cache, so an item reached twice yields one shared unmanaged copy.
                HighlightData unmanagedItem = HighlightDataProxy.createDetachedCopy(item, nextDepth, cache);
                unmanagedhighlightDataList.add(unmanagedItem);
                ++i;
            }
        }
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.realmSet$listHighlightData(null);
        } else {
            RealmList<ListHighlightData> managedlistHighlightDataList = realmSource.realmGet$listHighlightData();
            RealmList<ListHighlightData> unmanagedlistHighlightDataList = new RealmList<ListHighlightData>();
            unmanagedCopy.realmSet$listHighlightData(unmanagedlistHighlightDataList);
            int nextDepth = currentDepth + 1;
            int size = managedlistHighlightDataList.size();
            int i = 0;
            while (i < size) {
                ListHighlightData item = managedlistHighlightDataList.get(i);
                // Same recursive copy for ListHighlightData items, with the shared cache and the
                // deeper depth.
                ListHighlightData unmanagedItem = ListHighlightDataProxy.createDetachedCopy(item, nextDepth, cache);
                unmanagedlistHighlightDataList.add(unmanagedItem);
                ++i;
            }
        }
        // codeParts holds strings rather than links, so it is copied at every depth by addAll into
        // a new unmanaged list rather than being passed through the depth check.
        unmanagedCopy.realmSet$codeParts(new RealmList<String>());
        unmanagedCopy.realmGet$codeParts().addAll(realmSource.realmGet$codeParts());
        unmanagedCopy.realmSet$output(realmSource.realmGet$output());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$audio(realmSource.realmGet$audio());
        unmanagedCopy.realmSet$filePath(realmSource.realmGet$filePath());
        unmanagedCopy.realmSet$thumbnailPng(realmSource.realmGet$thumbnailPng());
        return unmanagedObject;
    }

    /**
     * An object that fails RealmObject.isValid prints as "Invalid object" without reading any
     * column. Lists are shown only by size, for example
     * {highlightData:RealmList<HighlightData>[2]}; a non-null scalar getter is called twice, once
     * to test and once to append.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InfoContentData = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(this.realmGet$type() != null ? this.realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayOrder:");
        // The cast to Object lets the conditional mix an Integer and the string "null" in one
        // expression.
        stringBuilder.append(this.realmGet$displayOrder() != null ? (Object)this.realmGet$displayOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(this.realmGet$url() != null ? this.realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(this.realmGet$code() != null ? this.realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(this.realmGet$data() != null ? this.realmGet$data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highlightData:");
        stringBuilder.append("RealmList<HighlightData>[").append(this.realmGet$highlightData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listHighlightData:");
        stringBuilder.append("RealmList<ListHighlightData>[").append(this.realmGet$listHighlightData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeParts:");
        stringBuilder.append("RealmList<String>[").append(this.realmGet$codeParts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{output:");
        stringBuilder.append(this.realmGet$output() != null ? this.realmGet$output() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(this.realmGet$content() != null ? this.realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio:");
        stringBuilder.append(this.realmGet$audio() != null ? this.realmGet$audio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        stringBuilder.append(this.realmGet$filePath() != null ? this.realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailPng:");
        stringBuilder.append(this.realmGet$thumbnailPng() != null ? this.realmGet$thumbnailPng() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only if both are exactly InfoContentDataProxy and share realm path,
     * frozen state, version ID, the value s() returns for the row's table, and object key. The
     * same row seen at two different versions is therefore not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && InfoContentDataProxy.class == o.getClass()) {
            InfoContentDataProxy aInfoContentData = (InfoContentDataProxy)o;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = aInfoContentData.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // A null path on one side equals only a null path on the other.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.getRow$realm().getTable().s();
            String otherTableName = aInfoContentData.proxyState.getRow$realm().getTable().s();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return this.proxyState.getRow$realm().getObjectKey() == aInfoContentData.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    /**
     * Combines path, the table's s() value and object key with the usual 17 and 31 multipliers.
     * The key is folded by XOR of its halves: key 5 adds 5, key 4294967296 (2^32) adds 1. Frozen
     * state and version are left out, so any two proxies that equals accepts still hash alike.
     */
    @Override
    public final int hashCode() {
        int result = 17;
        String realmName = this.proxyState.getRealm$realm().getPath();
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        String tableName = this.proxyState.getRow$realm().getTable().s();
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        long objIndex = this.proxyState.getRow$realm().getObjectKey();
        return 31 * result + (int)(objIndex ^ objIndex >>> 32);
    }
}
