package app.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.torlania.java.PhApplication;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.onboarding.CourseTypeActivity;
import com.torlania.java.modules.onboarding.UserTypeActivity2;

import app.ui.util.PrefsUtils;

/**
 * After onboarding, opens the recommended course screen or falls back to the main screen.
 */
public final class RecommendCourseCallback implements hf.d_2<CourseCategories> {
    public final UserTypeActivity2 activity;

    public RecommendCourseCallback(UserTypeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull hf.b_2<CourseCategories> call, @NonNull hf.z_2<CourseCategories> response) {
        // A successful response with a null body does nothing and leaves this activity open.
        if (response.a.D) {
            CourseCategories c = response.b;
            if (c != null) {
                PhApplication.instance.analytics.logEvent("RecommendInitialCourse");
                Intent intent = new Intent(this.activity, CourseTypeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("model_top_course", new ya.j_2().h(c));
                intent.putExtras(bundle);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
        } else {
            // On a server error, onboarding is marked done so the user is not sent back into it.
            PrefsUtils.setOnBoardingCompleted(true);
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }

    @Override
    public void b(@NonNull hf.b_2<CourseCategories> call, @NonNull Throwable t) {
        // Transport failures are not handled, so the user stays on this screen.
        t.getMessage();
    }
}
