/*
 * Shows finished languages as list rows, each with its name, an icon loaded through Glide and a
 * gradient background taken from the language. One row at a time can be marked through
 * setSelectedPosition, which swaps that row's action text for a progress bar; passing -1 returns
 * every row to normal. Taps on a row and on its action text go to the two IndexCallback fields,
 * and their listeners are attached only when those fields are set before the row is bound.
 */
package learn.courses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.course.learn.ItemClickListener;
import app.course.ui.IndexClickListener;
import app.ui.ViewHelper;
import com.bumptech.glide.Glide;
import app.util.IndexCallback;

import com.torlania.java.models.language.ModelLanguage;

import app.databinding.ProgressItemBinding;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * This adapter class will show the completed languages.
 */
public final class CompletedLanguageAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Stored as passed, so changes the owner makes to this list appear only after a notify call.
     */
    public final List<ModelLanguage> languages;
    /**
     * Read at bind time, so assigning it after rows are bound leaves those rows without a row
     * listener until they are bound again.
     */
    public IndexCallback onItemClickListener;
    public IndexCallback onActionClickListener;
    /**
     * -1 matches no adapter position, so no row shows its progress bar until a real position is
     * set.
     */
    public int selectedPosition = -1;

    public CompletedLanguageAdapter(Context context, List<ModelLanguage> languages) {
        this.context = context;
        this.languages = languages;
    }

    // Update the selected position and refresh the adapter.
    public final void setSelectedPosition(int position) {
        // Rebinds every row, because both the previously selected row and the newly selected row
        // must switch between bar and text.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompletedViewHolder viewHolder = (CompletedViewHolder) holder;
        ModelLanguage language = languages.get(position);

        viewHolder.binding.subtitleText.setText(language.getName());
        // Both the error and the placeholder fall back to the launcher icon, so a missing or
        // failing icon address still leaves an image in the row.
        Glide.with(context)
                .asBitmap()
                .load(language.getIcon())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(viewHolder.binding.icon);

        // Without a gradient both backgrounds are cleared so a reused row shows no earlier colours.
        if (language.getBackgroundGradient() != null) {
            viewHolder.binding.container.setBackground(ViewHelper.createHexGradient(language.getBackgroundGradient().getTopcolor(),
                    language.getBackgroundGradient().getBottomcolor()));

            // The divider gets a gradient built from the top colour alone.
            viewHolder.binding.divider.setBackground(ViewHelper.createTopBottomGradient(language.getBackgroundGradient().getTopcolor()));
        } else {
            viewHolder.binding.container.setBackground(null);
            viewHolder.binding.divider.setBackground(null);
        }
        // The holder's own position, not the bind argument, is what is compared with
        // selectedPosition and handed to both click listeners.
        int adapterPosition = viewHolder.getAdapterPosition();

        // Toggle visibility of the progress bar and the action text based on selectedPosition.
        if (adapterPosition == selectedPosition) {
            viewHolder.binding.progressBar.setVisibility(View.VISIBLE);
            viewHolder.binding.titleText.setVisibility(View.GONE);
        } else {
            viewHolder.binding.progressBar.setVisibility(View.GONE);
            viewHolder.binding.titleText.setVisibility(View.VISIBLE);
        }

        if (onActionClickListener != null) {
            // A new listener is made on each bind so that it carries the position of the language
            // now shown in this recycled row.
            viewHolder.binding.titleText.setOnClickListener(new ItemClickListener(viewHolder, adapterPosition, 1));
        }
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new IndexClickListener(viewHolder, adapterPosition, 1));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        // Inflated against the parent without attaching it, because RecyclerView attaches the row
        // itself.
        return new CompletedViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_learn_completed_items, parent, false));
    }

    public final class CompletedViewHolder extends RecyclerView.ViewHolder {

        /**
         * Points back to the enclosing adapter, so code that holds only the holder can still reach
         * the adapter's fields.
         */
        public final CompletedLanguageAdapter adapter = CompletedLanguageAdapter.this;
        public final ProgressItemBinding binding;

        public CompletedViewHolder(ProgressItemBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }
    }

}
