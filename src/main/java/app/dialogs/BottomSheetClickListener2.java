/*
 * Handles a click for one of eight bottom-sheet setups, chosen by the integer action given at
 * construction. The untyped host and sheet are cast to the types that action expects. Most
 * branches switch off a blur, progress or overlay state on the host and dismiss the sheet if it is
 * still showing. Action 4 is different: it treats the sheet as a language data map and pushes it
 * into the fragment's view model and course list. A host or sheet that does not match the action
 * fails with a ClassCastException at the first cast.
 */
package app.dialogs;

import android.view.View;

import app.course.ui2.CourseIndexFragment;
import app.home.LanguageResponseCallback;
import app.home.LanguageViewModel;

import com.torlania.java.PhApplication;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.course.CourseActivity;
import com.torlania.java.modules.course.RatingActivity;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Map;
import java.util.Objects;

public final class BottomSheetClickListener2 implements View.OnClickListener {

    /**
     * The activity, fragment or callback acted on; its real type depends on action.
     */
    public final Object host;
    /**
     * Usually a BottomSheetDialog, but a Map when action is 4.
     */
    public final Object sheet;
    /**
     * Selects the branch in onClick and so fixes the types host and sheet must have.
     */
    public final int action;

    public BottomSheetClickListener2(final int action, final Object host, final Object sheet) {
        this.action = action;
        this.host = host;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        // The action numbers do not match the kind numbers in OfferDialogShowListener; for example
        // the rating sheet is action 2 here but kind 1 there.
        switch (this.action) {
            case 0:
                CertificateActivity certificateActivity = (CertificateActivity) this.host;
                BottomSheetDialog certificateDialog = (BottomSheetDialog) this.sheet;
                // The blur is switched off before the dismiss check, so it is cleared even when
                // the sheet was already closed.
                certificateActivity.blurView.setBlurEnabled(false);
                if (certificateDialog.isShowing()) {
                    certificateDialog.dismiss();
                    return;
                }
                return;
            case 1:
                CourseActivity courseActivity = (CourseActivity) this.host;
                BottomSheetDialog courseDialog = (BottomSheetDialog) this.sheet;
                courseActivity.binding.blurView.setBlurEnabled(false);
                if (courseDialog.isShowing()) {
                    courseDialog.dismiss();
                }
                // Reapplies the decor view's system UI visibility flags once the sheet is gone,
                // whether or not it was still showing.
                courseActivity.getWindow().getDecorView().setSystemUiVisibility(5894);
                return;
            case 2:
                RatingActivity ratingActivity = (RatingActivity) this.host;
                BottomSheetDialog ratingDialog = (BottomSheetDialog) this.sheet;
                ratingActivity.setProgressVisible(false);
                if (ratingDialog.isShowing()) {
                    ratingDialog.dismiss();
                }
                // The rating screen closes after this click even if the sheet had already been
                // dismissed.
                ratingActivity.finish();
                return;
            case 3:
                CourseIndexFragment courseIndexFragment = (CourseIndexFragment) this.host;
                BottomSheetDialog courseIndexDialog = (BottomSheetDialog) this.sheet;
                courseIndexFragment.binding.blurView.setBlurEnabled(false);
                if (courseIndexDialog.isShowing()) {
                    courseIndexDialog.dismiss();
                }
                // Takes the course at the adapter's current learning index; requireNonNull stops
                // here with a NullPointerException before openCourse gets a null key.
                String uriKey = courseIndexFragment.courses.get(courseIndexFragment.adapter.findLearningIndex()).getUriKey();
                Objects.requireNonNull(uriKey);
                // The subtopic key and both video links come from the application-wide current
                // subtopic, not from the chosen course.
                courseIndexFragment.openCourse(uriKey, PhApplication.instance.currentSubtopic.getUriKey(), PhApplication.instance.currentSubtopic.getYouTubeLink(), PhApplication.instance.currentSubtopic.getVideoLink());
                return;
            case 4:
                LanguageResponseCallback languageResponseCallback = (LanguageResponseCallback) this.host;
                // In this branch the second argument carries the loaded language data instead of a
                // dialog.
                Map map = (Map) this.sheet;
                LanguageViewModel languageViewModel = languageResponseCallback.fragment.viewModel;
                // The map is stored on the view model first, then synced, then used to rebuild the
                // course list.
                languageViewModel.languageDataMap = map;
                languageViewModel.languageSyncer.sync(map, null);
                languageResponseCallback.fragment.populateCourses(map);
                return;
            case 5:
                LifetimeOfferActivity lifetimeOfferActivity = (LifetimeOfferActivity) this.host;
                BottomSheetDialog lifetimeOfferDialog = (BottomSheetDialog) this.sheet;
                lifetimeOfferActivity.setLoading(false);
                if (lifetimeOfferDialog.isShowing()) {
                    lifetimeOfferDialog.dismiss();
                    return;
                }
                return;
            case 6:
                SingleTimeOffer1Activity singleTimeOffer1Activity = (SingleTimeOffer1Activity) this.host;
                BottomSheetDialog singleTimeOffer1Dialog = (BottomSheetDialog) this.sheet;
                singleTimeOffer1Activity.setOverlayVisible(false);
                if (singleTimeOffer1Dialog.isShowing()) {
                    singleTimeOffer1Dialog.dismiss();
                    return;
                }
                return;
            // Covers action 7 and any other value not listed above.
            default:
                SingleTimeOfferActivity singleTimeOfferActivity = (SingleTimeOfferActivity) this.host;
                BottomSheetDialog singleTimeOfferDialog = (BottomSheetDialog) this.sheet;
                singleTimeOfferActivity.setCountdownVisible(false);
                if (singleTimeOfferDialog.isShowing()) {
                    singleTimeOfferDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
