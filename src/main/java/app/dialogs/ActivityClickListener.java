/*
 * Second code-based click dispatcher: onClick switches on the stored action code and casts the
 * stored target to the type that code expects. Codes 0 to 12 have explicit branches. Any other
 * code falls into the default branch, which casts the target to a
 * CertificatesAdapter.CertificateViewHolder, so an unexpected code is not rejected. The actions
 * open the pro screen from the certificate flow, request a certificate, move a lesson or quiz
 * forward, reopen a course at its learning position, and show a subscribed snackbar from the
 * coming-soon sheet.
 */
package app.dialogs;

import app.certificate.ui.CertificateDownloadFragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.course.reference.ReferenceActivity;
import com.torlania.java.modules.home.topbanner.AvailOfferActivity;
import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.torlania.java.modules.pro.LifetimeIntroActivity;
import com.torlania.java.modules.settings.MainSettingsActivity;
import com.torlania.java.modules.settings.profile.CertificatesAdapter;
import com.torlania.java.modules.settings.profile.ProfileActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import app.interaction.MultiCallback;
import app.course.ui.CourseLearnFragment;
import app.course.ui.LanguageSelector;
import app.course.ui.QuizFragment;
import app.home.ComingSoonBottomSheet;
import app.home.HomeFragment;
import app.course.ui2.CourseIndexFragment;
import learn.ui.LearnFragment;

import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Action code fixed at construction that selects the onClick branch.
     */
    public final int type;
    /**
     * Object the branch acts on; its required runtime type depends on the code.
     */
    public final Object target;
    public ActivityClickListener(int i, Object o) {
        type = i;
        target = o;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CertificateActivity certificateActivity = (CertificateActivity) this.target;
                certificateActivity.blurView.setBlurEnabled(false);
                if (certificateActivity.bottomSheetDialog.isShowing()) {
                    certificateActivity.bottomSheetDialog.dismiss();
                }
                ModelLanguage language = certificateActivity.language;
                // A null language sends an empty name instead of failing. The pro screen is
                // launched before this activity finishes.
                certificateActivity.launchProActivity("Certificate", language != null ? language.getName() : "");
                certificateActivity.finish();
                return;
            case 1:
                CertificateDownloadFragment certificateFragment = (CertificateDownloadFragment) this.target;
                certificateFragment.requestCertificate();
                return;
            case 2:
                CourseLearnFragment courseLearnFragment = (CourseLearnFragment) this.target;
                int defaultPosition = CourseLearnFragment.NO_VALUE;
                courseLearnFragment.showCurrentContent();
                return;
            case 3:
                QuizFragment quizFragment = (QuizFragment) this.target;
                int defaultState = QuizFragment.DEFAULT_INDEX;
                quizFragment.showNextQuestion();
                return;
            case 4:
                CourseIndexFragment courseIndexFragment = (CourseIndexFragment) this.target;
                // Takes the uri key of the course the adapter marks as the learning one;
                // requireNonNull throws if that key is null. The selected key and both video links
                // come from the application-wide currentSubtopic, so it must be set before this
                // tap or the call throws NullPointerException.
                String uriKey = courseIndexFragment.courses.get(courseIndexFragment.adapter.findLearningIndex()).getUriKey();
                Objects.requireNonNull(uriKey);
                String selectedUriKey = PhApplication.instance.currentSubtopic.getUriKey();
                String youTubeLink = PhApplication.instance.currentSubtopic.getYouTubeLink();
                String videoLink = PhApplication.instance.currentSubtopic.getVideoLink();
                int learningChapterPosition = courseIndexFragment.adapter.learningIndex;
                courseIndexFragment.openCourse(uriKey, selectedUriKey, youTubeLink, videoLink);
                return;
            case 5:
                ReferenceActivity referenceActivity = (ReferenceActivity) this.target;
                int referenceDefault = ReferenceActivity.DEFAULT_INDEX;
                referenceActivity.finish();
                return;
            case 6:
                ComingSoonBottomSheet comingSoonSheet = (ComingSoonBottomSheet) this.target;
                int sheetDefault = ComingSoonBottomSheet.DEFAULT_VALUE;
                // Dismisses the sheet only while it is attached and visible. The listener path
                // below still runs either way, so the snackbar can appear even if the sheet was
                // already gone.
                if (comingSoonSheet.isAdded() && comingSoonSheet.isVisible()) {
                    comingSoonSheet.dismiss();
                }
                ComingSoonBottomSheet.ComingSoonListener listener = comingSoonSheet.listener;
                if (listener != null) {
                    // The listener is expected to be a MultiCallback whose target is a
                    // LanguageSelector; any other listener type throws here.
                    comingSoonSheet.language.getName();
                    Context context = ((LanguageSelector) ((MultiCallback) listener).target).context;
                    AppCompatActivity appCompatActivity = (AppCompatActivity) context;
                    String subscribedMessage = context.getString(R.string.you_have_subsribed);
                    if (appCompatActivity != null) {
                        // The snackbar is anchored to the activity's content view and styled with
                        // white text on the gray-blue background color.
                        Snackbar snackbar = Snackbar.make(appCompatActivity.findViewById(android.R.id.content), subscribedMessage, Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                        snackbarView.setBackgroundColor(
                            appCompatActivity.getResources().getColor(R.color.colorGrayBlue)
                        );
                        snackbar.show();
                    }
                }
                return;
            case 7:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int homeDefault = HomeFragment.DEFAULT_FLAG;
                // Reads the promo code through extraProData and its offer. Both must be loaded
                // before this tap, or the chain throws NullPointerException.
                homeFragment.activity.launchProActivityWithCode(
                    "CustomOfferCourseList",
                    (String) null,
                    "Offer",
                    homeFragment.extraProData.getOffer().getPromocode()
                );
                return;
            case 8:
                AvailOfferActivity availOfferActivity = (AvailOfferActivity) this.target;
                int offerDefault = AvailOfferActivity.DEFAULT_CODE;
                availOfferActivity.finish();
                return;
            case 9:
                LearnFragment learnFragment = (LearnFragment) this.target;
                learnFragment.openLanguage(learnFragment.currentLanguage, false);
                return;
            case 10:
                IntroCourseActivity introCourseActivity = (IntroCourseActivity) this.target;
                introCourseActivity.binding.blurView.setBlurEnabled(false);
                // Creates the BottomSheetBehavior from the highlight layout on first use and
                // stores it on the activity, so later taps reuse the same behavior.
                if (introCourseActivity.bottomSheetBehavior == null) {
                    introCourseActivity.bottomSheetBehavior = BottomSheetBehavior.from(introCourseActivity.binding.layoutHighlight.layoutRoot);
                }
                BottomSheetBehavior bottomSheetBehavior = introCourseActivity.bottomSheetBehavior;
                // After the blur is turned off, the sheet is moved to state 4.
                bottomSheetBehavior.setState(4);
                return;
            case 11:
                LifetimeIntroActivity lifetimeIntroActivity = (LifetimeIntroActivity) this.target;
                int lifetimeDefault = LifetimeIntroActivity.DEFAULT_VALUE;
                // Retries showing the content, or the no-internet state, on the lifetime intro
                // screen.
                lifetimeIntroActivity.showContentOrNoInternet();
                return;
            case 12:
                MainSettingsActivity mainSettingsActivity = (MainSettingsActivity) this.target;
                int settingsDefault = MainSettingsActivity.DEFAULT_VALUE;
                mainSettingsActivity.onBackPressed();
                return;
            default:
                // Every code above 12, and any negative code, lands here. Only when the adapter
                // has a listener is the language at the holder's position read and passed to
                // checkCertificateStatus with false. That listener is cast to ProfileActivity, so
                // it must be one.
                CertificatesAdapter.CertificateViewHolder viewHolder = (CertificatesAdapter.CertificateViewHolder) this.target;
                CertificatesAdapter.CertificateListener certificatesListener = viewHolder.adapter.listener;
                if (certificatesListener != null) {
                    ModelLanguage certificateLanguage = viewHolder.adapter.languages.get(viewHolder.getAbsoluteAdapterPosition());
                    ((ProfileActivity) certificatesListener).checkCertificateStatus(certificateLanguage, false);
                }
                return;
        }
    }
}
