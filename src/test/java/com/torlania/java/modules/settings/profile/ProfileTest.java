/*
 * Checks the profile screen at a fixed 360x760 dp size against data prepared by the testing
 * helpers. setUp clears the session singleton, signs up and logs in, and downloads one course with
 * every subtopic marked visited. LanguageViewModel then works out progress, so each test starts
 * with one finished course. The tests cover three areas. The first is the course and certificate
 * lists and the sync a certificate tap triggers. The second is the avatar sheet and whether the
 * chosen avatar survives a new activity. The third is sharing a certificate that was created
 * through the API beforehand.
 */
package com.torlania.java.modules.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CourseCardBinding2;
import app.databinding.ProgressStatusBinding;
import app.home.LanguageViewModel;
import app.signup.UserSession;
import app.ui.PrefsUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.certificate.ModelCertificateRequest;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.repository.network.ApiRepository;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import repository.LanguageRepository;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;

/** Job 16: the profile lists the user's courses and certificates; a certificate syncs progress and opens; the avatar changes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ProfileTest {
    @Rule
    public final StandIns backend = new StandIns();
    /**
     * Taken from the application, so direct calls in the tests reach the same backend the screens
     * use.
     */
    private ApiRepository api;

    @Before
    public void setUp() throws Exception {
        api = PhApplication.instance.getApiRepository();
        // Clears the session singleton so no session object carries over from an earlier test.
        UserSession.instance = null;
        LanguageRepository languages = AppData.listing();
        AppData.signUpAndLogIn();

        // Python enrolled and downloaded, every lesson done; the learn tab works out its progress.
        AppData.download(languages, null, 1);
        // Marking every stored subtopic visited is what makes the course count as complete when
        // its progress is worked out next.
        languages.getRealm().executeTransaction(r -> {
            for (ModelSubtopic subtopic : r.where(ModelSubtopic.class).findAll()) {
                subtopic.setVisited(true);
            }
        });
        // Runs only after the visited flags are written, so the progress it works out includes
        // them.
        new LanguageViewModel().fetchLanguages();
    }

    @Test
    public void listsCoursesAndTheEarnedCertificateWhichOpensAfterASync() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        // Idling lets the adapters bind their rows before the children are read by index.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(profile.isFinishing());
        assertEquals("Ann Lee", profile.binding.txtUserName.getText().toString());
        // Four courses are listed, which matches the total of four certifications checked below.
        assertEquals(4, profile.binding.rvCourses.getAdapter().getItemCount());
        // The finished course comes first.
        CourseCardBinding2 first = androidx.databinding.DataBindingUtil.getBinding(profile.binding.rvCourses.getChildAt(0));
        assertEquals("Python", first.titleText.getText().toString());
        // The achieved count of 1 and the total of 4 are formatted into the string resources'
        // placeholders exactly as the screen formats them.
        assertEquals(String.format(profile.getString(R.string.achieved_certifications), 1), profile.binding.tvAchievedCertificatesCount.getText().toString());
        assertEquals(String.format(profile.getString(R.string.total_certifications), 4), profile.binding.tvTotalCertificatesCount.getText().toString());

        RecyclerView certificates = profile.binding.recyclerCertificates;
        assertEquals(1, certificates.getAdapter().getItemCount());
        ProgressStatusBinding row = androidx.databinding.DataBindingUtil.getBinding(certificates.getChildAt(0));
        assertEquals("Python", row.titleText.getText().toString());
        // No sync time is stored yet, so finding one after the tap shows that the tap synced.
        assertTrue(TextUtils.isEmpty(PrefsUtils.getPreferences().getString(PrefsUtils.KEY_SYNC_UPDATED_TIME, null)));

        // Tapping it sends the finished course to the server, then opens its certificate.
        row.containerLayout.performClick();
        // waitFor reports whether the condition came true, so the assertion fails if the sync
        // never stores its time.
        assertTrue(waitFor(() -> !TextUtils.isEmpty(PrefsUtils.getPreferences().getString(PrefsUtils.KEY_SYNC_UPDATED_TIME, null))));
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), opened.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check instead of passing by accident.
        assertEquals(1, opened.getIntExtra("languageId", 0));
        String userId = UserSession.getInstance().getLoginData().getUserid();
        // The server now holds the finished course but no passed quiz, so its reason names the
        // quiz.
        assertEquals("quiz_not_completed", api.checkCertificateStatus(userId, 1, 0).execute().body().getReason());
    }

    @Test
    public void theAvatarListOpensAndThePickedAvatarIsKept() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        profile.binding.btnChangeAvatar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView avatars = sheet.findViewById(R.id.rvAvatar);
        assertEquals(3, avatars.getChildCount());
        avatars.getChildAt(0).performClick();
        // Save is on the sheet, to be tapped: shown, with a height, within the screen.
        android.view.View save = sheet.findViewById(R.id.btn_save_changes);
        // getLocationOnScreen fills the array with x and y in pixels; the bottom edge, y plus
        // height, must not pass the display height of the 760 dp screen.
        int[] at = new int[2];
        save.getLocationOnScreen(at);
        assertTrue(save.isShown() && save.getHeight() > 0);
        assertTrue(at[1] + save.getHeight() <= profile.getResources().getDisplayMetrics().heightPixels);
        save.performClick();
        // Save closes the sheet at once, without idling.
        assertFalse(sheet.isShowing());

        // The next visit shows the avatar picked.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        // A new activity reads the avatar back from storage; the first row of the list maps to the
        // ic_profile_1 drawable.
        assertEquals(R.drawable.ic_profile_1, shadowOf(again.binding.imgProfile.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sharingACreatedCertificateSharesItsImage() throws Exception {
        // The certificate was made earlier (course and quiz passed, pro bought by the test itself).
        String userId = UserSession.getInstance().getLoginData().getUserid();
        // The helpers finish the course and its quiz and buy pro, so that createCertificate is
        // accepted for this user.
        AppData.finishPython(userId);
        AppData.buyPro(userId);
        ModelCertificateRequest request = new ModelCertificateRequest();
        request.getData().setUserId(userId);
        request.getData().setName("Ann M. Lee");
        request.getData().setLanguageId(1);
        request.getData().setDate("01/02/2025");
        // The image link of the created certificate is kept to compare with what the status lookup
        // reports at the end.
        String image = api.createCertificate(request).execute().body().getCertimagelink();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ProgressStatusBinding row = androidx.databinding.DataBindingUtil.getBinding(profile.binding.recyclerCertificates.getChildAt(0));
        row.statusIconTwo.performClick();
        // The share starts an activity only after its own work, so the test peeks until one is
        // queued and only then takes it.
        assertTrue(waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null));

        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT; the type and text are checked
        // on that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        // The share text carries the course name as a hashtag.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("#Python"));
        // The shared image is the certificate already made, with the name chosen for it.
        assertEquals(image, api.checkCertificateStatus(userId, 1, 2).execute().body().getData().get(0).getCertImgLink());
    }
}
