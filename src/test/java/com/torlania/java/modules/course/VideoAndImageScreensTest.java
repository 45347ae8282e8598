package com.torlania.java.modules.course;

import static com.torlania.java.modules.course.CourseFixture.click;
import static com.torlania.java.modules.course.CourseFixture.loop;
import static com.torlania.java.modules.course.CourseFixture.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.content.Intent;

import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.getstarted.GetStartedActivity;
import com.torlania.java.modules.home.FullScreenVideoActivity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Job 27: a lesson's image opens full screen; its video opens the player, which closes when the
 * video can't load; get-started's certificate benefit plays its video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class VideoAndImageScreensTest {
    @Rule
    public final CourseFixture course = new CourseFixture();

    @Test
    public void lessonImageOpensFullScreenAndVideoOpensPlayer() throws Exception {
        CourseActivity lesson = Robolectric.buildActivity(CourseActivity.class,
                course.lessonIntent("python_t1", "python_t1s1")).setup().get();
        loop(10);
        View content = lesson.findViewById(R.id.layout_component);
        next(content);
        next(content);

        // The image screen: once the picture has loaded, its full-screen button opens the image viewer.
        View fullScreen = null;
        for (int i = 0; i < 50 && (fullScreen = shown(content, R.id.ivFullScreen)) == null; i++) loop(1);
        click(fullScreen);
        Intent image = shadowOf(course.app).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), image.getComponent().getClassName());
        assertTrue(image.getStringExtra("imageUrl").endsWith("assets/1/diagram.png"));
        FullScreenViewActivity viewer = Robolectric.buildActivity(FullScreenViewActivity.class, image).setup().get();
        waitFor(() -> viewer.binding.imageView.getDrawable() != null);
        assertNotNull(viewer.binding.imageView.getDrawable());
        click(viewer.binding.backImage);
        assertTrue(viewer.isFinishing());

        // GIF, then the video screen: its thumbnail's play button opens the player with the video's address.
        next(content);
        next(content);
        View play = null;
        for (int i = 0; i < 50 && ((play = shown(content, R.id.ivPlay)) == null || !play.hasOnClickListeners()); i++) loop(1);
        click(play);
        Intent video = shadowOf(course.app).getNextStartedActivity();
        assertEquals(FullScreenVideoContentActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("videoUriKey").endsWith("assets/1/intro.mp4"));
        // The stand-in has no such video (404): the player reports the error and the screen closes.
        ActivityController<FullScreenVideoContentActivity> screen = Robolectric.buildActivity(FullScreenVideoContentActivity.class, video).setup();
        FullScreenVideoContentActivity player = screen.get();
        waitFor(player::isFinishing);
        assertTrue(player.isFinishing());
        assertTrue(String.valueOf(player.player.getPlayerError()), player.player.getPlayerError().getCause().getMessage().contains("404"));
        screen.pause().stop().destroy(); // as the finished screen goes: its timer and player stop
    }

    @Test
    public void certificateBenefitOnGetStartedPlaysItsVideo() throws Exception {
        GetStartedActivity getStarted = Robolectric.buildActivity(GetStartedActivity.class,
                GetStartedActivity.createIntent(course.app, "Python", CourseFixture.PYTHON, "")).setup().get();
        loop(10);
        getStarted.binding.tabLayout.getTabAt(1).select();
        loop(2);
        // The index tab's "benefits of the certificate" picture opens the certificate video.
        click(shown(getStarted.binding.viewPager, R.id.ivBenefitsOfCerti));
        Intent video = shadowOf(course.app).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), video.getComponent().getClassName());
        String url = ExtraProData.getInstance().getImpOfCertiVideoUrl();
        assertTrue(url.endsWith("assets/0/certificate.mp4"));
        assertEquals(url, video.getStringExtra("videoUrl"));
        FullScreenVideoActivity player = Robolectric.buildActivity(FullScreenVideoActivity.class, video).setup().get();
        assertEquals(url, shadowOf(player.binding.videoView).getVideoURIString());
        assertEquals(View.VISIBLE, player.binding.progress.getVisibility());
        // The close button leaves it.
        click(player.binding.image);
        assertTrue(player.isFinishing());
    }

    /** Taps the screen's Next, or its Continue while more of the screen is to come. */
    private static void next(View content) throws Exception {
        View button = shown(content, R.id.button_next);
        click(button != null ? button : shown(content, R.id.button_continue));
    }
}
