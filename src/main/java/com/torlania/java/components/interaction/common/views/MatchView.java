/*
 * Runs a match-the-pairs question. setData fills a left and a right column with option views
 * tagged by index and parses the correct pairs. A left tap selects and highlights one option. A
 * right tap then checks the pair: a correct one moves both texts into the matched list and removes
 * both options from their columns, while a wrong one outlines the tapped right option in red. Once
 * matchedCount reaches the number of correct pairs, validationListener is enabled. setData must
 * run before any tap, because both listeners read the view lists it builds.
 */
package com.torlania.java.components.interaction.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import validation.ValidationHost;

public class MatchView extends LinearLayout {
    /**
     * Holds Pair<Integer, Integer> of (left index, right index) from setData; its size is the
     * number of matches needed to finish.
     */
    public final ArrayList matchedPairs = new ArrayList<>();
    /**
     * -1 means no left option is selected; the right listener ignores taps while it is -1.
     */
    public int selectedLeft = -1;
    public int matchedCount = 0;
    public LayoutParams optionParams;
    public ValidationHost.ValidationListener validationListener;
    public LinearLayout leftContainer;
    public LinearLayout rightContainer;
    public LinearLayout matchedContainer;
    /**
     * Index i holds the view tagged i. Matched views stay in the list after they leave the layout,
     * so tags remain valid indexes.
     */
    public ArrayList leftViews;
    public ArrayList rightViews;
    public List<String> leftTexts;
    public List<String> rightTexts;
    public boolean interactionEnabled = true;

    public MatchView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        removeAllViews();
        setOrientation(VERTICAL);
        optionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutInflater.from(getContext()).inflate(R.layout.comp_child_match_view, this);

        leftContainer = this.findViewById(R.id.view_left_options);
        rightContainer = this.findViewById(R.id.view_right_options);
        matchedContainer = this.findViewById(R.id.view_matched_options);
    }

    /**
     * Walks every right view, including ones already matched and removed, and restores the plain
     * border.
     */
    public static void resetRightBackgrounds(MatchView matchView) {
        for (Object obj : matchView.rightViews) {
            View v = (View) obj;
            ((TextView) v.findViewById(R.id.text_option)).setBackgroundResource(R.drawable.drawable_txt_option_bg_border);
        }
    }

    public int getMatchedCount() {
        return matchedCount;
    }

    public void setInteractionEnabled(boolean interactionEnabled) {
        this.interactionEnabled = interactionEnabled;
    }

    public ValidationHost.ValidationListener getValidationListener() {
        return validationListener;
    }

    public void setValidationListener(@Nullable final ValidationHost.ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    public final View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MatchView.this.interactionEnabled) {
                int position = (int) v.getTag();

                // Switching to a different left option clears red marks from earlier wrong tries;
                // tapping the same left option keeps them.
                if (MatchView.this.selectedLeft != -1 && position != MatchView.this.selectedLeft) {
                    resetRightBackgrounds(MatchView.this);
                }

                MatchView.this.selectedLeft = position;

                // Fills the selected left option with white text and gives every other left option
                // a border and gray text.
                for (int i = 0; i < MatchView.this.leftViews.size(); i++) {
                    View v2 = (View) MatchView.this.leftViews.get(i);
                    boolean selected = i == MatchView.this.selectedLeft;
                    TextView textOption = v2.findViewById(R.id.text_option);
                    textOption.setBackgroundResource(selected ? R.drawable.drawable_txt_option_bg_filled : R.drawable.drawable_txt_option_bg_border);
                    textOption.setTextColor(ContextCompat.getColor(MatchView.this.getContext(), selected ? R.color.colorWhite : R.color.colorGrayBlueDarkerDN));
                }
            }
        }
    };

    public final View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!MatchView.this.interactionEnabled) {
                return;
            }
            if (MatchView.this.selectedLeft == -1) {
                return;
            }

            int position = (int) v.getTag();
            // Tags are indexes, so the answer "0,2" is met by tapping left option 0 and then right
            // option 2.
            Pair pair = new Pair(MatchView.this.selectedLeft, position);
            int isValid = this.isValidPair(pair);
            if (isValid == 3) {
                matchedContainer.setVisibility(VISIBLE);

                View leftView = (View) MatchView.this.leftViews.get(MatchView.this.selectedLeft);
                View rightView = (View) MatchView.this.rightViews.get(position);

                View matchedView = LayoutInflater.from(MatchView.this.getContext()).inflate(R.layout.comp_child_text_match_options, MatchView.this.matchedContainer, false);
                ((TextView) matchedView.findViewById(R.id.text_option_left)).setText(leftTexts.get(MatchView.this.selectedLeft));
                ((TextView) matchedView.findViewById(R.id.text_option_right)).setText(rightTexts.get(position));
                MatchView.this.matchedContainer.addView(matchedView);
                ((ViewGroup) leftView.getParent()).removeView(leftView);
                ((ViewGroup) rightView.getParent()).removeView(rightView);

                // Clears the selection after a match, so the next right tap needs a new left tap
                // first.
                resetRightBackgrounds(MatchView.this);
                MatchView.this.selectedLeft = -1;

                MatchView.this.matchedCount++;
                // With three correct pairs, the third correct match enables validation; wrong taps
                // never change the count.
                if (MatchView.this.matchedCount == MatchView.this.matchedPairs.size()) {
                    if (validationListener != null) {
                        validationListener.setInteractionEnabled2(true);
                    }
                }
            } else {
                // Only the latest wrong right option stays red, and the left selection is kept for
                // another try.
                for (int i = 0; i < MatchView.this.rightViews.size(); i++) {
                    View v2 = (View) MatchView.this.rightViews.get(i);
                    boolean selected = position == i;
                    if (selected) {
                        setOptionErrorStyle(v2);
                    } else {
                        setOptionDefaultStyle(v2);
                    }
                }
            }
        }

        // Returns 3 when the pair is one of the correct pairs, otherwise 4
        private int isValidPair(Pair<Integer, Integer> currentPair) {
            // A linear scan comparing boxed Integers with equals, so values outside the small
            // cached range still match.
            for (Object obj : MatchView.this.matchedPairs) {
                Pair<Integer, Integer> pair = (Pair<Integer, Integer>) obj;
                if (pair.first.equals(currentPair.first) && pair.second.equals(currentPair.second)) {
                    return 3;
                }
            }
            return 4;
        }

        private void setOptionErrorStyle(View holder) {
            holder.findViewById(R.id.text_option).setBackgroundResource(R.drawable.drawable_txt_option_bg_red_border);
        }

        private void setOptionDefaultStyle(View holder) {
            holder.findViewById(R.id.text_option).setBackgroundResource(R.drawable.drawable_txt_option_bg_border);
        }
    };

    /**
     * Shows the two columns of a match question: lhs on the left and rhs on the right, each option
     * tagged with its index; answerPairs ("left,right") are added to matchedPairs.
     */
    public final void setData(List<String> lhs, List<String> rhs, List<String> answerPairs) {
        leftTexts = lhs;
        rightTexts = rhs;
        for (String answerPair : answerPairs) {
            // "1,0" becomes Pair(1, 0). An entry with no comma is skipped, and a non-numeric part
            // makes parseInt throw NumberFormatException.
            String[] indices = answerPair.split(",");
            if (indices.length > 1) {
                matchedPairs.add(new Pair<>(Integer.parseInt(indices[0]), Integer.parseInt(indices[1])));
            }
        }
        // Views are added to the containers without clearing them first; each column's index comes
        // from its own list.
        leftViews = new ArrayList<>();
        for (int i = 0; i < lhs.size(); i++) {
            leftViews.add(addOption(leftContainer, lhs.get(i), i, leftClickListener));
        }
        rightViews = new ArrayList<>();
        for (int i = 0; i < rhs.size(); i++) {
            rightViews.add(addOption(rightContainer, rhs.get(i), i, rightClickListener));
        }
    }

    /**
     * The index stored as the tag is read back with (int) v.getTag() in both click listeners.
     */
    private View addOption(LinearLayout container, String text, int index, View.OnClickListener listener) {
        View optionView = LayoutInflater.from(getContext()).inflate(R.layout.comp_child_text_option, container, false);
        ((TextView) optionView.findViewById(R.id.text_option)).setText(text);
        optionView.setTag(index);
        optionView.setOnClickListener(listener);
        container.addView(optionView, optionParams);
        return optionView;
    }
}
