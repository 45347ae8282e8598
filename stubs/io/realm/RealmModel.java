package io.realm;

/** Stand-in for Realm's marker interface (see Realm): a class the in-memory store can hold. */
public interface RealmModel {
}
