/*
 * Presents query results as a read-only java.util.List. Reads go through the OsResults in w, and
 * each element is produced by the accessor x from a row position. get, size and contains call
 * t.c() before touching the results. The iterators are inner classes that hand each position and
 * results object back to x.b, and every mutating List method throws UnsupportedOperationException.
 * The nested b accessor builds an element by passing the class, the class name and a row to the o
 * method of its io.realm.a_2.
 */
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Read-only list view over an {@link OsResults}; elements are created through an accessor.
 *
 * @param <E> the element type.
 */
public abstract class h0_2<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    /**
     * Each constructor sets exactly one of u (element class) and v (class name); the other stays
     * null.
     */
    public final io.realm.a_2 t;
    public final Class<E> u;
    public final String v;
    public final OsResults w;
    public final a_2<E> x;

    public h0_2(io.realm.a_2 realm, OsResults queryResults, Class<E> clazz, a_2<E> accessor) {
        this.t = realm;
        this.w = queryResults;
        this.u = clazz;
        this.v = null;
        this.x = accessor;
    }

    public h0_2(io.realm.a_2 realm, OsResults osResults, String className, a_2<E> accessor) {
        this.t = realm;
        this.w = osResults;
        this.u = null;
        this.v = className;
        this.x = accessor;
    }

    @Override
    public E get(int location) {
        // t.c() runs first, then x.a(location) creates the element, so bounds handling is left to
        // the accessor.
        t.c();
        return x.a(location);
    }

    @Override
    public boolean contains(Object object) {
        t.c();
        // When w.x is false, the list behaves as empty: contains returns false and size returns 0.
        if (this.w.x) {
            // An invalid row is never contained.
            if (object instanceof qd.j_2) {
                qd.j_2 proxy = (qd.j_2) object;
                if (proxy.c().c == qd.e_2.INSTANCE) {
                    return false;
                }
            }
            // Linear scan over a fresh iterator. Byte arrays are compared by content through
            // Arrays.equals, because array equals is identity. A null argument matches a null
            // element.
            for (Iterator iterator = new c_2();iterator.hasNext();) {
                Object item = iterator.next();
                if (item instanceof byte[] && object instanceof byte[]) {
                    if (Arrays.equals((byte[]) item, (byte[]) object)) {
                        return true;
                    }
                } else {
                    if (item != null && item.equals(object)) {
                        return true;
                    } else if (item == null && object == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int size() {
        t.c();
        if (this.w.x) {
            long total = w.d();
            // A count above Integer.MAX_VALUE is clamped because List.size returns int; for
            // example, 3000000000 becomes 2147483647.
            return total > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) total;
        } else {
            return 0;
        }
    }

    @Override
    public Iterator<E> iterator() {
        return new c_2();
    }

    @Override
    public ListIterator<E> listIterator() {
        return new d_2(0);
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return new d_2(location);
    }


    // ----------------------------------------------------------------
    // Write operations are not supported.
    // ----------------------------------------------------------------

    @Deprecated
    @Override
    public final boolean add(E object) {
        // Every mutating method is final and throws, so subclasses cannot make this view writable
        // through them.
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final void add(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final boolean addAll(int location, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final E set(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }


    /**
     * Creates the elements of the list from result rows.
     */
    public abstract static class a_2<T> {
        /**
         * a supplies the o() call used in b below, b holds the results that a(pos) reads from, and
         * c and d are the element class and class name passed along to o().
         */
        public final io.realm.a_2 a;
        public final Class<T> c;
        public final String d;
        public final OsResults b;

        public a_2(io.realm.a_2 realm, OsResults results, Class<T> clazz, String tableName) {
            this.a = realm;
            this.b = results;
            this.c = clazz;
            this.d = tableName;
        }

        /**
         * a(pos) reads from the results given at construction. b(pos, results) reads from the
         * results its caller passes, which is how the iterators call it.
         */
        public abstract T a(int pos);
        public abstract T b(int pos, OsResults results);
    }


    /**
     * Iterator over the elements of this list.
     */
    public final class c_2 extends OsResults.a_2<E> {

        /**
         * Iterators are inner classes bound to this list, so they read its w and delegate element
         * creation to its x.
         */
        public c_2() {
            super(h0_2.this.w);
        }

        @Override
        public final E b(int index, OsResults results) {
            return h0_2.this.x.b(index, results);
        }
    }

    /**
     * List iterator over the elements of this list; it does not modify the list.
     */
    public final class d_2 extends OsResults.b<E> {

        /**
         * start is passed to the superclass as the first position; listIterator() with no argument
         * uses 0.
         */
        public d_2(int start) {
            super(h0_2.this.w, start);
        }

        @Override
        public final E b(int index, OsResults results) {
            return h0_2.this.x.b(index, results);
        }
    }

    public static final class b<T> extends a_2<T> {
        public b(io.realm.a_2 realm, OsResults results, Class<T> clazz, String tableName) {
            super(realm, results, clazz, tableName);
        }

        @Override
        public final T a(int pos) {
            // Both methods pass class c, name d and a row to a.o. a(pos) takes the row from
            // b.b(pos), and the other method takes it from results.b(pos).
            return a.o(c, d, b.b(pos));
        }

        @Override
        public final T b(int pos, OsResults results) {
            UncheckedRow uncheckedRow = results.b(pos);
            return a.o(c, d, uncheckedRow);
        }
    }
}
