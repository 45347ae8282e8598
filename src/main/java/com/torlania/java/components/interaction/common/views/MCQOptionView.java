/*
 * Holds the shared pieces for multiple-choice option rows. setOptionStyle switches an option
 * holder between a radio button and a checkbox. OptionType maps data codes to option kinds and
 * falls back to DEFAULT for any unknown code.
 */
package com.torlania.java.components.interaction.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class MCQOptionView extends LinearLayout {

    public OptionType optionType;

    public MCQOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        removeAllViews();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * The holder must contain both R.id.radio_answer_option and R.id.chk_answer_option; the hidden
     * one is GONE, so it takes no space.
     */
    public static void setOptionStyle(View holder, boolean isMCQSingle) {
        if (isMCQSingle) {
            holder.findViewById(R.id.radio_answer_option).setVisibility(VISIBLE);
            holder.findViewById(R.id.chk_answer_option).setVisibility(GONE);
        } else {
            holder.findViewById(R.id.radio_answer_option).setVisibility(GONE);
            holder.findViewById(R.id.chk_answer_option).setVisibility(VISIBLE);
        }
    }

    public OptionType getOptionType() {
        return optionType;
    }

    public enum OptionType {
        DEFAULT("TXT"),
        IMAGE("IMG"),
        CODE("CODE");

        public final String code;

        OptionType(String code) {
            this.code = code;
        }

        /**
         * Matching is exact and case-sensitive, so "img" or null gives DEFAULT, while "IMG" gives
         * IMAGE.
         */
        public static OptionType fromCode(String value) {
            for (OptionType item : values()) {
                if (item.code.equals(value)) {
                    return item;
                }
            }
            return DEFAULT;
        }
    }
}
