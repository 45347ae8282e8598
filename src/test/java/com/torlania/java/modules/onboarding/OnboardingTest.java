package com.torlania.java.modules.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.await;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.signup.UserSession;
import app.ui.PrefsUtils;

import com.android.billingclient.api.BillingClient;
import com.torlania.java.PhApplication;
import com.torlania.java.models.response.billing.ExtraProData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.pro.ProMemberActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testing.AppData;
import testing.StandIns;
import testing.TestDevice;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Job 20: the first run pages through onboarding, signs in on its last page, leaves the store's
 * flow for the offer's product unpaid, says what brings the user here and picks a recommended
 * course, which ends onboarding on that course's screen; later launches go to the home screen.
 * Paid in the store, the offer makes the user pro.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class OnboardingTest {
    @Rule
    public final StandIns backend = new StandIns();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppData.freshInstall();
        TestDevice.install(app);
    }

    @After
    public void tearDown() throws Exception {
        TestDevice.forgetWorkManager();
    }

    private Intent nextStarted(Class<? extends Activity> expected) throws InterruptedException {
        await(expected.getSimpleName() + " started", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void firstPanelEndsOnItsCourse() throws Exception {
        onboardAndPick(false, 2, "Java");
    }

    @Test
    public void secondPanelEndsOnItsCourseThenLaterLaunchesGoHome() throws Exception {
        onboardAndPick(true, 1, "Python");
        shadowOf(app).clearNextStartedActivities();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(OnBoardingActivity.class, launcher).setup();
        nextStarted(MainActivity.class);
    }

    @Test
    public void theOfferPaidInTheStoreMakesTheUserPro() throws Exception {
        OnBoardingActivity onboarding = signInOnLastPage();
        BillingClient.answerNextFlow(BillingClient.BillingResponseCode.OK);
        onboarding.binding.btnContinue.performClick();
        assertTrue("activated", waitFor(PrefsUtils::isProUser));
        assertEquals("scratch_offer", backend.records("purchases").get(0).getAsJsonArray("paymentInfo")
                .get(0).getAsJsonObject().get("product_id").getAsString());
        nextStarted(ProMemberActivity.class);
        assertTrue(onboarding.isFinishing());

        // Onboarding is done: the next start goes to the home screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(OnBoardingActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        nextStarted(MainActivity.class);
    }

    /**
     * A first run from the launcher, as on a new install: the process holds no offer data and the
     * app's start fetches it while the splash shows. To its last page, signed in with Google.
     */
    private OnBoardingActivity signInOnLastPage() throws Exception {
        ExtraProData.setInstance(null);
        PhApplication.instance.fetchExtraProData();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await("offer data fetched", () -> ExtraProData.getInstance().getScratchOffer() != null);

        // Continue through the intro and feature pages to the last page.
        for (int page = 1; page < OnBoardingActivity.pageCount; page++) {
            onboarding.binding.btnContinue.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(page, onboarding.binding.viewPager.getCurrentItem());
        }

        // The last page signs in with Google; Google's service is not here, so the test answers
        // the account picker with an account of its own, whose ID token carries its e-mail.
        onboarding.binding.btnContinue.performClick();
        String idToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(
                "{\"sub\":\"g1\",\"email\":\"ada@example.com\",\"name\":\"Ada\"}".getBytes(StandardCharsets.UTF_8)) + ".sig";
        ShadowActivity.IntentForResult picker = shadowOf(onboarding).getNextStartedActivityForResult();
        assertNotNull(picker);
        shadowOf(app).clearNextStartedActivities();
        Intent result = new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.zab("{\"id\":\"g1\",\"tokenId\":\"" + idToken + "\","
                        + "\"email\":\"ada@example.com\",\"displayName\":\"Ada\",\"expirationTime\":4102444800,"
                        + "\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[\"email\"]}"))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(onboarding).receiveResult(picker.intent, Activity.RESULT_OK, result);
        await("signed in", () -> onboarding.isLastPageSkipped);
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals(app.getString(R.string.continue_pro_access), onboarding.binding.btnContinue.getText().toString());
        await("offer's product priced", () -> !onboarding.productDetailsParamsList.isEmpty());
        return onboarding;
    }

    /** A first run that leaves the offer unpaid and picks the second panel or the first. */
    private void onboardAndPick(boolean second, int languageId, String language) throws Exception {
        // Continue opens the store's flow for the offer's product; the store answers unpaid and
        // onboarding goes on to the user type.
        signInOnLastPage().binding.btnContinue.performClick();
        UserTypeActivity2 userType = Robolectric.buildActivity(UserTypeActivity2.class, nextStarted(UserTypeActivity2.class)).setup().get();
        assertTrue(backend.records("purchases").isEmpty());
        assertFalse(PrefsUtils.isProUser());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        userType.binding.firstRow.performClick();

        // The backend's recommended courses: App development leads with Java, Web with Python.
        CourseTypeActivity courseType = Robolectric.buildActivity(CourseTypeActivity.class, nextStarted(CourseTypeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View panel = second ? courseType.binding.layoutSecond : courseType.binding.layoutFirst;
        assertEquals(language, ((TextView) panel.findViewById(R.id.tvLanguageName)).getText().toString());
        panel.performClick();

        // The language is fetched and stored; home opens it, its download runs and the course opens.
        Intent home = nextStarted(MainActivity.class);
        assertEquals(languageId, home.getIntExtra("languageId", 0));
        assertTrue(PrefsUtils.isOnBoardingCompleted());
        Robolectric.buildActivity(MainActivity.class, home).setup();
        Intent[] course = {null};
        // Home may also open its timed offer screen; the course screen is the one looked for.
        await("course opened", () -> {
            for (Intent next; course[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(CourseLearnActivity.class.getName())) {
                    course[0] = next;
                }
            }
            return course[0] != null;
        });
        assertEquals(languageId, course[0].getIntExtra("languageId", 0));
    }
}
