/*
 * Static UI helpers. They check for Google Play services, the Play Store, network and lock-task
 * state; read remote-config flags and a version number; look up the signed-in user's language
 * progress; and show toasts and styled snackbars. The alert snackbar helpers all go through
 * showAlertSnackbar, which replaces the default snackbar text with an inflated alert layout and
 * wires its retry button through ActionClickListener mode 0. The class keeps no state of its own;
 * every result comes from platform services, FirebaseRemoteConfig or UserSession at call time.
 */
package app.ui;


import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlania.java.PhApplication;
import com.torlania.java.models.progresssync.LanguageItem;
import com.google.android.material.snackbar.Snackbar;

import app.signup.UserSession;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.google.android.gms.common.GoogleApiAvailability;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class UiUtils {
    /**
     * Returns true only when GoogleApiAvailability reports a zero status. Otherwise, if the user
     * can resolve the problem, it shows the library's error dialog and then returns false. ctx is
     * cast to Activity on that path, so it must be one.
     */
    public static final boolean isPlayServicesAvailable(Context ctx) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int c = availability.isGooglePlayServicesAvailable(ctx);
        if (c == 0) {
            return true;
        } else {
            if (availability.isUserResolvableError(c) && ctx != null && !((Activity) ctx).isFinishing()) {
                Dialog dialog = availability.getErrorDialog((Activity) ctx, c, 9000, null);
                // Throws if the library returns no dialog for this status.
                Objects.requireNonNull(dialog);
                Dialog errorDialog = (Dialog) dialog;
                dialog.show();
            }

            return false;
        }
    }

    /**
     * Shows nothing when context is null; otherwise shows a long-duration toast.
     */
    public static final void showToast(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context,msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Scans the logged-in user's current-status list for the first entry whose language id equals
     * typeId; for example, typeId 3 matches an item whose getLanguageId() is 3. Returns null when
     * nobody is logged in, the list is null or nothing matches. typeId must not be null, because
     * it is unboxed.
     */
    @Nullable
    public static final LanguageItem findLanguageItem(Integer typeId) {
        LanguageItem languageItem = null;

        if (UserSession.getInstance().getLoginData() != null) {
            List<LanguageItem> userCurrentStatus = UserSession.getInstance().getLoginData().getUserCurrentStatus();

            if (userCurrentStatus != null) {
                Iterator iter = userCurrentStatus.iterator();
                while (iter.hasNext()) {
                    LanguageItem languageItem1 = (LanguageItem) iter.next();
                    if (languageItem1.getLanguageId() == typeId.intValue()) {
                        languageItem = languageItem1;
                        break;
                    }
                }
            }
        }


        return languageItem;
    }

    public static final int getContentUpdateVersion() {
        // The remote-config long is narrowed to int, so values outside the int range wrap.
        return (int) FirebaseRemoteConfig.getInstance().getLong("content_update_version");
    }

    /**
     * Looks up the platform's navigation_bar_height dimension by name. A missing resource gives id
     * 0, which yields 0 instead of an exception.
     */
    public static final int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Whole seconds since the epoch, truncated by integer division; for example, 1,700 ms gives 1.
     */
    public static long currentTimeSeconds() {
        try {
            return new Date().getTime() / 1000L;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Acts only when the input manager is active and some view has focus, because the window token
     * is taken from the focused view.
     */
    public static final void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive() && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * From Android M onward, any state other than LOCK_TASK_MODE_NONE counts, pinned as well as
     * locked; older releases use the boolean query.
     */
    public static final boolean isLockTaskMode(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return am.getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE;
        } else {
            return am.isInLockTaskMode();
        }
    }

    /**
     * Because && binds tighter than ||, a failed fetch or one that has not run yet returns true
     * regardless of isLaunch; for example, no fetch yet with isLaunch false still gives true. In
     * other fetch states, both is_lifetime_offer_enabled and isLaunch must be true.
     */
    public static final boolean shouldShowOffer(boolean isLaunch) {
        return FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE || FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET || FirebaseRemoteConfig.getInstance().getBoolean("is_lifetime_offer_enabled") && isLaunch;
    }

    /**
     * Walks every network the ConnectivityManager knows and returns true at the first one whose
     * info reports connected. A null context, a missing service or no connected network all give
     * false.
     */
    public static final boolean isNetworkConnected(Context context) {
        boolean connected = false;

        boolean result;
        lookup:
        {
            if (context != null) {
                Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                ConnectivityManager cm = (ConnectivityManager) service;
                if (service != null) {
                    Network[] allNetworks = cm.getAllNetworks();

                    Network[] value = allNetworks;
                    int index = 0;

                    for (int len = allNetworks.length; index < len; ++index) {
                        Network network = value[index];
                        NetworkInfo networkInfo = cm.getNetworkInfo(network);
                        if (networkInfo != null && networkInfo.isConnected()) {
                            result = true;
                            return result;
                        }
                    }
                    result = connected;
                    break lookup;
                }
            }

            result = connected;
        }

        return result;
    }

    /**
     * Probes the package manager for the Play Store package; NameNotFoundException means it is not
     * installed.
     */
    public static boolean isPlayStoreInstalled(Context pContext) {
        try {
            pContext.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    /**
     * As in shouldShowOffer, a failed or never-run fetch gives true; in other fetch states, the
     * is_show_skip_login flag decides.
     */
    public static final boolean shouldShowSkipLogin() {
        return FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE || FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET || FirebaseRemoteConfig.getInstance().getBoolean("is_show_skip_login");
    }

    /**
     * Returns the text of the first clip item. Returns null when there is no clipboard service, no
     * primary clip or no text on the item.
     */
    public static final String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard != null ? clipboard.getPrimaryClip() : null;
        ClipData.Item item = clipData != null ? clipData.getItemAt(0) : null;
        String text = item != null && item.getText() != null ? item.getText().toString() : null;
        return text;
    }

    /**
     * Builds an indefinite snackbar, hides its own text view and inserts the inflated alert view
     * at index 0, so the custom message, close icon and retry button show instead. It stays on
     * screen until the icon, the retry listener or other code dismisses it.
     */
    public static final void showAlertSnackbar(View view, String text, boolean showRetry, String buttonText, View.OnClickListener onClick, Snackbar.Callback callback, boolean paddingForBottomMenu) {
        final Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textView = layout.findViewById(R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View snackView = inflater.inflate(R.layout.bs_common_notify_alert, (ViewGroup) null);

        TextView textViewTop = snackView.findViewById(R.id.tvMessage);
        ImageView ivClose = snackView.findViewById(R.id.ivClose);
        TextView btnRetry = snackView.findViewById(R.id.btnRetry);

        textViewTop.setText(text);
        // The close icon dismisses the snackbar; it is hidden whenever the retry button is shown.
        ivClose.setOnClickListener(v -> snackbar.dismiss());

        if (showRetry) {
            // A null or empty buttonText keeps the label set in the layout.
            if (!TextUtils.isEmpty(buttonText)) {
                btnRetry.setText(buttonText);
            }

            btnRetry.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);

            if (onClick != null) {
                // Mode 0 dismisses this snackbar first and then forwards the click to onClick;
                // with a null onClick, the button shows but has no handler.
                btnRetry.setOnClickListener(new ActionClickListener(snackbar, onClick,0));
            }
        } else {
            btnRetry.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        }

        if (callback != null) {
            snackbar.addCallback(callback);
        }

        // Bottom padding equal to the navigation bar height lifts the alert above that bar;
        // otherwise padding is explicitly reset to zero.
        if (paddingForBottomMenu) {
            int navigationBarHeight = getNavigationBarHeight(view.getContext());

            layout.setPadding(0, 0, 0, navigationBarHeight);
        } else {
            layout.setPadding(0, 0, 0, 0);
        }

        layout.addView(snackView, 0);
        snackbar.show();
    }

    /**
     * Appends launch=true to the given URI and limits the intent to the Play Store package, so no
     * other app handles it. When the store is absent nothing happens; an exception while resolving
     * or starting shows a short toast instead.
     */
    public static final void openPlayStore(@NonNull Context potentialApp, String uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(uri).buildUpon().appendQueryParameter("launch", "true").build());
        intent.addFlags(268435456);

        try {
            if (isPlayStoreInstalled(potentialApp)) {
                potentialApp.getPackageManager().getPackageInfo("com.android.vending", 0);
                intent.setPackage("com.android.vending");
                potentialApp.startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(potentialApp, "PlayStore is not found", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows a long white-on-gray-blue snackbar over the activity's content root; a null activity
     * is ignored.
     */
    public static final void showSnackbar(Activity activity, String text) {
        if (activity != null) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();

            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }

    /**
     * Adds the navigation bar height to the existing bottom margin; for example, a 16 px margin
     * with a 48 px bar becomes 64 px. The layout params are cast to FrameLayout.LayoutParams, so
     * the snackbar view must carry that type. The colour is read through the application instance,
     * not the view's context.
     */
    public static final void showSnackbarWithNavMargin(View view, String text) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbarView.setBackgroundColor(PhApplication.instance.getResources().getColor(R.color.colorGrayBlue));
        int left = params.leftMargin;
        int top = params.topMargin;
        int right = params.rightMargin;
        int bottom = params.bottomMargin;
        params.setMargins(left, top, right, bottom + getNavigationBarHeight(view.getContext()));
        snackbarView.setLayoutParams(params);
        snackbar.show();
    }

    /**
     * Message-only alert: no retry button, close icon shown, no padding for the navigation bar.
     */
    public static final void showAlert(Activity activity, String text, Snackbar.Callback callback) {
        showAlertSnackbar((activity.findViewById(android.R.id.content)), text, false, null, null, callback, false);
    }

    /**
     * Uses the default button label, no callback and no padding. When showRetry is false, onClick
     * is never attached.
     */
    public static final void showRetrySnackbar(Activity activity, String text, boolean showRetry, View.OnClickListener onClick) {
        showAlertSnackbar((activity.findViewById(android.R.id.content)), text, showRetry, null, onClick, null, false);
    }

    /**
     * Same as showRetrySnackbar, but padded above the navigation bar; the empty button text keeps
     * the layout's label.
     */
    public static final void showRetrySnackbarWithPadding(Activity activity, String text, boolean showRetry, View.OnClickListener onClick) {
        showAlertSnackbar((activity.findViewById(android.R.id.content)), text, showRetry, "", onClick, null, true);
    }
}
