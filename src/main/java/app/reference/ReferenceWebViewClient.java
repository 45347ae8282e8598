/*
 * Web view client whose page-finished callback only defers to the inherited behaviour.
 */
package app.reference;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ReferenceWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String progress) {
        super.onPageFinished(view, progress);
    }
}
