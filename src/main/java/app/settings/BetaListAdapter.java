/*
 * Shows BetaItem entries as rows of title, text and icon in a RecyclerView. Each holder inflates
 * its row, looks up its three views and sets its click listener once, when it is created; binding
 * then only copies one item's fields into those cached views. The list shared with the caller
 * decides how many rows there are and in what order.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mcq.ActivityClickListener;

import java.util.ArrayList;
import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Adapter class used for displaying RecyclerView lists with beta urls in {@link ProgrammingHubBetaFragment}.
 */
public final class BetaListAdapter
		extends RecyclerView.Adapter<BetaListAdapter.BetaItemHolder> {

	public final List<BetaItem> items;
	public final BetaItemClickListener listener;

	/**
	 * The list reference is kept as given, not copied, so later edits to it show only after the
	 * adapter is told about them.
	 */
	public BetaListAdapter(ArrayList<BetaItem> items, BetaItemClickListener listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public BetaItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView adds the row to the parent itself.
		View view = inflater.inflate(R.layout.item_beta_list, parent, false);
		return new BetaItemHolder(view);
	}

	@Override
	public void onBindViewHolder(BetaItemHolder holder, int position) {
		BetaItem item = items.get(position);

		holder.titleView.setText(item.title);
		holder.textView.setText(item.text);
		holder.iconView.setImageResource(item.iconRes);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public interface BetaItemClickListener {}

	public final class BetaItemHolder extends RecyclerView.ViewHolder {

		public final TextView titleView;
		public final TextView textView;
		public final ImageView iconView;

		public BetaItemHolder(View itemView) {
			super(itemView);
			// The listener is set here rather than in onBindViewHolder, so a recycled row keeps
			// the one it already has.
			itemView.setOnClickListener(new ActivityClickListener(13, this));
			titleView = itemView.findViewById(R.id.txt_title);
			textView = itemView.findViewById(R.id.txt_text);
			iconView = itemView.findViewById(R.id.img_link);
		}
	}
}
