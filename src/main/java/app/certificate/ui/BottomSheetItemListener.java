/*
 * Handles a click with one of four actions picked by the type code. The actions are: closing a
 * certificate sheet and its blur, opening the store page and closing the sheet, forwarding a
 * chosen subtopic to the adapter's listener, and asking the profile screen to close its avatar
 * sheet. first and second are untyped and cast inside each case, so the objects passed at
 * construction must match the type.
 */
package app.certificate.ui;

import android.view.View;

import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.settings.profile.ProfileActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.course.learn.SubtopicAdapter;
import app.course.ui.LanguageClickHandler;
import app.ui.UiUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BottomSheetItemListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public BottomSheetItemListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;

    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                CertificateActivity activity =  ((CertificateActivity) first);
                BottomSheetDialog dialog = ((BottomSheetDialog) second);
                activity.blurView.setBlurEnabled(false);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case 1:
                LanguageClickHandler lchandler = ((LanguageClickHandler) first);
                BottomSheetDialog lcbottomSheetDialog = ((BottomSheetDialog) second);
                // The store address is read from a string resource through the handler's context,
                // and the sheet is closed afterwards.
                UiUtils.openPlayStore(lchandler.context, lchandler.context.getString(R.string.url_play_store_ph));
                if (lcbottomSheetDialog.isShowing()) {
                    lcbottomSheetDialog.dismiss();
                }
                break;
            case 2:
                SubtopicAdapter.OngoingViewHolder subViewHolder = ((SubtopicAdapter.OngoingViewHolder) first);
                ModelSubtopic modelSubtopic = ((ModelSubtopic) second);
                SubtopicAdapter subAdapter = subViewHolder.adapter;
                // When the adapter has no listener, the click is ignored. Otherwise the listener
                // gets the course and subtopic keys, both video links and the holder's current
                // position. That position can be RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound.
                if (subAdapter.listener != null) {
                    subAdapter.listener.onSubtopicSelected(subAdapter.course.getUriKey(),
                            modelSubtopic.getUriKey(), modelSubtopic.getYouTubeLink(),
                            modelSubtopic.getVideoLink(), subViewHolder.getAdapterPosition());
                }
                break;
            default:
                // For any type other than 0 to 2, closing the sheet is left to the profile
                // activity's dismissAvatarSheet rather than done here.
                ProfileActivity mactivity = ((ProfileActivity) first);
                BottomSheetDialog bottomSheetDialog = ((BottomSheetDialog) second);
                boolean isVisible = ProfileActivity.isVisible;
                mactivity.dismissAvatarSheet(bottomSheetDialog);
                break;
        }
    }

}
