/*
 * Chrome client whose progress callback ignores every progress update it receives.
 */
package app.reference;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
    @Override
    public final void onProgressChanged(WebView view, int progress) {
    }
}
