/*
 * Shows a match-the-following question: a question header above a view that pairs left-hand items
 * with right-hand items. initViews inflates the layout and ties the match view's validation to the
 * result button's enabled state. bindData needs initViews first; it fills the question and passes
 * the left items, right items and expected pairs to the match view. The result button does no
 * checking here and only calls the listener's onContinue.
 */
package app.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.torlania.java.components.interaction.common.views.MatchView;
import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.models.course.InteractionContentData;

import interaction.QuizView;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class MatchingView extends QuizView<InteractionContentData> {

	public MatchView matchView;
	public QuestionView questionView;
	public Button resultButton;

	public MatchingView(Context context) {
		super(context);
	}

	@Override
	public void initViews() {
		removeAllViews();
		LayoutInflater.from(getContext())
				.inflate(R.layout.comp_view_match_the_following,
						this);
		questionView = findViewById(R.id.view_question);
		matchView = findViewById(R.id.view_match_options);
		// The validation link is made at inflation, before any data is bound, so it holds for
		// whatever bindData later supplies.
		matchView.setValidationListener(this::setInteractionEnabled);
		resultButton = findViewById(R.id.button_result);
		resultButton.setOnClickListener(this);
	}

	public final void bindData(@NonNull String language,
	      @NonNull InteractionContentData contentData) {
		setLanguage(language);
		this.contentData = contentData;
		if (TextUtils.isEmpty(getLanguage())) {
			throw new IllegalStateException(
			      "Missing data, Language is not provided");
		}
		// An empty view group means initViews has not run, and the lookups below would have no
		// targets.
		if (getChildCount() == 0) {
			throw new NullPointerException(
			      "No child view added in view group");
		}
		if (this.contentData == null) {
			throw new NullPointerException(
			      "ComponentData data not provided, can not all view");
		}

		questionView.showQuestion(this.contentData.getQuestionText(),
		      this.contentData.getType(), getLanguage());
		matchView.setData(this.contentData.getLhs(), this.contentData.getRhs(),
		      this.contentData.getAnswerPairs());

		if (readOnly) {
			resultButton.setVisibility(View.GONE);
			// Read-only hides the button and also turns off matching inside the match view.
			matchView.setInteractionEnabled(false);
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() == R.id.button_result) {
			// With no listener set, pressing result has no effect.
			if (eventListener != null) {
				eventListener.onContinue();
			}
		}
	}

	@Override
	public void setInteractionEnabled(boolean enabled) {
		resultButton.setEnabled(enabled);
	}
}
