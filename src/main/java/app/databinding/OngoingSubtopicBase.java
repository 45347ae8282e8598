/*
 * Holds the seven views of an ongoing subtopic row as final fields that a subclass constructor
 * sets once; it observes no fields and declares no bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an ongoing subtopic row: the start button, the row layout, its shadow and texts.
 */
public abstract class OngoingSubtopicBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnStart;
    @NonNull
    public final TextView btnStartText;
    @NonNull
    public final ImageView ivSubtopicOngoing;
    @NonNull
    public final LinearLayout cardBackground;
    @NonNull
    public final View shadow;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    public OngoingSubtopicBase(Object _bindingComponent, View _root, LinearLayout btnStart, TextView btnStartText, ImageView ivSubtopicOngoing, LinearLayout layoutOngoing, View shadow, TextView tvTime, TextView tvTitle) {
        // The 0 is the number of observable fields this binding tracks, so no change listeners are
        // set up.
        super(_bindingComponent, _root, 0);
        this.btnStart = btnStart;
        this.btnStartText = btnStartText;
        this.ivSubtopicOngoing = ivSubtopicOngoing;
        // The layoutOngoing argument is stored under the name cardBackground.
        this.cardBackground = layoutOngoing;
        this.shadow = shadow;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
