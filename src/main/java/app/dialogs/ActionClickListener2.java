/*
 * Routes one click handler to many screens. The constructor stores an integer action id and a
 * target object, and onClick casts the target to the type that id expects and runs one action on
 * it, such as finishing an activity, hiding the keyboard, retrying a certificate load or opening a
 * store page. Id and target must be paired by the caller, because a mismatched cast throws
 * ClassCastException only when the click happens. Ids 0 to 11 return after their action; any other
 * id treats the target as a TextInputLayout and toggles its password masking.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import playground.ui.CompilerFragment;
import app.course.ui2.CourseIndexCallbacks;
import app.course.ui2.CourseListAdapter;
import app.home.HomeFragment;
import app.onboarding.IntroSlidesFragment;
import app.ui.UiUtils;

import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.course.FullScreenViewActivity;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;
import com.torlania.java.modules.course.programs.SearchProgramActivity;
import com.torlania.java.modules.getstarted.GetStartedActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.home.topbanner.WhyLearnActivity;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Click listener shared by several screens; the action id selects what the click does on the target.
 */
public final class ActionClickListener2 implements View.OnClickListener{
    /**
     * Picks the branch in onClick; any value outside 0 to 11 selects the password toggle.
     */
    public final int actionId;
    /**
     * Typed as Object so one class can serve fragments, activities, an adapter and an input
     * layout; its real type must match actionId.
     */
    public final Object target;

    public ActionClickListener2(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            // Used as a snackbar action by CertificatePreviewFragment when the network is down, so
            // tapping it retries the request.
            case 0:
                ((CertificatePreviewFragment) this.target).loadCertificate();
                return;
            case 1:
                ((FullScreenViewActivity) this.target).supportFinishAfterTransition();
                return;
            case 2: {
                CompilerFragment compilerFragment = (CompilerFragment) this.target;
                // The keyboard is hidden through the fragment's host activity, since only an
                // activity exposes the current focus and its window token.
                Activity activity = compilerFragment.activity;
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                // Hiding needs a focused view's window token, so the step is skipped when no view
                // has focus or the input method is not active.
                if (inputMethodManager != null && inputMethodManager.isActive() && activity.getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
                // The button goes and the course screen's header opens again.
                compilerFragment.setRunVisible(false);
                return;
            }
            case 3:
                ((CourseIndexCallbacks) ((CourseListAdapter) this.target).listCallback)
                        .fragment.showQuizOrCompletion();
                return;
            case 4: {
                ProgramDetailActivity programDetailActivity = (ProgramDetailActivity) this.target;
                InputMethodManager inputMethodManager =
                        (InputMethodManager) programDetailActivity.getSystemService("input_method");
                // Same keyboard guard as case 2, done before going back so the keyboard does not
                // stay over the previous screen.
                if (inputMethodManager != null && inputMethodManager.isActive()
                        && programDetailActivity.getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                            programDetailActivity.getCurrentFocus().getWindowToken(), 0);
                }
                programDetailActivity.onBackPressed();
                return;
            }
            case 5:
                ((SearchProgramActivity) this.target).finish();
                return;
            case 6:
                ((GetStartedActivity) this.target).finish();
                return;
            case 7:
                ((HomeFragment) this.target).showTopBanner(false);
                return;
            case 8:
                ((WhyLearnActivity) this.target).finish();
                return;
            case 9:
                ((IntroSlidesFragment) this.target).onClose();
                return;
            case 10: {
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                // The store link is built from the running app's own package name, so it always
                // points at this app's listing.
                UiUtils.openPlayStore(onBoardingActivity,
                        "https://play.google.com/store/apps/details?id=" + onBoardingActivity.getPackageName());
                return;
            }
            case 11: {
                SingleTimeOffer1Activity offerActivity = (SingleTimeOffer1Activity) this.target;
                // MainActivity is started before the offer screen finishes, so the offer screen is
                // not left behind it on the back stack.
                offerActivity.startActivity(new Intent(offerActivity, MainActivity.class));
                offerActivity.finish();
                return;
            }
        }
        // Toggles password visibility while keeping the cursor position.
        TextInputLayout layout = (TextInputLayout) this.target;
        // Nothing happens when the layout has no edit text.
        EditText editText = layout.getEditText();
        if (editText != null) {
            // Saved before the transformation method changes, because that change moves the
            // cursor; the value is -1 when the field has no selection.
            int selectionEnd = editText.getSelectionEnd();
            EditText current = editText;
            // A password transformation means the text is masked now, so removing it shows the
            // text; otherwise masking is turned back on.
            if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                editText.setTransformationMethod(null);
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // A negative value means there was no cursor to put back, and setSelection would
            // reject it.
            if (selectionEnd >= 0) {
                editText.setSelection(selectionEnd);
            }
            // Updates the end icon so its checked look matches the new masked or shown state.
            layout.refreshEndIconDrawableState();
        }
    }
}
