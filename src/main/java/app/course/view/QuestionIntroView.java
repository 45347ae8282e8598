/*
 * Intro screen that shows its bound questions in a question view with a start button. bindData
 * checks its inputs, then maps each question's type string to a type index that decides which
 * field, data, URL or info text, goes to questionView.showQuestion. A click on start reports
 * completion through infoEventListener. initViews must run before bindData.
 */
package app.course.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.airbnb.lottie.IntEnums;
import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.models.course.QuestionData;

import format.StringFormatUtils;

import app.info.InfoView;

import io.realm.RealmList;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class QuestionIntroView extends InfoView<List<QuestionData>> {
    public QuestionView questionView;
    public Button startButton;

    public QuestionIntroView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        // Rebuilds the view from the intro layout and routes start-button clicks to this view's
        // onClick.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.comp_ps_intro, this);
        questionView = findViewById(R.id.view_question);
        startButton = findViewById(R.id.button_start);
        startButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        // Only the start button reports completion; other clicks end after super.onClick.
        if (v == startButton) {
            if (infoEventListener != null)
                infoEventListener.onLoadComplete();
        }
    }

    /**
     * Fails fast like the content view: an empty language, no children from initViews, or null
     * data throw before any question is shown.
     */
    public final void bindData(@NonNull String language, @NonNull RealmList<QuestionData> data) {
        setLanguage(language);
        value = data;
        if (TextUtils.isEmpty(getLanguage()))
            throw new IllegalStateException("Missing data, Language is not provided");
        if (getChildCount() == 0)
            throw new NullPointerException("No child view added in view group");
        if (value == null)
            throw new NullPointerException("ComponentData data not provided, can not all view");
        if (value.size() > 0) {
            for (QuestionData questionData : value) {
                String questionType = questionData.getQuestionType();
                // The type index is found by testing each of the five values from
                // IntEnums.values(5) against the question's type through getTypeName; the first
                // match wins, and no match keeps 1.
                int type = 1;
                for (int i : IntEnums.values(5)) {
                    if (StringFormatUtils.getTypeName(i).equals(questionType)) {
                        type = i;
                        break;
                    }
                }
                // Ordinals 0, 2 and 3 show the data text, 1 shows the URL and 4 the info text; the
                // questions are passed in list order to the same questionView.
                switch (IntEnums.ordinal(type)) {
                    case 0:
                    case 2:
                    case 3:
                        questionView.showQuestion(questionData.getData(), questionData.getQuestionType(), getLanguage());
                        break;
                    case 1:
                        questionView.showQuestion(questionData.getUrl(), questionData.getQuestionType(), getLanguage());
                        break;
                    case 4:
                        questionView.showQuestion(questionData.getInfoText(), questionData.getQuestionType(), getLanguage());
                        break;
                }
            }
        }
    }
}
