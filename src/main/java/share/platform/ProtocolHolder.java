/*
 * Abstract base that gives subclasses a single result callback field.
 */
package share.platform;

import app.callbacks.ResultCallback;

public abstract class ProtocolHolder {
    public final ResultCallback<?> callback = null;
}
