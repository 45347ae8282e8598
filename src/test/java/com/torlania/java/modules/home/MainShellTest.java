/*
 * Drives MainActivity as a guest and checks how its shell responds to taps on the tabs, the menu
 * button and the drawer entries, and to the visit count stored before launch. Each test builds the
 * activity, moves the main looper's clock forward with idleFor, and then reads the screens it
 * started from the application's shadow queue. Each getNextStartedActivity call removes one
 * intent, so the checks must consume intents in the order the app started them. Opening and
 * closing the drawer only takes effect once frames are drawn, which the frames helper supplies.
 */
package com.torlania.java.modules.home;

import com.torlania.java.models.response.billing.ExtraProData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idleFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.home.HomeFragment;
import app.ui.PrefsUtils;

import com.torlania.java.modules.pro.ProActivityV2;
import com.torlania.java.modules.settings.AboutActivity;
import com.torlania.java.modules.settings.MainSettingsActivity;
import com.torlania.java.modules.settings.RateUsActivity;
import com.torlania.java.modules.signup.SignUpActivity;

import learn.courses.LearnFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;

/** The home screen's shell: the Home, Learn and Pro tabs and the drawer's entries, as a guest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MainShellTest {
    /**
     * The rule supplies the backend the app talks to during each test; JUnit applies only public
     * rule fields.
     */
    @Rule
    public final StandIns backend = new StandIns();

    @Before
    public void setUp() throws Exception {
        AppData.freshInstall(); // a guest: no session kept from an earlier test
        ExtraProData.setInstance(null); // no offer data kept from an earlier test
    }

    @Test
    public void tabsSwitchScreensAndDrawerEntriesOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs the activity through create, start, post-create, resume and visible, so the
        // shell is fully laid out before any tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Moves the looper clock on so that posted work, such as committing the first fragment,
        // runs before the container is read.
        idleFor(1000);
        assertTrue(content(main) instanceof HomeFragment);

        // Learn tab: the Learn screen, empty for a guest with no course.
        main.mainBinding.tabLayout.getTabAt(1).view.performClick();
        // The Learn fragment's transaction is posted, so the clock must move again before the
        // container holds it.
        idleFor(1000);
        assertTrue(content(main) instanceof LearnFragment);
        // The empty view is shown only because setUp left a guest with no course; a stored course
        // would change this.
        assertEquals(View.VISIBLE, ((LearnFragment) content(main)).binding.layoutEmptyView.getVisibility());

        // Pro tab: opens the pro screen, then the shell snaps back to Home.
        main.mainBinding.tabLayout.getTabAt(2).view.performClick();
        // The pro screen is started during the click itself, so its intent is already queued
        // before any idle.
        assertEquals(ProActivityV2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The switch back to Home happens later than the click, so 1.5 seconds pass before the
        // selected tab is read.
        idleFor(1500);
        assertEquals(0, main.mainBinding.tabLayout.getSelectedTabPosition());
        assertTrue(content(main) instanceof HomeFragment);

        // The menu button opens the drawer; each entry opens its screen and closes the drawer.
        main.mainBinding.containerLayout.performClick();
        // Without drawn frames the drawer's slide never advances and isDrawerOpen stays false.
        frames(main);
        assertTrue(main.mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(app.getString(R.string.guest), main.mainBinding.navDrawer.tvUserName.getText().toString());
        // For a guest, the settings entry leads to sign-up with source "Profile" rather than to a
        // profile screen.
        main.mainBinding.navDrawer.layoutSettings.performClick();
        frames(main);
        assertFalse(main.mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // This consumes the sign-up intent, so each assertOpens below reads only the intent from
        // its own click.
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Profile", profile.getStringExtra("source"));
        assertOpens(main.mainBinding.navDrawer.tvFirstOption, MainSettingsActivity.class);
        assertOpens(main.mainBinding.navDrawer.tvSecondOption, RateUsActivity.class);
        assertOpens(main.mainBinding.navDrawer.tvThirdOption, AboutActivity.class);
        // More apps: the store's page, in the Play Store app.
        PackageInfo playStore = new PackageInfo();
        // A package with this name is registered in the shadow package manager before the click,
        // so the app finds it installed when it builds the store intent.
        playStore.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(playStore);
        main.mainBinding.navDrawer.tvFourthOption.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        // Only the prefix is compared, because the store URL string from resources is extended
        // before it is sent.
        assertTrue(store.getDataString().startsWith(app.getString(R.string.url_play_store_ph)));
    }

    @Test
    public void thirdVisitOpensProScreenThenNightModeTutorial() {
        Application app = RuntimeEnvironment.getApplication();
        // A stored count of 2 makes this launch the third visit, which the source
        // "onAppOpenTime:3" below confirms.
        PrefsUtils.getPreferences().edit().putInt("app.visit.count", 2).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pro screen is started during setup, so no idle is needed before reading it.
        Intent pro = shadowOf(app).getNextStartedActivity();
        assertEquals(ProActivityV2.class.getName(), pro.getComponent().getClassName());
        assertEquals("onAppOpenTime:3", pro.getStringExtra("source"));

        // Two seconds on, the night-mode tutorial; its button opens the drawer with the switch.
        idleFor(2100);
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        // The flag is already set while the tutorial shows, which marks it as seen.
        assertTrue(PrefsUtils.getPreferences().getBoolean("isVisitedNightModeTutorial", false));
        tutorial.findViewById(R.id.btnGotIt).performClick();
        frames(main);
        assertFalse(tutorial.isShowing());
        assertTrue(main.mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Clicks one entry and consumes exactly one started intent, so calls must follow the order of
     * the clicks.
     */
    private static void assertOpens(View entry, Class<?> screen) {
        entry.performClick();
        assertEquals(screen.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Looks up whichever fragment the shell last committed into container_main.
     */
    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_main);
    }

    /** Draws frames for half a second, which lets the drawer slide. */
    private static void frames(MainActivity main) {
        // The bitmap's 360 by 760 size matches the configured w360dp-h760dp screen.
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 760, Bitmap.Config.ARGB_8888));
        // Thirty rounds of 17 ms give about 510 ms of frames, roughly sixty per second.
        for (int i = 0; i < 30; i++) {
            idleFor(17);
            // Drawing the decor view runs the drawer's draw pass, which is what moves its slide
            // forward.
            main.getWindow().getDecorView().draw(canvas);
        }
    }
}
