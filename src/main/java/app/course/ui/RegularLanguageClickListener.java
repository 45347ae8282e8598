/*
 * Opens a type 0 language row from LanguageAdapter through its click handler, after the same
 * checks that ClickDispatcher type 0 applies. Nothing happens on a similar list. A language
 * missing from enrolledLanguageIds opens only if the activity's QuizViewModel languageId is
 * enrolled; otherwise the store link opens.
 */
package app.course.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlania.java.models.language.ModelLanguage;

import app.ui.UiUtils;
import app.home.QuizViewModel;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class RegularLanguageClickListener implements View.OnClickListener {
    public final ModelLanguage language;
    public final LanguageAdapter LanguageAdapter;

    public RegularLanguageClickListener(LanguageAdapter adapter, ModelLanguage language,
                                        LanguageAdapter.LanguageViewHolder holder) {
        this.LanguageAdapter = adapter;
        this.language = language;
    }

    @Override
    public void onClick(View view) {
        LanguageAdapter ell = LanguageAdapter;
        ModelLanguage l = language;
        // This check must come before the enrolledLanguageIds lookup, since that list is null on
        // similar adapters.
        if (ell.isSimilar) return;
        if (ell.clickHandler == null) return;
        // An unenrolled language goes through only if the activity's QuizViewModel languageId
        // is in enrolledLanguageIds. Otherwise the store page opens.
        if (!ell.enrolledLanguageIds.contains(l.getLanguageId())) {
            // The ViewModel is scoped to the activity, so this is the same QuizViewModel instance
            // that any fragment of that activity gets. The cast throws unless the adapter context
            // is a FragmentActivity.
            QuizViewModel viewModel =
                    new ViewModelProvider((FragmentActivity) ell.context).get(QuizViewModel.class);
            if (!ell.enrolledLanguageIds.contains(viewModel.languageId)) {
                UiUtils.openPlayStore(ell.context,
                        ell.context.getString(R.string.url_play_store_ph));
                return;
            }
        }
        ell.clickHandler.openLanguage(l.getLanguageId());
    }
}
