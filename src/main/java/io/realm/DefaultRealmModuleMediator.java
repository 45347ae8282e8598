/*
 * Routes Realm persistence operations for nineteen model classes to per-class proxy logic. For
 * many of those classes it does the copying or inserting inline rather than delegating. Most
 * methods first resolve the model class, taking the superclass when the object is a managed proxy.
 * They then walk an if-chain of class comparisons that ends in an exception for any class outside
 * the set. Managed copies are written through OsObjectBuilder or the static Table native setters.
 * Detached copies go through a depth-tagged cache, so shared or cyclic references collapse to one
 * copy. Creating a proxy requires the thread-local BaseRealm.objectContext to be set just before
 * construction and cleared just after.
 */
package io.realm;

import com.torlania.java.models.BackgroundGradient;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.HighlightData;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ListHighlightData;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.course.ModelScreensContent;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.course.QuestionData;
import com.torlania.java.models.course.description.ModelDescription;
import com.torlania.java.models.course.description.ModelLanguageDescriptions;
import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.notification.ModelNotification;
import com.torlania.java.models.settings.ModelSettings;
import com.torlania.java.models.settings.profile.ModelProfilePicture;
import com.torlania.java.models.signup.ModelPreferences;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Maps each model class to its proxy's schema, column info and copy, insert and instantiate
 * routines. A class added to MODEL_CLASSES also needs a branch in every dispatcher below. Without
 * one, calls for that class fall through to the missing-proxy exception at the end of each chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * The schema's model classes, returned by getModelClasses. The static initializer wraps the
     * set as unmodifiable, so callers can read it but cannot add or remove classes.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The initial capacity matches the nineteen classes added below. A HashSet keeps no order,
        // so the order of the add calls has no effect on iteration or lookup.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(19);
        modelClasses.add(ModelPreferences.class);
        modelClasses.add(ModelProfilePicture.class);
        modelClasses.add(ModelSettings.class);
        modelClasses.add(ModelNotification.class);
        modelClasses.add(ModelLanguage.class);
        modelClasses.add(ModelProgram.class);
        modelClasses.add(ModelLanguageDescriptions.class);
        modelClasses.add(ModelDescription.class);
        modelClasses.add(QuestionData.class);
        modelClasses.add(ModelSubtopic.class);
        modelClasses.add(ModelScreensContent.class);
        modelClasses.add(ModelQuiz.class);
        modelClasses.add(ModelCourse.class);
        modelClasses.add(ListHighlightData.class);
        modelClasses.add(InteractionContentData.class);
        modelClasses.add(InfoContentData.class);
        modelClasses.add(HighlightData.class);
        modelClasses.add(ModelProgress.class);
        modelClasses.add(BackgroundGradient.class);
        // The set is wrapped only after every add, so the published field is complete when first
        // read. The mutable local set is never stored anywhere else.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Holds no instance state: every method works only on its arguments and on the static
     * MODEL_CLASSES set.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Returns the managed counterpart of obj in the given Realm. With update true and a matching
     * primary key, it overwrites the existing row instead of adding one. Eight classes are copied
     * inline here; the others delegate to their proxy's copy or copyOrUpdate. The cache maps
     * source objects to managed proxies already produced in this operation, so an object reached
     * twice, directly or through a link, yields a single row.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy subclasses its model class, so the superclass gives the model type; an
        // unmanaged object already has it. For example, a ModelPreferencesProxy resolves to
        // ModelPreferences, and a plain new ModelPreferences() resolves to itself.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        // Stays false unless update is requested and a row with the same primary key exists. It
        // then chooses between overwriting that row and inserting a fresh one.
        boolean canUpdate = false;
        if (clazz.equals(ModelPreferences.class)) {
            // Column keys come from the target Realm's schema, so every builder call below
            // addresses the columns as they exist in this Realm's table.
            ModelPreferencesProxy.ModelPreferencesColumnInfo columnInfo = (ModelPreferencesProxy.ModelPreferencesColumnInfo) realm.schema.getColumnInfo(ModelPreferences.class);
            ModelPreferences preferences = (ModelPreferences) obj;
            OsObjectSchemaInfo expectedInfo = ModelPreferencesProxy.expectedObjectSchemaInfo;
            // Only live managed objects can take the early exit. A frozen proxy or an unmanaged
            // model object always goes on to be copied.
            if (preferences instanceof RealmObjectProxy && !RealmObject.isFrozen(preferences)) {
                RealmObjectProxy proxy = (RealmObjectProxy) preferences;
                // A proxy whose state holds no Realm is treated like an unmanaged object and falls
                // through to the copy.
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    // An object whose Realm instance lives on another thread is rejected with an
                    // exception instead of being read across threads.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When the object is already managed by a Realm on the same canonical path, it
                    // is returned unchanged, with no copy and no cache entry. Passing an object
                    // fetched from this Realm back in is therefore a no-op.
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(preferences);
                    }
                }
            }
            // Proxy construction reads its Realm, row and column info from this per-thread
            // context. It must be set immediately before a new proxy is made and cleared
            // immediately after.
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            // A source already converted earlier in this operation maps straight to its managed
            // proxy. This keeps duplicates and reference cycles from producing extra rows.
            RealmObjectProxy cachedProxy = cache.get(preferences);
            if (cachedProxy != null) {
                preferences = (ModelPreferences) cachedProxy;
            } else {
                ModelPreferencesProxy managedObject;
                // Update path: look for the row whose key column equals the source's primary key
                // before deciding whether to overwrite or insert.
                if (update) {
                    Table table = realm.getTable(ModelPreferences.class);
                    long pkColumnKey = columnInfo.keyColKey;
                    String primaryKeyValue = preferences.realmGet$key();
                    long objKey;
                    // A null string key is matched with findFirstNull, so one row can hold the
                    // null key and be found again on a later update.
                    if (primaryKeyValue == null) {
                        objKey = table.findFirstNull(pkColumnKey);
                    } else {
                        objKey = table.findFirstString(pkColumnKey, primaryKeyValue);
                    }
                    // -1 means no row has this key. managedObject stays null and canUpdate stays
                    // false, so control drops to the insert branch. For example, update=true with
                    // a key not yet stored still creates a new row.
                    if (objKey == -1L) {
                        managedObject = null;
                    } else {
                        // Binds a new proxy to the found row through the context. The finally
                        // clears the context even if construction throws, so a later proxy on this
                        // thread cannot pick up this row.
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            managedObject = new ModelPreferencesProxy();
                            // Cached before the fields are rewritten. Any nested copy that refers
                            // back to this source then resolves to this proxy instead of looping.
                            cache.put(preferences, managedObject);
                        } finally {
                            objectContext.clear();
                        }
                        // Reached only when a row was found; update is true here, so this turns
                        // the overwrite branch on.
                        canUpdate = update;
                    }
                } else {
                    managedObject = null;
                    canUpdate = update;
                }
                // Overwrite branch: every column is rewritten from the source, the key column
                // included, then the proxy bound to the existing row is returned.
                if (canUpdate) {
                    Table table = realm.getTable(ModelPreferences.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.keyColKey, preferences.realmGet$key());
                    builder.addString(columnInfo.stringValColKey, preferences.realmGet$stringVal());
                    builder.addBoolean(columnInfo.booleanValColKey, preferences.realmGet$booleanVal());
                    builder.addInteger(columnInfo.intValColKey, preferences.realmGet$intVal());
                    builder.addDouble(columnInfo.doubleValColKey, preferences.realmGet$doubleVal());
                    // Writes the collected values into the row that already carries this primary
                    // key, rather than adding a new row.
                    builder.updateExistingTopLevelObject();
                    // The caller gets the managed proxy of the existing row, not the unmanaged
                    // source. Later changes must go through the returned object to be stored.
                    preferences = managedObject;
                } else {
                    // Insert branch: the cache is consulted before creating, and a hit returns the
                    // proxy that already exists for this source.
                    RealmObjectProxy cachedCopy = cache.get(preferences);
                    if (cachedCopy != null) {
                        preferences = (ModelPreferences) cachedCopy;
                    } else {
                        Table table = realm.getTable(ModelPreferences.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.keyColKey, preferences.realmGet$key());
                        builder.addString(columnInfo.stringValColKey, preferences.realmGet$stringVal());
                        builder.addBoolean(columnInfo.booleanValColKey, preferences.realmGet$booleanVal());
                        builder.addInteger(columnInfo.intValColKey, preferences.realmGet$intVal());
                        builder.addDouble(columnInfo.doubleValColKey, preferences.realmGet$doubleVal());
                        // Inserts one row holding all collected values and hands back that row for
                        // binding.
                        UncheckedRow row = builder.createNewObject();
                        // Binds the new row to a fresh proxy through the thread-local context and
                        // clears the context right after construction.
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(ModelPreferences.class), false, Collections.emptyList());
                        ModelPreferencesProxy newProxy = new ModelPreferencesProxy();
                        newObjectContext.clear();
                        // Records source to proxy, so later references to the same source in this
                        // operation reuse the new row.
                        cache.put(preferences, newProxy);
                        preferences = newProxy;
                    }
                }
            }
            // clazz is the model class and the proxy subclasses it, so the cast holds whether the
            // result is the source itself or a proxy.
            return (E) clazz.cast(preferences);
        }
        // Profile pictures are keyed by an integer id. The flow follows the preferences branch,
        // but the key lookup uses findFirstLong and has no null-key case.
        if (clazz.equals(ModelProfilePicture.class)) {
            ModelProfilePictureRealmProxy.ModelProfilePictureColumnInfo columnInfo = (ModelProfilePictureRealmProxy.ModelProfilePictureColumnInfo) realm.schema.getColumnInfo(ModelProfilePicture.class);
            ModelProfilePicture picture = (ModelProfilePicture) obj;
            OsObjectSchemaInfo expectedInfo = ModelProfilePictureRealmProxy.expectedObjectSchemaInfo;
            // A live object from a same-path Realm on this thread is returned as-is. Frozen and
            // unmanaged objects continue to the copy.
            if (picture instanceof RealmObjectProxy && !RealmObject.isFrozen(picture)) {
                RealmObjectProxy proxy = (RealmObjectProxy) picture;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    // A cross-thread source is refused before anything is written.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(picture);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            // A cache hit means this picture was already copied in the current operation; its
            // proxy is reused.
            RealmObjectProxy cachedProxy = cache.get(picture);
            if (cachedProxy != null) {
                picture = (ModelProfilePicture) cachedProxy;
            } else {
                ModelProfilePictureRealmProxy managedObject;
                // Searches the id column for the source id. An id of 5 finds the row whose id is
                // 5, or yields -1 when no such row exists.
                if (update) {
                    Table table = realm.getTable(ModelProfilePicture.class);
                    long objKey = table.findFirstLong(columnInfo.idColKey, picture.realmGet$id());
                    // A found row is bound to a new proxy and cached before any column is
                    // overwritten.
                    if (objKey != -1L) {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            managedObject = new ModelProfilePictureRealmProxy();
                            cache.put(picture, managedObject);
                        } finally {
                            objectContext.clear();
                        }
                        // Enables the overwrite only once a matching row exists.
                        canUpdate = update;
                    } else {
                        managedObject = null;
                    }
                } else {
                    // Without update no lookup is made, and the insert branch always runs.
                    canUpdate = update;
                    managedObject = null;
                }
                // Rewrites all six columns of the matched row from the source picture.
                if (canUpdate) {
                    Table table = realm.getTable(ModelProfilePicture.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idColKey, picture.realmGet$id());
                    builder.addInteger(columnInfo.typeColKey, picture.realmGet$type());
                    builder.addInteger(columnInfo.imageIdColKey, picture.realmGet$imageId());
                    builder.addString(columnInfo.pathColKey, picture.realmGet$path());
                    builder.addString(columnInfo.avatarColKey, picture.realmGet$avatar());
                    builder.addBoolean(columnInfo.isSelectedColKey, picture.realmGet$isSelected());
                    // The matched row receives the values; no new row is added.
                    builder.updateExistingTopLevelObject();
                    picture = managedObject;
                } else {
                    // Insert branch: a cached proxy is reused, otherwise a row is built from all
                    // six columns.
                    RealmObjectProxy cachedCopy = cache.get(picture);
                    if (cachedCopy != null) {
                        picture = (ModelProfilePicture) cachedCopy;
                    } else {
                        Table table = realm.getTable(ModelProfilePicture.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idColKey, picture.realmGet$id());
                        builder.addInteger(columnInfo.typeColKey, picture.realmGet$type());
                        builder.addInteger(columnInfo.imageIdColKey, picture.realmGet$imageId());
                        builder.addString(columnInfo.pathColKey, picture.realmGet$path());
                        builder.addString(columnInfo.avatarColKey, picture.realmGet$avatar());
                        builder.addBoolean(columnInfo.isSelectedColKey, picture.realmGet$isSelected());
                        // Creates the new row and returns it for binding to a proxy.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(ModelProfilePicture.class), false, Collections.emptyList());
                        ModelProfilePictureRealmProxy newProxy = new ModelProfilePictureRealmProxy();
                        newObjectContext.clear();
                        // Maps the source to its new proxy for the rest of this operation.
                        cache.put(picture, newProxy);
                        picture = newProxy;
                    }
                }
            }
            return (E) clazz.cast(picture);
        }
        // Settings rows are keyed by an integer id column. Apart from testing the cache miss first
        // in the insert branch, the flow matches the other keyed branches.
        if (clazz.equals(ModelSettings.class)) {
            ModelSettingsRealmProxy.ModelSettingsColumnInfo columnInfo = (ModelSettingsRealmProxy.ModelSettingsColumnInfo) realm.schema.getColumnInfo(ModelSettings.class);
            ModelSettings settings = (ModelSettings) obj;
            OsObjectSchemaInfo expectedInfo = ModelSettingsRealmProxy.expectedObjectSchemaInfo;
            // Only a live, unfrozen managed object can skip copying; the checks below decide
            // whether it may.
            if (settings instanceof RealmObjectProxy && !RealmObject.isFrozen(settings)) {
                RealmObjectProxy proxy = (RealmObjectProxy) settings;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    // Rejects an object bound to a Realm instance on another thread.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same canonical path means the object already lives in this Realm, so it is
                    // returned unchanged.
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(settings);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            // Reuses the proxy produced earlier in this operation for the same source.
            RealmObjectProxy cachedProxy = cache.get(settings);
            if (cachedProxy != null) {
                settings = (ModelSettings) cachedProxy;
            } else {
                ModelSettingsRealmProxy managedObject;
                if (update) {
                    Table table = realm.getTable(ModelSettings.class);
                    // The id lookup decides overwrite versus insert; -1 means no stored row has
                    // this id.
                    long objKey = table.findFirstLong(columnInfo.idColKey, settings.realmGet$id());
                    if (objKey == -1L) {
                        managedObject = null;
                    } else {
                        try {
                            // The context is set only for the duration of constructing the proxy
                            // for the found row.
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            managedObject = new ModelSettingsRealmProxy();
                            cache.put(settings, managedObject);
                        } finally {
                            objectContext.clear();
                        }
                        canUpdate = update;
                    }
                } else {
                    managedObject = null;
                    canUpdate = update;
                }
                // Overwrites id, language code, key, value and type on the matched row.
                if (canUpdate) {
                    Table table = realm.getTable(ModelSettings.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idColKey, settings.realmGet$id());
                    builder.addString(columnInfo.languageCodeColKey, settings.realmGet$languageCode());
                    builder.addString(columnInfo.keyColKey, settings.realmGet$key());
                    builder.addString(columnInfo.valueColKey, settings.realmGet$value());
                    builder.addInteger(columnInfo.typeColKey, settings.realmGet$type());
                    builder.updateExistingTopLevelObject();
                    // Returns the existing row's proxy rather than the unmanaged source.
                    settings = managedObject;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(settings);
                    // A cache miss builds a new row with the five columns; a hit drops to the else
                    // branch and reuses the cached proxy.
                    if (cachedCopy == null) {
                        Table table = realm.getTable(ModelSettings.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idColKey, settings.realmGet$id());
                        builder.addString(columnInfo.languageCodeColKey, settings.realmGet$languageCode());
                        builder.addString(columnInfo.keyColKey, settings.realmGet$key());
                        builder.addString(columnInfo.valueColKey, settings.realmGet$value());
                        builder.addInteger(columnInfo.typeColKey, settings.realmGet$type());
                        // Inserts the settings row and yields it for proxy binding.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(ModelSettings.class), false, Collections.emptyList());
                        ModelSettingsRealmProxy newProxy = new ModelSettingsRealmProxy();
                        newObjectContext.clear();
                        // Cached so any repeat of this source later in the operation resolves to
                        // the same row.
                        cache.put(settings, newProxy);
                        settings = newProxy;
                    } else {
                        settings = (ModelSettings) cachedCopy;
                    }
                }
            }
            return (E) clazz.cast(settings);
        }
        // Notifications use an integer column named key as the primary key. Their three scalar
        // columns are copied directly.
        if (clazz.equals(ModelNotification.class)) {
            ModelNotificationRealmProxy.ModelNotificationColumnInfo columnInfo = (ModelNotificationRealmProxy.ModelNotificationColumnInfo) realm.schema.getColumnInfo(ModelNotification.class);
            ModelNotification notification = (ModelNotification) obj;
            OsObjectSchemaInfo expectedInfo = ModelNotificationRealmProxy.expectedObjectSchemaInfo;
            // Live managed notifications from this Realm on this thread are returned without
            // copying.
            if (notification instanceof RealmObjectProxy && !RealmObject.isFrozen(notification)) {
                RealmObjectProxy proxy = (RealmObjectProxy) notification;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(notification);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            // A notification already handled in this operation maps to its existing proxy.
            RealmObjectProxy cachedProxy = cache.get(notification);
            if (cachedProxy != null) {
                notification = (ModelNotification) cachedProxy;
            } else {
                ModelNotificationRealmProxy managedObject;
                if (update) {
                    Table table = realm.getTable(ModelNotification.class);
                    // Looks up the stored notification with the same integer key.
                    long objKey = table.findFirstLong(columnInfo.keyColKey, notification.realmGet$key());
                    if (objKey == -1L) {
                        managedObject = null;
                    } else {
                        try {
                            // Binds a proxy to the matched row under a context that is cleared in
                            // the finally.
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            managedObject = new ModelNotificationRealmProxy();
                            cache.put(notification, managedObject);
                        } finally {
                            objectContext.clear();
                        }
                        canUpdate = update;
                    }
                } else {
                    managedObject = null;
                    canUpdate = update;
                }
                // Overwrites key, show time and message on the matched row.
                if (canUpdate) {
                    Table table = realm.getTable(ModelNotification.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.keyColKey, notification.realmGet$key());
                    builder.addInteger(columnInfo.showTimeColKey, notification.realmGet$showTime());
                    builder.addString(columnInfo.messageColKey, notification.realmGet$message());
                    builder.updateExistingTopLevelObject();
                    notification = managedObject;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(notification);
                    // A miss in the cache creates a row from the three columns and binds it to a
                    // new proxy.
                    if (cachedCopy == null) {
                        Table table = realm.getTable(ModelNotification.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.keyColKey, notification.realmGet$key());
                        builder.addInteger(columnInfo.showTimeColKey, notification.realmGet$showTime());
                        builder.addString(columnInfo.messageColKey, notification.realmGet$message());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(ModelNotification.class), false, Collections.emptyList());
                        ModelNotificationRealmProxy newProxy = new ModelNotificationRealmProxy();
                        newObjectContext.clear();
                        // The new proxy is recorded so duplicate references in the same operation
                        // share it.
                        cache.put(notification, newProxy);
                        notification = newProxy;
                    } else {
                        notification = (ModelNotification) cachedCopy;
                    }
                }
            }
            return (E) clazz.cast(notification);
        }
        // Languages are keyed by an integer index and carry a single link to a BackgroundGradient.
        // The link is copied alongside the scalar columns.
        if (clazz.equals(ModelLanguage.class)) {
            ModelLanguageProxy.ModelLanguageColumnInfo columnInfo = (ModelLanguageProxy.ModelLanguageColumnInfo) realm.schema.getColumnInfo(ModelLanguage.class);
            ModelLanguage language = (ModelLanguage) obj;
            OsObjectSchemaInfo expectedInfo = ModelLanguageProxy.expectedObjectSchemaInfo;
            // The same early exit applies: a same-path, same-thread live object is returned
            // untouched.
            if (language instanceof RealmObjectProxy && !RealmObject.isFrozen(language)) {
                RealmObjectProxy proxy = (RealmObjectProxy) language;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(language);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            // The cache prevents the same language from being copied twice in one operation.
            RealmObjectProxy cachedProxy = cache.get(language);
            if (cachedProxy != null) {
                language = (ModelLanguage) cachedProxy;
            } else {
                ModelLanguageProxy managedObject;
                if (update) {
                    Table table = realm.getTable(ModelLanguage.class);
                    // Searches the index column for the source's index value.
                    long objKey = table.findFirstLong(columnInfo.indexColKey, language.realmGet$index());
                    if (objKey != -1L) {
                        try {
                            // The found row is wrapped in a proxy while the context names it; the
                            // finally always clears the context.
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            managedObject = new ModelLanguageProxy();
                            cache.put(language, managedObject);
                        } finally {
                            objectContext.clear();
                        }
                        canUpdate = update;
                    } else {
                        managedObject = null;
                    }
                } else {
                    canUpdate = update;
                    managedObject = null;
                }
                // Overwrite branch: the scalar columns are rewritten through the builder, and the
                // gradient link is written as an object reference in the same batch.
                if (canUpdate) {
                    Table table = realm.getTable(ModelLanguage.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.indexColKey, language.realmGet$index());
                    builder.addString(columnInfo.nameColKey, language.realmGet$name());
                    builder.addInteger(columnInfo.languageIdColKey, language.realmGet$languageId());
                    builder.addString(columnInfo.iconColKey, language.realmGet$icon());
                    builder.addString(columnInfo.referenceColKey, language.realmGet$reference());
                    builder.addBoolean(columnInfo.compilerColKey, language.realmGet$compiler());
                    builder.addBoolean(columnInfo.programColKey, language.realmGet$program());
                    builder.addBoolean(columnInfo.courseColKey, language.realmGet$course());
                    builder.addString(columnInfo.tagColKey, language.realmGet$tag());
                    builder.addBoolean(columnInfo.learningColKey, language.realmGet$learning());
                    builder.addBoolean(columnInfo.pursuingColKey, language.realmGet$pursuing());
                    builder.addBoolean(columnInfo.downloadedColKey, language.realmGet$downloaded());
                    // A null gradient writes a null link, which removes any gradient the stored
                    // row pointed to.
                    BackgroundGradient gradient = language.realmGet$backgroundGradient();
                    if (gradient == null) {
                        builder.addNull(columnInfo.backgroundGradientColKey);
                    } else {
                        // A gradient already copied in this operation is linked as-is. Two
                        // languages sharing one gradient instance therefore end up pointing at one
                        // gradient row.
                        BackgroundGradient cachedGradient = (BackgroundGradient) cache.get(gradient);
                        if (cachedGradient != null) {
                            builder.addObject(columnInfo.backgroundGradientColKey, cachedGradient);
                        } else {
                            // An uncached gradient is copied as a new row. copy takes no update
                            // flag, so it always adds a row.
                            builder.addObject(columnInfo.backgroundGradientColKey,
                                    BackgroundGradientProxy.copy(realm, (BackgroundGradientProxy.BackgroundGradientColumnInfo) realm.schema.getColumnInfo(BackgroundGradient.class), gradient, cache, flags));
                        }
                    }
                    builder.addInteger(columnInfo.progressColKey, language.realmGet$progress());
                    builder.addString(columnInfo.ongoingSubtopicColKey, language.realmGet$ongoingSubtopic());
                    // All collected values, the link included, are applied to the row matching the
                    // index.
                    builder.updateExistingTopLevelObject();
                    language = managedObject;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(language);
                    if (cachedCopy != null) {
                        language = (ModelLanguage) cachedCopy;
                    } else {
                        // Insert branch: the builder holds only scalar columns; the gradient link
                        // is set after the row exists.
                        Table table = realm.getTable(ModelLanguage.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.indexColKey, language.realmGet$index());
                        builder.addString(columnInfo.nameColKey, language.realmGet$name());
                        builder.addInteger(columnInfo.languageIdColKey, language.realmGet$languageId());
                        builder.addString(columnInfo.iconColKey, language.realmGet$icon());
                        builder.addString(columnInfo.referenceColKey, language.realmGet$reference());
                        builder.addBoolean(columnInfo.compilerColKey, language.realmGet$compiler());
                        builder.addBoolean(columnInfo.programColKey, language.realmGet$program());
                        builder.addBoolean(columnInfo.courseColKey, language.realmGet$course());
                        builder.addString(columnInfo.tagColKey, language.realmGet$tag());
                        builder.addBoolean(columnInfo.learningColKey, language.realmGet$learning());
                        builder.addBoolean(columnInfo.pursuingColKey, language.realmGet$pursuing());
                        builder.addBoolean(columnInfo.downloadedColKey, language.realmGet$downloaded());
                        builder.addInteger(columnInfo.progressColKey, language.realmGet$progress());
                        builder.addString(columnInfo.ongoingSubtopicColKey, language.realmGet$ongoingSubtopic());
                        // Creates the language row before its link is set, because the link is
                        // assigned through the managed proxy.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(ModelLanguage.class), false, Collections.emptyList());
                        ModelLanguageProxy newProxy = new ModelLanguageProxy();
                        newObjectContext.clear();
                        // Cached before resolving the gradient, so a gradient path that leads back
                        // to this language finds the proxy.
                        cache.put(language, newProxy);
                        // The link is assigned through the managed proxy's setter, which writes it
                        // straight into the new row.
                        BackgroundGradient gradient = language.realmGet$backgroundGradient();
                        if (gradient == null) {
                            // A null source gradient leaves the new row without a gradient.
                            newProxy.realmSet$backgroundGradient(null);
                        } else {
                            BackgroundGradient cachedGradient = (BackgroundGradient) cache.get(gradient);
                            if (cachedGradient != null) {
                                newProxy.realmSet$backgroundGradient(cachedGradient);
                            } else {
                                // An uncached gradient is copied first and its managed proxy is
                                // linked.
                                newProxy.realmSet$backgroundGradient(BackgroundGradientProxy.copy(realm,
                                        (BackgroundGradientProxy.BackgroundGradientColumnInfo) realm.schema.getColumnInfo(BackgroundGradient.class), gradient, cache, flags));
                            }
                        }
                        language = newProxy;
                    }
                }
            }
            return (E) clazz.cast(language);
        }
        // Programs are keyed by an integer id and have ten scalar columns, with no links or lists.
        if (clazz.equals(ModelProgram.class)) {
            ModelProgramProxy.ModelProgramColumnInfo columnInfo = (ModelProgramProxy.ModelProgramColumnInfo) realm.schema.getColumnInfo(ModelProgram.class);
            ModelProgram program = (ModelProgram) obj;
            OsObjectSchemaInfo expectedInfo = ModelProgramProxy.expectedObjectSchemaInfo;
            // Skips the copy for a live object already owned by a same-path Realm on this thread.
            if (program instanceof RealmObjectProxy && !RealmObject.isFrozen(program)) {
                RealmObjectProxy proxy = (RealmObjectProxy) program;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(program);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            // A program seen earlier in this operation reuses its proxy.
            RealmObjectProxy cachedProxy = cache.get(program);
            if (cachedProxy != null) {
                program = (ModelProgram) cachedProxy;
            } else {
                ModelProgramProxy managedObject;
                if (update) {
                    Table table = realm.getTable(ModelProgram.class);
                    // Finds the row with the same id; -1 sends control to the insert branch.
                    long objKey = table.findFirstLong(columnInfo.idColKey, program.realmGet$id());
                    if (objKey == -1L) {
                        managedObject = null;
                    } else {
                        try {
                            // Constructs the proxy for the matched row inside a try/finally so the
                            // context never stays set.
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            managedObject = new ModelProgramProxy();
                            cache.put(program, managedObject);
                        } finally {
                            objectContext.clear();
                        }
                        canUpdate = update;
                    }
                } else {
                    managedObject = null;
                    canUpdate = update;
                }
                // Rewrites all ten columns on the matched row.
                if (canUpdate) {
                    Table table = realm.getTable(ModelProgram.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idColKey, program.realmGet$id());
                    builder.addInteger(columnInfo.language_idColKey, program.realmGet$language_id());
                    builder.addString(columnInfo.categoryColKey, program.realmGet$category());
                    builder.addString(columnInfo.nameColKey, program.realmGet$name());
                    builder.addString(columnInfo.descriptionColKey, program.realmGet$description());
                    builder.addString(columnInfo.programColKey, program.realmGet$program());
                    builder.addString(columnInfo.outputColKey, program.realmGet$output());
                    builder.addString(columnInfo.inputColKey, program.realmGet$input());
                    builder.addBoolean(columnInfo.runnableColKey, program.realmGet$runnable());
                    builder.addString(columnInfo.iconNameColKey, program.realmGet$iconName());
                    builder.updateExistingTopLevelObject();
                    program = managedObject;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(program);
                    // A cache miss builds the row from all ten columns; a hit reuses the cached
                    // proxy in the else branch.
                    if (cachedCopy == null) {
                        Table table = realm.getTable(ModelProgram.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idColKey, program.realmGet$id());
                        builder.addInteger(columnInfo.language_idColKey, program.realmGet$language_id());
                        builder.addString(columnInfo.categoryColKey, program.realmGet$category());
                        builder.addString(columnInfo.nameColKey, program.realmGet$name());
                        builder.addString(columnInfo.descriptionColKey, program.realmGet$description());
                        builder.addString(columnInfo.programColKey, program.realmGet$program());
                        builder.addString(columnInfo.outputColKey, program.realmGet$output());
                        builder.addString(columnInfo.inputColKey, program.realmGet$input());
                        builder.addBoolean(columnInfo.runnableColKey, program.realmGet$runnable());
                        builder.addString(columnInfo.iconNameColKey, program.realmGet$iconName());
                        // Inserts the program row for binding to a proxy.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(ModelProgram.class), false, Collections.emptyList());
                        ModelProgramProxy newProxy = new ModelProgramProxy();
                        newObjectContext.clear();
                        // Caches the new proxy against the source program.
                        cache.put(program, newProxy);
                        program = newProxy;
                    } else {
                        program = (ModelProgram) cachedCopy;
                    }
                }
            }
            return (E) clazz.cast(program);
        }
        // Language descriptions have no primary key, so no update path exists. Any call that
        // misses the cache adds a new row, whatever the update flag says.
        if (clazz.equals(ModelLanguageDescriptions.class)) {
            ModelLanguageDescriptionsRealmProxy.ModelLanguageDescriptionsColumnInfo columnInfo = (ModelLanguageDescriptionsRealmProxy.ModelLanguageDescriptionsColumnInfo) realm.schema.getColumnInfo(ModelLanguageDescriptions.class);
            ModelLanguageDescriptions descriptions = (ModelLanguageDescriptions) obj;
            OsObjectSchemaInfo expectedInfo = ModelLanguageDescriptionsRealmProxy.expectedObjectSchemaInfo;
            // A live managed object in this Realm is returned without copying, like the keyed
            // classes.
            if (descriptions instanceof RealmObjectProxy && !RealmObject.isFrozen(descriptions)) {
                RealmObjectProxy proxy = (RealmObjectProxy) descriptions;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(descriptions);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            // A description object copied earlier in this operation resolves to its proxy.
            RealmObjectProxy cachedProxy = cache.get(descriptions);
            if (cachedProxy != null) {
                descriptions = (ModelLanguageDescriptions) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = cache.get(descriptions);
                if (cachedCopy != null) {
                    descriptions = (ModelLanguageDescriptions) cachedCopy;
                } else {
                    // Builds the row from the five scalar columns; the description list is filled
                    // after creation.
                    Table table = realm.getTable(ModelLanguageDescriptions.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.languageIdColKey, descriptions.realmGet$languageId());
                    builder.addString(columnInfo.languageNameColKey, descriptions.realmGet$languageName());
                    builder.addString(columnInfo.iconColKey, descriptions.realmGet$icon());
                    builder.addString(columnInfo.topcolorColKey, descriptions.realmGet$topcolor());
                    builder.addString(columnInfo.bottomcolorColKey, descriptions.realmGet$bottomcolor());
                    // Creates the row so that its managed list exists before elements are added.
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                    newObjectContext.set(realm, row, realm.schema.getColumnInfo(ModelLanguageDescriptions.class), false, Collections.emptyList());
                    ModelLanguageDescriptionsRealmProxy newProxy = new ModelLanguageDescriptionsRealmProxy();
                    newObjectContext.clear();
                    // Cached before the list is processed, so list elements that lead back here
                    // resolve to this proxy.
                    cache.put(descriptions, newProxy);
                    // A null source list leaves the managed list as the new row has it; otherwise
                    // the list is refilled in source order.
                    RealmList<ModelDescription> descriptionList = descriptions.realmGet$description();
                    if (descriptionList != null) {
                        RealmList<ModelDescription> managedDescriptionList = newProxy.realmGet$description();
                        // Clearing first ensures the managed list ends up with exactly the source
                        // elements.
                        managedDescriptionList.clear();
                        for (int i = 0; i < descriptionList.size(); i++) {
                            ModelDescription description = descriptionList.get(i);
                            // A description already copied is reused. The same instance listed
                            // twice gives two list entries pointing at one row.
                            ModelDescription cachedDescription = (ModelDescription) cache.get(description);
                            if (cachedDescription != null) {
                                managedDescriptionList.add(cachedDescription);
                            } else {
                                // An uncached element is copied as a new row; copy takes no update
                                // flag.
                                managedDescriptionList.add(ModelDescriptionRealmProxy.copy(realm, (ModelDescriptionRealmProxy.ModelDescriptionColumnInfo) realm.schema.getColumnInfo(ModelDescription.class), description, cache, flags));
                            }
                        }
                    }
                    // The caller receives the managed proxy of the new row.
                    descriptions = newProxy;
                }
            }
            return (E) clazz.cast(descriptions);
        }
        // Descriptions are delegated to their proxy's copy, which is called without an update
        // flag.
        if (clazz.equals(ModelDescription.class)) {
            return (E) clazz.cast(ModelDescriptionRealmProxy.copy(realm, (ModelDescriptionRealmProxy.ModelDescriptionColumnInfo) realm.schema.getColumnInfo(ModelDescription.class), (ModelDescription) obj,
                    cache, flags));
        }
        // Question data delegates with the caller's update flag and cache passed through.
        if (clazz.equals(QuestionData.class)) {
            return (E) clazz.cast(QuestionDataProxy.copyOrUpdate(realm, (QuestionDataProxy.QuestionDataColumnInfo) realm.schema.getColumnInfo(QuestionData.class), (QuestionData) obj, update, cache,
                    flags));
        }
        // Subtopics delegate to their proxy's copyOrUpdate with the same update flag and shared
        // cache.
        if (clazz.equals(ModelSubtopic.class)) {
            return (E) clazz.cast(ModelSubtopicRealmProxy.copyOrUpdate(realm, (ModelSubtopicRealmProxy.ModelSubtopicColumnInfo) realm.schema.getColumnInfo(ModelSubtopic.class), (ModelSubtopic) obj, update, cache,
                    flags));
        }
        // Screen contents delegate to their proxy's copyOrUpdate, keeping the cache shared with
        // this call.
        if (clazz.equals(ModelScreensContent.class)) {
            return (E) clazz.cast(ModelScreensContentRealmProxy.copyOrUpdate(realm, (ModelScreensContentRealmProxy.ModelScreensContentColumnInfo) realm.schema.getColumnInfo(ModelScreensContent.class),
                    (ModelScreensContent) obj, update, cache, flags));
        }
        // Quizzes are keyed by a string uriKey and own a list of InteractionContentData. The list
        // is rebuilt in both the overwrite and insert paths.
        if (clazz.equals(ModelQuiz.class)) {
            ModelQuizProxy.ModelQuizColumnInfo columnInfo = (ModelQuizProxy.ModelQuizColumnInfo) realm.schema.getColumnInfo(ModelQuiz.class);
            ModelQuiz quiz = (ModelQuiz) obj;
            OsObjectSchemaInfo expectedInfo = ModelQuizProxy.expectedObjectSchemaInfo;
            // A same-path, same-thread live quiz returns unchanged.
            if (quiz instanceof RealmObjectProxy && !RealmObject.isFrozen(quiz)) {
                RealmObjectProxy proxy = (RealmObjectProxy) quiz;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(quiz);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            // A quiz already processed in this operation reuses its proxy.
            RealmObjectProxy cachedProxy = cache.get(quiz);
            if (cachedProxy != null) {
                quiz = (ModelQuiz) cachedProxy;
            } else {
                // A local flag plays the role canUpdate plays in other branches: true only when
                // update is requested and a row with the uriKey exists.
                boolean canUpdateQuiz;
                ModelQuizProxy managedObject;
                if (update) {
                    Table table = realm.getTable(ModelQuiz.class);
                    long pkColumnKey = columnInfo.uriKeyColKey;
                    String primaryKeyValue = quiz.realmGet$uriKey();
                    long objKey;
                    // A null uriKey is matched with findFirstNull, so the null key can identify
                    // one stored row.
                    if (primaryKeyValue == null) {
                        objKey = table.findFirstNull(pkColumnKey);
                    } else {
                        objKey = table.findFirstString(pkColumnKey, primaryKeyValue);
                    }
                    // No stored quiz has this uriKey, so the quiz is inserted even though update
                    // was requested.
                    if (objKey == -1L) {
                        canUpdateQuiz = false;
                        managedObject = null;
                    } else {
                        try {
                            // Binds the matched row to a proxy under the thread-local context and
                            // always clears it.
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            managedObject = new ModelQuizProxy();
                            cache.put(quiz, managedObject);
                        } finally {
                            objectContext.clear();
                        }
                        canUpdateQuiz = update;
                    }
                } else {
                    managedObject = null;
                    canUpdateQuiz = update;
                }
                // Overwrite branch: scalars are rewritten, and the content list is replaced as a
                // whole by an object list passed to the builder.
                if (canUpdateQuiz) {
                    Table table = realm.getTable(ModelQuiz.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.uriKeyColKey, quiz.realmGet$uriKey());
                    builder.addString(columnInfo.tagColKey, quiz.realmGet$tag());
                    builder.addInteger(columnInfo.languageIdColKey, quiz.realmGet$languageId());
                    builder.addString(columnInfo.iconNameColKey, quiz.realmGet$iconName());
                    builder.addInteger(columnInfo.passingScoreColKey, quiz.realmGet$passingScore());
                    builder.addInteger(columnInfo.eachQuestionScoreColKey, quiz.realmGet$eachQuestionScore());
                    // Builds a new RealmList of managed elements, reusing cached ones and copying
                    // the rest, then hands it to the builder.
                    RealmList<InteractionContentData> contentList = quiz.realmGet$psQuizContentData();
                    if (contentList != null) {
                        RealmList<InteractionContentData> managedContentList = new RealmList<>();
                        for (int i = 0; i < contentList.size(); i++) {
                            InteractionContentData data = contentList.get(i);
                            InteractionContentData cachedData = (InteractionContentData) cache.get(data);
                            if (cachedData != null) {
                                managedContentList.add(cachedData);
                            } else {
                                // Uncached elements go through copyOrUpdate with update set to
                                // true.
                                managedContentList.add(InteractionContentDataRealmProxy.copyOrUpdate(realm, (InteractionContentDataRealmProxy.InteractionContentDataColumnInfo) realm.schema.getColumnInfo(InteractionContentData.class), data, true, cache,
                                        flags));
                            }
                        }
                        // The stored list is replaced by these elements, in source order.
                        builder.addObjectList(columnInfo.psQuizContentDataColKey, managedContentList);
                    } else {
                        // A null source list writes an empty list, so a stored quiz with four
                        // content items ends up with none.
                        builder.addObjectList(columnInfo.psQuizContentDataColKey, new RealmList<>());
                    }
                    builder.addInteger(columnInfo.quizStatusColKey, quiz.realmGet$quizStatus());
                    builder.addInteger(columnInfo.totalQuestionColKey, quiz.realmGet$totalQuestion());
                    builder.addInteger(columnInfo.scoreColKey, quiz.realmGet$score());
                    // All values, list included, are applied to the row matching the uriKey.
                    builder.updateExistingTopLevelObject();
                    quiz = managedObject;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(quiz);
                    if (cachedCopy != null) {
                        quiz = (ModelQuiz) cachedCopy;
                    } else {
                        // Insert branch: the row is created from scalars, and the content list is
                        // filled through the managed proxy afterwards.
                        Table table = realm.getTable(ModelQuiz.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.uriKeyColKey, quiz.realmGet$uriKey());
                        builder.addString(columnInfo.tagColKey, quiz.realmGet$tag());
                        builder.addInteger(columnInfo.languageIdColKey, quiz.realmGet$languageId());
                        builder.addString(columnInfo.iconNameColKey, quiz.realmGet$iconName());
                        builder.addInteger(columnInfo.passingScoreColKey, quiz.realmGet$passingScore());
                        builder.addInteger(columnInfo.eachQuestionScoreColKey, quiz.realmGet$eachQuestionScore());
                        builder.addInteger(columnInfo.quizStatusColKey, quiz.realmGet$quizStatus());
                        builder.addInteger(columnInfo.totalQuestionColKey, quiz.realmGet$totalQuestion());
                        builder.addInteger(columnInfo.scoreColKey, quiz.realmGet$score());
                        // Creates the quiz row so its managed list can be filled next.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(ModelQuiz.class), false, Collections.emptyList());
                        ModelQuizProxy newProxy = new ModelQuizProxy();
                        newObjectContext.clear();
                        // Cached before copying list elements, so elements that lead back here
                        // reuse this proxy.
                        cache.put(quiz, newProxy);
                        RealmList<InteractionContentData> contentList = quiz.realmGet$psQuizContentData();
                        if (contentList != null) {
                            RealmList<InteractionContentData> managedContentList = newProxy.realmGet$psQuizContentData();
                            // Clears the new row's list so it ends with exactly the source items.
                            managedContentList.clear();
                            for (int i = 0; i < contentList.size(); i++) {
                                InteractionContentData data = contentList.get(i);
                                InteractionContentData cachedData = (InteractionContentData) cache.get(data);
                                if (cachedData != null) {
                                    managedContentList.add(cachedData);
                                } else {
                                    // Uncached elements are copied with the caller's update flag.
                                    managedContentList.add(InteractionContentDataRealmProxy.copyOrUpdate(realm, (InteractionContentDataRealmProxy.InteractionContentDataColumnInfo) realm.schema.getColumnInfo(InteractionContentData.class), data, update, cache,
                                            flags));
                                }
                            }
                        }
                        quiz = newProxy;
                    }
                }
            }
            // Returns the source, the existing row's proxy or the new row's proxy, depending on
            // the branch taken.
            return (E) clazz.cast(quiz);
        }
        // Courses delegate to their proxy's copyOrUpdate with update and cache passed through.
        if (clazz.equals(ModelCourse.class)) {
            return (E) clazz.cast(ModelCourseRealmProxy.copyOrUpdate(realm, (ModelCourseRealmProxy.ModelCourseColumnInfo) realm.schema.getColumnInfo(ModelCourse.class), (ModelCourse) obj, update, cache,
                    flags));
        }
        // ListHighlightData delegates to its proxy with the caller's update flag.
        if (clazz.equals(ListHighlightData.class)) {
            return (E) clazz.cast(ListHighlightDataProxy.copyOrUpdate(realm, (ListHighlightDataProxy.ListHighlightDataColumnInfo) realm.schema.getColumnInfo(ListHighlightData.class), (ListHighlightData) obj,
                    update, cache, flags));
        }
        // InteractionContentData delegates to its proxy's copyOrUpdate.
        if (clazz.equals(InteractionContentData.class)) {
            return (E) clazz.cast(InteractionContentDataRealmProxy.copyOrUpdate(realm, (InteractionContentDataRealmProxy.InteractionContentDataColumnInfo) realm.schema.getColumnInfo(InteractionContentData.class),
                    (InteractionContentData) obj, update, cache, flags));
        }
        // InfoContentData delegates to its proxy's copyOrUpdate with the shared cache.
        if (clazz.equals(InfoContentData.class)) {
            return (E) clazz.cast(InfoContentDataRealmProxy.copyOrUpdate(realm, (InfoContentDataRealmProxy.InfoContentDataColumnInfo) realm.schema.getColumnInfo(InfoContentData.class), (InfoContentData) obj, update,
                    cache, flags));
        }
        // HighlightData uses its proxy's copy, which takes no update flag.
        if (clazz.equals(HighlightData.class)) {
            return (E) clazz.cast(HighlightDataProxy.copy(realm, (HighlightDataProxy.HighlightDataColumnInfo) realm.schema.getColumnInfo(HighlightData.class), (HighlightData) obj, cache,
                    flags));
        }
        // ModelProgress delegates to its proxy's copyOrUpdate.
        if (clazz.equals(ModelProgress.class)) {
            return (E) clazz.cast(ModelProgressProxy.copyOrUpdate(realm, (ModelProgressProxy.ModelProgressColumnInfo) realm.schema.getColumnInfo(ModelProgress.class), (ModelProgress) obj, update, cache,
                    flags));
        }
        // By this point every class but BackgroundGradient has been tested. Any other class, such
        // as a model missing from this module, raises the missing-proxy exception.
        if (!clazz.equals(BackgroundGradient.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        // Gradients are copied through the proxy's copy, which takes no update flag.
        return (E) clazz.cast(BackgroundGradientProxy.copy(realm, (BackgroundGradientProxy.BackgroundGradientColumnInfo) realm.schema.getColumnInfo(BackgroundGradient.class), (BackgroundGradient) obj,
                cache, flags));
    }

    /**
     * Builds the column-key lookup for one model class by handing the Realm's schema info to the
     * matching proxy's ColumnInfo constructor. The result supplies the column keys used by the
     * copy and insert code above.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails at once with this message instead of an exception deeper in the
        // chain.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(ModelPreferences.class)) {
            OsObjectSchemaInfo expectedInfo = ModelPreferencesProxy.expectedObjectSchemaInfo;
            // Preferences column keys resolved against the given schema info.
            return new ModelPreferencesProxy.ModelPreferencesColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelProfilePicture.class)) {
            OsObjectSchemaInfo expectedInfo = ModelProfilePictureRealmProxy.expectedObjectSchemaInfo;
            return new ModelProfilePictureRealmProxy.ModelProfilePictureColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelSettings.class)) {
            OsObjectSchemaInfo expectedInfo = ModelSettingsRealmProxy.expectedObjectSchemaInfo;
            return new ModelSettingsRealmProxy.ModelSettingsColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelNotification.class)) {
            OsObjectSchemaInfo expectedInfo = ModelNotificationRealmProxy.expectedObjectSchemaInfo;
            return new ModelNotificationRealmProxy.ModelNotificationColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelLanguage.class)) {
            OsObjectSchemaInfo expectedInfo = ModelLanguageProxy.expectedObjectSchemaInfo;
            return new ModelLanguageProxy.ModelLanguageColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelProgram.class)) {
            OsObjectSchemaInfo expectedInfo = ModelProgramProxy.expectedObjectSchemaInfo;
            return new ModelProgramProxy.ModelProgramColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelLanguageDescriptions.class)) {
            OsObjectSchemaInfo expectedInfo = ModelLanguageDescriptionsRealmProxy.expectedObjectSchemaInfo;
            return new ModelLanguageDescriptionsRealmProxy.ModelLanguageDescriptionsColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelDescription.class)) {
            OsObjectSchemaInfo expectedInfo = ModelDescriptionRealmProxy.expectedObjectSchemaInfo;
            return new ModelDescriptionRealmProxy.ModelDescriptionColumnInfo(schemaInfo);
        }
        if (clazz.equals(QuestionData.class)) {
            OsObjectSchemaInfo expectedInfo = QuestionDataProxy.expectedObjectSchemaInfo;
            return new QuestionDataProxy.QuestionDataColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelSubtopic.class)) {
            OsObjectSchemaInfo expectedInfo = ModelSubtopicRealmProxy.expectedObjectSchemaInfo;
            return new ModelSubtopicRealmProxy.ModelSubtopicColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelScreensContent.class)) {
            OsObjectSchemaInfo expectedInfo = ModelScreensContentRealmProxy.expectedObjectSchemaInfo;
            return new ModelScreensContentRealmProxy.ModelScreensContentColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelQuiz.class)) {
            OsObjectSchemaInfo expectedInfo = ModelQuizProxy.expectedObjectSchemaInfo;
            return new ModelQuizProxy.ModelQuizColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelCourse.class)) {
            OsObjectSchemaInfo expectedInfo = ModelCourseRealmProxy.expectedObjectSchemaInfo;
            return new ModelCourseRealmProxy.ModelCourseColumnInfo(schemaInfo);
        }
        if (clazz.equals(ListHighlightData.class)) {
            OsObjectSchemaInfo expectedInfo = ListHighlightDataProxy.expectedObjectSchemaInfo;
            return new ListHighlightDataProxy.ListHighlightDataColumnInfo(schemaInfo);
        }
        if (clazz.equals(InteractionContentData.class)) {
            OsObjectSchemaInfo expectedInfo = InteractionContentDataRealmProxy.expectedObjectSchemaInfo;
            return new InteractionContentDataRealmProxy.InteractionContentDataColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoContentData.class)) {
            OsObjectSchemaInfo expectedInfo = InfoContentDataRealmProxy.expectedObjectSchemaInfo;
            return new InfoContentDataRealmProxy.InfoContentDataColumnInfo(schemaInfo);
        }
        if (clazz.equals(HighlightData.class)) {
            OsObjectSchemaInfo expectedInfo = HighlightDataProxy.expectedObjectSchemaInfo;
            return new HighlightDataProxy.HighlightDataColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModelProgress.class)) {
            OsObjectSchemaInfo expectedInfo = ModelProgressProxy.expectedObjectSchemaInfo;
            return new ModelProgressProxy.ModelProgressColumnInfo(schemaInfo);
        }
        // A class outside the nineteen raises the missing-proxy exception rather than returning
        // null.
        if (!clazz.equals(BackgroundGradient.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo expectedInfo = BackgroundGradientProxy.expectedObjectSchemaInfo;
        // BackgroundGradient is the only class left when control reaches this return.
        return new BackgroundGradientProxy.BackgroundGradientColumnInfo(schemaInfo);
    }

    /**
     * Produces an unmanaged copy of a managed object. cache maps each managed source to a
     * RealmObjectProxy.CacheData pairing a depth with its detached copy. Ten classes are copied
     * inline at depth 0 and nine are delegated with depth 0. Linked objects and list elements are
     * copied at depth 1 through their proxies, using the same cache.
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, Map cache) {
        // The object is expected to be a managed proxy, so its superclass is taken as the model
        // class with no instance check.
        Class clazz = realmObject.getClass().getSuperclass();
        // One index serves the list loop of whichever branch runs. Only one branch executes, and
        // each has at most one loop, so the loop always starts at 0.
        int i = 0;
        if (clazz.equals(ModelPreferences.class)) {
            ModelPreferencesRealmProxyInterface source = (ModelPreferences) realmObject;
            OsObjectSchemaInfo expectedInfo = ModelPreferencesProxy.expectedObjectSchemaInfo;
            // The raw map is used as a HashMap from managed source to CacheData.
            HashMap detachedCache = (HashMap) cache;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) detachedCache.get(source);
            ModelPreferences preferences;
            // First visit: a blank copy is registered at depth 0 before fields are filled, so a
            // cycle back to this source finds it.
            if (cachedData == null) {
                preferences = new ModelPreferences();
                detachedCache.put(source, new RealmObjectProxy.CacheData<>(0, preferences));
            } else {
                // A copy already recorded at depth 0 or shallower is complete for a top-level
                // request and is returned as-is.
                if (cachedData.minDepth <= 0) {
                    preferences = (ModelPreferences) cachedData.object;
                    return (RealmModel) clazz.cast(preferences);
                }
                // A copy first made deeper down (for example minDepth 1, reached as a link) is
                // reused and refilled at depth 0. minDepth is lowered so later visits take the
                // early return.
                preferences = (ModelPreferences) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Copies the five scalar fields from the managed source into the detached object.
            preferences.realmSet$key(source.realmGet$key());
            preferences.realmSet$stringVal(source.realmGet$stringVal());
            preferences.realmSet$booleanVal(source.realmGet$booleanVal());
            preferences.realmSet$intVal(source.realmGet$intVal());
            preferences.realmSet$doubleVal(source.realmGet$doubleVal());
            return (RealmModel) clazz.cast(preferences);
        }
        // Profile pictures have only scalar fields, so the copy is a field-by-field transfer after
        // the cache check.
        if (clazz.equals(ModelProfilePicture.class)) {
            ModelProfilePictureRealmProxyInterface source = (ModelProfilePicture) realmObject;
            OsObjectSchemaInfo expectedInfo = ModelProfilePictureRealmProxy.expectedObjectSchemaInfo;
            HashMap detachedCache = (HashMap) cache;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) detachedCache.get(source);
            ModelProfilePicture picture;
            // Registers a fresh unmanaged picture under depth 0 on the first visit.
            if (cachedData == null) {
                picture = new ModelProfilePicture();
                detachedCache.put(source, new RealmObjectProxy.CacheData<>(0, picture));
            } else {
                // An existing copy at depth 0 or less needs no work and is returned.
                if (cachedData.minDepth <= 0) {
                    picture = (ModelProfilePicture) cachedData.object;
                    return (RealmModel) clazz.cast(picture);
                }
                // A deeper earlier copy is promoted to depth 0 and its fields rewritten below.
                picture = (ModelProfilePicture) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Transfers all six picture fields from the managed row.
            picture.realmSet$id(source.realmGet$id());
            picture.realmSet$type(source.realmGet$type());
            picture.realmSet$imageId(source.realmGet$imageId());
            picture.realmSet$path(source.realmGet$path());
            picture.realmSet$avatar(source.realmGet$avatar());
            picture.realmSet$isSelected(source.realmGet$isSelected());
            return (RealmModel) clazz.cast(picture);
        }
        // Settings are copied as five scalar fields after the same depth-aware cache check.
        if (clazz.equals(ModelSettings.class)) {
            ModelSettingsRealmProxyInterface source = (ModelSettings) realmObject;
            OsObjectSchemaInfo expectedInfo = ModelSettingsRealmProxy.expectedObjectSchemaInfo;
            HashMap detachedCache = (HashMap) cache;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) detachedCache.get(source);
            ModelSettings settings;
            // The first sight of this source creates and caches the detached settings object.
            if (cachedData == null) {
                settings = new ModelSettings();
                detachedCache.put(source, new RealmObjectProxy.CacheData<>(0, settings));
            } else {
                // Already copied at top level: the cached copy is returned untouched.
                if (cachedData.minDepth <= 0) {
                    settings = (ModelSettings) cachedData.object;
                    return (RealmModel) clazz.cast(settings);
                }
                settings = (ModelSettings) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Reads each column from the managed source and sets it on the copy.
            settings.realmSet$id(source.realmGet$id());
            settings.realmSet$languageCode(source.realmGet$languageCode());
            settings.realmSet$key(source.realmGet$key());
            settings.realmSet$value(source.realmGet$value());
            settings.realmSet$type(source.realmGet$type());
            return (RealmModel) clazz.cast(settings);
        }
        // Notifications are copied as three scalar fields behind the depth-aware cache check.
        if (clazz.equals(ModelNotification.class)) {
            ModelNotificationRealmProxyInterface source = (ModelNotification) realmObject;
            OsObjectSchemaInfo expectedInfo = ModelNotificationRealmProxy.expectedObjectSchemaInfo;
            HashMap detachedCache = (HashMap) cache;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) detachedCache.get(source);
            ModelNotification notification;
            // New detached notification registered at depth 0.
            if (cachedData == null) {
                notification = new ModelNotification();
                detachedCache.put(source, new RealmObjectProxy.CacheData<>(0, notification));
            } else {
                // An existing top-level copy short-circuits the transfer.
                if (cachedData.minDepth <= 0) {
                    notification = (ModelNotification) cachedData.object;
                    return (RealmModel) clazz.cast(notification);
                }
                notification = (ModelNotification) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Key, show time and message are copied straight across.
            notification.realmSet$key(source.realmGet$key());
            notification.realmSet$showTime(source.realmGet$showTime());
            notification.realmSet$message(source.realmGet$message());
            return (RealmModel) clazz.cast(notification);
        }
        // Languages copy their scalars and a detached BackgroundGradient obtained one level
        // deeper.
        if (clazz.equals(ModelLanguage.class)) {
            ModelLanguageRealmProxyInterface source = (ModelLanguage) realmObject;
            OsObjectSchemaInfo expectedInfo = ModelLanguageProxy.expectedObjectSchemaInfo;
            HashMap detachedCache = (HashMap) cache;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) detachedCache.get(source);
            ModelLanguage language;
            // On first visit the language copy is cached before its gradient is copied, so a
            // gradient leading back here would reuse it.
            if (cachedData == null) {
                language = new ModelLanguage();
                detachedCache.put(source, new RealmObjectProxy.CacheData<>(0, language));
            } else {
                // A language already copied at top level is returned without refilling.
                if (cachedData.minDepth <= 0) {
                    language = (ModelLanguage) cachedData.object;
                    return (RealmModel) clazz.cast(language);
                }
                language = (ModelLanguage) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Scalar fields are transferred one by one, in column order.
            language.realmSet$index(source.realmGet$index());
            language.realmSet$name(source.realmGet$name());
            language.realmSet$languageId(source.realmGet$languageId());
            language.realmSet$icon(source.realmGet$icon());
            language.realmSet$reference(source.realmGet$reference());
            language.realmSet$compiler(source.realmGet$compiler());
            language.realmSet$program(source.realmGet$program());
            language.realmSet$course(source.realmGet$course());
            language.realmSet$tag(source.realmGet$tag());
            language.realmSet$learning(source.realmGet$learning());
            language.realmSet$pursuing(source.realmGet$pursuing());
            language.realmSet$downloaded(source.realmGet$downloaded());
            // The gradient is copied at depth 1 through its proxy with the shared cache. A
            // gradient shared by two languages becomes one detached gradient.
            language.realmSet$backgroundGradient(BackgroundGradientProxy.createDetachedCopy(source.realmGet$backgroundGradient(), 1, cache));
            // Progress and ongoing subtopic complete the language copy.
            language.realmSet$progress(source.realmGet$progress());
            language.realmSet$ongoingSubtopic(source.realmGet$ongoingSubtopic());
            return (RealmModel) clazz.cast(language);
        }
        // Programs have only scalar fields, copied after the cache check.
        if (clazz.equals(ModelProgram.class)) {
            ModelProgramRealmProxyInterface source = (ModelProgram) realmObject;
            OsObjectSchemaInfo expectedInfo = ModelProgramProxy.expectedObjectSchemaInfo;
            HashMap detachedCache = (HashMap) cache;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) detachedCache.get(source);
            ModelProgram program;
            // First visit creates the detached program at depth 0.
            if (cachedData == null) {
                program = new ModelProgram();
                detachedCache.put(source, new RealmObjectProxy.CacheData<>(0, program));
            } else {
                // Top-level copy already present, so it is returned.
                if (cachedData.minDepth <= 0) {
                    program = (ModelProgram) cachedData.object;
                    return (RealmModel) clazz.cast(program);
                }
                program = (ModelProgram) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Copies the ten program fields from the managed source.
            program.realmSet$id(source.realmGet$id());
            program.realmSet$language_id(source.realmGet$language_id());
            program.realmSet$category(source.realmGet$category());
            program.realmSet$name(source.realmGet$name());
            program.realmSet$description(source.realmGet$description());
            program.realmSet$program(source.realmGet$program());
            program.realmSet$output(source.realmGet$output());
            program.realmSet$input(source.realmGet$input());
            program.realmSet$runnable(source.realmGet$runnable());
            program.realmSet$iconName(source.realmGet$iconName());
            return (RealmModel) clazz.cast(program);
        }
        // Language descriptions copy a list of ModelDescription plus five scalars.
        if (clazz.equals(ModelLanguageDescriptions.class)) {
            ModelLanguageDescriptionsRealmProxyInterface source = (ModelLanguageDescriptions) realmObject;
            OsObjectSchemaInfo expectedInfo = ModelLanguageDescriptionsRealmProxy.expectedObjectSchemaInfo;
            HashMap detachedCache = (HashMap) cache;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) detachedCache.get(source);
            ModelLanguageDescriptions descriptions;
            // Registers the detached descriptions object before walking its list.
            if (cachedData == null) {
                descriptions = new ModelLanguageDescriptions();
                detachedCache.put(source, new RealmObjectProxy.CacheData<>(0, descriptions));
            } else {
                // A complete top-level copy is returned without touching its list again.
                if (cachedData.minDepth <= 0) {
                    descriptions = (ModelLanguageDescriptions) cachedData.object;
                    return (RealmModel) clazz.cast(descriptions);
                }
                descriptions = (ModelLanguageDescriptions) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Reads the managed list that will be copied element by element.
            RealmList<ModelDescription> sourceList = source.realmGet$description();
            // A new unmanaged RealmList is attached before it is filled, so the copy never shares
            // the managed list.
            RealmList<ModelDescription> detachedList = new RealmList<>();
            descriptions.realmSet$description(detachedList);
            // The loop runs over the source list's size, in source order.
            int size = sourceList.size();
            for (; i < size; i++) {
                // Each element is copied at depth 1 through its proxy. A description appearing
                // twice maps to one detached object through the cache.
                detachedList.add(ModelDescriptionRealmProxy.createDetachedCopy(sourceList.get(i), 1, cache));
            }
            // Scalar fields are set after the list; their order does not affect the result.
            descriptions.realmSet$languageId(source.realmGet$languageId());
            descriptions.realmSet$languageName(source.realmGet$languageName());
            descriptions.realmSet$icon(source.realmGet$icon());
            descriptions.realmSet$topcolor(source.realmGet$topcolor());
            descriptions.realmSet$bottomcolor(source.realmGet$bottomcolor());
            return (RealmModel) clazz.cast(descriptions);
        }
        // Descriptions delegate to their proxy's detached copy at depth 0 with the same cache.
        if (clazz.equals(ModelDescription.class)) {
            return (RealmModel) clazz.cast(ModelDescriptionRealmProxy.createDetachedCopy((ModelDescription) realmObject, 0, cache));
        }
        // QuestionData delegates its detached copy to its proxy at depth 0.
        if (clazz.equals(QuestionData.class)) {
            return (RealmModel) clazz.cast(QuestionDataProxy.createDetachedCopy((QuestionData) realmObject, 0, cache));
        }
        // Subtopics are copied by their proxy, starting at depth 0.
        if (clazz.equals(ModelSubtopic.class)) {
            return (RealmModel) clazz.cast(ModelSubtopicRealmProxy.createDetachedCopy((ModelSubtopic) realmObject, 0, cache));
        }
        // Screen contents delegate to their proxy's detached copy.
        if (clazz.equals(ModelScreensContent.class)) {
            return (RealmModel) clazz.cast(ModelScreensContentRealmProxy.createDetachedCopy((ModelScreensContent) realmObject, 0, cache));
        }
        // Quizzes copy six scalars, a list of InteractionContentData and three more scalars.
        if (clazz.equals(ModelQuiz.class)) {
            ModelQuizRealmProxyInterface source = (ModelQuiz) realmObject;
            OsObjectSchemaInfo expectedInfo = ModelQuizProxy.expectedObjectSchemaInfo;
            HashMap detachedCache = (HashMap) cache;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) detachedCache.get(source);
            ModelQuiz quiz;
            // The first visit caches the detached quiz before its content list is walked.
            if (cachedData == null) {
                quiz = new ModelQuiz();
                detachedCache.put(source, new RealmObjectProxy.CacheData<>(0, quiz));
            } else {
                // A quiz copied at top level before is returned without recopying its list.
                if (cachedData.minDepth <= 0) {
                    quiz = (ModelQuiz) cachedData.object;
                    return (RealmModel) clazz.cast(quiz);
                }
                quiz = (ModelQuiz) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Scalar fields ahead of the list are transferred first.
            quiz.realmSet$uriKey(source.realmGet$uriKey());
            quiz.realmSet$tag(source.realmGet$tag());
            quiz.realmSet$languageId(source.realmGet$languageId());
            quiz.realmSet$iconName(source.realmGet$iconName());
            quiz.realmSet$passingScore(source.realmGet$passingScore());
            quiz.realmSet$eachQuestionScore(source.realmGet$eachQuestionScore());
            RealmList<InteractionContentData> sourceList = source.realmGet$psQuizContentData();
            // A fresh unmanaged list is attached to the quiz before elements are appended.
            RealmList<InteractionContentData> detachedList = new RealmList<>();
            quiz.realmSet$psQuizContentData(detachedList);
            int size = sourceList.size();
            for (; i < size; i++) {
                // Each content element is detached at depth 1 via its proxy, with the shared cache
                // merging repeats.
                detachedList.add(InteractionContentDataRealmProxy.createDetachedCopy(sourceList.get(i), 1, cache));
            }
            // Status, question count and score finish the quiz copy.
            quiz.realmSet$quizStatus(source.realmGet$quizStatus());
            quiz.realmSet$totalQuestion(source.realmGet$totalQuestion());
            quiz.realmSet$score(source.realmGet$score());
            return (RealmModel) clazz.cast(quiz);
        }
        // Courses copy scalars and a list of ModelSubtopic detached one level deeper.
        if (clazz.equals(ModelCourse.class)) {
            ModelCourseRealmProxyInterface source = (ModelCourse) realmObject;
            OsObjectSchemaInfo expectedInfo = ModelCourseRealmProxy.expectedObjectSchemaInfo;
            HashMap detachedCache = (HashMap) cache;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) detachedCache.get(source);
            ModelCourse course;
            // Registers the detached course at depth 0 before its subtopics are copied.
            if (cachedData == null) {
                course = new ModelCourse();
                detachedCache.put(source, new RealmObjectProxy.CacheData<>(0, course));
            } else {
                // An existing top-level course copy is returned as-is.
                if (cachedData.minDepth <= 0) {
                    course = (ModelCourse) cachedData.object;
                    return (RealmModel) clazz.cast(course);
                }
                course = (ModelCourse) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Identity and ordering fields of the course are copied first.
            course.realmSet$uriKey(source.realmGet$uriKey());
            course.realmSet$topicName(source.realmGet$topicName());
            course.realmSet$sequence(source.realmGet$sequence());
            course.realmSet$tag(source.realmGet$tag());
            course.realmSet$languageId(source.realmGet$languageId());
            RealmList<ModelSubtopic> sourceList = source.realmGet$modelSubtopics();
            // The course gets its own unmanaged list, filled in source order.
            RealmList<ModelSubtopic> detachedList = new RealmList<>();
            course.realmSet$modelSubtopics(detachedList);
            int size = sourceList.size();
            for (; i < size; i++) {
                // Subtopics are detached at depth 1; the cache merges a subtopic listed in several
                // places.
                detachedList.add(ModelSubtopicRealmProxy.createDetachedCopy(sourceList.get(i), 1, cache));
            }
            // The remaining scalars are copied after the list.
            course.realmSet$iconName(source.realmGet$iconName());
            course.realmSet$visited(source.realmGet$visited());
            course.realmSet$learning(source.realmGet$learning());
            course.realmSet$courseDuration(source.realmGet$courseDuration());
            course.realmSet$ongoingSubtopic(source.realmGet$ongoingSubtopic());
            return (RealmModel) clazz.cast(course);
        }
        // ListHighlightData delegates its detached copy at depth 0.
        if (clazz.equals(ListHighlightData.class)) {
            return (RealmModel) clazz.cast(ListHighlightDataProxy.createDetachedCopy((ListHighlightData) realmObject, 0, cache));
        }
        // InteractionContentData delegates to its proxy at depth 0.
        if (clazz.equals(InteractionContentData.class)) {
            return (RealmModel) clazz.cast(InteractionContentDataRealmProxy.createDetachedCopy((InteractionContentData) realmObject, 0, cache));
        }
        if (clazz.equals(InfoContentData.class)) {
            // InfoContentData is copied by its proxy's copyWithLimit at depth 0 with the shared
            // cache.
            return (RealmModel) clazz.cast(InfoContentDataRealmProxy.copyWithLimit((InfoContentData) realmObject, 0, cache));
        }
        if (clazz.equals(HighlightData.class)) {
            // HighlightData delegates its detached copy to its proxy.
            return (RealmModel) clazz.cast(HighlightDataProxy.createDetachedCopy((HighlightData) realmObject, 0, cache));
        }
        // Progress records copy four scalar fields after the cache check.
        if (clazz.equals(ModelProgress.class)) {
            ModelProgressRealmProxyInterface source = (ModelProgress) realmObject;
            OsObjectSchemaInfo expectedInfo = ModelProgressProxy.expectedObjectSchemaInfo;
            HashMap detachedCache = (HashMap) cache;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) detachedCache.get(source);
            ModelProgress progress;
            // First visit creates and caches the detached progress object.
            if (cachedData == null) {
                progress = new ModelProgress();
                detachedCache.put(source, new RealmObjectProxy.CacheData<>(0, progress));
            } else {
                // A complete top-level copy is returned unchanged.
                if (cachedData.minDepth <= 0) {
                    progress = (ModelProgress) cachedData.object;
                    return (RealmModel) clazz.cast(progress);
                }
                progress = (ModelProgress) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Language id and the three URI fields are copied across.
            progress.realmSet$languageId(source.realmGet$languageId());
            progress.realmSet$courseUri(source.realmGet$courseUri());
            progress.realmSet$subtopicUri(source.realmGet$subtopicUri());
            progress.realmSet$contentUri(source.realmGet$contentUri());
            return (RealmModel) clazz.cast(progress);
        }
        // Only BackgroundGradient is left; any other class raises the missing-proxy exception.
        if (!clazz.equals(BackgroundGradient.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        // Gradients are detached by their proxy at depth 0.
        return (RealmModel) clazz.cast(BackgroundGradientProxy.createDetachedCopy((BackgroundGradient) realmObject, 0, cache));
    }

    /**
     * Maps a simple class name to its model class, for example "ModelQuiz" to ModelQuiz.class.
     * Matching is exact and case-sensitive, so "modelquiz" is rejected.
     */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        // Null and empty names both raise a NullPointerException before any comparison.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("ModelPreferences")) {
            return ModelPreferences.class;
        }
        if (className.equals("ModelProfilePicture")) {
            return ModelProfilePicture.class;
        }
        if (className.equals("ModelSettings")) {
            return ModelSettings.class;
        }
        if (className.equals("ModelNotification")) {
            return ModelNotification.class;
        }
        if (className.equals("ModelLanguage")) {
            return ModelLanguage.class;
        }
        if (className.equals("ModelProgram")) {
            return ModelProgram.class;
        }
        if (className.equals("ModelLanguageDescriptions")) {
            return ModelLanguageDescriptions.class;
        }
        if (className.equals("ModelDescription")) {
            return ModelDescription.class;
        }
        if (className.equals("QuestionData")) {
            return QuestionData.class;
        }
        if (className.equals("ModelSubtopic")) {
            return ModelSubtopic.class;
        }
        if (className.equals("ModelScreensContent")) {
            return ModelScreensContent.class;
        }
        if (className.equals("ModelQuiz")) {
            return ModelQuiz.class;
        }
        if (className.equals("ModelCourse")) {
            return ModelCourse.class;
        }
        if (className.equals("ListHighlightData")) {
            return ListHighlightData.class;
        }
        if (className.equals("InteractionContentData")) {
            return InteractionContentData.class;
        }
        if (className.equals("InfoContentData")) {
            return InfoContentData.class;
        }
        if (className.equals("HighlightData")) {
            return HighlightData.class;
        }
        if (className.equals("ModelProgress")) {
            return ModelProgress.class;
        }
        // Unknown names raise a RealmException. For example, "Foo" gives the message "'Foo' is not
        // part of the schema for this Realm."
        if (!className.equals("BackgroundGradient")) {
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
        return BackgroundGradient.class;
    }

    /**
     * Builds a new map on every call, sized for the nineteen entries, pairing each model class
     * with its proxy's expected schema info. Callers can change the returned map without affecting
     * other callers.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(19);
        infoMap.put(ModelPreferences.class, ModelPreferencesProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelProfilePicture.class, ModelProfilePictureRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelSettings.class, ModelSettingsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelNotification.class, ModelNotificationRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelLanguage.class, ModelLanguageProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelProgram.class, ModelProgramProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelLanguageDescriptions.class, ModelLanguageDescriptionsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelDescription.class, ModelDescriptionRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(QuestionData.class, QuestionDataProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelSubtopic.class, ModelSubtopicRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelScreensContent.class, ModelScreensContentRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelQuiz.class, ModelQuizProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelCourse.class, ModelCourseRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ListHighlightData.class, ListHighlightDataProxy.expectedObjectSchemaInfo);
        infoMap.put(InteractionContentData.class, InteractionContentDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(InfoContentData.class, InfoContentDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(HighlightData.class, HighlightDataProxy.expectedObjectSchemaInfo);
        infoMap.put(ModelProgress.class, ModelProgressProxy.expectedObjectSchemaInfo);
        infoMap.put(BackgroundGradient.class, BackgroundGradientProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set built in the static initializer; no copy is made.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Inverse of getClazzImpl. The strings here must match the names accepted there for a class to
     * round-trip.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(ModelPreferences.class)) {
            return "ModelPreferences";
        }
        if (clazz.equals(ModelProfilePicture.class)) {
            return "ModelProfilePicture";
        }
        if (clazz.equals(ModelSettings.class)) {
            return "ModelSettings";
        }
        if (clazz.equals(ModelNotification.class)) {
            return "ModelNotification";
        }
        if (clazz.equals(ModelLanguage.class)) {
            return "ModelLanguage";
        }
        if (clazz.equals(ModelProgram.class)) {
            return "ModelProgram";
        }
        if (clazz.equals(ModelLanguageDescriptions.class)) {
            return "ModelLanguageDescriptions";
        }
        if (clazz.equals(ModelDescription.class)) {
            return "ModelDescription";
        }
        if (clazz.equals(QuestionData.class)) {
            return "QuestionData";
        }
        if (clazz.equals(ModelSubtopic.class)) {
            return "ModelSubtopic";
        }
        if (clazz.equals(ModelScreensContent.class)) {
            return "ModelScreensContent";
        }
        if (clazz.equals(ModelQuiz.class)) {
            return "ModelQuiz";
        }
        if (clazz.equals(ModelCourse.class)) {
            return "ModelCourse";
        }
        if (clazz.equals(ListHighlightData.class)) {
            return "ListHighlightData";
        }
        if (clazz.equals(InteractionContentData.class)) {
            return "InteractionContentData";
        }
        if (clazz.equals(InfoContentData.class)) {
            return "InfoContentData";
        }
        if (clazz.equals(HighlightData.class)) {
            return "HighlightData";
        }
        if (clazz.equals(ModelProgress.class)) {
            return "ModelProgress";
        }
        // Classes outside the module raise the missing-proxy exception instead of returning a
        // name.
        if (!clazz.equals(BackgroundGradient.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return "BackgroundGradient";
    }

    /**
     * isAssignableFrom also accepts proxy subclasses, so a proxy class answers like its model
     * class. Eleven classes report a key. ModelLanguageDescriptions, ModelDescription,
     * QuestionData, ListHighlightData, InteractionContentData, InfoContentData, HighlightData and
     * BackgroundGradient return false.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return ModelPreferences.class.isAssignableFrom(clazz) || ModelProfilePicture.class.isAssignableFrom(clazz)
                || ModelSettings.class.isAssignableFrom(clazz) || ModelNotification.class.isAssignableFrom(clazz)
                || ModelLanguage.class.isAssignableFrom(clazz) || ModelProgram.class.isAssignableFrom(clazz)
                || ModelSubtopic.class.isAssignableFrom(clazz) || ModelScreensContent.class.isAssignableFrom(clazz)
                || ModelQuiz.class.isAssignableFrom(clazz) || ModelCourse.class.isAssignableFrom(clazz)
                || ModelProgress.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts one object and returns its row key, delegating entirely to the proxy's insert. cache
     * maps objects to row keys, so repeated references reuse the key.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The model class is resolved as in copyOrUpdate: a proxy's superclass, or the object's
        // own class.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(ModelPreferences.class)) {
            return ModelPreferencesProxy.insert(realm, (ModelPreferences) object, cache);
        }
        if (clazz.equals(ModelProfilePicture.class)) {
            return ModelProfilePictureRealmProxy.insert(realm, (ModelProfilePicture) object, cache);
        }
        if (clazz.equals(ModelSettings.class)) {
            return ModelSettingsRealmProxy.insert(realm, (ModelSettings) object, cache);
        }
        if (clazz.equals(ModelNotification.class)) {
            return ModelNotificationRealmProxy.insert(realm, (ModelNotification) object, cache);
        }
        if (clazz.equals(ModelLanguage.class)) {
            return ModelLanguageProxy.insert(realm, (ModelLanguage) object, cache);
        }
        if (clazz.equals(ModelProgram.class)) {
            return ModelProgramProxy.insert(realm, (ModelProgram) object, cache);
        }
        if (clazz.equals(ModelLanguageDescriptions.class)) {
            return ModelLanguageDescriptionsRealmProxy.insert(realm, (ModelLanguageDescriptions) object, cache);
        }
        if (clazz.equals(ModelDescription.class)) {
            return ModelDescriptionRealmProxy.insert(realm, (ModelDescription) object, cache);
        }
        if (clazz.equals(QuestionData.class)) {
            return QuestionDataProxy.insert(realm, (QuestionData) object, cache);
        }
        if (clazz.equals(ModelSubtopic.class)) {
            return ModelSubtopicRealmProxy.insert(realm, (ModelSubtopic) object, cache);
        }
        if (clazz.equals(ModelScreensContent.class)) {
            return ModelScreensContentRealmProxy.insert(realm, (ModelScreensContent) object, cache);
        }
        if (clazz.equals(ModelQuiz.class)) {
            return ModelQuizProxy.insert(realm, (ModelQuiz) object, cache);
        }
        if (clazz.equals(ModelCourse.class)) {
            return ModelCourseRealmProxy.insert(realm, (ModelCourse) object, cache);
        }
        if (clazz.equals(ListHighlightData.class)) {
            return ListHighlightDataProxy.insert(realm, (ListHighlightData) object, cache);
        }
        if (clazz.equals(InteractionContentData.class)) {
            return InteractionContentDataRealmProxy.insert(realm, (InteractionContentData) object, cache);
        }
        if (clazz.equals(InfoContentData.class)) {
            return InfoContentDataRealmProxy.insert(realm, (InfoContentData) object, cache);
        }
        if (clazz.equals(HighlightData.class)) {
            return HighlightDataProxy.insert(realm, (HighlightData) object, cache);
        }
        if (clazz.equals(ModelProgress.class)) {
            return ModelProgressProxy.insert(realm, (ModelProgress) object, cache);
        }
        // Any unmatched class other than BackgroundGradient raises the missing-proxy exception.
        if (!clazz.equals(BackgroundGradient.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return BackgroundGradientProxy.insert(realm, (BackgroundGradient) object, cache);
    }

    /**
     * Inserts a collection whose first element decides the class for the whole batch. That element
     * goes through its proxy's insert. The rest are written inline with raw table calls or handed
     * to a proxy batch routine on the same iterator. An empty collection does nothing. A later
     * element of another class fails its cast in the loop.
     */
    @Override
    public final void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One key cache serves the whole batch, including linked objects and list elements, sized
        // to the element count.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // With no first element there is nothing to dispatch on, and the method returns without
        // touching the Realm.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // The first element's class is taken as the class of every element that follows.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            if (clazz.equals(ModelPreferences.class)) {
                ModelPreferencesProxy.insert(realm, (ModelPreferences) object, cache);
            } else if (clazz.equals(ModelProfilePicture.class)) {
                ModelProfilePictureRealmProxy.insert(realm, (ModelProfilePicture) object, cache);
            } else if (clazz.equals(ModelSettings.class)) {
                ModelSettingsRealmProxy.insert(realm, (ModelSettings) object, cache);
            } else if (clazz.equals(ModelNotification.class)) {
                ModelNotificationRealmProxy.insert(realm, (ModelNotification) object, cache);
            } else if (clazz.equals(ModelLanguage.class)) {
                ModelLanguageProxy.insert(realm, (ModelLanguage) object, cache);
            } else if (clazz.equals(ModelProgram.class)) {
                ModelProgramProxy.insert(realm, (ModelProgram) object, cache);
            } else if (clazz.equals(ModelLanguageDescriptions.class)) {
                ModelLanguageDescriptionsRealmProxy.insert(realm, (ModelLanguageDescriptions) object, cache);
            } else if (clazz.equals(ModelDescription.class)) {
                ModelDescriptionRealmProxy.insert(realm, (ModelDescription) object, cache);
            } else if (clazz.equals(QuestionData.class)) {
                QuestionDataProxy.insert(realm, (QuestionData) object, cache);
            } else if (clazz.equals(ModelSubtopic.class)) {
                ModelSubtopicRealmProxy.insert(realm, (ModelSubtopic) object, cache);
            } else if (clazz.equals(ModelScreensContent.class)) {
                ModelScreensContentRealmProxy.insert(realm, (ModelScreensContent) object, cache);
            } else if (clazz.equals(ModelQuiz.class)) {
                ModelQuizProxy.insert(realm, (ModelQuiz) object, cache);
            } else if (clazz.equals(ModelCourse.class)) {
                ModelCourseRealmProxy.insert(realm, (ModelCourse) object, cache);
            } else if (clazz.equals(ListHighlightData.class)) {
                ListHighlightDataProxy.insert(realm, (ListHighlightData) object, cache);
            } else if (clazz.equals(InteractionContentData.class)) {
                InteractionContentDataRealmProxy.insert(realm, (InteractionContentData) object, cache);
            } else if (clazz.equals(InfoContentData.class)) {
                InfoContentDataRealmProxy.insert(realm, (InfoContentData) object, cache);
            } else if (clazz.equals(HighlightData.class)) {
                HighlightDataProxy.insert(realm, (HighlightData) object, cache);
            } else if (clazz.equals(ModelProgress.class)) {
                ModelProgressProxy.insert(realm, (ModelProgress) object, cache);
            } else {
                if (!clazz.equals(BackgroundGradient.class)) {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
                BackgroundGradientProxy.insert(realm, (BackgroundGradient) object, cache);
            }
            // Only runs when a second element exists; the branch chosen by the first element's
            // class handles all remaining ones.
            if (iterator.hasNext()) {
                // The table, its native pointer and the column keys are fetched once and reused
                // for every remaining element.
                if (clazz.equals(ModelPreferences.class)) {
                    OsObjectSchemaInfo expectedInfo = ModelPreferencesProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelPreferences.class);
                    // The static native setters below take this raw pointer instead of the Table
                    // object.
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelPreferencesProxy.ModelPreferencesColumnInfo columnInfo = (ModelPreferencesProxy.ModelPreferencesColumnInfo) realm.schema.getColumnInfo(ModelPreferences.class);
                    long pkColumnKey = columnInfo.keyColKey;
                    while (iterator.hasNext()) {
                        ModelPreferences preferences = (ModelPreferences) iterator.next();
                        // An object already inserted in this batch is skipped, whether it appeared
                        // earlier or was reached through a link.
                        if (cache.containsKey(preferences)) {
                            continue;
                        }
                        // A live object already managed by this Realm is not copied. Its existing
                        // row key is recorded so links to it resolve.
                        if (preferences instanceof RealmObjectProxy && !RealmObject.isFrozen(preferences)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) preferences;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(preferences, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // The string key is read once and used both for the duplicate check and
                        // the new row.
                        String primaryKeyValue = preferences.realmGet$key();
                        // If a row already holds this key, a null key included, the batch stops
                        // with a duplicate-primary-key exception.
                        if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        // Creates the row with its primary key already set and returns its key.
                        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        // Recorded at once so later references in this batch map to this row.
                        cache.put(preferences, objKey);
                        String stringVal = preferences.realmGet$stringVal();
                        // Null values are skipped because a fresh row already holds its initial
                        // column value.
                        if (stringVal != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.stringValColKey, objKey, stringVal, false);
                        }
                        // Booleans are always written, since the getter supplies a value directly.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.booleanValColKey, objKey, preferences.realmGet$booleanVal(),
                                false);
                        // The nullable number is widened with longValue, so any Number subtype is
                        // stored as a long.
                        Number intVal = preferences.realmGet$intVal();
                        if (intVal != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.intValColKey, objKey, intVal.longValue(), false);
                        }
                        // The double column is written only when a value is present.
                        Double doubleVal = preferences.realmGet$doubleVal();
                        if (doubleVal != null) {
                            Table.nativeSetDouble(tableNativePtr, columnInfo.doubleValColKey, objKey, doubleVal, false);
                        }
                    }
                } else if (clazz.equals(ModelProfilePicture.class)) {
                    // Profile-picture batch: rows keyed by integer id, written column by column
                    // through native setters.
                    OsObjectSchemaInfo expectedInfo = ModelProfilePictureRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelProfilePicture.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelProfilePictureRealmProxy.ModelProfilePictureColumnInfo columnInfo = (ModelProfilePictureRealmProxy.ModelProfilePictureColumnInfo) realm.schema.getColumnInfo(ModelProfilePicture.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iterator.hasNext()) {
                        ModelProfilePicture picture = (ModelProfilePicture) iterator.next();
                        if (cache.containsKey(picture)) {
                            continue;
                        }
                        // Live objects already stored in this Realm contribute their row key and
                        // are not re-inserted.
                        if (picture instanceof RealmObjectProxy && !RealmObject.isFrozen(picture)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) picture;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(picture, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        Integer primaryKeyValue = picture.realmGet$id();
                        // An id that is already stored stops the batch with a duplicate-key
                        // exception instead of adding a second row.
                        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, picture.realmGet$id()) : -1L) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        // Creates the picture row with its id as primary key.
                        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, picture.realmGet$id());
                        cache.put(picture, objKey);
                        // Type and image id are always written; the two string columns only when
                        // non-null.
                        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, picture.realmGet$type(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.imageIdColKey, objKey, picture.realmGet$imageId(), false);
                        String path = picture.realmGet$path();
                        if (path != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, path, false);
                        }
                        String avatar = picture.realmGet$avatar();
                        if (avatar != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, objKey, avatar, false);
                        }
                        // The selection flag is written for every new picture row.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, picture.realmGet$isSelected(), false);
                    }
                } else if (clazz.equals(ModelSettings.class)) {
                    // Settings batch: integer-id rows with three optional strings and an integer
                    // type.
                    OsObjectSchemaInfo expectedInfo = ModelSettingsRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelSettings.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelSettingsRealmProxy.ModelSettingsColumnInfo columnInfo = (ModelSettingsRealmProxy.ModelSettingsColumnInfo) realm.schema.getColumnInfo(ModelSettings.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iterator.hasNext()) {
                        ModelSettings settings = (ModelSettings) iterator.next();
                        // Skips any settings object already mapped to a row in this batch.
                        if (cache.containsKey(settings)) {
                            continue;
                        }
                        if (settings instanceof RealmObjectProxy && !RealmObject.isFrozen(settings)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) settings;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(settings, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        Integer primaryKeyValue = settings.realmGet$id();
                        // A settings id already present in the table raises the duplicate-key
                        // exception.
                        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, settings.realmGet$id()) : -1L) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        // New row keyed by the settings id.
                        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey,
                                settings.realmGet$id());
                        cache.put(settings, objKey);
                        // Each optional string is written only when present.
                        String languageCode = settings.realmGet$languageCode();
                        if (languageCode != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, objKey, languageCode, false);
                        }
                        String key = settings.realmGet$key();
                        if (key != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, key, false);
                        }
                        String value = settings.realmGet$value();
                        if (value != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, value, false);
                        }
                        // The type column is written unconditionally.
                        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, settings.realmGet$type(), false);
                    }
                } else if (clazz.equals(ModelNotification.class)) {
                    // Notification batch: rows keyed by the integer key column.
                    OsObjectSchemaInfo expectedInfo = ModelNotificationRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelNotification.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelNotificationRealmProxy.ModelNotificationColumnInfo columnInfo = (ModelNotificationRealmProxy.ModelNotificationColumnInfo) realm.schema.getColumnInfo(ModelNotification.class);
                    long pkColumnKey = columnInfo.keyColKey;
                    while (iterator.hasNext()) {
                        ModelNotification notification = (ModelNotification) iterator.next();
                        if (cache.containsKey(notification)) {
                            continue;
                        }
                        // A notification already managed by this Realm keeps its row; only its key
                        // is cached.
                        if (notification instanceof RealmObjectProxy && !RealmObject.isFrozen(notification)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) notification;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(notification, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        Integer primaryKeyValue = notification.realmGet$key();
                        // A key already stored makes the batch fail with a duplicate-key
                        // exception.
                        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, notification.realmGet$key()) : -1L) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        // Creates the notification row with its key set.
                        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey,
                                notification.realmGet$key());
                        cache.put(notification, objKey);
                        // Show time is always written; the message only when non-null.
                        Table.nativeSetLong(tableNativePtr, columnInfo.showTimeColKey, objKey, notification.realmGet$showTime(), false);
                        String message = notification.realmGet$message();
                        if (message != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, message, false);
                        }
                    }
                } else if (clazz.equals(ModelLanguage.class)) {
                    // Language batch: integer-index rows with scalar columns and an optional
                    // gradient link.
                    OsObjectSchemaInfo expectedInfo = ModelLanguageProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelLanguage.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelLanguageProxy.ModelLanguageColumnInfo columnInfo = (ModelLanguageProxy.ModelLanguageColumnInfo) realm.schema.getColumnInfo(ModelLanguage.class);
                    long pkColumnKey = columnInfo.indexColKey;
                    while (iterator.hasNext()) {
                        ModelLanguage language = (ModelLanguage) iterator.next();
                        if (cache.containsKey(language)) {
                            continue;
                        }
                        // Languages already stored in this Realm are reused by row key.
                        if (language instanceof RealmObjectProxy && !RealmObject.isFrozen(language)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) language;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(language, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        Integer primaryKeyValue = language.realmGet$index();
                        // An index already in the table stops the batch with a duplicate-key
                        // exception.
                        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, language.realmGet$index()) : -1L) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        // Creates the language row keyed by its index.
                        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey,
                                language.realmGet$index());
                        cache.put(language, objKey);
                        // String columns are written only when non-null; primitives and booleans
                        // always.
                        String name = language.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, name, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.languageIdColKey, objKey, language.realmGet$languageId(), false);
                        String icon = language.realmGet$icon();
                        if (icon != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, icon, false);
                        }
                        String reference = language.realmGet$reference();
                        if (reference != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.referenceColKey, objKey, reference, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.compilerColKey, objKey, language.realmGet$compiler(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.programColKey, objKey, language.realmGet$program(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.courseColKey, objKey, language.realmGet$course(), false);
                        String tag = language.realmGet$tag();
                        if (tag != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, objKey, tag, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.learningColKey, objKey, language.realmGet$learning(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.pursuingColKey, objKey, language.realmGet$pursuing(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedColKey, objKey, language.realmGet$downloaded(), false);
                        // A linked gradient gets a row key from the cache or from its proxy's
                        // insert. Two languages sharing a gradient instance therefore point to one
                        // gradient row.
                        BackgroundGradient gradient = language.realmGet$backgroundGradient();
                        if (gradient != null) {
                            Long gradientKey = cache.get(gradient);
                            if (gradientKey == null) {
                                gradientKey = BackgroundGradientProxy.insert(realm, gradient, cache);
                            }
                            // Sets the link column to the gradient's row key. A null gradient
                            // leaves the fresh row without a link.
                            Table.nativeSetLink(tableNativePtr, columnInfo.backgroundGradientColKey, objKey, gradientKey, false);
                        }
                        // Progress and ongoing subtopic finish the language row.
                        Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, objKey, language.realmGet$progress(), false);
                        String ongoingSubtopic = language.realmGet$ongoingSubtopic();
                        if (ongoingSubtopic != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.ongoingSubtopicColKey, objKey, ongoingSubtopic, false);
                        }
                    }
                } else if (clazz.equals(ModelProgram.class)) {
                    // Program batch: integer-id rows with seven optional strings, an integer
                    // language id and a boolean.
                    OsObjectSchemaInfo expectedInfo = ModelProgramProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelProgram.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelProgramProxy.ModelProgramColumnInfo columnInfo = (ModelProgramProxy.ModelProgramColumnInfo) realm.schema.getColumnInfo(ModelProgram.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iterator.hasNext()) {
                        ModelProgram program = (ModelProgram) iterator.next();
                        if (cache.containsKey(program)) {
                            continue;
                        }
                        // Programs already managed by this Realm are recorded by key and not
                        // copied.
                        if (program instanceof RealmObjectProxy && !RealmObject.isFrozen(program)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) program;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(program, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        Integer primaryKeyValue = program.realmGet$id();
                        // An id already stored raises the duplicate-key exception.
                        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, program.realmGet$id()) : -1L) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        // Creates the program row keyed by id.
                        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, program.realmGet$id());
                        cache.put(program, objKey);
                        // The language id is always written; each string only when non-null.
                        Table.nativeSetLong(tableNativePtr, columnInfo.language_idColKey, objKey, program.realmGet$language_id(), false);
                        String category = program.realmGet$category();
                        if (category != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, category, false);
                        }
                        String name = program.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, name, false);
                        }
                        String description = program.realmGet$description();
                        if (description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, description, false);
                        }
                        String programText = program.realmGet$program();
                        if (programText != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.programColKey, objKey, programText, false);
                        }
                        String output = program.realmGet$output();
                        if (output != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.outputColKey, objKey, output, false);
                        }
                        String input = program.realmGet$input();
                        if (input != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.inputColKey, objKey, input, false);
                        }
                        // The runnable flag is written on every new program row.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.runnableColKey, objKey, program.realmGet$runnable(), false);
                        String iconName = program.realmGet$iconName();
                        if (iconName != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.iconNameColKey, objKey, iconName, false);
                        }
                    }
                } else if (clazz.equals(ModelLanguageDescriptions.class)) {
                    // Language-descriptions batch. With no primary key, every uncached element
                    // gets a new row, and no duplicate check is made.
                    OsObjectSchemaInfo expectedInfo = ModelLanguageDescriptionsRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelLanguageDescriptions.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelLanguageDescriptionsRealmProxy.ModelLanguageDescriptionsColumnInfo columnInfo = (ModelLanguageDescriptionsRealmProxy.ModelLanguageDescriptionsColumnInfo) realm.schema.getColumnInfo(ModelLanguageDescriptions.class);
                    while (iterator.hasNext()) {
                        ModelLanguageDescriptions descriptions = (ModelLanguageDescriptions) iterator.next();
                        if (cache.containsKey(descriptions)) {
                            continue;
                        }
                        // A description set already stored here keeps its own row.
                        if (descriptions instanceof RealmObjectProxy && !RealmObject.isFrozen(descriptions)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) descriptions;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(descriptions, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // Adds a plain row with no key column.
                        long objKey = OsObject.createRow(table);
                        cache.put(descriptions, objKey);
                        // Fills the new row's list in source order. Each element's key comes from
                        // the cache or from inserting it, so a description listed twice gives two
                        // entries pointing at one row.
                        RealmList<ModelDescription> descriptionList = descriptions.realmGet$description();
                        if (descriptionList != null) {
                            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.descriptionColKey);
                            for (ModelDescription description : descriptionList) {
                                Long itemKey = cache.get(description);
                                if (itemKey == null) {
                                    itemKey = ModelDescriptionRealmProxy.insert(realm, description, cache);
                                }
                                osList.addRow(itemKey);
                            }
                        }
                        // The scalar columns follow; null strings are skipped.
                        Table.nativeSetLong(tableNativePtr, columnInfo.languageIdColKey, objKey, descriptions.realmGet$languageId(), false);
                        String languageName = descriptions.realmGet$languageName();
                        if (languageName != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.languageNameColKey, objKey, languageName, false);
                        }
                        String icon = descriptions.realmGet$icon();
                        if (icon != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, icon, false);
                        }
                        String topcolor = descriptions.realmGet$topcolor();
                        if (topcolor != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.topcolorColKey, objKey, topcolor, false);
                        }
                        String bottomcolor = descriptions.realmGet$bottomcolor();
                        if (bottomcolor != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.bottomcolorColKey, objKey, bottomcolor, false);
                        }
                    }
                } else if (clazz.equals(ModelDescription.class)) {
                    // Description batch: rows without a key, each holding a title and a list of
                    // strings.
                    OsObjectSchemaInfo expectedInfo = ModelDescriptionRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelDescription.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelDescriptionRealmProxy.ModelDescriptionColumnInfo columnInfo = (ModelDescriptionRealmProxy.ModelDescriptionColumnInfo) realm.schema.getColumnInfo(ModelDescription.class);
                    while (iterator.hasNext()) {
                        ModelDescription description = (ModelDescription) iterator.next();
                        if (cache.containsKey(description)) {
                            continue;
                        }
                        // Descriptions already stored in this Realm reuse their row key.
                        if (description instanceof RealmObjectProxy && !RealmObject.isFrozen(description)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) description;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(description, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // Adds a new description row unconditionally.
                        long objKey = OsObject.createRow(table);
                        cache.put(description, objKey);
                        RealmList<String> descriptionList = description.realmGet$description();
                        // Copies the string list in order; a null item is stored as a null entry
                        // rather than dropped.
                        if (descriptionList != null) {
                            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.descriptionColKey);
                            for (String item : descriptionList) {
                                if (item == null) {
                                    osList.addNull();
                                    continue;
                                }
                                osList.addString(item);
                            }
                        }
                        // The title is written only when present.
                        String title = description.realmGet$title();
                        if (title != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, title, false);
                        }
                    }
                } else if (clazz.equals(QuestionData.class)) {
                    // Question-data batch: unkeyed rows with four optional strings and a list of
                    // HighlightData.
                    OsObjectSchemaInfo expectedInfo = QuestionDataProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(QuestionData.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    QuestionDataProxy.QuestionDataColumnInfo columnInfo = (QuestionDataProxy.QuestionDataColumnInfo) realm.schema.getColumnInfo(QuestionData.class);
                    while (iterator.hasNext()) {
                        QuestionData data = (QuestionData) iterator.next();
                        if (cache.containsKey(data)) {
                            continue;
                        }
                        // Question data already managed here contributes its row key.
                        if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) data;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(data, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // Creates a new question row; there is no key column to check.
                        long objKey = OsObject.createRow(table);
                        cache.put(data, objKey);
                        String infoText = data.realmGet$infoText();
                        if (infoText != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.infoTextColKey, objKey, infoText, false);
                        }
                        String questionType = data.realmGet$questionType();
                        if (questionType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.questionTypeColKey, objKey, questionType, false);
                        }
                        // The highlight list is filled with cached or freshly inserted highlight
                        // row keys, in source order.
                        RealmList<HighlightData> highlightList = data.realmGet$highlightData();
                        if (highlightList != null) {
                            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.highlightDataColKey);
                            for (HighlightData highlight : highlightList) {
                                Long itemKey = cache.get(highlight);
                                if (itemKey == null) {
                                    itemKey = HighlightDataProxy.insert(realm, highlight, cache);
                                }
                                osList.addRow(itemKey);
                            }
                        }
                        // URL and data strings are written only when non-null.
                        String url = data.realmGet$url();
                        if (url != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, url, false);
                        }
                        String dataText = data.realmGet$data();
                        if (dataText != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, objKey, dataText, false);
                        }
                    }
                } else if (clazz.equals(ModelSubtopic.class)) {
                    // Subtopic batch: string-keyed rows with scalar columns and three object
                    // lists.
                    OsObjectSchemaInfo expectedInfo = ModelSubtopicRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelSubtopic.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelSubtopicRealmProxy.ModelSubtopicColumnInfo columnInfo = (ModelSubtopicRealmProxy.ModelSubtopicColumnInfo) realm.schema.getColumnInfo(ModelSubtopic.class);
                    long pkColumnKey = columnInfo.uriKeyColKey;
                    while (iterator.hasNext()) {
                        ModelSubtopic subtopic = (ModelSubtopic) iterator.next();
                        if (cache.containsKey(subtopic)) {
                            continue;
                        }
                        // A subtopic already stored here is recorded by its row key.
                        if (subtopic instanceof RealmObjectProxy && !RealmObject.isFrozen(subtopic)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) subtopic;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(subtopic, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = subtopic.realmGet$uriKey();
                        // A uriKey already stored, including a stored null key, makes the batch
                        // fail with a duplicate-key exception.
                        if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        // New subtopic row keyed by uriKey.
                        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        cache.put(subtopic, objKey);
                        String subtopicName = subtopic.realmGet$subtopicName();
                        if (subtopicName != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.subtopicNameColKey, objKey, subtopicName, false);
                        }
                        // Optional numbers are written as longs only when non-null.
                        Number sequence = subtopic.realmGet$sequence();
                        if (sequence != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, objKey, sequence.longValue(), false);
                        }
                        String type = subtopic.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, type, false);
                        }
                        Number unlockType = subtopic.realmGet$unlockType();
                        if (unlockType != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.unlockTypeColKey, objKey, unlockType.longValue(), false);
                        }
                        Number time = subtopic.realmGet$time();
                        if (time != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, objKey, time.longValue(), false);
                        }
                        Number passingScore = subtopic.realmGet$passingScore();
                        if (passingScore != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.passingScoreColKey, objKey, passingScore.longValue(), false);
                        }
                        Number eachQuestionScore = subtopic.realmGet$eachQuestionScore();
                        if (eachQuestionScore != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.eachQuestionScoreColKey, objKey, eachQuestionScore.longValue(), false);
                        }
                        String iconName = subtopic.realmGet$iconName();
                        if (iconName != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.iconNameColKey, objKey, iconName, false);
                        }
                        String youTubeLink = subtopic.realmGet$youTubeLink();
                        if (youTubeLink != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.youTubeLinkColKey, objKey, youTubeLink, false);
                        }
                        String videoLink = subtopic.realmGet$videoLink();
                        if (videoLink != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.videoLinkColKey, objKey, videoLink, false);
                        }
                        // Screen contents are linked by key, taken from the cache or inserted on
                        // first sight.
                        RealmList<ModelScreensContent> screensList = subtopic.realmGet$modelScreensContent();
                        if (screensList != null) {
                            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.modelScreensContentColKey);
                            for (ModelScreensContent content : screensList) {
                                Long itemKey = cache.get(content);
                                if (itemKey == null) {
                                    itemKey = ModelScreensContentRealmProxy.insert(realm, content, cache);
                                }
                                osList.addRow(itemKey);
                            }
                        }
                        // Interaction content is linked in order. An element also present in the
                        // quiz list below maps to the same row through the cache.
                        RealmList<InteractionContentData> contentList = subtopic.realmGet$psContentData();
                        if (contentList != null) {
                            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.psContentDataColKey);
                            for (InteractionContentData data : contentList) {
                                Long itemKey = cache.get(data);
                                if (itemKey == null) {
                                    itemKey = InteractionContentDataRealmProxy.insert(realm, data, cache);
                                }
                                osList.addRow(itemKey);
                            }
                        }
                        // Quiz content is filled the same way, sharing keys with the list above.
                        RealmList<InteractionContentData> quizContentList = subtopic.realmGet$psQuizContentData();
                        if (quizContentList != null) {
                            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.psQuizContentDataColKey);
                            for (InteractionContentData data : quizContentList) {
                                Long itemKey = cache.get(data);
                                if (itemKey == null) {
                                    itemKey = InteractionContentDataRealmProxy.insert(realm, data, cache);
                                }
                                osList.addRow(itemKey);
                            }
                        }
                        // The two booleans are written for every new subtopic.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.visitedColKey, objKey, subtopic.realmGet$visited(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.learningColKey, objKey, subtopic.realmGet$learning(), false);
                    }
                } else if (clazz.equals(ModelScreensContent.class)) {
                    // Screen-content batch: string-keyed rows with a single interaction link and
                    // an info list.
                    OsObjectSchemaInfo expectedInfo = ModelScreensContentRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelScreensContent.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelScreensContentRealmProxy.ModelScreensContentColumnInfo columnInfo = (ModelScreensContentRealmProxy.ModelScreensContentColumnInfo) realm.schema.getColumnInfo(ModelScreensContent.class);
                    long pkColumnKey = columnInfo.uriKeyColKey;
                    while (iterator.hasNext()) {
                        ModelScreensContent content = (ModelScreensContent) iterator.next();
                        if (cache.containsKey(content)) {
                            continue;
                        }
                        // Screen contents already stored here keep their row.
                        if (content instanceof RealmObjectProxy && !RealmObject.isFrozen(content)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) content;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(content, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = content.realmGet$uriKey();
                        // A uriKey already in the table stops the batch with a duplicate-key
                        // exception.
                        if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            throw null;
                        }
                        // Creates the content row keyed by uriKey.
                        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        cache.put(content, objKey);
                        String type = content.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, type, false);
                        }
                        Number sequence = content.realmGet$sequence();
                        if (sequence != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, objKey, sequence.longValue(), false);
                        }
                        // The single interaction link resolves through the cache or a fresh
                        // insert; null leaves it unset.
                        InteractionContentData interactionData = content.realmGet$interactionContentData();
                        if (interactionData != null) {
                            Long itemKey = cache.get(interactionData);
                            if (itemKey == null) {
                                itemKey = InteractionContentDataRealmProxy.insert(realm, interactionData, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.interactionContentDataColKey, objKey, itemKey, false);
                        }
                        // Info items are appended in order, each resolved through the cache or
                        // inserted.
                        RealmList<InfoContentData> infoList = content.realmGet$infoContentData();
                        if (infoList != null) {
                            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.infoContentDataColKey);
                            for (InfoContentData info : infoList) {
                                Long itemKey = cache.get(info);
                                if (itemKey == null) {
                                    itemKey = InfoContentDataRealmProxy.insert(realm, info, cache);
                                }
                                osList.addRow(itemKey);
                            }
                        }
                    }
                } else if (clazz.equals(ModelQuiz.class)) {
                    // Quiz elements after the first are handled by the proxy's batch routine,
                    // which reads on from the iterator's current position with the same cache.
                    ModelQuizProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ModelCourse.class)) {
                    // Courses delegate the rest of the iterator to their proxy.
                    ModelCourseRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ListHighlightData.class)) {
                    // ListHighlightData hands the remaining elements to its proxy's batch insert.
                    ListHighlightDataProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(InteractionContentData.class)) {
                    // Remaining interaction-content elements go to the proxy's batch routine.
                    InteractionContentDataRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(InfoContentData.class)) {
                    // Remaining info-content elements are inserted by the proxy.
                    InfoContentDataRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(HighlightData.class)) {
                    // Remaining highlights are inserted by their proxy.
                    HighlightDataProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ModelProgress.class)) {
                    // Remaining progress records are inserted by their proxy.
                    ModelProgressProxy.insertList(realm, iterator, cache);
                } else {
                    // Reaching here with a class other than BackgroundGradient raises the
                    // missing-proxy exception.
                    if (!clazz.equals(BackgroundGradient.class)) {
                        throw RealmProxyMediator.getMissingProxyClassException(clazz);
                    }
                    OsObjectSchemaInfo expectedInfo = BackgroundGradientProxy.expectedObjectSchemaInfo;
                    // Gradient batch: unkeyed rows with two optional colour strings.
                    Table table = realm.getTable(BackgroundGradient.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    BackgroundGradientProxy.BackgroundGradientColumnInfo columnInfo = (BackgroundGradientProxy.BackgroundGradientColumnInfo) realm.schema.getColumnInfo(BackgroundGradient.class);
                    while (iterator.hasNext()) {
                        BackgroundGradient gradient = (BackgroundGradient) iterator.next();
                        if (cache.containsKey(gradient)) {
                            continue;
                        }
                        // A gradient already stored here keeps its row key.
                        if (gradient instanceof RealmObjectProxy && !RealmObject.isFrozen(gradient)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) gradient;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(gradient, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // Every uncached gradient becomes a new row.
                        long objKey = OsObject.createRow(table);
                        cache.put(gradient, objKey);
                        // Colour strings are written only when present.
                        String topcolor = gradient.realmGet$topcolor();
                        if (topcolor != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.topcolorColKey, objKey, topcolor, false);
                        }
                        String bottomcolor = gradient.realmGet$bottomcolor();
                        if (bottomcolor != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.bottomcolorColKey, objKey, bottomcolor, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Inserts one object or, when a keyed row already exists, overwrites it, returning the row
     * key. The work is entirely delegated to the proxy's insertOrUpdate.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(ModelPreferences.class)) {
            return ModelPreferencesProxy.insertOrUpdate(realm, (ModelPreferences) object, cache);
        }
        if (clazz.equals(ModelProfilePicture.class)) {
            return ModelProfilePictureRealmProxy.insertOrUpdate(realm, (ModelProfilePicture) object, cache);
        }
        if (clazz.equals(ModelSettings.class)) {
            return ModelSettingsRealmProxy.insertOrUpdate(realm, (ModelSettings) object, cache);
        }
        if (clazz.equals(ModelNotification.class)) {
            return ModelNotificationRealmProxy.insertOrUpdate(realm, (ModelNotification) object, cache);
        }
        if (clazz.equals(ModelLanguage.class)) {
            return ModelLanguageProxy.insertOrUpdate(realm, (ModelLanguage) object, cache);
        }
        if (clazz.equals(ModelProgram.class)) {
            return ModelProgramProxy.insertOrUpdate(realm, (ModelProgram) object, cache);
        }
        if (clazz.equals(ModelLanguageDescriptions.class)) {
            return ModelLanguageDescriptionsRealmProxy.insertOrUpdate(realm, (ModelLanguageDescriptions) object, cache);
        }
        if (clazz.equals(ModelDescription.class)) {
            return ModelDescriptionRealmProxy.insertOrUpdate(realm, (ModelDescription) object, cache);
        }
        if (clazz.equals(QuestionData.class)) {
            return QuestionDataProxy.insertOrUpdate(realm, (QuestionData) object, cache);
        }
        if (clazz.equals(ModelSubtopic.class)) {
            return ModelSubtopicRealmProxy.insertOrUpdate(realm, (ModelSubtopic) object, cache);
        }
        if (clazz.equals(ModelScreensContent.class)) {
            return ModelScreensContentRealmProxy.insertOrUpdate(realm, (ModelScreensContent) object, cache);
        }
        if (clazz.equals(ModelQuiz.class)) {
            return ModelQuizProxy.insertOrUpdate(realm, (ModelQuiz) object, cache);
        }
        if (clazz.equals(ModelCourse.class)) {
            return ModelCourseRealmProxy.insertOrUpdate(realm, (ModelCourse) object, cache);
        }
        if (clazz.equals(ListHighlightData.class)) {
            return ListHighlightDataProxy.insertOrUpdate(realm, (ListHighlightData) object, cache);
        }
        if (clazz.equals(InteractionContentData.class)) {
            return InteractionContentDataRealmProxy.insertOrUpdate(realm, (InteractionContentData) object, cache);
        }
        if (clazz.equals(InfoContentData.class)) {
            return InfoContentDataRealmProxy.insertOrUpdate(realm, (InfoContentData) object, cache);
        }
        if (clazz.equals(HighlightData.class)) {
            return HighlightDataProxy.insertOrUpdate(realm, (HighlightData) object, cache);
        }
        if (clazz.equals(ModelProgress.class)) {
            return ModelProgressProxy.insertOrUpdate(realm, (ModelProgress) object, cache);
        }
        // An unknown class raises the missing-proxy exception before anything is written.
        if (!clazz.equals(BackgroundGradient.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return BackgroundGradientProxy.insertOrUpdate(realm, (BackgroundGradient) object, cache);
    }

    /**
     * Batch form of insertOrUpdate: the first element's class decides the branch for every
     * element. Keyed classes find or create the row by primary key and overwrite every column.
     * Unkeyed classes always get new rows. Several classes hand the rest of the iterator to a
     * proxy routine.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // A single key cache spans the batch and its nested links.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection produces no writes.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // The first element fixes the class that the remaining elements are cast to.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            if (clazz.equals(ModelPreferences.class)) {
                ModelPreferencesProxy.insertOrUpdate(realm, (ModelPreferences) object, cache);
            } else if (clazz.equals(ModelProfilePicture.class)) {
                ModelProfilePictureRealmProxy.insertOrUpdate(realm, (ModelProfilePicture) object, cache);
            } else if (clazz.equals(ModelSettings.class)) {
                ModelSettingsRealmProxy.insertOrUpdate(realm, (ModelSettings) object, cache);
            } else if (clazz.equals(ModelNotification.class)) {
                ModelNotificationRealmProxy.insertOrUpdate(realm, (ModelNotification) object, cache);
            } else if (clazz.equals(ModelLanguage.class)) {
                ModelLanguageProxy.insertOrUpdate(realm, (ModelLanguage) object, cache);
            } else if (clazz.equals(ModelProgram.class)) {
                ModelProgramProxy.insertOrUpdate(realm, (ModelProgram) object, cache);
            } else if (clazz.equals(ModelLanguageDescriptions.class)) {
                ModelLanguageDescriptionsRealmProxy.insertOrUpdate(realm, (ModelLanguageDescriptions) object, cache);
            } else if (clazz.equals(ModelDescription.class)) {
                ModelDescriptionRealmProxy.insertOrUpdate(realm, (ModelDescription) object, cache);
            } else if (clazz.equals(QuestionData.class)) {
                QuestionDataProxy.insertOrUpdate(realm, (QuestionData) object, cache);
            } else if (clazz.equals(ModelSubtopic.class)) {
                ModelSubtopicRealmProxy.insertOrUpdate(realm, (ModelSubtopic) object, cache);
            } else if (clazz.equals(ModelScreensContent.class)) {
                ModelScreensContentRealmProxy.insertOrUpdate(realm, (ModelScreensContent) object, cache);
            } else if (clazz.equals(ModelQuiz.class)) {
                ModelQuizProxy.insertOrUpdate(realm, (ModelQuiz) object, cache);
            } else if (clazz.equals(ModelCourse.class)) {
                ModelCourseRealmProxy.insertOrUpdate(realm, (ModelCourse) object, cache);
            } else if (clazz.equals(ListHighlightData.class)) {
                ListHighlightDataProxy.insertOrUpdate(realm, (ListHighlightData) object, cache);
            } else if (clazz.equals(InteractionContentData.class)) {
                InteractionContentDataRealmProxy.insertOrUpdate(realm, (InteractionContentData) object, cache);
            } else if (clazz.equals(InfoContentData.class)) {
                InfoContentDataRealmProxy.insertOrUpdate(realm, (InfoContentData) object, cache);
            } else if (clazz.equals(HighlightData.class)) {
                HighlightDataProxy.insertOrUpdate(realm, (HighlightData) object, cache);
            } else if (clazz.equals(ModelProgress.class)) {
                ModelProgressProxy.insertOrUpdate(realm, (ModelProgress) object, cache);
            } else {
                if (!clazz.equals(BackgroundGradient.class)) {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
                BackgroundGradientProxy.insertOrUpdate(realm, (BackgroundGradient) object, cache);
            }
            // The branch below, chosen by the first element's class, processes every further
            // element.
            if (iterator.hasNext()) {
                if (clazz.equals(ModelPreferences.class)) {
                    // Preferences: table pointer and column keys are fetched once for the whole
                    // loop.
                    OsObjectSchemaInfo expectedInfo = ModelPreferencesProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelPreferences.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelPreferencesProxy.ModelPreferencesColumnInfo columnInfo = (ModelPreferencesProxy.ModelPreferencesColumnInfo) realm.schema.getColumnInfo(ModelPreferences.class);
                    long pkColumnKey = columnInfo.keyColKey;
                    while (iterator.hasNext()) {
                        ModelPreferences preferences = (ModelPreferences) iterator.next();
                        // Skips objects already written in this batch.
                        if (cache.containsKey(preferences)) {
                            continue;
                        }
                        // A live managed object of this Realm is recorded by key instead of being
                        // rewritten.
                        if (preferences instanceof RealmObjectProxy && !RealmObject.isFrozen(preferences)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) preferences;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(preferences, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = preferences.realmGet$key();
                        long objKey;
                        // Looks up the existing row for the key, with null matched by
                        // findFirstNull.
                        if (primaryKeyValue == null) {
                            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        // No stored row has this key, so one is created. Otherwise the existing
                        // row is updated in place.
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        // The cache maps this object to its row, whether found or new.
                        cache.put(preferences, objKey);
                        String stringVal = preferences.realmGet$stringVal();
                        if (stringVal != null) {
                            // Unlike plain insert, a null value is written explicitly: an existing
                            // row may hold an older value that must be cleared. Stored "dark" with
                            // incoming null becomes null.
                            Table.nativeSetString(tableNativePtr, columnInfo.stringValColKey, objKey, stringVal, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.stringValColKey, objKey, false);
                        }
                        // The boolean is always overwritten.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.booleanValColKey, objKey, preferences.realmGet$booleanVal(), false);
                        // A null integer clears the column; otherwise the value is stored as a
                        // long.
                        Number intVal = preferences.realmGet$intVal();
                        if (intVal != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.intValColKey, objKey, intVal.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.intValColKey, objKey, false);
                        }
                        // A null double clears the column as well.
                        Double doubleVal = preferences.realmGet$doubleVal();
                        if (doubleVal != null) {
                            Table.nativeSetDouble(tableNativePtr, columnInfo.doubleValColKey, objKey, doubleVal, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.doubleValColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(ModelProfilePicture.class)) {
                    // Profile pictures: existing rows found by id are overwritten, missing ones
                    // created.
                    OsObjectSchemaInfo expectedInfo = ModelProfilePictureRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelProfilePicture.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelProfilePictureRealmProxy.ModelProfilePictureColumnInfo columnInfo = (ModelProfilePictureRealmProxy.ModelProfilePictureColumnInfo) realm.schema.getColumnInfo(ModelProfilePicture.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iterator.hasNext()) {
                        ModelProfilePicture picture = (ModelProfilePicture) iterator.next();
                        if (cache.containsKey(picture)) {
                            continue;
                        }
                        // Live objects already stored here contribute their row key and are left
                        // as they are.
                        if (picture instanceof RealmObjectProxy && !RealmObject.isFrozen(picture)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) picture;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(picture, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        long objKey;
                        // Looks up the row holding this id; a miss yields -1.
                        if (Integer.valueOf(picture.realmGet$id()) != null) {
                            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, picture.realmGet$id());
                        } else {
                            objKey = -1L;
                        }
                        // Creates the row only when the id is not yet stored.
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, picture.realmGet$id());
                        }
                        cache.put(picture, objKey);
                        // Type and image id are overwritten; strings are set or cleared to null.
                        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, picture.realmGet$type(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.imageIdColKey, objKey, picture.realmGet$imageId(), false);
                        String path = picture.realmGet$path();
                        if (path != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, path, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, objKey, false);
                        }
                        String avatar = picture.realmGet$avatar();
                        if (avatar != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, objKey, avatar, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.avatarColKey, objKey, false);
                        }
                        // The selection flag is overwritten on every row.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, objKey, picture.realmGet$isSelected(), false);
                    }
                } else if (clazz.equals(ModelSettings.class)) {
                    // Settings: find or create by integer id, then overwrite every column.
                    OsObjectSchemaInfo expectedInfo = ModelSettingsRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelSettings.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelSettingsRealmProxy.ModelSettingsColumnInfo columnInfo = (ModelSettingsRealmProxy.ModelSettingsColumnInfo) realm.schema.getColumnInfo(ModelSettings.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iterator.hasNext()) {
                        ModelSettings settings = (ModelSettings) iterator.next();
                        if (cache.containsKey(settings)) {
                            continue;
                        }
                        // A settings object already stored here is only recorded by key.
                        if (settings instanceof RealmObjectProxy && !RealmObject.isFrozen(settings)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) settings;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(settings, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        long objKey;
                        // Searches for the id; -1 means no row holds it.
                        if (Integer.valueOf(settings.realmGet$id()) != null) {
                            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, settings.realmGet$id());
                        } else {
                            objKey = -1L;
                        }
                        // A new row is created only for an id not yet stored.
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, settings.realmGet$id());
                        }
                        cache.put(settings, objKey);
                        // Each string is written when present and cleared to null when absent, so
                        // stale values do not survive.
                        String languageCode = settings.realmGet$languageCode();
                        if (languageCode != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, objKey, languageCode, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.languageCodeColKey, objKey, false);
                        }
                        String key = settings.realmGet$key();
                        if (key != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, key, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objKey, false);
                        }
                        String value = settings.realmGet$value();
                        if (value != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, value, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
                        }
                        // The type column is overwritten unconditionally.
                        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, settings.realmGet$type(), false);
                    }
                } else if (clazz.equals(ModelNotification.class)) {
                    // Notifications: find or create by the integer key column.
                    OsObjectSchemaInfo expectedInfo = ModelNotificationRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelNotification.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelNotificationRealmProxy.ModelNotificationColumnInfo columnInfo = (ModelNotificationRealmProxy.ModelNotificationColumnInfo) realm.schema.getColumnInfo(ModelNotification.class);
                    long pkColumnKey = columnInfo.keyColKey;
                    while (iterator.hasNext()) {
                        ModelNotification notification = (ModelNotification) iterator.next();
                        if (cache.containsKey(notification)) {
                            continue;
                        }
                        // A notification already stored here keeps its row.
                        if (notification instanceof RealmObjectProxy && !RealmObject.isFrozen(notification)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) notification;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(notification, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        long objKey;
                        // Looks up the row for this key.
                        if (Integer.valueOf(notification.realmGet$key()) != null) {
                            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, notification.realmGet$key());
                        } else {
                            objKey = -1L;
                        }
                        // Missing key: a new row is created.
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, notification.realmGet$key());
                        }
                        cache.put(notification, objKey);
                        // Show time is overwritten; a null message clears the stored one.
                        Table.nativeSetLong(tableNativePtr, columnInfo.showTimeColKey, objKey, notification.realmGet$showTime(), false);
                        String message = notification.realmGet$message();
                        if (message != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, message, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(ModelLanguage.class)) {
                    // Languages: find or create by index, overwrite scalars and the gradient link.
                    OsObjectSchemaInfo expectedInfo = ModelLanguageProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelLanguage.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelLanguageProxy.ModelLanguageColumnInfo columnInfo = (ModelLanguageProxy.ModelLanguageColumnInfo) realm.schema.getColumnInfo(ModelLanguage.class);
                    long pkColumnKey = columnInfo.indexColKey;
                    while (iterator.hasNext()) {
                        ModelLanguage language = (ModelLanguage) iterator.next();
                        if (cache.containsKey(language)) {
                            continue;
                        }
                        // A language already stored here is recorded by its row key.
                        if (language instanceof RealmObjectProxy && !RealmObject.isFrozen(language)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) language;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(language, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        long objKey;
                        // Finds the row whose index equals this language's index.
                        if (Integer.valueOf(language.realmGet$index()) != null) {
                            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, language.realmGet$index());
                        } else {
                            objKey = -1L;
                        }
                        // Creates the row only when the index is new.
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, language.realmGet$index());
                        }
                        cache.put(language, objKey);
                        // Strings are set or cleared to null; numbers and booleans are always
                        // overwritten.
                        String name = language.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.languageIdColKey, objKey, language.realmGet$languageId(), false);
                        String icon = language.realmGet$icon();
                        if (icon != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, icon, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, objKey, false);
                        }
                        String reference = language.realmGet$reference();
                        if (reference != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.referenceColKey, objKey, reference, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.referenceColKey, objKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.compilerColKey, objKey, language.realmGet$compiler(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.programColKey, objKey, language.realmGet$program(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.courseColKey, objKey, language.realmGet$course(), false);
                        String tag = language.realmGet$tag();
                        if (tag != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, objKey, tag, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.tagColKey, objKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.learningColKey, objKey, language.realmGet$learning(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.pursuingColKey, objKey, language.realmGet$pursuing(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedColKey, objKey, language.realmGet$downloaded(), false);
                        // The gradient link is refreshed: a known gradient reuses its key, and an
                        // unknown one goes through the gradient proxy's insertOrUpdate.
                        BackgroundGradient gradient = language.realmGet$backgroundGradient();
                        if (gradient != null) {
                            Long gradientKey = cache.get(gradient);
                            if (gradientKey == null) {
                                gradientKey = BackgroundGradientProxy.insertOrUpdate(realm, gradient, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.backgroundGradientColKey, objKey, gradientKey, false);
                        } else {
                            // A null gradient removes any link the stored row had.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundGradientColKey, objKey);
                        }
                        // Progress and ongoing subtopic are overwritten, with the subtopic cleared
                        // when null.
                        Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, objKey, language.realmGet$progress(), false);
                        String ongoingSubtopic = language.realmGet$ongoingSubtopic();
                        if (ongoingSubtopic != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.ongoingSubtopicColKey, objKey, ongoingSubtopic, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.ongoingSubtopicColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(ModelProgram.class)) {
                    // Programs: find or create by id, then overwrite every column.
                    OsObjectSchemaInfo expectedInfo = ModelProgramProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelProgram.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelProgramProxy.ModelProgramColumnInfo columnInfo = (ModelProgramProxy.ModelProgramColumnInfo) realm.schema.getColumnInfo(ModelProgram.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iterator.hasNext()) {
                        ModelProgram program = (ModelProgram) iterator.next();
                        if (cache.containsKey(program)) {
                            continue;
                        }
                        // A program already managed by this Realm is recorded by key.
                        if (program instanceof RealmObjectProxy && !RealmObject.isFrozen(program)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) program;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(program, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        long objKey;
                        // Searches the id column for this program's id.
                        if (Integer.valueOf(program.realmGet$id()) != null) {
                            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, program.realmGet$id());
                        } else {
                            objKey = -1L;
                        }
                        // Adds a row only for ids not yet stored.
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, program.realmGet$id());
                        }
                        cache.put(program, objKey);
                        // The language id is overwritten, then each string is set or cleared.
                        Table.nativeSetLong(tableNativePtr, columnInfo.language_idColKey, objKey, program.realmGet$language_id(), false);
                        String category = program.realmGet$category();
                        if (category != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, category, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, objKey, false);
                        }
                        String name = program.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                        }
                        String description = program.realmGet$description();
                        if (description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
                        }
                        String programText = program.realmGet$program();
                        if (programText != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.programColKey, objKey, programText, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.programColKey, objKey, false);
                        }
                        String output = program.realmGet$output();
                        if (output != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.outputColKey, objKey, output, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.outputColKey, objKey, false);
                        }
                        String input = program.realmGet$input();
                        if (input != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.inputColKey, objKey, input, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.inputColKey, objKey, false);
                        }
                        // The runnable flag is overwritten on every program row.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.runnableColKey, objKey, program.realmGet$runnable(), false);
                        String iconName = program.realmGet$iconName();
                        if (iconName != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.iconNameColKey, objKey, iconName, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.iconNameColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(ModelLanguageDescriptions.class)) {
                    // Language descriptions have no key, so each uncached element gets a brand-new
                    // row even in this update routine.
                    OsObjectSchemaInfo expectedInfo = ModelLanguageDescriptionsRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelLanguageDescriptions.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelLanguageDescriptionsRealmProxy.ModelLanguageDescriptionsColumnInfo columnInfo = (ModelLanguageDescriptionsRealmProxy.ModelLanguageDescriptionsColumnInfo) realm.schema.getColumnInfo(ModelLanguageDescriptions.class);
                    while (iterator.hasNext()) {
                        ModelLanguageDescriptions descriptions = (ModelLanguageDescriptions) iterator.next();
                        if (cache.containsKey(descriptions)) {
                            continue;
                        }
                        // Descriptions already stored in this Realm are not rewritten.
                        if (descriptions instanceof RealmObjectProxy && !RealmObject.isFrozen(descriptions)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) descriptions;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(descriptions, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // Creates the row unconditionally, as there is no key to match.
                        long objKey = OsObject.createRow(table);
                        cache.put(descriptions, objKey);
                        // The list column of the just-created row starts empty.
                        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.descriptionColKey);
                        RealmList<ModelDescription> descriptionList = descriptions.realmGet$description();
                        // The in-place path runs only when sizes match. On a fresh row that means
                        // an empty source list, so any non-empty source goes to the else path.
                        // Three descriptions are appended after a no-op clear.
                        if (descriptionList != null && descriptionList.size() == osList.size()) {
                            int size = descriptionList.size();
                            for (int i = 0; i < size; i++) {
                                ModelDescription description = descriptionList.get(i);
                                Long itemKey = cache.get(description);
                                if (itemKey == null) {
                                    itemKey = ModelDescriptionRealmProxy.insertOrUpdate(realm, description, cache);
                                }
                                // Replaces the entry at position i with the element's row key.
                                osList.setRow(i, itemKey);
                            }
                        } else {
                            // Clears the list, then appends each element's key in source order; a
                            // null source list leaves it empty.
                            osList.removeAll();
                            if (descriptionList != null) {
                                for (ModelDescription description : descriptionList) {
                                    Long itemKey = cache.get(description);
                                    if (itemKey == null) {
                                        itemKey = ModelDescriptionRealmProxy.insertOrUpdate(realm, description, cache);
                                    }
                                    osList.addRow(itemKey);
                                }
                            }
                        }
                        // Scalars follow, each string set or cleared to null.
                        Table.nativeSetLong(tableNativePtr, columnInfo.languageIdColKey, objKey, descriptions.realmGet$languageId(), false);
                        String languageName = descriptions.realmGet$languageName();
                        if (languageName != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.languageNameColKey, objKey, languageName, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.languageNameColKey, objKey, false);
                        }
                        String icon = descriptions.realmGet$icon();
                        if (icon != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, icon, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, objKey, false);
                        }
                        String topcolor = descriptions.realmGet$topcolor();
                        if (topcolor != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.topcolorColKey, objKey, topcolor, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.topcolorColKey, objKey, false);
                        }
                        String bottomcolor = descriptions.realmGet$bottomcolor();
                        if (bottomcolor != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.bottomcolorColKey, objKey, bottomcolor, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.bottomcolorColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(ModelDescription.class)) {
                    // Descriptions: each uncached element gets a new row with a title and a string
                    // list.
                    OsObjectSchemaInfo expectedInfo = ModelDescriptionRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelDescription.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelDescriptionRealmProxy.ModelDescriptionColumnInfo columnInfo = (ModelDescriptionRealmProxy.ModelDescriptionColumnInfo) realm.schema.getColumnInfo(ModelDescription.class);
                    while (iterator.hasNext()) {
                        ModelDescription description = (ModelDescription) iterator.next();
                        if (cache.containsKey(description)) {
                            continue;
                        }
                        // A description already stored here keeps its row.
                        if (description instanceof RealmObjectProxy && !RealmObject.isFrozen(description)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) description;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(description, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // New row every time, since descriptions have no key.
                        long objKey = OsObject.createRow(table);
                        cache.put(description, objKey);
                        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.descriptionColKey);
                        // The list is emptied before appending, so it ends up with exactly the
                        // source strings.
                        osList.removeAll();
                        RealmList<String> descriptionList = description.realmGet$description();
                        if (descriptionList != null) {
                            // Null strings become null entries; the order is preserved.
                            for (String item : descriptionList) {
                                if (item == null) {
                                    osList.addNull();
                                    continue;
                                }
                                osList.addString(item);
                            }
                        }
                        // The title is set or cleared to null.
                        String title = description.realmGet$title();
                        if (title != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, title, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(QuestionData.class)) {
                    // Question data: a new row per uncached element, with strings and a highlight
                    // list.
                    OsObjectSchemaInfo expectedInfo = QuestionDataProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(QuestionData.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    QuestionDataProxy.QuestionDataColumnInfo columnInfo = (QuestionDataProxy.QuestionDataColumnInfo) realm.schema.getColumnInfo(QuestionData.class);
                    while (iterator.hasNext()) {
                        QuestionData data = (QuestionData) iterator.next();
                        if (cache.containsKey(data)) {
                            continue;
                        }
                        // Question data already in this Realm is only recorded by key.
                        if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) data;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(data, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // Always a new row; question data has no key.
                        long objKey = OsObject.createRow(table);
                        cache.put(data, objKey);
                        // Strings are set or cleared explicitly.
                        String infoText = data.realmGet$infoText();
                        if (infoText != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.infoTextColKey, objKey, infoText, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.infoTextColKey, objKey, false);
                        }
                        String questionType = data.realmGet$questionType();
                        if (questionType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.questionTypeColKey, objKey, questionType, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.questionTypeColKey, objKey, false);
                        }
                        // The highlight list is rewritten in place when sizes match; otherwise it
                        // is cleared and refilled.
                        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.highlightDataColKey);
                        RealmList<HighlightData> highlightList = data.realmGet$highlightData();
                        // The new row's list is empty, so only an empty source list takes the
                        // in-place path.
                        if (highlightList != null && highlightList.size() == osList.size()) {
                            int size = highlightList.size();
                            for (int i = 0; i < size; i++) {
                                HighlightData highlight = highlightList.get(i);
                                Long itemKey = cache.get(highlight);
                                if (itemKey == null) {
                                    // Highlights are resolved through the cache or the highlight
                                    // proxy's insertOrUpdate.
                                    itemKey = HighlightDataProxy.insertOrUpdate(realm, highlight, cache);
                                }
                                osList.setRow(i, itemKey);
                            }
                        } else {
                            // Clears, then appends highlight keys in source order.
                            osList.removeAll();
                            if (highlightList != null) {
                                for (HighlightData highlight : highlightList) {
                                    Long itemKey = cache.get(highlight);
                                    if (itemKey == null) {
                                        itemKey = HighlightDataProxy.insertOrUpdate(realm, highlight, cache);
                                    }
                                    osList.addRow(itemKey);
                                }
                            }
                        }
                        // URL and data are set or cleared to null.
                        String url = data.realmGet$url();
                        if (url != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, url, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
                        }
                        String dataText = data.realmGet$data();
                        if (dataText != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, objKey, dataText, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(ModelSubtopic.class)) {
                    // Remaining subtopics go to the proxy's insertOrUpdate, which continues on the
                    // same iterator and cache.
                    ModelSubtopicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ModelScreensContent.class)) {
                    // Screen contents: find or create by uriKey and overwrite scalars, the link
                    // and the info list.
                    OsObjectSchemaInfo expectedInfo = ModelScreensContentRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(ModelScreensContent.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    ModelScreensContentRealmProxy.ModelScreensContentColumnInfo columnInfo = (ModelScreensContentRealmProxy.ModelScreensContentColumnInfo) realm.schema.getColumnInfo(ModelScreensContent.class);
                    long pkColumnKey = columnInfo.uriKeyColKey;
                    while (iterator.hasNext()) {
                        ModelScreensContent content = (ModelScreensContent) iterator.next();
                        if (cache.containsKey(content)) {
                            continue;
                        }
                        // Screen contents already stored here keep their row untouched.
                        if (content instanceof RealmObjectProxy && !RealmObject.isFrozen(content)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) content;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(content, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = content.realmGet$uriKey();
                        long objKey;
                        // A null uriKey is matched with findFirstNull; otherwise the string column
                        // is searched.
                        if (primaryKeyValue == null) {
                            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        // Creates the row only when the uriKey is new.
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(content, objKey);
                        // Type and sequence are set or cleared to null.
                        String type = content.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
                        }
                        Number sequence = content.realmGet$sequence();
                        if (sequence != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, objKey, sequence.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColKey, objKey, false);
                        }
                        // The interaction link is refreshed through the cache or the proxy's
                        // insertOrUpdate.
                        InteractionContentData interactionData = content.realmGet$interactionContentData();
                        if (interactionData != null) {
                            Long itemKey = cache.get(interactionData);
                            if (itemKey == null) {
                                itemKey = InteractionContentDataRealmProxy.insertOrUpdate(realm, interactionData, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.interactionContentDataColKey, objKey, itemKey, false);
                        } else {
                            // A null interaction item removes the stored link.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.interactionContentDataColKey, objKey);
                        }
                        // The info list of an existing row may already hold entries, which decides
                        // the path below.
                        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.infoContentDataColKey);
                        RealmList<InfoContentData> infoList = content.realmGet$infoContentData();
                        // Equal sizes overwrite in place: a stored list of 3 with 3 incoming has
                        // positions 0 to 2 replaced. With 2 incoming, the list is cleared and 2
                        // appended.
                        if (infoList != null && infoList.size() == osList.size()) {
                            int size = infoList.size();
                            for (int i = 0; i < size; i++) {
                                InfoContentData info = infoList.get(i);
                                Long itemKey = cache.get(info);
                                if (itemKey == null) {
                                    itemKey = InfoContentDataRealmProxy.insertOrUpdate(realm, info, cache);
                                }
                                // Replaces position i with the info item's row key.
                                osList.setRow(i, itemKey);
                            }
                        } else {
                            // Clears the stored list, then appends incoming keys in order; a null
                            // source leaves it empty.
                            osList.removeAll();
                            if (infoList != null) {
                                for (InfoContentData info : infoList) {
                                    Long itemKey = cache.get(info);
                                    if (itemKey == null) {
                                        itemKey = InfoContentDataRealmProxy.insertOrUpdate(realm, info, cache);
                                    }
                                    osList.addRow(itemKey);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(ModelQuiz.class)) {
                    // Remaining quizzes go to the proxy's batch routine with the shared iterator
                    // and cache.
                    ModelQuizProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ModelCourse.class)) {
                    // Remaining courses are handed to their proxy.
                    ModelCourseRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(ListHighlightData.class)) {
                    // Remaining ListHighlightData elements go to the proxy.
                    ListHighlightDataProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(InteractionContentData.class)) {
                    // Remaining interaction-content elements go to the proxy's batch routine.
                    InteractionContentDataRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(InfoContentData.class)) {
                    // Remaining info-content elements are written by their proxy.
                    InfoContentDataRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(HighlightData.class)) {
                    // Highlights: unkeyed, so each uncached element becomes a new row with five
                    // strings.
                    OsObjectSchemaInfo expectedInfo = HighlightDataProxy.expectedObjectSchemaInfo;
                    Table table = realm.getTable(HighlightData.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    HighlightDataProxy.HighlightDataColumnInfo columnInfo = (HighlightDataProxy.HighlightDataColumnInfo) realm.schema.getColumnInfo(HighlightData.class);
                    while (iterator.hasNext()) {
                        HighlightData data = (HighlightData) iterator.next();
                        if (cache.containsKey(data)) {
                            continue;
                        }
                        // Highlights already stored in this Realm contribute only their key.
                        if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) data;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(data, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // A new row per highlight; there is no key to look up.
                        long objKey = OsObject.createRow(table);
                        cache.put(data, objKey);
                        // Each string column is set or cleared to null explicitly.
                        String keyTitle = data.realmGet$keyTitle();
                        if (keyTitle != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.keyTitleColKey, objKey, keyTitle, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.keyTitleColKey, objKey, false);
                        }
                        String highlightType = data.realmGet$highlightType();
                        if (highlightType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.highlightTypeColKey, objKey, highlightType, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.highlightTypeColKey, objKey, false);
                        }
                        String image = data.realmGet$image();
                        if (image != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, image, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
                        }
                        String dataText = data.realmGet$data();
                        if (dataText != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, objKey, dataText, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, objKey, false);
                        }
                        String url = data.realmGet$url();
                        if (url != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, url, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
                        }
                    }
                } else if (clazz.equals(ModelProgress.class)) {
                    // Remaining progress records go to the proxy's batch routine.
                    ModelProgressProxy.insertOrUpdateList(realm, iterator, cache);
                } else {
                    // Any class other than BackgroundGradient at this point raises the
                    // missing-proxy exception.
                    if (!clazz.equals(BackgroundGradient.class)) {
                        throw RealmProxyMediator.getMissingProxyClassException(clazz);
                    }
                    // Remaining gradients are handed to the gradient proxy's batch routine.
                    BackgroundGradientProxy.insertOrUpdateList(realm, iterator, cache);
                }
            }
        }
    }

    /**
     * Every one of the nineteen classes is a top-level, non-embedded class. Any other class raises
     * the missing-proxy exception rather than returning false.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(ModelPreferences.class)) {
            return false;
        }
        if (clazz.equals(ModelProfilePicture.class)) {
            return false;
        }
        if (clazz.equals(ModelSettings.class)) {
            return false;
        }
        if (clazz.equals(ModelNotification.class)) {
            return false;
        }
        if (clazz.equals(ModelLanguage.class)) {
            return false;
        }
        if (clazz.equals(ModelProgram.class)) {
            return false;
        }
        if (clazz.equals(ModelLanguageDescriptions.class)) {
            return false;
        }
        if (clazz.equals(ModelDescription.class)) {
            return false;
        }
        if (clazz.equals(QuestionData.class)) {
            return false;
        }
        if (clazz.equals(ModelSubtopic.class)) {
            return false;
        }
        if (clazz.equals(ModelScreensContent.class)) {
            return false;
        }
        if (clazz.equals(ModelQuiz.class)) {
            return false;
        }
        if (clazz.equals(ModelCourse.class)) {
            return false;
        }
        if (clazz.equals(ListHighlightData.class)) {
            return false;
        }
        if (clazz.equals(InteractionContentData.class)) {
            return false;
        }
        if (clazz.equals(InfoContentData.class)) {
            return false;
        }
        if (clazz.equals(HighlightData.class)) {
            return false;
        }
        if (clazz.equals(ModelProgress.class)) {
            return false;
        }
        if (!clazz.equals(BackgroundGradient.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return false;
    }

    /**
     * Creates a managed proxy for the requested class, bound to the given row. The row, Realm and
     * column info reach the proxy through the thread-local context, which is set first and always
     * cleared in the finally. Returns one of nineteen proxy types, cast to the requested class.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The thread's own context object, so proxies built at once on different threads do not
        // interfere.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Loads the Realm, row, column info, default-value flag and excluded fields that the
            // new proxy will read while it is constructed.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // A null class fails here, and the finally still clears the context.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            if (clazz.equals(ModelPreferences.class)) {
                return clazz.cast(new ModelPreferencesProxy());
            }
            if (clazz.equals(ModelProfilePicture.class)) {
                return clazz.cast(new ModelProfilePictureRealmProxy());
            }
            if (clazz.equals(ModelSettings.class)) {
                return clazz.cast(new ModelSettingsRealmProxy());
            }
            if (clazz.equals(ModelNotification.class)) {
                return clazz.cast(new ModelNotificationRealmProxy());
            }
            if (clazz.equals(ModelLanguage.class)) {
                return clazz.cast(new ModelLanguageProxy());
            }
            if (clazz.equals(ModelProgram.class)) {
                return clazz.cast(new ModelProgramProxy());
            }
            if (clazz.equals(ModelLanguageDescriptions.class)) {
                return clazz.cast(new ModelLanguageDescriptionsRealmProxy());
            }
            if (clazz.equals(ModelDescription.class)) {
                return clazz.cast(new ModelDescriptionRealmProxy());
            }
            if (clazz.equals(QuestionData.class)) {
                return clazz.cast(new QuestionDataProxy());
            }
            if (clazz.equals(ModelSubtopic.class)) {
                return clazz.cast(new ModelSubtopicRealmProxy());
            }
            if (clazz.equals(ModelScreensContent.class)) {
                return clazz.cast(new ModelScreensContentRealmProxy());
            }
            if (clazz.equals(ModelQuiz.class)) {
                return clazz.cast(new ModelQuizProxy());
            }
            if (clazz.equals(ModelCourse.class)) {
                return clazz.cast(new ModelCourseRealmProxy());
            }
            if (clazz.equals(ListHighlightData.class)) {
                return clazz.cast(new ListHighlightDataProxy());
            }
            if (clazz.equals(InteractionContentData.class)) {
                return clazz.cast(new InteractionContentDataRealmProxy());
            }
            if (clazz.equals(InfoContentData.class)) {
                return clazz.cast(new InfoContentDataRealmProxy());
            }
            if (clazz.equals(HighlightData.class)) {
                return clazz.cast(new HighlightDataProxy());
            }
            if (clazz.equals(ModelProgress.class)) {
                return clazz.cast(new ModelProgressProxy());
            }
            // Unknown classes raise the missing-proxy exception, and the context is still cleared.
            if (!clazz.equals(BackgroundGradient.class)) {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            return clazz.cast(new BackgroundGradientProxy());
        } finally {
            // Runs on every exit, so no later proxy on this thread inherits this row.
            objectContext.clear();
        }
    }

    /**
     * Returns a constant true; no per-class condition affects it.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Updating an embedded object is refused for all nineteen classes, since none is embedded.
     * Each throws a not-embedded exception naming the class, and any other class throws the
     * missing-proxy exception.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, Map cache) {
        // The managed object is taken to be a proxy, so its superclass names the model class.
        Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(ModelPreferences.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.signup.ModelPreferences");
        }
        if (clazz.equals(ModelProfilePicture.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.settings.profile.ModelProfilePicture");
        }
        if (clazz.equals(ModelSettings.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.settings.ModelSettings");
        }
        if (clazz.equals(ModelNotification.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.notification.ModelNotification");
        }
        if (clazz.equals(ModelLanguage.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.language.ModelLanguage");
        }
        if (clazz.equals(ModelProgram.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.programs.ModelProgram");
        }
        if (clazz.equals(ModelLanguageDescriptions.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.description.ModelLanguageDescriptions");
        }
        if (clazz.equals(ModelDescription.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.description.ModelDescription");
        }
        if (clazz.equals(QuestionData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.QuestionData");
        }
        if (clazz.equals(ModelSubtopic.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.ModelSubtopic");
        }
        if (clazz.equals(ModelScreensContent.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.ModelScreensContent");
        }
        if (clazz.equals(ModelQuiz.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.ModelQuiz");
        }
        if (clazz.equals(ModelCourse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.ModelCourse");
        }
        if (clazz.equals(ListHighlightData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.ListHighlightData");
        }
        if (clazz.equals(InteractionContentData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.InteractionContentData");
        }
        if (clazz.equals(InfoContentData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.InfoContentData");
        }
        if (clazz.equals(HighlightData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.course.HighlightData");
        }
        if (clazz.equals(ModelProgress.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.ModelProgress");
        }
        if (clazz.equals(BackgroundGradient.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.torlania.java.models.BackgroundGradient");
        }
        // Reached only by classes outside the module, which get the missing-proxy exception
        // instead.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }
}
