/*
 * Shows a question's content in one of several forms chosen by a type string: an image loaded from
 * the question string by Glide, a code view, header text, or multi-highlight text. showQuestion
 * turns the type string into a view type and picks the widget from its ordinal. An empty or null
 * question adds nothing, and each call appends a view without removing earlier ones.
 */
package com.torlania.java.components.interaction.common.views;

import format.StringFormatUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.IntEnums;
import com.bumptech.glide.Glide;
import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;
import com.torlania.java.components.info.common.views.multiHighlightText.MultiHighLightTextView;


import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class QuestionView extends LinearLayout {
    public QuestionView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        removeAllViews();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public final void showQuestion(String question, String type, String language) {
        int questionType = 1;
        // Takes the first of IntEnums.values(5) whose StringFormatUtils.getTypeName equals type
        // exactly; if none match, questionType stays 1.
        for (int viewType : IntEnums.values(5)) {
            if (StringFormatUtils.getTypeName(viewType).equals(type)) {
                questionType = viewType;
                break;
            }
        }

        // Ordinals 3 and 0 share the plain text layout; any ordinal outside 0 to 4 adds nothing.
        switch (IntEnums.ordinal(questionType)) {
            case 1:
                if (!TextUtils.isEmpty(question)) {
                    // The question string is used as Glide's load source here, not as text.
                    FrameLayout qVh = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.comp_child_image_info, this, false);
                    ImageView imageView = qVh.findViewById(R.id.img_main);
                    // The shimmer placeholder is hidden before loading begins.
                    qVh.findViewById(R.id.shimmer_view).setVisibility(GONE);
                    // Only when PrefsUtils.isEnabled() is true is the image kept in the disk cache.
                    if (PrefsUtils.isEnabled()) {
                        Glide.with(getContext())
                                .load(question)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    } else {
                        Glide.with(getContext())
                                .load(question)
                                .into(imageView);
                    }

                    addView(qVh);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(question)) {
                    CodeHighlighterEditText editText = (CodeHighlighterEditText) LayoutInflater.from(getContext()).inflate(R.layout.comp_child_code_question_view, this, false);
                    // The language is always passed on, including "javascript", unlike
                    // BlanksView.configureText.
                    editText.setLanguage(language);
                    editText.setText(question);
                    addView(editText);
                }
                break;
            case 3:
            case 0:
                if (!TextUtils.isEmpty(question)) {
                    TextView tQVh = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.comp_child_header_text_info, this, false);
                    tQVh.setText(question);
                    addView(tQVh);
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(question)) {
                    MultiHighLightTextView multiHighlightTV = (MultiHighLightTextView) LayoutInflater.from(getContext()).inflate(R.layout.comp_child_multihighlight_info, this, false);
                    multiHighlightTV.setText(question);
                    addView(multiHighlightTV);
                }
                break;
        }
    }
}
