/*
 * Backs a ModelScreensContent object with one row of a Realm table that has a string primary key
 * uriKey, a nullable string type, a nullable integer sequence, a link to one
 * InteractionContentData and a list of InfoContentData. The overridden realmGet$/realmSet$
 * accessors read and write the row held in u, using the column keys held in t, and b() fills both
 * from a shared context object. The static methods e, g and h write a plain object into a Realm,
 * and f copies a managed object back into a new unmanaged one. All of them recurse into the linked
 * types with a caller-supplied cache map, so an object reached twice in one graph is handled once
 * and cycles stop.
 */
package io.realm;

import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ModelScreensContent;

import io.realm.exceptions.RealmException;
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
import java.util.Map;
import java.util.Set;

import qd.c_2;
import qd.j_2;
import qd.l_2;

public final class y1_2 extends ModelScreensContent
    implements j_2 {

  /**
   * Column keys for the five properties, taken from the context in b() and used by every accessor
   * to address the row.
   */
  public y1_2.a_2 t;
  /**
   * Holds the proxy's row state: u.e is the Realm instance (cast to l0_2 and compared by path in
   * equals), u.c is the row, and u.f and u.g come from the same context in b().
   */
  public j0_2<ModelScreensContent> u;
  /**
   * Lazily built wrapper for the infoContentData list, kept so that repeated getter calls return
   * the same object.
   */
  public v0_2<InfoContentData> v;

  static {
    // Declares the five properties in the same order and with the same names that a_2 looks up. A
    // property added here needs a matching lookup and field there, and the count 5 must change in
    // both places.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ModelScreensContent",
        5);
    builder.b("uriKey", RealmFieldType.STRING, true, false);
    builder.b("type", RealmFieldType.STRING, false, false);
    builder.b("sequence", RealmFieldType.INTEGER, false, false);
    builder.a("interactionContentData", RealmFieldType.OBJECT, "InteractionContentData");
    builder.a("infoContentData", RealmFieldType.LIST, "InfoContentData");
    w = builder.d();
  }

  /**
   * Schema description of ModelScreensContent, assigned once by the static block above.
   */
  public static final OsObjectSchemaInfo w;

  public y1_2() {
    u.c();
  }

  @Override
  public final void b() {
    if (u != null) {
      return;
    }
    final io.realm.a_2.b realmObjectContext = (io.realm.a_2.b) io.realm.a_2.C.get();
    this.t = (y1_2.a_2) realmObjectContext.c;
    this.u = new j0_2<>(this);
    u.e = realmObjectContext.a;
    u.c = realmObjectContext.b;
    u.f = realmObjectContext.d;
    u.g = realmObjectContext.e;
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$uriKey() {
    u.e.c();
    return u.c.E(t.e);
  }

  @Override
  @SuppressWarnings("cast")
  public final void realmSet$uriKey(String value) {
    // When u.b is set the call is ignored; otherwise it always throws, so uriKey can never be
    // changed through this setter on a proxy.
    if (u.b) {
      // Primary Key.
      return;
    }
    u.e.c();
    throw new RealmException("Primary key field 'uriKey' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$type() {
    u.e.c();
    return u.c.E(t.f);
  }

  @Override
  @SuppressWarnings("cast")
  public final void realmSet$type(String value) {
    // With u.b set, the write only happens when u.f is also set, and it goes through the row's
    // table and row key instead of the row object. A null value takes the separate F call.
    if (u.b) {
      if (!u.f) {
        return;
      }
      l_2 row = u.c;
      if (value == null) {
        row.g().F(t.f, row.K());
      } else {
        row.g().G(t.f, row.K(), value);
      }
      return;
    }
    u.e.c();
    // Null and non-null values go to different row calls: z clears the column, and f stores the
    // string.
    if (value == null) {
      this.u.c.z(t.f);
      return;
    }
    this.u.c.f(t.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final Integer realmGet$sequence() {
    u.e.c();
    // The column is checked for null first, so an empty column returns null instead of a boxed
    // number. The stored long is narrowed with a cast, so 4294967297 (2^32 + 1) would come back as
    // 1.
    if (u.c.r(t.g)) {
      return null;
    }
    return (int) u.c.m(t.g);
  }

  @Override
  @SuppressWarnings("cast")
  public final void realmSet$sequence(Integer value) {
    if (u.b) {
      if (!u.f) {
        return;
      }
      l_2 row = u.c;
      if (value == null) {
        row.g().F(t.g, row.K());
      } else {
        row.g().E(t.g, row.K(), value);
      }
      return;
    }
    u.e.c();
    if (value == null) {
      this.u.c.z(t.g);
      return;
    }
    this.u.c.p(t.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final InteractionContentData realmGet$interactionContentData() {
    u.e.c();
    // A missing link yields null; otherwise the linked row key is resolved into an
    // InteractionContentData object through u.e.
    if (u.c.y(t.h)) {
      return null;
    }
    return (InteractionContentData) u.e.j(InteractionContentData.class, u.c.C(t.h), Collections.<String>emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public final void realmSet$interactionContentData(InteractionContentData value) {
    l0_2 realm = (l0_2) u.e;
    if (u.b) {
      if (!u.f) {
        return;
      }
      // A field named in u.g is left untouched in this branch.
      if (u.g.contains("interactionContentData")) {
        return;
      }
      // An unmanaged value is first passed through realm.D, so that the link below always points
      // at a row owned by this Realm.
      if (value != null && !a1_2.isManaged(value)) {
        value = realm.D(value);
      }
      l_2 row = u.c;
      if (value == null) {
        row.s(t.h);
        return;
      }
      u.a(value);
      Table table = row.g();
      long rowKey = row.K();
      // The target row key is read from the value's own proxy, which is why value must be a j_2 by
      // this point.
      long targetKey = ((j_2) value).c().c.K();
      table.d();
      Table.nativeSetLink(table.t, t.h, rowKey, targetKey, true);
      return;
    }

    u.e.c();
    if (value == null) {
      u.c.s(t.h);
      return;
    }
    u.a(value);
    u.c.n(t.h, ((j_2) value).c().c.K());
  }

  @Override
  @SuppressWarnings("cast")
  public final v0_2<InfoContentData> realmGet$infoContentData() {
    u.e.c();
    // use the cached value if available
    if (v != null) {
      return v;
    } else {
      OsList osList = u.c.o(t.i);
      v = new v0_2<InfoContentData>(InfoContentData.class, osList, u.e);
      return v;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final void realmSet$infoContentData(v0_2<InfoContentData> value) {
    if (u.b) {
      if (!u.f) {
        return;
      }
      if (u.g.contains("infoContentData")) {
        return;
      }
      // When value.m() is false, the list is rebuilt item by item. Null and managed items are kept
      // as they are, and each unmanaged item is replaced by the result of realm.D.
      if (value != null && !value.m()) {
        l0_2 realm = (l0_2) u.e;
        v0_2<InfoContentData> original = value;
        value = new v0_2<InfoContentData>();
        Iterator<InfoContentData> it = original.iterator();
        while (it.hasNext()) {
          InfoContentData item = it.next();
          if (item == null || a1_2.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.D(item));
          }
        }
      }
    }

    u.e.c();
    OsList links = u.c.o(t.i);
    // When the new list has as many items as the stored links, each position is overwritten in
    // place. Otherwise the links are cleared and the items are appended. For example, with 3
    // stored links, a 3-item list causes three T calls, a 2-item list causes a clear and two
    // appends, and null leaves the list empty.
    if (value != null && value.size() == links.W()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        InfoContentData linkedObject = value.get(i);
        u.a(linkedObject);
        links.T(i, ((j_2) linkedObject).c().c.K());
      }
    } else {
      links.I();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        InfoContentData linkedObject = value.get(i);
        u.a(linkedObject);
        links.k(((j_2) linkedObject).c().c.K());
      }
    }
  }

  public static ModelScreensContent e(l0_2 realm,
      y1_2.a_2 columnInfo, ModelScreensContent object, boolean update,
      Map<x0_2, j_2> cache, Set<x_2> flags) {
    // An object that is already a non-frozen proxy is checked against the target Realm. A
    // different u field on the Realm is rejected, and the same path returns the object unchanged
    // with nothing copied.
    if (object instanceof j_2 && !a1_2.isFrozen(object)) {
      final j_2 proxy = (j_2) object;
      if (proxy.c().e != null) {
        final io.realm.a_2 otherRealm = proxy.c().e;
        if (otherRealm.u != realm.u) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.v.c.equals(realm.v.c)) {
          return object;
        }
      }
    }
    final io.realm.a_2.b realmObjectContext = (io.realm.a_2.b) io.realm.a_2.C.get();
    // A source object already copied in this call graph returns its earlier copy, so shared
    // objects are copied once.
    j_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ModelScreensContent) cachedRealmObject;
    }

    y1_2 realmObject = null;
    boolean canUpdate = update;
    // In update mode the existing row is looked up by primary key, with a null key using its own
    // lookup. A result of -1 means no match, and the code falls through to inserting a new row.
    if (canUpdate) {
      Table table = realm.R(ModelScreensContent.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex;
      String primaryKeyValue = object.realmGet$uriKey();
      if (primaryKeyValue == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.i(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is prepared with the found row just before the proxy is built, and the
          // finally block runs realmObjectContext.a() even when construction throws.
          realmObjectContext.b(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new y1_2();
          cache.put(object, realmObject);
        } finally {
          realmObjectContext.a();
        }
      }
    }

    if (canUpdate) {
      // Overwrite the existing row with all fields of the given object
      Table table = realm.R(ModelScreensContent.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.r(columnInfo.e, object.realmGet$uriKey());
      builder.r(columnInfo.f, object.realmGet$type());
      builder.e(columnInfo.g, object.realmGet$sequence());

      InteractionContentData interactionContentDataObj = object.realmGet$interactionContentData();
      if (interactionContentDataObj == null) {
        builder.l(columnInfo.h);
      } else {
        InteractionContentData cacheinteractionContentData = (InteractionContentData) cache.get(interactionContentDataObj);
        if (cacheinteractionContentData != null) {
          builder.o(columnInfo.h, cacheinteractionContentData);
        } else {
          builder.o(columnInfo.h, q1_2.e(realm, (q1_2.a_2) realm.D.c(InteractionContentData.class), interactionContentDataObj, true, cache, flags));
        }
      }

      v0_2<InfoContentData> infoContentDataList = object.realmGet$infoContentData();
      if (infoContentDataList != null) {
        v0_2<InfoContentData> managedInfoContentDataList = new v0_2<>();
        for (int i = 0; i < infoContentDataList.size(); i++) {
          InfoContentData infoContentDataItem = infoContentDataList.get(i);
          InfoContentData cacheinfoContentData = (InfoContentData) cache.get(infoContentDataItem);
          if (cacheinfoContentData != null) {
            managedInfoContentDataList.add(cacheinfoContentData);
          } else {
            managedInfoContentDataList.add(o1_2.e(realm, (o1_2.a_2) realm.D.c(InfoContentData.class), infoContentDataItem, true, cache, flags));
          }
        }
        builder.p(columnInfo.i, managedInfoContentDataList);
      } else {
        builder.p(columnInfo.i, new v0_2<>());
      }

      // The builder's writes are applied, and the proxy created for the found row is returned.
      builder.v();
      return realmObject;
    }

    j_2 cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      return (ModelScreensContent) cachedCopy;
    }

    final Table table = realm.R(ModelScreensContent.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.r(columnInfo.e, object.realmGet$uriKey());
    builder.r(columnInfo.f, object.realmGet$type());
    builder.e(columnInfo.g, object.realmGet$sequence());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.t();
    io.realm.a_2.b copyContext = (io.realm.a_2.b) io.realm.a_2.C.get();
    copyContext.b(realm, row, realm.D.c(ModelScreensContent.class), false, Collections.<String> emptyList());
    y1_2 realmObjectCopy = new y1_2();
    copyContext.a();
    cache.put(object, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    InteractionContentData interactionContentDataObj = object.realmGet$interactionContentData();
    if (interactionContentDataObj == null) {
      realmObjectCopy.realmSet$interactionContentData(null);
    } else {
      InteractionContentData cacheinteractionContentData = (InteractionContentData) cache.get(interactionContentDataObj);
      if (cacheinteractionContentData != null) {
        realmObjectCopy.realmSet$interactionContentData(cacheinteractionContentData);
      } else {
        // Nested objects are copied with the caller's update flag, so an insert-only copy stays
        // insert-only all the way down.
        realmObjectCopy.realmSet$interactionContentData(q1_2.e(realm, (q1_2.a_2) realm.D.c(InteractionContentData.class), interactionContentDataObj, update, cache, flags));
      }
    }

    v0_2<InfoContentData> infoContentDataList = object.realmGet$infoContentData();
    if (infoContentDataList != null) {
      v0_2<InfoContentData> infoContentDataRealmList = realmObjectCopy.realmGet$infoContentData();
      // The new row's list is cleared before appending, so it ends up with exactly the source
      // items in source order.
      infoContentDataRealmList.clear();
      for (int i = 0; i < infoContentDataList.size(); i++) {
        InfoContentData infoContentDataItem = infoContentDataList.get(i);
        InfoContentData cacheinfoContentData = (InfoContentData) cache.get(infoContentDataItem);
        if (cacheinfoContentData != null) {
          infoContentDataRealmList.add(cacheinfoContentData);
        } else {
          infoContentDataRealmList.add(o1_2.e(realm, (o1_2.a_2) realm.D.c(InfoContentData.class), infoContentDataItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  public static long g(l0_2 realm, ModelScreensContent object,
      Map<x0_2, Long> cache) {
    // Inserts a plain object and returns its row key. An object already managed by a Realm with
    // the same path returns its own row key without writing anything.
    if (object instanceof j_2 && !a1_2.isFrozen(object)) {
      j_2 proxy = (j_2) object;
      if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
        return proxy.c().c.K();
      }
    }

    // The native table pointer and column keys are fetched once, and the static native setters
    // below write directly with them.
    Table table = realm.R(ModelScreensContent.class);
    long tableNativePtr = table.t;
    y1_2.a_2 columnInfo = (y1_2.a_2) realm.D.c(ModelScreensContent.class);
    long pkColumnIndex = columnInfo.e;
    Object primaryKeyValue = object.realmGet$uriKey();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    // A key with no matching row (-1) gets a new row created with that key; otherwise Table.H is
    // given the key.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.H(primaryKeyValue);
    }
    // The row key is cached before links are followed, which ends cycles in the same way as in
    // e().
    cache.put(object, rowIndex);
    // Null scalars and a null link are skipped here, leaving the columns as they were created,
    // unlike h(), which writes nulls explicitly.
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
    }
    Integer realmGet$sequence = object.realmGet$sequence();
    if (realmGet$sequence != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$sequence.longValue(), false);
    }

    InteractionContentData interactionContentDataObj = object.realmGet$interactionContentData();
    if (interactionContentDataObj != null) {
      Long cacheinteractionContentData = cache.get(interactionContentDataObj);
      if (cacheinteractionContentData == null) {
        cacheinteractionContentData = q1_2.g(realm, interactionContentDataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheinteractionContentData, false);
    }

    v0_2<InfoContentData> infoContentDataList = object.realmGet$infoContentData();
    if (infoContentDataList != null) {
      // Items are only appended and the list is never cleared first. Each item's row key comes
      // from the cache or from a recursive o1_2.g call.
      OsList infoContentDataOsList = new OsList(table.u(rowIndex), columnInfo.i);
      for (InfoContentData infoContentDataItem : infoContentDataList) {
        Long cacheItemIndexinfoContentData = cache.get(infoContentDataItem);
        if (cacheItemIndexinfoContentData == null) {
          cacheItemIndexinfoContentData = o1_2.g(realm, infoContentDataItem, cache);
        }
        infoContentDataOsList.k(cacheItemIndexinfoContentData);
      }
    }

    return rowIndex;
  }

  /**
   * Insert-or-update variant of g(): a matching row is reused, and every column is written,
   * including explicit nulls for type and sequence and a cleared link when there is no
   * InteractionContentData.
   */
  public static long h(l0_2 realm, ModelScreensContent object,
      Map<x0_2, Long> cache) {
    if (object instanceof j_2 && !a1_2.isFrozen(object)) {
      j_2 proxy = (j_2) object;
      if (proxy.c().e != null && proxy.c().e.v.c.equals(realm.v.c)) {
        return proxy.c().c.K();
      }
    }

    Table table = realm.R(ModelScreensContent.class);
    long tableNativePtr = table.t;
    y1_2.a_2 columnInfo = (y1_2.a_2) realm.D.c(ModelScreensContent.class);
    long pkColumnIndex = columnInfo.e;
    Object primaryKeyValue = object.realmGet$uriKey();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    Integer realmGet$sequence = object.realmGet$sequence();
    if (realmGet$sequence != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$sequence.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }

    InteractionContentData interactionContentDataObj = object.realmGet$interactionContentData();
    if (interactionContentDataObj != null) {
      Long cacheinteractionContentData = cache.get(interactionContentDataObj);
      if (cacheinteractionContentData == null) {
        cacheinteractionContentData = q1_2.i(realm, interactionContentDataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheinteractionContentData, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
    }

    // The list is rewritten with the same rule as the setter: equal lengths are overwritten by
    // position, and otherwise the list is cleared and refilled. A null source list leaves it
    // empty.
    OsList infoContentDataOsList = new OsList(table.u(rowIndex), columnInfo.i);
    v0_2<InfoContentData> infoContentDataList = object.realmGet$infoContentData();
    if (infoContentDataList != null && infoContentDataList.size() == infoContentDataOsList.W()) {
      // For lists of equal lengths, set each element directly
      int objects = infoContentDataList.size();
      for (int i = 0; i < objects; i++) {
        InfoContentData infoContentDataItem = infoContentDataList.get(i);
        Long cacheItemIndexinfoContentData = cache.get(infoContentDataItem);
        if (cacheItemIndexinfoContentData == null) {
          cacheItemIndexinfoContentData = o1_2.i(realm, infoContentDataItem, cache);
        }
        infoContentDataOsList.T(i, cacheItemIndexinfoContentData);
      }
    } else {
      infoContentDataOsList.I();
      if (infoContentDataList != null) {
        for (InfoContentData infoContentDataItem : infoContentDataList) {
          Long cacheItemIndexinfoContentData = cache.get(infoContentDataItem);
          if (cacheItemIndexinfoContentData == null) {
            cacheItemIndexinfoContentData = o1_2.i(realm, infoContentDataItem, cache);
          }
          infoContentDataOsList.k(cacheItemIndexinfoContentData);
        }
      }
    }

    return rowIndex;
  }

  public static ModelScreensContent f(ModelScreensContent realmObject,
      int currentDepth, Map cache) {
    // A null source returns null.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    HashMap cacheMap = (HashMap) cache;
    // Check if object is already cached
    j_2.a_2 cachedObject = (j_2.a_2) cacheMap.get(realmObject);
    ModelScreensContent unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (ModelScreensContent) cachedObject.b;
      } else {
        unmanagedObject = (ModelScreensContent) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    } else {
      unmanagedObject = new ModelScreensContent();
      cacheMap.put(realmObject, new j_2.a_2<>(currentDepth, unmanagedObject));
    }
    l0_2 realm = (l0_2) ((j_2) realmObject).c().e;

    // Deep copy of uriKey
    unmanagedObject.realmSet$uriKey(realmObject.realmGet$uriKey());

    // Deep copy of type
    unmanagedObject.realmSet$type(realmObject.realmGet$type());

    // Deep copy of sequence
    unmanagedObject.realmSet$sequence(realmObject.realmGet$sequence());

    // Deep copy of interactionContentData
    unmanagedObject.realmSet$interactionContentData(q1_2.f(realmObject.realmGet$interactionContentData(), currentDepth + 1, cache));

    // Deep copy of infoContentData
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$infoContentData(null);
    } else {
      v0_2<InfoContentData> managedinfoContentDataList = realmObject.realmGet$infoContentData();
      // The new list is attached before the loop fills it, and each item is copied at currentDepth
      // + 1 with the shared cache.
      v0_2<InfoContentData> unmanagedinfoContentDataList = new v0_2<InfoContentData>();
      unmanagedObject.realmSet$infoContentData(unmanagedinfoContentDataList);
      int nextDepth = currentDepth + 1;
      int size = managedinfoContentDataList.size();
      for (int i = 0; i < size; i++) {
        InfoContentData item = o1_2.f(managedinfoContentDataList.get(i), nextDepth, cache);
        unmanagedinfoContentDataList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public final String toString() {
    // A proxy that is not valid returns a fixed text and reads no columns.
    if (!a1_2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ModelScreensContent = proxy[");
    stringBuilder.append("{uriKey:");
    stringBuilder.append(realmGet$uriKey() != null ? realmGet$uriKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sequence:");
    stringBuilder.append(realmGet$sequence() != null ? realmGet$sequence() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{interactionContentData:");
    // Only the type name of the link and the size of the list are printed, so linked objects are
    // never formatted or traversed.
    stringBuilder.append(realmGet$interactionContentData() != null ? "InteractionContentData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{infoContentData:");
    stringBuilder.append("RealmList<InfoContentData>[").append(realmGet$infoContentData().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final j0_2<?> c() {
    return u;
  }

  /**
   * The hash combines the Realm path, the table name and the row key, folding the 64-bit key into
   * an int. For example, key 5 contributes 5, and key 2^32 contributes 1.
   */
  @Override
  public final int hashCode() {
    String realmName = u.e.v.c;
    String tableName = u.c.g().s();
    long rowIndex = u.c.K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they have the same class, Realm path, r() value, version ID,
   * table name and row key. This agrees with hashCode, which uses a subset of these values.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;

    y1_2 aModelScreensContent = (y1_2)o;

    io.realm.a_2 otherRealm = aModelScreensContent.u.e;

    String path = u.e.v.c;
    String otherPath = otherRealm.v.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (u.e.r() != otherRealm.r()) return false;
    if (!u.e.x.getVersionID().equals(otherRealm.x.getVersionID())) return false;

    String tableName = u.c.g().s();
    String otherTableName = aModelScreensContent.u.c.g().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (u.c.K() != aModelScreensContent.u.c.K()) return false;

    return true;
  }

  /**
   * Resolves the column key of each property by name from the schema: e for uriKey, f for type, g
   * for sequence, h for interactionContentData and i for infoContentData.
   */
  public static final class a_2 extends c_2 {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 5 matches the number of properties declared in the static schema block.
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelScreensContent");
      this.e = a("uriKey", "uriKey", objectSchemaInfo);
      this.f = a("type", "type", objectSchemaInfo);
      this.g = a("sequence", "sequence", objectSchemaInfo);
      this.h = a("interactionContentData", "interactionContentData", objectSchemaInfo);
      this.i = a("infoContentData", "infoContentData", objectSchemaInfo);
    }

    @Override
    public final void b(c_2 src, c_2 dst) {
      final y1_2.a_2 src1 = (y1_2.a_2) src;
      final y1_2.a_2 dst1 = (y1_2.a_2) dst;
      dst1.e = src1.e;
      dst1.f = src1.f;
      dst1.g = src1.g;
      dst1.h = src1.h;
      dst1.i = src1.i;
    }
  }
}
