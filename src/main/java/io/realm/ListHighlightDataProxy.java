/*
 * Bridges the ListHighlightData model to a Realm table with three string columns and one list of
 * links to HighlightData. The static block declares that schema, ListHighlightDataColumnInfo
 * resolves the four column keys from it, and b() binds a proxy to the row and column info held by
 * the current BaseRealm.C context, after which the realmGet$/realmSet$ accessors read and write
 * that row. The static copy, createDetachedCopy, insert and insertOrUpdate methods move whole
 * object graphs between unmanaged objects and the table. Each of them threads a cache keyed by the
 * source object, so shared or cyclic references are reused rather than redone, and each hands list
 * items to the matching HighlightDataProxy method.
 */
package io.realm;

import com.torlania.java.models.course.HighlightData;
import com.torlania.java.models.course.ListHighlightData;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import qd.c_2;
import qd.j_2;
import qd.l_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class is an interface between the Realm Database and the model class ListHighlightData.
 */
public  final class ListHighlightDataProxy extends ListHighlightData implements j_2 {

  /**
   * Holds the column keys of the four ListHighlightData properties, looked up by name once so that
   * every accessor can address its column by key.
   */
  public static final class ListHighlightDataColumnInfo extends c_2 {
    public long dataIndex;
    public long highlightDataIndex;
    public long audioIndex;
    public long filePathIndex;

    public ListHighlightDataColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 matches the number of columns resolved below and must be kept in step when a
      // property is added.
      super(4, true);
      // Every key below comes from the "ListHighlightData" entry of the supplied schema, so that
      // entry must exist and carry all four property names.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ListHighlightData");
      this.dataIndex = a("data", "data", objectSchemaInfo);
      this.highlightDataIndex = a("highlightData", "highlightData", objectSchemaInfo);
      this.audioIndex = a("audio", "audio", objectSchemaInfo);
      this.filePathIndex = a("filePath", "filePath", objectSchemaInfo);
    }

    @Override
    public final void b(c_2 rawSrc, c_2 rawDst) {
      final ListHighlightDataColumnInfo src = (ListHighlightDataColumnInfo) rawSrc;
      final ListHighlightDataColumnInfo dst = (ListHighlightDataColumnInfo) rawDst;
      dst.dataIndex = src.dataIndex;
      dst.highlightDataIndex = src.highlightDataIndex;
      dst.audioIndex = src.audioIndex;
      dst.filePathIndex = src.filePathIndex;
    }
  }

  /**
   * Built once by the static block below and describes the same four properties that
   * ListHighlightDataColumnInfo resolves by name, so the names in both places must match.
   */
  public static final OsObjectSchemaInfo proxySchemaInfo;

  static {
    // The 4 is the property count again, and the list property names the HighlightData class as
    // its target, so that class must be in the schema too.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ListHighlightData", 4);
    RealmFieldType stringType = RealmFieldType.STRING;
    builder.b("data", stringType, false, false);
    builder.a("highlightData", RealmFieldType.LIST, "HighlightData");
    builder.b("audio", stringType, false, false);
    builder.b("filePath", stringType, false, false);
    proxySchemaInfo = builder.d();
  }

  /**
   * Null until b() runs; every accessor dereferences columnInfo and proxyState, so calling one
   * before b() throws NullPointerException.
   */
  public ListHighlightDataColumnInfo columnInfo;
  public ProxyState<ListHighlightData> proxyState;
  /**
   * Filled lazily by realmGet$highlightData and then returned on every later call.
   */
  public RealmList<HighlightData> highlightDataList;

  public ListHighlightDataProxy() {
    proxyState.c();
  }

  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext threadState =
        (BaseRealm.RealmObjectContext) BaseRealm.C.get();
    this.columnInfo = (ListHighlightDataColumnInfo) threadState.c;
    proxyState = new ProxyState<>(this);
    proxyState.e = threadState.a;
    proxyState.c = threadState.b;
    proxyState.f = threadState.d;
    proxyState.g = threadState.e;
  }

  @Override
  public String realmGet$data() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.E(columnInfo.dataIndex);
  }

  @Override
  public void realmSet$data(String value) {
    if (proxyState.b) {
      // While under construction, values are only written when default values are accepted
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.g().F(columnInfo.dataIndex, row.K());
      } else {
        row.g().G(columnInfo.dataIndex, row.K(), value);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.dataIndex);
      return;
    }
    proxyState.c.f(columnInfo.dataIndex, value);
  }

  @Override
  public RealmList<HighlightData> realmGet$highlightData() {
    proxyState.e.c();
    if (highlightDataList != null) {
      return highlightDataList;
    } else {
      OsList osList = proxyState.c.o(columnInfo.highlightDataIndex);
      highlightDataList = new RealmList<HighlightData>(HighlightData.class, osList, proxyState.e);
      return highlightDataList;
    }
  }

  @Override
  public void realmSet$highlightData(RealmList<HighlightData> value) {
    if (proxyState.b) {
      // While under construction, values are only written when default values are accepted
      if (!proxyState.f) {
        return;
      }
      // Skip fields excluded from this write
      if (proxyState.g.contains("highlightData")) {
        return;
      }
      // Builds a new list instead of changing the caller's: null and managed items are kept as
      // they are, and unmanaged ones are first passed through realm.D(item). When value.m() is
      // true the list is used unchanged.
      if (value != null && !value.m()) {
        Realm realm = (Realm) proxyState.e;
        RealmList<HighlightData> original = value;
        value = new RealmList<HighlightData>();
        for (HighlightData item: original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.D(item));
          }
        }
      }
    }

    proxyState.e.c();
    OsList links = proxyState.c.o(columnInfo.highlightDataIndex);
    if (value != null && value.size() == links.W()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        HighlightData linkedObject = value.get(i);
        // The cast on the next line requires each item to implement j_2, otherwise
        // ClassCastException is thrown partway through the loop.
        proxyState.a(linkedObject);
        links.T(i, ((j_2) linkedObject).c().c.K());
      }
    } else {
      links.I();
      if (value == null) {
        return;
      }
      // Otherwise clear the list and add each element
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        HighlightData linkedObject = value.get(i);
        proxyState.a(linkedObject);
        links.k(((j_2) linkedObject).c().c.K());
      }
    }
  }

  @Override
  public String realmGet$audio() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.E(columnInfo.audioIndex);
  }

  @Override
  public void realmSet$audio(String value) {
    if (proxyState.b) {
      // While under construction, values are only written when default values are accepted
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.g().F(columnInfo.audioIndex, row.K());
      } else {
        row.g().G(columnInfo.audioIndex, row.K(), value);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.audioIndex);
      return;
    }
    proxyState.c.f(columnInfo.audioIndex, value);
  }

  @Override
  public String realmGet$filePath() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.E(columnInfo.filePathIndex);
  }

  @Override
  public void realmSet$filePath(String value) {
    if (proxyState.b) {
      // While under construction, values are only written when default values are accepted
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.g().F(columnInfo.filePathIndex, row.K());
      } else {
        row.g().G(columnInfo.filePathIndex, row.K(), value);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.filePathIndex);
      return;
    }
    proxyState.c.f(columnInfo.filePathIndex, value);
  }

  /**
   * Turns newObject into a managed ListHighlightData in realm, returning an existing proxy or a
   * cached copy when one applies, and otherwise creating a row and recursively copying its
   * HighlightData list.
   */
  public static ListHighlightData copy(Realm realm, ListHighlightDataColumnInfo columnInfo, ListHighlightData newObject, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
    if (newObject instanceof j_2 && !RealmObject.isFrozen(newObject)) {
      j_2 proxy = (j_2) newObject;
      if (proxy.c().e != null) {
        BaseRealm otherRealm = proxy.c().e;
        // Objects whose realm has a different u value than the target are rejected with
        // IllegalArgumentException rather than copied.
        if (otherRealm.u != realm.u) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already in a realm with the same path is returned as it is and nothing is
        // written.
        if (otherRealm.v.c.equals(realm.v.c)) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
    j_2 cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ListHighlightData) cachedRealmObject;
    }
    j_2 cachedCopy = cache.get(newObject);
    if (cachedCopy != null) {
      return (ListHighlightData) cachedCopy;
    }

    Table table = realm.R(ListHighlightData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The scalar columns go into the builder first; the list can only be filled after the row
    // exists, through managedCopy.
    builder.r(columnInfo.dataIndex, newObject.realmGet$data());
    builder.r(columnInfo.audioIndex, newObject.realmGet$audio());
    builder.r(columnInfo.filePathIndex, newObject.realmGet$filePath());
    UncheckedRow row = builder.t();
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.C.get();
    // The proxy is constructed between context.b(...) and context.a(), the window in which the
    // context holds this realm, row and column info.
    context.b(realm, row, realm.D.c(ListHighlightData.class), false, Collections.emptyList());
    ListHighlightDataProxy managedCopy = new ListHighlightDataProxy();
    context.a();
    // Cached before the list is walked, so a nested copy that reaches newObject again gets
    // managedCopy instead of making a second row.
    cache.put(newObject, managedCopy);

    RealmList<HighlightData> highlightDataUnmanagedList = newObject.realmGet$highlightData();
    if (highlightDataUnmanagedList != null) {
      RealmList<HighlightData> highlightDataManagedList = managedCopy.realmGet$highlightData();
      // Clearing first makes the managed list hold exactly the source items, in the source order.
      highlightDataManagedList.clear();
      for (int i = 0; i < highlightDataUnmanagedList.size(); i++) {
        HighlightData highlightDataUnmanagedItem = highlightDataUnmanagedList.get(i);
        // Items already copied during this call reuse the cached managed object, so an item listed
        // twice appears twice but is copied once.
        HighlightData cacheHighlightData = (HighlightData) cache.get(highlightDataUnmanagedItem);
        if (cacheHighlightData != null) {
          highlightDataManagedList.add(cacheHighlightData);
        } else {
          highlightDataManagedList.add(HighlightDataProxy.copy(realm, (HighlightDataProxy.HighlightDataColumnInfo) realm.D.c(HighlightData.class), highlightDataUnmanagedItem, cache, flags));
        }
      }
    }
    return managedCopy;
  }

  /**
   * Builds an unmanaged copy of a managed object, copying its HighlightData list to one level
   * deeper per step, with the cache mapping each source object to its copy and the shallowest
   * depth at which it was reached.
   */
  public static ListHighlightData createDetachedCopy(ListHighlightData realmObject, int currentDepth, Map cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    HashMap detachedCache = (HashMap) cache;
    // The cache is cast to HashMap, so callers must pass a HashMap whose entries are j_2.a_2
    // holders.
    j_2.a_2 cachedObject = (j_2.a_2) detachedCache.get(realmObject);
    ListHighlightData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ListHighlightData();
      detachedCache.put(realmObject, new j_2.a_2<>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless this one is reached at a lower depth
      if (currentDepth >= cachedObject.a) {
        return (ListHighlightData) cachedObject.b;
      }
      unmanagedObject = (ListHighlightData) cachedObject.b;
      // Example: an object first reached at depth 3 and later at depth 1 gets its entry lowered to
      // 1 and the same unmanaged object refilled below, so its children are copied at depth 2
      // instead of 4.
      cachedObject.a = currentDepth;
    }
    Realm objectRealm = (Realm) ((j_2) realmObject).c().e;
    unmanagedObject.realmSet$data(realmObject.realmGet$data());

    // At Integer.MAX_VALUE the list is set to null, so nextDepth, which would wrap to
    // Integer.MIN_VALUE, is never computed.
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$highlightData(null);
    } else {
      RealmList<HighlightData> managedHighlightDataList = realmObject.realmGet$highlightData();
      RealmList<HighlightData> unmanagedHighlightDataList = new RealmList<HighlightData>();
      // The empty list is attached before it is filled, and each child is produced by
      // HighlightDataProxy.createDetachedCopy with the same shared cache.
      unmanagedObject.realmSet$highlightData(unmanagedHighlightDataList);
      int nextDepth = currentDepth + 1;
      int size = managedHighlightDataList.size();
      for (int i = 0; i < size; i++) {
        unmanagedHighlightDataList.add(HighlightDataProxy.createDetachedCopy(managedHighlightDataList.get(i), nextDepth, cache));
      }
    }
    unmanagedObject.realmSet$audio(realmObject.realmGet$audio());
    unmanagedObject.realmSet$filePath(realmObject.realmGet$filePath());
    return unmanagedObject;
  }

  /**
   * Writes one object into a new row and returns its row key; a proxy already in a realm with the
   * same path just returns its current row key without writing.
   */
  public static long insert(Realm realm, ListHighlightData object, Map<RealmModel, Long> cache) {
    if (object instanceof j_2
            && !RealmObject.isFrozen(object)
            && ((j_2) object).c().e != null
            && ((j_2) object).c().e.v.c.equals(realm.v.c)) {
      return ((j_2) object).c().c.K();
    }
    Table table = realm.R(ListHighlightData.class);
    long tableNativePtr = table.t;
    ListHighlightDataColumnInfo columnInfo = (ListHighlightDataColumnInfo) realm.D.c(ListHighlightData.class);
    long rowIndex = OsObject.createRow(table);
    // Cached before the list is written, so nested inserts that lead back to this object reuse
    // rowIndex instead of creating another row.
    cache.put(object, rowIndex);
    String realmGet$data = object.realmGet$data();
    // Only non-null strings are written here; a null leaves the new row's column untouched.
    if (realmGet$data != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
    }

    RealmList<HighlightData> realmGet$highlightData = object.realmGet$highlightData();
    if (realmGet$highlightData != null) {
      OsList highlightDataOsList = new OsList(table.u(rowIndex), columnInfo.highlightDataIndex);
      for (HighlightData highlightDataItem : realmGet$highlightData) {
        // A HighlightData inserted earlier in this call reuses its row key, so a shared item
        // yields one row and several links to it.
        Long cacheItemIndexhighlightData = cache.get(highlightDataItem);
        if (cacheItemIndexhighlightData == null) {
          cacheItemIndexhighlightData = HighlightDataProxy.insert(realm, highlightDataItem, cache);
        }
        highlightDataOsList.k(cacheItemIndexhighlightData);
      }
    }

    String realmGet$audio = object.realmGet$audio();
    if (realmGet$audio != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
    }

    String realmGet$filePath = object.realmGet$filePath();
    if (realmGet$filePath != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: the table and column info are fetched once for all objects, and nothing
   * is returned, with each object's row key left in the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.R(ListHighlightData.class);
    long tableNativePtr = table.t;
    ListHighlightDataColumnInfo columnInfo = (ListHighlightDataColumnInfo) realm.D.c(ListHighlightData.class);
    ListHighlightData object = null;
    while (objects.hasNext()) {
      object = (ListHighlightData) objects.next();
      // Objects already handled earlier in the batch or by a nested insert are skipped, so a
      // duplicate in the iterator yields a single row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof j_2
              && !RealmObject.isFrozen(object)
              && ((j_2) object).c().e != null
              && ((j_2) object).c().e.v.c.equals(realm.v.c)) {
        // A proxy of this realm is recorded under its existing row key and not written again.
        cache.put(object, ((j_2) object).c().c.K());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$data = object.realmGet$data();
      if (realmGet$data != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
      }

      RealmList<HighlightData> realmGet$highlightData = object.realmGet$highlightData();
      if (realmGet$highlightData != null) {
        OsList highlightDataOsList = new OsList(table.u(rowIndex), columnInfo.highlightDataIndex);
        for (HighlightData highlightDataItem : realmGet$highlightData) {
          Long cacheItemIndexhighlightData = cache.get(highlightDataItem);
          if (cacheItemIndexhighlightData == null) {
            cacheItemIndexhighlightData = HighlightDataProxy.insert(realm, highlightDataItem, cache);
          }
          highlightDataOsList.k(cacheItemIndexhighlightData);
        }
      }

      String realmGet$audio = object.realmGet$audio();
      if (realmGet$audio != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
      }

      String realmGet$filePath = object.realmGet$filePath();
      if (realmGet$filePath != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
      }
    }
  }

  /**
   * Same flow as the single insert, but null strings are written explicitly with nativeSetNull,
   * list items go through HighlightDataProxy.insertOrUpdate, and the list uses the same two
   * branches as realmSet$highlightData.
   */
  public static long insertOrUpdate(Realm realm, ListHighlightData object, Map<RealmModel, Long> cache) {
    if (object instanceof j_2
            && !RealmObject.isFrozen(object)
            && ((j_2) object).c().e != null
            && ((j_2) object).c().e.v.c.equals(realm.v.c)) {
      return ((j_2) object).c().c.K();
    }
    Table table = realm.R(ListHighlightData.class);
    long tableNativePtr = table.t;
    ListHighlightDataColumnInfo columnInfo = (ListHighlightDataColumnInfo) realm.D.c(ListHighlightData.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$data = object.realmGet$data();
    if (realmGet$data != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
    } else {
      // Unlike insert, a null is stored explicitly instead of leaving the column untouched.
      Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
    }

    OsList highlightDataOsList = new OsList(table.u(rowIndex), columnInfo.highlightDataIndex);
    RealmList<HighlightData> realmGet$highlightData = object.realmGet$highlightData();
    // When sizes match, each item is written at its index i; otherwise the list is cleared and the
    // items appended, and a null list is left cleared.
    if (realmGet$highlightData != null && realmGet$highlightData.size() == highlightDataOsList.W()) {
      int objectsCount = realmGet$highlightData.size();
      for (int i = 0; i < objectsCount; i++) {
        HighlightData highlightDataItem = realmGet$highlightData.get(i);
        Long cacheItemIndexhighlightData = cache.get(highlightDataItem);
        if (cacheItemIndexhighlightData == null) {
          cacheItemIndexhighlightData = HighlightDataProxy.insertOrUpdate(realm, highlightDataItem, cache);
        }
        highlightDataOsList.T(i, cacheItemIndexhighlightData);
      }
    } else {
      highlightDataOsList.I();
      if (realmGet$highlightData != null) {
        for (HighlightData highlightDataItem : realmGet$highlightData) {
          Long cacheItemIndexhighlightData = cache.get(highlightDataItem);
          if (cacheItemIndexhighlightData == null) {
            cacheItemIndexhighlightData = HighlightDataProxy.insertOrUpdate(realm, highlightDataItem, cache);
          }
          highlightDataOsList.k(cacheItemIndexhighlightData);
        }
      }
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
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same skipping of cached objects and of proxies of this
   * realm as the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.R(ListHighlightData.class);
    long tableNativePtr = table.t;
    ListHighlightDataColumnInfo columnInfo = (ListHighlightDataColumnInfo) realm.D.c(ListHighlightData.class);
    ListHighlightData object = null;
    while (objects.hasNext()) {
      object = (ListHighlightData) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof j_2
              && !RealmObject.isFrozen(object)
              && ((j_2) object).c().e != null
              && ((j_2) object).c().e.v.c.equals(realm.v.c)) {
        cache.put(object, ((j_2) object).c().c.K());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$data = object.realmGet$data();
      if (realmGet$data != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
      }

      // Each object gets its own OsList on its own new row; only the table pointer and column info
      // are shared across the loop.
      OsList highlightDataOsList = new OsList(table.u(rowIndex), columnInfo.highlightDataIndex);
      RealmList<HighlightData> realmGet$highlightData = object.realmGet$highlightData();
      if (realmGet$highlightData != null && realmGet$highlightData.size() == highlightDataOsList.W()) {
        int objectsCount = realmGet$highlightData.size();
        for (int i = 0; i < objectsCount; i++) {
          HighlightData highlightDataItem = realmGet$highlightData.get(i);
          Long cacheItemIndexhighlightData = cache.get(highlightDataItem);
          if (cacheItemIndexhighlightData == null) {
            cacheItemIndexhighlightData = HighlightDataProxy.insertOrUpdate(realm, highlightDataItem, cache);
          }
          highlightDataOsList.T(i, cacheItemIndexhighlightData);
        }
      } else {
        highlightDataOsList.I();
        if (realmGet$highlightData != null) {
          for (HighlightData highlightDataItem : realmGet$highlightData) {
            Long cacheItemIndexhighlightData = cache.get(highlightDataItem);
            if (cacheItemIndexhighlightData == null) {
              cacheItemIndexhighlightData = HighlightDataProxy.insertOrUpdate(realm, highlightDataItem, cache);
            }
            highlightDataOsList.k(cacheItemIndexhighlightData);
          }
        }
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
    }
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ListHighlightData = proxy[");
    stringBuilder.append("{data:");
    stringBuilder.append(realmGet$data() != null ? realmGet$data() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{highlightData:");
    // The list is shown only by its size, never by its items.
    stringBuilder.append("RealmList<HighlightData>[").append(realmGet$highlightData().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{audio:");
    stringBuilder.append(realmGet$audio() != null ? realmGet$audio() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filePath:");
    stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> c() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.v.c;
    String tableName = proxyState.c.g().s();
    long rowIndex = proxyState.c.K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the upper 32 bits of the key into the lower ones; for rowIndex 5 this adds 5, and for
    // 2^32 it adds 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ListHighlightDataProxy aListHighlightData = (ListHighlightDataProxy)o;

    String path = proxyState.e.v.c;
    String otherPath = aListHighlightData.proxyState.e.v.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.e.r() != aListHighlightData.proxyState.e.r()) return false;
    // Proxies of the same row read at different versions are not equal.
    if (!proxyState.e.x.getVersionID().equals(aListHighlightData.proxyState.e.x.getVersionID())) return false;

    String tableName = proxyState.c.g().s();
    String otherTableName = aListHighlightData.proxyState.c.g().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.K() != aListHighlightData.proxyState.c.K()) return false;

    return true;
  }
}
