/*
 * Shows FAQ entries in a RecyclerView as an accordion where at most one row is expanded.
 * expandedPosition holds the open row, or -1 for none, and each bind compares it with the row
 * position to show or hide the description and turn the arrow. The FaqClickListener attached at
 * bind time writes expandedPosition, rebinds every row and passes the tapped position to the
 * listener.
 */
package app.billing.offers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.models.pro.ModelFaq;

import app.util.IndexCallback;
import app.work.FaqListener;

import java.util.ArrayList;
import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FaqAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<ModelFaq> items;
    public final IndexCallback listener;
    /**
     * -1 means every row is collapsed; a tap on the open row sets it back to -1.
     */
    public int expandedPosition = -1;

    /**
     * @param context from activity
     * @param items   the list
     * @param listener receiver of callbacks when index changes
     */
    public FaqAdapter(Context context, ArrayList<ModelFaq> items, FaqListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FaqViewHolder.
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;

        final ModelFaq item = this.items.get(position);
        final boolean visible = (position == this.expandedPosition);

        faqViewHolder.titleView.setText(item.getTitle());
        faqViewHolder.descriptionView.setText(item.getDescription());

        faqViewHolder.descriptionView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // 0 degrees for the open row and 180 for closed rows, so one arrow image points both ways.
        faqViewHolder.arrowView.setRotation(visible ? 0 : 180);

        faqViewHolder.itemView.setActivated(visible);
        // visible is captured now, so a tap on this row collapses it if it was open and otherwise
        // opens it, closing any other.
        faqViewHolder.itemView.setOnClickListener(new FaqClickListener(this, visible, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View mView = LayoutInflater.from(this.context).inflate(R.layout.row_faq_item, parent, false);
        return new FaqViewHolder(mView);
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView descriptionView;
        public final ImageView arrowView;

        public FaqViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tvTitle);
            this.descriptionView = itemView.findViewById(R.id.tvDescription);
            this.arrowView = itemView.findViewById(R.id.ivArrow);
        }
    }
}
