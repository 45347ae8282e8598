/*
 * Shows one card per program entry, titled by the entry's category and given an icon through the
 * base adapter's loadIcon. Callers set itemClickListener and the selection fields before binding.
 * While hasSelectedCategory is true, any card whose category matches selectedCategory, ignoring
 * case, gets the selected background.
 */
package app.dispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CourseCardBaseBinding;
import app.util.BaseRecyclerAdapter;
import app.util.IndexCallback;
import app.interaction.ClickHandler;

import com.torlania.java.models.course.programs.ModelProgram;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProgramCategoryAdapter extends BaseRecyclerAdapter {

    public final List<ModelProgram> programs;
    public IndexCallback itemClickListener;

    /**
     * Read only while hasSelectedCategory is true.
     */
    public String selectedCategory = "";
    public boolean hasSelectedCategory;

    public ProgramCategoryAdapter(Context context, List<ModelProgram> programs) {
        super(context);
        this.programs = programs;
    }

    @Override
    public final int getItemCount() {
        return programs.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        ModelProgram program = programs.get(position);

        viewHolder.binding.tvTitle.setText(program.getCategory());
        // A click handler is attached only if a listener was set before this card was bound.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new ClickHandler(4, viewHolder, program));
        }

        loadIcon(program.getIconName(), viewHolder.binding.shimmerBinding.iconImage, viewHolder.binding.shimmerBinding.iconFallback);

        // Both branches set a background, so a recycled card never keeps the selected drawable
        // from an earlier position. For example, selectedCategory "Loops" matches a category
        // "loops".
        if (hasSelectedCategory && program.getCategory().equalsIgnoreCase(selectedCategory)) {
            viewHolder.binding.container.setBackgroundResource(R.drawable.drawable_pro_card_selected);
        } else {
            viewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlueAshBg));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new CategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_program_category, parent, false));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the owning adapter to code that holds only the view holder.
         */
        public final ProgramCategoryAdapter adapter = ProgramCategoryAdapter.this;
        public final CourseCardBaseBinding binding;

        public CategoryViewHolder(CourseCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
