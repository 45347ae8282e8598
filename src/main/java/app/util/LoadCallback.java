/*
 * Two-method callback: one signals completion without data, the other carries a Throwable.
 */
package app.util;

public interface LoadCallback {
    void onLoaded();

    void onError(Throwable throwable);
}
