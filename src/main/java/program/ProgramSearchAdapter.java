/*
 * Shows programs in a RecyclerView, one row per program with the name as title and the category as
 * subtitle. Row clicks are wired through an ActionClickListener built from the row's holder, the
 * adapter's listener and the constant 3.
 */
package program;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionClickListener;

import app.util.IndexCallback;

import com.torlania.java.models.course.programs.ModelProgram;

import app.databinding.TwoTextBinding;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProgramSearchAdapter extends RecyclerView.Adapter
{
    public final Context context;
    /**
     * Set by the owner after construction; each row receives the value this field holds when the
     * row is bound, which is null if it is still unset.
     */
    public IndexCallback listener;
    /**
     * The caller's list itself, not a copy; count and binding read it directly, so it must be
     * non-null.
     */
    public final List<ModelProgram> programs;

    public static final class ProgramViewHolder extends RecyclerView.ViewHolder
    {
        public static final int INITIAL_STATE = 0X0000;
        public final TwoTextBinding binding;

        public ProgramViewHolder(TwoTextBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ProgramSearchAdapter(Context context, List<ModelProgram> programs)
    {
        this.context = context;
        this.programs = programs;
    }

    @Override
    public final int getItemCount()
    {
        return this.programs.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position)
    {
        final ProgramViewHolder viewHolder2 = (ProgramViewHolder) viewHolder;
        // The adapter position indexes the list directly, so the list must not shrink without the
        // adapter being told.
        final ModelProgram program = this.programs.get(position);
        final IndexCallback listener = this.listener;
        viewHolder2.binding.titleText.setText(program.getName());
        viewHolder2.binding.subtitleText.setText(program.getCategory());
        viewHolder2.itemView.setOnClickListener(new ActionClickListener(viewHolder2, listener, 3));
    }

    @NonNull @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        // Every row uses the same layout, whatever the view type; attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        return new ProgramViewHolder((TwoTextBinding)
          DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.row_search_program_item
            , viewGroup, false));
    }
}
