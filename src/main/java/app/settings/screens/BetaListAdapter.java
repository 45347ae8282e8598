/*
 * Shows a list of BetaItem rows in a RecyclerView. onCreateViewHolder inflates the item layout and
 * wraps it in a BetaViewHolder, which finds its title, text and image views. onBindViewHolder then
 * copies the title, text and image resource of the item at that position into those views. The
 * adapter keeps a reference to the list it was given, not a copy, so the row count follows that
 * list's current size.
 */
package app.settings.screens;

import content.ContentTypeMapper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BetaListAdapter extends RecyclerView.Adapter {

    public final List<BetaItem> items;

    public final BetaItemListener listener;



    public interface BetaItemListener {

    }

    public BetaListAdapter(List<BetaItem> items,BetaItemListener listener  ) {
        this.items = items;
        this.listener = listener;
    }

    public final class BetaViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView textView;
        public final ImageView imageView;

        /**
         * Finds the three child views once for each holder, so binding a row does not search the
         * view tree again.
         */
        public BetaViewHolder(final View viewHolder) {

            super(viewHolder);
            viewHolder.setOnClickListener(v -> {
            });

            // Fetch views
            titleView = viewHolder.findViewById(R.id.txt_title);
            textView = viewHolder.findViewById(R.id.txt_text);
            imageView = viewHolder.findViewById(R.id.img_link);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BetaViewHolder instances.
        BetaViewHolder holderItem = (BetaViewHolder) holder;
        final BetaItem current = items.get(position);

        holderItem.titleView.setText(current.title);
        holderItem.textView.setText(current.text);
        holderItem.imageView.setImageResource(current.imageRes);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BetaViewHolder(ContentTypeMapper.inflate(parent, R.layout.item_beta_list, parent, false));
    }
}
