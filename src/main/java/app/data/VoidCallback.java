package app.data;

import io.realm.Realm;

import app.glide.ResultCallback;

/**
 * Transaction error hook; hands the error to the listener, which may be null.
 */
public final class VoidCallback implements Realm.Transaction.OnError {

    public final int            kind;
    public final ResultCallback listener;

    public VoidCallback(ResultCallback listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onError(Throwable error) {
        if (listener != null) {
            listener.onError(error);
        }
    }
}
