/*
 * Forwards tab changes to the main activity's updateTabState, passing true for the newly selected
 * tab and false for the tab left.
 */
package app.home;

import com.torlania.java.modules.home.MainActivity;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public TabSelectedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Reselecting the current tab does nothing, so its state stays as set at selection.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.updateTabState(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        this.activity.updateTabState(tab, false);
    }
}
