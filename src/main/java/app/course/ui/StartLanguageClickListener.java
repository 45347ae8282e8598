/*
 * Handles taps on the bottom view of type 2 home rows, in the same way as the type 0 listener. It
 * returns at once on a similar list and lets an enrolled language straight through. Any other
 * language opens only if the activity's QuizViewModel languageId is enrolled; otherwise the store
 * link opens.
 */
package app.course.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlania.java.models.language.ModelLanguage;

import app.ui.UiUtils;
import app.home.QuizViewModel;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class StartLanguageClickListener implements View.OnClickListener {
    public final ModelLanguage language;
    public final LanguageAdapter LanguageAdapter;

    public StartLanguageClickListener(LanguageAdapter adapter, ModelLanguage language,
                                      LanguageAdapter.StartViewHolder holder) {
        this.LanguageAdapter = adapter;
        this.language = language;
    }

    @Override
    public void onClick(View view) {
        LanguageAdapter ell = LanguageAdapter;
        ModelLanguage l = language;
        // Checked first, because enrolledLanguageIds is built only when isSimilar is false.
        if (ell.isSimilar) return;
        if (ell.clickHandler == null) return;
        // If the language is not enrolled, the click reaches the handler only when the
        // QuizViewModel languageId is enrolled. Otherwise the store page opens.
        if (!ell.enrolledLanguageIds.contains(l.getLanguageId())) {
            QuizViewModel viewModel =
                    new ViewModelProvider((FragmentActivity) ell.context).get(QuizViewModel.class);
            // Example: with enrolled ids [4] and tapped language 9, a view model languageId of 4
            // opens 9, while a languageId of 7 opens the store link.
            if (!ell.enrolledLanguageIds.contains(viewModel.languageId)) {
                UiUtils.openPlayStore(ell.context,
                        ell.context.getString(R.string.url_play_store_ph));
                return;
            }
        }
        ell.clickHandler.openLanguage(l.getLanguageId());
    }
}
