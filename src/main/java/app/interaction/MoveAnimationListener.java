/*
 * Finishes a correct option move in FillInBlankOptionsView when its animation ends. The option's
 * text goes into the target blank, the option view leaves the options layout and the owner's
 * nextBlankIndex moves to the next blank. The start, repeat and cancel callbacks do nothing.
 */
package app.interaction;

import android.animation.Animator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class MoveAnimationListener implements Animator.AnimatorListener {
    public final FillInBlankOptionsView owner;
    public final TextView answerView;
    public final EditText blankView;
    public final View optionView;

    public MoveAnimationListener(FillInBlankOptionsView owner, TextView answerView, EditText blankView, View optionView) {
        this.owner = owner;
        this.answerView = answerView;
        this.blankView = blankView;
        this.optionView = optionView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The text is taken from the label itself, so the blank shows exactly the tapped option.
        String charSequence = this.answerView.getText().toString();
        this.blankView.setText(charSequence);
        // Removing the option stops it from being chosen again for another blank.
        this.owner.optionsLayout.removeView(this.optionView);
        FillInBlankOptionsView fillInBlankOptionsView = this.owner;
        // Because the index advances only here, a correct tap targets the next blank only after
        // this one is filled.
        fillInBlankOptionsView.nextBlankIndex++;
    }
}
