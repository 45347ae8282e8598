package com.torlania.java.components.interaction.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapters.RearrangeAdapter;
import components.ArrangeOption;
import drag.DragListener;
import drag.ItemMoveCallback;

import com.torlania.java.models.course.InteractionContentData;

/**
 * The draggable rows of a rearrange question; the question view sets the adapter, and, when the
 * question can be answered, the drag listener and touch helper.
 */
public class RearrangeAnswerView extends RecyclerView {
    public RearrangeAdapter adapter;
    public DragListener dragListener;
    public ItemTouchHelper itemTouchHelper;

    public RearrangeAnswerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    /** The rows in their current order. */
    public List<ArrangeOption> getReArrangedAnswer() {
        return adapter.options;
    }

    /**
     * Shows the options of a rearrange question in their given order, each paired with the
     * multiAnswer entry at its index. With a drag listener the rows can be dragged; without one the
     * list stays as it is.
     */
    public final void setItems(InteractionContentData data, @Nullable DragListener listener) {
        ArrayList<ArrangeOption> options = new ArrayList<>();
        for (int i = 0; i < data.getOption().size(); i++) {
            options.add(new ArrangeOption(data.getOption().get(i), data.getMultiAnswer().get(i), true, false));
        }
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RearrangeAdapter(getContext(), options, this);
        setAdapter(adapter);
        if (listener != null) {
            dragListener = listener;
            itemTouchHelper = new ItemTouchHelper(new ItemMoveCallback(adapter));
            itemTouchHelper.attachToRecyclerView(this);
        }
    }

    /** Marks each row by whether its text stands where multiAnswer expects it. */
    public final void showResult(List<Integer> multiAnswer) {
        for (int i = 0; i < adapter.originalOptions.size(); i++) {
            String text = adapter.options.get(i).text;
            int originalIndex = 0;
            for (int j = 0; j < adapter.originalOptions.size(); j++) {
                if (text.equals(adapter.originalOptions.get(j).text)) {
                    originalIndex = j;
                }
            }
            adapter.options.get(i).isCorrect = originalIndex == multiAnswer.get(i);
            adapter.options.get(i).showResult = true;
        }
        adapter.notifyDataSetChanged();
    }
}
