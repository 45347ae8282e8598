package com.torlania.java.components.common.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The output of a code sample: an "Output" label over the text in a monospace font. Used in
 * info screens and by the fill-and-run exercises once their code has run.
 */
public class OutputView extends LinearLayout {
    public TextView labelView;
    public TextView outputText;

    public OutputView(Context context) {
        this(context, null);
    }

    public OutputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        labelView = new TextView(context);
        labelView.setText(R.string.output);
        labelView.setTypeface(Typeface.DEFAULT_BOLD);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        outputText = new TextView(context);
        outputText.setTypeface(Typeface.MONOSPACE);
        outputText.setTextIsSelectable(true);
        addView(outputText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOutput(String output) {
        outputText.setText(output);
    }
}
