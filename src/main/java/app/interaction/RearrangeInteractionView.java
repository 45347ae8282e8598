/*
 * Shows a question whose options the user drags into order, then checks the order. bindData shows
 * the questions and builds one ArrangeOption per option, each paired with the matching multiAnswer
 * entry. It installs RearrangeAdapter, and only when interactive does it register this view as the
 * drag listener and attach an ItemTouchHelper. onStartDrag forwards drag requests to that helper.
 * onClick compares the current order with the expected one, reports the result, and then marks
 * every item right or wrong.
 */
package app.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RearrangeAdapter;
import components.ArrangeOption;
import drag.DragListener;
import drag.ItemMoveCallback;

import com.torlania.java.components.interaction.common.views.QuestionView;
import com.torlania.java.components.interaction.common.views.RearrangeAnswerView;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.QuestionData;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class RearrangeInteractionView extends interaction.QuizView<InteractionContentData> implements DragListener {
    public QuestionView questionView;
    public RearrangeAnswerView rearrangeView;
    public Button submitButton;

    public RearrangeInteractionView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.comp_view_mcq_rearrange, this);
        questionView = findViewById(R.id.question_view);
        rearrangeView = findViewById(R.id.rearrange_answer_view);
        submitButton = findViewById(R.id.btn_check_result);
        submitButton.setOnClickListener(this);
    }

    public final void bindData(@NonNull String language,
                               @NonNull InteractionContentData contentData) {
        setLanguage(language);
        this.contentData = contentData;
        if (TextUtils.isEmpty(getLanguage())) {
            throw new IllegalStateException("Missing data, Language is not provided");
        }
        if (getChildCount() == 0) {
            throw new NullPointerException("No child view added in view group");
        }
        Objects.requireNonNull(this.contentData, "ComponentData data not provided, can not all view");
        for (QuestionData question : this.contentData.getQuestionData()) {
            questionView.showQuestion(question.getInfoText(), question.getQuestionType(), getLanguage());
        }
        if (this.contentData != null) {
            ArrayList<ArrangeOption> options = new ArrayList<>();
            for (int i = 0; i < this.contentData.getOption().size(); i++) {
                // onClick reads multiAnswer[i] as the index of the option expected at position i.
                // multiAnswer therefore needs at least as many entries as there are options, or
                // get throws here.
                options.add(new ArrangeOption(this.contentData.getOption().get(i), this.contentData.getMultiAnswer().get(i),
                        true, false));
            }
            rearrangeView.setLayoutManager(new LinearLayoutManager(rearrangeView.getContext()));
            rearrangeView.adapter = new RearrangeAdapter(rearrangeView.getContext(), options, rearrangeView);
            rearrangeView.setAdapter(rearrangeView.adapter);
            // Dragging is only enabled when the view is interactive
            if (!readOnly) {
                // dragListener and itemTouchHelper are only set together in this branch. That
                // means onStartDrag can only be reached in interactive mode, where the helper
                // exists.
                rearrangeView.dragListener = this;
                ItemMoveCallback callback = new ItemMoveCallback(rearrangeView.adapter);
                rearrangeView.itemTouchHelper = new ItemTouchHelper(callback);
                rearrangeView.itemTouchHelper.attachToRecyclerView(rearrangeView);
            }
        }
        if (readOnly) {
            submitButton.setVisibility(GONE);
        }
    }

    @Override
    public final void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag on the given holder at once, so a drag can begin from whatever touch calls
        // this listener instead of ItemTouchHelper's default long press.
        rearrangeView.itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void setInteractionEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        List<ArrangeOption> answerSet = rearrangeView.getReArrangedAnswer();
        boolean valid = true;
        // The check runs through every position even after a mismatch. With options [B, A, C] and
        // multiAnswer [1, 0, 2], the expected texts are A, B, C. So the arrangement [A, B, C] is
        // valid and [B, A, C] is not.
        for (int i = 0; i < answerSet.size(); i++) {
            if (!contentData.getOption().get(contentData.getMultiAnswer().get(i)).equals(answerSet.get(i).text)) {
                valid = false;
            }
        }
        if (valid) {
            if (eventListener != null) {
                eventListener.onCorrectAnswer(contentData.getCorrectExplanation());
            }
        } else {
            if (eventListener != null) {
                eventListener.onIncorrectAnswer(contentData.getIncorrectExplanation());
            }
        }
        // Mark each option by whether its original position matches the expected one
        RealmList<Integer> multiAnswer = contentData.getMultiAnswer();
        RearrangeAdapter adapter = rearrangeView.adapter;
        // For each position, the current text is looked up in originalOptions. If texts repeat,
        // the last match wins; if the text is not found, the index stays 0. The item is correct
        // when that index equals multiAnswer at this position. If originalOptions is [B, A, C] and
        // the current order is [A, C, B], then A gives 1, which equals multiAnswer[0], so it is
        // correct. C gives 2 against 0, so it is wrong.
        for (int i = 0; i < adapter.originalOptions.size(); i++) {
            String text = adapter.options.get(i).text;
            int originalIndex = 0;
            for (int j = 0; j < adapter.originalOptions.size(); j++) {
                if (text.equals(adapter.originalOptions.get(j).text)) {
                    originalIndex = j;
                }
            }
            adapter.options.get(i).isCorrect = originalIndex == multiAnswer.get(i);
            // Results are shown on every submit, right or wrong, and notifyDataSetChanged redraws
            // all rows with their marks.
            adapter.options.get(i).showResult = true;
        }
        adapter.notifyDataSetChanged();
    }
}
