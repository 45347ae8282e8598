package com.torlania.java.modules.onboarding;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelLanguageResponse;
import com.torlania.java.modules.home.MainActivity;

import java.util.HashMap;

import app.base.BaseActivity;
import app.databinding.SyncLoaderBinding;
import app.onboarding.CourseCategories;
import app.onboarding.CourseTypeClickListener;
import app.onboarding.LanguageCourses;
import app.sync.LanguageSyncer;
import app.ui.PrefsUtils;
import app.ui.UiUtils;
import app.util.LoadCallback;
import repository.LanguageRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The last onboarding step: the recommended courses (extra "model_top_course") as two choices,
 * app development and web development, each led by one language. Picking one fetches and stores
 * that language as being learned, ends onboarding and opens the home screen, which opens it.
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
        ((TextView) panel.findViewById(R.id.tvLanguageName)).setText(courses.getLanguageName());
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
        PhApplication.instance.getApiRepository().fetchLanguageById(typeId).enqueue(new Callback<ModelLanguageResponse>() {
            @Override
            public void onResponse(@NonNull Call<ModelLanguageResponse> call, @NonNull Response<ModelLanguageResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    showError();
                    return;
                }
                new LanguageSyncer(new LanguageRepository()).sync(response.body().getData(), new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        openCourse(typeId);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showError();
                    }
                });
            }

            @Override
            public void onFailure(@NonNull Call<ModelLanguageResponse> call, @NonNull Throwable t) {
                showError();
            }
        });
    }

    /** The stored language is marked as being learned, so home opens it as an enrolled course. */
    public final void openCourse(int typeId) {
        new LanguageRepository().prepareLanguage(typeId);
        PrefsUtils.setOnBoardingCompleted(true);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("languageId", typeId);
        intent.putExtra("added", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public final void showError() {
        binding.syncProgress.setVisibility(View.GONE);
        UiUtils.showRetrySnackbar(this, getString(R.string.msg_error), false, null);
    }
}
