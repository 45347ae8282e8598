/*
 * Shows a sample certificate image fetched from the server for one language, and opens an unlock
 * bottom sheet when the preview is tapped. newInstance packs the language id, course title and
 * quiz flag into arguments; initData reads them back, sets the header text, and calls
 * loadCertificate when the network is up, or else shows a snackbar whose action
 * (ActionClickListener2 id 0) calls loadCertificate again. loadCertificate sends the user's id and
 * name with the language and today's date, shows a loading bar, and decodes the reply body into
 * the image view. The fragment must be hosted by a CertificateActivity, because the click handler
 * casts requireActivity() to that type.
 */
package app.dialogs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.signup.UserSession;
import app.databinding.ProgressHeaderBinding;
import app.base.BaseFragment;
import app.ui.util.AppUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.certificate.ModelCertificateRequest;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

public class CertificatePreviewFragment extends BaseFragment {
    /**
     * Set in onCreateView; initData, onClick and the network callbacks all read it, so they rely
     * on onCreateView having run first.
     */
    public ProgressHeaderBinding binding;
    /**
     * Keeps 1 when the fragment has no arguments; newInstance always supplies a value that
     * replaces it.
     */
    public int languageId = 1;
    /**
     * Chooses which of the two unlock-sheet setups onClick uses.
     */
    public boolean isQuiz;

    @NonNull
    public static CertificatePreviewFragment newInstance(int languageId, String currTitle, boolean isQuiz) {
        // Values go into the arguments bundle rather than fields, so they are restored when the
        // system recreates the fragment.
        CertificatePreviewFragment fragment = new CertificatePreviewFragment();

        Bundle args = new Bundle();
        args.putString("currTitle", currTitle);
        args.putInt("languageId", languageId);
        args.putBoolean("isQuiz", isQuiz);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_certificate_preview, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initData() {
        // All three views send clicks to this fragment's onClick, which tells them apart by
        // identity.
        binding.containerLayout.setOnClickListener(this);
        binding.secondaryLayout.setOnClickListener(this);
        binding.actionIcon.setOnClickListener(this);

        Bundle args = getArguments();
        if (args != null) {
            languageId = args.getInt("languageId");
            isQuiz = args.getBoolean("isQuiz");
            String title = args.getString("currTitle");
            if (title != null) {
                // The title is put into the header string's format slot; without a title the
                // header keeps its layout text.
                String statusText = String.format(getString(R.string.certificate_header), title);
                binding.statusText.setText(statusText);
            }
        }

        // The request is only sent while a network is available; otherwise the user is offered a
        // retry from the snackbar.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadCertificate();
        } else {
            AppUtils.showActionSnackbar(activity, getString(R.string.err_no_internet), true, new ActionClickListener2(0, this));
        }

        binding.includedBinding.imageView.setOnClickListener(new com.facebook.login.ScreenClickListener(2, this));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onClick(View v) {
        // The close icon ends the whole host activity, not just this fragment.
        if (v == binding.actionIcon) {
            activity.finish();
        } else if (v == binding.containerLayout || v == binding.secondaryLayout) {
            // Both branches build the same unlock sheet; only the quiz branch replaces the sheet
            // title with the complete-the-test text.
            if (isQuiz) {
                CertificateActivity certificateActivity = (CertificateActivity) requireActivity();
                // Blur on the host activity is switched off before the sheet appears.
                certificateActivity.blurView.setBlurEnabled(false);
                View sheetView = certificateActivity.getLayoutInflater().inflate(R.layout.bs_unlock_certificate, null);
                BottomSheetDialog dialog = new BottomSheetDialog(certificateActivity, R.style.StyleBottomSheetDialog);
                // Not cancelable, so the sheet only closes through its close image or its continue
                // button.
                dialog.setCancelable(false);
                dialog.setContentView(sheetView);
                // The sheet's parent view is the one BottomSheetBehavior controls, so the peek
                // height is set there to open the sheet at the dimen_460 height.
                BottomSheetBehavior.from((View) sheetView.getParent())
                        .setPeekHeight(certificateActivity.getResources().getDimensionPixelSize(R.dimen.dimen_460));
                ImageView imageClose = sheetView.findViewById(R.id.image_close);
                TextView textTitle = sheetView.findViewById(R.id.tvTitle);
                Button buttonContinue = sheetView.findViewById(R.id.button_continue);
                textTitle.setText(R.string.unlock_certificate_complete_test);
                buttonContinue.setOnClickListener(new CertificateSheetListener(certificateActivity, dialog));
                imageClose.setOnClickListener(new BottomSheetClickListener(certificateActivity, dialog, 0));
                dialog.setOnShowListener(new DialogShowListener(certificateActivity, 0));
                // No dialog is shown while the activity is finishing, so no window is attached to
                // an activity that is going away.
                if (!certificateActivity.isFinishing()) {
                    dialog.show();
                }
            } else {
                CertificateActivity certificateActivity = (CertificateActivity) requireActivity();
                certificateActivity.blurView.setBlurEnabled(false);
                View sheetView = certificateActivity.getLayoutInflater().inflate(R.layout.bs_unlock_certificate, null);
                BottomSheetDialog dialog = new BottomSheetDialog(certificateActivity, R.style.StyleBottomSheetDialog);
                dialog.setCancelable(false);
                dialog.setContentView(sheetView);
                BottomSheetBehavior.from((View) sheetView.getParent())
                        .setPeekHeight(certificateActivity.getResources().getDimensionPixelSize(R.dimen.dimen_460));
                sheetView.findViewById(R.id.button_continue)
                        .setOnClickListener(new CertificateSheetListener(certificateActivity, dialog));
                sheetView.findViewById(R.id.image_close)
                        .setOnClickListener(new BottomSheetClickListener(certificateActivity, dialog, 0));
                dialog.setOnShowListener(new DialogShowListener(certificateActivity, 0));
                if (!certificateActivity.isFinishing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Called from initData and from the retry snackbar; each call sends a new request and shows
     * the loading bar again until a reply or failure arrives.
     */
    public final void loadCertificate() {
        ModelCertificateRequest modelCertificateRequest = new ModelCertificateRequest();
        modelCertificateRequest.getData().setUserId(UserSession.getInstance().getLoginData().getUserid());
        modelCertificateRequest.getData().setName(UserSession.getInstance().getLoginData().getName());
        modelCertificateRequest.getData().setLanguageId(languageId);
        // The date is formatted as two-digit month, two-digit day and four-digit year, with an
        // English locale so the digits and separators do not vary with the device language.
        modelCertificateRequest.getData().setDate(new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime()));
        binding.loadingBar.setVisibility(View.VISIBLE);
        PhApplication.instance.getApiRepository().createSampleCertificate(modelCertificateRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public final void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // The loading bar is hidden on every reply, including ones that carry no body.
                binding.loadingBar.setVisibility(View.GONE);
                // Retrofit gives a null body for an unsuccessful HTTP status, so in that case
                // nothing is drawn and no error is shown.
                ResponseBody apiError = response.body();
                if (apiError != null) {
                    try {
                        // The body is read as raw image bytes; if they are not a decodable image,
                        // decodeStream returns null and the image view is cleared.
                        Bitmap bitmap = BitmapFactory.decodeStream(apiError.source().inputStream());
                        binding.iconView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Read from the enclosing fragment, because the reply can arrive after the
                        // fragment has lost its activity.
                        AppCompatActivity activity = CertificatePreviewFragment.this.activity;
                        String message = e.getMessage();
                        if (activity != null) {
                            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                            View snackbarView = snackbar.getView();
                            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                            snackbar.show();
                        }
                    } finally {
                        // Closing in finally releases the response connection whether decoding
                        // worked or threw.
                        apiError.close();
                    }
                }
            }

            @Override
            public final void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // On a transport failure the bar is hidden and a generic error snackbar is shown,
                // with no retry action attached.
                binding.loadingBar.setVisibility(View.GONE);
                t.printStackTrace();
                if (activity != null) {
                    AppUtils.showActionSnackbar(activity, activity.getString(R.string.msg_error), false, null);
                }
            }
        });
    }
}
