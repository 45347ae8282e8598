package com.torlania.java.modules.onboarding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torlania.java.PhApplication;

import java.util.HashMap;

import app.base.BaseActivity;
import app.databinding.BaseOptionsRowBinding;
import app.onboarding.RecommendCourseCallback;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The step after the onboarding pages: the user says what brings them here (one of three rows),
 * then the recommended courses are fetched and RecommendCourseCallback opens CourseTypeActivity
 * with them, or the home screen when the backend has none.
 */
public class UserTypeActivity2 extends BaseActivity {

    public BaseOptionsRowBinding binding;

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_type2);
    }

    @Override
    public void initViews() {
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        String type;
        if (view == binding.firstRow) {
            type = "Student";
        } else if (view == binding.secondRow) {
            type = "Professional";
        } else if (view == binding.thirdRow) {
            type = "Other";
        } else {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("Type", type);
        PhApplication.instance.analytics.pushEvent("UserType", params);
        PhApplication.instance.getApiRepository().getTopCourse().enqueue(new RecommendCourseCallback(this));
    }
}
