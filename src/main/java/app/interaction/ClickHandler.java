/*
 * Routes one View.OnClickListener implementation to several click behaviours chosen by kind, with
 * target and extra cast to the types that kind expects. Kind 0 handles a tap on a fill-in-blank
 * option. It checks the tapped option against the answer for the next unfilled blank, then either
 * animates the option into that blank or marks it red. Kinds 1, 2 and any unlisted value dismiss a
 * bottom sheet and undo a blur or overlay on their activity. Kinds 3 and 4 forward list item taps
 * from adapters to their listeners. A target or extra of the wrong type fails with
 * ClassCastException at click time.
 */
package app.interaction;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.course.ui2.SubtopicAdapter;
import app.dispatch.ProgramCategoryAdapter;

import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.course.QuizActivity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;

import java.util.Arrays;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 to 4 have their own branches, and every other
     * value falls to the default branch, which expects a SingleTimeOffer1Activity target.
     */
    public final int kind;
    /**
     * target is the owner the click acts on and extra is its companion object; for example, kind 0
     * needs a FillInBlankOptionsView and the tapped option view.
     */
    public final Object target;
    public final Object extra;

    public ClickHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // FillInBlankOptionsView.bindData passes the option view both as the listener's
                // host and as extra, so view and view2 are the same tapped option.
                FillInBlankOptionsView fillInBlankOptionsView = (FillInBlankOptionsView) this.target;
                View view2 = (View) this.extra;
                // In read-only mode option taps are ignored, so filled blanks can't change.
                if (!fillInBlankOptionsView.readOnly) {
                    TextView textView = view.findViewById(R.id.text_option);
                    String optionText = textView.getText().toString();
                    InteractionContentData interactionContentData = fillInBlankOptionsView.contentData;
                    // Without answer data there is nothing to compare against, so the tap is
                    // dropped.
                    if (interactionContentData != null && interactionContentData.getAnswerList() != null) {
                        // Once nextBlankIndex reaches the answer count, every blank is filled and
                        // further taps do nothing; with three answers, index 3 stops here.
                        if (fillInBlankOptionsView.nextBlankIndex < fillInBlankOptionsView.contentData.getAnswerList().size()) {
                            // Answer entries are indices into the tap options. With answers [2, 0]
                            // and options [a, b, c], the first blank wants c and the second wants
                            // a.
                            int intValue = fillInBlankOptionsView.contentData.getAnswerList().get(fillInBlankOptionsView.nextBlankIndex).intValue();
                            // The comparison ignores case, so "Var" matches an expected "var".
                            if (optionText.equalsIgnoreCase(fillInBlankOptionsView.contentData.getTapOption().get(intValue))) {
                                // right option: fly it onto the next empty blank
                                view2.setClickable(false);
                                // The option stops being clickable here, so further taps on it are
                                // not handled while it moves.
                                view2.setFocusable(false);
                                int[] optionLocation = new int[2];
                                textView.getLocationOnScreen(optionLocation);
                                Log.w("Current Position", Arrays.toString(optionLocation));
                                // blankInputs is filled by the post in bindData after layout, so
                                // the entry at nextBlankIndex must exist by the time a tap
                                // arrives.
                                EditText editText = fillInBlankOptionsView.blankInputs.get(fillInBlankOptionsView.nextBlankIndex);
                                int[] blankLocation = new int[2];
                                editText.getLocationOnScreen(blankLocation);
                                Log.w("Move Position", Arrays.toString(blankLocation));
                                // Animates the label's x and y to the difference between the
                                // blank's and the label's screen positions, fading to 0.2 alpha
                                // over 500 ms. MoveAnimationListener then copies the text into the
                                // blank, removes the option and advances nextBlankIndex.
                                textView.animate().x(blankLocation[0] - optionLocation[0]).y(blankLocation[1] - optionLocation[1]).alpha(0.2f).setDuration(500).setListener(new MoveAnimationListener(fillInBlankOptionsView, textView, editText, view2));
                                return;
                            }
                            // On a wrong option the label gets a red border, and a
                            // DelayedStepRunnable is posted on this thread's looper to run after
                            // 2000 ms.
                            View wrongOptionView = view2.findViewById(R.id.text_option);
                            wrongOptionView.setBackgroundResource(R.drawable.drawable_txt_option_bg_red_border);
                            new Handler().postDelayed(new androidx.core.widget.DelayedStepRunnable(4, wrongOptionView), 2000L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CertificateActivity certificateActivity = (CertificateActivity) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                // The blur is turned off even when the dialog is no longer showing.
                certificateActivity.blurView.setBlurEnabled(false);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                QuizActivity quizActivity = (QuizActivity) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                // Unlike kind 1, the window UI flags below are reapplied whether or not the dialog
                // was still showing.
                quizActivity.binding.blurView.setBlurEnabled(false);
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                // immersive sticky full screen again
                quizActivity.getWindow().getDecorView().setSystemUiVisibility(5894);
                return;
            case 3:
                SubtopicAdapter.SubtopicViewHolder subtopicViewHolder = (SubtopicAdapter.SubtopicViewHolder) this.target;
                ModelSubtopic modelSubtopic = (ModelSubtopic) this.extra;
                // A subtopic that is neither being learned nor visited ignores taps.
                if (!modelSubtopic.isLearning() && !modelSubtopic.isVisited()) {
                    return;
                }
                SubtopicAdapter subtopicAdapter = subtopicViewHolder.adapter;
                SubtopicAdapter.OnSubtopicClickListener onSubtopicClickListener = subtopicAdapter.listener;
                if (onSubtopicClickListener != null) {
                    // Passes the row's current adapter position with the adapter's course key and
                    // the subtopic's key and links. With no listener set, the tap is dropped.
                    onSubtopicClickListener.onAnswerSelected(subtopicViewHolder.getAbsoluteAdapterPosition(), subtopicAdapter.course.getUriKey(), modelSubtopic.getUriKey(), modelSubtopic.getYouTubeLink(), modelSubtopic.getVideoLink());
                    return;
                }
                return;
            case 4:
                ProgramCategoryAdapter.CategoryViewHolder categoryViewHolder = (ProgramCategoryAdapter.CategoryViewHolder) this.target;
                ModelProgram modelProgram = (ModelProgram) this.extra;
                ProgramCategoryAdapter programCategoryAdapter = categoryViewHolder.adapter;
                // The selection moves to this program's category, and the whole list rebinds, only
                // when the adapter tracks a selected category. The index listener is told of the
                // position in either case.
                if (programCategoryAdapter.hasSelectedCategory) {
                    programCategoryAdapter.selectedCategory = modelProgram.getCategory();
                    programCategoryAdapter.notifyDataSetChanged();
                }
                categoryViewHolder.adapter.itemClickListener.onIndexChanged(categoryViewHolder.getAbsoluteAdapterPosition());
                return;
            default:
                SingleTimeOffer1Activity singleTimeOffer1Activity = (SingleTimeOffer1Activity) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog3 = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                // Hides the offer screen's overlay first, then dismisses the sheet if it is still
                // showing.
                singleTimeOffer1Activity.setOverlayVisible(false);
                if (dialog3.isShowing()) {
                    dialog3.dismiss();
                    return;
                }
                return;
        }
    }
}
