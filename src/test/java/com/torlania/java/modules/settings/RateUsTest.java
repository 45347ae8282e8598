/*
 * Drives the rate-us screen under Robolectric. Clicking the binding's right button opens a dialog
 * sheet, and text typed into its feedback field is sent by the sheet's bound button. The test then
 * checks three things: the sheet closes, a thank-you toast appears, and the StandIns rule holds
 * exactly one feedback record carrying the typed message.
 */
package com.torlania.java.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.databinding.SingleButtonBinding3;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.StandIns;

/** Rate us from the drawer: the feedback written in its sheet reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {
    @Rule
    public final StandIns backend = new StandIns();

    @Test
    public void feedbackIsSentAndThanked() throws Exception {
        // setup() takes the activity through create, start and resume, so its binding is inflated
        // before the button is clicked.
        RateUsActivity rateUs = Robolectric.buildActivity(RateUsActivity.class).setup().get();
        rateUs.binding.rightButton.performClick();
        // Idling the main looper lets the dialog the click posted actually show before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        ((EditText) sheet.findViewById(R.id.edt_feedback)).setText("More Rust lessons, please ");
        // The sheet's bound send button.
        ((SingleButtonBinding3) DataBindingUtil.findBinding(sheet.findViewById(R.id.edt_feedback))).button.performClick();
        // The toast and the record only exist once the send has finished, so nothing is checked
        // until the sheet is seen closed.
        waitFor(() -> !sheet.isShowing());
        assertFalse(sheet.isShowing());
        assertEquals(rateUs.getString(R.string.msg_feedback_sent), ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.records("feedback").size());
        // The typed text ends in a space and the stored message does not, so the message is
        // expected to be trimmed before it is sent.
        assertEquals("More Rust lessons, please", backend.records("feedback").get(0).get("message").getAsString());
    }
}
