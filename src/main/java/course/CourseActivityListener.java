package course;

import android.view.View;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.course.reference.ReferenceActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;

import app.course.learn.CourseIndexFragment;
import app.course.ui.CourseLearnFragment;
import app.course.ui.QuizFragment;
import app.home.ComingSoonBottomSheet;
import app.home.HomeFragment;
import app.onboarding.IntroSlidesFragment;
import app.ui.UiUtils;
import learn.courses.LearnFragment;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * One click listener for several screens; kind says which target it holds and what a click does.
 * 1: the retry of the certificate screen's offline snackbar. 3: continue on the sheet shown for a
 * lesson item of unknown type (the lesson goes on past it). 4: continue on the final quiz's
 * right-answer sheet. 5: the course index's current-topic bar scrolls back to the topic being
 * learned. 6: closes the reference screen. 7: the close icon of a course's coming-soon sheet.
 * 8: the home tab's offer card opens the pro screen with the offer's promo code. 10: continue on
 * the learn tab's current course.
 * 11: back on the intro slides. 13: "leave" on the single-time offer's exit sheet.
 */
public final class CourseActivityListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CourseActivityListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                CertificateActivity activity = (CertificateActivity) target;
                if (UiUtils.isNetworkConnected(activity)) {
                    activity.fetchCertificateStatus();
                } else {
                    UiUtils.showRetrySnackbar(activity, activity.getString(R.string.err_no_internet), true, this);
                }
                break;
            }
            case 3:
                ((CourseLearnFragment) target).advanceContent();
                break;
            case 4:
                ((QuizFragment) target).onLoadComplete();
                break;
            case 5: {
                CourseIndexFragment fragment = (CourseIndexFragment) target;
                fragment.binding.recyclerView.smoothScrollToPosition(fragment.scrollPosition);
                break;
            }
            case 6:
                ((ReferenceActivity) target).finish();
                break;
            case 7:
                ((ComingSoonBottomSheet) target).dismissIfShowing();
                break;
            case 8: {
                HomeFragment fragment = (HomeFragment) target;
                fragment.activity.launchProActivityWithCode("OfferCardHome", null, "Offer",
                        fragment.extraProData.getOffer().getPromocode());
                break;
            }
            case 10: {
                LearnFragment fragment = (LearnFragment) target;
                fragment.openLanguage(fragment.currentLanguage, false);
                break;
            }
            case 11:
                ((IntroSlidesFragment) target).activity.onBackPressed();
                break;
            case 13:
                ((SingleTimeOffer1Activity) target).openMainActivity();
                break;
        }
    }
}
