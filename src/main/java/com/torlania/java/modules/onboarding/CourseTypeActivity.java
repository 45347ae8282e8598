package com.torlania.java.modules.onboarding;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.torlania.java.PhApplication;
import com.torlania.java.modules.home.MainActivity;

import java.util.HashMap;

import app.base.BaseActivity;
import app.databinding.SyncLoaderBinding;
import app.onboarding.CourseCategories;
import app.onboarding.CourseTypeClickListener;
import app.onboarding.LanguageCourses;
import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The last onboarding step: the recommended courses (extra "model_top_course") as two choices,
 * app development and web development, each led by one language. Picking one ends onboarding and
 * opens the home screen, which opens that language.
 */
public class CourseTypeActivity extends BaseActivity {

    public SyncLoaderBinding binding;
    public CourseCategories courseCategories;
    /** Panel chosen last: 0 the first, 1 the second, -1 none. */
    public int selectedPosition = -1;

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_type);
        courseCategories = new Gson().fromJson(getIntent().getStringExtra("model_top_course"), CourseCategories.class);
    }

    @Override
    public void initViews() {
        binding.syncProgress.setVisibility(View.GONE);
        // The binding's first pass sets the panels' listeners (none here); run it before ours.
        binding.executePendingBindings();
        bindPanel(binding.layoutFirst, courseCategories == null ? null : courseCategories.getAppDevelopment(), 0);
        bindPanel(binding.layoutSecond, courseCategories == null ? null : courseCategories.getWebDevelopment(), 1);
    }

    /** A group without a language has nothing to open, so its panel is hidden. */
    public final void bindPanel(View panel, LanguageCourses courses, int position) {
        if (courses == null || courses.getLanguageId() == null) {
            panel.setVisibility(View.GONE);
            return;
        }
        panel.setOnClickListener(new CourseTypeClickListener(this, courses.getLanguageId(), courses.getLanguageName(), position));
    }

    public final void updateSelection(int typeId, String title, int position) {
        selectedPosition = position;
        binding.layoutFirst.setSelected(position == 0);
        binding.layoutSecond.setSelected(position == 1);
    }

    public final void onCourseTypeSelected(int typeId, String title) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("LanguageId", typeId);
        params.put("Language", title);
        PhApplication.instance.analytics.pushEvent("RecommendCourseSelected", params);
        binding.syncProgress.setVisibility(View.VISIBLE);
        PrefsUtils.setOnBoardingCompleted(true);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("languageId", typeId);
        intent.putExtra("added", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
