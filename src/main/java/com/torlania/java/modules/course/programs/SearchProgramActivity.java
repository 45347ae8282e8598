/*
 * Searches one language's programs as the user types. Each non-empty text change runs two Realm
 * queries and shows them in two lists: categories whose name contains the text, and programs whose
 * name or category contains it. Each query opens a Realm in try-with-resources and copies the
 * results out with copyFromRealm, so the adapters keep working after the Realm closes. Clearing
 * the text removes both adapters, blanks the result label and hides the header through
 * clearResults. The language id comes from the launching Intent.
 */
package com.torlania.java.modules.course.programs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torlania.java.models.course.programs.ModelProgram;

import app.data.ProgramRepository;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import app.databinding.TwoListBinding;

import app.certificate.ui.MultiActionClickListener;

import app.base.BaseActivity;

import program.ProgramCategoryAdapter;
import app.dispatch.TaskDispatcher;
import app.dispatch.CallbackDispatcher;
import program.ProgramSearchAdapter;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class SearchProgramActivity
	extends BaseActivity {

	public TwoListBinding binding;
	public ProgramRepository realmProvider;
	public int languageId;

	public String language;
	public static final int DEFAULT_INDEX = 0;

	@Override
	public final void initViews() {

	}

	@Override
	public final void initData() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_search_program);
		realmProvider = new ProgramRepository();

		binding.rvCategories.setLayoutManager(new GridLayoutManager(this, 2));
		binding.rvCategories.setNestedScrollingEnabled(false);
		binding.rvPrograms.setNestedScrollingEnabled(false);
		binding.rvCategories.setAdapter(null);
		binding.tvResult.setText("");

		// Starts in the empty-search state: no program adapter, a blank label and a hidden header.
		clearResults();
		// Defaults to 0 when the extra is absent; both queries filter on this value.
		languageId = getIntent().getIntExtra("languageId", 0);
		language = getIntent().getStringExtra("language");

		binding.header.messageText.setText(getString(R.string.list_of_programs));

		binding.searchBar.searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any non-empty text, even a single space, runs the queries; only an empty field
				// resets the screen.
				if (!s.toString().isEmpty()) {
					// Programs of this language matching the search text
					List<ModelProgram> programList;
					try (Realm realm = realmProvider.getRealm()) {
						RealmQuery<ModelProgram> query = realm.where(ModelProgram.class);
						query.equalTo("language_id", languageId);
						query.contains("category", s.toString(), Case.INSENSITIVE);
						// distinct on category keeps one program per category, so this list has
						// one row per matching category; for example, three programs in a category
						// containing "arr" produce a single row.
						query.distinct("category");
						query.sort("category");
						programList = realm.copyFromRealm(query.findAll());
					}
					ProgramCategoryAdapter categoryAdapter = new ProgramCategoryAdapter(
						SearchProgramActivity.this,
						programList
					);
					categoryAdapter.itemClickListener = new TaskDispatcher(1, SearchProgramActivity.this, categoryAdapter);

					binding.rvCategories.setAdapter(categoryAdapter);

					// Second lookup with the extra text conditions of the search
					List<ModelProgram> searchResults;
					try (Realm realm = realmProvider.getRealm()) {
						RealmQuery<ModelProgram> query = realm.where(ModelProgram.class);
						query.equalTo("language_id", languageId);
						// The group confines the OR to the two text conditions, giving language_id
						// = id AND (name contains text OR category contains text).
						query.beginGroup();
						query.contains("name", s.toString(), Case.INSENSITIVE);
						query.or();
						query.contains("category", s.toString(), Case.INSENSITIVE);
						query.endGroup();
						query.sort("category");
						searchResults = realm.copyFromRealm(query.findAll());
					}
					ProgramSearchAdapter programAdapter = new ProgramSearchAdapter(
						SearchProgramActivity.this,
						searchResults
					);
					// The listener gets the same copied list that backs the adapter, so the
					// positions it receives line up with the rows shown.
					programAdapter.listener = new CallbackDispatcher(0, SearchProgramActivity.this, searchResults);
					binding.rvPrograms.setAdapter(programAdapter);

					// The header is shown only when at least one of the two lists has rows; either
					// way the label is formatted with the raw search text.
					if (programList.size() <= 0 && searchResults.size() <= 0) {
						binding.tvResult.setText(String.format(getString(R.string.no_result_found), s));
						binding.header.getRoot().setVisibility(View.GONE);
					}
					else {
						binding.tvResult.setText(String.format(getString(R.string.results_for), s));
						binding.header.getRoot().setVisibility(View.VISIBLE);
					}
				}
				else {
					binding.rvCategories.setAdapter(null);
					binding.tvResult.setText("");
					clearResults();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		binding.searchBar.searchIcon.setOnClickListener(new MultiActionClickListener(this, 4));

		binding.searchBar.labelText.setOnClickListener(new com.facebook.login.ScreenClickListener(this, 6));

		// Looks for any network that reports itself connected and stops at the first one found.
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isConnected = false;

		if (connectivityManager != null) {
			for (Network network : connectivityManager.getAllNetworks()) {
				NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
				if (networkInfo != null && networkInfo.isConnected()) {
					isConnected = true;
					break;
				}
			}
		}

		// When a connected network is found the result label is set empty; otherwise it is left as
		// set above.
		if (isConnected) {
			binding.tvResult.setText("");
		}
	}

	/**
	 * Used at startup and when the search text is cleared; callers empty the category list
	 * themselves before or after calling this.
	 */
	public final void clearResults() {
		binding.header.getRoot().setVisibility(View.GONE);
		binding.rvPrograms.setAdapter(null);
		binding.tvResult.setText("");

	}
}
