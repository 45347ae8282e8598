package app.course.ui;

import android.view.View;

import com.torlania.java.modules.pro.ProBannerFragment;

import app.ui.PrefsUtils;
import learn.ui.CompletedAdapter;

/**
 * Routes one click to a target whose type depends on action: 0 reopens a language, 1 forwards a
 * completed-item click.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final int position;

    /**
     * The target must match the action's expected type, or onClick throws a ClassCastException.
     */
    public DispatchClickListener(int position, int action, Object target) {
        this.action = action;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((LanguageSelector) target).openLanguage(position);
                break;
            case 1:
                CompletedAdapter.CompletedViewHolder holder = (CompletedAdapter.CompletedViewHolder) target;
                int pos = position;
                holder.adapter.onItemClickListener.onIndexChanged(pos);
                break;
            default:
                // The pro offer dialog that other values were meant for is not in the app.
                throw new IllegalArgumentException("Unknown action " + action);
        }
    }


}
