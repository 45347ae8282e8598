/*
 * Web chrome client whose progress callback has an empty body, so page-load progress updates are
 * discarded.
 */
package app.reference;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ReferenceChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }
}
