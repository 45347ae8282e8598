package io.realm;

/** Stand-in for Realm's base model class (see Realm). */
public abstract class RealmObject implements RealmModel {

    /** True for the instances the store holds (those that queries hand out). */
    public final boolean isManaged() {
        return Realm.isManaged(this);
    }

    /** Removes the stored row: by primary key, so a detached copy deletes its row too. */
    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
