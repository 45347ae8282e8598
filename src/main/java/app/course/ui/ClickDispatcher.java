/*
 * Routes one click to one of three receivers, chosen by type. Type 0 treats target as a
 * LanguageAdapter and item as the tapped ModelLanguage. Type 1 hands item and extra to a
 * QuizActivity, and any other value hands them to an IntroCourseActivity. The fields are untyped,
 * so each constructor call must pass objects that match its type, or the casts throw
 * ClassCastException on click.
 */
package app.course.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.course.QuizActivity;
import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.UiUtils;
import app.home.QuizViewModel;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object item;
    public final Object extra;

    public ClickDispatcher(Object target, Object item, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                LanguageAdapter el = (LanguageAdapter) target;
                ModelLanguage lang = (ModelLanguage) item;
                // This test must come before enrolledLanguageIds is read, because the adapter
                // builds that list only when isSimilar is false.
                if (el.isSimilar) return;
                if (el.clickHandler == null) return;
                // An unenrolled language reaches the handler only if the QuizViewModel's
                // languageId is in the enrolled list. Otherwise the store page opens and
                // nothing else happens.
                if (!el.enrolledLanguageIds.contains(lang.getLanguageId())) {
                    QuizViewModel viewModel =
                            new ViewModelProvider((FragmentActivity) el.context).get(QuizViewModel.class);
                    // Example: with enrolled ids [1, 2] and tapped language 5, an activity-scoped
                    // QuizViewModel holding 2 opens 5, while one holding 3 opens the store link.
                    // The cast above requires el.context to be a FragmentActivity.
                    if (!el.enrolledLanguageIds.contains(viewModel.languageId)) {
                        UiUtils.openPlayStore(el.context,
                                el.context.getString(R.string.url_play_store_ph));
                        return;
                    }
                }
                el.clickHandler.openLanguage(lang.getLanguageId());
                break;
            case 1:
                QuizActivity ac = (QuizActivity) target;
                View.OnClickListener listener = (View.OnClickListener) item;
                BottomSheetDialog dlg = (BottomSheetDialog) extra;
                // Passes the clicked view on together with item and extra; the receiving activity
                // decides what to do with them.
                ac.handleDialogClick(listener, dlg, view);
                break;
            default:
                IntroCourseActivity activity = (IntroCourseActivity) target;
                View.OnClickListener listener1 = (View.OnClickListener) item;
                BottomSheetDialog bottomSheet = (BottomSheetDialog) extra;
                activity.onSheetButtonClicked(listener1, bottomSheet, view);
                break;
        }
    }
}
