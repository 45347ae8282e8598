/*
 * Static permission checks: whether the device runs API level 23 (M) or higher, and whether
 * write-external-storage is granted.
 */
package app.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.torlania.java.PhApplication;

/**
 * Common utils for permission-related operations.
 */
public final class PermissionUtils {

    public static boolean isRuntimePermissionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Reads PhApplication.instance, so that field must be set before this is called.
     */
    public static boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(PhApplication.instance,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
