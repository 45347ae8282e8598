/*
 * Lets the user search languages by name against local Realm data, and shows the popular list when
 * the query is empty. initData sets up two two-column grids, a placeholder grid and a results
 * grid, and attaches a text watcher that replaces the results adapter on every change. When any
 * network is connected, it shows a shimmer and requests popular languages through
 * SearchLanguagesCallback; hideLoading reverses that state. popularLanguages starts empty, so
 * showPopularLanguages leaves the heading blank until the list has items.
 */
package com.torlania.java.modules.home;

import android.content.Context;
import app.certificate.ui.MultiActionClickListener;
import app.dialogs.ActionClickListener;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import repository.LanguageRepository;
import app.course.ui.LanguageAdapter;
import app.home.SearchLanguagesCallback;

import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelLanguage;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ShimmerListBinding;

import app.base.BaseActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class SearchCourseActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * The constructor starts this as an empty list; showPopularLanguages reads it to fill the
     * results grid and choose the heading.
     */
    public List<ModelLanguage> popularLanguages;
    public ShimmerListBinding binding;
    public LanguageRepository realmHelper;

    public SearchCourseActivity() {
        popularLanguages = new ArrayList<>();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_course);
        binding.searchLayout.searchInput.setHint(R.string.try_search);

        realmHelper = new LanguageRepository();
        binding.languageGrid.setNestedScrollingEnabled(false);

        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.languageGrid.setLayoutManager(new GridLayoutManager(this, 2));
        lParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Empty placeholder items shown in the grid
        List<ModelLanguage> languages = new ArrayList<>();
        // Five blank ModelLanguage entries fill the placeholder grid. Its adapter gets true here,
        // while every real result list passes false.
        for (int i = 0; i < 5; i++) {
            languages.add(new ModelLanguage());
        }
        LanguageAdapter adapter = new LanguageAdapter(this, languages, true, "Search");
        binding.languageGrid.setAdapter(adapter);

        binding.searchResults.setLayoutManager(new GridLayoutManager(this, 2));

        showPopularLanguages();

        binding.searchLayout.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any non-empty text, including whitespace, runs a query; clearing the field
                // brings back the popular list.
                if (!s.toString().isEmpty()) {
                    String searchText = s.toString();
                    List<ModelLanguage> languages;
                    // Query languages by name and copy them out before the Realm is closed
                    try (Realm realm = realmHelper.getRealm()) {
                        RealmQuery<ModelLanguage> query = realm.where(ModelLanguage.class);
                        // This is a case-insensitive substring match, so typing "av" matches a
                        // name such as "Java".
                        query.contains("name", searchText, Case.INSENSITIVE);
                        languages = realm.copyFromRealm(query.findAll());
                    }
                    LanguageAdapter adapter = new LanguageAdapter(SearchCourseActivity.this, languages, false, "Search");
                    binding.searchResults.setAdapter(adapter);

                    // Either way, the heading puts the typed text into a string resource, and only
                    // an empty result shows the no-result view.
                    if (languages.size() > 0) {
                        binding.headingText.setText(String.format(getString(R.string.results_for), s));
                        binding.noResultView.setVisibility(View.GONE);
                    } else {
                        binding.headingText.setText(String.format(getString(R.string.no_result_found), s));
                        binding.noResultView.setVisibility(View.VISIBLE);
                    }
                } else {
                    showPopularLanguages();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.searchLayout.searchIcon.setOnClickListener(new MultiActionClickListener(this, 7));

        binding.searchLayout.labelText.setOnClickListener(new ActionClickListener(12, this));

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;

        // Every network is checked, not just the active one, and the loop stops at the first that
        // reports connected. A null manager or no connected network skips the request and leaves
        // the shimmer off.
        if (connectivityManager != null) {
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.isConnected()) {
                    isConnected = true;
                    break;
                }
            }
        }

        if (isConnected) {
            binding.shimmerLayout.startShimmer();
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.searchResults.setVisibility(View.GONE);
            // enqueue runs the request asynchronously, so the heading is cleared at once while the
            // shimmer stays up until hideLoading is called.
            PhApplication.instance.getApiRepository()
                    .fetchPopularLanguages()
                    .enqueue(new SearchLanguagesCallback(this));
            binding.headingText.setText("");
        }
    }

    /**
     * Undoes the loading state set in initData. It stops the shimmer and shows the results list
     * again.
     */
    public void hideLoading() {
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.searchResults.setVisibility(View.VISIBLE);
    }

    public final void showPopularLanguages() {
        // The null check covers popularLanguages being set to null through the public field; an
        // empty list leaves the heading blank.
        if (popularLanguages != null) {
            LanguageAdapter adapter = new LanguageAdapter(this, popularLanguages, false, "Search");
            binding.searchResults.setAdapter(adapter);

            if (popularLanguages.size() > 0) {
                binding.headingText.setText(R.string.most_popular);
            } else {
                binding.headingText.setText("");
            }
        }
        // This runs even when the list is null, so the no-result view from an earlier empty search
        // never stays visible.
        binding.noResultView.setVisibility(View.GONE);
    }
}
