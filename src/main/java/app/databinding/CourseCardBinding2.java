/*
 * Abstract data binding base for a course card with a circular avatar image, the card's
 * LinearLayout, a shimmer layout, a title text and a background view. A concrete subclass hands
 * these in, and they are kept in final fields. No variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlania.java.custom.view.CircleImageView;

public abstract class CourseCardBinding2 extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout cardCourse;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View background;

    /**
     * view2 is the background view and is separate from the root view passed as view.
     */
    public CourseCardBinding2(Object obj, View view, CircleImageView circleImageView, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, TextView textView, View view2) {
        super(obj, view, 0);
        this.avatar = circleImageView;
        this.cardCourse = linearLayout;
        this.shimmerView = shimmerFrameLayout;
        this.titleText = textView;
        this.background = view2;
    }
}
