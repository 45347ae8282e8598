/*
 * Shows a question answered by dragging options into the right order. bindData, after initViews,
 * shows every question entry and gives the items to the answer view, with this view as drag
 * listener unless read-only. Pressing check compares the arranged list, position by position, with
 * the options named in multiAnswer. It then reports correct or incorrect to the event listener and
 * has the answer view show the result. Drags start through the answer view's itemTouchHelper
 * whenever a row asks for one.
 */
package app.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.components.interaction.common.views.RearrangeAnswerView;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.QuestionData;

import java.util.List;

import interaction.QuizView;
import components.ArrangeOption;
import drag.DragListener;

import androidx.recyclerview.widget.RecyclerView;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class RearrangeView extends QuizView<InteractionContentData>
      implements DragListener {

	public Button checkButton;
	public RearrangeAnswerView rearrangeView;
	public QuestionView questionView;

	public RearrangeView(Context context) {
		super(context);
	}

	@Override
	public void initViews() {
		removeAllViews();
		LayoutInflater.from(getContext())
				.inflate(R.layout.comp_view_mcq_rearrange, this);
		questionView = findViewById(R.id.question_view);
		rearrangeView = findViewById(R.id.rearrange_answer_view);
		checkButton = findViewById(R.id.btn_check_result);
		checkButton.setOnClickListener(this);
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

		// Every question entry is shown in order.
		for (QuestionData questionData : this.contentData.getQuestionData()) {
			questionView.showQuestion(questionData.getInfoText(),
			      questionData.getQuestionType(), getLanguage());
		}

		// A null listener in read-only mode means onStartDrag is never called, so the order cannot
		// change.
		rearrangeView.setItems(this.contentData,
		      readOnly ? null : this);

		if (readOnly) {
			checkButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		// Only the check button is registered to this view in initViews, so no id test is made.
		List<ArrangeOption> reArrangeItemList = rearrangeView.getReArrangedAnswer();
		boolean isCorrectAnswered = true;
		// Position i must hold the text of option multiAnswer[i]. For example, options [a,b,c]
		// with multiAnswer [2,0,1] expect the order c, a, b. The loop checks every position
		// without stopping early, and an empty arranged list counts as correct.
		for (int i = 0; i < reArrangeItemList.size(); i++) {
			if (!contentData.getOption().get(contentData.getMultiAnswer().get(i))
			      .equals(reArrangeItemList.get(i).text)) {
				isCorrectAnswered = false;
			}
		}

		if (isCorrectAnswered) {
			if (eventListener != null) {
				eventListener.onCorrectAnswer(contentData.getCorrectExplanation());
			}
		} else {
			if (eventListener != null) {
				eventListener.onIncorrectAnswer(contentData.getIncorrectExplanation());
			}
		}

		// The result is shown whether the answer was right or wrong, after the listener has been
		// told.
		rearrangeView.showResult(contentData.getMultiAnswer());
	}


	@Override
	public void setInteractionEnabled(boolean enabled) {
		checkButton.setEnabled(enabled);
	}

	@Override
	public final void onStartDrag(RecyclerView.ViewHolder viewHolder) {
		// Hands the touched row to the answer view's touch helper so the drag follows the finger.
		rearrangeView.itemTouchHelper.startDrag(viewHolder);
	}
}
