/*
 * Hosts a two-tab playground screen. It reads the language and program id from the launching
 * Intent and passes them to a code-editing fragment on the first tab. It picks the output fragment
 * for the second tab by whether the language is in the web list. PlaygroundPagerAdapter wires both
 * tabs to the ViewPager and TabLayout. A global-layout listener is added to the coordinator layout
 * in onCreate and removed in onDestroy, and listenerAttached pairs that one registration with its
 * removal.
 */
package com.torlania.java.modules.course.compiler;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Objects;

import app.databinding.MainBinding;

import playground.ui.CompilerKeyboardListener;
import app.compiler.PlaygroundPagerAdapter;
import app.compiler.PlaygroundWebOutputFragment;
import playground.ui.PlaygroundFragment;
import playground.ui.PlaygroundOutputFragment;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class CompilerActivity
	extends AppCompatActivity {

	public static final int CODE_TAB = 0;

	/**
	 * Checked case-sensitively against the Intent's language through List.contains; a null or
	 * unlisted language gets the non-web output tab.
	 */
	public final String[] webLanguages =
		{
			"Html",
			"HTML",
			"CSS",
			"JavaScript"
		};

	public final CompilerKeyboardListener layoutListener = new CompilerKeyboardListener(this);

	public MainBinding binding;
	public PlaygroundPagerAdapter pagerAdapter;
	public boolean listenerAttached = false;

	public String language;
	/**
	 * Stays -1 when the Intent has no "program.id" extra, and that -1 is still forwarded to the
	 * code fragment.
	 */
	public int programId = -1;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_compiler);

		setSupportActionBar(binding.toolBar);
		binding.txtTitle.setText(getString(R.string.title_activity_compiler));
		binding.toolBar.setTitle("");

		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

		Intent intent = getIntent();
		// Without this extra, language stays null and the null is put into the fragment's
		// arguments as is.
		if (intent.hasExtra("language")) {
			language = intent.getStringExtra("language");
		}

		if (intent.hasExtra("program.id")) {
			programId = intent.getIntExtra("program.id", -1);
		}

		pagerAdapter = new PlaygroundPagerAdapter(getSupportFragmentManager());

		Fragment compilerFragment = new PlaygroundFragment();
		Bundle bundle = new Bundle();
		bundle.putString("language", language);
		bundle.putInt("program.id", programId);
		compilerFragment.setArguments(bundle);

		// Both tabs are added before setAdapter below, so setupWithViewPager builds its tab titles
		// from a complete adapter.
		pagerAdapter.addFragment(CODE_TAB, compilerFragment, getString(R.string.code));

		if (Arrays.asList(webLanguages).contains(language)) {
			pagerAdapter.addFragment(1, new PlaygroundWebOutputFragment(), getString(R.string.output));
		}
		else {
			pagerAdapter.addFragment(1, new PlaygroundOutputFragment(), getString(R.string.output));
		}

		binding.viewPager.setAdapter(pagerAdapter);
		binding.tabLayout.setupWithViewPager(binding.viewPager);

		if (!listenerAttached) {
			binding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
			listenerAttached = true;
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Removal runs only when onCreate registered the listener, matching its single
		// registration.
		if (listenerAttached) {
			binding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
		}
	}

	@Override
	public final boolean onSupportNavigateUp() {
		finish();
		return true;
	}
}
