/*
 * Shows a course certificate and lets the user download its PDF or share its image. loadData reads
 * one of two argument shapes. With a language id it asks the API to create the certificate, which
 * returns the image and PDF links; with a PDF link it uses the links it was given. loadImage
 * fetches the image through Glide, and the bitmap it keeps is what saveAndShare writes to a JPEG
 * and shares through a FileProvider URI. Download and share clicks first need storage permission;
 * if it is missing, onPermissionResult resumes them using request codes 504 and 505. The download
 * runs as a DownloadTask that onDestroy cancels.
 */
package app.dialogs;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.databinding.CertificateDownloadBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import app.glide.PermissionUtils;
import com.facebook.share.widget.ShareDialog;

import app.signup.UserSession;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.util.AppUtils;
import app.ui.FileUtils;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.torlania.java.PhApplication;
import com.torlania.java.models.certificate.ModelCertificateDownload;
import com.torlania.java.models.certificate.ModelCertificateRequest;
import com.torlania.java.modules.certificate.CertificateActivity;
import com.torlania.java.modules.course.FullCourseCompletionActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;


import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CertificateDownloadFragment extends BaseFragment implements BaseActivity.PermissionCallback {

    public static final int DEFAULT_MODE = 0;
    /**
     * Kept so onDestroy can cancel a download that is still pending or running.
     */
    public AsyncTask<Void, Void, String> downloadTask;
    public String imageLink = null;
    /**
     * Set only when Glide delivers the image; while it is null, saveAndShare shows the
     * cannot-share snackbar.
     */
    public Bitmap certificateBitmap;
    public int languageId = 0;
    public CertificateDownloadBinding binding;
    /**
     * Remembers which share view was tapped, so the 505 permission callback can share to the same
     * target.
     */
    public int clickedViewId;
    public String title = "";
    /**
     * Comes from the arguments or from the create-certificate response; while it is empty,
     * downloadCertificate refuses to start.
     */
    public String pdfLink = null;
    public String userName = "";
    public NotificationManager notificationManager;
    /**
     * Decides whether the close button also opens the course completion screen.
     */
    public boolean fromShowCertificate;

    /**
     * Fills the currId branch of loadData; user_data, if not empty, replaces the session name on
     * the certificate.
     */
    public static CertificateDownloadFragment newInstance(
            int currId, String currTitle, String user_data) {
        CertificateDownloadFragment fragment = new CertificateDownloadFragment();
        Bundle args = new Bundle();
        args.putInt("currId", currId);
        args.putString("currTitle", currTitle);
        args.putString("user.data", user_data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the bitmap to the image path from getCertificateFilePath, then hands a content URI to
     * the target picked by id. An id matching none of the checks writes the file but shares
     * nothing.
     */
    public final void saveAndShare(final int id) {
        String file = this.getCertificateFilePath(true);
        try {
            // A null path means getCertificateFilePath caught an exception.
            if (this.certificateBitmap == null || file == null) {
                BaseActivity activity = this.activity;
                String msg = getString(R.string.msg_cant_share_certificate);
                if (activity != null) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, 0);
                    View snackbarView = snackbar.getView();
                    TextView text = snackbarView.findViewById(R.id.snackbar_text);
                    text.setTextColor(Color.WHITE);
                    snackbarView.setBackgroundColor(activity.getResources()
                            .getColor(R.color.colorGrayBlue));
                    snackbar.show();
                }
                return;
            }
            // The same file is overwritten on every share; the finally block closes the stream
            // even if compress throws.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                this.certificateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            try {
                // FileProvider throws IllegalArgumentException if this authority is not declared
                // or the file lies outside its configured paths; that exception reaches the
                // snackbar below.
                Uri uri = FileProvider.getUriForFile(this.activity,
                        "stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.fileprovider",
                        new File(file));
                if (id == R.id.btnShareOnLinkedIn) {
                    this.trackShare("linkedin");
                    this.shareToApp("linkedin", uri, "https://www.linkedin.com/feed");
                    return;
                }
                if (id == R.id.ivFb) {
                    this.trackShare("Facebook");
                    this.shareToFacebook(uri);
                    return;
                }
                if (id == R.id.ivTwitter) {
                    this.trackShare("twitter");
                    // The share text is URL-encoded so the hashtags survive in the query. For a
                    // title of Java the query becomes %23LearnCodeApp+%23Certificate+%23Java.
                    this.shareToApp("twitter", uri,
                            "https://twitter.com/intent/tweet?text=" + URLEncoder.encode(
                                    this.buildShareText(), "UTF-8"));
                    return;
                }
                if (id == R.id.ivInsta) {
                    this.trackShare("instagram");
                    this.shareToApp("instagram", uri,
                            "https://www.instagram.com/create/style?text=" + URLEncoder.encode(
                                    this.buildShareText(), "UTF-8"));
                    return;
                }
                if (id == R.id.ivShare) {
                    this.trackShare("shareIntent");
                    this.shareGeneric(uri);
                }
            } catch (Exception ex) {
                // Reported, then passed on so the user gets the snackbar below
                FirebaseCrashlytics.getInstance().recordException(ex);
                throw ex;
            }
        } catch (Exception ex2) {
            // Reached when writing or sharing the file fails.
            BaseActivity activity2 = this.activity;
            String msg2 = this.getString(R.string.msg_cant_share_certificate);
            if (activity2 != null) {
                Snackbar snackbar2 = Snackbar.make(
                        activity2.findViewById(android.R.id.content), msg2, 0);
                View snackbarView2 = snackbar2.getView();
                TextView textView = snackbarView2.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbarView2.setBackgroundColor(activity2.getResources()
                        .getColor(R.color.colorGrayBlue));
                snackbar2.show();
            }
        }
    }

    /**
     * Sends one analytics event per share attempt, with the certificate title as Language and the
     * chosen target as ShareVia.
     */
    public final void trackShare(final String shareVia) {
        Map<String, Object> params = new HashMap<>();
        params.put("Language", this.title);
        params.put("ShareVia", shareVia);
        PhApplication.instance.analytics.pushEvent("stackDevFlavorCertificateShare", params);
    }

    // Request codes: 504 downloads the certificate, 505 shares it
    @Override
    public final void onPermissionResult(final int requestCode, final boolean isGranted) {
        // With permission granted, any request code other than 504 or 505 is ignored.
        if (isGranted) {
            if (requestCode == 504) {
                this.downloadCertificate();
                return;
            }
            if (requestCode == 505) {
                this.saveAndShare(this.clickedViewId);
            }
            return;
        }
        // A refusal gets the same long toast for both request codes.
        BaseActivity activity = this.activity;
        String msg = this.getString(R.string.storage_permission_needed);
        if (activity != null) {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Relies on binding, so it may only run after onCreateView; loadData registers this fragment
     * as the click listener.
     */
    @Override
    public final void onClick(final View v) {
        CertificateDownloadBinding b = this.binding;
        if (v == b.button) {
            if (PermissionUtils.isStoragePermissionGranted()) {
                this.downloadCertificate();
                return;
            } else {
                this.activity.checkPermissions(this, 504);
                return;
            }
        }
        // All share views follow the same permission path; the stored view id later chooses the
        // target.
        if (v == b.btnShareOnLinkedIn || v == b.firstIcon || v == b.secondIcon || v == b.thirdIcon || v == b.fourthIcon) {
            this.clickedViewId = v.getId();
            if (PermissionUtils.isStoragePermissionGranted()) {
                this.saveAndShare(this.clickedViewId);
                return;
            } else {
                this.activity.checkPermissions(this, 505);
                return;
            }
        }
        if (v == b.btnClose) {
            // Both paths return the language id as the activity result. The cast needs the host to
            // be a CertificateActivity.
            if (!this.fromShowCertificate) {
                CertificateActivity certificateActivity
                        = (CertificateActivity) this.requireActivity();
                Intent newBundledIntent = new Intent();
                newBundledIntent.putExtra("languageId", certificateActivity.language
                        .getLanguageId());
                certificateActivity.setResult(-1, newBundledIntent);
                certificateActivity.finish();
                return;
            }
            // Only when opened from an existing certificate does closing open the completion
            // screen, passing the language name and id.
            CertificateActivity certificateActivity2
                    = (CertificateActivity) this.requireActivity();
            Intent newBundledIntent2 = new Intent();
            newBundledIntent2.putExtra("languageId", certificateActivity2.language.getLanguageId());
            certificateActivity2.setResult(-1, newBundledIntent2);
            String currTitle
                    = certificateActivity2.language.getName();
            int currId = certificateActivity2.language.getLanguageId();
            Intent completionIntent = new Intent(certificateActivity2, FullCourseCompletionActivity.class);
            Bundle extras = new Bundle();
            extras.putString("currTitle", currTitle);
            extras.putInt("currId", currId);
            completionIntent.putExtras(extras);
            certificateActivity2.startActivity(completionIntent);
            certificateActivity2.finish();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "notification" is the notification service name, so this is the system
        // NotificationManager.
        this.notificationManager
                = (NotificationManager) this.activity
                .getSystemService("notification");
        // Notification channels exist only from API 26. Creating a channel with an existing id
        // updates it instead of adding a second one, so repeated onCreate calls do not pile up
        // channels.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel android8NotificationChannel = new NotificationChannel("Download",
                    "Download", NotificationManager.IMPORTANCE_DEFAULT);
            android8NotificationChannel.setDescription("All Downloading Tasks");
            NotificationManager notificationManager = this.notificationManager;
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(android8NotificationChannel);
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        this.binding = ((CertificateDownloadBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_certificate_download,
                viewGroup,
                false));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AsyncTask<?, ?, ?> downloadTask = this.downloadTask;
        // cancel(true) is only tried while the task is still pending or running; a finished task
        // is left alone.
        if (downloadTask != null && (
                downloadTask.getStatus() == AsyncTask.Status.RUNNING
                        || this.downloadTask.getStatus() == AsyncTask.Status.PENDING)) {
            this.downloadTask.cancel(true);
        }
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void loadData() {
        this.binding.setClickListener(this);
        Bundle bundle = this.getArguments();
        // If both argument shapes are present, currId wins. If neither is present, the defaults
        // stay: empty title, no links, language id 0.
        if (bundle != null) {
            if (bundle.containsKey("currId")) {
                this.languageId = bundle.getInt("currId");
                this.title = bundle.getString("currTitle");
                this.userName = bundle.getString("user.data");
            } else if (bundle.containsKey("pdfUrl")) {
                this.pdfLink = bundle.getString("pdfUrl");
                this.imageLink = bundle.getString("imgUrl");
                this.title = bundle.getString("currTitle");
                this.fromShowCertificate = bundle.getBoolean("isFromShowCertificate", false);
            }
        }
        // The currId branch never sets imageLink, so it always goes on to the network request; the
        // pdfUrl branch loads its given image directly.
        if (TextUtils.isEmpty(this.imageLink)) {
            if (!AppUtils.isNetworkAvailable(this.activity)) {
                String msg = this.getString(R.string.err_no_internet);
                // No request is made while offline; the snackbar gets an action listener built
                // with code 1 and this fragment.
                AppUtils.showActionSnackbar(this.activity, msg, true,
                        new ActivityClickListener(1, this));
                return;
            }
            this.requestCertificate();
            return;
        }
        this.loadImage(this.imageLink);
    }

    /**
     * Builds the request from the session user id, the display name, the language id and today's
     * date, then shows the spinner until either callback runs.
     */
    public final void requestCertificate() {
        ModelCertificateRequest requestModel = new ModelCertificateRequest();
        requestModel.getData()
                .setUserId(UserSession.getInstance().getLoginData().getUserid());
        // A non-empty name from the arguments takes precedence over the logged-in user's name.
        String name = !TextUtils.isEmpty(this.userName) ? this.userName
                : UserSession.getInstance().getLoginData().getName();
        requestModel.getData().setName(name);
        requestModel.getData().setLanguageId(this.languageId);
        // Formats the date as month/day/four-digit year with a fixed English locale, so the device
        // locale does not change it.
        String date = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(
                Calendar.getInstance().getTime());
        requestModel.getData().setDate(date);
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.layoutContent.setVisibility(View.GONE);
        PhApplication.instance.getApiRepository()
                .createCertificate(requestModel)
                .enqueue(new Callback<ModelCertificateDownload>() {

                    @Override
                    public final void onResponse(
                            @NonNull Call<ModelCertificateDownload> call,
                            @NonNull Response<ModelCertificateDownload> response) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.layoutContent.setVisibility(View.VISIBLE);
                        ModelCertificateDownload bodyResponse
                                = response.body();
                        // A null body, as Retrofit returns for non-success codes, hides the
                        // spinner but leaves no image and no message.
                        if (bodyResponse != null) {
                            try {
                                // If loadImage throws, pdfLink is not assigned and the error
                                // snackbar is shown.
                                loadImage(bodyResponse.getCertimagelink());
                                pdfLink = bodyResponse.getCertpdflink();
                            } catch (Exception e) {
                                String msg = getString(R.string.msg_error);
                                AppUtils.showActionSnackbar(
                                        activity, msg, false, null);
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public final void onFailure(@NonNull Call<ModelCertificateDownload> call,
                                        @NonNull Throwable t) {
                        // The content is shown again even on failure, so the close button stays
                        // reachable.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.layoutContent.setVisibility(View.VISIBLE);
                        t.printStackTrace();
                        String msg = getString(R.string.msg_error);
                        AppUtils.showActionSnackbar(activity, msg, false, null);
                    }
                });
    }

    @Nullable
    public final String getCertificateFilePath(final boolean isImage) {
        try {
            File dir = new File(
                    this.activity.getExternalFilesDir(null) + File.separator
                            + this.getString(R.string.app_name).replace(" ", ""));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File outputFile = new File(
                    dir.getAbsolutePath() + File.separator + UserSession
                            .getInstance()
                            .getLoginData()
                            .getName()
                            + "_" + this.title + (
                            isImage ? ".jpg" : ".pdf"));
            return outputFile.getAbsoluteFile().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Needs a PDF link from the arguments or the API; the task runs on AsyncTask's default
     * executor and is stored so onDestroy can cancel it.
     */
    public final void downloadCertificate() {
        if (TextUtils.isEmpty(this.pdfLink)) {
            BaseActivity activity = this.activity;
            String msg = this.getString(R.string.msg_cant_download_certificate);
            if (activity != null) {
                Snackbar snackbar = Snackbar.make(
                        activity.findViewById(android.R.id.content), msg, 0);
                View snackbarView = snackbar.getView();
                TextView text = snackbarView.findViewById(R.id.snackbar_text);
                text.setTextColor(Color.WHITE);
                snackbarView.setBackgroundColor(activity.getResources()
                        .getColor(R.color.colorGrayBlue));
                snackbar.show();
            }
            return;
        }
        this.downloadTask = new DownloadTask(this).execute();
    }

    /**
     * Turns the content URI back into a file, decodes it and posts it through the Facebook share
     * dialog with a hashtag. Any exception along the way falls back to the system chooser.
     */
    public final void shareToFacebook(final Uri uri) {
        try {
            File image = FileUtils.getFileFromUri(this.activity, uri);
            Bitmap bm = BitmapFactory.decodeFile(image.getAbsolutePath());
            SharePhoto photo = new SharePhoto.Builder().setBitmap(bm).build();
            ShareHashtag shareHashtag = new ShareHashtag.Builder().setHashtag("#LearnCodeApp").build();
            BaseActivity activity = this.activity;
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .setShareHashtag(shareHashtag)
                    .build();
            ShareDialog.show(activity, content);
        } catch (Exception ex) {
            ex.printStackTrace();
            this.shareGeneric(uri);
        }
    }

    /**
     * Sends the image stream and hashtag text to any app that handles image SEND, through a titled
     * chooser.
     */
    public final void shareGeneric(Uri uri) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/*");
        shareIntent.putExtra("android.intent.extra.STREAM", uri);
        shareIntent.putExtra("android.intent.extra.TEXT", this.buildShareText());
        Intent chooser
                = Intent.createChooser(shareIntent, "Share Certificate");
        this.startActivity(chooser);
    }

    /**
     * For title Kotlin this returns "#LearnCodeApp #Certificate #Kotlin". For an empty title it
     * returns the first two tags with a trailing space.
     */
    public final String buildShareText() {
        StringBuilder builder
                = new StringBuilder("#LearnCodeApp #Certificate ");
        if (!TextUtils.isEmpty(this.title)) {
            builder.append("#").append(this.title);
        }
        return builder.toString();
    }

    /**
     * Grants the URI to every package that has an activity resolving the given intent, so
     * whichever one the user picks can open it.
     */
    public final void grantUriToApps(final Intent intent, Uri uri) {
        List<ResolveInfo> resInfoList
                = this.activity.getPackageManager()
                .queryIntentActivities(intent, 65536);
        for (ResolveInfo resolveInfo : resInfoList) {
            this.activity.grantUriPermission(
                    resolveInfo.activityInfo.packageName, uri,
                    3);
        }
    }

    /**
     * Finds the first image-SEND handler whose package or activity name, lowercased, contains
     * lowerCase, and targets the intent at that package. If none matches, it opens url in a
     * browser instead. If no app handles image SEND at all, nothing happens.
     */
    public final void shareToApp(String lowerCase, Uri uri, String url) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/*");
        List<ResolveInfo> resolveInfoList
                = this.activity.getPackageManager()
                .queryIntentActivities(shareIntent, 0);
        boolean sharedToApp = false;
        if (!resolveInfoList.isEmpty()) {
            for (ResolveInfo resolveInfo : resolveInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                String name = resolveInfo.activityInfo.name;
                if (packageName.toLowerCase().contains(lowerCase)
                        || name.toLowerCase().contains(lowerCase)) {
                    shareIntent.putExtra("android.intent.extra.TEXT", this.buildShareText());
                    shareIntent.putExtra("android.intent.extra.STREAM", uri);
                    shareIntent.setPackage(packageName);
                    // The target package gets permission on the FileProvider URI before launch;
                    // without it, that app could not read the image.
                    this.activity.grantUriPermission(packageName, uri,
                            1);
                    sharedToApp = true;
                    break;
                }
            }
            if (!sharedToApp) {
                // No matching app installed: fall back to the web page
                if (URLUtil.isValidUrl(url)) {
                    // An invalid url gives no fallback, so the click silently does nothing.
                    Intent browserIntent = new Intent();
                    browserIntent.putExtra("android.intent.extra.TEXT", this.buildShareText());
                    browserIntent.setAction("android.intent.action.VIEW");
                    browserIntent.setData(Uri.parse(url));
                    this.startActivity(browserIntent);
                }
            } else {
                // The package is already set, so the chooser only lists activities of that one
                // app.
                this.startActivity(Intent.createChooser(shareIntent, "Select"));
            }
        }
    }

    /**
     * An empty link leaves the view and spinner untouched. Caching is off, so each call fetches
     * the image again. The mockup drawable shows while loading and on error.
     */
    public final void loadImage(final String imageLink) {
        if (!TextUtils.isEmpty(imageLink)) {
            this.binding.progressBar.setVisibility(View.VISIBLE);
            Glide.with(this.activity)
                    .asBitmap()
                    .load(imageLink)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public final boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            CertificateDownloadFragment.this.
                                    certificateBitmap = bitmap;
                            binding.progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide still put the bitmap into ivCertificate.
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // On failure certificateBitmap stays as it was, null on a first load,
                            // so sharing then reports an error.
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_certificate_mockup)
                            .error(R.drawable.ic_certificate_mockup))
                    .into(this.binding.ivCertificate);

        }
    }
}
