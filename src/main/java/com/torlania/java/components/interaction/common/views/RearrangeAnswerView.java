package com.torlania.java.components.interaction.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.RearrangeAdapter;
import components.ArrangeOption;
import drag.DragListener;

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
}
