/*
 * Links the course index fragment to the course list adapter's list callback and to the unlock-pro
 * dialog's listener.
 */
package app.course.ui2;

import app.course.ui.UnlockProDialog;

public final class CourseIndexCallbacks implements CourseListAdapter.CourseListCallback, UnlockProDialog.UnlockProListener {

    public final CourseIndexFragment fragment;

    public CourseIndexCallbacks(CourseIndexFragment fragment) {
        this.fragment = fragment;
    }
}
