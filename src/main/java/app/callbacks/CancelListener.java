/*
 * Bridges a platform dialog's cancel event to the owning BundleResultDialog passed to the
 * constructor, whose cancel() is then called.
 */
package app.callbacks;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final BundleResultDialog owner;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BundleResultDialog dialog = this.owner;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.cancel();
    }

    public CancelListener(BundleResultDialog dialog) {
        this.owner = dialog;
    }
}
