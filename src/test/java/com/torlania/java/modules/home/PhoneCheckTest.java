/*
 * Signs up with a school e-mail address through SignUpActivity, then builds MainActivity from the
 * intent that sign-up starts and completes the phone number sheet and the OTP sheet. The code
 * typed into the OTP boxes comes from the last message in the backend's outbox, so the number
 * sheet's submit must reach the backend before that message is read. Every step waits with await
 * on a condition rather than a fixed delay, because sign-up and verification finish at times the
 * test does not control.
 */
package com.torlania.java.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.await;
import static testing.Screens.sheetWith;
import static testing.Screens.top;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.signup.SignUpEmailFragment;
import app.signup.UserSession;
import app.ui.PrefsUtils;

import com.hbb20.CountryCodePicker;
import com.torlania.java.modules.signup.SignUpActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;

/** Job 19: a student signs up, adds a phone number on the home screen and enters the OTP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PhoneCheckTest {
    /**
     * backend.outbox() below reads the messages this rule collected during the test.
     */
    @Rule
    public final StandIns backend = new StandIns();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppData.freshInstall();
    }

    @Test
    public void studentSignsUpAddsPhoneNumberAndVerifiesTheOtp() throws Exception {
        // A student (an address at a school's domain) signs up by e-mail on the sign-up screen.
        Intent intent = new Intent(app, SignUpActivity.class);
        intent.putExtra("source", "Profile");
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        // Runs the posted fragment transaction so currentFragment is set before its title is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        signUp.currentFragment.binding.textTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // top returns the fragment shown last, here the e-mail form the title tap opened.
        SignUpEmailFragment form = (SignUpEmailFragment) top(signUp);
        form.binding.etName.setText("Ada");
        // The .edu address is what the student value of 1 checked below depends on.
        form.binding.etEmail.setText("ada@uni.edu");
        form.binding.passwordInput.setText("secret123");
        form.binding.btnSignUp.performClick();
        // peek leaves the intent in the queue, so it can be used to build MainActivity below.
        await("signed up, main screen opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        // getStudent returns a boxed Integer, so the expected value is boxed too.
        assertEquals(Integer.valueOf(1), UserSession.getInstance().getLoginData().getStudent());
        // Set before MainActivity is built, so the home screen starts as it would after
        // onboarding.
        PrefsUtils.setOnBoardingCompleted(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // sheetWith looks for a showing dialog that contains the given view id, and gives null
        // until one appears.
        await("phone number sheet shown", () -> sheetWith(R.id.ccp) != null);
        Dialog numberSheet = sheetWith(R.id.ccp);
        ((CountryCodePicker) numberSheet.findViewById(R.id.ccp)).setCountryForPhoneCode(1);
        ((EditText) numberSheet.findViewById(R.id.etPhoneNumber)).setText("2015550123");
        numberSheet.findViewById(R.id.btnNext).performClick();

        await("OTP sheet shown", () -> sheetWith(R.id.tvResendOtp) != null);
        List<String> outbox = backend.outbox();
        // The last message is taken because earlier messages may already be in the outbox.
        String sms = outbox.get(outbox.size() - 1);
        assertTrue(sms, sms.startsWith("+12015550123: "));
        // The code is the last four characters, for example "...: 4821" gives "4821", one digit
        // for each of the four boxes checked below.
        String otp = sms.substring(sms.length() - 4);
        Dialog otpSheet = sheetWith(R.id.tvResendOtp);
        LinearLayout boxes = otpSheet.findViewById(R.id.container_code);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            // Each box gets focus before its digit, as if the user typed one box at a time.
            boxes.getChildAt(i).requestFocus();
            ((EditText) boxes.getChildAt(i)).setText(otp.substring(i, i + 1));
        }
        otpSheet.findViewById(R.id.btnNext).performClick();

        // The stored flag is the first sign that verification finished; the sheets and the
        // snackbar follow it.
        await("phone verified", () -> PrefsUtils.getPreferences().getBoolean("student.mobile.isVerified", false));
        await("sheets closed", () -> !otpSheet.isShowing() && !numberSheet.isShowing());
        await("message shown", () -> main.findViewById(R.id.snackbar_text) != null);
        TextView message = main.findViewById(R.id.snackbar_text);
        assertEquals("Phone number verified", message.getText().toString());
        assertEquals(4, boxes.getChildCount());
        assertFalse(otpSheet.isShowing());
    }
}
