package app.ui.course;

import android.view.View;

/**
 * A click listener for items in a RecyclerView that toggles which item is expanded.
 *
 * <p>This listener handles click events for items in the {@link CourseIndexAdapter}. If the clicked item was
 * expanded, the selection is reset; otherwise the selection is set to the clicked item's position.
 * </p>
 */
public final class IndexClickListener implements View.OnClickListener {

    /**
     * Reference to the adapter that manages the RecyclerView items.
     */
    public final CourseIndexAdapter adapter;

    /**
     * Whether the item was expanded when this listener was created.
     */
    public final boolean unlocked;

    /**
     * The position of the item in the RecyclerView.
     */
    public final int position;

    /**
     * Constructs an {@code IndexClickListener} with the specified adapter, expanded state, and item position.
     *
     * @param adapter  The adapter that manages the RecyclerView items.
     * @param unlocked Whether the item is currently expanded.
     * @param position The position of the item in the RecyclerView.
     */

    public IndexClickListener(CourseIndexAdapter adapter, boolean unlocked, int position) {
        this.adapter = adapter;
        this.unlocked = unlocked;
        this.position = position;
    }

    /**
     * Handles the click event for items in the RecyclerView.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // The flag is the expanded state at bind time, so tapping an open row collapses it and
        // tapping any other row opens only that row.
        adapter.selectedPosition = unlocked ? -1 : position;
        // A full refresh is needed because the previously expanded row must collapse as well.
        adapter.notifyDataSetChanged();
    }
}
