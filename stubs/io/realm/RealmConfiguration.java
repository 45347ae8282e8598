package io.realm;

import java.util.Set;

/** Stand-in for Realm's configuration (see Realm): every configuration opens the one in-memory store. */
public class RealmConfiguration {

    private RealmConfiguration() {
    }

    /** The model classes the store holds rows of. */
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return Realm.storedClasses();
    }

    public static class Builder {

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
