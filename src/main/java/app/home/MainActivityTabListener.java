package app.home;

import com.torlania.java.modules.home.MainActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Forwards tab changes to MainActivity: a selected tab is styled with true, an unselected one
 * with false, and a reselection does nothing.
 */
public final class MainActivityTabListener implements TabLayout.OnTabSelectedListener {

    public final MainActivity activity;

    public MainActivityTabListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.updateTabState(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabState(tab, false);
    }
}
