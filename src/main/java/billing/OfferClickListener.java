/*
 * Handles a bottom-sheet button for two screens, chosen by kind. Kind 0 hides the single-time
 * offer overlay and dismisses the sheet if it is still showing. Any other kind stores the profile
 * activity's pendingCount as the chosen avatar, shows the matching profile image and asks the
 * activity to dismiss the sheet. The target must be the activity type its kind expects, or the
 * cast fails.
 */
package billing;

import android.view.View;

import app.base.BaseActivity;
import app.ui.PrefsUtils;

import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.torlania.java.modules.settings.profile.ProfileActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OfferClickListener implements View.OnClickListener {

    public final BaseActivity target;
    public final BottomSheetDialog bottomSheet;
    public final int kind;

    public OfferClickListener(BaseActivity target, BottomSheetDialog bottomSheet, int kind) {
        this.kind = kind;
        this.target = target;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                SingleTimeOffer1Activity activity = (SingleTimeOffer1Activity) target;
                BottomSheetDialog bs = bottomSheet;
                activity.setOverlayVisible(false);
                if (bs.isShowing()) {
                    bs.dismiss();
                }
                break;
            }
            default: {
                ProfileActivity activity = (ProfileActivity) target;
                BottomSheetDialog bs = bottomSheet;
                PrefsUtils.getPreferences().edit().putInt("avatar.position", activity.pendingCount).apply();
                // The saved value is read back through PrefsUtils; positions 0 to 2 map to the
                // three profile images, and any other value leaves the current image unchanged.
                switch (PrefsUtils.getAvatarPosition()) {
                    case 0:
                        activity.binding.imgProfile.setImageResource(R.drawable.ic_profile_1);
                        break;
                    case 1:
                        activity.binding.imgProfile.setImageResource(R.drawable.ic_profile_2);
                        break;
                    case 2:
                        activity.binding.imgProfile.setImageResource(R.drawable.ic_profile_3);
                        break;
                }
                activity.dismissAvatarSheet(bs);
                break;
            }
        }
    }
}
