/*
 * Works field for field like ShareContentFlagParams. The call id from paramsSource, the content
 * and optionFlag go to EventFactory for the normal bundle and to LegacyShareParameters for the
 * fallback bundle.
 */
package share.params;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

import dialog.DialogCall;
import dialog.DialogHelper;

import events.EventFactory;

import legacy.LegacyShareParameters;

public final class ShareContentFlagParams3 implements DialogHelper.ParameterProvider {
	public final DialogCall paramsSource;
	public final ShareContent<?, ?> content;
	public final boolean optionFlag;

	public ShareContentFlagParams3(final DialogCall paramsSource,
								  final ShareContent<?, ?> content,
								  final boolean optionFlag) {


		this.paramsSource = paramsSource;
		this.content = content;
		this.optionFlag = optionFlag;
	}

	@Override
	public final Bundle getFallbackParameters() {
		// The call id is read from paramsSource on each request, so the result follows that
		// object's current id.
		return LegacyShareParameters.create(this.paramsSource.getCallId(), this.content, this.optionFlag);
	}

	@Override
	public final Bundle getParameters() {
		return EventFactory.createParameters(this.paramsSource.getCallId(), this.content, this.optionFlag);
	}
}
