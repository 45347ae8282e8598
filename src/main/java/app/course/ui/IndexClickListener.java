package app.course.ui;

import android.view.View;

import learn.courses.CompletedLanguageAdapter;

/**
 * Simple click listener class.
 * This class stores a single integer (index/position) and implements the OnClickListener interface.
 * It acts as a trampoline (proxy) to call a specific method on a parent object (like a Handler or Adapter)
 * with the stored integer when the view is clicked.
 */
public class IndexClickListener implements View.OnClickListener {

    public final Object target;    // The parent object.
    public final int value;    // The integer value (e.g., a list index).
    public final int codeType;

    /**
     * Constructor for IndexClickListener.
     * @param parentObject The parent object (e.g., the Handler or Adapter).
     * @param value The integer value to pass to the parent method (e.g., the item's index).
     * @param input Selects which parent method is called.
     */
    public IndexClickListener(Object parentObject, int value, int input) {
        this.codeType = input;
        this.target = parentObject;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // codeType 0 reopens a language through LanguageClickHandler, as the no-internet retry
        // does. Any other value reports the position to the completed-language adapter's item
        // listener.
        switch (this.codeType) {

            default:
                // A target that does not match its codeType fails with ClassCastException at click
                // time, not at construction.
                CompletedLanguageAdapter.CompletedViewHolder completedViewHolder = (CompletedLanguageAdapter.CompletedViewHolder) this.target;
                int position = this.value;
                completedViewHolder.adapter.onItemClickListener.onIndexChanged(position);
                break;

            case 0:
                LanguageClickHandler languageClickHandler = (LanguageClickHandler) this.target;

                int languageId = this.value;
                languageClickHandler.openLanguage(languageId);
                break;

        }
    }
}
