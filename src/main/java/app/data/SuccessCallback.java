/*
 * Realm success hook that notifies an optional result listener.
 */
package app.data;

import io.realm.Realm;

import app.glide.ResultCallback;

public final class SuccessCallback implements Realm.Transaction.OnSuccess {
    public final int kind;
    public final ResultCallback listener;

    public SuccessCallback(ResultCallback resultCallback, int format) {
        kind = format;
        listener = resultCallback;
    }

    @Override
    public final void onSuccess() {
        // Both branches call onSuccess on the listener only when it is not null, so kind does not
        // change the outcome.
        switch (kind) {
            case 0:
                if (listener != null) {
                    listener.onSuccess();
                }
                break;
            default:
                if (listener != null) {
                    listener.onSuccess();
                }
                break;
        }
    }

}
