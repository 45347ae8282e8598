/*
 * Routes clicks from many screens through one listener. The constructor stores a target object and
 * an action number, and onClick casts the target to the type that action expects and runs that
 * screen's step.
 */
package app.certificate.ui;

import app.dialogs.CertificatePreviewFragment;

import android.content.Intent;
import android.view.View;

import app.course.ui.RetryAction;
import app.ui.UiUtils;

import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;
import com.torlania.java.modules.getstarted.GetStartedActivity;
import com.torlania.java.modules.home.BenefitsBannerDetailActivity;
import com.torlania.java.modules.home.FullScreenVideoActivity;
import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.torlania.java.modules.pro.LifetimeIntroActivity;
import com.torlania.java.modules.settings.MainSettingsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

// Shared click listener; action selects which target's handling runs.
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Must be an instance of the type that action expects; a mismatch throws ClassCastException
     * when the view is clicked, not at construction.
     */
    public final Object target;
    public final int action;

    public ViewClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Opens the full-screen video screen with the URL taken from the ExtraProData
            // singleton at click time.
            case 0: {
                CertificatePreviewFragment fragment = (CertificatePreviewFragment) target;
                Intent intent = new Intent(fragment.activity, FullScreenVideoActivity.class);
                intent.putExtra("videoUrl", ExtraProData.getInstance().getImpOfCertiVideoUrl());
                fragment.startActivity(intent);
                break;
            }
            case 1:
                ((ProgramDetailActivity) target).binding.slideupDropdown.setVisibility(View.INVISIBLE);
                break;
            // Online, it enrolls and shows the enroll dialog in that order. Offline, it shows a
            // retry snackbar backed by RetryAction.
            case 2: {
                GetStartedActivity getStartedActivity = (GetStartedActivity) target;
                if (UiUtils.isNetworkConnected(getStartedActivity)) {
                    getStartedActivity.enrollCourse();
                    getStartedActivity.showEnrollDialog();
                } else {
                    UiUtils.showRetrySnackbar(getStartedActivity, getStartedActivity.getString(R.string.err_no_internet),
                            false, new RetryAction(getStartedActivity, 5));
                }
                break;
            }
            case 3: {
                BenefitsBannerDetailActivity benefitsBannerDetailActivity = (BenefitsBannerDetailActivity) target;
                benefitsBannerDetailActivity.finish();
                break;
            }
            case 4: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                // Dismisses only a dialog that is still showing, so a repeat click does nothing.
                if (dialog.isShowing()) dialog.dismiss();
                break;
            }
            case 5: {
                IntroCourseActivity introCourseActivity = (IntroCourseActivity) target;
                introCourseActivity.binding.blurView.setBlurEnabled(false);
                // The behavior is created lazily from the highlight layout and cached on the
                // activity, so later clicks reuse it.
                if (introCourseActivity.bottomSheetBehavior == null) introCourseActivity.bottomSheetBehavior = BottomSheetBehavior.from(introCourseActivity.binding.layoutHighlight.layoutRoot);
                introCourseActivity.bottomSheetBehavior.setState(4);
                break;
            }
            case 6: {
                LifetimeIntroActivity lifetimeIntroActivity = (LifetimeIntroActivity) target;
                lifetimeIntroActivity.showContentOrNoInternet();
                break;
            }
            // Every action outside 0 to 6 treats the target as MainSettingsActivity and goes back.
            default:
                MainSettingsActivity mainSettingsActivity = (MainSettingsActivity) target;
                mainSettingsActivity.onBackPressed();
                break;
        }
    }
}
