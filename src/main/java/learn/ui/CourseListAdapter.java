/*
 * Shows ongoing languages as cards. Each card gets the language name, an icon, a colour scheme
 * and, for languages being learned, a progress line. Colours come from the background gradient if
 * there is one, otherwise from the flat top and bottom colours, otherwise from the backgrounds the
 * card was inflated with. Those defaults are stored as Drawable.ConstantState so that each restore
 * builds a fresh drawable instead of reusing one object. A tap on the whole card goes through a
 * MultiActionClickListener that receives the holder, but only when onItemClickListener is set.
 */
package learn.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.course.ui.MultiActionClickListener;
import app.databinding.LoadingContentBinding;
import app.util.BaseRecyclerAdapter;
import app.util.IndexCallback;
import app.base.BaseActivity;
import app.ui.util.CourseViewUtils;

import com.torlania.java.models.language.ModelLanguage;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CourseListAdapter extends BaseRecyclerAdapter {

    public IndexCallback onItemClickListener;
    public final Context context;
    public final List<ModelLanguage> languages;

    /**
     * The list is kept by reference; LearnFragment passes the same list it trims during refresh.
     */
    public CourseListAdapter(BaseActivity activity, List languages) {
        super(activity);
        this.context = activity;
        this.languages = languages;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder basicHolder = (CourseViewHolder) holder;
        ModelLanguage language = languages.get(position);

        basicHolder.binding.footerText.setText(language.getName());

        // Both the image view and its fallback view are handed over, so the inherited helper can
        // choose which one to show.
        loadIcon(language.getIcon(), basicHolder.binding.contentBinding.iconImage, basicHolder.binding.contentBinding.iconFallback);
        // A background gradient wins over the flat top/bottom colours; with neither, the row goes
        // back to the backgrounds it was inflated with.
        if (language.getBackgroundGradient() != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
            // buttons strip takes the top colour flat, while the root gets the full top-to-bottom
            // gradient.
            basicHolder.binding.buttonsLayout.setBackgroundColor(
                    Color.parseColor(language.getBackgroundGradient().getTopcolor())
            );
            basicHolder.binding.rootLayout.setBackground(
                    CourseViewUtils.createGradientFromHex(
                            language.getBackgroundGradient().getTopcolor(),
                            language.getBackgroundGradient().getBottomcolor()));
        } else if (!TextUtils.isEmpty(language.getTopcolor())) {
            // Only the top colour is tested for emptiness; the bottom colour goes to
            // createGradientFromHex as it is.
            basicHolder.binding.buttonsLayout.setBackgroundColor(
                    Color.parseColor(language.getTopcolor())
            );
            basicHolder.binding.rootLayout.setBackground(
                    CourseViewUtils.createGradientFromHex(
                            language.getTopcolor(),
                            language.getBottomcolor()));
        } else {
            // Each restore builds a new drawable from the saved state. A null state means the
            // layout had no background, so the background is cleared.
            basicHolder.binding.buttonsLayout.setBackground(newDrawable(basicHolder.buttonsBackground));
            basicHolder.binding.rootLayout.setBackground(newDrawable(basicHolder.rootBackground));
        }

        // If a card is not being learned, INVISIBLE hides the buttons strip but keeps its space,
        // so the card keeps the same size as the others.
        if (language.isLearning()) {
            basicHolder.binding.buttonsLayout.setVisibility(View.VISIBLE);

            int progress = language.getProgress();
            // A progress of exactly 100 shows the literal text; any other value, for example 42,
            // is substituted into the label_completed format string.
            basicHolder.binding.titleText.setText(
                    progress == 100 ?
                            "Completed" :
                            String.format(context
                                    .getString(R.string.label_completed), progress));
            basicHolder.binding.progressBar.setProgress(progress);
        } else {
            basicHolder.binding.buttonsLayout.setVisibility(View.INVISIBLE);
        }

        if (onItemClickListener != null) {
            basicHolder.itemView.setOnClickListener(new MultiActionClickListener(4, basicHolder));
        }
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context, not the parent's; attachToRoot is false because
        // RecyclerView attaches the row.
        LoadingContentBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.row_courses, parent, false);
        return new CourseViewHolder(binding);
    }

    /**
     * Returns null for a null state, so a missing default background is restored as no background.
     */
    private static Drawable newDrawable(Drawable.ConstantState state) {
        return state == null ? null : state.newDrawable();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseListAdapter adapter = CourseListAdapter.this;
        public final LoadingContentBinding binding;
        /**
         * Null when the inflated view had no background.
         */
        private final Drawable.ConstantState buttonsBackground;
        private final Drawable.ConstantState rootBackground;
        public CourseViewHolder(LoadingContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Drawable buttons = binding.buttonsLayout.getBackground();
            this.buttonsBackground = buttons == null ? null : buttons.getConstantState();
            Drawable root = binding.rootLayout.getBackground();
            this.rootBackground = root == null ? null : root.getConstantState();
        }
    }
}
