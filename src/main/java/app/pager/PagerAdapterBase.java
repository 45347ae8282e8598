package app.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Base of the banner pagers: a page adapter that can turn its pager's pages on its own, one page
 * every interval, going back to the first after the last.
 */
public abstract class PagerAdapterBase extends PagerAdapter {
    /** Runs the automatic page turns; null until they start. */
    public Timer timer;

    public void startAutoScroll(final ViewPager pager, long intervalMillis) {
        stopAutoScroll();
        timer = new Timer(true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Timer runs on its own thread; the page is turned on the pager's.
                pager.post(() -> {
                    int count = getCount();
                    if (count > 0) {
                        pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                    }
                });
            }
        }, intervalMillis, intervalMillis);
    }

    /** Each page's object is the view that instantiateItem added. */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void stopAutoScroll() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
