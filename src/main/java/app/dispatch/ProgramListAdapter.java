/*
 * Shows a searchable list of program names and opens the chosen program. items is the list
 * currently shown. Each filter run replaces it with the matching subset, or with the full list,
 * and clears the selection. A row click hides the keyboard, adds a ProgramViewFragment over the
 * listener fragment with a back-stack entry, posts a highlighter event and moves the highlight.
 * onClick casts the listener, so it must be a ProgramListFragment.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.highlighter.HighlighterAttrs;
import app.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProgramListAdapter extends RecyclerView.Adapter implements Filterable {

    public final LayoutInflater inflater;
    public ProgramListCallback listener;

    public ProgramNameFilter filter;
    public ArrayList<String> items;

    /**
     * -1 means no row is highlighted, because no bound position ever equals it.
     */
    public int selectedPosition = -1;

    public static final class ProgramNameFilter extends Filter {

        public final ProgramListAdapter adapter;
        /**
         * The unfiltered source for every query, needed because each result replaces
         * adapter.items.
         */
        public final ArrayList<String> originalItems;

        public ProgramNameFilter(ArrayList originalItems, ProgramListAdapter adapter) {
            this.adapter = adapter;
            this.originalItems = originalItems;
        }

        @Override
        public final FilterResults performFiltering(CharSequence query) {
            FilterResults results = new FilterResults();
            // An empty query hands back the original list itself, which restores every row.
            if (query.length() == 0) {
                results.count = originalItems.size();
                results.values = originalItems;
            } else {
                // Case-insensitive substring match in the original order. The query "LOOP" keeps
                // "For loop" and "While Loop" and drops "Arrays".
                String lowerCaseQuery = query.toString().toLowerCase();
                ArrayList<String> filteredList = new ArrayList<>();
                for (int i = 0; i < originalItems.size(); i++) {
                    if (originalItems.get(i).toLowerCase().contains(lowerCaseQuery)) {
                        filteredList.add(originalItems.get(i));
                    }
                }
                results.count = filteredList.size();
                results.values = filteredList;
            }
            return results;
        }

        @Override
        public final void publishResults(CharSequence query, FilterResults results) {
            adapter.items = (ArrayList<String>) results.values;
            // The old index would point at a different name in the new list, so the selection is
            // cleared before redrawing.
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        }
    }

    public final class ProgramViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameView;

        public ProgramViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.text_program_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Clicks do nothing while no listener is set.
            ProgramListCallback listener = ProgramListAdapter.this.listener;
            if (listener != null) {
                int position = getAbsoluteAdapterPosition();
                ProgramListFragment fragment = (ProgramListFragment) listener;
                Activity activity = fragment.activity;
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when some view has focus, because its window token
                // is needed.
                if (inputMethodManager != null && inputMethodManager.isActive() && activity.getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
                BaseActivity baseActivity = fragment.activity;
                // The position refers to the currently shown (possibly filtered) list.
                ProgramViewFragment programViewFragment = ProgramViewFragment.newInstance(fragment.languageId, fragment.language,
                        ProgramListAdapter.this.items.get(position));
                // Skipped while the activity is finishing. Hiding the list instead of removing it
                // keeps it alive, and popping the back stack shows it again.
                if (!baseActivity.isFinishing()) {
                    baseActivity.getSupportFragmentManager().beginTransaction()
                            .add(R.id.container_program, programViewFragment, programViewFragment.getClass().getSimpleName())
                            .hide(fragment)
                            .addToBackStack(fragment.getClass().getSimpleName())
                            .commit();
                }
                EventBus.getDefault().post(HighlighterAttrs.create(Boolean.FALSE, 601));
                // Rebinds the previously highlighted row and then the clicked row, so only the new
                // row shows the highlight colour. For example, with row 2 selected, a click on row
                // 5 rebinds rows 2 and 5.
                notifyItemChanged(selectedPosition);
                selectedPosition = getAbsoluteAdapterPosition();
                notifyItemChanged(selectedPosition);
            }
        }
    }

    /**
     * Has no methods. onClick depends on the implementor being a ProgramListFragment.
     */
    public interface ProgramListCallback {
    }

    public ProgramListAdapter(BaseActivity activity, ArrayList items) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public final Filter getFilter() {
        // Built on first use, before any filter run can have replaced items, so the filter always
        // captures the full list.
        if (filter == null) {
            filter = new ProgramNameFilter(items, this);
        }
        return filter;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProgramViewHolder programViewHolder = (ProgramViewHolder) holder;
        programViewHolder.nameView.setText(items.get(position));

        // Every row gets one of two colours, so a recycled row never keeps a stale highlight.
        if (selectedPosition == position) {
            programViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(programViewHolder.itemView.getContext(), R.color.colorWhiteBlueLightestDN));
        } else {
            programViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(programViewHolder.itemView.getContext(), R.color.colorWhitePageBgDN));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProgramViewHolder(inflater.inflate(R.layout.item_program, parent, false));
    }
}
