/*
 * Builds a fill-in-the-blanks question from text with "%s" markers. setupBlanks splits the
 * question into lines and gives each line its own wrapping FlexboxLayout row, made of read-only
 * text pieces with an editable blank at each marker. Blanks are collected in build order in
 * edtAnswerList, and the n-th blank is tied to answers through answerIndices. That link caps each
 * blank's length and is what checkAnswers compares against. Each blank's BlankWatcher tells
 * validationListener whether every blank is non-empty. setEditable must be called before
 * setupBlanks, because editable is read while the blanks are built.
 */
package com.torlania.java.components.interaction.common.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import validation.ValidationHost;

public class BlanksView extends LinearLayout {

    /**
     * Blanks from all lines in build order; position i here is matched to answerIndices position i
     * in checkAnswers.
     */
    public final ArrayList<CodeHighlighterEditText> edtAnswerList = new ArrayList<>();
    public LayoutParams childParams;
    public List<String> answers = new ArrayList<>();
    public List<Integer> answerIndices = new ArrayList<>();
    /**
     * Running count of blanks built so far across all lines; used as the index into answerIndices
     * for the next blank.
     */
    public int blankCount = 0;
    @Nullable
    public ValidationHost.ValidationListener validationListener;
    /**
     * Read only when setupBlanks configures each blank, so changing it afterwards leaves existing
     * blanks as they are.
     */
    public boolean editable = true;
    /**
     * Set only when setupBlanks receives a non-empty language; configureText reads both fields.
     */
    public boolean hasLanguage = false;
    public String language = "";

    public BlanksView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        removeAllViews();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlueAshBg));
        // One LayoutParams object is shared by every row, text piece and blank.
        childParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        childParams.gravity = Gravity.CENTER_VERTICAL;
    }

    public ArrayList<CodeHighlighterEditText> getEdtAnswerList() {
        return edtAnswerList;
    }

    public void setExactWidth(final boolean isExactWidth) {
    }

    public final void setupBlanks(final String question, final RealmList<String> answers, @Nullable final RealmList<Integer> answerIndices, @Nullable String language) {
        // Splits on "\n" or "\r\n", so "x = %s;\ny = %s" becomes two rows.
        String[] sentenceList = question.split("\\r?\\n");
        this.answers = answers;
        this.answerIndices = answerIndices;
        if (!TextUtils.isEmpty(language)) {
            hasLanguage = true;
            this.language = language;
        }
        for (String sentence : sentenceList) {
            // Splitting keeps trailing empty strings, so "a %s" gives two words while the matcher
            // finds one marker. The i < count test adds that blank after the first word.
            final String[] words = sentence.split("%s", -1);

            // Create a regex pattern to find the occurrences of "%s"
            final Pattern pattern = Pattern.compile("\\%s");
            final Matcher matcher = pattern.matcher(sentence);

            // Count the occurrences
            int count = 0;
            while (matcher.find()) {
                count++;
            }

            FlexboxLayout wordContainer = new FlexboxLayout(getContext());
            wordContainer.setFlexDirection(FlexDirection.ROW);
            wordContainer.setFlexWrap(FlexWrap.WRAP);
            addView(wordContainer, childParams);

            // Each word gets a read-only piece, and the first count words are each followed by a
            // blank. For "x = %s;" the words are ["x = ", ";"] and count is 1, so the row is "x =
            // ", blank, ";".
            for (int i = 0; i < words.length; i++) {
                CodeHighlighterEditText edtPara = (CodeHighlighterEditText) LayoutInflater.from(getContext()).inflate(R.layout.comp_child_code_text_view, wordContainer, false);
                edtPara.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlueAshBg));
                configureText(edtPara, false);
                wordContainer.addView(edtPara, childParams);
                edtPara.setText(words[i]);

                if (i < count) {
                    CodeHighlighterEditText edtClozeWord = (CodeHighlighterEditText) LayoutInflater.from(getContext()).inflate(R.layout.comp_child_code_edit_view, wordContainer, false);
                    // The length limit is skipped when there are no answers or no index for this
                    // blank. A null answerIndices list also skips the limit.
                    if (this.answers != null && this.answers.size() > this.blankCount && this.answerIndices != null && (this.answerIndices.size() > this.blankCount)) {
                        // The answer is looked up indirectly: with answers ["let", "const"] and
                        // answerIndices [1, 0], the first blank accepts at most 5 characters and
                        // the second at most 3.
                        int answerLength = this.answers.get(this.answerIndices.get(this.blankCount)).length();
                        edtClozeWord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(answerLength)});
                    }
                    edtClozeWord.setBackgroundResource(R.drawable.ch_default_underline_bg);
                    edtClozeWord.setLineSpacing(0, 1);

                    // Runs for a blank that follows the first piece of its line, which can happen
                    // on several lines.
                    if (i == 0) {
                        edtClozeWord.requestFocus();
                    }
                    edtClozeWord.addTextChangedListener(new BlankWatcher());

                    // A blank stays typeable only when editable is true; the text pieces above
                    // always pass false.
                    configureText(edtClozeWord, editable);
                    wordContainer.addView(edtClozeWord, childParams);

                    // Added before blankCount is incremented, so the list index equals that
                    // blank's answerIndices position.
                    edtAnswerList.add(edtClozeWord);
                    blankCount++;
                }
            }
        }
    }

    // Returns 3 when every blank is correct, 4 on a wrong blank, 2 when there are no answer indices
    public final int checkAnswers() {
        if (this.answerIndices != null) {
            // Each blank is trimmed and compared with its trimmed answer, case-sensitively. With
            // answers ["let", "const"], indices [1, 0] and blanks " const " and "let", every check
            // passes and the result is 3.
            for (int i = 0; i < this.answerIndices.size(); i++) {
                try {
                    if (!Objects.requireNonNull(edtAnswerList.get(i).getText()).toString().trim().equals(answers.get(this.answerIndices.get(i)).trim())) {
                        return 4;
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            return 3;
        } else {
            return 2;
        }
    }

    public ValidationHost.ValidationListener getValidationListener() {
        return validationListener;
    }

    public void setValidationListener(@Nullable final ValidationHost.ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Applied to both text pieces and blanks. A non-editable view loses its key listener and
     * focusability. Any language except "javascript", compared ignoring case, is passed to
     * setLanguage; "javascript" is never passed.
     */
    public final void configureText(CodeHighlighterEditText edtClozeWord, boolean editable) {
        if (!editable) {
            edtClozeWord.setKeyListener(null);
            edtClozeWord.setFocusable(false);
        }
        if (hasLanguage && !language.equalsIgnoreCase("javascript")) {
            edtClozeWord.setLanguage(language);
        }
    }

    /**
     * Shared by every blank; after each edit it rechecks all blanks, not only the one that
     * changed.
     */
    public final class BlankWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            try {
                boolean isValid = true;
                // Stops at the first empty blank, so one empty blank reports false; with no blanks
                // the result stays true.
                for (EditText editText : edtAnswerList) {
                    String answer = editText.getEditableText().toString();
                    if (TextUtils.isEmpty(answer)) {
                        isValid = false;
                        break;
                    }
                }
                if (validationListener != null) {
                    validationListener.setInteractionEnabled2(isValid);
                }
            } catch (final ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }
}
