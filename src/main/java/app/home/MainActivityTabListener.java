package app.home;

import com.torlania.java.modules.home.MainActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Forwards tab changes to MainActivity: b styles the tab with true, c with false, and a does
 * nothing.
 */
public final class MainActivityTabListener implements TabLayout.d_2 {

    public final MainActivity activity;

    public MainActivityTabListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void b(TabLayout.g_2 tab) {
        activity.updateTabStyle(tab, true);
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        activity.updateTabStyle(tab, false);
    }
}
