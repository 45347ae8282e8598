/*
 * Routes a click on a banner page to one of two pager adapters, picked by the type given at
 * construction: 0 treats the adapter as the home BannerPagerAdapter, any other value as
 * ProBannerAdapter. The stored index is the position of the page that was clicked.
 */
package app.home;

import android.view.View;

import app.pager.PagerAdapterBase;
import app.ui.PrefsUtils;
import app.util.IndexCallback;
import com.torlania.java.modules.pro.ProBannerAdapter;
import com.torlania.java.modules.pro.ProBannerFragment;

// Handles banner clicks for both pager adapters; the type selects which one.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Must match the adapter's class, because onClick casts conversation according to this value.
     */
    public final int type;

    public ClickDispatcher(PagerAdapterBase pagerAdapterBase, int index, int kind) {
        this.type = kind;
        this.conversation = pagerAdapterBase;
        this.messageIndex = index;
    }

    public final PagerAdapterBase conversation;
    public final int messageIndex;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BannerPagerAdapter bannerAdapter = (BannerPagerAdapter) this.conversation;
                int index = this.messageIndex;
                // The page index is passed through unchanged, so the second banner reports 1.
                IndexCallback indexCallback = bannerAdapter.listener;
                // The listener is optional; when none is set, a home banner click does nothing.
                if (indexCallback != null) {
                    indexCallback.onIndexChanged(index);
                }
                return;
            }
            default: {
                // Every non-zero type lands here, not just 1.
                ProBannerAdapter proBannerAdapter = (ProBannerAdapter) this.conversation;
                int index = this.messageIndex;
                // The pro banner timer is cancelled on every click, but only index 0 with an
                // active offer reaches the banner callback.
                proBannerAdapter.timer.cancel();
                if (PrefsUtils.isOfferEnabled() && proBannerAdapter.extraProData.getOffer() != null && index == 0) {
                    ((ProBannerFragment) proBannerAdapter.listener).callback.onBannerClick();
                }
                return;
            }
        }
    }
}
