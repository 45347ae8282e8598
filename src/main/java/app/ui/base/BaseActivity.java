/*
 * Common base for activities. It applies the saved day/night preference, debounces clicks, runs
 * fragment transactions, turns runtime permission results into one flag, and opens the pro screen.
 * onCreate applies night mode before super.onCreate, then calls setupData before setupViews, so
 * views are built after the data is prepared. checkPermissions stores the callback that
 * onRequestPermissionsResult later invokes.
 */
package app.ui.base;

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

import app.glide.PermissionUtils;
import app.signup.UserSession;
import app.ui.PrefsUtils;

import com.torlania.java.modules.pro.ProActivityV2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set by checkPermissions. Only the latest callback is kept, so every result goes to whichever
     * caller asked last.
     */
    public PermissionCallback permissionCallback;
    public TabLayout tabLayout;
    public final String logTag = this.getClass().getSimpleName();
    /**
     * elapsedRealtime of the last accepted click. It starts at 0, so the first click passes.
     */
    public long lastClickTime = 0;

    public abstract void setupViews();

    public abstract void setupData();

    public final void applyNightMode() {
        // Preference values other than "night" and "day" leave the default night mode unchanged.
        if (PrefsUtils.getNightMode().equals("night")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (PrefsUtils.getNightMode().equals("day")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // This switch only logs the active mode and changes no behaviour.
        switch (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                Log.d(logTag, "Night mode is not active, we're in day time");
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                Log.d(logTag, "Night mode is active, we're at night!");
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                Log.d(logTag, "We don't know what mode we're in, assume notnight");
                break;
        }
    }

    // Ignores clicks that come within a second of the previous one.
    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so the mode is set before AppCompat sets up this activity.
        applyNightMode();
        super.onCreate(savedInstanceState);
        // permitAll turns off StrictMode thread checks on this thread, so disk or network work in
        // subclasses is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setupData();
        setupViews();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result counts as permitted only if every entry is granted; an empty grantResults
        // array yields false.
        boolean isPermitted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isPermitted = false;
                break;
            }
        }
        if (permissionCallback != null) {
            // With no stored callback, the result is dropped.
            permissionCallback.onPermissionResult(requestCode, isPermitted);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Reapplied on restart, so a preference changed while this activity was stopped takes
        // effect on return.
        applyNightMode();
    }

    public final void launchProActivity(String szIdentifierStr, String fileName, String szQuestionType, String sourceActivity) {
        Intent it = ProActivityV2.createIntent(this, szIdentifierStr, fileName, szQuestionType);
        if (sourceActivity != null) {
            it.putExtra("code", sourceActivity);
        }

        // Signed-in premium users whose isProMemberVisited preference is not yet true get the pro
        // screen as a new task that clears the old one, and this activity finishes. Everyone else
        // gets the pro screen started on top.
        if (PrefsUtils.isSignedIn() && UserSession.getInstance().isPremium()
                && !PrefsUtils.getPreferences().getBoolean("isProMemberVisited", false)) {
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(it);
            finish();
        } else {
            startActivity(it);
        }
    }

    public final void openProActivity(String identifier, String fileName) {
        // Uses question type "Normal" and adds no "code" extra.
        launchProActivity(identifier, fileName, "Normal", null);
    }

    public final void replaceFragment(int container, Fragment fragment) {
        // Skipped while finishing. commitAllowingStateLoss lets the replace run even after state
        // is saved, but the change can then be lost if the activity is recreated.
        if (!this.isFinishing()) {
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(container, fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    public final void showFragment(BaseFragment fragment) {
        replaceFragment(R.id.container, fragment);
    }

    /**
     * Unlike showFragment, this skips the isFinishing check and adds a back-stack entry named
     * after the fragment class, so Back returns to the previous fragment.
     */
    public final void showFragmentWithBackStack(BaseFragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(fragment.getClass().getSimpleName())
                .replace(R.id.container, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    public final void checkPermissions(PermissionCallback callback, int request) {
        this.permissionCallback = callback;
        ArrayList<String> permissions = new ArrayList<>();
        // Only the storage read permission is checked. When it is already granted, no request is
        // made and the callback gets true straight away.
        if (!PermissionUtils.isStoragePermissionGranted()) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissions.size() > 0) {
            // The result arrives later in onRequestPermissionsResult with the same request code.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), request);
        } else {
            callback.onPermissionResult(request, true);
        }
    }

    public interface PermissionCallback {
        void onPermissionResult(int request, boolean permitted);
    }
}
