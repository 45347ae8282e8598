package app.course.learn;

import app.certificate.ui.MultiActionClickListener;
import app.course.ui.UnlockProDialog;

/**
 * The course index's actions on its rows: start the final quiz (or the "complete the course"
 * sheet), get the certificate (the progress is uploaded first, see MultiActionClickListener 3) and
 * go pro from the "why pro" banner. It is also the listener of the unlock sheet.
 */
public final class RecoverButtonListener implements LearnIndexAdapter.CourseActionListener, UnlockProDialog.UnlockProListener {
    public final CourseIndexFragment fragment;

    public RecoverButtonListener(CourseIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startQuiz() {
        fragment.openQuizOrCompletionSheet();
    }

    @Override
    public void fetchCertificate() {
        new MultiActionClickListener(fragment.adapter, 3).onClick(null);
    }

    @Override
    public void launchBuyProActivity() {
        fragment.activity.launchProActivity("CourseIndex", fragment.viewModel.getLanguageName());
    }
}
