package app.course.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlania.java.PhApplication;
import com.torlania.java.modules.course.CourseActivity;
import com.torlania.java.modules.course.CoursePreviewActivity;
import com.torlania.java.modules.getstarted.GetStartedActivity;

import app.onboarding.IntroSlidesFragment;
import app.ui.UiUtils;
import learn.courses.LearnFragment;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * One click listener for several screens; kind says which target it holds and what a click does.
 * 0: closes the lesson's highlight sheet. 2, 8: the continue button of the right-answer sheet (or
 * of the sheet shown for an unknown item) in the lesson and the intro slides: the screen goes on.
 * 4: "preview" on the unlock sheet opens the locked topic's preview. 5: the retry of the offline
 * snackbar on get-started (enrol and download). 7: "start learning" on the empty learn tab.
 */
public final class RetryAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RetryAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                CourseActivity activity = (CourseActivity) target;
                if (activity.highlightBehavior != null) {
                    activity.highlightBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            }
            case 2:
                ((CourseLearnFragment) target).onLoadComplete();
                break;
            case 4: {
                UnlockProDialog dialog = (UnlockProDialog) target;
                Intent intent = new Intent(dialog.requireContext(), CoursePreviewActivity.class);
                if (PhApplication.instance.currentLanguage != null) {
                    intent.putExtra("language", PhApplication.instance.currentLanguage.getName());
                }
                intent.putExtra("topicUriKey", dialog.key);
                intent.putExtra("currTitle", dialog.name);
                dialog.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case 5: {
                GetStartedActivity activity = (GetStartedActivity) target;
                if (UiUtils.isNetworkConnected(activity)) {
                    activity.enrollCourse();
                } else {
                    UiUtils.showRetrySnackbar(activity, activity.getString(R.string.err_no_internet), false, new RetryAction(activity, 5));
                }
                break;
            }
            case 7:
                ((LearnFragment) target).onAddNewCourseClicked();
                break;
            case 8:
                ((IntroSlidesFragment) target).autoAdvance();
                break;
        }
    }
}
