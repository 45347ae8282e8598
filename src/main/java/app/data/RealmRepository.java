package app.data;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Base of the repositories: the app's one Realm configuration and the helper that runs their
 * write transactions.
 */
public class RealmRepository {
    public final RealmConfiguration realmConfiguration;
    public final RealmTransactionHelper executor;

    public RealmRepository() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        realmConfiguration = builder.build();
        executor = new RealmTransactionHelper();
    }

    public final Realm getRealm() {
        return Realm.getInstance(realmConfiguration);
    }
}
