package highlighter;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;

/**
 * Gives every typed or pasted tab the editor's tab width (a TabSpan over the tab character).
 */
public final class TabInputFilter implements InputFilter {
    public final CodeHighlighterEditText editText;

    public TabInputFilter(CodeHighlighterEditText editText) {
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean hasTab = false;
        for (int i = start; i < end && !hasTab; i++) {
            hasTab = source.charAt(i) == '\t';
        }
        if (!hasTab) {
            // null keeps the input as it is.
            return null;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(source, start, end);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\t') {
                text.setSpan(editText.new TabSpan(), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }
}
