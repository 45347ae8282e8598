/*
 * Builds a course index as a RecyclerView list whose row kinds come from viewTypes: course rows, a
 * quiz row, a certificate row and a row with a pager of pro banners. A course row shows progress
 * and, when expanded, a nested SubtopicAdapter list. Which rows expand depends on learningIndex
 * and firstLearningIndex, which findLearningIndex and row clicks set. The constructor fixes isPro
 * and unlockIndex once, and scroll listeners on the nested lists write isCurrentVisible and
 * scrollPosition back into this adapter.
 */
package app.course.ui2;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ActionClickListener;
import app.dialogs.ActionClickListener2;
import app.callbacks.ClickHandler;
import app.databinding.BaseLayoutBinding;
import app.databinding.LoadingBinding;
import app.databinding.PagerBinding;
import app.databinding.ResultListBinding;
import app.util.BaseRecyclerAdapter;
import app.interaction.MultiCallback;
import app.signup.UserSession;
import app.base.BaseActivity;
import app.ui.util.AppUtils;
import app.ui.util.CourseViewUtils;
import app.ui.PrefsUtils;
import app.dialogs.ActionClickListener2;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BackgroundGradient;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.home.ModelBanner;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public final List<ModelCourse> courses;
    public final BackgroundGradient gradient;
    /**
     * Written by a nested list's scroll listener: true while that list's ongoing subtopic row lies
     * between its first and last visible rows.
     */
    public boolean isCurrentVisible;
    public final boolean isPro;
    /**
     * -1 means unset. learningIndex is the course being learned, firstLearningIndex the course the
     * user opened, unlockIndex the first course whose first subtopic has unlock type 2, and
     * scrollPosition the ongoing subtopic row copied on scroll-state changes.
     */
    public int learningIndex = -1, scrollPosition = -1, firstLearningIndex = -1, unlockIndex = -1;
    public final ArrayList<Integer> viewTypes;
    /**
     * Holds the most recently bound certificate row so setCertificateVisibility can reach its
     * progress bar.
     */
    public CertificateViewHolder certificateHolder;
    public CourseClickCallback clickCallback;
    public SubtopicAdapter.OnSubtopicClickListener subtopicListener;
    public CourseListCallback listCallback;
    public PurchaseCallback purchaseCallback;

    public CourseListAdapter(BaseActivity activity, int languageId, RealmResults<ModelCourse> courses, ArrayList<Integer> viewTypes) {
        super(activity);
        this.viewTypes = viewTypes;
        this.courses = courses;
        this.gradient = PhApplication.instance.backgroundGradient;

        // Stays 0 when the language is not found or has no purchase flag.
        int coursePurchased = 0;
        if (AppUtils.findLanguageById(languageId) != null && Objects.requireNonNull(AppUtils.findLanguageById(languageId)).getCoursePurchased() != null) {
            coursePurchased = Objects.requireNonNull(AppUtils.findLanguageById(languageId)).getCoursePurchased();
        }
        // Pro when login data exists and either student is 1 or this language is purchased. With
        // no login data, or with neither flag set, the premium preference decides. For example, a
        // logged-out user with coursePurchased 1 still falls back to isPremium.
        if (UserSession.getInstance().getLoginData() != null && (UserSession.getInstance().getLoginData().getStudent() == 1 || coursePurchased == 1))
            isPro = true;
        else isPro = PrefsUtils.isPremium();
        if (courses != null && courses.size() > 0) {
            for (int i = 0; i < this.courses.size(); i++) {
                // This takes the first subtopic of each course; a course with no subtopics is
                // passed over.
                ModelSubtopic subtopic = this.courses.get(i).getModelSubtopics().isEmpty() ? null : this.courses.get(i).getModelSubtopics().get(0);
                // Stops at the first match, so at most one course is marked; unlockIndex stays -1
                // if none qualify.
                if (subtopic != null && subtopic.getUnlockType() == 2) {
                    unlockIndex = i;
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Codes match getItemViewType: 1 is the quiz row, 2 the certificate, 3 the pro pager and
        // anything else a course row.
        switch (viewType) {
            case 1:
                return new QuizViewHolder(DataBindingUtil.inflate(inflater, R.layout.layout_quiz_index, parent, false));
            case 2:
                return new CertificateViewHolder(DataBindingUtil.inflate(inflater, R.layout.layout_certificate_index, parent, false));
            case 3:
                return new WhyProViewHolder(DataBindingUtil.inflate(inflater, R.layout.layout_why_pro, parent, false));
            default:
                return new CourseViewHolder(DataBindingUtil.inflate(inflater, R.layout.row_courses_learn_index, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Values 0 to 3 pass through unchanged; any other stored value falls back to 0, a course
        // row.
        switch (viewTypes.get(position)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // Row count follows viewTypes, not courses, so the caller's list decides how many course
        // and extra rows appear.
        return viewTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                CourseViewHolder courseHolder = (CourseViewHolder) holder;
                if (courses != null && courses.size() > 0) {
                    // Course rows read courses at the adapter position, so each 0 entry in
                    // viewTypes must share its course's index in courses.
                    ModelCourse modelCourse = courses.get(position);
                    // The lock banner shows only for non-pro users, and only on the unlockIndex
                    // row.
                    courseHolder.binding.container.setVisibility(!isPro && unlockIndex == position ? View.VISIBLE : View.GONE);
                    courseHolder.binding.imageView.setVisibility(position == learningIndex ? View.GONE : View.VISIBLE);
                    // A row is expanded when it is the opened course or the learning course. The
                    // learning row therefore stays expanded even after its own click resets
                    // firstLearningIndex to -1.
                    boolean selected = position == firstLearningIndex || position == learningIndex;
                    courseHolder.binding.subtitleText.setSelected(selected);
                    courseHolder.itemView.setActivated(selected);
                    courseHolder.binding.subtitleText.setText(modelCourse.getTopicName());
                    courseHolder.binding.recyclerView.setVisibility(selected ? View.VISIBLE : View.GONE);
                    RealmQuery<ModelSubtopic> query = modelCourse.getModelSubtopics().where();
                    query.equalTo("visited", Boolean.TRUE);
                    // Counts visited subtopics. With 3 visited out of 7 the label is filled with 3
                    // and 7 and no tick shows; with a total of 0 the tick shows, since 0 equals 0.
                    int completed = (int) query.count();
                    int total = modelCourse.getModelSubtopics().size();
                    courseHolder.binding.courseIcon.tickImage.setVisibility(completed == total ? View.VISIBLE : View.GONE);
                    courseHolder.binding.titleText.setText(String.format(context.getString(R.string.label_completed_count), completed, total));
                    // The arrow sits at 0 degrees when expanded and at 180 when collapsed; on the
                    // learning row it is hidden.
                    courseHolder.binding.imageView.setRotation(selected ? 0 : 180);
                    // A new SubtopicAdapter, and a new scroll listener, are attached on every
                    // bind; earlier scroll listeners of the row are cleared first.
                    SubtopicAdapter subtopicAdapter = new SubtopicAdapter(context, modelCourse);
                    courseHolder.binding.recyclerView.setAdapter(subtopicAdapter);
                    // Taps on the nested ongoing subtopic go to MultiCallback with code 2 and this
                    // row's holder.
                    subtopicAdapter.listener = new MultiCallback(2, courseHolder);
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) courseHolder.binding.recyclerView.getLayoutManager();
                    courseHolder.binding.recyclerView.clearOnScrollListeners();
                    courseHolder.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Both ends are inclusive; while ongoingPosition is -1 and rows are on
                            // screen, the check is false.
                            isCurrentVisible = linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() <= subtopicAdapter.ongoingPosition && linearLayoutManager.findLastVisibleItemPosition() >= subtopicAdapter.ongoingPosition;
                        }

                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            scrollPosition = subtopicAdapter.ongoingPosition;
                        }
                    });
                    courseHolder.itemView.setOnClickListener(v -> {
                        // Collapses the row if it was expanded and otherwise makes it the opened
                        // one; notifyDataSetChanged then rebinds every row so the previously
                        // opened row collapses.
                        firstLearningIndex = selected ? -1 : courseHolder.getAbsoluteAdapterPosition();
                        notifyDataSetChanged();
                    });
                    if (gradient != null) {
                        // The app-wide gradient is drawn as an oval behind the course logo; when
                        // it is null the logo keeps its default background.
                        GradientDrawable drawable = CourseViewUtils.createGradientFromHex(gradient.getTopcolor(), gradient.getBottomcolor());
                        drawable.setShape(GradientDrawable.OVAL);
                        courseHolder.binding.courseIcon.logoImage.setBackground(drawable);
                    }
                    setItemState(selected, courseHolder.binding.courseIcon.rootLayout, courseHolder.binding.subtitleText);
                    courseHolder.binding.courseIcon.logoImage.invalidate();
                    // The icon address is a fixed base path with the course's icon name appended.
                    loadIcon(new StringBuilder("https://storage.example/course-assets/course_icons/andriod/").append(modelCourse.getIconName()).toString(), courseHolder.binding.courseIcon.logoImage, courseHolder.binding.courseIcon.shimmerView);
                }
                break;
            case 1:
                QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
                // The quiz row passes clicks to ActionClickListener2 with code 3 and this adapter.
                quizViewHolder.binding.layoutRoot.setOnClickListener(new ActionClickListener2(3, this));
                break;
            case 2:
                certificateHolder = (CertificateViewHolder) holder;
                certificateHolder.binding.linearLayout.setOnClickListener(new ClickHandler(3, this));
                break;
            case 3:
                WhyProViewHolder whyProViewHolder = (WhyProViewHolder) holder;
                // Equal side padding with clipToPadding off lets neighbouring pages show at the
                // edges. The gap between pages is a fifth of the padding, so 200 px of padding
                // gives a 40 px margin.
                int padding = context.getResources().getDimensionPixelSize(R.dimen.dimen_80);
                whyProViewHolder.binding.pager.setPadding(padding, 0, padding, 0);
                whyProViewHolder.binding.pager.setPageMargin(padding / 5);
                whyProViewHolder.binding.pager.setClipToPadding(false);

                // Three fixed banners and a new pager adapter are built each time this row binds.
                ArrayList<ModelBanner> modelBanners = new ArrayList<>();
                modelBanners.add(new ModelBanner(context.getString(R.string.unlock_everything), R.drawable.ic_slider_unlock_courses));
                modelBanners.add(new ModelBanner(context.getString(R.string.get_certificate), R.drawable.ic_slider_certificate));
                modelBanners.add(new ModelBanner(context.getString(R.string.became_job_ready), R.drawable.ic_slider_get_job));
                BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(modelBanners);
                whyProViewHolder.binding.pager.setAdapter(bannerPagerAdapter);

                whyProViewHolder.binding.button.setOnClickListener(new ActionClickListener(5, this));
                break;
        }
    }

    /**
     * Finds the first course marked learning but not visited and sets both learningIndex and
     * firstLearningIndex to it. When none matches, both keep their current values (initially -1),
     * and that learningIndex is returned. It has to run before rows bind for the learning course
     * to start expanded.
     */
    public int findLearningIndex() {
        for (int i = 0; i < courses.size(); i++) {
            ModelCourse course = courses.get(i);
            if (course != null && course.isLearning() && !course.isVisited()) {
                learningIndex = i;
                firstLearningIndex = i;
                break;
            }
        }
        return learningIndex;
    }

    /**
     * Does nothing until a certificate row has been bound.
     */
    public void setCertificateVisibility(int visibility) {
        if (certificateHolder != null) {
            certificateHolder.binding.progressBar.setVisibility(visibility);
        }
    }

    public interface CourseListCallback {
    }

    public interface PurchaseCallback {
    }

    public interface CourseClickCallback {
    }

    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final BaseLayoutBinding binding;

        public QuizViewHolder(BaseLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder flushes pending data-binding work when it is built, so its views are
            // ready before the first bind.
            binding.executePendingBindings();
        }
    }

    public static final class CertificateViewHolder extends RecyclerView.ViewHolder {

        public final LoadingBinding binding;

        public CertificateViewHolder(LoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    public static final class WhyProViewHolder extends RecyclerView.ViewHolder {
        public final PagerBinding binding;

        public WhyProViewHolder(PagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Gives code that receives only the holder a way back to this adapter.
         */
        public final CourseListAdapter adapter = CourseListAdapter.this;
        public final ResultListBinding binding;

        public CourseViewHolder(ResultListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
