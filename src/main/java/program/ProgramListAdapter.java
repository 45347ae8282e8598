/*
 * Lists program names, filters them through ProgramFilter by a case-insensitive substring, and
 * highlights the last clicked row. A click hides the keyboard and adds a ProgramViewFragment for
 * that name over the list fragment in R.id.container_program, with a back stack entry. It then
 * posts event 601 with false and moves the highlight. items is the shown list: each filter result
 * replaces it, while the filter keeps the list given to the constructor.
 */
package program;

import org.greenrobot.eventbus.EventBus;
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

import events.EventFactory;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ProgramListAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Created on the first getFilter call. Only a filter result can change items, so the filter
     * always holds the constructor's full list.
     */
    public ProgramFilter filter;
    public ArrayList<String> items;
    public final LayoutInflater inflater;
    /**
     * -1 means no row is highlighted; each filter result resets it because positions in the new
     * list differ.
     */
    public int selectedPosition = -1;
    public ProgramSelectionListener selectionListener;

    /**
     * It has no methods. The click handler casts the listener to ProgramListFragment, so only that
     * type works here.
     */
    public interface ProgramSelectionListener {
    }

    public ProgramListAdapter(Context context, ArrayList<String> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ProgramFilter(items, this);
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProgramViewHolder programViewHolder = (ProgramViewHolder) holder;
        programViewHolder.programName.setText(items.get(position));

        // Every bind sets one of the two colours, so a recycled row drops an old highlight.
        if (selectedPosition == position) {
            programViewHolder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                            programViewHolder.itemView.getContext(),
                            R.color.colorWhiteBlueLightestDN));
        } else {
            programViewHolder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                            programViewHolder.itemView.getContext(),
                            R.color.colorWhitePageBgDN));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_program, parent, false);
        return new ProgramViewHolder(itemView);
    }

    /**
     * Each run matches against the full list it was given, so typing more letters narrows the list
     * and deleting letters widens it again.
     */
    public static final class ProgramFilter extends Filter {

        public final ProgramListAdapter adapter;
        public final ArrayList<String> items;

        public ProgramFilter(ArrayList<String> items, ProgramListAdapter adapter) {
            this.adapter = adapter;
            this.items = items;
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            // An empty query returns the full list itself, not a copy.
            if (charSequence.length() == 0) {
                results.count = items.size();
                results.values = items;
            } else {
                // Example: "SORT" becomes "sort", which keeps "Bubble Sort" and "Merge sort" and
                // drops "Binary Search".
                String filterPattern = charSequence.toString().toLowerCase();
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).toLowerCase().contains(filterPattern)) {
                        list.add(items.get(i));
                    }
                }
                results.count = list.size();
                results.values = list;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The cast holds because performFiltering only ever stores an ArrayList<String>.
            adapter.items = (ArrayList<String>) filterResults.values;
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        }
    }

    public final class ProgramViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView programName;

        public ProgramViewHolder(View itemView) {
            super(itemView);

            programName = itemView.findViewById(R.id.text_program_name);
            // The holder is its own click listener and reaches the adapter's fields through the
            // inner-class link.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks do nothing until selectionListener is set.
            if (selectionListener != null) {
                int position = getAbsoluteAdapterPosition();
                ProgramListFragment programListFragment = (ProgramListFragment) selectionListener;

                Activity activity = programListFragment.activity;
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is closed only when it is active and some view holds focus.
                if(null != imm && imm.isActive()) {
                    View view1 = activity.getCurrentFocus();
                    if(null != view1) {
                        imm.hideSoftInputFromWindow(
                                activity.getCurrentFocus().getWindowToken(),
                                0
                        );
                    }
                }

                // The shown (possibly filtered) list, so the position matches the clicked row
                ProgramViewFragment fragment = ProgramViewFragment.newInstance(
                        programListFragment.languageId,
                        programListFragment.language,
                        items.get(position)
                );
                // The list fragment is hidden, not removed, so popping the back stack shows it
                // again as it was.
                if (!programListFragment.activity.isFinishing()) {
                    programListFragment.activity.getSupportFragmentManager().beginTransaction()
                            .add(R.id.container_program, fragment, fragment.getClass().getSimpleName())
                            .hide(programListFragment)
                            .addToBackStack(programListFragment.getClass().getSimpleName())
                            .commit();
                }

                EventBus.getDefault().post(EventFactory.create(
                        601,
                        false)
                );

                // The old row is refreshed first to clear its colour, then the clicked row to
                // apply it.
                notifyItemChanged(selectedPosition);
                selectedPosition = getAbsoluteAdapterPosition();
                notifyItemChanged(selectedPosition);
            }
        }
    }
}
