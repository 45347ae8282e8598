/*
 * Shows FAQ rows in a RecyclerView with at most one row expanded at a time. The adapter holds the
 * expanded index, and each bind gives the row a FaqClickListener. That listener updates the index,
 * rebinds every row and reports the tapped position to the listener.
 */
package billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.models.pro.ModelFaq;

import java.util.List;

import app.util.IndexCallback;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FaqAdapter extends RecyclerView.Adapter {

    public final IndexCallback listener;

    public final List<ModelFaq> items;
    public final Context context;

    /**
     * Index of the single expanded row; NO_POSITION means every row is collapsed.
     */
    public int expandedPosition = RecyclerView.NO_POSITION;

    public FaqAdapter(Context context, List<ModelFaq> items, IndexCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder viewHolder = (FaqViewHolder) holder;

        ModelFaq item = items.get(position);
        // Expanded rows show the description, set the arrow to 0 degrees and set the activated
        // state; collapsed rows hide the description and turn the arrow 180 degrees.
        boolean expanded = position == expandedPosition;

        viewHolder.title.setText(item.getTitle());
        viewHolder.description.setText(item.getDescription());
        viewHolder.description.setVisibility(expanded ? View.VISIBLE : View.GONE);
        viewHolder.arrow.setRotation(expanded ? 0 : 180);
        viewHolder.itemView.setActivated(expanded);
        // A new listener is made on each bind because it captures whether this row was expanded,
        // so tapping an open row closes it and tapping a closed row opens it.
        viewHolder.itemView.setOnClickListener(new FaqClickListener(this, expanded, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_faq_item, parent, false);
        return new FaqViewHolder(view);
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView description;
        public final ImageView arrow;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            description = itemView.findViewById(R.id.tvDescription);
            arrow = itemView.findViewById(R.id.ivArrow);
        }
    }
}
