/*
 * Shows the signed-in user's profile: local course progress, courses with progress 100 as
 * certificates, an avatar picker and certificate download and share. initData builds the screen
 * from Realm copies. A certificate tap goes through checkCertificateStatus, which asks the API for
 * the certificate's state. That leads to a progress sync and CertificateActivity, or to
 * handleCertificateStatus, which loads, creates or downloads the certificate. Storage access is
 * gated by runtime permission: request 504 resumes downloadCertificate and 505 resumes
 * shareCertificate in onPermissionResult. The pdfLink, languageName and certificateBitmap fields
 * carry state between these asynchronous steps, so each must be set before the step that reads it.
 */
package com.torlania.java.modules.settings.profile;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.media.c_2;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import billing.OfferClickListener;
import app.certificate.ui.BottomSheetItemListener;
import app.dialogs.CertificatePreviewFragment;

import com.bumptech.glide.Glide;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.certificate.ModelCertificateRequest;
import com.torlania.java.models.certificate.ModelCertificateStatus;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.progresssync.RequestSyncProgress;
import com.torlania.java.models.progresssync.SyncToServer;
import com.torlania.java.models.signup.AvatarData;
import com.torlania.java.models.signup.LoginData;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.signup.SignUpActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import app.data.CourseRepository;
import app.data.VoidCallback;
import app.data.SuccessCallback;

import app.databinding.ProfileBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.JustifyContent;
import eightbitlab.com.blurview.RenderScriptBlur;
import app.util.PermissionUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;


import app.signup.AvatarAdapter;
import app.signup.UserSession;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import tasks.CertificateDownloadTask;
import profileui.CertificateDownloadCallback;

import app.ui.PrefsUtils;
import app.ui.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity
        implements CertificatesAdapter.CertificateListener,
        CoursesProfileAdapter.CourseListener,
        BaseActivity.PermissionCallback,
        AvatarAdapter.OnAvatarSelectedListener {

    /**
     * Static so the network callbacks in checkCertificateStatus can tell whether any instance is
     * between onStart and onStop before acting on a response.
     */
    public static boolean isVisible;
    public ProfileBinding binding;
    /**
     * Set only by loadCertificateImage's success callback. shareCertificate refuses to share while
     * it is null.
     */
    public Bitmap certificateBitmap;
    public CertificatesAdapter certificateAdapter;
    /**
     * Set by handleCertificateStatus before any download or share. It becomes part of the saved
     * file name and the share text, so an empty value gives a name like "user_.jpg".
     */
    public String languageName = "";
    public NotificationManager notificationManager;
    /**
     * Kept in a field because downloadCertificate may run later, from onPermissionResult, after
     * the permission dialog returns.
     */
    public String pdfLink = null;
    /**
     * Held so onDestroy can cancel a download that is still queued or running when the screen goes
     * away.
     */
    public AsyncTask<Void, Void, String> downloadTask;
    public int pendingCount = 2;

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // Must come first: every later step reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_v2);
        binding.setClickHandler(this);

        //Notification Manager
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so older devices skip this block and post
        // without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel name = new NotificationChannel("Download", "Download", NotificationManager.IMPORTANCE_DEFAULT);
            name.setDescription("All Downloading Tasks");

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(name);
            }
        }

        // These lists are handed to the adapters before they are filled. The adapters show the
        // contents once notifyDataSetChanged runs below.
        List<ModelLanguage> courses = new ArrayList<>();
        List<ModelLanguage> certificates = new ArrayList<>();

        certificateAdapter = new CertificatesAdapter(this, certificates, this);
        final CoursesProfileAdapter courseAdapter = new CoursesProfileAdapter(this, courses, this);

        binding.rvCourses.setAdapter(courseAdapter);
        binding.rvCourses.setNestedScrollingEnabled(false);

        binding.recyclerCertificates.setAdapter(certificateAdapter);
        binding.recyclerCertificates.setNestedScrollingEnabled(false);

        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        RealmConfiguration config = builder.build();
        courses.clear();
        // copyFromRealm detaches the results, so the list items stay readable after
        // try-with-resources closes this Realm.
        try (Realm realm = Realm.getInstance(config)) {
            RealmQuery<ModelLanguage> query = realm.where(ModelLanguage.class);
            // Highest progress first, with ties broken by ascending languageId. For example,
            // languages 3 at 100, 1 at 40 and 2 at 40 are listed 3, 1, 2.
            query.sort(new String[]{"progress", "languageId"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING});

            List<ModelLanguage> results = realm.copyFromRealm(query.findAll());
            courses.addAll(results);
        }

        certificates.clear();
        try (Realm realm = Realm.getInstance(config)) {
            RealmQuery<ModelLanguage> query = realm.where(ModelLanguage.class);
            // Only an exact progress of 100 counts as a certificate; a language at 99 appears in
            // courses but not here.
            query.equalTo("progress", 100);

            List<ModelLanguage> results = realm.copyFromRealm(query.findAll());
            certificates.addAll(results);
        }

        courseAdapter.notifyDataSetChanged();
        certificateAdapter.notifyDataSetChanged();

        // The format strings get the list sizes as arguments. With 2 finished of 5 languages, the
        // first counter shows 2 and the second 5.
        binding.tvAchievedCertificatesCount.setText(String.format(getString(R.string.achieved_certifications), certificates.size()));
        binding.tvTotalCertificatesCount.setText(String.format(getString(R.string.total_certifications), courses.size()));

        // post queues the runnable on the view's message queue, so it runs after initData returns
        // rather than inline.
        binding.rvCourses.post(new androidx.room.ScreenResetRunnable(this, 5));
        LoginData user = UserSession.getInstance().getLoginData();
        // A user without a token is treated as signed out. finish() only schedules the close, so
        // the blur setup below still runs.
        if (user != null && user.getToken() != null) {
            binding.txtUserName.setText(user.getName());
            // A stored avatar position takes priority over a profile image. Positions 0 to 2 pick
            // one of the three bundled drawables; any other stored value leaves the view
            // unchanged.
            if (PrefsUtils.getPreferences().contains("avatar.position")) {
                switch (PrefsUtils.getAvatarPosition()) {
                    case 0:
                        binding.imgProfile.setImageResource(R.drawable.ic_profile_1);
                        break;

                    case 1:
                        binding.imgProfile.setImageResource(R.drawable.ic_profile_2);
                        break;

                    case 2:
                        binding.imgProfile.setImageResource(R.drawable.ic_profile_3);
                        break;
                }
            } else {
                // Without an avatar choice, the profile image is loaded remotely, and the robot
                // drawable is shown while loading and on error.
                if (PrefsUtils.getProfileImage() != null)
                    Glide.with(this).load(PrefsUtils.getProfileImage())
                            .placeholder(R.drawable.ic_profile_robo)
                            .error(R.drawable.ic_profile_robo)
                            .into(binding.imgProfile);
            }
        } else {
            finish();
        }

        final View rootActivity = getWindow().getDecorView();
        final ViewGroup activityContentView = rootActivity.findViewById(android.R.id.content);
        final Drawable backgroundImage = rootActivity.getBackground();

        // The blur is drawn from the activity's content view, with the window background used to
        // clear each frame.
        binding.blurView.setupWith(activityContentView)
                .setFrameClearDrawable(backgroundImage)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(5);
        // The blur stays off until the avatar sheet opens in onClick; dismissAvatarSheet turns it
        // off again.
        binding.blurView.setBlurEnabled(false);
    }

    @Override
    public final void onPermissionResult(int requestCode, boolean isGranted) {
        // The request code tells which action was waiting: 504 came from downloadCertificatePdf
        // and 505 from loadCertificateImage. A denial for either shows the same message and drops
        // the action.
        if (isGranted) {
            if (requestCode == 504) {
                downloadCertificate();
            } else if (requestCode == 505) {
                shareCertificate();
            }
        } else {
            Toast.makeText(this, getString(R.string.storage_permission_needed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Builds the avatar bottom sheet each time the button is pressed. Because the sheet is not
        // cancelable, it can only be closed through the listeners attached to its cross and save
        // buttons.
        if (view == binding.btnChangeAvatar) {
            final View bottomSheet = getLayoutInflater().inflate(R.layout.bs_change_avatar, null);
            if (bottomSheet != null) {
                final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
                dialog.setCancelable(false);
                dialog.setContentView(bottomSheet);
                ImageView imgCross = bottomSheet.findViewById(R.id.img_cross);
                RecyclerView rvAvatar = bottomSheet.findViewById(R.id.rvAvatar);
                Button btnSaveChanges = bottomSheet.findViewById(R.id.btn_save_changes);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
                rvAvatar.setLayoutManager(layoutManager);

                ArrayList<AvatarData> dataList = new ArrayList<>();
                // Three avatar entries are created, with avatar strings "0" to "2". The entry
                // whose index equals the stored avatar position is preselected; if no stored
                // position matches an index, none is selected.
                for (int i = 0; i < 3; i++) {
                    AvatarData data = new AvatarData();
                    data.setAvatar("" + i);
                    if (i == PrefsUtils.getAvatarPosition()) {
                        data.setSelected(true);
                    } else {
                        data.setSelected(false);
                    }
                    dataList.add(data);
                }
                AvatarAdapter adapter = new AvatarAdapter(this, dataList, this);
                rvAvatar.setAdapter(adapter);
                btnSaveChanges.setOnClickListener(new OfferClickListener(this, dialog, 1));
                imgCross.setOnClickListener(new BottomSheetItemListener(this, dialog, 3));
                // The blur is enabled before the dialog shows, so the profile behind the sheet
                // appears blurred while it is open.
                binding.blurView.setBlurEnabled(true);
                binding.blurView.setVisibility(View.VISIBLE);
                dialog.show();
            }
        } else if (view == binding.imgBack) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a queued or running task is cancelled. cancel(true) also interrupts the worker
        // thread if it is mid-download.
        if (downloadTask != null && (downloadTask.getStatus() == AsyncTask.Status.RUNNING || downloadTask.getStatus() == AsyncTask.Status.PENDING)) {
            downloadTask.cancel(true);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        isVisible = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        isVisible = false;
    }

    /**
     * Asks the server for the certificate state of a language and branches on the returned reason.
     * Four reasons (course or quiz not completed, certificate not created, user not pro) try a
     * progress sync, which opens CertificateActivity when it finishes. If no sync was started,
     * CertificateActivity opens directly. The two reasons "certificate_already_created" and
     * "course_purchased" go to handleCertificateStatus with isPdf. Any other reason shows the
     * preview fragment.
     */
    public final void checkCertificateStatus(final ModelLanguage language, final boolean isPdf) {
        if (language != null) {
            if (UserSession.getInstance().isLoggedIn()) {
                showProgress();
                // The quiz status comes from the first locally stored quiz for this language. It
                // is 0 when no quiz row exists.
                ModelQuiz quiz = null;
                RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
                builder.allowWritesOnUiThread(true);
                try (Realm realm = Realm.getInstance(builder.build())) {
                    RealmQuery<ModelQuiz> query = realm.where(ModelQuiz.class);
                    query.equalTo("languageId", language.getLanguageId());

                    ModelQuiz quiz1 = query.findFirst();
                    if (quiz1 != null) {
                        quiz = realm.copyFromRealm(quiz1);
                    }
                }
                PhApplication.instance.getApiRepository().checkCertificateStatus(c_2.a(), language.getLanguageId(),
                        quiz != null ? quiz.getQuizStatus() : 0).enqueue(new Callback<ModelCertificateStatus>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelCertificateStatus> call, @NonNull Response<ModelCertificateStatus> response) {
                        hideProgress();
                        ModelCertificateStatus status = response.body();
                        if (status != null) {
                            // When the screen is no longer visible, a successful response is
                            // dropped silently, though the progress indicator is still hidden.
                            if (isVisible) {
                                if (status.getReason().equalsIgnoreCase("course_not_completed")) {
                                    if (!syncProgressToServer(language)) {
                                        openCertificate(language.getLanguageId());
                                    }
                                } else if (status.getReason().equalsIgnoreCase("quiz_not_completed")) {
                                    if (!syncProgressToServer(language)) {
                                        openCertificate(language.getLanguageId());
                                    }
                                } else if (status.getReason().equalsIgnoreCase("certificate_already_created")) {
                                    handleCertificateStatus(ProfileActivity.this, status, language, isPdf);
                                } else if (status.getReason().equalsIgnoreCase("course_purchased")) {
                                    handleCertificateStatus(ProfileActivity.this, status, language, isPdf);
                                } else if (status.getReason().equalsIgnoreCase("certificate_not_created")) {
                                    if (!syncProgressToServer(language)) {
                                        openCertificate(language.getLanguageId());
                                    }
                                } else if (status.getReason().equalsIgnoreCase("user_not_pro")) {
                                    if (!syncProgressToServer(language)) {
                                        openCertificate(language.getLanguageId());
                                    }
                                } else {
                                    replaceFragment(R.id.container_certificate, CertificatePreviewFragment.newInstance(language.getLanguageId(), language.getName(), false));
                                }
                            }
                        } else {
                            UiUtils.showRetrySnackbar(ProfileActivity.this, getString(R.string.msg_error), false, null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ModelCertificateStatus> call, @NonNull Throwable t) {
                        hideProgress();
                        t.printStackTrace();
                        UiUtils.showRetrySnackbar(ProfileActivity.this, getString(R.string.msg_error), false, null);
                    }
                });
            } else {
                // A signed-out user is sent to sign-up, tagged with the Certificate source, and
                // this screen closes.
                Intent intent = new Intent(this, SignUpActivity.class);
                intent.putExtra("skip.status", false);
                intent.putExtra("source", "Certificate");
                startActivity(intent);
                finish();
            }
        } else {
            // A null language shows the error snackbar and then closes the activity.
            UiUtils.showRetrySnackbar(this, getString(R.string.msg_error), false, null);
            finish();
        }
    }

    @Nullable
    public final String getCertificateFilePath(boolean isImage) {
        try {
            String appName = getString(R.string.app_name);
            File root = new File(getExternalFilesDir(null) + File.separator + appName.replace(" ", ""));

            if (!root.exists()) {
                root.mkdirs();
            }
            final File file = new File(root.getAbsolutePath() + File.separator + UserSession.getInstance().getLoginData().getName() + "_" + languageName + (isImage ? ".jpg" : ".pdf"));
            return file.getAbsoluteFile().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void downloadCertificatePdf(String pdfLink) {
        this.pdfLink = pdfLink;
        // Where runtime permissions apply, the download waits for storage permission. A denial
        // ends in onPermissionResult's toast instead.
        if (PermissionUtils.isRuntimePermissionSupported()) {
            if (PermissionUtils.hasStoragePermission()) {
                downloadCertificate();
            } else {
                requestStoragePermission(ProfileActivity.this, 504);
            }
        } else {
            downloadCertificate();
        }
    }

    public final void downloadCertificate() {
        // An empty or null pdfLink cannot be downloaded, so a styled snackbar is shown and no task
        // starts.
        if (!TextUtils.isEmpty(pdfLink)) {
            // The task receives this activity, and its handle is kept for cancellation in
            // onDestroy.
            downloadTask = new CertificateDownloadTask(this).execute();
        } else {
            String error = getString(R.string.msg_cant_download_certificate);
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            sbView.setBackgroundColor(getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }

    /**
     * Writes certificateBitmap as a JPEG at quality 100 to the image path from
     * getCertificateFilePath. It then offers it to other apps through a chooser. A missing bitmap
     * or path, or a write failure, shows the same "can't share" snackbar and stops before any
     * intent is built.
     */
    public final void shareCertificate() {
        String certificateSavePath = getCertificateFilePath(true);
        try {
            if (certificateBitmap == null || certificateSavePath == null) {
                String error = getString(R.string.msg_cant_share_certificate);
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                sbView.setBackgroundColor(getResources().getColor(R.color.colorGrayBlue));
                snackbar.show();
                return;
            }
            try (FileOutputStream out = new FileOutputStream(certificateSavePath)) {
                certificateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            String error = getString(R.string.msg_cant_share_certificate);
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            sbView.setBackgroundColor(getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
            return;
        }

        try {
            // A content URI from FileProvider is used, not a file path, so the receiving app can
            // read the file through this app's provider.
            Uri shareUri = getFileUri(new File(certificateSavePath));

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);

            // Fixed hashtags, followed by "#" and languageName when that is not empty. For
            // languageName "Python", the text ends in "#Python".
            StringBuilder shareMsg = new StringBuilder("#LearnCodeApp #Certificate ");
            if (!TextUtils.isEmpty(languageName)) {
                shareMsg.append("#").append(languageName);
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg.toString());
            startActivity(Intent.createChooser(shareIntent, "Share Certificate"));
        } catch (Exception ignored) {
        }
    }

    public final Uri getFileUri(File videoFile) {
        // The authority must match the FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(ProfileActivity.this, "stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.fileprovider", videoFile);
    }

    /**
     * Grants read and write access on the URI to every package with an activity that matches the
     * intent as a default-category handler.
     */
    public final void grantUriPermissionsToActivities(Intent intent, Uri uri) {
        List<ResolveInfo> resolvedActivities = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolvedActivities != null) {
            for (ResolveInfo info : resolvedActivities) {
                grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
    }

    /**
     * Callers pass a language id, which is sent as the "languageId" extra. The
     * isFromShowCertificate flag is always true from this screen.
     */
    public final void openCertificate(int certificateId) {
        final Intent intent = new Intent(this, CertificateActivity.class);
        intent.putExtra("languageId", certificateId);
        intent.putExtra("isFromShowCertificate", true);
        startActivity(intent);
    }

    public final void showProgress() {
        binding.progressSync.setVisibility(View.VISIBLE);

    }

    public final void hideProgress() {
        binding.progressSync.setVisibility(View.GONE);

    }

    /**
     * Returns true only when a sync request was actually sent; its callbacks then open
     * CertificateActivity. Callers open the certificate themselves on false, so it is not opened
     * twice. False results when the string from c_2.a() is empty, no network reports connected, or
     * language is null.
     */
    public final boolean syncProgressToServer(final ModelLanguage language) {
        String userId = c_2.a();
        if (!TextUtils.isEmpty(userId)) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean connected = false;
            if (cm != null) {
                // Any single connected network is enough; the loop stops at the first one found.
                for (Network network : cm.getAllNetworks()) {
                    NetworkInfo nwInfo = cm.getNetworkInfo(network);
                    if (nwInfo != null && nwInfo.isConnected()) {
                        connected = true;
                        break;
                    }
                }
            }

            if (connected && language != null) {
                CourseRepository courseRepository = new CourseRepository();

                RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
                builder.allowWritesOnUiThread(true);
                RealmConfiguration conf = builder.build();

                // - - - LOCAL REALM - - -
                RealmResults<ModelCourse> unlockedCourses = courseRepository.getCourses(language.getLanguageId());
                // The last course in the repository's results is taken as the latest, and below,
                // its last subtopic as the current position.
                ModelCourse latestCourseRealmObject = unlockedCourses.isEmpty() ? null : unlockedCourses.get(unlockedCourses.size() - 1);

                ModelProgress modelProgress = new ModelProgress();

                if (latestCourseRealmObject != null) {
                    RealmList<ModelSubtopic> subtopics = latestCourseRealmObject.getModelSubtopics();
                    if (subtopics != null && !subtopics.isEmpty()) {
                        ModelSubtopic subtopic = subtopics.get(subtopics.size() - 1);
                        if (subtopic != null) {
                            modelProgress.setLanguageId(language.getLanguageId());
                            modelProgress.setCourseUri(latestCourseRealmObject.getUriKey());
                            modelProgress.setSubtopicUri(subtopic.getUriKey());

                            // This Realm is not in a try-with-resources block because the
                            // transaction finishes asynchronously. Both callbacks close it before
                            // passing the result on, so it is closed once whichever way the write
                            // ends.
                            final Realm progressRealm = Realm.getInstance(conf);
                            final Realm.Transaction.OnSuccess successCallback = new SuccessCallback(null, 1);
                            final Realm.Transaction.OnError errorCallback = new VoidCallback(null, 1);
                            progressRealm.executeTransactionAsync(new androidx.room.rxjava3.LanguageProgressCallback(modelProgress, 3),
                                    new Realm.Transaction.OnSuccess() {
                                        @Override
                                        public void onSuccess() {
                                            progressRealm.close();
                                            successCallback.onSuccess();
                                        }
                                    },
                                    new Realm.Transaction.OnError() {
                                        @Override
                                        public void onError(Throwable error) {
                                            progressRealm.close();
                                            errorCallback.onError(error);
                                        }
                                    });
                        }
                    }
                }


                // The request is built from the in-memory modelProgress without waiting for the
                // local write above to finish.
                RequestSyncProgress request = new RequestSyncProgress();
                request.setUserId(userId);


                ArrayList<LanguageItem> requestLanguageList = new ArrayList<>();

                // With no course or subtopic found, courseUri stays empty and the request is sent
                // with an empty language list.
                if (!TextUtils.isEmpty(modelProgress.getCourseUri())) {
                    int courseSequence = courseRepository.getCourseSequence(modelProgress.getCourseUri());

                    int subTopicSequence = courseRepository.getSubtopicSequence(modelProgress.getSubtopicUri());

                    LanguageItem languageItem = new LanguageItem();
                    languageItem.setLanguageId(language.getLanguageId());
                    languageItem.setCurrentCourseSequence(courseSequence);
                    languageItem.setCurrentCourseUri(modelProgress.getCourseUri());
                    languageItem.setCurrentSubtopicSequence(subTopicSequence);
                    languageItem.setCurrentSubtopicUri(modelProgress.getSubtopicUri());
                    // The item marks the language as pursued and completed. Pro status comes from
                    // the local preference as 1 or 0.
                    languageItem.setLanguagePursuing(1);
                    languageItem.setCourseCompleted(1);
                    languageItem.setWasPro(PrefsUtils.isPro() ? 1 : 0);
                    requestLanguageList.add(languageItem);
                }

                request.setLanguage(requestLanguageList);

                PhApplication.instance.getApiRepository().syncToServer(request)
                        .enqueue(new Callback<SyncToServer>() {
                            @Override
                            public void onResponse(@NonNull Call<SyncToServer> call,
                                          @NonNull Response<SyncToServer> response) {
                                // Only an HTTP 200 opens the certificate; other status codes leave
                                // the screen as it is. The last sync time is saved only when the
                                // message is exactly "SUCCESS".
                                if (response.code() == 200) {
                                    SyncToServer syncToServer = response.body();
                                    if (syncToServer != null && syncToServer.getMessage() != null) {
                                        if (syncToServer.getMessage().equals("SUCCESS")) {
                                            PrefsUtils.setLastSyncTime(syncToServer.getData().getUpdated_time());
                                        }
                                    }
                                    if (certificateAdapter != null) {
                                        certificateAdapter.setSelectedPosition(-1);
                                    }
                                    openCertificate(language.getLanguageId());
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<SyncToServer> call, @NonNull Throwable t) {
                                // A failed sync still opens the certificate, after clearing the
                                // list selection as the success path does.
                                if (certificateAdapter != null) {
                                    certificateAdapter.setSelectedPosition(-1);
                                }
                                openCertificate(language.getLanguageId());
                            }
                        });
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Static, with the activity passed in, so it can be called from the API callbacks. It uses
     * only the first entry of the returned data. If that entry has an image link, it downloads the
     * PDF or loads and shares the image depending on isPdf. Otherwise it asks the server to create
     * the certificate, and CertificateDownloadCallback takes over with the same isPdf. Empty data
     * shows the error and closes the activity.
     */
    public static void handleCertificateStatus(ProfileActivity activity, ModelCertificateStatus status, ModelLanguage language, boolean isPdf) {
        if (status.getData() != null && status.getData().size() > 0) {
            // Set first because the file path and share text built later read languageName.
            activity.languageName = language.getName();
            // The image link decides whether a certificate exists, even when only the PDF link is
            // used next.
            if (!TextUtils.isEmpty(status.getData().get(0).getCertImgLink())) {
                if (isPdf) {
                    activity.downloadCertificatePdf(status.getData().get(0).getCertPDFLink());
                } else {
                    activity.loadCertificateImage(status.getData().get(0).getCertImgLink());
                }
            } else {
                int languageId = language.getLanguageId();
                ModelCertificateRequest request = new ModelCertificateRequest();
                request.getData().setUserId(UserSession.getInstance().getLoginData().getUserid());
                // A name saved in preferences takes priority over the login name.
                request.getData().setName(!TextUtils.isEmpty(PrefsUtils.getUserName()) ? PrefsUtils.getUserName() : UserSession.getInstance().getLoginData().getName());
                request.getData().setLanguageId(languageId);
                // The date is sent as two-digit month, two-digit day and four-digit year, using
                // ENGLISH so the digits do not follow the device locale.
                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                request.getData().setDate(dateFormat.format(Calendar.getInstance().getTime()));
                activity.showProgress();
                PhApplication.instance.getApiRepository().createCertificate(request).enqueue(new CertificateDownloadCallback(activity, isPdf));
            }
        } else {
            UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
            activity.finish();
        }
    }

    /**
     * Loads the certificate image as a Bitmap into ivCertificate. Nothing happens for an empty
     * link, and the progress indicator is not shown.
     */
    public final void loadCertificateImage(String certImgLink) {
        if (!TextUtils.isEmpty(certImgLink)) {
            showProgress();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_certificate_mockup)
                    .error(R.drawable.ic_certificate_mockup);

            Glide.with(this)
                    .asBitmap()
                    .load(certImgLink)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            hideProgress();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The bitmap is stored before sharing because shareCertificate,
                            // whether called now or after permission request 505, reads it from
                            // this field.
                            certificateBitmap = resource;
                            if (PermissionUtils.isRuntimePermissionSupported()) {
                                if (PermissionUtils.hasStoragePermission()) {
                                    shareCertificate();
                                } else {
                                    requestStoragePermission(ProfileActivity.this, 505);
                                }
                            } else {
                                shareCertificate();
                            }
                            hideProgress();
                            // Returning false lets Glide still place the bitmap into
                            // ivCertificate.
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(binding.ivCertificate);
        }
    }

    /**
     * Undoes what onClick set up for the avatar sheet: the blur is hidden and disabled, and the
     * dialog is dismissed only if it is still showing.
     */
    public final void dismissAvatarSheet(BottomSheetDialog dialog) {
        binding.blurView.setVisibility(View.GONE);
        binding.blurView.setBlurEnabled(false);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
