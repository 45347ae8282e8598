/*
 * Handles a click on a dialog button by running one of seven behaviors chosen by action, casting
 * target and dialog to the types that behavior needs. Most branches hide some screen state, close
 * a bottom sheet dialog if it is still showing, and then finish, restore or continue the target
 * screen. Branch 1 instead treats dialog as a language data map and pushes it into the home view
 * model. A wrong pair of types for an action throws ClassCastException only when the button is
 * clicked.
 */
package app.course.ui;

import android.content.Context;
import android.view.View;

import com.torlania.java.modules.course.RatingActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.pro.ScratchCardOfferActivity;
import com.torlania.java.modules.signup.GuestSignupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.home.LanguageResponseCallback;
import app.ui.util.AppUtils;
import app.ui.PrefsUtils;

import java.util.Map;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * Holds a BottomSheetDialog for every action except 1, where it carries the language data Map
     * instead.
     */
    public final Object dialog;

    public DialogActionClickListener(int action, Object target, Object dialog) {
        this.action = action;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                RatingActivity activity = (RatingActivity) target;
                BottomSheetDialog ratingDialog = (BottomSheetDialog) dialog;

                // Progress is hidden before the dismiss check, so it is cleared even when the
                // sheet was already closed, and the activity is finished either way.
                activity.setProgressVisible(false);
                if (ratingDialog.isShowing()) {
                    ratingDialog.dismiss();
                }
                activity.finish();

            break;
            case 1:
                LanguageResponseCallback callback = (LanguageResponseCallback) target;
                Map languageDataMap = (Map) dialog;

                // getClass is called only so that a null target throws NullPointerException before
                // anything is saved.
                callback.getClass();

                // The remote config long is narrowed to int before it is saved, so a value beyond
                // int range would wrap.
                int contentUpdateVersion = (int) com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("content_update_version");
                PrefsUtils.getPreferences().edit().putInt("contentUpdateVersion", contentUpdateVersion).apply();

                // The map is stored on the view model first, so the sync call and the course list
                // both work from the same data the model holds.
                callback.fragment.viewModel.languageDataMap = languageDataMap;
                callback.fragment.viewModel.languageSyncer.sync(languageDataMap, null);
                callback.fragment.populateCourses(languageDataMap);
                break;
            case 2:
                Context context = (MainActivity) target;
                BottomSheetDialog updateDialog = (BottomSheetDialog) dialog;

                context.getClass();

                // Opens the store details page built from the running app's own package name, then
                // closes the update sheet if it is still open.
                AppUtils.openPlayStore(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                if (updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }

                break;
            case 3:
                IntroCourseActivity course = (IntroCourseActivity) target;
                BottomSheetDialog invalidDialog = (BottomSheetDialog) dialog;

                // Blur is turned off before the sheet closes, and the window flags are set again
                // afterwards.
                course.binding.blurView.setBlurEnabled(false);
                if (invalidDialog.isShowing()) {
                    invalidDialog.dismiss();
                }

                // immersive full-screen flags
                course.getWindow().getDecorView().setSystemUiVisibility(5894);
                break;
            case 4:
                OnBoardingActivity onBoarding = (OnBoardingActivity) target;
                BottomSheetDialog loadingDialog = (BottomSheetDialog) dialog;

                onBoarding.setLoading(false);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

            break;
                case 5:
                ScratchCardOfferActivity offerActivity = (ScratchCardOfferActivity) target;
                BottomSheetDialog offerDialog = (BottomSheetDialog) dialog;

                offerActivity.setScratchCardVisible(false);
                if (offerDialog.isShowing()) {
                    offerDialog.dismiss();
                }

            break;
            default:
                // Any action other than 0 to 5 lands here, so target must be a
                // GuestSignupActivity.
                GuestSignupActivity guestSignup = (GuestSignupActivity) target;
                BottomSheetDialog signupDialog = (BottomSheetDialog) dialog;

                guestSignup.setContentVisible(false);
                if (signupDialog.isShowing()) {
                    signupDialog.dismiss();
                }

               // Sign-in starts only after the content is hidden and the sheet is gone.
               guestSignup.startSignIn();
            
                
               break;
        }
    }

}
