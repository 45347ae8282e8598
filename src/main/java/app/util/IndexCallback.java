/*
 * Callback with a single method that reports a new integer index.
 */
package app.util;

public interface IndexCallback {
    void onIndexChanged(int index);
}
