package app.course.ui;

import android.view.View;

import com.torlania.java.modules.pro.ProBannerFragment;
import com.torlania.java.modules.pro.ProOfferDialog;

import app.ui.PrefsUtils;
import learn.ui.CompletedAdapter;

/**
 * Routes one click to a target whose type depends on action: 0 reopens a language, 1 forwards a
 * completed-item click, and any other value is handled as the pro offer dialog.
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
            case 2:
            default:
                // Values other than 0 and 1 fall through to this branch, so an unknown action is
                // treated as the offer dialog.
                ProOfferDialog adapter = (ProOfferDialog) target;
                int pos2 = position;
                // The dialog is cancelled first, so it closes even when no offer is applied.
                adapter.dialog.cancel();
                // The offer is applied only for position 0, and only while offers are enabled and
                // offer data exists.
                if (PrefsUtils.isOfferEnabled() && adapter.offerData.getOffer() != null && pos2 == 0) {
                    ((ProBannerFragment) adapter.host).offerHandler.applyOffer();
                }
                break;
        }
    }


}
