/*
 * Hosts the playground pager inside a CourseLearnActivity. Tab 0 is a PlaygroundFragment editor.
 * Tab 1 is an output page: a web output fragment for languages in webLanguages and a
 * PlaygroundOutputFragment for any other language. initData passes the argument language and
 * program id to the editor, fills the pager and links it to the tab strip. A
 * CompilerFragmentKeyboardListener reads and writes keyboardVisible and calls setRunVisible when
 * the layout changes, and onDestroyView detaches it.
 */
package playground.ui;

import app.dialogs.ActionClickListener2;
import app.compiler.PlaygroundPagerAdapter;
import app.compiler.PlaygroundWebOutputFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;

import com.torlania.java.modules.course.CourseLearnActivity;

import app.databinding.TabsBinding;

import java.util.Arrays;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class CompilerFragment extends BaseFragment {
	public static final int INITIAL_TAB;
	public String language;
	/**
	 * The match is exact and case-sensitive, so "HTML" or "Html" gets the web output tab but
	 * "html" does not.
	 */
	public final String[] webLanguages;
	public TabsBinding binding;
	public PlaygroundPagerAdapter pagerAdapter;
	public boolean keyboardVisible;
	/**
	 * Keeps layoutListener registered at most once per view; onDestroyView clears it.
	 */
	public boolean layoutListenerAdded;
	public final CompilerFragmentKeyboardListener layoutListener;
	/**
	 * -1 means there is no saved program, and it stays -1 when the argument is missing.
	 */
	public int programId;

	static {
		INITIAL_TAB = 0;
	}

	public CompilerFragment() {
		this.webLanguages = new String[]{"Html", "HTML", "CSS", "JavaScript"};
		this.keyboardVisible = false;
		this.layoutListenerAdded = false;
		this.programId = -1;
		this.layoutListener = new CompilerFragmentKeyboardListener(this);
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
	                         @Nullable final Bundle bundle) {


		// initData, setRunVisible and the keyboard listener all dereference binding, so they need
		// this method to have run first.
		return (View) (this.binding = (TabsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_compiler, viewGroup, false)).getRoot();
	}

	@Override
	public void initViews() {
	}

	@Override
	public void initData() {
		final Bundle arguments = this.getArguments();
		if (arguments != null) {
			if (arguments.containsKey("language")) {
				this.language = arguments.getString("language");
			}
			if (arguments.containsKey("program.id")) {
				this.programId = arguments.getInt("program.id", -1);
			}
		}
		this.activity.setSupportActionBar(this.binding.toolbar);
		Objects.requireNonNull(this.activity.getSupportActionBar()).setDisplayShowTitleEnabled(false);
		this.pagerAdapter = new PlaygroundPagerAdapter(this.getChildFragmentManager());
		final PlaygroundFragment playgroundFragment = new PlaygroundFragment();
		final Bundle arguments2 = new Bundle();
		arguments2.putString("language", this.language);
		arguments2.putInt("program.id", this.programId);
		playgroundFragment.setArguments(arguments2);
		// Both branches add the output page at index 1, and
		// PlaygroundFragment.sendToOutputFragment switches the pager to that index, so the index
		// must not change.
		this.pagerAdapter.addFragment(0, playgroundFragment, this.getString(R.string.code));
		if (Arrays.asList(this.webLanguages).contains(this.language)) {
			this.pagerAdapter.addFragment(1, new PlaygroundWebOutputFragment(), this.getString(R.string.output));
		} else {
			this.pagerAdapter.addFragment(1, new PlaygroundOutputFragment(), this.getString(R.string.output));
		}
		this.binding.viewPager.setAdapter(this.pagerAdapter);
		this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
		if (!this.layoutListenerAdded) {
			this.binding.containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
			this.layoutListenerAdded = true;
		}
	}

	@Override
	public void onDestroyView() {
		if (this.layoutListenerAdded && this.binding != null) {
			// Removing a listener from a dead observer throws, so removal is skipped in that case.
			// The flag is cleared either way, so the next view can register the listener again.
			if (this.binding.containerLayout.getViewTreeObserver().isAlive()) {
				this.binding.containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
			}
			this.layoutListenerAdded = false;
		}
		super.onDestroyView();
	}

	/**
	 * true shows logoImage with its click listener; false makes it INVISIBLE, so it keeps its
	 * layout space. Either value is also passed to setHeaderCollapsed, so the host activity must
	 * be a CourseLearnActivity or the cast throws.
	 */
	public void setRunVisible(final boolean b) {
		if (b) {
			this.binding.logoImage.setVisibility(View.VISIBLE);
			this.binding.logoImage.setOnClickListener(new ActionClickListener2(2, this));
		} else {
			this.binding.logoImage.setVisibility(View.INVISIBLE);
		}
		((CourseLearnActivity) this.activity).setHeaderCollapsed(b);
	}
}
