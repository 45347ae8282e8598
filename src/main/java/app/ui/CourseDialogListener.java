package app.ui;

import android.view.View;

import app.course.ui.CourseLearnFragment;
import app.course.ui.QuizFragment;
import app.course.ui.UnlockProDialog;
import app.onboarding.IntroSlidesFragment;
import app.promo.PromoBilling;
import billing.ProLifetimeFragment;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;
import learn.courses.LanguageListAdapter;
import learn.courses.LearnFragment;

/**
 * One click listener for several screens; kind says which target it holds and what a click does.
 * 1, 2, 7: the continue button of an answer sheet in the lesson, the final quiz and the intro
 * slides; the screen goes on if its own state allows (after a wrong lesson answer only in quiz
 * mode). 3: closes the unlock sheet. 5: opens the tapped language of the learn tab's list.
 * 6: "add course" on the empty learn tab. 8 to 11: the retry of a snackbar shown while offline
 * (pro lifetime plan, scratch-card offer billing and product query, single-time offer billing).
 */
public final class CourseDialogListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CourseDialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((CourseLearnFragment) target).onLoadComplete();
                break;
            case 2:
                ((QuizFragment) target).onLoadComplete();
                break;
            case 3:
                ((UnlockProDialog) target).dismiss();
                break;
            case 5:
                ((LanguageListAdapter.LanguageViewHolder) target).open();
                break;
            case 6:
                ((LearnFragment) target).onAddNewCourseClicked();
                break;
            case 7:
                ((IntroSlidesFragment) target).onLoadComplete();
                break;
            case 8:
                ((ProLifetimeFragment) target).showOfferDetails();
                break;
            case 9:
                ((ScratchCardOfferActivity) target).startBillingSetup();
                break;
            case 10: {
                ScratchCardOfferActivity activity = (ScratchCardOfferActivity) target;
                ScratchCardOfferActivity.queryProductDetails(activity);
                PromoBilling.queryInAppPurchases(activity.billingClient);
                break;
            }
            case 11:
                ((SingleTimeOfferActivity) target).startBillingSetup();
                break;
        }
    }
}
