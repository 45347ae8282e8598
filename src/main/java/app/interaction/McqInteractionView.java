/*
 * Shows a multiple-choice question and grades the user's selection. bindData shows the question
 * texts and picks the instruction text from the content type. It wraps each option with its
 * position, then gives the adapter a one-column list, or a two-column grid for image options. When
 * the view is not read-only, this view is passed to the adapter as its option-click listener.
 * onClick grades in one of two ways. Type "MCQSS" compares one selected text against answerIndex;
 * any other type compares the selection as a set against multiAnswer. Repeated wrong multi-answers
 * make the adapter show which options were correct.
 */
package app.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.McqOptionAdapter;
import app.mcq.McqOptionViewHolder;
import interaction.McqAnswer;

import com.torlania.java.components.interaction.common.views.MCQAnswerView;
import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.QuestionData;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class McqInteractionView extends interaction.QuizView<InteractionContentData> implements McqOptionViewHolder.OptionClickListener {
    public QuestionView questionView;
    public MCQAnswerView answerView;
    public Button submitButton;
    /**
     * Counts wrong submissions in the multi-answer branch only. Nothing in this class resets it,
     * so the count carries across submits for as long as this view exists.
     */
    public int attemptCount = 0;
    public TextView explanationText;

    public McqInteractionView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        removeAllViews();
        LayoutInflater.from(getContext())
                .inflate(R.layout.comp_view_mcquestoin_answer, this);
        questionView = findViewById(R.id.question_view);
        answerView = findViewById(R.id.mcq_answer_view);
        submitButton = findViewById(R.id.btn_check_result);
        explanationText = findViewById(R.id.text_option_explanation);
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
        // Null entries in the question list are skipped. Every other entry is passed to the
        // question view in list order.
        for (int i = 0; i < this.contentData.getQuestionData().size(); i++) {
            QuestionData question = this.contentData.getQuestionData().get(i);
            if (question != null) {
                questionView.showQuestion(question.getInfoText(), question.getQuestionType(), getLanguage());
            }
        }
        // "MCQSS" gets the single-answer prompt and any other non-null type gets the one-or-more
        // prompt. A null type leaves the text as the layout set it.
        if (contentData != null && contentData.getType() != null) {
            if (this.contentData.getType().equals("MCQSS")) {
                explanationText.setText(getContext().getString(R.string.select_correct_Answer));
            } else {
                explanationText.setText(getContext().getString(R.string.select_one_or_more_Answer));
            }
        }
        if (this.contentData != null) {
            ArrayList<McqAnswer> options = new ArrayList<>();
            // index is the option's position in getOption(), so the third option gets 2. The
            // reveal step below checks these positions against multiAnswer.
            int index = 0;
            for (String option : this.contentData.getOption()) {
                options.add(new McqAnswer(option, index, false, true, false));
                index++;
            }
            // Image options are shown in a two-column grid, text options in a list
            if (this.contentData.getOptionType() != null && this.contentData.getOptionType().equals("IMG")) {
                answerView.setLayoutManager(new GridLayoutManager(answerView.getContext(), 2));
            } else {
                answerView.setLayoutManager(new LinearLayoutManager(answerView.getContext()));
            }
            // In read-only mode the listener is null, so option taps never reach onOptionClick.
            answerView.adapter = new McqOptionAdapter(this.contentData, options, readOnly ? null : this);
            answerView.setAdapter(answerView.adapter);
            answerView.adapter.notifyDataSetChanged();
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
    public final void onClick(View v) {
        super.onClick(v);
        // Missing content or type counts as a correct answer with an empty explanation, so the
        // flow can move on.
        if (contentData == null || contentData.getType() == null) {
            if (eventListener != null) {
                eventListener.onCorrectAnswer("");
            }
            return;
        }
        if (contentData.getType().equals("MCQSS")) {
            // Only the first selected text is compared, and the comparison is by text. With
            // options [A, B, C] and answerIndex 1, the selection [B] is correct while [C] or an
            // empty selection is incorrect. An answerIndex of 3 fails the bound check and counts
            // as incorrect.
            if (contentData.getAnswerIndex() < contentData.getOption().size() &&
                    !answerView.getSelectedAnswer().isEmpty() &&
                    answerView.getSelectedAnswer().get(0).equals(contentData.getOption().get(contentData.getAnswerIndex()))) {
                if (eventListener != null) {
                    eventListener.onCorrectAnswer(contentData.getCorrectExplanation());
                }
            } else {
                if (eventListener != null) {
                    eventListener.onIncorrectAnswer(contentData.getIncorrectExplanation());
                }
            }
        } else {
            // The correct texts are listed in getMultiAnswer() order. The selection must have the
            // same size and contain every correct text, so membership matters and order does not.
            // For example, multiAnswer [2, 0] accepts the selection [option 0, option 2].
            List<String> correctAnswerSet = new ArrayList<>();
            // Each value in multiAnswer must be a valid position in getOption(). An out-of-range
            // value makes get throw before any grading.
            for (Integer answerIndex : contentData.getMultiAnswer()) {
                correctAnswerSet.add(contentData.getOption().get(answerIndex));
            }
            List<String> selectedAnswerSet = new ArrayList<>(answerView.getSelectedAnswer());
            boolean isCorrect = false;
            if (correctAnswerSet.size() == selectedAnswerSet.size()) {
                isCorrect = true;
                for (int i = 0; i < correctAnswerSet.size(); i++) {
                    if (!selectedAnswerSet.contains(correctAnswerSet.get(i))) {
                        isCorrect = false;
                        break;
                    }
                }
            }
            if (isCorrect) {
                if (eventListener != null) {
                    eventListener.onCorrectAnswer(contentData.getCorrectExplanation());
                }
            } else {
                // Only wrong multi-answer submits are counted. Single-answer questions never
                // increase attemptCount.
                attemptCount++;
                if (eventListener != null) {
                    eventListener.onIncorrectAnswer(contentData.getIncorrectExplanation());
                }
            }
            // After more than one wrong attempt, reveal which options are correct
            if (attemptCount > 1) {
                RealmList<Integer> multiAnswer = contentData.getMultiAnswer();
                McqOptionAdapter optionAdapter = answerView.adapter;
                for (int i = 0; i < optionAdapter.sourceOptions.size(); i++) {
                    optionAdapter.options.get(i).correct = multiAnswer.contains(optionAdapter.sourceOptions.get(i).originalIndex);
                    optionAdapter.options.get(i).answered = true;
                }
                optionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onOptionClick(McqAnswer option) {
        // The submit button follows this view's own enabled state, not what is selected. So any
        // option tap enables submit whenever the view is enabled.
        setInteractionEnabled(isEnabled());
    }
}
