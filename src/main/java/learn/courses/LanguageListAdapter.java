/*
 * Binds the ongoing languages into rows that show a name, an icon, a background and, for languages
 * being learned, a progress label and bar. The background colour comes from the language's
 * gradient object first, then from its own top and bottom colours, and otherwise from the row's
 * inflated backgrounds, which each holder saves when it is created so that a recycled row can be
 * reset. Row taps reach onItemClickListener through the holder's open method, which reads the
 * holder's position at the moment of the tap.
 */
package learn.courses;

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

import app.ui.CourseDialogListener;
import app.ui.ViewHelper;
import app.util.BaseRecyclerAdapter;
import app.util.IndexCallback;

import com.torlania.java.models.language.ModelLanguage;

import app.databinding.LoadingContentBinding;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * A adapter class for languages.
 */
public final class LanguageListAdapter extends BaseRecyclerAdapter {

    public final Context context;
    /**
     * Stored as passed; LearnFragment creates a new adapter on each refresh instead of notifying
     * this one.
     */
    public final List<ModelLanguage> languages;
    public IndexCallback onItemClickListener;

    public LanguageListAdapter(Context context, List<ModelLanguage> data) {
        super(context);
        this.context = context;
        languages = data;
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        ModelLanguage language = languages.get(position);

        viewHolder.binding.footerText.setText(language.getName());
        // The image view and a separate fallback view are both handed to loadIcon from
        // BaseRecyclerAdapter.
        loadIcon(language.getIcon(), viewHolder.binding.contentBinding.iconImage,
                viewHolder.binding.contentBinding.iconFallback);

        if (language.getBackgroundGradient() != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so the
            // top colour must be a colour string such as "#1E88E5".
            viewHolder.binding.buttonsLayout.setBackgroundColor(Color.parseColor(language.getBackgroundGradient().getTopcolor()));
            viewHolder.binding.rootLayout.setBackground(ViewHelper.createHexGradient(language.getBackgroundGradient().getTopcolor(),
                    language.getBackgroundGradient().getBottomcolor()));
        } else {
            // When neither source gives a colour, the row's original backgrounds are restored.
            if (!TextUtils.isEmpty(language.getTopcolor())) {
                viewHolder.binding.buttonsLayout.setBackgroundColor(Color.parseColor(language.getTopcolor()));
                viewHolder.binding.rootLayout.setBackground(ViewHelper.createHexGradient(language.getTopcolor(),
                        language.getBottomcolor()));
            } else {
                viewHolder.binding.buttonsLayout.setBackground(viewHolder.defaultButtonsBackground);
                viewHolder.binding.rootLayout.setBackground(viewHolder.defaultRootBackground);
            }
        }

        // Rows for languages not being learned keep the button area INVISIBLE rather than GONE, so
        // it still takes its space and every row keeps the same height.
        if (language.isLearning()) {
            viewHolder.binding.buttonsLayout.setVisibility(View.VISIBLE);
            int mPercentage = language.getProgress();
            String percentage;
            // Exactly 100 gives the fixed word "Completed"; any other value, for example 42, is
            // formatted into the label_completed string.
            if (mPercentage == 100) {
                percentage = "Completed";
            } else {
                percentage = String.format(context.getString(R.string.label_completed), mPercentage);
            }
            viewHolder.binding.titleText.setText(percentage);
            viewHolder.binding.progressBar.setProgress(mPercentage);
        } else {
            viewHolder.binding.buttonsLayout.setVisibility(View.INVISIBLE);
        }

        if (onItemClickListener != null) {
            // The holder is passed instead of a position, so the position is read only when the
            // row is tapped, through open.
            holder.itemView.setOnClickListener(new CourseDialogListener(viewHolder, 5));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's own context rather than the parent's.
        return new LanguageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.row_courses, parent, false));
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final LoadingContentBinding binding;
        /**
         * Taken from the freshly inflated layout before any bind changes it, so these hold the
         * layout's own backgrounds for the reset branch in onBindViewHolder.
         */
        private final Drawable defaultButtonsBackground;
        private final Drawable defaultRootBackground;

        public LanguageViewHolder(LoadingContentBinding bind) {
            super(bind.getRoot());
            binding = bind;
            defaultButtonsBackground = bind.buttonsLayout.getBackground();
            defaultRootBackground = bind.rootLayout.getBackground();
        }

        /** A tap on the row: the language at this row's position is opened. */
        public final void open() {
            // onItemClickListener must be set, which onBindViewHolder ensures by attaching the tap
            // listener only then; getAbsoluteAdapterPosition can be RecyclerView.NO_POSITION while
            // the row is being removed, and that value is passed on unchanged.
            onItemClickListener.onIndexChanged(getAbsoluteAdapterPosition());
        }
    }

}
