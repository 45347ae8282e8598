/*
 * Handles form-like taps that need up to three context objects, stored as first, second and third;
 * their meaning depends on the code. Code 0 checks a name for the certificate, code 1 decides
 * whether a tapped language may open in a course list, and any other code closes a quiz sheet and
 * forwards the tap. The constructor order is first, second, code, third.
 */
package app.dialogs;

import app.certificate.ui.CertificateDownloadFragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.course.QuizActivity;

import app.course.ui.CourseListAdapter;
import app.home.QuizViewModel;
import app.ui.util.AppUtils;
import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class FormClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public FormClickListener(Object firstValue, Object secondValue, int i, Object thirdValue) {
        type = i;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CertificateActivity certificateActivity = (CertificateActivity) this.first;
                EditText editText = (EditText) this.second;
                com.google.android.material.bottomsheet.BottomSheetDialog certificateDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.third;
                boolean certificateDefault = CertificateActivity.isStarted;
                // Hides the keyboard from the field's window only while the activity is not
                // finishing. A null InputMethodManager skips this step.
                if (!certificateActivity.isFinishing()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) certificateActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 2);
                    }
                }
                // An empty name shows a toast and leaves the sheet open. A non-empty name is saved
                // as nameOnCertificate, and the download fragment then replaces the container
                // using the language id, the language name and the entered text. With no language,
                // the name is still saved and the sheet closed, but no fragment is shown.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    certificateActivity.blurView.setBlurEnabled(false);
                    String name = editText.getText().toString();
                    PrefsUtils.getPrefs().edit().putString("nameOnCertificate", name).apply();
                    ModelLanguage language = certificateActivity.language;
                    if (language != null) {
                        certificateActivity.replaceFragment(
                            R.id.container_certificate,
                            CertificateDownloadFragment.newInstance(language.getLanguageId(), certificateActivity.language.getName(), editText.getText().toString())
                        );
                    }
                    if (certificateDialog.isShowing()) {
                        certificateDialog.dismiss();
                    }
                } else {
                    Toast.makeText(certificateActivity, certificateActivity.getString(R.string.enter_name), 1).show();
                }
                return;
            case 1:
                CourseListAdapter languageAdapter = (CourseListAdapter) this.first;
                ModelLanguage selectedLanguage = (ModelLanguage) this.second;
                // Nothing happens in preview mode or without a navigator. A completed language
                // opens directly. Otherwise it opens only if the view model's current language id
                // is completed, and if not, the Play Store page opens instead. For example, with
                // completed ids {3}: tapping 5 while the current id is 3 opens 5, but tapping 5
                // while it is 4 opens the store.
                if (!languageAdapter.isPreview && languageAdapter.navigator != null) {
                    if (!languageAdapter.completedLanguageIds.contains(selectedLanguage.getLanguageId())) {
                        // Obtains the view model from the activity scope, so this is the instance
                        // shared with that activity's other fragments. The adapter's context must
                        // therefore be a FragmentActivity.
                        QuizViewModel quizViewModel = new ViewModelProvider((FragmentActivity) languageAdapter.context).get(QuizViewModel.class);
                        if (!languageAdapter.completedLanguageIds.contains(quizViewModel.languageId)) {
                            Context context = languageAdapter.context;
                            AppUtils.openPlayStore(context, context.getString(R.string.url_play_store_ph));
                            return;
                        }
                    }
                    languageAdapter.navigator.openLanguage(selectedLanguage.getLanguageId());
                }
                return;
            default:
                QuizActivity quizActivity = (QuizActivity) this.first;
                View.OnClickListener onClickListener = (View.OnClickListener) this.second;
                com.google.android.material.bottomsheet.BottomSheetDialog quizDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.third;
                int quizDefault = QuizActivity.DEFAULT_VALUE;
                quizActivity.binding.blurView.setBlurEnabled(false);
                if (quizDialog.isShowing()) {
                    quizDialog.dismiss();
                }
                // The forwarded listener runs after the blur is off and the dialog is dismissed,
                // and it receives the same clicked view. A null listener means the tap only closes
                // the sheet.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                // Once the sheet is gone, the decor view's system UI visibility is set again.
                quizActivity.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
