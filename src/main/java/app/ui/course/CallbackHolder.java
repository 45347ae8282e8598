package app.ui.course;

/**
 * Holder class for a callback.
 *
 * <p>This class encapsulates a {@link Callback} instance.
 * </p>
 */
public final class CallbackHolder {

    /**
     * The held callback.
     */
    public final Callback callback;

    /**
     * Constructs a new CallbackHolder with the specified callback.
     *
     * @param callback The callback to hold.
     */
    public CallbackHolder(Callback callback) {
        // The callback is stored as given, and null is not rejected.
        this.callback = callback;
    }

    /**
     * Callback type held by {@link CallbackHolder}.
     */
    public interface Callback {
    }
}
