/*
 * Shows a fill-in-the-blank question whose result is shown as output when the user presses run.
 * initViews inflates the layout and wires the run and continue buttons to this view's onClick.
 * bindData must come after initViews, since it throws when no child views exist; it fills the
 * question and the blanks and lets blank validation switch the run button on or off. Pressing run
 * freezes the blanks, swaps run for continue and shows the answer text with the first blank's
 * entry in it. Pressing continue hands control to the event listener.
 */
package app.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.torlania.java.components.common.views.OutputView;
import com.torlania.java.components.interaction.common.views.BlanksView;
import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.models.course.InteractionContentData;

import interaction.QuizView;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FillBlankView extends QuizView<InteractionContentData> {

	/**
	 * onClick hides run and shows continue once run is pressed.
	 */
	public Button runButton, continueButton;
	public QuestionView questionView;
	public BlanksView blanksView;
	public OutputView outputView;
	public FrameLayout bottomLayout;

	public FillBlankView(Context context) {
		super(context);
	}

	@Override
	public void initViews() {
		// Clearing first makes a repeated call replace the inflated layout instead of stacking a
		// second copy.
		removeAllViews();
		LayoutInflater.from(getContext())
				.inflate(R.layout.comp_view_fill_in_blank_run,
						this);
		questionView = findViewById(R.id.view_question);
		blanksView = findViewById(R.id.view_blanks);
		outputView = findViewById(R.id.view_output);
		bottomLayout = findViewById(R.id.view_bottom);
		runButton = findViewById(R.id.button_run);
		// Both buttons share this listener, and onClick tells them apart by view id.
		runButton.setOnClickListener(this);
		continueButton = findViewById(R.id.button_continue);
		continueButton.setOnClickListener(this);
	}

	public final void bindData(@NonNull String language,
	      @NonNull InteractionContentData contentData) {
		setLanguage(language);
		this.contentData = contentData;
		// The checks run after the fields are stored, so a failing call still leaves the new
		// language and data set. An empty language raises IllegalStateException, and an empty view
		// group (initViews not yet called) raises NullPointerException.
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

		questionView.showQuestion(this.contentData.getQuestionText(),
		      this.contentData.getType(), getLanguage());
		blanksView.setEditable(!readOnly);
		blanksView.setupBlanks(this.contentData.getContent(),
		      this.contentData.getTapOption(), this.contentData.getAnswerList(),
		      getLanguage());
		// The blanks' validation result goes straight to setInteractionEnabled, so it decides
		// whether run can be pressed.
		blanksView.setValidationListener(this::setInteractionEnabled);

		if (readOnly) {
			// In read-only mode the whole button area is hidden, so neither run nor continue can
			// reach onClick.
			bottomLayout.setVisibility(GONE);
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() == R.id.button_run) {
			try {
				// Dropping key listeners and focus locks the entries, so the output shown below
				// matches what was typed.
				for (EditText editText : blanksView.getEdtAnswerList()) {
					editText.setOnKeyListener(null);
					editText.setFocusable(false);
				}
				runButton.setVisibility(View.GONE);
				continueButton.setVisibility(View.VISIBLE);
				outputView.setVisibility(View.VISIBLE);

				// Only the first blank's text is used, and String.replace puts it in place of
				// every %s. For example, answer text "x = %s" with a first blank of "5" gives "x =
				// 5".
				String formattedAnswerText = contentData.getAnswerText()
				      .replace("%s", blanksView.getEdtAnswerList().get(0)
				            .getText().toString());
				outputView.setOutput(formattedAnswerText);
			} catch (ArrayIndexOutOfBoundsException ex) {
				ex.printStackTrace();
			}
		}
		else if (view.getId() == R.id.button_continue) {
			// Without a listener, continue does nothing.
			if (eventListener != null) {
				eventListener.onContinue();
			}
		}
	}

	@Override
	public void setInteractionEnabled(boolean enabled) {
		runButton.setEnabled(enabled);
	}
}
