package playground.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeFragment;
import app.ui.PrefsUtils;

import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;

import io.realm.Realm;

import java.util.List;

/**
 * Implements several callback interfaces. Each method casts target to the type it needs, so build
 * each instance with a target that matches the interface it is registered for.
 */
public final class ForwardingCallback implements
		CodeHighlighterEditText.OnTextChangedListener,
		SwipeRefreshLayout.OnRefreshListener,
		Realm.Transaction {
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
	public final void execute(final Realm realm) {
		realm.insertOrUpdate((List) this.target);
	}

	@Override
	public void onRefresh() {
		final HomeFragment homeFragment = (HomeFragment) this.target;
		final int defaultFlag;
		defaultFlag = HomeFragment.DEFAULT_FLAG;
		homeFragment.fetchLanguages(false);
	}
}
