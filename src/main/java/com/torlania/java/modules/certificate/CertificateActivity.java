/*
 * Picks the certificate screen for one language by asking the server for the signed-in user's
 * certificate status, then either swaps a fragment into the certificate container or shows a
 * get-pro bottom sheet over a blurred background. initData loads the language from Realm using the
 * "languageId" extra and starts fetchCertificateStatus when the network is up. The static
 * isStarted flag, set in onStart and cleared in onStop, decides whether a response may change the
 * UI. A response that arrives while stopped sets statusDropped, so the next onStart repeats the
 * request.
 */
package com.torlania.java.modules.certificate;

import eightbitlab.com.blurview.RenderScriptBlur;
import eightbitlab.com.blurview.BlurViewFacade;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;

import app.dialogs.CertificateUnlockFragment;
import app.certificate.ui.CertificateDownloadFragment;
import app.dialogs.CertificatePreviewFragment;

import com.torlania.java.PhApplication;
import com.torlania.java.models.certificate.ModelCertificateStatus;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.signup.SignUpActivity;
import com.torlania.java.repository.network.ApiRepository;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import common.ClickListener;

import course.CourseActivityListener;

import eightbitlab.com.blurview.BlurView;


import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.signup.UserSession;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.UiUtils;

public class CertificateActivity extends BaseActivity {

    /**
     * Static, so one value is shared by every instance of this activity; the status callback reads
     * it before any fragment transaction.
     */
    public static boolean isStarted;
    public BlurView blurView;
    public ProgressBar progressBar;
    public ModelLanguage language;
    /**
     * Read from the "isFromShowCertificate" extra and passed unchanged to the download fragment in
     * showCertificateFragment.
     */
    public boolean isFromShowCertificate;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Set when a status response arrives while the activity is stopped; onStart clears it before
     * refetching, so each dropped response triggers only one new request.
     */
    private boolean statusDropped;

    @Override
    public final void initViews() {
        // The back icon is replaced with a close icon, and its clicks reach onClick, which calls
        // onBackPressed.
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((ImageView) toolbar.findViewById(R.id.toolbar_menu_back)).setImageResource(R.drawable.ic_close_light);
        toolbar.findViewById(R.id.toolbar_menu_back).setOnClickListener(this);
    }

    @Override
    public final void initData() {
        setContentView(R.layout.activity_certificate);

        blurView = findViewById(R.id.blur_view);
        progressBar = findViewById(R.id.progress_bar);

        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

        // The blur samples the window's content root and draws the window background as each
        // frame's clear drawable, with radius 10; it starts disabled and is switched on only when
        // the get-pro sheet is shown.
        BlurViewFacade blurController = blurView.setupWith(rootView);
        blurController.setFrameClearDrawable(windowBackground);
        blurController.setBlurAlgorithm(new RenderScriptBlur(this));
        blurController.setBlurRadius(10f);
        blurView.setBlurEnabled(false);

        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        RealmConfiguration configuration = builder.build();
        // Defaults to 0 when the extra is absent; if no stored language matches, language stays
        // null and fetchCertificateStatus shows an error and finishes.
        int languageId = getIntent().getIntExtra("languageId", 0);
        ModelLanguage modelLanguage;
        try (Realm realm = Realm.getInstance(configuration)) {
            RealmQuery<ModelLanguage> query = realm.where(ModelLanguage.class);
            query.equalTo("languageId", languageId);
            ModelLanguage result = query.findFirst();
            // copyFromRealm detaches the object, so it stays usable after try-with-resources
            // closes the Realm.
            modelLanguage = result != null ? realm.copyFromRealm(result) : null;
        }
        language = modelLanguage;
        isFromShowCertificate = getIntent().getBooleanExtra("isFromShowCertificate", false);

        if (UiUtils.isNetworkConnected(this)) {
            fetchCertificateStatus();
        } else {
            // When offline, a retry snackbar is shown instead of sending the request.
            UiUtils.showRetrySnackbar(this, getString(R.string.err_no_internet), true, new CourseActivityListener(this, 1));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.toolbar_menu_back) {
            onBackPressed();
            return;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        isStarted = true;
        // This repeats a status request whose response arrived while the activity was stopped.
        if (statusDropped) {
            statusDropped = false;
            fetchCertificateStatus();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        isStarted = false;
    }

    /**
     * Has three outcomes: with no language it shows an error and finishes, with no logged-in user
     * it opens sign-up and finishes, and otherwise it sends the status request asynchronously and
     * handles the reply on the callback.
     */
    public final void fetchCertificateStatus() {
        if (language != null) {
            if (UserSession.getInstance().isLoggedIn()) {
                progressBar.setVisibility(View.VISIBLE);
                ApiRepository repository = PhApplication.instance.getApiRepository();
                // The value returned by c_2.a() is passed as the user id argument.
                String userId = c_2.a();
                int languageId = language.getLanguageId();

                // The stored quiz of this language supplies the quiz status sent with the request
                RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
                builder.allowWritesOnUiThread(true);
                RealmConfiguration configuration = builder.build();
                ModelQuiz quiz = null;
                try (Realm realm = Realm.getInstance(configuration)) {
                    RealmQuery<ModelQuiz> query = realm.where(ModelQuiz.class);
                    query.equalTo("languageId", language.getLanguageId());
                    ModelQuiz result = query.findFirst();
                    if (result != null) {
                        quiz = realm.copyFromRealm(result);
                    }
                }

                // If no quiz is stored for this language, 0 is sent as the quiz status.
                repository.checkCertificateStatus(userId, languageId, quiz != null ? quiz.getQuizStatus().intValue() : 0).enqueue(new Callback<ModelCertificateStatus>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelCertificateStatus> call, @NonNull Response<ModelCertificateStatus> response) {
                        progressBar.setVisibility(View.GONE);
                        // When response.body() is null, a generic error snackbar is shown with no
                        // retry.
                        if (response.body() != null) {
                            ModelCertificateStatus modelCertificateStatus = response.body();

                            // Fragments are replaced only while the activity is started; otherwise
                            // the response is dropped and statusDropped is set for a refetch in
                            // onStart.
                            if (isStarted) {
                                // Reasons are compared case-insensitively. "course_not_completed"
                                // and any unrecognised reason both open the preview with false,
                                // and only "quiz_not_completed" passes true.
                                if (modelCertificateStatus.getReason().equalsIgnoreCase("course_not_completed")) {
                                    replaceFragment(R.id.container_certificate, CertificatePreviewFragment.newInstance(language.getLanguageId(), language.getName(), false));
                                } else if (modelCertificateStatus.getReason().equalsIgnoreCase("quiz_not_completed")) {
                                    replaceFragment(R.id.container_certificate, CertificatePreviewFragment.newInstance(language.getLanguageId(), language.getName(), true));
                                } else if (modelCertificateStatus.getReason().equalsIgnoreCase("certificate_already_created")) {
                                    // "certificate_already_created" and "course_purchased" both
                                    // lead to the download fragment.
                                    showCertificateFragment(CertificateActivity.this, modelCertificateStatus);
                                } else if (modelCertificateStatus.getReason().equalsIgnoreCase("course_purchased")) {
                                    showCertificateFragment(CertificateActivity.this, modelCertificateStatus);

                                } else if (modelCertificateStatus.getReason().equalsIgnoreCase("certificate_not_created")) {
                                    Fragment fragment = new CertificateUnlockFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("currTitle", language.getName());
                                    fragment.setArguments(bundle);
                                    replaceFragment(R.id.container_certificate, fragment);
                                } else if (modelCertificateStatus.getReason().equalsIgnoreCase("user_not_pro")) {
                                    // The blur stays off until the sheet is actually on screen;
                                    // the show listener below turns it on.
                                    blurView.setBlurEnabled(false);
                                    @SuppressLint("InflateParams")
                                    View sheetView = getLayoutInflater().inflate(R.layout.bs_certificate_get_pro, null);
                                    bottomSheetDialog = new BottomSheetDialog(CertificateActivity.this, R.style.StyleBottomSheetDialog);
                                    // Back presses and outside taps do not close the sheet; it
                                    // closes only through the close image, and the continue button
                                    // goes to ClickListener.
                                    bottomSheetDialog.setCancelable(false);
                                    bottomSheetDialog.setContentView(sheetView);
                                    // The sheet view's parent is the bottom sheet container, whose
                                    // behavior sets the collapsed peek height.
                                    BottomSheetBehavior.from(((View) sheetView.getParent())).setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_460));

                                    sheetView.findViewById(R.id.button_continue).setOnClickListener(new ClickListener(CertificateActivity.this, 1));
                                    sheetView.findViewById(R.id.image_close).setOnClickListener(view -> bottomSheetDialog.dismiss());
                                    bottomSheetDialog.setOnShowListener(dialog -> blurView.setBlurEnabled(true));
                                    // The check keeps a dialog from being shown on an activity
                                    // that is already finishing.
                                    if (!isFinishing()) {
                                        bottomSheetDialog.show();
                                    }


                                } else {
                                    replaceFragment(R.id.container_certificate, CertificatePreviewFragment.newInstance(language.getLanguageId(), language.getName(), false));

                                }
                            } else {
                                statusDropped = true;
                            }
                        } else {
                            UiUtils.showRetrySnackbar(CertificateActivity.this, getString(R.string.msg_error), false, null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ModelCertificateStatus> call, @NonNull Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        t.printStackTrace();

                        UiUtils.showRetrySnackbar(CertificateActivity.this, getString(R.string.msg_error), false, null);
                    }
                });
            } else {
                // Sign-up is opened with "skip.status" false and "source" "Certificate", and this
                // activity finishes so Back does not return to it.
                Intent intent = new Intent(this, SignUpActivity.class);
                intent.putExtra("skip.status", false);
                intent.putExtra("source", "Certificate");
                startActivity(intent);
                finish();
            }
        } else {
            UiUtils.showRetrySnackbar(this, getString(R.string.msg_error), false, null);
            finish();
        }
    }

    /**
     * Reads only the first entry of the status data and passes its PDF and image links, the
     * language name and isFromShowCertificate to the download fragment. A null or empty data list
     * shows an error and finishes the activity. activity.language must be non-null here;
     * fetchCertificateStatus checks this before sending the request.
     */
    public static void showCertificateFragment(CertificateActivity activity, ModelCertificateStatus modelCertificateStatus) {
        if (modelCertificateStatus.getData() != null && modelCertificateStatus.getData().size() > 0) {
            ModelCertificateStatus.Data data = modelCertificateStatus.getData().get(0);
            Fragment fragment = new CertificateDownloadFragment();
            Bundle bundle = new Bundle();
            bundle.putString("pdfUrl", data.getCertPDFLink());
            bundle.putString("imgUrl", data.getCertImgLink());
            bundle.putString("currTitle", activity.language.getName());
            bundle.putBoolean("isFromShowCertificate", activity.isFromShowCertificate);
            fragment.setArguments(bundle);
            activity.replaceFragment(R.id.container_certificate, fragment);
        } else {
            UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
            activity.finish();
        }
    }

}
