/*
 * Callback contract for activity results, returning a boolean to its caller.
 */
package app.callbacks;

import android.content.Intent;

public interface ActivityResultListener {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
