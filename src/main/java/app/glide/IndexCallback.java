/*
 * Callback that receives a new position as an int index.
 */
package app.glide;

public interface IndexCallback {
    void onIndexChanged(int position);
}
