/*
 * Shows a fill-in-the-blank question whose blanks are filled by tapping option labels instead of
 * typing. bindData builds the question, read-only blanks and one option view per tap option, each
 * wired to a ClickHandler of kind 0. That handler and MoveAnimationListener share this view's
 * contentData, blankInputs and nextBlankIndex to fill blanks in order. The result button asks
 * BlanksView to check the answers and reports to eventListener. initViews must run before
 * bindData, which needs the inflated children.
 */
package app.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import interaction.QuizView;

import validation.ValidationHost;

import com.torlania.java.components.interaction.common.views.BlanksView;
import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.models.course.InteractionContentData;
import com.google.android.flexbox.FlexboxLayout;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FillInBlankOptionsView extends QuizView<InteractionContentData> {
    /**
     * Start value of nextBlankIndex, so filling begins at the first blank.
     */
    public static final int DEFAULT_INDEX = 0;

    public BlanksView blanksView;
    public Button resultButton;
    public QuestionView questionView;
    public FlexboxLayout optionsLayout;


    /**
     * Maps each blank's position to its input; ClickHandler reads the entry at nextBlankIndex as
     * the move target.
     */
    public final SparseArray<EditText> blankInputs = new SparseArray<>();
    /**
     * Position of the next blank to fill. Only MoveAnimationListener advances it, after a correct
     * option lands.
     */
    public int nextBlankIndex = DEFAULT_INDEX;


    public FillInBlankOptionsView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        // Clearing children first lets initViews run again without stacking a second copy of the
        // layout.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.comp_view_fill_in_blank_options, this);

        questionView = findViewById(R.id.view_question);
        blanksView = findViewById(R.id.view_blanks);
        resultButton = findViewById(R.id.button_result);

        optionsLayout = findViewById(R.id.view_options);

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
        // The blanks are not typed into here; only option taps fill them.
        blanksView.setEditable(false);
        blanksView.setExactWidth(true);
        blanksView.setupBlanks(contentData.getContent(), contentData.getTapOption(), contentData.getAnswerList(), getLanguage());

        // One option view is made per tap option, in list order, so repeated option texts each get
        // their own view.
        for (String option : this.contentData.getTapOption()) {
            View optionView = LayoutInflater.from(getContext())
                    .inflate(R.layout.comp_child_text_option, optionsLayout, false);
            ((TextView) optionView.findViewById(R.id.text_option)).setText(option);

            // The option view is passed as extra so the handler can disable, and the animation
            // listener later remove, this exact view.
            optionView.setOnClickListener(new ClickHandler(0, this, optionView));

            optionsLayout.addView(optionView);
        }


        // BlanksView reports the result button's enabled state through this listener.
        blanksView.setValidationListener(new ValidationHost.ValidationListener() {
            @Override
            public void setInteractionEnabled2(boolean z) {
                setInteractionEnabled(z);
            }
        });


        // Runs after the blanks are laid out: the blank inputs are kept in order for the option
        // taps to fill.
        blanksView.post(() -> {
            for (int i = 0; i < blanksView.getEdtAnswerList().size(); i++) {
                blankInputs.put(i, blanksView.getEdtAnswerList().get(i));
            }
        });

        // Read-only mode hides the result button; ClickHandler also ignores option taps then.
        if (this.readOnly) {
            this.resultButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button_result) {
            // 3 means every blank is right; 2 reports nothing
            int result = blanksView.checkAnswers();
            // Any code other than 2 or 3 counts as incorrect; for example, 1 sends the incorrect
            // explanation to onIncorrectAnswer.
            if (result != 2) {
                if (result == 3) {
                    if (this.eventListener != null) {
                        this.eventListener.onCorrectAnswer(this.contentData.getCorrectExplanation());
                    }
                } else {
                    if (this.eventListener != null) {
                        this.eventListener.onIncorrectAnswer(this.contentData.getIncorrectExplanation());
                    }
                }
            }
        }
    }


    @Override
    public void setInteractionEnabled(boolean enabled) {
        // Only the result button is toggled; option taps stay active.
        this.resultButton.setEnabled(enabled);
    }


}
