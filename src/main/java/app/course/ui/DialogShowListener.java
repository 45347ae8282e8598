/*
 * Reacts to a dialog being shown by making a view visible on the activity it was built with. An
 * integer kind, fixed at construction, chooses both the activity type and the view.
 */
package app.course.ui;

import android.content.DialogInterface;

import app.base.BaseActivity;
import com.torlania.java.modules.course.RatingActivity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final BaseActivity target;
    public final int kind;


    public DialogShowListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Kind 0 needs a RatingActivity target and any other kind needs a SingleTimeOfferActivity;
        // a mismatched target throws ClassCastException.
        switch (kind) {
            case 0: {
                ((RatingActivity) target).setProgressVisible(true);
                return;
            }
            default: {
                SingleTimeOfferActivity activity = ((SingleTimeOfferActivity) target);
                activity.setCountdownVisible(true);
                return;
            }
        }
    }
}
