package app.course.learn;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.ModelSubtopic;

import java.util.ArrayList;

/**
 * Shows the course index's bar with the current subtopic's title while the topic being learned has
 * scrolled out of view (a tap on it scrolls back, see CourseActivityListener 5).
 */
public final class CloseDialogListener extends RecyclerView.OnScrollListener {
    public final CourseIndexFragment fragment;
    public final ArrayList<Integer> rows;

    public CloseDialogListener(CourseIndexFragment fragment, ArrayList<Integer> rows) {
        this.fragment = fragment;
        this.rows = rows;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int first = fragment.layoutManager.findFirstVisibleItemPosition();
        int last = fragment.layoutManager.findLastVisibleItemPosition();
        // The learned topic counts as out of view when its row is above or below the visible
        // rows, unless the end of the list shows and the adapter sees its ongoing subtopic.
        boolean outOfView = (first > fragment.scrollPosition || last < fragment.scrollPosition)
                && (last != rows.size() - 1 || !fragment.adapter.isCurrentVisible);
        if (outOfView) {
            ModelSubtopic subtopic = PhApplication.instance.currentSubtopic;
            if (fragment.scrollPosition != -1 && fragment.binding.container.getVisibility() == View.GONE
                    && subtopic != null && subtopic.getSubtopicName() != null) {
                fragment.binding.container.setVisibility(View.VISIBLE);
                fragment.binding.titleText.setText(subtopic.getSubtopicName());
                // Slides the bar up by 100 px to its place over 500 ms.
                Animation slideIn = new TranslateAnimation(0f, 0f, 100f, 0f);
                slideIn.setDuration(500);
                fragment.binding.container.startAnimation(slideIn);
            }
        } else if (fragment.binding.container.getVisibility() == View.VISIBLE) {
            fragment.binding.container.setVisibility(View.GONE);
        }
    }
}
