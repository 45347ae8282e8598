/*
 * Shows a fill-in-the-blank question whose blanks are typed into directly and then checked with a
 * result button. initViews inflates the layout and wires the button to onClick. bindData needs
 * those views; it fills the question and blanks from contentData and routes BlanksView's
 * validation callback to setInteractionEnabled. onClick asks BlanksView for a result code and
 * reports a correct or incorrect answer to eventListener with the matching explanation.
 */
package app.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import interaction.QuizView;

import validation.ValidationHost;

import com.torlania.java.components.interaction.common.views.BlanksView;
import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.models.course.InteractionContentData;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FillInBlankView extends QuizView<InteractionContentData> {
    public BlanksView blanksView;
    public Button resultButton;
    public QuestionView questionView;

    public FillInBlankView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        // Clearing children first lets initViews run again without stacking a second copy of the
        // layout.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.comp_view_fill_in_blank, this);

        questionView = findViewById(R.id.view_question);
        blanksView = findViewById(R.id.view_blanks);
        resultButton = findViewById(R.id.button_result);
        resultButton.setOnClickListener(this);
    }

    public final void bindData(@NonNull String language, @NonNull InteractionContentData contentData) {
        setLanguage(language);
        this.contentData = contentData;

        if (TextUtils.isEmpty(getLanguage())) {
            throw new IllegalStateException("Missing data, Language is not provided");
        }

        // No children means initViews has not inflated the layout, so the view fields would still
        // be null.
        if (getChildCount() == 0) {
            throw new NullPointerException("No child view added in view group");
        }

        if (contentData == null) {
            throw new NullPointerException("ComponentData data not provided, can not all view");
        }

        questionView.showQuestion(contentData.getQuestionText(), contentData.getType(), getLanguage());
        // Blanks are editable unless the view is read-only, so a reviewed answer can't be retyped.
        blanksView.setEditable(!readOnly);
        blanksView.setupBlanks(contentData.getContent(), contentData.getTapOption(), contentData.getAnswerList(), getLanguage());
        // BlanksView calls back with the enabled state for the result button.
        blanksView.setValidationListener(new ValidationHost.ValidationListener() {
            @Override
            public void setInteractionEnabled2(boolean z) {
                setInteractionEnabled(z);
            }
        });

        // Read-only mode hides the result button, so no check can be triggered.
        if (readOnly) {
            resultButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button_result) {
            // 3 means every blank is right; 2 reports nothing
            int result = blanksView.checkAnswers();
            // Any code other than 2 or 3 counts as incorrect and sends the incorrect explanation.
            if (result != 2) {
                if (result == 3) {
                    if (eventListener != null) {
                        eventListener.onCorrectAnswer(contentData.getCorrectExplanation());
                    }
                } else {
                    if (eventListener != null) {
                        eventListener.onIncorrectAnswer(contentData.getIncorrectExplanation());
                    }
                }
            }
        }
    }

    @Override
    public void setInteractionEnabled(boolean enabled) {
        // Only the result button is toggled; the blanks keep their own editable state.
        resultButton.setEnabled(enabled);
    }
}
