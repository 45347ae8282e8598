package io.realm;

import java.util.ArrayList;

/** Stand-in for Realm's list field type (see Realm): a plain list; the lists of stored objects are managed. */
public class RealmList<E> extends ArrayList<E> {

    boolean managed;

    public RealmList() {
    }

    public boolean isManaged() {
        return managed;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(() -> new ArrayList<>(this));
    }
}
