package app.handlers;

import app.util.LoadCallback;

import io.realm.Realm;

/**
 * Transaction error hook that hands the error to the callback, which may be null.
 */
public final class LoadErrorHandler implements Realm.Transaction.OnError {
    public final LoadCallback callback;
    public final int kind;

    public LoadErrorHandler(LoadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onError(Throwable error) {
        if (callback != null) {
            callback.onError(error);
        }
    }
}
