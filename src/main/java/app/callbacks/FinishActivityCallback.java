/*
 * Completes a dialog flow by returning its result bundle to the hosting activity and finishing
 * that activity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityCallback implements BundleResultDialog.CompletionListener {
    public final BannerAdapter owner;

    @Override
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        BannerAdapter bannerAdapter = this.owner;
        int defaultValue = BannerAdapter.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(bannerAdapter, "this$0");
        Activity activity = bannerAdapter.getActivity();
        // Nothing happens when the adapter has no activity; otherwise the activity finishes with
        // RESULT_OK and the bundle as extras, a null bundle replaced by an empty one, while
        // facebookException is not read.
        if (activity != null) {
            Intent intent = new Intent();
            if (bundle == null) {
                bundle = new Bundle();
            }
            intent.putExtras(bundle);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    public FinishActivityCallback(BannerAdapter bannerAdapter) {
        this.owner = bannerAdapter;
    }
}
