/*
 * Reports whether the app, through the static PhApplication.instance context, holds
 * write-external-storage permission.
 */
package app.glide;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.torlania.java.PhApplication;

public final class PermissionUtils {
    public static boolean isStoragePermissionGranted() {
        // This only reads the grant state and never requests the permission.
        return ContextCompat.checkSelfPermission(PhApplication.instance,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
