/*
 * Lists programs in a RecyclerView, showing each one's category as the title and its name as the
 * subtitle, and forwards row taps to an IndexCallback through a ClickForwarder created on each
 * bind.
 */
package app.dispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.modules.course.programs.SearchProgramActivity;

import app.databinding.TwoTextBinding;
import app.util.IndexCallback;
import listeners.ClickForwarder;

import java.util.ArrayList;
import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProgramListAdapter2 extends RecyclerView.Adapter {
    public final List<ModelProgram> programs;
    public final Context context;
    /**
     * Assigned after construction and read on every bind, so rows bound before it is set keep a
     * null callback until they are rebound.
     */
    public IndexCallback listener;

    public ProgramListAdapter2(SearchProgramActivity searchProgramActivity, ArrayList arrayList) {
        this.context = searchProgramActivity;
        // The list is stored as given, not copied; later changes by its owner need a notify call
        // on this adapter to be redrawn.
        this.programs = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.programs.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i5) {
        ProgramViewHolder holder = (ProgramViewHolder) viewHolder;
        ModelProgram modelProgram = programs.get(i5);
        IndexCallback indexCallback = listener;
        holder.binding.subtitleText.setText(modelProgram.getName());
        holder.binding.titleText.setText(modelProgram.getCategory());
        // A new forwarder replaces the click listener left on the recycled view by its previous
        // item.
        holder.itemView.setOnClickListener(new ClickForwarder(2, holder, indexCallback));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i5) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ProgramViewHolder((TwoTextBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.row_search_program_item, viewGroup, false));
    }

    public static final class ProgramViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final TwoTextBinding binding;

        public ProgramViewHolder(TwoTextBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }
}
