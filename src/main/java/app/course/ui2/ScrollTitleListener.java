/*
 * Shows a floating bar with the current subtopic's name while the row of the course being learned
 * is off screen, and hides it once that row is visible. It reads the fragment's layout manager,
 * current position and the adapter's visibility flag. It uses the view-type list only for its
 * size, to find the last row.
 */
package app.course.ui2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.ModelSubtopic;

import java.util.ArrayList;

public final class ScrollTitleListener extends RecyclerView.OnScrollListener {
    public final CourseIndexFragment fragment;
    public final ArrayList stack;

    public ScrollTitleListener(CourseIndexFragment courseIndexFragment, ArrayList arrayList) {
        this.fragment = courseIndexFragment;
        this.stack = arrayList;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The bar is wanted when the current row lies outside the visible range, unless the last
        // row is showing and the adapter reports the current item visible. With current position 3
        // and rows 5 to 9 of 10 visible, the range test holds and the last row is showing, so the
        // bar is wanted only if the flag is false.
        if ((this.fragment.layoutManager.findFirstVisibleItemPosition() > this.fragment.currentPosition || this.fragment.layoutManager.findLastVisibleItemPosition() < this.fragment.currentPosition) && (this.fragment.layoutManager.findLastVisibleItemPosition() != this.stack.size() - 1 || !this.fragment.adapter.isCurrentVisible)) {
            CourseIndexFragment courseIndexFragment = this.fragment;
            // Animates only when the bar is hidden, so continued scrolling does not restart the
            // animation; a missing subtopic name keeps the bar hidden.
            if (courseIndexFragment.currentPosition != -1 && courseIndexFragment.binding.frameContainer.getVisibility() == View.GONE) {
                CourseIndexFragment courseIndexFragment2 = this.fragment;
                View inflate = courseIndexFragment2.binding.frameContainer;
                ModelSubtopic subtopic = PhApplication.instance.currentSubtopic;
                if (subtopic != null && subtopic.getSubtopicName() != null) {
                    inflate.setVisibility(View.VISIBLE);
                    courseIndexFragment2.binding.titleText.setText(PhApplication.instance.currentSubtopic.getSubtopicName());
                    // Slides the bar up from 100 pixels below over 500 ms.
                    Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 100.0f, 0.0f);
                    translateAnimation.setDuration(500);
                    inflate.startAnimation(translateAnimation);
                }
            }
        } else if (this.fragment.binding.frameContainer.getVisibility() == View.VISIBLE) {
            this.fragment.binding.frameContainer.setVisibility(View.GONE);
        }
    }
}
