/*
 * Shows a multiple-choice question in one of two modes chosen by the content type: "MCQSS" expects
 * one option, and any other non-null type expects one or more. bindData, run after initViews,
 * shows each question entry, sets the instruction text for the mode and hands the options to the
 * answer view. Pressing check compares the selection with the expected options and reports correct
 * or incorrect, with the matching explanation, to the event listener. attemptCount keeps wrong
 * multi-answer attempts across clicks, and from the second one on the correct options are
 * revealed.
 */
package app.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlania.java.components.interaction.common.views.MCQAnswerView;
import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.QuestionData;

import java.util.ArrayList;
import java.util.List;

import app.mcq.McqOptionViewHolder;
import interaction.McqAnswer;
import interaction.QuizView;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class McqView extends QuizView<InteractionContentData>
      implements McqOptionViewHolder.OptionClickListener {

	public Button checkResultButton;
	public MCQAnswerView  mcqAnswerView;
	public QuestionView questionView;
	public TextView explanationView;
	/**
	 * Raised only by wrong checks in multi-answer mode and never reset in this class, so it grows
	 * across checks on the same view.
	 */
	public int attemptCount = 0 ;

	public McqView(Context context) {
		super(context);
	}

	@Override
	public void initViews() {
		removeAllViews();
		LayoutInflater.from(getContext())
				.inflate(R.layout.comp_view_mcquestoin_answer, this);
		questionView = findViewById(R.id.question_view);
		mcqAnswerView = findViewById(R.id.mcq_answer_view);
		checkResultButton = findViewById(R.id.btn_check_result);
		explanationView = findViewById(R.id.text_option_explanation);
		checkResultButton.setOnClickListener(this);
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
			throw new NullPointerException(
			      "No child view added in view group");
		}
		if (this.contentData == null) {
			throw new NullPointerException(
			      "ComponentData data not provided, can not all view");
		}


		// Each non-null question entry goes to showQuestion in list order, and null entries are
		// skipped.
		for (int i = 0; i < this.contentData.getQuestionData().size(); i++) {
			QuestionData questionData = this.contentData.getQuestionData().get(i);
			if (questionData != null) {
				questionView.showQuestion(questionData.getInfoText(),
				      questionData.getQuestionType(), getLanguage());
			}
		}

		// A null type leaves the instruction text as it is, and onClick then treats any press as a
		// correct answer.
		if(this.contentData != null && this.contentData.getType() != null){
			if(this.contentData.getType().equals("MCQSS")){
				explanationView.setText(getContext().getString(R.string.select_correct_Answer));
			}else {
				explanationView.setText(getContext().getString(R.string.select_one_or_more_Answer));
			}
		}
		// In read-only mode no listener is passed, so option taps never reach onOptionClick.
		mcqAnswerView.setOptions(this.contentData, readOnly ? null : this);

		if (readOnly) {
			checkResultButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if(contentData != null && contentData.getType() != null){
			if(contentData.getType().equals("MCQSS")){
				// Single answer is correct only when answerIndex lies within the options,
				// something is selected, and the first selected option equals the option at
				// answerIndex. For example, with options [A,B,C] and answerIndex 1, the selection
				// [B] is correct, while an empty selection or answerIndex 3 is reported as
				// incorrect.
				if (contentData.getAnswerIndex() < contentData.getOption().size() && !mcqAnswerView.getSelectedAnswer().isEmpty() && mcqAnswerView.getSelectedAnswer().get(0)
						.equals(contentData.getOption().get(contentData.getAnswerIndex()))) {
					if (eventListener != null) {
						eventListener.onCorrectAnswer(contentData.getCorrectExplanation());
					}
				}
				else {
					if (eventListener != null) {
						eventListener.onIncorrectAnswer(contentData.getIncorrectExplanation());
					}
				}
			}
			else {

				// The expected answers are built in the order given by multiAnswer. The selection
				// must contain each of them, in any order, and the counts must be equal.
				List<String> answers = new ArrayList<>();
				for(Integer i : contentData.getMultiAnswer()){
					answers.add(contentData.getOption().get(i));
				}

				List<String> selectedAnswers = new ArrayList<>(mcqAnswerView.getSelectedAnswer());
				// Checking the sizes first makes a containment test enough. With multiAnswer [0,2]
				// over [A,B,C], the selection [C,A] passes, [A] fails on size, and [A,B] fails
				// because C is missing.
				boolean isCorrect = answers.size() == selectedAnswers.size();
				if(isCorrect) {
					for (int i = 0; i < answers.size(); i++) {
						if (!selectedAnswers.contains(answers.get(i))) {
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
					attemptCount++;
					if (eventListener != null) {
						eventListener.onIncorrectAnswer(contentData.getIncorrectExplanation());
					}
				}

				// This runs after the result is reported. So the second wrong attempt, and every
				// later check including a correct one, reveals the answers.
				if(attemptCount > 1 ) {
					mcqAnswerView.showCorrectAnswers(contentData.getMultiAnswer());
				}

			}
		}else {
			// With no type set, any check counts as correct and the explanation is empty.
			if (eventListener != null) {
				eventListener.onCorrectAnswer("");
			}
		}
	}

	@Override
	public void setInteractionEnabled(boolean enabled) {
		checkResultButton.setEnabled(enabled);
	}

	@Override
	public void onOptionClick(McqAnswer option) {
		// Any option tap sets the check button to this view's own enabled state, so on an enabled
		// view a tap turns checking on.
		setInteractionEnabled(isEnabled());
	}
}
