package com.torlania.java.modules.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.showsText;
import static testing.Screens.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.ui.PrefsUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.home.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testing.AppData;
import testing.StandIns;

/**
 * The app from its launcher: a first run shows onboarding, a later run opens MainActivity, whose
 * home tab lists the courses of the backend stand-in. With -Dscreenshots=DIR it saves both screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartTest {
    @Rule
    public final StandIns backend = new StandIns();

    /**
     * For the case named offerWithoutHome...: the stand-in's data with no home part in its offer and
     * the Web section titled "Advanced web", a temporary copy it reads as it starts (so this rule is outside it).
     */
    @Rule(order = Rule.DEFAULT_ORDER - 1)
    public final TestRule offerWithoutHome = (base, description) -> !description.getMethodName().startsWith("offerWithoutHome") ? base : new Statement() {
        @Override
        public void evaluate() throws Throwable {
            // The path is relative, so it resolves against the working directory, which must
            // contain stubs/backend/data.json.
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            data.getAsJsonObject("extra_data").getAsJsonObject("offer").remove("home");
            JsonObject sections = data.getAsJsonObject("bundles").getAsJsonObject("88");
            // Renames bundle 88's Web section by removing it and re-adding its value under the new
            // key, which home must then show as its title.
            sections.add("Advanced web", sections.remove("Web"));
            Path copy = Files.createTempFile("data", ".json");
            Files.write(copy, data.toString().getBytes(StandardCharsets.UTF_8));
            System.setProperty("backend.data", copy.toString());
            try {
                base.evaluate();
            } finally {
                System.clearProperty("backend.data");
                Files.delete(copy);
                ExtraProData.setInstance(null); // no offer data kept for a later test
            }
        }
    };

    @Test
    public void firstRunShowsOnboardingLaterRunsOpenHomeWithCourses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);

        // After two seconds of main-looper time the activity is still open and has started
        // nothing, so a fresh run stays on onboarding instead of forwarding.
        Activity first = Robolectric.buildActivity(OnBoardingActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(first.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        screenshot(first, "onboarding.png");

        // The started-activity queue is empty here (checked above), so the next intent taken below
        // is the one this second launch started.
        PrefsUtils.setOnBoardingCompleted(true);
        Activity again = Robolectric.buildActivity(OnBoardingActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(again.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await("home lists the backend's courses", () -> showsText(main.getWindow().getDecorView(), "Python"));
        screenshot(main, "main.png");
    }

    @Test
    public void offerWithoutHomeStillOpensHomeWithEverySection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppData.loadOffer()); // the offer the app fetches at its start, without its home part
        PrefsUtils.setOnBoardingCompleted(true);
        Robolectric.buildActivity(OnBoardingActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The next started intent is used without checking its class; the first test already shows
        // a completed onboarding forwarding to MainActivity.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View home = main.getWindow().getDecorView();
        // Python, the renamed section's title and HTML must all appear, showing that sections
        // still render when the offer has no home part.
        await("home lists its sections' courses, the advanced one too", () -> showsText(home, "Python") && showsText(home, "Advanced web") && showsText(home, "HTML"));
    }

    /**
     * Does nothing unless the screenshots property names a directory; otherwise it draws the
     * window's decor view into a bitmap and writes it there as a PNG.
     */
    private static void screenshot(Activity activity, String name) throws Exception {
        String dir = System.getProperty("screenshots");
        if (dir == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out
        // still yields a 1×1 image instead of failing the test.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File(dir).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
