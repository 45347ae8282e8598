package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Realm's query results (see Realm): the stored objects that matched, when the query ran. */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> matches) {
        super(matches);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(() -> new ArrayList<>(this));
    }
}
