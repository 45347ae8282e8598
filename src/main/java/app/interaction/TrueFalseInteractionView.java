/*
 * Shows a two-option question, such as true or false, as left and right buttons plus a submit
 * button, all wired to this view's onClick. bindData shows the questions and puts option 0 on the
 * left and option 1 on the right. It hides the options entirely when there are none. Tapping an
 * option records selectedIndex, highlights that option and enables submit. Submit then compares
 * selectedIndex with answerIndex and reports the result to eventListener. In read-only mode the
 * submit button is hidden and onClick ignores all clicks.
 */
package app.interaction;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.QuestionData;

import io.realm.RealmList;

import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class TrueFalseInteractionView extends interaction.QuizView<InteractionContentData> {
    public View optionsContainer;
    public QuestionView questionView;
    public TextView leftOption;
    public TextView rightOption;
    public Button submitButton;
    /**
     * -1 means no option is chosen yet. Submit does nothing until the user taps an option, which
     * sets this to 0 or 1.
     */
    public int selectedIndex = -1;

    public TrueFalseInteractionView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.comp_view_true_false, this);
        questionView = findViewById(R.id.view_question);
        optionsContainer = findViewById(R.id.view_options);
        leftOption = findViewById(R.id.text_option_left);
        rightOption = findViewById(R.id.text_option_right);
        submitButton = findViewById(R.id.button_result);
        leftOption.setOnClickListener(this);
        rightOption.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    public final void bindData(@NonNull String language,
                               @NonNull InteractionContentData contentData) {
        // An empty language keeps whatever language was set earlier. The check below throws only
        // when no language has been set at all.
        if (!TextUtils.isEmpty(language)) {
            setLanguage(language);
        }
        this.contentData = contentData;
        if (TextUtils.isEmpty(getLanguage())) {
            throw new IllegalStateException(
                    "Missing data, Language is not provided");
        }
        if (getChildCount() == 0) {
            throw new NullPointerException("No child view added in view group");
        }
        Objects.requireNonNull(this.contentData, "ComponentData data not provided, can not all view");
        if (this.contentData.getQuestionData() != null && this.contentData.getQuestionData().size() > 0) {
            for (QuestionData question : this.contentData.getQuestionData()) {
                questionView.showQuestion(question.getInfoText(), question.getQuestionType(), getLanguage());
            }
        }
        RealmList<String> optionData = this.contentData.getOption();
        // The else branch reads positions 0 and 1, so it needs at least two options. Extra options
        // are not shown.
        if (optionData == null || optionData.size() <= 0) {
            optionsContainer.setVisibility(GONE);
        } else {
            leftOption.setText(optionData.get(0));
            leftOption.setTag(0);
            rightOption.setText(optionData.get(1));
            rightOption.setTag(1);
            // Once laid out, give both options the same height
            post(() -> {
                int height = Math.max(leftOption.getHeight(), rightOption.getHeight());
                leftOption.setHeight(height);
                rightOption.setHeight(height);
            });
        }
        if (readOnly) {
            submitButton.setVisibility(GONE);
        }
    }

    @Override
    public void setInteractionEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        // super.onClick still runs in read-only mode, but no selection or grading happens.
        if (readOnly) {
            return;
        }
        if (view == submitButton) {
            if (selectedIndex == -1) {
                return;
            }
            // The tag values 0 and 1 match the option positions. With answerIndex 1, choosing the
            // right option gives onCorrectAnswer and choosing the left gives onIncorrectAnswer.
            if (selectedIndex == contentData.getAnswerIndex()) {
                if (eventListener != null) {
                    eventListener.onCorrectAnswer(contentData.getCorrectExplanation());
                }
            } else {
                if (eventListener != null) {
                    eventListener.onIncorrectAnswer(contentData.getIncorrectExplanation());
                }
            }
        } else if (view == leftOption) {
            // Choosing an option enables submit and restyles both options, so only the chosen one
            // appears filled.
            setInteractionEnabled(true);
            selectedIndex = 0;
            leftOption.setBackgroundResource(R.drawable.drawable_txt_option_bg_filled);
            leftOption.setTextColor(Color.WHITE);
            rightOption.setBackgroundResource(R.drawable.drawable_txt_option_bg_border);
            rightOption.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextSelectedDN));
        } else if (view == rightOption) {
            setInteractionEnabled(true);
            selectedIndex = 1;
            rightOption.setBackgroundResource(R.drawable.drawable_txt_option_bg_filled);
            rightOption.setTextColor(Color.WHITE);
            leftOption.setBackgroundResource(R.drawable.drawable_txt_option_bg_border);
            leftOption.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextSelectedDN));
        }
    }
}
