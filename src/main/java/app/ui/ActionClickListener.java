/*
 * Packs several unrelated click handlers into one View.OnClickListener, with the branch chosen by
 * an integer mode fixed at construction. Each branch casts target and extra to the types it
 * expects, so a caller must pass matching objects or onClick throws ClassCastException. Mode 0
 * dismisses a snackbar and forwards the click. Mode 1 opens a full-screen video for a content
 * item. Modes 2 and 3 report the clicked adapter position. Modes 4 to 6, and any other value,
 * clear some on-screen state and close a bottom sheet dialog.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.course.learn.SubtopicAdapter;
import app.signup.LoginFragment;
import app.util.IndexCallback;

import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.modules.course.FullScreenVideoContentActivity;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import app.course.view.InfoContentView2;

import java.util.Objects;

import program.ProgramSearchAdapter;

public final  class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 6 each have their own case, and any other value falls
     * through to the login-screen branch.
     */
    public final int mode;
    /**
     * The object the branch acts on, such as a snackbar, view, view holder, activity or fragment;
     * its runtime type must match the mode.
     */
    public final Object target;
    /**
     * Second input for the branch: a forwarded listener, content data, subtopic, index callback or
     * bottom sheet dialog.
     */
    public final Object extra;
    public ActionClickListener(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                final Snackbar snackbar = (Snackbar) this.target;
                final View.OnClickListener listener = (View.OnClickListener) this.extra;
                // Throws NullPointerException before any snackbar call when target was null.
                Objects.requireNonNull(snackbar);
                // Only a snackbar still shown or queued is dismissed.
                if (snackbar.isShownOrQueued()) {
                    snackbar.dismiss();
                }

                // The wrapped listener runs after any dismissal, whether or not the snackbar was
                // still visible.
                listener.onClick(view);
                break;
            case 1:
                final InfoContentView2 infoContentView = (InfoContentView2) this.target;
                final InfoContentData infoContentData = (InfoContentData) this.extra;
                int viewMode = InfoContentView2.startIndex;
                Objects.requireNonNull(infoContentView);
                // Starts the video screen from the view's own context, passing the item's URL as
                // videoUriKey and an empty currTitle.
                Intent intent = new Intent(infoContentView.getContext(), FullScreenVideoContentActivity.class);
                intent.putExtra("videoUriKey", infoContentData.getUrl());
                intent.putExtra("currTitle", "");
                intent.addFlags(536870912);
                infoContentView.getContext().startActivity(intent);
                break;
            case 2:
                final SubtopicAdapter.OngoingViewHolder ongoingViewHolder = (SubtopicAdapter.OngoingViewHolder) this.target;
                final ModelSubtopic modelSubtopic = (ModelSubtopic) this.extra;
                SubtopicAdapter subtopicAdapter = ongoingViewHolder.adapter;
                SubtopicAdapter.SubtopicClickListener subtopicClickListener = subtopicAdapter.listener;
                // With no listener registered on the adapter, the click is ignored. With one, it
                // receives the course key, the subtopic key, both video links and the holder's
                // current adapter position.
                if (subtopicClickListener != null) {
                    subtopicClickListener.onSubtopicSelected(subtopicAdapter.course.getUriKey(), modelSubtopic.getUriKey(), modelSubtopic.getYouTubeLink(), modelSubtopic.getVideoLink(), ongoingViewHolder.getAdapterPosition());
                    break;
                }
                break;
            case 3:
                RecyclerView.ViewHolder programViewHolder = (ProgramSearchAdapter.ProgramViewHolder) this.target;
                IndexCallback indexCallback = (IndexCallback) this.extra;
                // Reports the holder's position at click time rather than the index it was bound
                // with, so the value reflects any item moves since binding.
                indexCallback.onIndexChanged(programViewHolder.getAdapterPosition());
                break;
            case 4:
                LifetimeOfferActivity lifetimeOfferActivity = (LifetimeOfferActivity) this.target;
                BottomSheetDialog lifetimeDialog = (BottomSheetDialog) this.extra;
                int i = LifetimeOfferActivity.defaultCode;
                // The loading state is cleared before the dialog check, so it is reset even when
                // the dialog had already closed.
                lifetimeOfferActivity.setLoading(false);
                if (lifetimeDialog.isShowing()) {
                    lifetimeDialog.dismiss();
                    return;
                }
                break;
            case 5:
                SingleTimeOffer1Activity singleTimeOffer1Activity = (SingleTimeOffer1Activity) this.target;
                BottomSheetDialog offer1Dialog = (BottomSheetDialog) this.extra;
                int i2 = SingleTimeOffer1Activity.resultCodeNone;
                // As in mode 4, the overlay is hidden whether or not the dialog is still showing.
                singleTimeOffer1Activity.setOverlayVisible(false);
                if (offer1Dialog.isShowing()) {
                    offer1Dialog.dismiss();
                    return;
                }
                break;
            case 6:
                SingleTimeOfferActivity singleTimeOfferActivity = (SingleTimeOfferActivity) this.target;
                BottomSheetDialog offerDialog = (BottomSheetDialog) this.extra;
                int i3 = SingleTimeOfferActivity.DEFAULT_ACTIVITY_ID;
                singleTimeOfferActivity.setCountdownVisible(false);
                if (offerDialog.isShowing()) {
                    offerDialog.dismiss();
                    return;
                }
                break;
            default:
                LoginFragment loginFragment = (LoginFragment) this.target;
                BottomSheetDialog loginDialog = (BottomSheetDialog) this.extra;
                // Turns the blur off first, then dismisses the dialog only while it is showing;
                // both paths end the method.
                loginFragment.binding.blurView.setBlurEnabled(false);
                if (loginDialog.isShowing()) {
                    loginDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
