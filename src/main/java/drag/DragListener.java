package drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the learner touches a rearrange row, so that the row starts being dragged.
 */
public interface DragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
