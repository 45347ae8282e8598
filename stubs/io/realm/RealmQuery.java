/*
 * Filters the source with plain Java checks each time a find runs and returns a fixed list copied
 * at that moment, unlike Realm, whose query results update live as the store changes.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stand-in for Realm's query (see Realm): conditions joined by "and", groups of them by or(),
 * beginGroup()/endGroup() enclose such a part as one condition;
 * fields are named as the model class declares them. It runs over the source when a find is called.
 */
public class RealmQuery<E> {

    private final Supplier<Collection<E>> source;
    private List<List<Predicate<Object>>> groups = new ArrayList<>();
    private final Deque<List<List<Predicate<Object>>>> enclosing = new ArrayDeque<>();
    private Comparator<Object> order;
    private String distinctField;

    RealmQuery(Supplier<Collection<E>> source) {
        this.source = source;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return text(field, value, casing, String::equals);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return where(field, v -> value == null ? v == null : v != null && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return where(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return text(field, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String field, String value) {
        return beginsWith(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String field, String value, Case casing) {
        return text(field, value, casing, String::startsWith);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        enclosing.push(groups);
        groups = new ArrayList<>();
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = groups;
        groups = enclosing.pop();
        groups.get(groups.size() - 1).add(object -> matches(group, object));
        return this;
    }

    public RealmQuery<E> sort(String field) {
        return sort(new String[] {field}, new Sort[] {Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String field, Sort sort) {
        return sort(new String[] {field}, new Sort[] {sort});
    }

    /** Nulls first in ascending order, as Realm sorts them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String[] fields, Sort[] sorts) {
        Comparator<Object> comparator = null;
        for (int i = 0; i < fields.length; i++) {
            String field = fields[i];
            Comparator<Object> next = Comparator.comparing(o -> (Comparable) Realm.read(o, field),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            if (sorts[i] == Sort.DESCENDING) {
                next = next.reversed();
            }
            comparator = comparator == null ? next : comparator.thenComparing(next);
        }
        order = comparator;
        return this;
    }

    public RealmQuery<E> distinct(String field) {
        distinctField = field;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        synchronized (Realm.LOCK) {
            for (E object : source.get()) {
                if (matches(groups, object) && (distinctField == null || seen.add(Realm.read(object, distinctField)))) {
                    matches.add(object);
                }
            }
        }
        if (order != null) {
            matches.sort(order);
        }
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private static boolean matches(List<List<Predicate<Object>>> groups, Object object) {
        for (List<Predicate<Object>> group : groups) {
            if (group.stream().allMatch(condition -> condition.test(object))) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> where(String field, Predicate<Object> test) {
        groups.get(groups.size() - 1).add(object -> test.test(Realm.read(object, field)));
        return this;
    }

    private RealmQuery<E> text(String field, String value, Case casing, TextMatch match) {
        return where(field, v -> {
            if (v == null || value == null) {
                return v == value;
            }
            if (casing == Case.INSENSITIVE) {
                // Lowercasing here covers all Unicode letters, unlike Realm, whose
                // case-insensitive matching covers only Latin-1 characters.
                return match.test(((String) v).toLowerCase(Locale.ROOT), value.toLowerCase(Locale.ROOT));
            }
            return match.test((String) v, value);
        });
    }

    private interface TextMatch {
        boolean test(String value, String argument);
    }
}
