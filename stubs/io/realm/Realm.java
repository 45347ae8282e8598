/*
 * Keeps one in-memory table per model class for the process. The configuration given to
 * getInstance is ignored, and writes need no open transaction, where Realm throws
 * IllegalStateException on a write outside one; a transaction that throws keeps its earlier
 * writes, while Realm cancels them.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for the Realm database, whose library needs Android native code that does not load
 * on the JVM. One in-memory store for the whole process, shared by every instance and thread and
 * guarded by one lock. It holds its own instances of the model classes and hands those out, so
 * objects from queries are live; copyFromRealm gives deep copies. Writes take effect at once
 * (there is no rollback), and an upsert by primary key (annotations.PrimaryKey) also stores the
 * objects in the linked lists and fields. Fields are read and written by reflection.
 */
public class Realm implements Closeable {

    static final Object LOCK = new Object();
    private static final Map<Class<?>, List<RealmModel>> TABLES = new HashMap<>();
    private static final Set<Object> MANAGED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private Realm() {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm();
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(() -> new ArrayList<>((List<E>) rows(type)));
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            transaction.execute(this);
        }
    }

    /** Runs the transaction at once on the calling thread, then the callback. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
            Transaction.OnError onError) {
        // Realm instead runs the work on a background thread and delivers the callbacks later on
        // the calling looper thread.
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError == null) {
                throw e;
            }
            onError.onError(e);
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    /** Writes take effect at once, so a transaction needs no opening or commit. */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /**
     * A class with no primary key gets a new row on each call, where Realm's copyToRealmOrUpdate
     * throws IllegalArgumentException for such a class.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        synchronized (LOCK) {
            return store(object, new IdentityHashMap<>());
        }
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        synchronized (LOCK) {
            Map<Object, Object> stored = new IdentityHashMap<>();
            for (RealmModel object : objects) {
                store(object, stored);
            }
        }
    }

    /**
     * A duplicate primary key updates the stored row here, where Realm's insert throws
     * RealmPrimaryKeyConstraintException.
     */
    public void insert(Collection<? extends RealmModel> objects) {
        insertOrUpdate(objects);
    }

    /**
     * Copies unmanaged objects too, where Realm throws IllegalArgumentException for an object it
     * does not manage.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (LOCK) {
            return (E) detach(object, new IdentityHashMap<>());
        }
    }

    /** An ArrayList, as Realm's own is; callers keep it as one. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> ArrayList<E> copyFromRealm(Iterable<E> objects) {
        ArrayList<E> copies = new ArrayList<>();
        synchronized (LOCK) {
            Map<Object, Object> copied = new IdentityHashMap<>();
            for (E object : objects) {
                copies.add((E) detach(object, copied));
            }
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> type) {
        synchronized (LOCK) {
            MANAGED.removeAll(rows(type));
            rows(type).clear();
        }
    }

    public void deleteAll() {
        synchronized (LOCK) {
            TABLES.clear();
            MANAGED.clear();
        }
    }

    /** The store outlives every instance, so closing one changes nothing. */
    @Override
    public void close() {
    }

    @SuppressWarnings("unchecked")
    static Set<Class<? extends RealmModel>> storedClasses() {
        synchronized (LOCK) {
            Set<Class<? extends RealmModel>> classes = new java.util.LinkedHashSet<>();
            for (Class<?> type : TABLES.keySet()) {
                classes.add((Class<? extends RealmModel>) type);
            }
            return classes;
        }
    }

    static boolean isManaged(Object object) {
        synchronized (LOCK) {
            return MANAGED.contains(object);
        }
    }

    /** Deletes the stored row of this object: the one with its primary key, else the object itself. */
    static void remove(RealmModel object) {
        synchronized (LOCK) {
            Field key = primaryKey(object.getClass());
            RealmModel row = key == null ? object : find(object.getClass(), key, read(object, key.getName()));
            if (row != null && rows(object.getClass()).removeIf(o -> o == row)) {
                MANAGED.remove(row);
            }
        }
    }

    static Object read(Object object, String name) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(name)) {
                try {
                    return field.get(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + object.getClass().getSimpleName());
    }

    private static List<RealmModel> rows(Class<?> type) {
        return TABLES.computeIfAbsent(type, t -> new ArrayList<>());
    }

    private static List<Field> fields(Class<?> type) {
        synchronized (FIELDS) {
            return FIELDS.computeIfAbsent(type, t -> {
                List<Field> fields = new ArrayList<>();
                for (Class<?> c = t; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                                && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                return fields;
            });
        }
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static RealmModel find(Class<?> type, Field key, Object value) {
        try {
            for (RealmModel row : rows(type)) {
                if (Objects.equals(key.get(row), value)) {
                    return row;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    /** Stores the object (and what it links to), updating the row with its primary key in place. */
    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> E store(E object, Map<Object, Object> stored) {
        if (object == null || MANAGED.contains(object)) {
            return object;
        }
        if (stored.containsKey(object)) {
            return (E) stored.get(object);
        }
        Class<?> type = object.getClass();
        Field key = primaryKey(type);
        RealmModel row = key == null ? null : find(type, key, read(object, key.getName()));
        boolean added = row == null;
        if (added) {
            row = newInstance(type);
        }
        stored.put(object, row);
        try {
            for (Field field : fields(type)) {
                Object value = field.get(object);
                if (value instanceof RealmModel) {
                    value = store((RealmModel) value, stored);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmModel ? store((RealmModel) item, stored) : item);
                    }
                    list.managed = true;
                    value = list;
                }
                field.set(row, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (added) {
            rows(type).add(row);
            MANAGED.add(row);
        }
        return (E) row;
    }

    private static Object detach(Object object, Map<Object, Object> copied) {
        if (object instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) object) {
                list.add(detach(item, copied));
            }
            return list;
        }
        if (!(object instanceof RealmModel)) {
            return object;
        }
        if (copied.containsKey(object)) {
            return copied.get(object);
        }
        RealmModel copy = newInstance(object.getClass());
        copied.put(object, copy);
        try {
            for (Field field : fields(object.getClass())) {
                field.set(copy, detach(field.get(object), copied));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    private static RealmModel newInstance(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmModel) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The work of a write transaction. */
    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
