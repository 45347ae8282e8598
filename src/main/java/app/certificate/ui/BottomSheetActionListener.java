/*
 * Routes one click to one of five actions, chosen by the type code given at construction. first
 * and second carry the objects that action needs and are cast to concrete types only inside the
 * matching case. Types 0, 1 and the default adjust the owning screen and close a bottom sheet.
 * Type 3 opens the store page and closes its sheet. Type 2 stores the remote content version and
 * rebuilds the language and course data. If type and the objects passed do not match, a
 * ClassCastException is thrown at click time, not at construction.
 */
package app.certificate.ui;

import android.view.View;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.course.RatingActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.home.LanguageFetchCallback;
import app.ui.PrefsUtils;
import app.ui.UiUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;
import java.util.Objects;

/**
 * All three fields are final, so each instance is bound to one action for its whole lifetime.
 */
public final class BottomSheetActionListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The argument order differs from the field order. first and second are the action's operands
     * and type picks the branch. Any int other than 0 to 3 falls to the ProOffer1Activity branch.
     */
    public BottomSheetActionListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;

    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            // The certificate screen's blur is turned off before the sheet closes, so the activity
            // is not left blurred once the dialog is gone.
            case 0:
                CertificateActivity activity =  ((CertificateActivity) first);
                BottomSheetDialog dialog = ((BottomSheetDialog) second);
                activity.blurView.setBlurEnabled(false);
                // Because of the isShowing check, a second click on a sheet that is already closed
                // skips the dismiss.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case 1:
                RatingActivity activity1 = ((RatingActivity) first);
                BottomSheetDialog dialog1 = ((BottomSheetDialog) second);
                int UNSET_CODE = RatingActivity.UNSET_CODE;
                // Hides the rating screen's progress indicator, closes the sheet and then finishes
                // the activity, so none of the three is left visible.
                activity1.setProgressVisible(false);
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }
                activity1.finish();
                break;
            case 2:
                LanguageFetchCallback callback = ((LanguageFetchCallback) first);
                Map detailMap = (Map) second;
                // Throws a NullPointerException when no callback was supplied, before any
                // preference is written.
                Objects.requireNonNull(callback);
                // Remote Config returns a long, which is narrowed to int to match the int
                // preference written next.
                int version = (int) FirebaseRemoteConfig.getInstance().getLong("content_update_version");
                // The version is saved before the reload below, so it is stored even if the update
                // or the rebuild throws.
                PrefsUtils.getPreferences().edit().putInt("contentUpdateVersion", version).apply();
                // The stored languages and the course sections are fed from the same map, so both
                // show the same data.
                callback.fragment.viewModel.updateLanguageData(detailMap);
                callback.fragment.populateCourses(detailMap);
                break;
            case 3:
                MainActivity mainActivity = ((MainActivity) first);
                BottomSheetDialog playStoreRateDialog = (BottomSheetDialog) second;
                int NO_VALUE = MainActivity.NO_VALUE;
                Objects.requireNonNull(mainActivity);
                // The store address is built from the running app's own package name, so it always
                // points at this app's listing.
                UiUtils.openPlayStore(mainActivity, "https://play.google.com/store/apps/details?id=" +
                mainActivity.getPackageName());
                if (playStoreRateDialog.isShowing()) playStoreRateDialog.dismiss();
                break;
            default:
                // Every type other than 0 to 3 lands here: the offer screen's loader is hidden and
                // its sheet is closed.
                ProOffer1Activity mactivity = ((ProOffer1Activity) first);
                BottomSheetDialog bottomSheetDialog = ((BottomSheetDialog) second);
                int UNUSED_INT = ProOffer1Activity.UNUSED_INT;
                mactivity.setLoaderVisible(false);
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                break;
        }
    }

}
