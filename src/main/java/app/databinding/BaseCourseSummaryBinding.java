/*
 * Holds the five views of the course completion layout that are passed to the constructor, with no
 * bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the course completion screen: the start button, the finished and next course titles and the back icon.
 */
public abstract class BaseCourseSummaryBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonContinue;
    @NonNull
    public final TextView textCurrentCourseTitle;
    @NonNull
    public final TextView textNextCourseTitle;
    @NonNull
    public final TextView textNextTopic;
    @NonNull
    public final ImageView imageClose;

    /**
     * Some parameters are stored under other names: buttonStart becomes buttonContinue and
     * toolbarMenuBack becomes imageClose, so callers must use the field names.
     */
    public BaseCourseSummaryBinding(Object _bindingComponent, View _root, Button buttonStart, TextView textCurrentCourseTitle, TextView textNextCourseTitle, TextView textNextTopic, ImageView toolbarMenuBack) {
        // Passing zero tells ViewDataBinding that this layout has no local observable fields to
        // watch.
        super(_bindingComponent, _root, 0);
        this.buttonContinue = buttonStart;
        this.textCurrentCourseTitle = textCurrentCourseTitle;
        this.textNextCourseTitle = textNextCourseTitle;
        this.textNextTopic = textNextTopic;
        this.imageClose = toolbarMenuBack;
    }
}
