package app.ui.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.models.course.ModelSubtopic;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Adapter class for managing course subtopics in a RecyclerView.
 *
 * <p>This class provides the necessary adapter methods for displaying a list of course subtopics in
 * a RecyclerView. It handles creating and binding view holders with subtopic data, displaying
 * subtopic names in each item, and managing the layout and appearance of the items.
 * </p>
 */
public final class CourseSubtopicAdapter extends RecyclerView.Adapter {

    /**
     * The context used for accessing resources and creating views.
     */
    public final Context context;

    /**
     * The list of course subtopics.
     */
    public final List<ModelSubtopic> subtopics;

    /**
     * Constructs a new CourseSubtopicAdapter with the given context and list of subtopics.
     *
     * @param context      The context used for access resources and creating views.
     * @param models The list of course subtopics.
     */

    public CourseSubtopicAdapter(Context context, List<ModelSubtopic> models) {
        this.context = context;
        this.subtopics = models;
    }

    /**
     * Called when the RecyclerView needs a new ViewHolder to represent an item.
     *
     * <p>This method inflates the view for a course subtopic item, applies a background color,
     * and returns a new SubtopicViewHolder to be used by the RecyclerView.
     * </p>
     *
     * @param parent   The ViewGroup into which the new view will be added.
     * @param viewType The view type of the new view (unused in this implementation).
     * @return A new SubtopicViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater uses the adapter's context, not the parent's, so theming follows the
        // context that was passed in.
        View view = LayoutInflater.from(context).inflate(R.layout.row_course_bullet_item, parent, false);
        // The background is set once when the view holder is created, so it stays the same when
        // the holder is reused.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorBannerCardBgDN));
        return new SubtopicViewHolder(view);
    }

    /**
     * Called by the RecyclerView to bind the data for a specific item in the data set.
     *
     * <p>This method sets the subtopic name text in the provided SubtopicViewHolder based on the
     * given position in the data set.
     * </p>
     *
     * @param holder   The view holder that needs to be updated.
     * @param position The position of the item in the data set.
     */

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The list is used as given, so changes made to it outside the adapter show up only after
        // a notify call.
        ModelSubtopic model = subtopics.get(position);
        ((SubtopicViewHolder) holder).title.setText(model.getSubtopicName());
    }

    /**
     * Returns the total number of items in the data set.
     *
     * @return The size of the data set.
     */

    @Override
    public int getItemCount() {
        return subtopics.size();
    }

    /**
     * ViewHolder for managing the display of individual course subtopic items.
     *
     * <p>This inner class holds the UI components for each item in the RecyclerView, including
     * the title text for the subtopic.
     * </p>
     */
    public static final class SubtopicViewHolder extends RecyclerView.ViewHolder {

        /**
         * The TextView displaying the subtopic name.
         */
        public final TextView title;

        /**
         * Constructs a new SubtopicViewHolder with the given view.
         *
         * @param view The view for the subtopic item.
         */

        public SubtopicViewHolder(View view) {
            super(view);
            // The 10-unit padding is raw pixels, not dp, so it looks thinner on denser screens.
            view.setPadding(0, 10, 0, 10);
            // The subtopic layout must contain a view with ID tvTitle.
            title = view.findViewById(R.id.tvTitle);
        }
    }
}
