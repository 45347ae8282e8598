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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.signup.SignUpEmailFragment;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import backend.BackendServer;

import com.hbb20.CountryCodePicker;
import com.torlania.java.modules.signup.SignUpActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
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

/** Job 19: a student signs up, adds a phone number on the home screen and enters the OTP. */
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
    public void studentSignsUpAddsPhoneNumberAndVerifiesTheOtp() throws Exception {
        // A student (an address at a school's domain) signs up by e-mail on the sign-up screen.
        Intent intent = new Intent(app, SignUpActivity.class);
        intent.putExtra("source", "Profile");
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        signUp.currentFragment.binding.textTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = signUp.getSupportFragmentManager().getFragments();
        SignUpEmailFragment form = (SignUpEmailFragment) shown.get(shown.size() - 1);
        form.binding.etName.setText("Ada");
        form.binding.etEmail.setText("ada@uni.edu");
        form.binding.passwordInput.setText("secret123");
        form.binding.btnSignUp.performClick();
        await("signed up, main screen opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(Integer.valueOf(1), UserSession.getInstance().getLoginData().getStudent());
        PrefsUtils.setOnBoardingCompleted(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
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
        TextView message = main.findViewById(R.id.snackbar_text);
        assertEquals("Phone number verified", message.getText().toString());
        assertEquals(4, boxes.getChildCount());
        assertFalse(otpSheet.isShowing());
    }
}
