/*
 * Handles taps inside bottom sheet dialogs. The constructor takes the owning screen, the dialog
 * and an action code, in that order. onClick uses the code to cast the screen, and every branch
 * dismisses the dialog only if it is still showing. Code 2 also saves and applies the chosen
 * avatar, code 3 leaves guest signup for the main screen, and any other code not handled earlier
 * is treated as the login fragment's sheet.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.settings.RateUsActivity;
import com.torlania.java.modules.settings.profile.ProfileActivity;
import com.torlania.java.modules.signup.GuestSignupActivity;

import app.signup.LoginFragment;
import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    /**
     * Sheet that each branch closes; it is kept separately because the target screen may show more
     * than one sheet.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public BottomSheetClickListener(Object o, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog, int i) {
        type = i;
        target = o;
        dialog = sheetDialog;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CertificateActivity certificateActivity = (CertificateActivity) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialog certificateDialog = this.dialog;
                certificateActivity.blurView.setBlurEnabled(false);
                if (certificateDialog.isShowing()) {
                    certificateDialog.dismiss();
                }
                return;
            case 1:
                RateUsActivity rateUsActivity = (RateUsActivity) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialog rateUsDialog = this.dialog;
                rateUsActivity.binding.blurView.setBlurEnabled(false);
                if (rateUsDialog.isShowing()) {
                    rateUsDialog.dismiss();
                }
                return;
            case 2:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialog profileDialog = this.dialog;
                // The chosen avatar index comes from the activity's pendingCount field and is
                // saved under "avatar.position". The image is then chosen from the value
                // getAvatarPosition returns.
                int selectedIndex = profileActivity.pendingCount;
                PrefsUtils.getPrefs().edit().putInt("avatar.position", selectedIndex).apply();
                int avatarPosition = PrefsUtils.getAvatarPosition();
                // Values 0, 1 and 2 map to the three profile drawables; any other value leaves the
                // current image unchanged. For example, an index of 1 shows ic_profile_2.
                if (avatarPosition != 0) {
                    if (avatarPosition != 1) {
                        if (avatarPosition == 2) {
                            profileActivity.binding.imgProfile.setImageResource(R.drawable.ic_profile_3);
                        }
                    } else {
                        profileActivity.binding.imgProfile.setImageResource(R.drawable.ic_profile_2);
                    }
                } else {
                    profileActivity.binding.imgProfile.setImageResource(R.drawable.ic_profile_1);
                }
                // Both hides the blur view and stops its blurring before the sheet is dismissed.
                profileActivity.binding.blurView.setVisibility(View.GONE);
                profileActivity.binding.blurView.setBlurEnabled(false);
                if (profileDialog.isShowing()) {
                    profileDialog.dismiss();
                }
                return;
            case 3:
                GuestSignupActivity guestSignupActivity = (GuestSignupActivity) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialog guestDialog = this.dialog;
                int guestDefault = GuestSignupActivity.DEFAULT_VALUE;
                guestSignupActivity.setContentVisible(false);
                if (guestDialog.isShowing()) {
                    guestDialog.dismiss();
                }
                // MainActivity is started before this screen finishes, so the guest signup screen
                // is removed from the back stack.
                guestSignupActivity.startActivity(new Intent(guestSignupActivity, MainActivity.class));
                guestSignupActivity.finish();
                return;
            default:
                LoginFragment loginFragment = (LoginFragment) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialog loginDialog = this.dialog;
                loginFragment.binding.blurView.setBlurEnabled(false);
                if (loginDialog.isShowing()) {
                    loginDialog.dismiss();
                }
        }
    }
}
