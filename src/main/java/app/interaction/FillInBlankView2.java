/*
 * A fill-in-the-blank quiz view with a run step. initViews inflates the layout and wires both
 * buttons, and bindData must come after it because it uses the child views initViews looks up.
 * Pressing run locks the blanks and shows output built from the answer template, while continue
 * hands control to the event listener. Validation from the blanks view turns the run button on or
 * off through CallbackDispatcher.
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

import interaction.QuizView;

import com.torlania.java.components.common.views.OutputView;
import com.torlania.java.components.interaction.common.views.BlanksView;
import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.models.course.InteractionContentData;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FillInBlankView2 extends QuizView<InteractionContentData> {

  public QuestionView questionView;
  public BlanksView blanksView;
  public OutputView outputView;
  public FrameLayout bottomLayout;
  public Button runButton, continueButton;

  public FillInBlankView2(Context context) {
    super(context);
  }

  @Override
  public final void initViews() {
    // Clearing first lets initViews run again without stacking a second copy of the layout.
    removeAllViews();
    LayoutInflater.from(getContext()).inflate(R.layout.comp_view_fill_in_blank_run, this);
    questionView = findViewById(R.id.view_question);
    blanksView = findViewById(R.id.view_blanks);
    outputView = findViewById(R.id.view_output);
    bottomLayout = findViewById(R.id.view_bottom);

    runButton = findViewById(R.id.button_run);
    runButton.setOnClickListener(this);
    continueButton = findViewById(R.id.button_continue);
    continueButton.setOnClickListener(this);
  }

  public final void bindData(@NonNull String language, @NonNull InteractionContentData contentData) {
    setLanguage(language);
    this.contentData = contentData;

    // The checks run after both fields are assigned, so a failed check still leaves language and
    // contentData set.
    if (TextUtils.isEmpty(getLanguage())) {
      throw new IllegalStateException("Missing data, Language is not provided");
    }

    // Zero children means initViews has not inflated the layout, so the child views used below
    // would be null.
    if (getChildCount() == 0) {
      throw new NullPointerException("No child view added in view group");
    }

    if (this.contentData == null) {
      throw new NullPointerException("ComponentData data not provided, can not all view");
    }

    questionView.showQuestion(this.contentData.getQuestionText(), this.contentData.getType(), getLanguage());
    // In read-only mode the blanks cannot be edited and the bottom layout is hidden below.
    blanksView.setEditable(!readOnly);
    blanksView.setupBlanks(this.contentData.getContent(), this.contentData.getTapOption(), this.contentData.getAnswerList(),
            getLanguage());
    // Validation results reach setInteractionEnabled2, which ignores kind.
    blanksView.setValidationListener(new CallbackDispatcher(this, 0));

    if (readOnly) {
      bottomLayout.setVisibility(GONE);
    }
  }

  @Override
  public void onClick(View v) {
    // super.onClick runs first for every click, before the run and continue handling.
    super.onClick(v);
    if (v.getId() == R.id.button_run) {
      try {
        // Removing key listeners and focus stops further editing once the output is shown.
        for (EditText edt : blanksView.getEdtAnswerList()) {
          edt.setOnKeyListener(null);
          edt.setFocusable(false);
        }
        runButton.setVisibility(GONE);
        continueButton.setVisibility(VISIBLE);
        outputView.setVisibility(VISIBLE);
        // The first blank's text is put into the answer template
        String correctAnswer = contentData.getAnswerText().replace("%s", blanksView.getEdtAnswerList().get(0).getText().toString());
        // String.replace swaps every %s, so a template of "%s * %s" with a first blank of "3"
        // shows "3 * 3".
        outputView.setOutput(correctAnswer);

      } catch (ArrayIndexOutOfBoundsException exception) {
        exception.printStackTrace();
      }
    } else if (v.getId() == R.id.button_continue) {
      // Without an event listener, continue does nothing.
      if (eventListener != null) {
        eventListener.onContinue();
      }
    }
  }

  @Override
  public void setInteractionEnabled(boolean enabled) {
    // Only the run button follows validation; the continue button is left as it is.
    runButton.setEnabled(enabled);
  }
}
