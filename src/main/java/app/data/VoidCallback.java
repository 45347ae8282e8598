package app.data;

import io.realm.Realm;

import app.glide.ResultCallback;

/**
 * Carries a listener and kind for a transaction error hook.
 */
public final class VoidCallback implements Realm.Transaction.OnError {

    public final int            kind;
    public final ResultCallback listener;

    public VoidCallback(ResultCallback listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }
}
