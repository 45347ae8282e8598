package highlighter;

import android.text.Editable;
import android.text.TextWatcher;

import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;

/**
 * Re-highlights the editor once typing pauses for its update delay. Changes made while the editor
 * is setting its own spans are ignored.
 */
public final class HighlightTextWatcher implements TextWatcher {
    public final CodeHighlighterEditText editText;

    public HighlightTextWatcher(CodeHighlighterEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable e) {
        if (!editText.highlighting) {
            return;
        }
        editText.handler.removeCallbacks(editText.highlightRefreshTask);
        editText.handler.postDelayed(editText.highlightRefreshTask, editText.updateDelay);
    }
}
