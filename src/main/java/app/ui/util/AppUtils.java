package app.ui.util;

import android.app.Activity;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.common.GoogleApiAvailability;
import app.signup.UserSession;

import com.torlania.java.PhApplication;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * AppUtils is a utility class providing various application-wide helper methods.
 *
 * <p>This class includes static methods for checking Google Play Services availability, managing language data, getting the current time,
 * hiding the keyboard, checking lifetime offers eligibility, monitoring network availability, handling clipboard operations, and displaying customizable snackbars with various actions.</p>
 */

@SuppressWarnings("deprecation")
public final class AppUtils {

    /**
     * Checks whether Google Play Services is available on the device.
     *
     * <p>This method verifies Google Play Services availability and displays an error dialog if the service is unavailable in certain recoverable error scenarios.</p>
     *
     * @param context The context to check for Google Play Services.
     * @return True if Google Play Services is available, false otherwise.
     */

    public static boolean isPlayServicesAvailable(final Context context) {
        // The cast to Activity below assumes any non-null context passed here is an Activity;
        // another Context type makes the cast throw ClassCastException.
        final GoogleApiAvailability playServicesAvailability = GoogleApiAvailability.getInstance();
        // Any non-zero status is treated as unavailable, whether or not it can be recovered from.
        final int status = playServicesAvailability.isGooglePlayServicesAvailable(context);
        // A status of 0 means Play Services is available
        if (status != 0) {
            if (playServicesAvailability.isUserResolvableError(status)) {
                // The isFinishing check keeps a dialog from being shown over an Activity that is
                // being torn down.
                if (context != null && !((Activity) context).isFinishing()) {
                    // The value 9000 is the request code the dialog reports back with, so a result
                    // handler must match this value.
                    Objects.requireNonNull(playServicesAvailability.getErrorDialog((Activity) context, status, 9000, null)).show();
                }
            }
            // The method returns false for every unavailable status, even after the recovery
            // dialog is shown, so callers must check again later.
            return false;
        }
        return true;
    }

    /**
     * Displays a long toast message.
     *
     * <p>This method shows a popup message on the screen, typically used to provide quick feedback to the user.</p>
     *
     * @param context The context for showing the toast.
     * @param message The message to be displayed.
     */

    public static void showToast(Context context, String message) {
        // A null context makes this a silent no-op instead of a crash.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finds a language item by its ID from the user's current progress status.
     *
     * <p>This method searches for a language item in the user's progress based on the provided language ID.</p>
     *
     * @param id The ID of the language to be found.
     * @return The LanguageItem corresponding to the given ID, or null if not found.
     */

    @Nullable
    public static LanguageItem findLanguageById(Integer id) {
        // Each call reads the session's login data again rather than holding a copy, so the lookup
        // always sees the current status list.
        if (UserSession.getInstance().getLoginData() != null) {
            List<LanguageItem> languageList = UserSession.getInstance().getLoginData().getUserCurrentStatus();
            if (languageList != null) {
                for (LanguageItem languageItem : languageList) {
                    // The Integer id is unboxed to compare with the item's ID, so a null id throws
                    // NullPointerException once the list has at least one item.
                    if (languageItem.getLanguageId() == id) {
                        // Only the first item with a matching ID is returned, so later duplicates
                        // are never reached.
                        return languageItem;
                    }
                }
            }
        }
        // Null covers three cases alike: no login data, no status list, and no matching ID.
        return null;
    }

    /**
     * Retrieves the current time in seconds.
     *
     * <p>This method gets the current system time in seconds since January 1, 1970.</p>
     *
     * @return The current time in seconds.
     */

    public static long currentTimeSeconds() {
        try {
            // Integer division drops the milliseconds, so 1700000000999 ms becomes 1700000000 s.
            return new Date().getTime() / 1000;
        } catch (Exception e) {
            // If this path is ever taken, zero is returned as the fallback, which callers would
            // read as the epoch.
            return 0;
        }
    }

    /**
     * Hides the soft keyboard if it is currently active.
     *
     * <p>This method manages the visibility of the soft keyboard on the screen, hiding it if it is currently displayed.</p>
     *
     * @param activity The active FragmentActivity.
     */

    public static void hideKeyboard(FragmentActivity activity) {
        final InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard can only be hidden through the focused view's window token, so nothing is
        // done when no view has focus.
        if (manager != null && manager.isActive() && activity.getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Checks whether lifetime offers can be shown based on remote configuration and the given flag.
     *
     * @param isLifetimeOfferPresent A boolean indicating if the lifetime offer is present.
     * @return True if lifetime offers can be shown, false otherwise.
     */

    public static boolean canShowLifetimeOffer(boolean isLifetimeOfferPresent) {
        // Because && binds tighter than ||, the flag only gates the remote boolean; offerType 0 or
        // 1 returns true even when no lifetime offer is present.
        return FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE
                || FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
                || FirebaseRemoteConfig.getInstance().getBoolean("is_lifetime_offer_enabled")
                && isLifetimeOfferPresent;
    }

    /**
     * Checks whether an active network connection is available.
     *
     * @param context The context to check for network availability.
     * @return True if an active network connection is available, false otherwise.
     */

    public static boolean isNetworkAvailable(Context context) {
        // Any network that reports itself connected counts, including one without verified
        // internet access.
        if (context != null) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                final Network[] allNetworks = connectivityManager.getAllNetworks();
                // The search stops at the first connected network and returns false only after
                // every network fails the check.
                for (Network cn : allNetworks) {
                    final NetworkInfo nw = connectivityManager.getNetworkInfo(cn);
                    if (nw != null && nw.isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Retrieves text from the clipboard.
     *
     * <p>This method returns the text currently stored in the clipboard.</p>
     *
     * @param context The context to access the clipboard.
     * @return The text from the clipboard, or null if not available.
     */

    public static String getClipboardText(Context context) {
        // Unlike the other helpers, this one has no null check on context, so it must not be
        // passed null.
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData clipData = clipboard != null ? clipboard.getPrimaryClip() : null;
        // Only the first clip item is read, and any further items are ignored.
        final ClipData.Item item = clipData != null ? clipData.getItemAt(0) : null;
        // Null is returned for a missing clipboard, an empty clip, or a non-text item, so callers
        // must handle null.
        return item != null && item.getText() != null ? item.getText().toString() : null;
    }

    /**
     * Displays a configurable snackbar with specific options.
     *
     * <p>This method creates and shows a snackbar with customizable properties such as message, visibility of the action, action text, click listener for the action, callbacks for snackbar events, and position above the navigation bar if needed.</p>
     *
     * @param view             The view that serves as the parent of the snackbar.
     * @param message          The message to be displayed.
     * @param action           Whether to show an action button.
     * @param actionText       The text for the action button.
     * @param onClickListener  The listener for the action button.
     * @param callback         The callback for snackbar events.
     * @param isAboveNavBar    Whether to position the snackbar above the navigation bar.
     */

    public static void showConfigurableSnackbar(View view, String message, boolean action, String actionText, View.OnClickListener onClickListener, Snackbar.Callback callback, boolean isAboveNavBar) {
        // An empty message and an indefinite duration are used because the message goes into the
        // custom view, and the bar stays until it is dismissed through the close or action button.
        final Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);

        // The built-in text view is made INVISIBLE rather than GONE, so it still takes up layout
        // space behind the custom content.
        final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        ((TextView) layout.findViewById(R.id.snackbar_text)).setVisibility(View.INVISIBLE);

        // Inflating with a null parent drops any root layout params from the XML; the view is
        // attached to the snackbar layout below instead.
        final View view2 = LayoutInflater.from(view.getContext()).inflate(R.layout.bs_common_notify_alert, null);

        final TextView tvMessage = view2.findViewById(R.id.tvMessage);
        final ImageView ivClose = view2.findViewById(R.id.ivClose);
        final TextView btnRetry = view2.findViewById(R.id.btnRetry);

        tvMessage.setText(message);

        // The close icon always dismisses the bar, even though it is hidden whenever an action
        // button is shown.
        ivClose.setOnClickListener(v -> snackbar.dismiss());
        if (action) {
            // A null or empty actionText keeps the button's text from the layout, which is why the
            // callers pass null or "".
            if (!TextUtils.isEmpty(actionText)) {
                btnRetry.setText(actionText);
            }
            btnRetry.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
            if (onClickListener != null) {
                // The bar is dismissed before the caller's listener runs, so the listener cannot
                // stop the dismissal.
                btnRetry.setOnClickListener(v -> {
                    snackbar.dismiss();
                    onClickListener.onClick(v);
                });
            }
        } else {
            btnRetry.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        }

        if (callback != null) {
            snackbar.addCallback(callback);
        }

        if (isAboveNavBar) {
            Resources resources = view.getContext().getResources();
            // When the platform exposes no navigation_bar_height dimension, the lookup returns 0
            // and no padding is added.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int navHeight = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
            layout.setPadding(0, 0, 0, navHeight);
        } else {
            // Padding is reset explicitly to zero so that none stays from an earlier setting.
            layout.setPadding(0, 0, 0, 0);
        }

        // Index 0 places the custom view beneath the existing children, including the hidden
        // built-in text.
        layout.addView(view2, 0);
        snackbar.show();
    }

    /**
     * Opens the specified URL in the Google Play Store.
     *
     * <p>This method opens the URL in the Google Play Store application if it is installed; otherwise it does nothing.</p>
     *
     * @param context The context to start the intent.
     * @param url     The URL to open.
     */

    public static void openPlayStore(@NonNull Context context, String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // A URL that already contains a launch parameter gets a second one appended rather than
        // replaced.
        final Uri uri = Uri.parse(url).buildUpon().appendQueryParameter("launch", "true").build();
        intent.setData(uri);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            boolean isPlayStoreInstalled = true;
            try {
                context.getPackageManager().getPackageInfo("com.android.vending", 0);
            } catch (PackageManager.NameNotFoundException e) {
                // package not found
                isPlayStoreInstalled = false;
            }
            // When the Play Store package is absent, nothing happens and no toast is shown; the
            // toast only appears if a later step throws.
            if (isPlayStoreInstalled) {
                context.getPackageManager().getPackageInfo("com.android.vending", 0);
                intent.setPackage("com.android.vending");
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(context, "PlayStore is not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Displays a colored snackbar.
     *
     * <p>This method shows a snackbar with a text message and a colored background.</p>
     *
     * @param activity The activity to show the snackbar in.
     * @param message  The text to display.
     */

    public static void showTintedSnackbar(Activity activity, String message) {
        if (activity != null) {
            // The snackbar is attached to the activity's content root, so it shows above whatever
            // is displayed there.
            final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            final View view = snackbar.getView();
            final TextView textView = view.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            // Resources.getColor without a theme is deprecated, which is why the class suppresses
            // deprecation warnings.
            view.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }

    /**
     * Displays a snackbar above the navigation bar.
     *
     * <p>This method shows a snackbar with a specified message and ensures it is displayed above the navigation bar.</p>
     *
     * @param view    The view to attach the snackbar to.
     * @param message The text message to display.
     */

    public static void showSnackbarAboveNavBar(View view, String message) {
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        final View snackbarView = snackbar.getView();

        // This cast assumes the snackbar view sits in a FrameLayout; another parent type makes it
        // throw ClassCastException.
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        final TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // The color comes from the application's resources, not the view's context, so it ignores
        // any theme applied to the activity.
        snackbarView.setBackgroundColor(PhApplication.instance.getResources().getColor(R.color.colorGrayBlue));

        int l = params.leftMargin, t = params.topMargin, r = params.rightMargin, b = params.bottomMargin;

        Resources resources = view.getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navHeight = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
        // The navigation bar height is added to the existing bottom margin rather than replacing
        // it, so calling this again on the same view would stack the margins.
        b += navHeight;
        params.setMargins(l, t, r, b);
        snackbarView.setLayoutParams(params);

        snackbar.show();
    }

    /**
     * Displays a snackbar with an action button.
     *
     * <p>This method shows a snackbar with an optional action button and a callback for user interaction.</p>
     *
     * @param activity        The activity to show the snackbar in.
     * @param message         The text message to display.
     * @param action          Whether to show the action button.
     * @param onClickListener The callback for the action button.
     */

    public static void showActionSnackbar(Activity activity, String message, boolean action, View.OnClickListener onClickListener) {
        // A null action text keeps the button's default label from the layout.
        showConfigurableSnackbar(activity.findViewById(android.R.id.content), message, action, null, onClickListener, null, false);
    }

    /**
     * Displays a snackbar with a callback for state changes.
     *
     * <p>This method shows a snackbar with a text message and a callback to handle snackbar visibility and interaction events.</p>
     *
     * @param activity The activity to show the snackbar in.
     * @param message  The text message to display.
     * @param callback The callback for snackbar state changes.
     */

    public static void showSnackbarWithCallback(OnBoardingActivity activity, String message, Snackbar.Callback callback) {
        showConfigurableSnackbar(activity.findViewById(android.R.id.content), message, false, null, null, callback, false);
    }

    /**
     * Displays a snackbar with padding to avoid the navigation bar.
     *
     * <p>This method shows a snackbar with a text message, an action button, and ensures that the snackbar is positioned above the navigation bar.</p>
     *
     * @param activity        The activity to show the snackbar in.
     * @param message         The text message to display.
     * @param action          Whether to show the action button.
     * @param onClickListener The callback for the action button.
     */

    public static void showSnackbarWithNavPadding(Activity activity, String message, boolean action, View.OnClickListener onClickListener) {
        // An empty string behaves the same as null here, keeping the layout's default button
        // label.
        showConfigurableSnackbar(activity.findViewById(android.R.id.content), message, action, "", onClickListener, null, true);
    }
}
