/*
 * Shows a two-choice question whose options sit side by side as tappable text. bindData, after
 * initViews, shows the question entries and labels the two option views with the first two
 * options, tagged 0 and 1. It sizes the options once layout has run. Tapping an option stores its
 * index in selectedIndex, restyles both options to mark the choice and enables the result button.
 * Pressing result compares selectedIndex with answerIndex and reports to the event listener; in
 * read-only mode the button is hidden and all clicks are ignored.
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

import interaction.QuizView;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class TrueFalseView extends QuizView<InteractionContentData> {

	public View optionsView;
	public TextView leftOption, rightOption;
	public Button resultButton;
	/**
	 * -1 means nothing has been chosen yet; otherwise 0 is left and 1 is right, matching the index
	 * in the option list.
	 */
	public int selectedIndex = -1;
	public QuestionView questionView;

	public TrueFalseView(Context context) {
		super(context);
	}

	@Override
	public void initViews() {
		removeAllViews();
		LayoutInflater.from(getContext())
				.inflate(R.layout.comp_view_true_false,
						this);
		questionView = findViewById(R.id.view_question);
		optionsView = findViewById(R.id.view_options);
		leftOption = findViewById(R.id.text_option_left);
		rightOption = findViewById(R.id.text_option_right);
		resultButton = findViewById(R.id.button_result);

		leftOption.setOnClickListener(this);
		rightOption.setOnClickListener(this);
		resultButton.setOnClickListener(this);
	}

	public final void bindData(@NonNull String language,
	      @NonNull InteractionContentData contentData) {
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

		// Null or empty question data simply leaves the question view as it is.
		if (this.contentData.getQuestionData() != null
		      && this.contentData.getQuestionData().size() > 0) {
			for (QuestionData questionData : this.contentData.getQuestionData()) {
				questionView.showQuestion(questionData.getInfoText(),
				      questionData.getQuestionType(), getLanguage());
			}
		}

		RealmList<String> options = this.contentData.getOption();
		// A non-empty list must hold at least two entries, because index 1 is read for the right
		// option.
		if (options != null && options.size() > 0) {
			leftOption.setText(options.get(0));
			leftOption.setTag(0);
			rightOption.setText(options.get(1));
			rightOption.setTag(1);
			// Posting defers the sizing until the parent of the options container has been laid
			// out and has a width. Each option gets half that width as its minimum, so a
			// 1080-pixel parent gives each 540, and the container only becomes visible then.
			post(() -> {
				int width = ((View) optionsView.getParent()).getWidth() / 2;
				leftOption.setMinWidth(width);
				leftOption.getMeasuredHeight();
				rightOption.setMinWidth(width);
				rightOption.getMeasuredHeight();
				optionsView.setVisibility(View.VISIBLE);
			});
		}
		else {
			// With no options the container stays hidden.
			optionsView.setVisibility(View.GONE);
		}

		if (readOnly) {
			resultButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(final View view) {
		super.onClick(view);
		// Read-only ignores option taps as well as result presses, so the selection cannot change.
		if (readOnly) {
			return;
		}
		if (view == resultButton) {
			// Pressing result before choosing an option does nothing.
			if (selectedIndex != -1) {
				if (selectedIndex == contentData.getAnswerIndex()) {
					if (eventListener != null) {
						eventListener.onCorrectAnswer(contentData.getCorrectExplanation());
					}
				}
				else {
					if (eventListener != null) {
						eventListener.onIncorrectAnswer(
						      contentData.getIncorrectExplanation());
					}
				}
			}
		}
		else if (view == leftOption) {
			// Choosing either side enables result. The chosen side gets the filled background and
			// white text, while the other returns to the bordered style, so switching choices
			// restyles both.
			setInteractionEnabled(true);
			selectedIndex = 0;
			leftOption.setBackgroundResource(
			      R.drawable.drawable_txt_option_bg_filled);
			leftOption.setTextColor(Color.WHITE);
			rightOption.setBackgroundResource(
			      R.drawable.drawable_txt_option_bg_border);
			rightOption.setTextColor(ContextCompat.getColor(getContext(),
			      R.color.colorTextSelectedDN));
		} else if (view == rightOption) {
			setInteractionEnabled(true);
			selectedIndex = 1;
			rightOption.setBackgroundResource(
			      R.drawable.drawable_txt_option_bg_filled);
			rightOption.setTextColor(Color.WHITE);
			leftOption.setBackgroundResource(
			      R.drawable.drawable_txt_option_bg_border);
			leftOption.setTextColor(ContextCompat.getColor(getContext(),
			      R.color.colorTextSelectedDN));
		}
	}

	@Override
	public void setInteractionEnabled(boolean enabled) {
		// Only the result button is affected; the option texts stay tappable regardless.
		resultButton.setEnabled(enabled);
	}
}
