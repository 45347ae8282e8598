package playground.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import app.compiler.PlaygroundWebOutputFragment;
import app.ui.PrefsUtils;

import com.torlania.java.modules.course.CourseLearnActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;

/** Job 12: the course's Compiler tab; edit code, run it with input through the code-run service, see the output. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PlaygroundTest {
    @Rule
    public final StandIns backend = new StandIns(true);

    @Before
    public void setUp() throws Exception {
        // The home screen's listing stored as the app stores it.
        AppData.listing();
    }

    @Test
    public void runsEditedCodeWithTypedInputAndShowsItsOutput() throws Exception {
        CourseLearnActivity activity = Robolectric.buildActivity(CourseLearnActivity.class,
                CourseLearnActivity.createIntent(RuntimeEnvironment.getApplication(), 1, "Python", null)).setup().get();
        // Checking the title first makes a wrong tab index fail with a clear message rather than
        // at the cast below.
        assertEquals(activity.getString(R.string.title_compiler), activity.binding.tabLayout.getTabAt(1).getText());
        activity.binding.tabLayout.getTabAt(1).select();
        // Idling runs the fragment transaction that attaches CompilerFragment.
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment is found by type among the activity's fragments; get() throws if it was
        // never attached.
        CompilerFragment compiler = (CompilerFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompilerFragment).findFirst().get();
        // Pager page 0 holds the editor and page 1 the output.
        PlaygroundFragment code = (PlaygroundFragment) compiler.pagerAdapter.getItem(0);
        code.binding.codeEditor.setText("print(int(input()) * 2)");
        // This advances the main looper's clock by two seconds without real waiting, so the
        // delayed draft save fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After a pause in typing, the draft is kept under the language's name.
        assertEquals("print(int(input()) * 2)", PrefsUtils.getPreferences().getString("Python", null));

        code.binding.submitButton.performClick();
        // Submit opens a dialog that asks for the program's input; the latest alert dialog is that
        // one.
        AlertDialog input = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.input)).setText("21");
        // With 21 as input, the program prints 21 * 2 = 42, and print adds the trailing newline
        // expected below.
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        PlaygroundOutputFragment output = (PlaygroundOutputFragment) compiler.pagerAdapter.getItem(1);
        // This polls for up to 30 seconds in 100 ms rounds. Its result is not asserted, so a
        // timeout surfaces as the mismatch reported by the assertions below.
        waitFor(() -> "42\n".contentEquals(output.binding.label.getText()));
        // After a run, the pager has switched to the output page.
        assertEquals(1, compiler.binding.viewPager.getCurrentItem());
        assertEquals("42\n", output.binding.label.getText().toString());
        // isShown also requires every ancestor to be visible, so it fails if the output page is
        // hidden.
        assertTrue(output.binding.label.isShown());
    }

    @Test
    public void runsAWebCourseCodeInTheWebView() throws Exception {
        CourseLearnActivity activity = Robolectric.buildActivity(CourseLearnActivity.class,
                CourseLearnActivity.createIntent(RuntimeEnvironment.getApplication(), 4, "HTML", null)).setup().get();
        activity.binding.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        CompilerFragment compiler = (CompilerFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompilerFragment).findFirst().get();
        PlaygroundFragment code = (PlaygroundFragment) compiler.pagerAdapter.getItem(0);
        code.binding.codeEditor.setText("<h1>Hello</h1>");
        code.binding.submitButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PlaygroundWebOutputFragment output = (PlaygroundWebOutputFragment) compiler.pagerAdapter.getItem(1);
        assertEquals(1, compiler.binding.viewPager.getCurrentItem());
        assertEquals(android.view.View.VISIBLE, output.binding.webView.getVisibility());
        // getLastLoadData records the arguments of the web view's last loadData call.
        assertEquals("<h1>Hello</h1>", shadowOf(output.binding.webView).getLastLoadData().data);

        // The web view reads the data as a data: URL, where "#" ends the page and "%xx" stands for a character.
        code.binding.codeEditor.setText("<p>100% #1</p>");
        code.binding.submitButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String data = shadowOf(output.binding.webView).getLastLoadData().data;
        // Re-parsing the loaded data as a data: URL checks how it is read. Passed raw, "#" would
        // start a fragment and the scheme-specific part would stop at "text/html,<p>100% ". The
        // equality holds only if the data round-trips through decoding back to the typed text.
        assertEquals("text/html,<p>100% #1</p>", Uri.parse("data:text/html," + data).getSchemeSpecificPart());
    }
}
