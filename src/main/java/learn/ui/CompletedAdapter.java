/*
 * Shows completed languages as rows in a RecyclerView. Each row gets the language name, an icon
 * loaded by Glide, and a gradient background when the language has one. Each row also shows either
 * a progress bar or its title text, depending on whether its position equals selectedPosition.
 * Callers set selectedPosition and the two IndexCallback fields; binding reads them, so changes
 * appear only after rows are rebound. Each holder saves its inflated backgrounds so a recycled row
 * can drop a previous language's gradient.
 */
package learn.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.course.ui.DispatchClickListener;
import app.course.ui2.PositionClickListener;
import app.databinding.ProgressItemBinding;
import com.bumptech.glide.Glide;
import app.util.IndexCallback;
import app.base.BaseActivity;
import app.ui.util.CourseViewUtils;

import com.torlania.java.models.language.ModelLanguage;

import java.util.ArrayList;
import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CompletedAdapter extends RecyclerView.Adapter {

    public final List<ModelLanguage> items;
    public final Context context;
    /**
     * Index of the row that is busy, or -1 for none. The matching row swaps its title for a
     * progress bar; SyncToServerCallback sets this back to -1 and rebinds.
     */
    public int selectedPosition = -1;

    /**
     * Click listeners are attached only at bind time and only when these are non-null, so they
     * must be set before rows are bound.
     */
    public IndexCallback onItemClickListener;
    public IndexCallback onRemoveClickListener;

    /**
     * The list is kept by reference, so items the caller adds or removes show up only after a
     * notify call.
     */
    public CompletedAdapter(BaseActivity activity, ArrayList items) {
        this.context = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompletedViewHolder motivationHolder = (CompletedViewHolder) holder;
        ModelLanguage item = items.get(position);

        motivationHolder.binding.subtitleText.setText(item.getName());
        Glide.with(context)
                .asBitmap()
                .load(item.getIcon())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(motivationHolder.binding.icon);

        // Without a gradient the row goes back to the backgrounds its layout was inflated with.
        if (item.getBackgroundGradient() != null) {
            motivationHolder.binding.container.setBackground(
                    CourseViewUtils.createGradientFromHex(
                            item.getBackgroundGradient().getTopcolor(),
                            item.getBackgroundGradient().getBottomcolor()
                    ));
            // The divider fades from the gradient's top colour, matching the top edge of the
            // container below it.
            motivationHolder.binding.divider.setBackground(
                    CourseViewUtils.createTopFadeDrawable(
                            item.getBackgroundGradient().getTopcolor()));
        } else {
            // These Drawable objects were captured when the holder was created, so a holder reused
            // from a gradient row gets its original look back here.
            motivationHolder.binding.container.setBackground(motivationHolder.defaultContainerBackground);
            motivationHolder.binding.divider.setBackground(motivationHolder.defaultDividerBackground);
        }

        // This index is fixed into the click listeners below, so a row must be rebound, for
        // example by notifyDataSetChanged, before its listeners see a changed position.
        int resolvedPosition = motivationHolder.getAbsoluteAdapterPosition();
        // While a row is busy its title is GONE, so the title's click listener cannot fire again
        // until the row is rebound.
        if (resolvedPosition == selectedPosition) {
            motivationHolder.binding.progressBar.setVisibility(View.VISIBLE);
            motivationHolder.binding.titleText.setVisibility(View.GONE);
        } else {
            motivationHolder.binding.progressBar.setVisibility(View.GONE);
            motivationHolder.binding.titleText.setVisibility(View.VISIBLE);
        }
        if (onRemoveClickListener != null) {
            // Only the title text, not the whole row, carries this second action; the row-wide
            // listener is attached separately below.
            motivationHolder.binding.titleText.setOnClickListener(new PositionClickListener(resolvedPosition, 1, motivationHolder));
        }
        if (onItemClickListener != null) {
            motivationHolder.itemView.setOnClickListener(new DispatchClickListener(resolvedPosition, 1, motivationHolder));
        }
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parentView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new CompletedViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parentView.getContext()),
                R.layout.row_learn_completed_items, parentView, false));
    }

    public final class CompletedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that only holds the holder a reference to the adapter that created it.
         */
        public final CompletedAdapter adapter = CompletedAdapter.this;
        public final ProgressItemBinding binding;
        private final Drawable defaultContainerBackground;
        private final Drawable defaultDividerBackground;
        public CompletedViewHolder(ProgressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured once, before any bind has changed them, so they stay the layout's own
            // backgrounds for the life of the holder.
            this.defaultContainerBackground = binding.container.getBackground();
            this.defaultDividerBackground = binding.divider.getBackground();
        }
    }
}
