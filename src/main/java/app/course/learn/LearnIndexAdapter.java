/*
 * Backs a RecyclerView showing a language's learning index, with rows chosen by viewTypes: course
 * rows (0 or any unknown value), a quiz row (1), a certificate row (2) and a why-pro banner pager
 * (3). The item count follows viewTypes, while a course row reads courses at the same adapter
 * position, so course entries have to sit first in viewTypes, aligned with courses. The
 * constructor fixes hasFullAccess and lockedPosition once; findLearningPosition has to run before
 * binding for the learning row to open. Course rows expand and collapse through expandedPosition
 * and a full refresh, and each one builds a nested SubtopicAdapter whose scrolling writes
 * scrolledPosition and isCurrentVisible back here.
 */
package app.course.learn;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BackgroundGradient;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.home.ModelBanner;

import app.signup.UserSession;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LoadingBinding;
import app.databinding.ResultListBinding;
import app.databinding.BaseLayoutBinding;
import app.databinding.PagerBinding;

import app.util.BaseRecyclerAdapter;

import app.ui.PrefsUtils;
import app.ui.UiUtils;
import app.ui.ViewHelper;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LearnIndexAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public final List<ModelCourse> courses;
    public final ArrayList<Integer> viewTypes;
    public LanguageSelectListener languageListener;
    public CourseActionListener courseListener;
    public SubtopicAdapter.SubtopicClickListener topicListener;
    public SubtopicListener progressListener;
    public final BackgroundGradient gradient;
    public final boolean hasFullAccess;
    /**
     * Stays -1 until findLearningPosition finds a course that is being learned and not yet
     * visited.
     */
    public int learningPosition = -1;
    public int scrolledPosition = -1;
    /**
     * Row opened by the user, or -1 when none; RowClickListener sets it.
     */
    public int expandedPosition = -1;
    /**
     * Index of the first course whose first subtopic has unlock type 2; only that row shows the
     * lock container, and only without full access.
     */
    public int lockedPosition = -1;
    /**
     * Last certificate row bound, kept so setCertificateVisibility can reach it later; null until
     * that row is bound.
     */
    public CertificateViewHolder certificateHolder;
    public boolean isCurrentVisible;

    public LearnIndexAdapter(Context context, int languageId, List<ModelCourse> courses, ArrayList<Integer> viewTypes) {
        super(context);
        this.viewTypes = viewTypes;
        this.courses = courses;
        this.gradient = PhApplication.instance.backgroundGradient;
        // Stays 0 when the language item or its purchase flag is missing.
        int coursePurchased = 0;
        if (UiUtils.findLanguageItem(languageId) != null) {
            if (UiUtils.findLanguageItem(languageId).getCoursePurchased() != null) {
                coursePurchased = UiUtils.findLanguageItem(languageId).getCoursePurchased();
            }
        }
        // Full access comes from login data (student == 1 or the course bought, flag == 1);
        // otherwise it needs both the premium pref and a logged-in session, e.g. student 0, not
        // bought, premium and logged in gives true.
        if (UserSession.getInstance().getLoginData() != null && (UserSession.getInstance().getLoginData().getStudent() == 1 || coursePurchased == 1)) {
            hasFullAccess = true;
        } else {
            hasFullAccess = PrefsUtils.isPremiumUser() && UserSession.getInstance().isLoggedIn();
        }
        if (courses != null && courses.size() > 0) {
            // first course whose opening subtopic has to be unlocked
            for (int i = 0; i < this.courses.size(); i++) {
                // A course with no subtopics is passed over.
                ModelSubtopic modelSubtopic = courses.get(i).getModelSubtopics().isEmpty() ? null : courses.get(i).getModelSubtopics().get(0);
                // break keeps only the first match: unlock types [1, 2, 2] give lockedPosition 1.
                if (modelSubtopic != null && modelSubtopic.getUnlockType() == 2) {
                    lockedPosition = i;
                    break;
                }
            }
        }
    }

    /**
     * Sets both learningPosition and expandedPosition to the first course that is learning and
     * unvisited; when none matches, the earlier learningPosition is returned unchanged.
     */
    public int findLearningPosition() {
        for (int i = 0; i < courses.size(); i++) {
            ModelCourse course = courses.get(i);
            if (course != null && course.isLearning() && !course.isVisited()) {
                learningPosition = i;
                expandedPosition = i;
                break;
            }
        }
        return learningPosition;
    }

    /**
     * Does nothing until a certificate row has been bound.
     */
    public void setCertificateVisibility(int visibility){
        if(certificateHolder != null)
            certificateHolder.binding.linearLayout.setVisibility(visibility);
    }

    @Override
    public int getItemCount() {
        return viewTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any value other than 1, 2 or 3 falls back to 0, which onCreateViewHolder and
        // onBindViewHolder treat as a course row.
        switch (viewTypes.get(position)) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
                if (courses != null && courses.size() > 0) {
                    // The adapter position indexes courses directly, so viewTypes and courses line
                    // up only while course rows come first.
                    ModelCourse course = courses.get(position);

                    courseViewHolder.binding.container.setVisibility((!hasFullAccess
                            && lockedPosition == position) ? View.VISIBLE : View.GONE);
                    // The arrow image is hidden on the learning row.
                    courseViewHolder.binding.imageView.setVisibility(position == learningPosition ?
                            View.GONE : View.VISIBLE);
                    // A row is open when the user expanded it or it is the learning row, so two
                    // rows can be open at once: learningPosition 2 and expandedPosition 4 open
                    // rows 2 and 4.
                    boolean isSelected = position == expandedPosition || position == learningPosition;
                    courseViewHolder.binding.titleText.setSelected(isSelected);
                    courseViewHolder.itemView.setActivated(isSelected);
                    courseViewHolder.binding.titleText.setText(course.getTopicName());
                    courseViewHolder.binding.recyclerView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    // Counts subtopics queried with visited == true; the tick appears when every
                    // one is visited, so an empty list (0 of 0) also shows it.
                    int complete = (int) course.getModelSubtopics().where().equalTo("visited", true).count();
                    int size = course.getModelSubtopics().size();
                    courseViewHolder.binding.courseIcon.tickImage.setVisibility(complete == size ? View.VISIBLE : View.GONE);
                    courseViewHolder.binding.subtitleText.setText(String.format(context.getString(R.string.label_completed_count),
                            complete, size));
                    // The arrow points one way when open (0°) and is turned round (180°) when
                    // closed.
                    courseViewHolder.binding.imageView.setRotation(isSelected ? 0f : 180f);
                    // A fresh SubtopicAdapter is made on every bind; its listener receives this
                    // holder with the value 3.
                    SubtopicAdapter adapter = new SubtopicAdapter(context, course);
                    courseViewHolder.binding.recyclerView.setAdapter(adapter);
                    adapter.listener = new androidx.room.rxjava3.MultiScreenCallback(courseViewHolder, 3);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) courseViewHolder.binding.recyclerView.getLayoutManager();
                    // The nested list is recycled with its row, so old scroll listeners are
                    // cleared first; without this, listeners from earlier binds would pile up and
                    // report another course's ongoingPosition.
                    courseViewHolder.binding.recyclerView.clearOnScrollListeners();
                    courseViewHolder.binding.recyclerView.addOnScrollListener(new SubtopicScrollListener(courseViewHolder, adapter, layoutManager));
                    // isSelected is captured at bind time, so the click toggles based on the state
                    // the row was drawn with.
                    courseViewHolder.itemView.setOnClickListener(new RowClickListener(courseViewHolder, isSelected));

                    // Without an application gradient the icon keeps the background from its
                    // layout.
                    if (gradient != null) {
                        GradientDrawable gradientDrawable = ViewHelper.createHexGradient(
                                gradient.getTopcolor(),
                                gradient.getBottomcolor()
                        );
                        gradientDrawable.setShape(GradientDrawable.OVAL);
                        courseViewHolder.binding.courseIcon.logoImage.setBackground(gradientDrawable);
                    }
                    setItemState(isSelected,
                            courseViewHolder.binding.courseIcon.rootLayout,
                            courseViewHolder.binding.titleText
                    );
                    courseViewHolder.binding.courseIcon.logoImage.invalidate();
                    String url = android.support.v4.media.c_2
                            .newStringBuilder("https://assets.example/course_icons/andriod/")
                            .append(course.getIconName())
                            .toString();
                    // The icon is loaded from a fixed base URL plus the course's icon name, with
                    // the shimmer view passed alongside the image.
                    loadIcon(url, courseViewHolder.binding.courseIcon.logoImage, courseViewHolder.binding.courseIcon.shimmerView);
                }
                break;
            case 1:
                QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
                quizViewHolder.binding.layoutRoot.setOnClickListener(v -> courseListener.startQuiz());
                break;
            case 2:
                // Kept in the field so setCertificateVisibility can change this row after binding.
                certificateHolder = (CertificateViewHolder) holder;
                certificateHolder.binding.linearLayout.setOnClickListener(v -> courseListener.fetchCertificate());
                break;
            case 3:
                WhyProViewHolder proViewHolder = (WhyProViewHolder) holder;
                // Equal side padding with clipToPadding false lets the neighbouring pages show at
                // the edges; the page margin is a fifth of the padding, e.g. 80 px gives 16 px.
                int padding = context.getResources().getDimensionPixelSize(R.dimen.dimen_80);
                proViewHolder.binding.pager.setPadding(padding, 0, padding, 0);
                proViewHolder.binding.pager.setPageMargin(padding / 5);
                proViewHolder.binding.pager.setClipToPadding(false);

                // The three fixed banners and their pager adapter are rebuilt on every bind of
                // this row.
                List<ModelBanner> bannerItems = new ArrayList<>();
                bannerItems.add(new ModelBanner(context.getString(R.string.unlock_everything), R.drawable.ic_slider_unlock_courses));
                bannerItems.add(new ModelBanner(context.getString(R.string.get_certificate), R.drawable.ic_slider_certificate));
                bannerItems.add(new ModelBanner(context.getString(R.string.became_job_ready), R.drawable.ic_slider_get_job));

                BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(bannerItems);
                proViewHolder.binding.pager.setAdapter(bannerPagerAdapter);
                proViewHolder.binding.button.setOnClickListener(v -> courseListener.launchBuyProActivity());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout; 0 and any unknown value get the course row.
        switch (viewType) {
            case 1:
                BaseLayoutBinding quizRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.layout_quiz_index, parent, false);
                return new QuizViewHolder(quizRowBinding);
            case 2:
                LoadingBinding certificateRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.layout_certificate_index, parent, false);
                return new CertificateViewHolder(certificateRowBinding);
            case 3:
                PagerBinding proRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.layout_why_pro, parent, false);
                return new WhyProViewHolder(proRowBinding);
            case 0:
            default:
                ResultListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.row_courses_learn_index, parent, false);
                return new CourseViewHolder(binding);
        }
    }

    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final BaseLayoutBinding binding;

        public QuizViewHolder(BaseLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Applies the binding right away so the row is filled before its first layout.
            this.binding.executePendingBindings();
        }
    }

    public static final class CertificateViewHolder extends RecyclerView.ViewHolder {
        public final LoadingBinding binding;

        public CertificateViewHolder(LoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }
    }

    public static final class WhyProViewHolder extends RecyclerView.ViewHolder {
        public final PagerBinding binding;

        public WhyProViewHolder(PagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code holding only the holder a path back to this adapter's shared state.
         */
        public final LearnIndexAdapter adapter = LearnIndexAdapter.this;
        public final ResultListBinding binding;

        public CourseViewHolder(ResultListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }
    }

    public final class SubtopicScrollListener extends RecyclerView.OnScrollListener {
        private final CourseViewHolder holder;
        private final SubtopicAdapter adapter;
        private final LinearLayoutManager layoutManager;

        public SubtopicScrollListener(CourseViewHolder holder, SubtopicAdapter adapter, LinearLayoutManager layoutManager) {
            this.holder = holder;
            this.adapter = adapter;
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Copies the nested adapter's ongoingPosition each time the scroll state changes.
            scrolledPosition = adapter.ongoingPosition;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // whether the ongoing subtopic is currently on screen
            isCurrentVisible = layoutManager != null &&
                    layoutManager.findFirstVisibleItemPosition() <= adapter.ongoingPosition &&
                    layoutManager.findLastVisibleItemPosition() >= adapter.ongoingPosition;
        }
    }

    public final class RowClickListener implements View.OnClickListener {
        private final CourseViewHolder holder;
        private final boolean expanded;

        public RowClickListener(CourseViewHolder holder, boolean expanded) {
            this.holder = holder;
            this.expanded = expanded;
        }

        @Override
        public void onClick(View v) {
            // Clicking an open row collapses it (-1); clicking a closed row opens it at its live
            // position. The learning row stays open regardless, and the full refresh rebinds every
            // row.
            expandedPosition = expanded ? -1 : holder.getAdapterPosition();
            notifyDataSetChanged();
        }
    }

    public interface LanguageSelectListener {
    }

    /**
     * Implemented by the hosting screen; the quiz, certificate and why-pro rows call it when
     * clicked.
     */
    public interface CourseActionListener {
        void fetchCertificate();
        void launchBuyProActivity();
        void startQuiz();
    }

    public interface SubtopicListener {

    }
}
