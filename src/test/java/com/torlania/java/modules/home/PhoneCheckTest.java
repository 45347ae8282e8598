package com.torlania.java.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.util.LoadCallback;
import backend.BackendServer;

import com.hbb20.CountryCodePicker;
import com.torlania.java.PhApplication;
import com.torlania.java.models.signup.LoginData;
import com.torlania.java.models.signup.ModelSignUpEmail;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** Job 19: a student without a verified phone adds a number on the home screen and enters the OTP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PhoneCheckTest {
    private BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build()).executeTransaction(Realm::deleteAll);
        UserSession.instance = null;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static Dialog sheetWith(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null ? dialog : null;
    }

    @Test
    public void studentAddsPhoneNumberAndVerifiesTheOtp() throws Exception {
        // A signed-up student (the stand-in has no student sign-up, so the flag is set on the stored
        // account), whose phone is not verified yet, as e-mail sign-up leaves it.
        ModelSignUpEmail account = new ModelSignUpEmail();
        account.setName("Ada");
        account.setEmail("ada@example.com");
        account.setPassword("secret123");
        account.setCourses(new ArrayList<>());
        LoginData data = PhApplication.instance.getApiRepository().signUpViaEmail(account).execute().body().getData();
        data.setStudent(1);
        UserSession.getInstance().saveLoginData(data, new LoadCallback() {
            @Override
            public void onLoaded() {}

            @Override
            public void onError(Throwable throwable) {}
        });
        PrefsUtils.getPreferences().edit().putBoolean("student.mobile.isVerified", false).apply();
        PrefsUtils.setOnBoardingCompleted(true);

        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        await("phone number sheet shown", () -> sheetWith(R.id.ccp) != null);
        Dialog numberSheet = sheetWith(R.id.ccp);
        ((CountryCodePicker) numberSheet.findViewById(R.id.ccp)).setCountryForPhoneCode(1);
        ((EditText) numberSheet.findViewById(R.id.etPhoneNumber)).setText("2015550123");
        numberSheet.findViewById(R.id.btnNext).performClick();

        await("OTP sheet shown", () -> sheetWith(R.id.tvResendOtp) != null);
        List<String> outbox = backend.outbox();
        String sms = outbox.get(outbox.size() - 1);
        assertTrue(sms, sms.startsWith("+12015550123: "));
        String otp = sms.substring(sms.length() - 4);
        Dialog otpSheet = sheetWith(R.id.tvResendOtp);
        LinearLayout boxes = otpSheet.findViewById(R.id.container_code);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            boxes.getChildAt(i).requestFocus();
            ((EditText) boxes.getChildAt(i)).setText(otp.substring(i, i + 1));
        }
        otpSheet.findViewById(R.id.btnNext).performClick();

        await("phone verified", () -> PrefsUtils.getPreferences().getBoolean("student.mobile.isVerified", false));
        await("sheets closed", () -> !otpSheet.isShowing() && !numberSheet.isShowing());
        assertEquals(4, boxes.getChildCount());
        assertFalse(otpSheet.isShowing());
    }
}
