/*
 * Forwards a tap on one banner page to the adapter's index callback, passing the page position
 * fixed when this listener was built.
 */
package app.home;

import android.view.View;

import app.util.IndexCallback;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerPagerAdapter adapter;
    public final int position;

    public BannerClickListener(BannerPagerAdapter bannerPagerAdapter, int position) {
        this.adapter = bannerPagerAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        BannerPagerAdapter adapter = this.adapter;
        int position = this.position;
        // The callback is read at click time, so one set on the adapter later still applies; if
        // none is set, the tap is ignored.
        IndexCallback callback = adapter.listener;
        if (callback != null) {
            callback.onIndexChanged(position);
        }
    }
}
