package common;

import android.view.View;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.certificate.CertificatePreviewActivity;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.discount.SpecialTriggerDiscountActivity;
import com.torlania.java.modules.pro.ProBannerFragment;
import com.torlania.java.modules.settings.profile.CertificatesAdapter;
import com.torlania.java.modules.settings.profile.ProfileActivity;
import com.torlania.java.models.language.ModelLanguage;

import app.course.ui.QuizFragment;
import app.home.ComingSoonFragment;
import app.home.LanguageFetchCallback;
import app.onboarding.IntroSlidesFragment;
import app.ui.UiUtils;
import learn.courses.LearnFragment;
import program.ProgramViewFragment;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * One click listener for several screens; kind says which target it holds and what a click does.
 * 1: "continue" on the certificate's get-pro sheet opens the pro screen. 2, 9: the retry of an
 * offline snackbar (sample certificate, special discount). 3, 5, 8, 19: back or close (course
 * screen, final quiz, program view, pro banner). 16: the learn tab's current course opens it.
 * 11: "notify me" on a course's coming-soon tab confirms the subscription, as the coming-soon
 * sheet does. 12: the retry of the home tab's offline snackbar loads the courses again.
 * 17: continue on the intro slides' wrong-answer sheet. 20: the PDF button of a profile certificate row.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                CertificateActivity activity = (CertificateActivity) target;
                activity.bottomSheetDialog.dismiss();
                activity.launchProActivity("Certificate", activity.language != null ? activity.language.getName() : null);
                break;
            }
            case 2: {
                CertificatePreviewActivity activity = (CertificatePreviewActivity) target;
                if (UiUtils.isNetworkConnected(activity)) {
                    activity.loadSampleCertificate();
                } else {
                    UiUtils.showRetrySnackbar(activity, activity.getString(R.string.err_no_internet), true, this);
                }
                break;
            }
            case 3:
                ((CourseLearnActivity) target).onBackPressed();
                break;
            case 5:
                ((QuizFragment) target).activity.onBackPressed();
                break;
            case 8:
                ((ProgramViewFragment) target).requireActivity().onBackPressed();
                break;
            case 9:
                ((SpecialTriggerDiscountActivity) target).loadDiscount();
                break;
            case 11: {
                ComingSoonFragment fragment = (ComingSoonFragment) target;
                UiUtils.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.you_have_subsribed));
                break;
            }
            case 12:
                ((LanguageFetchCallback) target).fragment.fetchLanguages(false);
                break;
            case 16: {
                LearnFragment fragment = (LearnFragment) target;
                fragment.openLanguage(fragment.currentLanguage, false);
                break;
            }
            case 17:
                ((IntroSlidesFragment) target).onLoadComplete();
                break;
            case 19:
                ((ProBannerFragment) target).activity.onBackPressed();
                break;
            case 20: {
                CertificatesAdapter.CertificateViewHolder holder = (CertificatesAdapter.CertificateViewHolder) target;
                // Without a listener nothing happens; the listener is the profile screen.
                if (holder.adapter.listener != null) {
                    ModelLanguage language = holder.adapter.languages.get(holder.getAbsoluteAdapterPosition());
                    ((ProfileActivity) holder.adapter.listener).checkCertificateStatus(language, true);
                }
                break;
            }
        }
    }
}
