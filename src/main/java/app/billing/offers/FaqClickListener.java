package app.billing.offers;

import android.view.View;

/**
 * Toggles one FAQ row: it collapses if it was expanded, otherwise it becomes the single expanded
 * row.
 */
public final class FaqClickListener implements View.OnClickListener {

    public final FaqAdapter adapter;
    public final boolean visible;
    public final int position;

    /**
     * @param adapter  the faq adapter object
     * @param visible  visibility status
     * @param position the position of this faq item
     */
    public FaqClickListener(FaqAdapter adapter, boolean visible, int position) {
        this.adapter = adapter;
        this.visible = visible;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Minus one means no row is expanded.
        this.adapter.expandedPosition = this.visible ? -1 : this.position;
        // A full refresh is needed because the previously expanded row must also collapse.
        this.adapter.notifyDataSetChanged();
        if (this.adapter.listener != null) {
            this.adapter.listener.onIndexChanged(this.position);
        }
    }
}
