package app.handlers;

import app.util.LoadCallback;

import io.realm.Realm;

/**
 * Transaction success hook that tells the callback, which may be null, that the load finished.
 */
public final class LoadSuccessHandler implements Realm.Transaction.OnSuccess {
    public final LoadCallback callback;
    public final int kind;

    public LoadSuccessHandler(LoadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess() {
        if (callback != null) {
            callback.onLoaded();
        }
    }
}
