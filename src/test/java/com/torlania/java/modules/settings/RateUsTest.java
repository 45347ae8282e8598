package com.torlania.java.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.databinding.SingleButtonBinding3;

import backend.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** Rate us from the drawer: the feedback written in its sheet reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void feedbackIsSentAndThanked() throws Exception {
        RateUsActivity rateUs = Robolectric.buildActivity(RateUsActivity.class).setup().get();
        rateUs.binding.rightButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        ((EditText) sheet.findViewById(R.id.edt_feedback)).setText("More Rust lessons, please ");
        // The sheet's bound send button.
        ((SingleButtonBinding3) DataBindingUtil.findBinding(sheet.findViewById(R.id.edt_feedback))).button.performClick();
        for (int i = 0; i < 50 && sheet.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(sheet.isShowing());
        assertEquals(rateUs.getString(R.string.msg_feedback_sent), ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.records("feedback").size());
        assertEquals("More Rust lessons, please", backend.records("feedback").get(0).get("message").getAsString());
    }
}
