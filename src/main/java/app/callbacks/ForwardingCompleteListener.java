/*
 * Passes a dialog's completion result, the bundle and any FacebookException, unchanged to the
 * owning BannerAdapter's handleResult.
 */
package app.callbacks;

import android.os.Bundle;

import com.facebook.FacebookException;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingCompleteListener implements BundleResultDialog.CompletionListener {
    /**
     * Adapter receiving every completion; a null owner fails the null check at the first
     * completion.
     */
    public final BannerAdapter owner;

    @Override
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        BannerAdapter bannerAdapter = this.owner;
        int defaultValue = BannerAdapter.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(bannerAdapter, "this$0");
        bannerAdapter.handleResult(bundle, facebookException);
    }

    public ForwardingCompleteListener(BannerAdapter bannerAdapter) {
        this.owner = bannerAdapter;
    }
}
