package app.ui.course;

import androidx.viewpager.widget.ViewPager;

import com.torlania.java.custom.view.MeasureChildViewPager;
import com.torlania.java.modules.getstarted.GetStartedActivity;

/**
 * Listener for handling page changes in a ViewPager.
 *
 * <p>This class implements the {@link ViewPager.OnPageChangeListener}
 * interface to respond to changes in the selected page within the
 * ViewPager. It passes the selected page to the {@link MeasureChildViewPager}
 * and requests a new layout.
 * </p>
 */
public final class GetStartedPageListener implements ViewPager.OnPageChangeListener {

    /**
     * Reference to the parent activity.
     */
    public final GetStartedActivity activity;

    /**
     * Constructor for creating a listener for page changes.
     *
     * @param activity The activity that this listener belongs to.
     */
    public GetStartedPageListener(GetStartedActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the current page is scrolled.
     *
     * @param position The position of the first page currently being displayed.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Called when a new page is selected.
     *
     * <p>This method stores the selected position in the
     * {@link MeasureChildViewPager} and requests a layout update.
     * </p>
     *
     * @param position The position of the currently selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // The pager is read from the activity's binding on every page change, so the binding must
        // be set before the first page is selected.
        MeasureChildViewPager pager = activity.binding.viewPager;
        // The position is stored before the layout request, presumably so the measure pass can
        // read the new page.
        pager.currentPosition = position;
        // requestLayout triggers a new measure pass so the pager can size itself for the selected
        // page.
        pager.requestLayout();
    }

    /**
     * Called when the scroll state changes.
     *
     * @param state The new scroll state (SCROLL_STATE_IDLE,
     *              SCROLL_STATE_DRAGGING, or SCROLL_STATE_SETTLING).
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
