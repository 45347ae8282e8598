/*
 * Handles taps on a start-layout row with the same logic as the plain row. Outside preview mode it
 * opens the tapped language through the adapter's navigator, unless the check below sends the user
 * to the Play Store instead.
 */
package app.course.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.home.QuizViewModel;
import app.ui.util.AppUtils;

import com.torlania.java.models.language.ModelLanguage;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class LanguageStartClickListener implements View.OnClickListener {
    public final ModelLanguage language;
    public final CourseListAdapter adapter;

    public LanguageStartClickListener(final CourseListAdapter adapter, final ModelLanguage language, final CourseListAdapter.StartViewHolder holder) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.isPreview && adapter.navigator != null) {
            // The row opens if its own ID is in the adapter's Realm ID list, or failing that, if
            // the QuizViewModel's languageId is. Otherwise the Play Store page opens and nothing
            // else happens.
            if (!adapter.completedLanguageIds.contains(language.getLanguageId())) {
                // adapter.context must be a FragmentActivity or this cast throws; being
                // activity-scoped, the view model is shared with other users of that activity.
                final QuizViewModel quizViewModel = new ViewModelProvider((FragmentActivity) adapter.context)
                        .get(QuizViewModel.class);

                if (!adapter.completedLanguageIds.contains(quizViewModel.languageId)) {
                    AppUtils.openPlayStore(adapter.context, adapter.context.getString(R.string.url_play_store_ph));
                    return;
                }
            }

            int languageId = language.getLanguageId();
            adapter.navigator.openLanguage(languageId);
        }
    }
}
