/*
 * Runs the certificate screens under Robolectric at a fixed phone size, with the backend rule and
 * the app data that setUp prepares: the session singleton is reset and a fresh account signs up
 * and logs in before each test. One test buys the lifetime offer, unlocks a finished course, types
 * the name and waits for the downloaded certificate. The others cover the pro prompt without a
 * purchase, a status reply that arrives while the screen is stopped, and the sample certificate.
 */
package com.torlania.java.modules.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.Screens.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.certificate.ui.CertificateDownloadFragment;
import app.dialogs.CertificatePreviewFragment;
import app.dialogs.CertificateUnlockFragment;
import app.signup.UserSession;
import app.ui.PrefsUtils;

import com.android.billingclient.api.BillingClient;
import com.torlania.java.PhApplication;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.repository.network.ApiRepository;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;

/** Job 15: the certificate of a finished course, bought in the app (status, name, creation), and the sample certificate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CertificateTest {
    @Rule
    public final StandIns backend = new StandIns();
    private ApiRepository api;

    @Before
    public void setUp() throws Exception {
        // The same API client the app uses, kept to query the certificate status directly at the
        // end.
        api = PhApplication.instance.getApiRepository();
        UserSession.instance = null;
        AppData.listing();
        // An account, logged in through the app's login callback.
        AppData.signUpAndLogIn();
    }

    /**
     * The fragment currently in the certificate container, or null when none is attached.
     */
    private static Fragment shown(CertificateActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_certificate);
    }

    @Test
    public void aFinishedCourseGetsACertificateWithTheNameTyped() throws Exception {
        String userId = UserSession.getInstance().getLoginData().getUserid();
        // The account finished Python and passed its quiz, and buys the lifetime offer (the test pays for the store).
        assertEquals(200, AppData.finishPython(userId));
        assertTrue(AppData.loadOffer());
        LifetimeOfferActivity offer = Robolectric.buildActivity(LifetimeOfferActivity.class).setup().get();
        // Waits until the loaded price is shown, which means the product details arrived.
        assertTrue(waitFor(() -> "$29.99".contentEquals(offer.binding.tvLifetimePrice.getText())));
        // The next billing flow answers OK, so the button click completes a purchase and the offer
        // screen then finishes.
        BillingClient.answerNextFlow(BillingClient.BillingResponseCode.OK);
        offer.binding.button.performClick();
        assertTrue("paid", waitFor(offer::isFinishing));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateActivity.class);
        // Language 1 is the finished course, named Python in the completion text below.
        intent.putExtra("languageId", 1);
        CertificateActivity activity = Robolectric.buildActivity(CertificateActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> shown(activity) instanceof CertificateUnlockFragment));
        CertificateUnlockFragment unlock = (CertificateUnlockFragment) shown(activity);
        assertEquals(String.format(activity.getString(R.string.you_have_successfully_completed), "Python"),
                unlock.binding.textCourseCompleted.getText().toString());

        // Unlock asks for the name to print.
        unlock.binding.buttonUnlock.performClick();
        // The unlock click opens the name sheet as the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.edt_name)).setText("Ann M. Lee");
        sheet.findViewById(R.id.button_continue).performClick();
        // Continue stores the typed name under "nameOnCertificate".
        assertEquals("Ann M. Lee", PrefsUtils.getPreferences().getString("nameOnCertificate", null));

        // Waits until the download fragment is shown and holds a certificate bitmap.
        assertTrue(waitFor(() -> shown(activity) instanceof CertificateDownloadFragment
                && ((CertificateDownloadFragment) shown(activity)).certificateBitmap != null));
        CertificateDownloadFragment certificate = (CertificateDownloadFragment) shown(activity);
        // A PDF URL is set and the bitmap is shown; afterwards the backend reports the certificate
        // as already created for this user and language.
        assertNotNull(certificate.pdfUrl);
        assertTrue(certificate.binding.ivCertificate.getDrawable() instanceof BitmapDrawable);
        // The backend now holds it.
        assertEquals("certificate_already_created", api.checkCertificateStatus(userId, 1, 2).execute().body().getReason());
    }

    @Test
    public void withoutProTheCertificateAsksToGetPro() throws Exception {
        AppData.finishPython(UserSession.getInstance().getLoginData().getUserid());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateActivity.class);
        intent.putExtra("languageId", 1);
        CertificateActivity activity = Robolectric.buildActivity(CertificateActivity.class, intent).setup().get();
        // Without the purchase the screen shows a bottom sheet with a continue button and attaches
        // no fragment.
        assertTrue(waitFor(() -> activity.bottomSheetDialog != null && activity.bottomSheetDialog.isShowing()));
        assertNotNull(activity.bottomSheetDialog.findViewById(R.id.button_continue));
        assertEquals(null, shown(activity));
    }

    @Test
    public void aStatusThatArrivesWhileTheUserIsAwayIsShownOnReturn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateActivity.class);
        intent.putExtra("languageId", 1);
        ActivityController<CertificateActivity> screen;
        // The user opens the certificate screen and leaves the app before the status comes back:
        // while the main queue is held, the reply can't be posted to it.
        synchronized (Looper.getMainLooper().getQueue()) {
            // Setup, pause and stop run on this thread inside the lock, so the screen is already
            // stopped before the held reply can reach the main queue.
            screen = Robolectric.buildActivity(CertificateActivity.class, intent).setup();
            screen.pause().stop();
        }
        CertificateActivity activity = screen.get();
        // The reply arrives while the screen is stopped.
        assertTrue("reply handled", waitFor(() -> activity.progressBar.getVisibility() == View.GONE));
        assertEquals(null, shown(activity));

        // Back in the app, the certificate area shows its screen.
        screen.start().resume();
        // Resuming attaches the fragment that the stored reply calls for, the preview.
        assertTrue("shown on return", waitFor(() -> shown(activity) instanceof CertificatePreviewFragment));
    }

    @Test
    public void theSampleCertificateIsDrawnForTheUser() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificatePreviewActivity.class);
        intent.putExtra("languageId", 1);
        CertificatePreviewActivity activity = Robolectric.buildActivity(CertificatePreviewActivity.class, intent).setup().get();
        // The sample is drawn into a bitmap of nonzero width, and the progress bar is hidden once
        // it is there.
        assertTrue(waitFor(() -> activity.binding.imageView.getDrawable() instanceof BitmapDrawable));
        assertTrue(((BitmapDrawable) activity.binding.imageView.getDrawable()).getBitmap().getWidth() > 0);
        assertEquals(android.view.View.GONE, activity.binding.progressBar.getVisibility());
    }
}
