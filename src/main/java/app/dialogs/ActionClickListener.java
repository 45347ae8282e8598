/*
 * Sends many unrelated button taps through one View.OnClickListener. The constructor stores an
 * integer action code and a target object. onClick switches on that code, casts the target to the
 * screen, fragment, adapter or view holder the code expects, and calls into it. Each branch casts
 * without checking, so the code and the target's type must agree or the tap throws
 * ClassCastException. Depending on the branch, a tap finishes or goes back, retries a load, starts
 * another activity with extras, or shows a styled snackbar. Codes with no branch are rejected.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.certificate.CertificatePreviewActivity;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.course.FullScreenVideoContentActivity;
import com.torlania.java.modules.course.programs.SearchProgramActivity;
import com.torlania.java.modules.discount.SpecialTriggerDiscountActivity;
import com.torlania.java.modules.getstarted.GetStartedActivity;
import com.torlania.java.modules.home.SearchCourseActivity;
import com.torlania.java.modules.home.topbanner.BenefitsActivity;
import com.torlania.java.modules.language.ProgressSyncActivity;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;
import com.torlania.java.modules.settings.profile.CoursesProfileAdapter;
import com.google.android.material.snackbar.Snackbar;

import app.course.ui.QuizFragment;
import app.home.ComingSoonFragment;
import app.home.HomeFragment;
import app.home.LanguageResponseCallback;
import app.home.QuizViewModel;
import app.course.ui2.CourseIndexFragment;
import app.course.ui2.MultiActionListener;
import app.course.ui2.CourseListAdapter;
import app.onboarding.IntroSlidesFragment;
import learn.ui.LearnFragment;
import billing.ProLifetimeFragment;
import program.ProgramCategoryFragment;
import program.ProgramViewFragment;
import app.ui.util.AppUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Action code chosen by whoever creates the listener. It picks the onClick branch and never
     * changes afterwards.
     */
    public final int type;
    /**
     * Object the chosen branch acts on. Its runtime type depends on the code: for example, code 12
     * needs a SearchCourseActivity and code 19 a ScratchCardOfferActivity.ScratchListener.
     */
    public final Object target;
    public ActionClickListener(int i3, Object o) {
        type = i3;
        target = o;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CertificateActivity certificateActivity = (CertificateActivity) this.target;
                // Turns off the blur behind the bottom sheet, dismisses the sheet only if it is
                // still showing, and then finishes the whole certificate screen.
                certificateActivity.blurView.setBlurEnabled(false);
                if (certificateActivity.bottomSheetDialog.isShowing()) {
                    certificateActivity.bottomSheetDialog.dismiss();
                }
                certificateActivity.finish();
                return;
            case 1:
                CertificatePreviewActivity previewActivity = (CertificatePreviewActivity) this.target;
                int previewDefault = CertificatePreviewActivity.DEFAULT_VALUE;
                previewActivity.loadSampleCertificate();
                return;
            case 2:
                CourseLearnActivity courseLearnActivity = (CourseLearnActivity) this.target;
                int courseLearnDefault = CourseLearnActivity.DEFAULT_INDEX;
                courseLearnActivity.finish();
                return;
            case 3:
                FullScreenVideoContentActivity videoActivity = (FullScreenVideoContentActivity) this.target;
                int videoDefault = FullScreenVideoContentActivity.defaultFlag;
                videoActivity.getClass();
                // Acts only when the device has no network. The snackbar's action is a new
                // listener with code 3 on the same activity, so tapping the action runs this check
                // again and shows another snackbar until a connection exists. With network
                // present, the tap does nothing here.
                if (!AppUtils.isNetworkAvailable(videoActivity)) {
                    AppUtils.showActionSnackbar(
                        videoActivity,
                        videoActivity.getString(R.string.connect_to_internet),
                        true,
                        new ActionClickListener(3, videoActivity)
                    );
                }
                return;
            case 4:
                QuizFragment quizFragment = (QuizFragment) this.target;
                int quizState = QuizFragment.DEFAULT_INDEX;
                // Hands the tap to the hosting activity's back handling instead of popping the
                // fragment directly.
                quizFragment.activity.onBackPressed();
                return;
            case 5:
                // The adapter's purchase callback must be a MultiActionListener whose target is the course
                // index fragment.
                CourseIndexFragment courseIndexFragment = (CourseIndexFragment) ((MultiActionListener) ((CourseListAdapter) this.target).purchaseCallback).stackApp;
                int indexDefault = CourseIndexFragment.DEFAULT_INDEX;
                // Opens the pro purchase screen with a fixed label string and the language name
                // held by the fragment's view model.
                courseIndexFragment.activity.launchProActivity("ProIllustrationCourse", courseIndexFragment.viewModel.getLanguageName());
                return;
            case 6:
                ProgramCategoryFragment categoryFragment = (ProgramCategoryFragment) this.target;
                int categoryDefault = ProgramCategoryFragment.DEFAULT_POSITION;
                // The fragment's activity serves as the Context for the intent. The search screen
                // gets the language id and name from the QuizViewModel under the extras
                // "languageId" and "language".
                Context context = categoryFragment.activity;
                QuizViewModel quizViewModel = categoryFragment.viewModel;
                int languageId = quizViewModel.languageId;
                String languageName = quizViewModel.getLanguageName();
                int searchDefault = SearchProgramActivity.DEFAULT_INDEX;
                Intent intent = new Intent(context, SearchProgramActivity.class);
                intent.putExtra("languageId", languageId);
                intent.putExtra("language", languageName);
                context.startActivity(intent);
                return;
            case 7:
                ProgramViewFragment programViewFragment = (ProgramViewFragment) this.target;
                int programDefault = ProgramViewFragment.INITIAL_STATE;
                // Pops the back stack only while the fragment is attached and visible. A tap that
                // arrives after detach, when getActivity() returns null, or while the fragment is
                // hidden is ignored.
                if (programViewFragment.getActivity() != null && programViewFragment.isVisible()) {
                    FragmentManager fragmentManager = programViewFragment.getActivity().getSupportFragmentManager();
                    fragmentManager.popBackStack();
                }
                return;
            case 8:
                SpecialTriggerDiscountActivity discountActivity = (SpecialTriggerDiscountActivity) this.target;
                int discountDefault = SpecialTriggerDiscountActivity.DEFAULT_INDEX;
                discountActivity.loadDiscount();
                return;
            case 9:
                GetStartedActivity getStartedActivity = (GetStartedActivity) this.target;
                int getStartedDefault = GetStartedActivity.DEFAULT_VALUE;
                getStartedActivity.getClass();
                // Starts the certificate preview for the language id held by the get-started
                // screen. This activity is not finished, so going back returns to it.
                Intent previewIntent = new Intent((Context) getStartedActivity, CertificatePreviewActivity.class);
                previewIntent.putExtra("languageId", getStartedActivity.languageId);
                getStartedActivity.startActivity(previewIntent);
                return;
            case 10:
                ComingSoonFragment comingSoonFragment = (ComingSoonFragment) this.target;
                int comingSoonDefault = ComingSoonFragment.DEFAULT;
                AppCompatActivity appCompatActivity = comingSoonFragment.activity;
                Resources resources = appCompatActivity.getResources();
                // Looks up the platform dimension resource for the navigation bar height.
                // getIdentifier returns 0 when the resource is missing, and the guard then keeps
                // the extra margin at 0.
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeight = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                Snackbar comingSoonSnackbar = Snackbar.make(appCompatActivity.findViewById(android.R.id.content), "You will be notified when course gets added", Snackbar.LENGTH_LONG);
                View comingSoonView = comingSoonSnackbar.getView();
                // The cast to FrameLayout.LayoutParams requires the snackbar view's parent to give
                // it FrameLayout params; any other kind throws ClassCastException here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) comingSoonView.getLayoutParams();
                ((TextView) comingSoonView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                comingSoonView.setBackgroundColor(appCompatActivity.getResources().getColor(R.color.colorGrayBlue));
                // Only the bottom margin grows, by the navigation bar height. For example, a 16 px
                // bottom margin and a 48 px bar give 64 px, which lifts the snackbar above the
                // bar. The + 0 terms leave the left and right margins unchanged.
                layoutParams.setMargins(
                    layoutParams.leftMargin + 0,
                    layoutParams.topMargin,
                    layoutParams.rightMargin + 0,
                    layoutParams.bottomMargin + navigationBarHeight
                );
                comingSoonView.setLayoutParams(layoutParams);
                comingSoonSnackbar.show();
                return;
            case 11:
                // Here the target is a LanguageResponseCallback, not the fragment. The fragment is
                // reached through the callback's field and asked to fetch languages again with
                // false.
                HomeFragment homeFragment = ((LanguageResponseCallback) this.target).fragment;
                int homeDefault = HomeFragment.DEFAULT_FLAG;
                homeFragment.fetchLanguages(false);
                return;
            case 12:
                ((SearchCourseActivity) this.target).binding.searchLayout.searchInput.setText((CharSequence) "");
                return;
            case 13:
                BenefitsActivity benefitsActivity = (BenefitsActivity) this.target;
                int benefitsDefault = BenefitsActivity.DEFAULT_CODE;
                benefitsActivity.finish();
                return;
            case 14:
                ProgressSyncActivity syncActivity = (ProgressSyncActivity) this.target;
                int syncDefault = ProgressSyncActivity.DEFAULT_VALUE;
                // The retry message is shown first, and then the sync is started again on the same
                // activity.
                String retryMessage = syncActivity.getString(R.string.msg_retrying);
                Snackbar retrySnackbar = Snackbar.make(syncActivity.findViewById(android.R.id.content), retryMessage, Snackbar.LENGTH_LONG);
                View retryView = retrySnackbar.getView();
                ((TextView) retryView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                retryView.setBackgroundColor(syncActivity.getResources().getColor(R.color.colorGrayBlue));
                retrySnackbar.show();
                syncActivity.startSync();
                return;
            case 15:
                LearnFragment learnFragment = (LearnFragment) this.target;
                // Reopens the language currently stored on the fragment, passing false.
                learnFragment.openLanguage(learnFragment.currentLanguage, false);
                return;
            case 16:
                IntroSlidesFragment introFragment = (IntroSlidesFragment) this.target;
                int introValue = IntroSlidesFragment.DEFAULT_VALUE;
                introFragment.autoAdvance();
                return;
            case 17:
                ProLifetimeFragment lifetimeFragment = (ProLifetimeFragment) this.target;
                int lifetimeDefault = ProLifetimeFragment.NO_CODE;
                lifetimeFragment.showOfferDetails();
                return;
            case 18:
                ScratchCardOfferActivity scratchActivity = (ScratchCardOfferActivity) this.target;
                int scratchDefault = ScratchCardOfferActivity.DEFAULT_CODE;
                // Codes 18 and 20 both restart billing setup on their own offer screens.
                scratchActivity.startBillingSetup();
                return;
            case 19:
                // The target is the ScratchListener, not the activity. Its activity field is
                // handed to the static completion handler.
                ScratchCardOfferActivity.onScratchComplete(((ScratchCardOfferActivity.ScratchListener) this.target).activity);
                return;
            case 20:
                SingleTimeOfferActivity singleTimeActivity = (SingleTimeOfferActivity) this.target;
                int singleTimeDefault = SingleTimeOfferActivity.DEFAULT_ACTIVITY_ID;
                singleTimeActivity.startBillingSetup();
                return;
            case 21:
                CoursesProfileAdapter.CourseViewHolder courseViewHolder = (CoursesProfileAdapter.CourseViewHolder) this.target;
                CoursesProfileAdapter.CourseListener coursesListener = courseViewHolder.adapter.listener;
                if (coursesListener != null) {
                    // getAbsoluteAdapterPosition gives the holder's current position in the
                    // adapter. The language at that position is read from the adapter's list only
                    // when a listener is set.
                    int position = courseViewHolder.getAbsoluteAdapterPosition();
                    ModelLanguage language = courseViewHolder.adapter.languages.get(position);
                }
                return;
            default:
                // Any code without a branch throws here, so the tap is never silently ignored.
                throw new IllegalArgumentException("Unknown action " + type);
        }
    }
}
