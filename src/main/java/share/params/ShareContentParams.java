/*
 * Supplies share dialog parameters without taking a flag. Both bundles are built from the call's
 * id and the content, with false passed as the third argument: EventFactory builds the normal
 * bundle and LegacyShareParameters the fallback.
 */
package share.params;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

import dialog.DialogCall;
import dialog.DialogHelper;

import events.EventFactory;

import legacy.LegacyShareParameters;

public final class ShareContentParams implements DialogHelper.ParameterProvider {
	public final DialogCall paramsSource;
	public final ShareContent content;

	public ShareContentParams(final DialogCall paramsSource,
	                          final ShareContent content) {


		this.paramsSource = paramsSource;
		this.content = content;
	}

	@Override
	public final Bundle getFallbackParameters() {
		// false is fixed here, unlike the flag classes that take it in their constructor.
		return LegacyShareParameters.create(this.paramsSource.getCallId(), this.content, false);
	}

	@Override
	public final Bundle getParameters() {
		return EventFactory.createParameters(this.paramsSource.getCallId(), this.content, false);
	}
}
