/*
 * Lists a course's subtopics in sequence order, drawing the one being learned but not yet visited
 * as a larger ongoing card and the rest as plain rows. getItemViewType picks the row kind and
 * records its position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills titles, icons, duration and click listeners. Binding the ongoing card also stores its
 * subtopic in the app-wide currentSubtopic, which the course index fragment reads for its title.
 * getIconResource maps a row position onto two parallel icon arrays.
 */
package app.course.learn;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BackgroundGradient;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;

import app.certificate.ui.BottomSheetItemListener;
import listeners.ItemClickListener;
import app.ui.ActionClickListener;
import app.ui.ViewHelper;


import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

import app.databinding.TypeTitleBinding;
import app.databinding.OngoingSubtopicBase;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class SubtopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ModelCourse course;
    /**
     * Realm results of the course's subtopics sorted by sequence; raw-typed, so each get is cast
     * to ModelSubtopic.
     */
    public final RealmResults subtopics;
    public final LayoutInflater inflater;
    /**
     * Both gradients stay null when the app has no background gradient, and the ongoing card then
     * keeps its layout's backgrounds.
     */
    public GradientDrawable topGradient = null;
    public GradientDrawable bottomGradient = null;
    public SubtopicClickListener listener;
    /**
     * Written as a side effect of getItemViewType, so it holds the last ongoing position
     * RecyclerView asked about, or NO_POSITION if none.
     */
    public int ongoingPosition = RecyclerView.NO_POSITION;
    /**
     * Five small icons; bigIcons must keep the same length and order, since getIconResource uses
     * one index for either array.
     */
    public final int[] smallIcons = new int[]{
            R.drawable.ic_subtopic_programming,
            R.drawable.ic_subtopic_programming_used,
            R.drawable.ic_subtopic_what_is_programming,
            R.drawable.ic_subtopic_programming_java,
            R.drawable.ic_subtopic_learn_programming,
    };

    public final int[] bigIcons = new int[]{
            R.drawable.ic_subtopic_programming_big,
            R.drawable.ic_subtopic_programming_used_big,
            R.drawable.ic_subtopic_what_is_programming_big,
            R.drawable.ic_subtopic_programming_java_big,
            R.drawable.ic_subtopic_learn_programming_big
    };

    public SubtopicAdapter(Context context, ModelCourse course) {
        this.context = context;
        this.course = course;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        BackgroundGradient backgroundGradient =
                PhApplication.instance.backgroundGradient;
        if (backgroundGradient != null) {
            topGradient =
                    ViewHelper.createHexGradient(backgroundGradient.getTopcolor(), backgroundGradient.getBottomcolor());
            bottomGradient =
                    ViewHelper.createTopBottomGradient(backgroundGradient.getBottomcolor());
        }

        RealmList<ModelSubtopic> modelSubtopics = course.getModelSubtopics();
        // Querying needs a Realm-managed list, so an unmanaged course's subtopic list makes the
        // constructor throw.
        if (!modelSubtopics.isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        RealmQuery<ModelSubtopic> query = modelSubtopics.where();
        query.sort("sequence", Sort.ASCENDING);
        subtopics = query.findAll();
    }

    @Override
    public final int getItemCount() {
        return subtopics == null ? 0 : subtopics.size();
    }

    @Override
    public final int getItemViewType(int position) {
        final ModelSubtopic subtopic = (ModelSubtopic) subtopics.get(position);

        int viewType = 1;
        // Only a subtopic marked learning and not yet visited gets type 2; every other row is type
        // 1.
        if (subtopic.isLearning() && !subtopic.isVisited()) {
            ongoingPosition = position;
            viewType = 2;
        }

        return viewType;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ModelSubtopic subtopic = (ModelSubtopic) subtopics.get(position);
        if (holder instanceof OngoingViewHolder) {
            OngoingViewHolder ongoingViewHolder = (OngoingViewHolder) holder;
            if (topGradient != null) {
                ongoingViewHolder.binding.cardBackground.setBackground(topGradient);
                ongoingViewHolder.binding.shadow.setBackground(bottomGradient);
            }

            ongoingViewHolder.binding.tvTitle.setText(subtopic.getSubtopicName());
            // Registers a listener that logs the card's height after a layout pass and then
            // unregisters itself.
            ongoingViewHolder.binding.cardBackground.getViewTreeObserver().addOnGlobalLayoutListener(new HeightLogListener(ongoingViewHolder));

            int mins = subtopic.getTime();
            // The stored time is converted as seconds and truncated, so 150 gives 2 minutes.
            long minutes = TimeUnit.SECONDS.toMinutes(mins);
            ongoingViewHolder.binding.tvTime.setText(
                    String.format(context.getString(R.string.text_min_duration), minutes));

            ongoingViewHolder.binding.ivSubtopicOngoing.setImageResource(
                    getIconResource(this, true, ongoingViewHolder.getAdapterPosition(), !TextUtils.isEmpty(subtopic.getYouTubeLink())));

            ongoingViewHolder.itemView.setOnClickListener(
                    new BottomSheetItemListener(ongoingViewHolder, subtopic, 2));

            ongoingViewHolder.binding.btnStart.setOnClickListener(
                    new ActionClickListener(ongoingViewHolder, subtopic, 2));

            // Adapter position 0 reads Start and any later position reads Continue.
            ongoingViewHolder.binding.btnStartText.setText(
                    ongoingViewHolder.getAdapterPosition() == 0
                            ? context.getString(R.string.action_start)
                            : context.getString(R.string.action_continue));

            // Written on each ongoing bind, so the last ongoing card bound sets the app-wide
            // current subtopic.
            PhApplication.instance.currentSubtopic = subtopic;
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.binding.tvTitle.setText(subtopic.getSubtopicName());
            itemViewHolder.binding.ivType.setImageResource(
                    getIconResource(this, false, itemViewHolder.getAdapterPosition(), !TextUtils.isEmpty(subtopic.getYouTubeLink())));
            itemViewHolder.itemView.setOnClickListener(
                    new ItemClickListener(itemViewHolder, subtopic, 2));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 from getItemViewType gets the ongoing layout; any other value gets the plain row
        // layout.
        if (viewType == 2) {
            OngoingSubtopicBase ongoingItemBinding = DataBindingUtil.inflate(inflater, R.layout.row_course_learn_subtopic_ongoing_item, parent, false);
            return new OngoingViewHolder(ongoingItemBinding);
        }

        TypeTitleBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.row_course_learn_subtopic_item, parent, false);
        return new ItemViewHolder(itemBinding);
    }

    /**
     * Rows with a YouTube link get a video icon; otherwise the first row and NO_POSITION use index
     * 0, the last row uses 4, and middle rows use pos % 3 + 1, so positions 1, 2, 3 and 4 map to
     * 2, 3, 1 and 2.
     */
    public static int getIconResource(SubtopicAdapter adapter, boolean isBig, int pos, boolean hasVideo) {
        int res;

        if (hasVideo) {
            res = isBig
                    ? R.drawable.ic_subtopic_video_big
                    : R.drawable.ic_subtopic_video_small;
        } else {

            if (pos == 0) {
                pos = 0;
            } else if (pos == RecyclerView.NO_POSITION) {
                pos = 0;
            } else if (pos == adapter.getItemCount() - 1) {
                pos = adapter.smallIcons.length - 1;
            } else {
                pos = pos % (adapter.smallIcons.length - 2) + 1;
                if (pos == 0) {
                    ++pos;
                }
            }

            res = isBig ? adapter.bigIcons[pos] : adapter.smallIcons[pos];
        }

        return res;
    }

    public interface SubtopicClickListener {
        void onSubtopicSelected(String courseKey, String subtopicKey, String youTubeKey,
                                String videoKey, int selectedIndex);
    }

    /**
     * Holds the ongoing card's binding; executePendingBindings applies pending data-binding
     * updates when the holder is created.
     */
    public final class OngoingViewHolder extends RecyclerView.ViewHolder {
        public final SubtopicAdapter adapter = SubtopicAdapter.this;
        public final OngoingSubtopicBase binding;


        public OngoingViewHolder(OngoingSubtopicBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int ZERO = 0;
        public final SubtopicAdapter adapter = SubtopicAdapter.this;
        public final TypeTitleBinding binding;

        public ItemViewHolder(TypeTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
