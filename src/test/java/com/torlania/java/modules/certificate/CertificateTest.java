package com.torlania.java.modules.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.certificate.ui.CertificateDownloadFragment;
import app.dialogs.CertificateUnlockFragment;
import app.signup.LoginResponseCallback;
import app.signup.UserSession;
import app.sync.LanguageSyncer;
import app.ui.PrefsUtils;
import app.util.LoadCallback;

import backend.BackendServer;

import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.progresssync.QuizStatus;
import com.torlania.java.models.progresssync.RequestSyncProgress;
import com.torlania.java.models.signup.ModelLogin;
import com.torlania.java.models.signup.ModelSignUpEmail;
import com.torlania.java.repository.network.ApiRepository;

import io.realm.Realm;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import repository.LanguageRepository;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** Job 15: the certificate of a finished course (status, name, creation) and the sample certificate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CertificateTest {
    private BackendServer backend;
    private ApiRepository api;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        api = PhApplication.instance.getApiRepository();
        LanguageRepository languages = new LanguageRepository();
        languages.getRealm().executeTransaction(Realm::deleteAll);
        UserSession.instance = null;
        new LanguageSyncer(languages).sync(api.fetchLanguageBundleById(88, "default").execute().body().getData(), null);

        // An account, logged in through the app's login callback.
        ModelSignUpEmail signUp = new ModelSignUpEmail();
        signUp.setName("Ann Lee");
        signUp.setEmail("ann@example.org");
        signUp.setPassword("secret-pass");
        api.signUpViaEmail(signUp).execute();
        ModelLogin login = new ModelLogin();
        login.setEmail("ann@example.org");
        login.setPassword("secret-pass");
        login.setClient("android");
        login.setVersion("123");
        api.login(login).enqueue(new LoginResponseCallback(new LoadCallback() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        }));
        waitFor(() -> UserSession.getInstance().isLoggedIn());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Fragment shown(CertificateActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_certificate);
    }

    @Test
    public void aFinishedCourseGetsACertificateWithTheNameTyped() throws Exception {
        String userId = UserSession.getInstance().getLoginData().getUserid();
        // The account finished Python and passed its quiz; the test buys pro itself (the store is not here).
        LanguageItem python = new LanguageItem();
        python.setLanguageId(1);
        python.setCourseCompleted(1);
        QuizStatus passed = new QuizStatus();
        passed.setStatus(2);
        python.setQuizStatus(passed);
        RequestSyncProgress progress = new RequestSyncProgress();
        progress.setUserId(userId);
        progress.setLanguage(Collections.singletonList(python));
        assertEquals(200, api.syncToServer(progress).execute().code());
        PaymentInfo purchase = new PaymentInfo(RuntimeEnvironment.getApplication().getPackageName(), "pro_monthly", "test-token");
        ModelPaymentDetails payment = new ModelPaymentDetails(Collections.singletonList(purchase), "subscription", userId, false);
        assertEquals(200, api.individualCourseActivate(payment).execute().code());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateActivity.class);
        intent.putExtra("languageId", 1);
        CertificateActivity activity = Robolectric.buildActivity(CertificateActivity.class, intent).setup().get();
        waitFor(() -> shown(activity) instanceof CertificateUnlockFragment);
        CertificateUnlockFragment unlock = (CertificateUnlockFragment) shown(activity);
        assertEquals(String.format(activity.getString(R.string.you_have_successfully_completed), "Python"),
                unlock.binding.textCourseCompleted.getText().toString());

        // Unlock asks for the name to print.
        unlock.binding.buttonUnlock.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.edt_name)).setText("Ann M. Lee");
        sheet.findViewById(R.id.button_continue).performClick();
        assertEquals("Ann M. Lee", PrefsUtils.getPreferences().getString("nameOnCertificate", null));

        waitFor(() -> shown(activity) instanceof CertificateDownloadFragment
                && ((CertificateDownloadFragment) shown(activity)).certificateBitmap != null);
        CertificateDownloadFragment certificate = (CertificateDownloadFragment) shown(activity);
        assertNotNull(certificate.pdfUrl);
        assertTrue(certificate.binding.ivCertificate.getDrawable() instanceof BitmapDrawable);
        // The backend now holds it.
        assertEquals("certificate_already_created", api.checkCertificateStatus(userId, 1, 2).execute().body().getReason());
    }

    @Test
    public void withoutProTheCertificateAsksToGetPro() throws Exception {
        LanguageItem python = new LanguageItem();
        python.setLanguageId(1);
        python.setCourseCompleted(1);
        QuizStatus passed = new QuizStatus();
        passed.setStatus(2);
        python.setQuizStatus(passed);
        RequestSyncProgress progress = new RequestSyncProgress();
        progress.setUserId(UserSession.getInstance().getLoginData().getUserid());
        progress.setLanguage(Collections.singletonList(python));
        api.syncToServer(progress).execute();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateActivity.class);
        intent.putExtra("languageId", 1);
        CertificateActivity activity = Robolectric.buildActivity(CertificateActivity.class, intent).setup().get();
        waitFor(() -> activity.bottomSheetDialog != null && activity.bottomSheetDialog.isShowing());
        assertNotNull(activity.bottomSheetDialog.findViewById(R.id.button_continue));
        assertEquals(null, shown(activity));
    }

    @Test
    public void theSampleCertificateIsDrawnForTheUser() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificatePreviewActivity.class);
        intent.putExtra("languageId", 1);
        CertificatePreviewActivity activity = Robolectric.buildActivity(CertificatePreviewActivity.class, intent).setup().get();
        waitFor(() -> activity.binding.imageView.getDrawable() instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) activity.binding.imageView.getDrawable()).getBitmap().getWidth() > 0);
        assertEquals(android.view.View.GONE, activity.binding.progressBar.getVisibility());
    }
}
