/*
 * Supplies the dialog presenter with share parameters for one app call. The native bundle comes
 * from getParameters and the legacy bundle from getLegacyParameters, each built from the call's ID
 * and the stored photo content with the same false flag.
 */
package app.share;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhotoContent;

import internal.AppCall;
import internal.DialogPresenter;

import legacyshare.LegacyNativeDialogParameters;

import nativeshare.NativeDialogParameters;

public final class ShareParams implements DialogPresenter.ParameterProvider {
    public final AppCall source;
    public final ShareContent content;

    /**
     * Accepts only photo content, but stores it as general ShareContent for both builders.
     */
    public ShareParams(AppCall attachment, SharePhotoContent content) {
        this.source = attachment;
        this.content = content;
    }

    @Override
    public final Bundle getLegacyParameters() {
        return LegacyNativeDialogParameters.create(this.source.getCallId(), this.content, false);
    }

    @Override
    public final Bundle getParameters() {
        return NativeDialogParameters.create(this.source.getCallId(), this.content, false);
    }
}
