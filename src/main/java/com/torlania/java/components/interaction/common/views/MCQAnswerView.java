package com.torlania.java.components.interaction.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.models.course.InteractionContentData;

import java.util.ArrayList;
import java.util.List;

import adapters.McqOptionAdapter;
import app.mcq.McqOptionViewHolder;
import interaction.McqAnswer;

/**
 * The option list of a multiple-choice question (a list, or a two-column grid for image options).
 */
public class MCQAnswerView extends RecyclerView {
    public McqOptionAdapter adapter;

    public MCQAnswerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    /** The picked options' texts in the order picked; empty before anything is picked. */
    public List<String> getSelectedAnswer() {
        return adapter != null ? adapter.getSelectedAnswers() : new ArrayList<>();
    }

    /** Shows the options of the question; a null listener leaves them read-only. */
    public void setOptions(InteractionContentData contentData, @Nullable McqOptionViewHolder.OptionClickListener listener) {
        ArrayList<McqAnswer> options = new ArrayList<>();
        for (int i = 0; i < contentData.getOption().size(); i++) {
            options.add(new McqAnswer(contentData.getOption().get(i), i, false, true, false));
        }
        if ("IMG".equals(contentData.getOptionType())) {
            setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        adapter = new McqOptionAdapter(contentData, options, listener);
        setAdapter(adapter);
    }

    /** Marks each option right or wrong by whether its index is one of the answers. */
    public void showCorrectAnswers(List<Integer> answers) {
        for (McqAnswer option : adapter.options) {
            option.correct = answers.contains(option.originalIndex);
            option.answered = true;
        }
        adapter.notifyDataSetChanged();
    }
}
