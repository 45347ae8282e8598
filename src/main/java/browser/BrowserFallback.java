/*
 * Serves as the Custom Tabs fallback: the link is handed to any app that handles ACTION_VIEW for
 * it.
 */
package browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** Opens the link in whatever app views it; with none, says so. */
public final class BrowserFallback implements CustomTabsHelper.CustomTabFallback {

    @Override
    public void openUri(Activity activity, Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // startActivity throws when no installed app can view the URI, so the user sees the
            // error toast instead of a crash.
            Toast.makeText(activity, activity.getString(R.string.msg_error), Toast.LENGTH_SHORT).show();
        }
    }
}
