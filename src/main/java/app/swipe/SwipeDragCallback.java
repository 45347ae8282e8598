/*
 * ItemTouchHelper callback that lets a user reorder a sortable list by long-press drag and fades
 * items while they are swiped. Each drag step reorders the adapter's items list through adjacent
 * swaps and then notifies the adapter. Selection and clearing are forwarded to holders that
 * implement DraggableViewHolder. clearView restores the alpha that onChildDraw changed.
 */
package app.swipe;

import adapters.SortableAdapter;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public final class SwipeDragCallback extends ItemTouchHelper.Callback {

    /**
     * Stored as a MoveAdapter, but onMove casts it back to SortableAdapter, so the constructor's
     * type must stay compatible with that cast.
     */
    public final MoveAdapter moveAdapter;

    public SwipeDragCallback(SortableAdapter adapter) {
        this.moveAdapter = adapter;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);
        if (viewHolder instanceof DraggableViewHolder) {
            ((DraggableViewHolder) viewHolder).onCleared();
        }
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags of 15 mean UP, DOWN, LEFT and RIGHT for grids, and 3 means UP and DOWN for
        // lists. Swipe flags are 0 in both cases.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
        }
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean isLongPressDragEnabled() {
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // State 1 is ACTION_STATE_SWIPE. Opacity falls with distance: a dX of -150 on a
        // 600-pixel-wide item gives 1 - 0.25 = 0.75. The item is then shifted by hand, and super's
        // drawing is skipped.
        if (actionState == 1) {
            float alpha = 1.0f - (Math.abs(dX) / viewHolder.itemView.getWidth());
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
            return;
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Items of different view types may not trade places; returning false leaves the list
        // unchanged.
        if (viewHolder.getItemViewType() != viewHolder2.getItemViewType()) {
            return false;
        }

        final MoveAdapter moveAdapter = this.moveAdapter;
        int fromPos = viewHolder.getAbsoluteAdapterPosition();
        int toPos = viewHolder2.getAbsoluteAdapterPosition();
        SortableAdapter mcqAdapter = (SortableAdapter) moveAdapter;
        // Adjacent swaps shift every item between the two positions by one. Moving index 1 to 4 in
        // [A,B,C,D,E] gives [A,C,D,E,B], which matches what notifyItemMoved reports.
        if (fromPos < toPos) {
            for (int i = fromPos; i < toPos; i++) {
                Collections.swap(mcqAdapter.items, i, i + 1);
            }
        } else {
            for (int i = fromPos; i > toPos; i--) {
                Collections.swap(mcqAdapter.items, i, i - 1);
            }
        }
        mcqAdapter.notifyItemMoved(fromPos, toPos);
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Idle state 0 arrives with a null holder when a gesture ends, so onSelected runs only for
        // an active drag or swipe.
        if (!(actionState == 0 || viewHolder == null)) {
            if (viewHolder instanceof DraggableViewHolder) {
                ((DraggableViewHolder) viewHolder).onSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.getAbsoluteAdapterPosition();
    }
}
