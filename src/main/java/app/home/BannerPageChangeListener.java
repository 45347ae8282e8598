/*
 * Refreshes the home banner pager's pages each time a page is selected; scroll and scroll-state
 * callbacks do nothing.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;

public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public BannerPageChangeListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // Reads bannerAdapter at call time; initData assigns it before it registers this listener,
        // so it is set by the first selection.
        this.fragment.bannerAdapter.notifyDataSetChanged();
    }
}
