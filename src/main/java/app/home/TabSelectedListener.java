package app.home;

import com.torlania.java.modules.home.MainActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Passes tab selection changes to the activity: true when a tab is selected, false when it is
 * unselected; the reselect callback does nothing.
 */
public final class TabSelectedListener implements TabLayout.d_2 {
    public final MainActivity activity;

    public TabSelectedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        this.activity.updateTab(tab, true);
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
        this.activity.updateTab(tab, false);
    }
}
