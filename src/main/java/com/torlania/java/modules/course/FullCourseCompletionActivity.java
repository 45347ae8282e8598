/*
 * Shows a course-completed screen with a congratulation title, a horizontal row of language cards
 * and a button that closes it. createIntent packs a title and course id into extras, and initData
 * reads them back. For a nonzero id, initData swaps layoutContent for a running shimmer and
 * enqueues a similar-languages request handled by SimilarLanguagesCallback. hideLoading reverses
 * that swap.
 */
package com.torlania.java.modules.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;

import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelLanguage;

import app.databinding.HomeBinding;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.course.ui.LanguageAdapter;
import app.course.ui.SimilarLanguagesCallback;

public class FullCourseCompletionActivity extends BaseActivity {

    public HomeBinding binding;

    public int courseId = 0;

    /**
     * The keys "currTitle" and "currId" must match the ones initData reads. An id of 0 reads back
     * the same as a missing one, so it skips the fetch.
     */
    public static Intent createIntent(final Context packageContext, final String title, final int id) {
        Intent intent = new Intent(packageContext, FullCourseCompletionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("currTitle", title);
        bundle.putInt("currId", id);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // binding is only assigned here, so onClick and hideLoading need initData to have run
        // first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_completed);
        binding.layoutContent.setLayoutManager(new LinearLayoutManager(FullCourseCompletionActivity.this,
                LinearLayoutManager.HORIZONTAL, false));
        binding.setClickListener(this);

        binding.recyclerLanguages.setNestedScrollingEnabled(false);
        binding.recyclerLanguages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets four default-constructed ModelLanguage items, so the row starts with
        // four cells whatever the request later returns.
        ArrayList<ModelLanguage> languages = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) languages.add(new ModelLanguage());
        binding.recyclerLanguages.setAdapter(new LanguageAdapter(this, languages, true, null));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt yields 0 when the key is absent, and 0 is what the check below treats as "no
            // course".
            courseId = bundle.getInt("currId");

            String title = bundle.getString("currTitle");
            binding.title.setText(String.format(getString(R.string.congrats_course_completed), title));

            if(courseId != 0)
            {
                // Only the view changes are guarded by isFinishing; the request below is enqueued
                // either way.
                if (!isFinishing()) {
                    binding.shimmerLayout.startShimmer();
                    binding.shimmerLayout.setVisibility(View.VISIBLE);
                    binding.layoutContent.setVisibility(View.GONE);
                }
                PhApplication.instance.getApiRepository()
                        .fetchSimilarLanguages(courseId)
                        .enqueue(new SimilarLanguagesCallback(this));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only a click on binding.button closes the screen; every other view, imageView included,
        // is ignored.
        if (view != binding.imageView && view == binding.button) {
            finish();
        }
    }

    /**
     * Stops the shimmer and shows layoutContent again. It does nothing once the activity is
     * finishing, matching the guard used when loading started.
     */
    public final void hideLoading() {
        if (!isFinishing()) {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.layoutContent.setVisibility(View.VISIBLE);
        }
    }
}
