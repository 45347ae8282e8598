/*
 * Handles the response to the course recommendation request. A successful response with a body
 * records an analytics event, then opens CourseTypeActivity with the categories passed as JSON. An
 * error response or a transport failure marks onboarding as complete and opens MainActivity
 * instead. In every branch that navigates, the current activity is finished.
 */
package app.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.torlania.java.PhApplication;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.onboarding.CourseTypeActivity;
import com.torlania.java.modules.onboarding.UserTypeActivity2;

import app.ui.PrefsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public final class RecommendCourseCallback implements Callback<CourseCategories> {
    public final UserTypeActivity2 activity;

    public RecommendCourseCallback(UserTypeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<CourseCategories> call, @NonNull Response<CourseCategories> response) {
        if (response.isSuccessful()) {
            CourseCategories c = response.body();
            // A successful response with a null body does nothing, so the activity stays open.
            if (c != null) {
                PhApplication.instance.analytics.pushEvent("RecommendInitialCourse");
                Intent intent = new Intent(this.activity, CourseTypeActivity.class);
                Bundle bundle = new Bundle();
                // The categories travel as a Gson JSON string under "model_top_course", so the
                // receiver must parse that same shape.
                bundle.putString("model_top_course", new Gson().toJson(c));
                intent.putExtras(bundle);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
        } else {
            // An HTTP error response is handled the same way as onFailure below.
            PrefsUtils.setOnBoardingCompleted(true);
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onFailure(@NonNull Call<CourseCategories> call, @NonNull Throwable t) {
        // On a transport failure, onboarding is marked done and the main screen opens.
        t.getMessage();
        PrefsUtils.setOnBoardingCompleted(true);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
