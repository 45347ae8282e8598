/*
 * Feeds a RecyclerView of course languages. In home mode, rows alternate between a start layout
 * and an end layout, and a badge row is added at the end; otherwise every row uses the plain
 * language layout. Binding fills each row's tag, name, icon, progress and gradient from its
 * ModelLanguage and attaches a click listener that receives this adapter. Those listeners read
 * isPreview, navigator and completedLanguageIds from it at click time. Outside preview mode, the
 * constructor loads the language IDs stored in Realm once, before any row can be bound.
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

import app.databinding.CardBinding;
import app.databinding.CourseItemBinding;
import app.databinding.LoadingContentBinding;
import app.databinding.WaveProgressBinding;
import app.dialogs.FormClickListener;
import app.util.BaseRecyclerAdapter;
import app.ui.util.CourseViewUtils;

import com.torlania.java.models.language.ModelLanguage;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference. Its size sets the row count and the badge position, and size times 100 is
     * the badge unlock target.
     */
    public final List<ModelLanguage> languages;
    public final LanguageSelector navigator;
    public final boolean isPreview;
    public final boolean isHome;

    /**
     * IDs of every ModelLanguage row stored in Realm, filled only when not in preview mode and
     * left null otherwise. The click listeners read it only outside preview mode.
     */
    public ArrayList<Integer> completedLanguageIds;
    /**
     * Running sum added to by start and end rows and overwritten by the badge row before the badge
     * row reads it.
     */
    public int totalProgress;

    /**
     * Only a source equal to "Home", ignoring case, turns on home mode, and a null source does
     * not. isPreview skips the Realm read entirely.
     */
    public CourseListAdapter(final Context context,
                             final List<ModelLanguage> languages,
                             final boolean isPreview,
                             final String source) {
        super(context);

        this.languages = languages;
        this.isPreview = isPreview;

        navigator = new LanguageSelector(context, source);

        isHome = source != null && source.equalsIgnoreCase("Home");

        if (!isPreview) {
            // Default configuration with UI-thread writes allowed; the read below runs
            // synchronously on the calling thread.
            final RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
            configBuilder.allowWritesOnUiThread(true);
            final Realm realm = Realm.getInstance(configBuilder.build());
            // copyFromRealm detaches the results so they stay readable after the instance is
            // closed on the next line.
            final ArrayList modelLanguageList = realm.copyFromRealm(realm.where(ModelLanguage.class).findAll());
            realm.close();

            ArrayList<Integer> integerArrayList = new ArrayList<>();

            // Only IDs are kept, so an empty table gives an empty list rather than null.
            for (ModelLanguage language : (ArrayList<ModelLanguage>) modelLanguageList) {
                integerArrayList.add(language.getLanguageId());
            }

            completedLanguageIds = integerArrayList;
        }
    }

    @Override
    public int getItemCount() {
        // Home mode adds one row past the languages for the badge; for example, 3 languages give 4
        // rows.
        return isHome ? languages.size() + 1 : languages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // In home mode the position equal to the list size is the badge, type 3. Other even
        // positions are start rows, type 2, and odd positions are end rows, type 1. With 3
        // languages: position 0 gives 2, 1 gives 1, 2 gives 2, 3 gives 3.
        if (isHome) {
            if (position == languages.size()) {
                return 3;
            }

            return position % 2 == 0 ? 2 : 1;
        }

        // Outside home mode every row is type 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder built each holder class to match its type, so the casts below hold.
        // An unknown type falls into case 0.
        switch (holder.getItemViewType()) {
            default:
            case 0: {
                final LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
                final ModelLanguage language = languages.get(position);

                // A tag stored as "Comming Soon", in any case, is shown as "Coming Soon"; other
                // tags are shown as stored. A null or empty tag hides the subtitle.
                if (!TextUtils.isEmpty(language.getTag())) {
                    languageHolder.binding.subtitleText.setVisibility(View.VISIBLE);
                    languageHolder.binding.subtitleText.setText(language.getTag().equalsIgnoreCase("Comming Soon") ? "Coming Soon" : language.getTag());
                } else {
                    languageHolder.binding.subtitleText.setVisibility(View.GONE);
                }

                languageHolder.binding.footerText.setSelected(true);
                languageHolder.binding.footerText.setText(TextUtils.isEmpty(language.getName()) ? "" : language.getName());

                String iconUrl = language.getIcon();

                loadIcon(iconUrl, languageHolder.binding.contentBinding.iconImage, languageHolder.binding.contentBinding.iconFallback);

                // Only learning languages show progress. INVISIBLE rather than GONE keeps the
                // row's layout space for the others.
                if (language.isLearning()) {
                    languageHolder.binding.buttonsLayout.setVisibility(View.VISIBLE);

                    final int progress = language.getProgress();
                    // Exactly 100 shows "Completed"; any other value is formatted into
                    // label_completed, so 40 fills that string with 40.
                    languageHolder.binding.titleText.setText((progress != 100)
                            ? String.format(context.getString(R.string.label_completed), progress)
                            : "Completed");
                    languageHolder.binding.progressBar.setProgress(progress);
                } else {
                    languageHolder.binding.buttonsLayout.setVisibility(View.INVISIBLE);
                }

                // A gradient object takes priority over the flat top and bottom colors.
                // Color.parseColor throws IllegalArgumentException if topcolor is not a color
                // string it accepts.
                if (language.getBackgroundGradient() != null) {
                    languageHolder.binding.buttonsLayout.setBackgroundColor(Color.parseColor(language.getBackgroundGradient().getTopcolor()));
                    languageHolder.binding.rootLayout.setBackground(CourseViewUtils.createGradientFromHex(
                            language.getBackgroundGradient().getTopcolor(),
                            language.getBackgroundGradient().getBottomcolor()
                    ));
                } else if (!TextUtils.isEmpty(language.getTopcolor())) {
                    languageHolder.binding.buttonsLayout.setBackgroundColor(Color.parseColor(language.getTopcolor()));
                    languageHolder.binding.rootLayout.setBackground(CourseViewUtils.createGradientFromHex(
                            language.getTopcolor(),
                            language.getBottomcolor()
                    ));
                }

                // The listener gets the adapter itself, so it sees the preview flag and the Realm
                // ID list when the click happens.
                languageHolder.binding.rootLayout.setOnClickListener(new LanguageRowClickListener(this, language, languageHolder));

                break;
            }

            // End rows sit at odd positions in home mode.
            case 1: {
                final EndViewHolder endViewHolder = (EndViewHolder) holder;
                final ModelLanguage language = languages.get(position);

                if (!TextUtils.isEmpty(language.getTag())) {
                    endViewHolder.binding.tvTag.setVisibility(View.VISIBLE);
                    endViewHolder.binding.tvTag.setText(language.getTag().equalsIgnoreCase("Comming Soon") ? "Coming Soon" : language.getTag());
                } else {
                    endViewHolder.binding.tvTag.setVisibility(View.GONE);
                }

                // The end marker is shown on the last row only and hidden on other rows.
                if (endViewHolder.getAbsoluteAdapterPosition() == languages.size() - 1) {
                    endViewHolder.binding.ivFlag.setVisibility(View.VISIBLE);
                } else {
                    endViewHolder.binding.ivFlag.setVisibility(View.GONE);
                }

                endViewHolder.binding.tvTitle.setSelected(true);
                endViewHolder.binding.tvTitle.setText(TextUtils.isEmpty(language.getName()) ? "" : language.getName());

                String iconUrl = language.getIcon();

                loadIcon(iconUrl, endViewHolder.binding.courseIcon.iconImage, endViewHolder.binding.courseIcon.iconFallback);

                // Unlike type 0, a non-learning row hides its progress views with GONE.
                if (language.isLearning()) {
                    endViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
                    endViewHolder.binding.tvProgress.setVisibility(View.VISIBLE);

                    final int progress = language.getProgress();

                    // totalProgress adds up on every bind. The badge row recomputes it from the
                    // list before its check.
                    totalProgress = totalProgress + progress;

                    endViewHolder.binding.tvProgress.setText((progress != 100)
                            ? String.format(context.getString(R.string.label_completed), progress)
                            : "Completed");
                    endViewHolder.binding.progressBar.setProgress(progress);

                    // The status dot turns green at exactly 100 and dark blue for any lower value.
                    if (progress == 100) {
                        endViewHolder.binding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.colorGreen));
                    } else {
                        endViewHolder.binding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.colorBlueDark));
                    }
                } else {
                    endViewHolder.binding.progressBar.setVisibility(View.GONE);
                    endViewHolder.binding.tvProgress.setVisibility(View.GONE);
                }

                // Only the container's gradient is set here; no flat color is applied as in type
                // 0.
                if (language.getBackgroundGradient() != null) {
                    endViewHolder.binding.container.setBackground(CourseViewUtils.createGradientFromHex(
                            language.getBackgroundGradient().getTopcolor(),
                            language.getBackgroundGradient().getBottomcolor()
                    ));
                } else if (!TextUtils.isEmpty(language.getTopcolor())) {
                    endViewHolder.binding.container.setBackground(CourseViewUtils.createGradientFromHex(
                            language.getTopcolor(),
                            language.getBottomcolor()
                    ));
                }

                endViewHolder.binding.container.setOnClickListener(new FormClickListener(this, language, 1, endViewHolder));

                break;
            }

            // Start rows sit at even positions in home mode, including position 0.
            case 2: {
                final StartViewHolder startHolder = (StartViewHolder) holder;
                final ModelLanguage language = languages.get(position);

                if (!TextUtils.isEmpty(language.getTag())) {
                    startHolder.binding.subtitleText.setVisibility(View.VISIBLE);
                    startHolder.binding.subtitleText.setText(language.getTag().equalsIgnoreCase("Comming Soon") ? "Coming Soon" : language.getTag());
                } else {
                    startHolder.binding.subtitleText.setVisibility(View.GONE);
                }

                // Like the end row, this image is shown on the last row only.
                if (startHolder.getAbsoluteAdapterPosition() == languages.size() - 1) {
                    startHolder.binding.bottomImage.setVisibility(View.VISIBLE);
                } else {
                    startHolder.binding.bottomImage.setVisibility(View.GONE);
                }

                startHolder.binding.footerText.setSelected(true);
                startHolder.binding.footerText.setText(TextUtils.isEmpty(language.getName()) ? "" : language.getName());

                String iconUrl = language.getIcon();

                loadIcon(iconUrl, startHolder.binding.contentLayout.iconImage, startHolder.binding.contentLayout.iconFallback);

                if (language.isLearning()) {
                    startHolder.binding.waveProgress.setVisibility(View.VISIBLE);
                    startHolder.binding.titleText.setVisibility(View.VISIBLE);

                    final int progress = language.getProgress();

                    // Progress is added the same way as in type 1 rows. The badge row recomputes
                    // the total itself.
                    totalProgress = totalProgress + progress;

                    startHolder.binding.titleText.setText((progress != 100)
                            ? String.format(context.getString(R.string.label_completed), progress)
                            : "Completed");
                    startHolder.binding.waveProgress.setProgress(progress);

                    // Same color rule as the end row's dot: green at exactly 100, dark blue
                    // otherwise.
                    if (progress == 100) {
                        startHolder.binding.topImage.setColorFilter(ContextCompat.getColor(context, R.color.colorGreen));
                    } else {
                        startHolder.binding.topImage.setColorFilter(ContextCompat.getColor(context, R.color.colorBlueDark));
                    }
                } else {
                    startHolder.binding.waveProgress.setVisibility(View.GONE);
                    startHolder.binding.titleText.setVisibility(View.GONE);
                }

                if (language.getBackgroundGradient() != null) {
                    startHolder.binding.bottomView.setBackground(CourseViewUtils.createGradientFromHex(
                            language.getBackgroundGradient().getTopcolor(),
                            language.getBackgroundGradient().getBottomcolor()
                    ));
                } else if (!TextUtils.isEmpty(language.getTopcolor())) {
                    startHolder.binding.bottomView.setBackground(CourseViewUtils.createGradientFromHex(
                            language.getTopcolor(),
                            language.getBottomcolor()
                    ));
                }

                startHolder.binding.bottomView.setOnClickListener(new LanguageStartClickListener(this, language, startHolder));

                break;
            }

            // Badge row, always the last row in home mode.
            case 3: {
                final BadgeViewHolder badgeViewHolder = (BadgeViewHolder) holder;
                // This position equals languages.size(), so the badge's side depends on list
                // length.
                final int position1 = badgeViewHolder.getAbsoluteAdapterPosition();

                // Gravity is reset to END before the check, so a reused holder never keeps START
                // by mistake. For example, 3 languages put the badge at position 3, which is odd
                // and stays END; 4 languages put it at 4, which moves it to START.
                badgeViewHolder.binding.container.setGravity(Gravity.END);

                if (position1 % 2 == 0) {
                    badgeViewHolder.binding.container.setGravity(Gravity.START);

                }

                // Sums over the whole list, not just bound rows, so the result does not depend on
                // which rows have scrolled into view. Non-learning languages add nothing.
                int sum = 0;
                for (ModelLanguage language : languages) {
                    if (language.isLearning()) {
                        sum = sum + language.getProgress();
                    }
                }
                totalProgress = sum;

                // The badge unlocks once every listed language is at 100%
                boolean isBadgeUnlocked = totalProgress == languages.size() * 100;
                // Unlocked hides the label and locked shows it. For example, progress of 100 and
                // 60 gives 160 against 200, so the badge is locked. An empty list gives 0 against
                // 0 and counts as unlocked.
                badgeViewHolder.binding.label.setVisibility(isBadgeUnlocked ? View.GONE : View.VISIBLE);

                // The unlock state is fixed into the listener at bind time.
                badgeViewHolder.binding.card.setOnClickListener(new BadgeClickListener(this, isBadgeUnlocked, badgeViewHolder));

                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each type maps to its own layout and holder class, and unknown types get the plain row.
        // Inflation uses the adapter's context.
        switch (viewType) {
            default:
            case 0: {
                return new LanguageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_courses, viewGroup, false));
            }
            case 1: {
                return new EndViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_courses_new_end, viewGroup, false));
            }
            case 2: {
                return new StartViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_courses_new_start, viewGroup, false));
            }
            case 3: {
                return new BadgeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_courses_new_badge, viewGroup, false));
            }
        }
    }

   /**
    * Holder for type 0 rows, inflated from row_courses.
    */
   public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LoadingContentBinding binding;

        public LanguageViewHolder(final LoadingContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

   /**
    * Holder for type 1 rows, inflated from row_courses_new_end.
    */
   public static final class EndViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public EndViewHolder(final CourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

   /**
    * Holder for type 2 rows, inflated from row_courses_new_start.
    */
   public static final class StartViewHolder extends RecyclerView.ViewHolder {
        public final WaveProgressBinding binding;

        public StartViewHolder(final WaveProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

   /**
    * Holder for the type 3 badge row, inflated from row_courses_new_badge.
    */
   public static final class BadgeViewHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public BadgeViewHolder(final CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
