/*
 * Toggles one FAQ row on tap: it sets the adapter's expanded index to this position, or to
 * NO_POSITION when the row was open, redraws every row, then passes the position to the adapter's
 * listener if one is set.
 */
package billing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FaqClickListener implements View.OnClickListener {

    public final FaqAdapter adapter;
    public final boolean collapse;
    public final int position;

    public FaqClickListener(FaqAdapter adapter, boolean collapse, int position) {
        this.adapter = adapter;
        this.collapse = collapse;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.expandedPosition = collapse ? RecyclerView.NO_POSITION : position;
        adapter.notifyDataSetChanged();

        if (adapter.listener != null) {
            adapter.listener.onIndexChanged(position);
        }
    }
}
