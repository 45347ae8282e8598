/*
 * Click handler bound to one course-type row. It captures the type id, title and row position when
 * created, and on click calls the activity's updateSelection with all three before
 * onCourseTypeSelected with the id and title.
 */
package app.onboarding;

import android.view.View;

import com.torlania.java.modules.onboarding.CourseTypeActivity;

public final class CourseTypeClickListener implements View.OnClickListener {
    public final CourseTypeActivity activity;
    public final int typeId;
    public final String title;
    public final int position;

    public CourseTypeClickListener(CourseTypeActivity activity, int typeId, String title, int position) {
        this.activity = activity;
        this.typeId = typeId;
        this.title = title;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        activity.updateSelection(typeId, title, position);
        activity.onCourseTypeSelected(typeId, title);
    }
}
