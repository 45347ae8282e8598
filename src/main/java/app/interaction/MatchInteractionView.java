/*
 * Shows a match-the-following question: one column of left texts and one of right texts, which the
 * user links into pairs. initViews inflates the layout and finds the question view, the MatchView
 * and the submit button. bindData then fills the MatchView's public fields: the texts, the
 * expected index pairs, and one inflated option row per text. initViews must run before bindData,
 * because bindData throws when the view has no children. Pressing submit only tells eventListener
 * to continue; no grading happens in this class.
 */
package app.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlania.java.components.interaction.common.views.MatchView;
import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.models.course.InteractionContentData;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class MatchInteractionView extends interaction.QuizView<InteractionContentData> {
    public QuestionView questionView;
    public MatchView matchView;
    public Button submitButton;

    public MatchInteractionView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        // Clearing children first means a second call to initViews replaces the layout instead of
        // adding a second copy of it.
        removeAllViews();
        LayoutInflater.from(getContext())
                .inflate(R.layout.comp_view_match_the_following, this);
        questionView = findViewById(R.id.view_question);
        matchView = findViewById(R.id.view_match_options);
        // The lambda reads submitButton when the listener fires, not when it is registered, so it
        // uses the button assigned just below. The button is enabled exactly when MatchView
        // reports a valid state.
        matchView.setValidationListener(isValid ->
                submitButton.setEnabled(isValid)
        );
        submitButton = findViewById(R.id.button_result);
        submitButton.setOnClickListener(this);
    }

    public final void bindData(@NonNull String language,
                               @NonNull InteractionContentData contentData) {
        setLanguage(language);
        this.contentData = contentData;
        if (TextUtils.isEmpty(getLanguage())) {
            throw new IllegalStateException(
                    "Missing data, Language is not provided");
        }
        if (getChildCount() == 0) {
            throw new NullPointerException("No child view added in view group");
        }
        Objects.requireNonNull(this.contentData, "ComponentData data not provided, can not all view");
        questionView.showQuestion(this.contentData.getQuestionText(), this.contentData.getType(), getLanguage());
        RealmList<String> lhs = this.contentData.getLhs();
        RealmList<String> rhs = this.contentData.getRhs();
        RealmList<String> answerPairs = this.contentData.getAnswerPairs();
        matchView.leftTexts = lhs;
        matchView.rightTexts = rhs;
        // Each answer pair is stored as "leftIndex,rightIndex"
        for (String answerPair : answerPairs) {
            // An entry such as "2,0" becomes Pair(2, 0). Entries without a comma are skipped, and
            // parts after the second are ignored. A non-numeric part makes parseInt throw
            // NumberFormatException.
            String[] indices = answerPair.split(",");
            if (indices.length > 1) {
                matchView.matchedPairs.add(new Pair<>(Integer.parseInt(indices[0]), Integer.parseInt(indices[1])));
            }
        }
        matchView.leftViews = new ArrayList<>();
        for (int i = 0; i < lhs.size(); i++) {
            String text = lhs.get(i);
            View optionView = LayoutInflater.from(matchView.getContext()).inflate(R.layout.comp_child_text_option, matchView.leftContainer, false);
            ((TextView) optionView.findViewById(R.id.text_option)).setText(text);
            // The tag is the row's index in lhs, so the third row gets 2. The right column uses
            // the same scheme, which keeps rows in line with the integer pairs in matchedPairs.
            optionView.setTag(i);
            optionView.setOnClickListener(matchView.leftClickListener);
            matchView.leftContainer.addView(optionView, matchView.optionParams);
            matchView.leftViews.add(optionView);
        }
        matchView.rightViews = new ArrayList<>();
        for (int i = 0; i < rhs.size(); i++) {
            String text = rhs.get(i);
            View optionView = LayoutInflater.from(matchView.getContext()).inflate(R.layout.comp_child_text_option, matchView.rightContainer, false);
            ((TextView) optionView.findViewById(R.id.text_option)).setText(text);
            optionView.setTag(i);
            optionView.setOnClickListener(matchView.rightClickListener);
            matchView.rightContainer.addView(optionView, matchView.optionParams);
            matchView.rightViews.add(optionView);
        }
        // setInteractionEnabled in this class only touches the button, so read-only mode also
        // disables MatchView directly to block pairing.
        if (readOnly) {
            submitButton.setVisibility(GONE);
            matchView.setInteractionEnabled(false);
        }
    }

    @Override
    public void setInteractionEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }


    @Override
    public final void onClick(View view) {
        super.onClick(view);
        // Only the submit button continues the flow. Clicks from other views reach only
        // super.onClick.
        if (view.getId() == R.id.button_result) {
            if (eventListener != null) {
                eventListener.onContinue();
            }
        }
    }
}
