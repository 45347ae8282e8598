package app.data;

import app.glide.ResultCallback;
import app.handlers.LoadErrorHandler;
import app.handlers.LoadSuccessHandler;
import app.util.LoadCallback;

import io.realm.Realm;

/**
 * Runs a write transaction on the given Realm in the background and reports its end to a
 * listener, which may be null.
 */
public final class RealmTransactionHelper {

    public static void runTransaction(Realm realm, Realm.Transaction transaction, ResultCallback listener) {
        realm.executeTransactionAsync(transaction, new SuccessCallback(listener, 0), new VoidCallback(listener, 0));
    }

    public final void executeTransaction(Realm realm, Realm.Transaction transaction, LoadCallback callback) {
        realm.executeTransactionAsync(transaction, new LoadSuccessHandler(callback, 0), new LoadErrorHandler(callback, 0));
    }
}
