/*
 * Checks the rating prompt that a course opens, driving its star bar and submit button directly
 * through the activity's view binding. Each test starts from an emptied default Realm with no
 * cached UserSession and opens the prompt through open(). Five stars make submit start a view
 * intent for the store URL. A lower rating with a checked option shows a dialog whose OK button
 * finishes the prompt. Both paths leave PrefsUtils reporting the app as rated.
 */
package com.torlania.java.modules.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.signup.UserSession;
import app.ui.PrefsUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** The rating prompt a course shows: five stars lead to the store, fewer to the thank-you sheet. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    /**
     * Runs before each test so that neither stored data nor a session object left by an earlier
     * test in the same process affects the prompt.
     */
    @Before
    public void guest() {
        // The configuration comes from a bare builder, so it is the default Realm; deleteAll
        // empties every stored class inside one transaction.
        Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build()).executeTransaction(Realm::deleteAll);
        UserSession.instance = null;
    }

    /**
     * Asserts the title and hint texts on opening, so every test fails early if the prompt did not
     * build with the arguments passed to createIntent.
     */
    private RatingActivity open() {
        Intent prompt = RatingActivity.createIntent(RuntimeEnvironment.getApplication(), "2ndTopic", "Python");
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class, prompt).setup().get();
        assertEquals("Enjoying CL? Tell us how we are doing.", rating.binding.titleText.getText().toString());
        assertEquals("Hey buddy!", rating.binding.hintText.getText().toString());
        return rating;
    }

    @Test
    public void fiveStarsOpenTheStorePage() {
        RatingActivity rating = open();
        // At two stars the submit button and the feedback text are both visible; raising the bar
        // to five then hides the feedback and shows the five-star text.
        rating.binding.ratingBar.setRating(2f);
        assertEquals(View.VISIBLE, rating.binding.submitButton.getVisibility());
        assertEquals(View.VISIBLE, rating.binding.feedbackText.getVisibility());
        rating.binding.ratingBar.setRating(5f);
        assertEquals(View.VISIBLE, rating.binding.fiveStarText.getVisibility());
        assertEquals(View.GONE, rating.binding.feedbackText.getVisibility());

        rating.binding.submitButton.performClick();
        Intent store = shadowOf(rating).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(rating.getString(R.string.url_play_store), store.getDataString());
        assertTrue(PrefsUtils.isRated());
        assertTrue(rating.isFinishing());
    }

    @Test
    public void aLowRatingShowsTheThankYouSheetWhoseOkCloses() {
        RatingActivity rating = open();
        rating.binding.ratingBar.setRating(3f);
        rating.binding.optionOneCheck.setChecked(true);
        rating.binding.submitButton.performClick();
        // Runs pending main-looper tasks so that anything posted by the click has run before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // No started activity here, unlike the five-star path that starts the store intent.
        assertEquals(null, shadowOf(rating).getNextStartedActivity());
        assertTrue(PrefsUtils.isRated());
        sheet.findViewById(R.id.btnOk).performClick();
        assertTrue(rating.isFinishing());
    }
}
