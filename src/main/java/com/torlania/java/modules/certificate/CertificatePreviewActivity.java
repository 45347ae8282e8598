/*
 * Shows a sample certificate image for the signed-in user and one language. It builds a request
 * from the session's login data and today's date, posts it, and decodes the returned byte stream
 * into a bitmap on the image view. initData sets up the binding, reads "languageId", and loads the
 * image when online or shows a retry snackbar when offline.
 */
package com.torlania.java.modules.certificate;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.certificate.ui.MultiActionClickListener;

import com.torlania.java.PhApplication;
import com.torlania.java.models.certificate.ModelCertificateRequest;
import com.google.android.material.snackbar.Snackbar;

import common.ClickListener;

import app.databinding.ProgressImageBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.signup.UserSession;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.UiUtils;

public class CertificatePreviewActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The initial 1 is overwritten in initData by the extra, which falls back to DEFAULT_VALUE (0)
     * when absent.
     */
    public int languageId = 1;
    public ProgressImageBinding binding;

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // The binding must exist before the loading, the click wiring below and the network
        // callback, all of which use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_certificate_preview);
        languageId = getIntent().getIntExtra("languageId", DEFAULT_VALUE);
        if (UiUtils.isNetworkConnected(this)) {
            loadSampleCertificate();
        } else {
            UiUtils.showRetrySnackbar(this, getString(R.string.err_no_internet), true, new ClickListener(this, 2));
        }

        // Clicks on imageViewProf reach onClick, which finishes the activity.
        binding.imageViewProf.setOnClickListener(this);
        binding.inc.imageView.setOnClickListener(new MultiActionClickListener(this, 1));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == binding.imageViewProf) {
            finish();
            return;
        }

    }


    /**
     * Sends the request asynchronously; the progress bar is shown now and hidden in both
     * onResponse and onFailure.
     */
    public final void loadSampleCertificate() {
        ModelCertificateRequest certificateData = new ModelCertificateRequest();
        certificateData.getData().setUserId(UserSession.getInstance().getLoginData().getUserid());
        String name = UserSession.getInstance().getLoginData().getName();
        // A null or empty session name is sent as an empty string.
        certificateData.getData().setName(TextUtils.isEmpty(name) ? "" : name);
        certificateData.getData().setLanguageId(languageId);
        // Two-digit month and day and a four-digit year; Locale.ENGLISH keeps the output
        // independent of the device locale.
        certificateData.getData().setDate(new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime()));

        binding.progressBar.setVisibility(View.VISIBLE);

        PhApplication.instance.getApiRepository().createSampleCertificate(certificateData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    // When response.body() is null, nothing is drawn and only the progress bar is
                    // hidden.
                    if (response.body() != null) {
                        binding.imageView.setImageBitmap(BitmapFactory.decodeStream(response.body().byteStream()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCompatActivity activity = CertificatePreviewActivity.this;
                    String message = e.getMessage();
                    if (activity != null) {
                        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                        snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                        snackbar.show();
                    }
                } finally {
                    // The body is closed whether decoding succeeded or threw, which releases the
                    // underlying HTTP response.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                t.printStackTrace();
                // On network failure the error snackbar is shown without a retry action.
                UiUtils.showRetrySnackbar(CertificatePreviewActivity.this, getString(R.string.msg_error), false, null);
            }
        });
    }
}
