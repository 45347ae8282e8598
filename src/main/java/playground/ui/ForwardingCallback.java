package playground.ui;

import android.net.Uri;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeFragment;
import app.ui.PrefsUtils;

import callbacks.CompletionNotifier;
import callbacks.NotifierState;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.l_2;
import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;
import com.torlania.java.modules.pro.ProOffer1Activity;
import com.google.android.exoplayer2.v_2;
import com.google.firebase.crashlytics.internal.common.Utils;

import decoder.DecoderFactory;
import decoder.DecodingExtractor;

import extractor.Extractor;
import extractor.ExtractorFactories;
import extractor.ExtractorFactory;
import extractor.Seeker;
import extractor.TimeMapper;

import io.realm.Realm;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import listeners.ResultCallback;

import player.LifecycleActions;

import tasks.Task;
import tasks.TaskCompleteListener;
import tasks.TaskContinuation;
import tasks.TaskSource;

/**
 * Implements many callback interfaces. Each method casts target to the type it needs, so build
 * each instance with a target that matches the interface it is registered for. kind matters only
 * in invoke.
 */
public final class ForwardingCallback implements
		CodeHighlighterEditText.OnTextChangedListener,
		SwipeRefreshLayout.OnRefreshListener,
		l_2,
		Realm.Transaction,
		ResultCallback.Event,
		Seeker.TimestampConverter,
		ExtractorFactory,
		TaskContinuation,
		TaskCompleteListener {
	public final int kind;
	public final Object target;

	public ForwardingCallback(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Kind 0, the playground's code editor: the text is kept as the draft of the page's language.
	 */
	@Override
	public final void onTextChanged(final String text) {
		final PlaygroundFragment fragment = (PlaygroundFragment) this.target;
		PrefsUtils.getPreferences().edit().putString(fragment.language, text).apply();
	}

	@Override
	public final long toTargetTime(final long l) {
		return ((TimeMapper) this.target).map(l);
	}

	@Override
	public final void b(final com.android.billingclient.api.g_2 result, final List list) {
		final ProOffer1Activity proOffer1Activity = (ProOffer1Activity) this.target;
		final int unused_INT;
		unused_INT = ProOffer1Activity.UNUSED_INT;
		Objects.requireNonNull(proOffer1Activity);
		if (result.a != 0 || list.isEmpty()) {
			return;
		}
		for (final Purchase purchase : (List<Purchase>) list) {
			final String token = purchase.d();
			if (token == null) {
				// A purchase without a token throws, which also stops the loop before any later
				// purchases.
				throw new IllegalArgumentException("Purchase token must be set");

			}
			final com.android.billingclient.api.h_2 params = new com.android.billingclient.api.h_2();
			params.a = token;
			proOffer1Activity.billingClient.a(params, proOffer1Activity);
		}
	}

	public final Extractor[] createExtractors() {
		final com.google.android.exoplayer2.m_2 format = (com.google.android.exoplayer2.m_2) this.target;
		// Always returns exactly one extractor: a decoding extractor when the default decoder
		// factory supports the format, otherwise the other extractor built from the same format.
		return new Extractor[]{DecoderFactory.DEFAULT.supportsFormat(format) ? new DecodingExtractor(DecoderFactory.DEFAULT.createDecoder(format), format) : new com.google.android.exoplayer2.source.d_2.b(format)};
	}

	@Override
	public final Extractor[] create(final Uri uri, final Map map) {
		final int id = ExtractorFactories.ID;
		// uri and map are ignored; the result depends only on the target format.
		return this.createExtractors();
	}

	@Override
	public final void onComplete(final Task task) {
		final CompletionNotifier.Callback callback = (CompletionNotifier.Callback) this.target;
		final int state;
		state = NotifierState.ID;
		callback.onDone();
	}

	@Override
	public final void execute(final Realm realm) {
		realm.insertOrUpdate((List) this.target);
	}

	@Override
	public final void invoke(final Object o) {
		// 4 and 5 pass the target to the listener. Every other value, including 0, calls
		// onPlayerEvent.
		switch (this.kind) {
			default: {
				((LifecycleActions) o).onPlayerEvent();
				break;
			}
			case 5: {
				((v_2.c_2) o).S((com.google.android.exoplayer2.i_2) this.target);
				break;
			}
			case 4: {
				final com.google.android.exoplayer2.audio.a_2 attributes = (com.google.android.exoplayer2.audio.a_2) this.target;
				final int value = com.google.android.exoplayer2.j_2.y0;
				((v_2.c_2) o).f0(attributes);
				break;
			}
		}
	}

	@Override
	public void onRefresh() {
		final HomeFragment homeFragment = (HomeFragment) this.target;
		final int defaultFlag;
		defaultFlag = HomeFragment.DEFAULT_FLAG;
		homeFragment.fetchLanguages(false);
	}

	@Override
	public final Object then(final Task task) {
		return Utils.a((TaskSource) this.target, task);
	}
}
