/*
 * Holds the views of a result list layout: an image, an included course icon binding, a container,
 * a list and two text views. Subclasses supply them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CourseIconBinding courseIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ResultListBinding(Object obj, View view, ImageView imageView, CourseIconBinding courseIcon, LinearLayout container, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        // The count is 1, not 0: one local field is observed, used for the included icon binding.
        super(obj, view, 1);
        this.imageView = imageView;
        // This is a child binding, not a view, so changes in it can be reported back to the
        // parent.
        this.courseIcon = courseIcon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
