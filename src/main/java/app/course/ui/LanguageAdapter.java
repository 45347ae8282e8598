/*
 * Binds a list of ModelLanguage entries into a RecyclerView using one of two layouts. Outside
 * home, every row is type 0 using row_courses. On home, rows alternate between type 2 at even
 * positions and type 1 at odd positions, and one extra type 3 badge row follows the last language.
 * Unless the list is marked similar, the constructor reads every stored ModelLanguage from Realm
 * once to collect enrolled ids, and the row click listeners check these before opening a language.
 * Learning rows show progress, and the badge row sums that progress to decide whether it is
 * unlocked.
 */
package app.course.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.models.language.ModelLanguage;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ShimmerBinding;
import app.databinding.LoadingContentBinding;
import app.databinding.CardBinding;
import app.databinding.CourseItemBinding;
import app.databinding.WaveProgressBinding;
import app.ui.ViewHelper;
import app.util.BaseRecyclerAdapter;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LanguageAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Created in the constructor from the context and from, so it is set for every adapter.
     */
    public final LanguageClickHandler clickHandler;
    public final List<ModelLanguage> languages;
    /**
     * When true, enrolledLanguageIds is never built and every row click listener returns before
     * doing anything.
     */
    public final boolean isSimilar;
    /**
     * True only when from equals Home, ignoring case; a null from yields false and the flat type 0
     * layout.
     */
    public final boolean isHome;
    /**
     * Ids of the ModelLanguage rows stored in Realm when the adapter was built. The list is filled
     * only in the constructor and is left null when isSimilar is true.
     */
    public ArrayList<Integer> enrolledLanguageIds;

    /**
     * Sum of progress of learning languages, read by the badge row. The badge row recomputes it
     * from languages on each bind, and each bind of a learning row adds to it.
     */
    public int completedProgress;

    public LanguageAdapter(Context context, List<ModelLanguage> languages, boolean isSimilar, String from) {
        super(context);
        this.languages = languages;
        this.isSimilar = isSimilar;
        this.clickHandler = new LanguageClickHandler(context, from);
        this.isHome = from != null && from.equalsIgnoreCase("Home");

        // copyFromRealm returns unmanaged copies, so the ids stay readable after realm.close().
        // The close must come after the copy, because managed results become invalid once the
        // instance is closed.
        if (!isSimilar) {
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
            builder.allowWritesOnUiThread(true);
            Realm realm = Realm.getInstance(builder.build());
            List savedLanguages = realm.copyFromRealm(realm.where(ModelLanguage.class).findAll());
            realm.close();

            enrolledLanguageIds = new ArrayList<>();
            for (ModelLanguage savedLanguage : (List<ModelLanguage>) savedLanguages) {
                enrolledLanguageIds.add(savedLanguage.getLanguageId());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Home adds one slot for the badge row, so 3 languages give 4 items.
        return isHome ? languages.size() + 1 : languages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 languages on home: positions 0 and 2 give type 2, position 1 gives type
        // 1, and position 3 (equal to languages.size()) gives the badge type 3.
        if (isHome) {
            if (position == languages.size()) {
                return 3;
            }
            return position % 2 == 0 ? 2 : 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own view type, which onCreateViewHolder used to pick the holder
        // class, so each cast below matches.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            // Unknown types fall through to the type 0 branch. This matches onCreateViewHolder,
            // which also builds a LanguageViewHolder for them.
            default:
            case 0: {
                LanguageViewHolder vh = (LanguageViewHolder) holder;
                ModelLanguage language = languages.get(position);
                // A null or empty tag hides the subtitle. A tag equal to Comming Soon, ignoring
                // case, is shown as Coming Soon, and any other tag is shown as given.
                if (!TextUtils.isEmpty(language.getTag())) {
                    vh.binding.subtitleText.setVisibility(View.VISIBLE);
                    vh.binding.subtitleText.setText((language.getTag()
                            .equalsIgnoreCase("Comming Soon")) ? "Coming Soon" : language.getTag());
                } else {
                    vh.binding.subtitleText.setVisibility(View.GONE);
                }
                vh.binding.footerText.setSelected(true);
                vh.binding.footerText.setText(!TextUtils.isEmpty(language.getName()) ? language.getName() : "");
                String snippetName = language.getIcon();

                // The icon views sit in a nested ShimmerBinding; loadIcon gets the icon name plus
                // the image and fallback views.
                ShimmerBinding binding = vh.binding.contentBinding;
                loadIcon(
                        snippetName,
                        binding.iconImage,
                        binding.iconFallback);

                // For a learning language, progress 100 shows Completed, and any other value is
                // formatted into label_completed; for example, 40 fills the label and sets the bar
                // to 40. Non-learning rows use INVISIBLE, so the button area keeps its space.
                if (language.isLearning()) {
                    vh.binding.buttonsLayout.setVisibility(View.VISIBLE);
                    int progress = language.getProgress();
                    vh.binding.titleText.setText(progress != 100 ?
                            String.format(context.getString(R.string.label_completed), progress) : "Completed");
                    vh.binding.progressBar.setProgress(progress);
                } else {
                    vh.binding.buttonsLayout.setVisibility(View.INVISIBLE);
                }

                // A backgroundGradient object takes precedence over the flat topcolor and
                // bottomcolor fields. Color.parseColor throws IllegalArgumentException if the top
                // color string cannot be parsed.
                if (language.getBackgroundGradient() != null) {
                    vh.binding.buttonsLayout.setBackgroundColor(
                            Color.parseColor(language.getBackgroundGradient().getTopcolor()));

                    vh.binding.rootLayout.setBackground(
                            ViewHelper.createHexGradient(language.getBackgroundGradient().getTopcolor(), language.getBackgroundGradient().getBottomcolor()));
                } else if (!TextUtils.isEmpty(language.getTopcolor())) {
                    vh.binding.buttonsLayout.setBackgroundColor(
                            Color.parseColor(language.getTopcolor()));

                    vh.binding.rootLayout.setBackground(
                            ViewHelper.createHexGradient(language.getTopcolor(), language.getBottomcolor()));
                }

                // A new listener is built on each bind and captures this row's language, so a
                // recycled holder clicks through to its current item.
                vh.binding.rootLayout.setOnClickListener(new RegularLanguageClickListener(this, language, vh));
                break;
            }
            case 2: {
                StartViewHolder vh = (StartViewHolder) holder;
                ModelLanguage language = languages.get(position);
                if (!TextUtils.isEmpty(language.getTag())) {
                    vh.binding.subtitleText.setVisibility(View.VISIBLE);
                    vh.binding.subtitleText.setText((language.getTag()
                            .equalsIgnoreCase("Comming Soon")) ? "Coming Soon" : language.getTag());
                } else {
                    vh.binding.subtitleText.setVisibility(View.GONE);
                }

                // Marks the row at the last language position and hides the marker on other rows.
                int p = vh.getAbsoluteAdapterPosition();
                if (p == languages.size() - 1) {
                    vh.binding.bottomImage.setVisibility(View.VISIBLE);
                } else {
                    vh.binding.bottomImage.setVisibility(View.GONE);
                }

                vh.binding.titleText.setSelected(true);
                vh.binding.titleText.setText(
                        !TextUtils.isEmpty(language.getName()) ? language.getName() : "");
                String snippetName = language.getIcon();
                ShimmerBinding binding = vh.binding.contentLayout;
                loadIcon(
                        snippetName,
                        binding.iconImage,
                        binding.iconFallback);

                if (language.isLearning()) {
                    vh.binding.waveProgress.setVisibility(View.VISIBLE);
                    vh.binding.footerText.setVisibility(View.VISIBLE);
                    int progress = language.getProgress();
                    completedProgress += progress;
                    vh.binding.footerText.setText(progress != 100 ?
                            String.format(context.getString(R.string.label_completed), progress) : "Completed");
                    vh.binding.waveProgress.setProgress(progress);
                    // The top image is tinted green only at exactly 100 and blue dark otherwise.
                    // Non-learning rows hide both progress views with GONE, unlike type 0 rows.
                    if (progress == 100) {
                        vh.binding.topImage.setColorFilter(
                                ContextCompat.getColor(context, R.color.colorGreen));
                    } else {
                        vh.binding.topImage.setColorFilter(
                                ContextCompat.getColor(context, R.color.colorBlueDark));
                    }
                } else {
                    vh.binding.waveProgress.setVisibility(View.GONE);
                    vh.binding.footerText.setVisibility(View.GONE);
                }

                // Uses the same color precedence as type 0, but only the bottom view receives the
                // gradient.
                if (language.getBackgroundGradient() != null) {
                    vh.binding.bottomView.setBackground(
                            ViewHelper.createHexGradient(language.getBackgroundGradient().getTopcolor(), language.getBackgroundGradient().getBottomcolor()));
                } else if (!TextUtils.isEmpty(language.getTopcolor())) {
                    vh.binding.bottomView.setBackground(
                            ViewHelper.createHexGradient(language.getTopcolor(), language.getBottomcolor()));
                }

                vh.binding.bottomView.setOnClickListener(new StartLanguageClickListener(this, language, vh));
                break;
            }
            case 3: {
                BadgeViewHolder vh = (BadgeViewHolder) holder;
                // Gravity is reset to END before the parity test, because a recycled badge holder
                // may still carry START. Even positions, which on home hold type 2 rows, get
                // START. With 2 languages the badge sits at position 2 (START); with 3 it sits at
                // position 3 (END).
                vh.binding.container.setGravity(Gravity.END);
                int p = vh.getAbsoluteAdapterPosition();
                if (p % 2 == 0) {
                    vh.binding.container.setGravity(Gravity.START);
                }

                // the badge unlocks once every listed course is at 100%
                completedProgress = 0;
                for (ModelLanguage l : languages) {
                    if (l.isLearning()) {
                        completedProgress += l.getProgress();
                    }
                }
                // Non-learning languages add nothing but still count 100 each toward the target.
                // Example: two learning languages at 100 and 60 give 160 against 200, so the lock
                // stays visible. An empty list gives 0 == 0 and shows the badge as unlocked.
                boolean completed = completedProgress == (languages.size() * 100);
                vh.binding.ivLocked.setVisibility(completed ? View.GONE : View.VISIBLE);
                // The listener receives the completed value as of this bind and shows the sheet
                // only when that value is true.
                vh.binding.card.setOnClickListener(new BadgeUnlockClickListener(this, completed, vh));
                break;
            }
            case 1: {
                EndViewHolder vh = (EndViewHolder) holder;
                ModelLanguage language = languages.get(position);
                if (!TextUtils.isEmpty(language.getTag())) {
                    vh.binding.tvTag.setVisibility(View.VISIBLE);
                    vh.binding.tvTag.setText((language.getTag()
                            .equalsIgnoreCase("Comming Soon")) ? "Coming Soon" : language.getTag());
                } else {
                    vh.binding.tvTag.setVisibility(View.GONE);
                }

                // Applies the same last-position marker rule as the type 2 row, here to ivDot.
                int p = vh.getAbsoluteAdapterPosition();
                if (p == languages.size() - 1) {
                    vh.binding.ivDot.setVisibility(View.VISIBLE);
                } else {
                    vh.binding.ivDot.setVisibility(View.GONE);
                }

                vh.binding.tvTitle.setSelected(true);
                vh.binding.tvTitle.setText(
                        !TextUtils.isEmpty(language.getName()) ? language.getName() : "");
                String snippetName = language.getIcon();
                ShimmerBinding binding = vh.binding.courseIcon;
                loadIcon(
                        snippetName,
                        binding.iconImage,
                        binding.iconFallback);

                // Learning rows show the progress text and bar, and ivFlag is tinted green only at
                // exactly 100 and blue dark otherwise. Other rows hide both progress views.
                if (language.isLearning()) {
                    vh.binding.progressBar.setVisibility(View.VISIBLE);
                    vh.binding.tvProgress.setVisibility(View.VISIBLE);
                    int progress = language.getProgress();
                    completedProgress += progress;
                    vh.binding.tvProgress.setText(progress != 100 ?
                            String.format(context.getString(R.string.label_completed), progress) : "Completed");
                    vh.binding.progressBar.setProgress(progress);
                    if (progress == 100) {
                        vh.binding.ivFlag.setColorFilter(
                                ContextCompat.getColor(context, R.color.colorGreen));
                    } else {
                        vh.binding.ivFlag.setColorFilter(
                                ContextCompat.getColor(context, R.color.colorBlueDark));
                    }
                } else {
                    vh.binding.progressBar.setVisibility(View.GONE);
                    vh.binding.tvProgress.setVisibility(View.GONE);
                }

                if (language.getBackgroundGradient() != null) {
                    vh.binding.container.setBackground(
                            ViewHelper.createHexGradient(language.getBackgroundGradient().getTopcolor(), language.getBackgroundGradient().getBottomcolor()));
                } else if (!TextUtils.isEmpty(language.getTopcolor())) {
                    vh.binding.container.setBackground(
                            ViewHelper.createHexGradient(language.getTopcolor(), language.getBottomcolor()));
                }

                // Type 1 rows route clicks through ClickDispatcher type 0. The holder passed as
                // extra is not read on that path.
                vh.binding.container.setOnClickListener(new ClickDispatcher(this, language, vh, 0));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type selects the layout and holder class. Inflating with attachToRoot false
        // leaves attaching to RecyclerView, which adds the item view itself.
        switch (viewType) {
            case 1:
                return new EndViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.row_courses_new_end, parent, false));
            case 2:
                return new StartViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.row_courses_new_start, parent, false));
            case 3:
                return new BadgeViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.row_courses_new_badge, parent, false));
            default:
            case 0:
                return new LanguageViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.row_courses, parent, false));
        }
    }

    /**
     * Holder for type 0 rows (row_courses).
     */
    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LoadingContentBinding binding;

        public LanguageViewHolder(LoadingContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the type 3 badge row (row_courses_new_badge).
     */
    public static final class BadgeViewHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public BadgeViewHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for type 2 rows at even home positions (row_courses_new_start).
     */
    public static final class StartViewHolder extends RecyclerView.ViewHolder {
        public final WaveProgressBinding binding;

        public StartViewHolder(WaveProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for type 1 rows at odd home positions (row_courses_new_end).
     */
    public static final class EndViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public EndViewHolder(CourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
