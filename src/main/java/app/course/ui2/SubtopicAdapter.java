/*
 * Lists one course's subtopics, sorted by their sequence field, inside an expanded course row.
 * Each row is either an ongoing row, for the subtopic being learned and not yet visited, or a
 * plain row. getItemViewType picks the type and records the ongoing row in ongoingPosition, which
 * CourseListAdapter reads in its scroll listener. Ongoing rows use the app gradient, show a
 * duration and a start or continue label, and send taps to listener; plain rows hand taps to
 * ClickHandler.
 */
package app.course.ui2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OngoingSubtopicBase;
import app.databinding.TypeTitleBinding;
import app.interaction.ClickHandler;
import app.ui.util.CourseViewUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BackgroundGradient;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SubtopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final RealmResults<ModelSubtopic> subtopics;
    public final ModelCourse course;
    public final LayoutInflater inflater;
    /**
     * Parallel icon tables: one index selects the small icon here and the large one in bigIcons,
     * so both must keep the same length.
     */
    public final int[] normalIcons = new int[]{
            R.drawable.ic_subtopic_programming,
            R.drawable.ic_subtopic_programming_used,
            R.drawable.ic_subtopic_what_is_programming,
            R.drawable.ic_subtopic_programming_java,
            R.drawable.ic_subtopic_learn_programming
    };
    public final int[] bigIcons = new int[]{
            R.drawable.ic_subtopic_programming_big,
            R.drawable.ic_subtopic_programming_used_big,
            R.drawable.ic_subtopic_what_is_programming_big,
            R.drawable.ic_subtopic_programming_java_big,
            R.drawable.ic_subtopic_learn_programming_big
    };
    public OnSubtopicClickListener listener;
    /**
     * Both are null when the app has no background gradient, and ongoing rows then keep their
     * layout's own background.
     */
    public GradientDrawable topGradient = null, bottomGradient = null;
    /**
     * Stays -1 until a learning, unvisited subtopic is asked for its view type; after that it
     * holds the last such position.
     */
    public int ongoingPosition = -1;

    public SubtopicAdapter(Context context, ModelCourse course) {
        this.context = context;
        this.course = course;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        BackgroundGradient backgroundGradient = PhApplication.instance.backgroundGradient;
        if (backgroundGradient != null) {
            topGradient = CourseViewUtils.createGradientFromHex(backgroundGradient.getTopcolor(), backgroundGradient.getBottomcolor());
            bottomGradient = CourseViewUtils.createTopFadeDrawable(backgroundGradient.getBottomcolor());
        }
        RealmList<ModelSubtopic> modelSubtopics = course.getModelSubtopics();
        // sorting by sequence only works on a managed list
        if (!modelSubtopics.isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        RealmQuery<ModelSubtopic> query = modelSubtopics.where();
        query.sort("sequence", Sort.ASCENDING);
        // findAll returns live results, so later changes to the course's subtopics show up here in
        // sequence order.
        this.subtopics = query.findAll();
    }

    @Override
    public int getItemCount() {
        if (subtopics == null) return 0;
        return subtopics.size();
    }

    @Override
    public int getItemViewType(int position) {
        ModelSubtopic subtopic = subtopics.get(position);
        if (subtopic.isLearning() && !subtopic.isVisited()) {
            // Recorded as a side effect when layout asks for the row type, which happens before
            // the row binds.
            ongoingPosition = position;
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModelSubtopic subtopic = subtopics.get(position);
        if (holder instanceof OngoingSubtopicViewHolder) {
            OngoingSubtopicViewHolder ongoingHolder = (OngoingSubtopicViewHolder) holder;
            if (topGradient != null) {
                ongoingHolder.binding.cardBackground.setBackground(topGradient);
                ongoingHolder.binding.shadow.setBackground(bottomGradient);
            }
            ongoingHolder.binding.tvTitle.setText(subtopic.getSubtopicName());
            // A new layout listener is added on every bind of this row.
            ongoingHolder.binding.cardBackground.getViewTreeObserver().addOnGlobalLayoutListener(new HeightLoggingListener(ongoingHolder));
            // Time is stored in seconds and truncated to whole minutes, so 150 seconds shows as 2.
            long minutes = TimeUnit.SECONDS.toMinutes(subtopic.getTime());
            ongoingHolder.binding.tvTime.setText(String.format(context.getString(R.string.text_min_duration), minutes));
            // A non-empty YouTube link gives the video icon; otherwise the icon depends on the row
            // position.
            ongoingHolder.binding.ivSubtopicOngoing.setImageResource(getSubtopicDrawable(true, ongoingHolder.getAbsoluteAdapterPosition(), !TextUtils.isEmpty(subtopic.getYouTubeLink())));
            // The row and its start button both open the subtopic through the adapter's listener.
            View.OnClickListener openSubtopic = v -> {
                if (listener != null) {
                    // The position is read at tap time; without a listener the tap is ignored.
                    listener.onAnswerSelected(ongoingHolder.getAbsoluteAdapterPosition(), course.getUriKey(),
                            subtopic.getUriKey(), subtopic.getYouTubeLink(), subtopic.getVideoLink());
                }
            };
            ongoingHolder.itemView.setOnClickListener(openSubtopic);
            ongoingHolder.binding.btnStart.setOnClickListener(openSubtopic);
            // The label reads start only on the first row and continue on any later row.
            ongoingHolder.binding.btnStartText.setText(ongoingHolder.getAbsoluteAdapterPosition() == 0 ? context.getString(R.string.action_start) : context.getString(R.string.action_continue));
            // Publishes the bound ongoing subtopic app-wide; the last ongoing row bound wins.
            PhApplication.instance.currentSubtopic = subtopic;
        } else {
            SubtopicViewHolder subtopicViewHolder = (SubtopicViewHolder) holder;
            subtopicViewHolder.binding.tvTitle.setText(subtopic.getSubtopicName());

            subtopicViewHolder.binding.ivType.setImageResource(getSubtopicDrawable(false, subtopicViewHolder.getAbsoluteAdapterPosition(), !TextUtils.isEmpty(subtopic.getYouTubeLink())));
            // Plain rows hand the tap to ClickHandler with code 3, the holder and the subtopic.
            subtopicViewHolder.itemView.setOnClickListener(new ClickHandler(3, subtopicViewHolder, subtopic));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 comes only from the ongoing case in getItemViewType.
        if (viewType == 2) {
            return new OngoingSubtopicViewHolder(DataBindingUtil.inflate(inflater, R.layout.row_course_learn_subtopic_ongoing_item, parent, false));
        } else {
            return new SubtopicViewHolder(DataBindingUtil.inflate(inflater, R.layout.row_course_learn_subtopic_item, parent, false));
        }
    }

    // first and last rows get fixed icons, the rows between cycle through the middle ones
    public int getSubtopicDrawable(boolean bigImage, int position, boolean videoAvailable) {
        // Video subtopics get the video icon. Otherwise, with five icons, position 0 or -1 maps to
        // 0, the last row to 4, and a middle row to position mod 3 plus 1: position 3 gives 1, 4
        // gives 2 and 5 gives 3. A one-row list takes index 0 because position 0 is checked first.
        int index;
        if (videoAvailable) {
            return bigImage ? R.drawable.ic_subtopic_video_big : R.drawable.ic_subtopic_video_small;
        } else {
            if (position == 0) {
                index = 0;
            } else if (position == -1) {
                index = 0;
            } else if (position == getItemCount() - 1) {
                index = normalIcons.length - 1;
            } else {
                index = (position % (normalIcons.length - 2)) + 1;
                index = index == 0 ? index + 1 : index;
            }
            return bigImage ? bigIcons[index] : normalIcons[index];
        }
    }

    public interface OnSubtopicClickListener {
        /**
         * Arguments arrive in this order: row position, the course's URI key, the subtopic's URI
         * key, its YouTube link and its video link.
         */
        void onAnswerSelected(int position, String moduleId, String answer, String type, String chapter);
    }

    public final class SubtopicViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only the holder a way back to this adapter.
         */
        public final SubtopicAdapter adapter = SubtopicAdapter.this;

        public final TypeTitleBinding binding;
        public static final int NONE = 0;

        public SubtopicViewHolder(TypeTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    public final class OngoingSubtopicViewHolder extends RecyclerView.ViewHolder {

        public final OngoingSubtopicBase binding;

        public OngoingSubtopicViewHolder(OngoingSubtopicBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
