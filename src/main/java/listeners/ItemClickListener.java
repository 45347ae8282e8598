package listeners;

import android.view.View;

import com.torlania.java.models.course.ModelSubtopic;

import app.course.learn.SubtopicAdapter;

/**
 * Click on a subtopic row of the course index (kind 2): the adapter's listener opens that subtopic.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final ModelSubtopic subtopic;
    public final int kind;

    public ItemClickListener(Object target, ModelSubtopic subtopic, int kind) {
        this.target = target;
        this.subtopic = subtopic;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SubtopicAdapter.ItemViewHolder holder = (SubtopicAdapter.ItemViewHolder) target;
        SubtopicAdapter adapter = holder.adapter;
        // With no listener set the tap does nothing; the position is read at click time.
        if (adapter.listener != null) {
            adapter.listener.onSubtopicSelected(adapter.course.getUriKey(), subtopic.getUriKey(),
                    subtopic.getYouTubeLink(), subtopic.getVideoLink(), holder.getAdapterPosition());
        }
    }
}
