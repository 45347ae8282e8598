/*
 * Callback pair for an operation that either completes or fails with a Throwable.
 */
package app.glide;

public interface ResultCallback {
    void onSuccess();

    void onError(Throwable th);
}
