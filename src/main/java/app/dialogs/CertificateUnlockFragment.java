/*
 * Shows the course-completion screen with the user's name and course title, and on the unlock
 * button either asks for the name to print or goes straight to the download screen. The choice
 * rests on the stored preference nameOnCertificate: when it is empty, a bottom sheet collects the
 * name through CertificateNameListener; otherwise CertificateDownloadFragment replaces this
 * fragment in the activity's certificate container. Like the preview screen, it must run inside a
 * CertificateActivity.
 */
package app.dialogs;

import app.certificate.ui.CertificateDownloadFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.certificate.ui.CertificateNameListener;
import app.signup.UserSession;
import app.databinding.CertificateUnlockBinding;
import app.base.BaseFragment;
import app.ui.PrefsUtils;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class CertificateUnlockFragment extends BaseFragment {
    public CertificateUnlockBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_certificate_unlock, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initData() {
        binding.buttonUnlock.setOnClickListener(this);
        // The greeting is only filled in when session login data exists; otherwise the layout's
        // own text stays.
        if (UserSession.getInstance().getLoginData() != null) {
            binding.textName.setText(String.format(getString(R.string.congratulations_user), UserSession.getInstance().getLoginData().getName()));
        }

        Bundle args = getArguments();
        if (args != null) {
            String title = args.getString("currTitle");
            // The course title comes from the same currTitle argument key that the preview screen
            // uses.
            binding.textCourseCompleted.setText(String.format(getString(R.string.you_have_successfully_completed), title));
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onClick(View v) {
        if (v == binding.buttonUnlock) {
            CertificateActivity certificateActivity = (CertificateActivity) requireActivity();
            String nameOnCertificate = PrefsUtils.getPreferences().getString("nameOnCertificate", null);
            // TextUtils.isEmpty treats both a missing key, which yields null, and an empty string
            // as no saved name.
            if (TextUtils.isEmpty(nameOnCertificate)) {
                // Ask for the name to print on the certificate first.
                View sheetView = certificateActivity.getLayoutInflater().inflate(R.layout.bs_unlock_name, null);
                BottomSheetDialog dialog = new BottomSheetDialog(certificateActivity, R.style.StyleBottomSheetDialog);
                dialog.setCancelable(false);
                dialog.setContentView(sheetView);
                BottomSheetBehavior.from((View) sheetView.getParent())
                        .setPeekHeight(certificateActivity.getResources().getDimensionPixelSize(R.dimen.dimen_460));
                ImageView imageClose = sheetView.findViewById(R.id.image_close);
                EditText nameInput = sheetView.findViewById(R.id.edt_name);
                Button buttonContinue = sheetView.findViewById(R.id.button_continue);
                // The name sheet's continue button gets the input field and the dialog, so it can
                // read the typed name and close the sheet.
                buttonContinue.setOnClickListener(new CertificateNameListener(certificateActivity, nameInput, dialog, 0));
                imageClose.setOnClickListener(new BottomSheetClickListener(certificateActivity, dialog, 0));
                dialog.setOnShowListener(new DialogShowListener(certificateActivity, 0));
                if (!certificateActivity.isFinishing()) {
                    dialog.show();
                }
            } else {
                ModelLanguage language = certificateActivity.language;
                // Without a loaded language the click does nothing, since the download screen
                // needs the language id and name.
                if (language != null) {
                    certificateActivity.replaceFragment(R.id.container_certificate,
                            CertificateDownloadFragment.newInstance(language.getLanguageId(),
                                    certificateActivity.language.getName(), nameOnCertificate));
                }
            }
        }
    }
}
