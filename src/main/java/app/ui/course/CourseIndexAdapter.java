package app.ui.course;

import app.ui.FileUtils;
import app.util.BaseRecyclerAdapter;
import app.signup.UserSession;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgramListBinding;

import app.ui.util.AppUtils;
import app.ui.util.CourseViewUtils;
import app.ui.PrefsUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BackgroundGradient;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.getstarted.ModelIndex;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.modules.getstarted.GetStartedActivity;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Adapter class for the Course Index.
 *
 * <p>This class adapts the data from a list of {@link ModelIndex} items to be
 * displayed in a RecyclerView. It manages the creation and binding of views for
 * each index item, including handling expansion and selection states.
 * </p>
 *
 * <p>It also provides styling based on course information, such as background
 * colors and icons, and manages view visibility based on purchase status.
 * </p>
 */
@SuppressWarnings("deprecation")
public final class CourseIndexAdapter extends BaseRecyclerAdapter {

    /**
     * List of index items to display.
     */
    public final List<ModelIndex> indexes;

    /**
     * The selected position of the expanding item.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * The position of the first index item whose first subtopic has unlock type 2.
     */
    public int unlockedPosition = RecyclerView.NO_POSITION;

    /**
     * Flag indicating whether the user has purchased the course.
     */
    public final boolean isPurchased;

    /**
     * The background gradient colors for styling.
     */
    public final BackgroundGradient gradient;

    /**
     * Constructor for creating a CourseIndexAdapter.
     *
     * @param activity         The activity that uses this adapter.
     * @param currentLanguage  The ID of the current programming language.
     * @param indexes          The list of {@link ModelIndex} items to display.
     */

    public CourseIndexAdapter(GetStartedActivity activity, int currentLanguage, List<ModelIndex> indexes) {
        super(activity);
        this.indexes = indexes;

        gradient = PhApplication.instance.backgroundGradient;

        // The passed language ID is matched against the user's progress to decide whether this
        // course was bought.
        LanguageItem languageItem = AppUtils.findLanguageById(currentLanguage);

        boolean cntentPurchased = false;
        if (languageItem != null && languageItem.getCoursePurchased() != null)
            cntentPurchased = languageItem.getCoursePurchased() == 1;

        // Because && binds tighter than ||, premium status grants access even without login data,
        // while student status or a course purchase counts only when login data exists.
        isPurchased = UserSession.getInstance().getLoginData() != null && (UserSession.getInstance().getLoginData().getStudent() == 1 || cntentPurchased) || PrefsUtils.isPremium();

        if (indexes.size() > 0) {
            for (int i = 0; i < this.indexes.size(); i++) {
                // Each index is assumed to have at least one subtopic; an empty list throws
                // IndexOutOfBoundsException.
                if (((ModelSubtopic) this.indexes.get(i).getSubtopics().get(0)).getUnlockType() == 2) {
                    unlockedPosition = i;
                    // The return stops at the first match, so unlockedPosition holds the earliest
                    // such index, or NO_POSITION if there is none.
                    return;
                }
            }
        }
    }

    /**
     * Creates and returns a ViewHolder for the index view.
     *
     * @param parent   The parent ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return A new IndexViewHolder instance with a binding for the index view.
     */

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndexViewHolder((ProgramListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_courses_index, parent, false));
    }

    /**
     * Binds data to the ViewHolder for the RecyclerView.
     *
     * @param holder   The ViewHolder to bind data to.
     * @param position The position of the item in the list.
     */

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
        final boolean expanded = position == selectedPosition;
        final ModelIndex modelIndex = indexes.get(position);

        indexViewHolder.itemView.setActivated(expanded);

        indexViewHolder.binding.listView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // Expanded rows show the icon at 0 degrees and collapsed rows turn it by 180 degrees.
        indexViewHolder.binding.iconView.setRotation(expanded ? 0f : 180f);

        indexViewHolder.binding.emptyText.setText(modelIndex.getTopicName());

        // A new subtopic adapter is created on every bind, so scroll state inside the nested list
        // is not kept between binds.
        CourseSubtopicAdapter courseSubtopicAdapter = new CourseSubtopicAdapter(context, modelIndex.getSubtopics());
        indexViewHolder.binding.listView.setAdapter(courseSubtopicAdapter);

        if (gradient != null) {
            GradientDrawable gradientDrawable = CourseViewUtils.createGradientFromHex(gradient.getTopcolor(), gradient.getBottomcolor());
            // The gradient is made circular to match the logo's background.
            gradientDrawable.setShape(GradientDrawable.OVAL);
            indexViewHolder.binding.headerView.logoImage.setBackground(gradientDrawable);
        }

        setItemState(expanded, indexViewHolder.binding.headerView.rootLayout, indexViewHolder.binding.emptyText);
        indexViewHolder.binding.headerView.logoImage.invalidate();

        // The icon URL is the fixed base path with the icon name appended.
        String imageUrl = FileUtils.newBuilder("https://assets.example/course_icons/andriod/").append(modelIndex.getIconName()).toString();
        loadIcon(imageUrl, indexViewHolder.binding.headerView.logoImage, indexViewHolder.binding.headerView.shimmerView);

        // The container shows only on the first row with unlock type 2, and only when the course
        // has not been purchased.
        indexViewHolder.binding.container.setVisibility(isPurchased || unlockedPosition != position ? View.GONE : View.VISIBLE);
        // The listener captures this bind's expanded state, which is why every row is rebound
        // after each click.
        indexViewHolder.itemView.setOnClickListener(new IndexClickListener(this, expanded, position));
    }

    /**
     * Returns the total number of items in the list.
     *
     * @return The number of item.
     */

    @Override
    public int getItemCount() {
        return indexes.size();
    }

    /**
     * ViewHolder for managing a single item of the Index RecyclerView.
     */
    public final class IndexViewHolder extends RecyclerView.ViewHolder {

        /**
         * The ViewBinding instance associated with this ViewHolder.
         */
        public final ProgramListBinding binding;

        /**
         * Constructor for creating a new IndexViewHolder.
         *
         * @param binding The ViewBinding instance associated with this ViewHolder.
         */

        public IndexViewHolder(ProgramListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
