/*
 * Handles the confirm button of two bottom sheets. With type 0 it takes the name typed on the
 * certificate screen, hides the keyboard and saves the name to preferences. It then swaps in the
 * download fragment for the current language, or shows a toast if the field is empty. Any other
 * type passes the click, the wrapped rate listener and the sheet to the course activity's
 * onBottomSheetButtonClicked. input is an Object so that it can hold either the EditText or that
 * listener.
 */
package app.certificate.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import app.base.BaseActivity;
import app.ui.PrefsUtils;

import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.course.CourseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CertificateNameListener implements View.OnClickListener {

    public final int type;
    public final BaseActivity activity;
    public final Object input;
    public final BottomSheetDialog dialog;

    public CertificateNameListener(final BaseActivity activity,
                                   final Object input, final BottomSheetDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                CertificateActivity cactivity = (CertificateActivity) activity;
                EditText name = (EditText) input;
                BottomSheetDialog dialog = this.dialog;
                boolean isStarted =  CertificateActivity.isStarted;
                // Keyboard hiding is skipped once the activity is finishing, and a null
                // InputMethodManager is tolerated.
                if (!cactivity.isFinishing()) {
                    InputMethodManager mgr = (InputMethodManager) cactivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (mgr != null) {
                        mgr.hideSoftInputFromWindow(name.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // TextUtils.isEmpty treats only a zero-length string as empty. A name made of
                // spaces, such as "  ", therefore passes and is saved.
                if (!TextUtils.isEmpty(name.getText().toString())) {
                    cactivity.blurView.setBlurEnabled(false);
                    String certificateName = name.getText().toString();
                    // apply writes asynchronously, so the saved name may reach disk after the
                    // fragment swap has started.
                    PrefsUtils.getPreferences().edit().putString("nameOnCertificate", certificateName).apply();
                    // When no language is loaded, the name is still saved and the sheet still
                    // closes, but no download fragment is shown.
                    if (cactivity.language != null) {
                        cactivity.replaceFragment(R.id.container_certificate,
                                CertificateDownloadFragment.newInstance(
                                        cactivity.language.getLanguageId(),
                                        cactivity.language.getName(),
                                        name.getText().toString()));
                    }
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    // On an empty name the sheet stays open and the blur stays on, so the user can
                    // type again.
                    Toast.makeText(cactivity, cactivity.getString(R.string.enter_name), Toast.LENGTH_LONG).show();
                }

                break;
            default:
                // Any non-zero type expects a CourseActivity and a View.OnClickListener in input.
                // The clicked view is passed on as well.
                CourseActivity activity = (CourseActivity) this.activity;
                View.OnClickListener rateClickListener = (View.OnClickListener) input;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                int DEFAULT_INDEX = CourseActivity.DEFAULT_INDEX;
                activity.onBottomSheetButtonClicked(rateClickListener, bottomSheetDialog, v);
                break;
        }
    }
}
