/*
 * Base for the app's activities: onCreate applies the stored light or dark mode, lifts StrictMode
 * thread checks, then calls the subclass's initData before initViews. It also swaps fragments into
 * R.id.container and requests storage permission, with the answer coming back through
 * PermissionCallback. A launcher opens ProActivityV2 and can replace the whole task with it. The
 * click handler and the permission handling keep their state in public fields that subclasses read
 * and set.
 */
package app.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.torlania.java.modules.pro.ProActivityV2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.signup.UserSession;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.PrefsUtils;

import app.util.PermissionUtils;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Simple name of the runtime subclass, not of BaseActivity; it serves as the log tag.
     */
    public final String tag = getClass().getSimpleName();
    public long lastClickTime = 0;
    /**
     * Set by requestStoragePermission and read by onRequestPermissionsResult; it stays set after a
     * result is delivered.
     */
    public PermissionCallback permissionCallback;

    public TabLayout tabLayout;

    public abstract void initViews();

    public abstract void initData();

    /**
     * Opens the pro screen with type "Normal" and no code extra.
     */
    public void launchProActivity(String screen, String title) {
        launchProActivityWithCode(screen, title, "Normal", null);
    }

    public void launchProActivityWithCode(String screen, String title, String type, String code) {
        Intent intent = ProActivityV2.createIntent(this, screen, title, type);
        if (code != null) {
            intent.putExtra("code", code);
        }
        // When pro is enabled, the user is logged in and isProMemberVisited is still false, the
        // pro screen starts a fresh task and this activity finishes, so back cannot return to the
        // old stack. Otherwise it simply opens on top.
        if(PrefsUtils.isProEnabled() && (UserSession.getInstance().isLoggedIn()) && (!PrefsUtils.getPreferences().getBoolean("isProMemberVisited", false))) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else
            startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // A click within 1000 ms of the last recorded one returns without updating lastClickTime,
        // so a burst is timed from its first click: recorded at 5000, ignored at 5600, recorded at
        // 6100.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the default night mode is in place when AppCompat builds
        // the activity.
        applyThemeMode();
        super.onCreate(savedInstanceState);
        // permitAll drops every thread-policy check, such as disk or network access, for the
        // calling thread.
        StrictMode.setThreadPolicy(
                new StrictMode.ThreadPolicy.Builder()
                        .permitAll()
                        .build()
        );
        // Data setup comes first so initViews can use what initData loaded.
        initData();
        initViews();
    }

    /**
     * Reports false on the first denied result and true only if no result is denied. An empty
     * grantResults array (an interrupted request) reports false. If permissionCallback has not been set by
     * requestStoragePermission, the result is ignored.
     */
    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallback == null) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionCallback.onPermissionResult(requestCode, false);
                return;
            }
        }
        permissionCallback.onPermissionResult(requestCode, grantResults.length > 0);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Re-applies the stored theme each time the activity comes back from being stopped.
        applyThemeMode();
    }

    public final void replaceFragment(int container, Fragment fragment) {
        // A transaction on a finishing activity is skipped. commitAllowingStateLoss lets it run
        // even after state is saved, but then it is not restored.
        if (!isFinishing()) {
            // Tagging with the fragment's simple class name lets findFragmentByTag find it again.
            getSupportFragmentManager().beginTransaction()
                    .replace(container, fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    public final void replaceMainFragment(Fragment fragment) {
        replaceFragment(R.id.container, fragment);
    }

    public final void requestStoragePermission(PermissionCallback callback, int requestCode) {
        // Stored before any branch, so the callback also receives the answer from a system dialog.
        this.permissionCallback = callback;
        if (PermissionUtils.isRuntimePermissionSupported()) {
            ArrayList<String> permissions = new ArrayList<>();
            // Only READ_EXTERNAL_STORAGE is asked for, and only when it is not already held.
            if (!PermissionUtils.hasStoragePermission()) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                String[] permissionArray = new String[permissions.size()];
                permissionArray = permissions.toArray(permissionArray);
                ActivityCompat.requestPermissions(this, permissionArray, requestCode);
            } else {
                // With nothing to ask, the callback runs at once with true, before this method
                // returns.
                callback.onPermissionResult(requestCode, true);
            }
        } else {
            // Where runtime permissions are not supported, the permission counts as granted.
            callback.onPermissionResult(requestCode, true);
        }
    }

    public final void addFragmentToBackStack(Fragment fragment) {
        // The back stack entry is named after the fragment class, so back restores the previous
        // content of R.id.container. Unlike replaceFragment, there is no isFinishing check.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(fragment.getClass().getSimpleName())
                .replace(R.id.container, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * A stored "night" or "day" forces dark or light; any other value leaves the default night
     * mode as it was. The switch below only logs the mode the current configuration reports.
     */
    public final void applyThemeMode() {
        /*=========================
         *Light and Dark Theme
         *===========================*/
        if (PrefsUtils.getThemeMode().equals("night")) {
           AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (PrefsUtils.getThemeMode().equals("day")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        int nightmode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightmode) {
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                Log.d(tag, "We don't know what mode we're in, assume notnight");
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're in day time
                Log.d(tag, "Night mode is not active, we're in day time");
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're at night!
                Log.d(tag, "Night mode is active, we're at night!");
                break;
        }
    }

    /**
     * Receives the requestCode given to requestStoragePermission and whether the permission is
     * held.
     */
    public interface PermissionCallback {
        void onPermissionResult(int requestCode, boolean isPermissionGranted);
    }
}
