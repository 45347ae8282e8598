/*
 * Shows one tile per ModelProgram with its category title and icon, and reports clicks by position
 * to itemClickListener. When selectionEnabled is set, the tile whose category equals
 * selectedCategory, ignoring case, gets the selected drawable. Every other tile gets the plain
 * background.
 */
package program;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.models.course.programs.ModelProgram;

import app.databinding.CourseCardBaseBinding;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.util.BaseRecyclerAdapter;
import app.util.IndexCallback;

public final class ProgramCategoryAdapter extends BaseRecyclerAdapter {

    public final List<ModelProgram> programs;
    /**
     * Must be set before rows are bound; rows bound while it is null get no click listener.
     */
    public IndexCallback itemClickListener;
    /**
     * With this empty default, only a category equal to "" would match.
     */
    public String selectedCategory = "";
    public boolean selectionEnabled;

    public ProgramCategoryAdapter(Context context, List<ModelProgram> programs) {
        super(context);
        this.programs = programs;
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        ModelProgram category = programs.get(position);

        viewHolder.binding.tvTitle.setText(category.getCategory());
        // The position is read at click time, so it stays right if rows move after binding.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> itemClickListener.onIndexChanged(viewHolder.getAbsoluteAdapterPosition()));
        }
        loadIcon(
                category.getIconName(),
                viewHolder.binding.shimmerBinding.iconImage,
                viewHolder.binding.shimmerBinding.iconFallback);

        // Every branch sets the background, so a recycled view never keeps an old highlight.
        if (selectionEnabled) {
            if (category.getCategory().equalsIgnoreCase(selectedCategory))
                viewHolder.binding.container.setBackgroundResource(R.drawable.drawable_pro_card_selected);
            else
                viewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(context,R.color.colorBlueAshBg));
        }else
            viewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(context,R.color.colorBlueAshBg));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // row_program_category is inflated through data binding into a CourseCardBaseBinding held
        // by the holder.
        return new CategoryViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.row_program_category,
                parent,
                false
        ));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final CourseCardBaseBinding binding;

        public CategoryViewHolder(CourseCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
