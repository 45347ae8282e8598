/*
 * Shows a course certificate, fetches it from the server when no image URL was supplied, and lets
 * the user download the PDF or share the image with other apps. initData reads one of two argument
 * shapes and then either calls requestCertificate, which posts a request and on success stores
 * pdfUrl and loads the image, or loads the supplied image directly. The bitmap held in
 * certificateBitmap is what shareCertificate writes to a JPEG under the app's external files
 * directory and hands to other apps through a FileProvider content URI. Download and share clicks
 * first pass a storage permission check, and onPermissionResult resumes the waiting action from
 * its request code and the stored clickedViewId.
 */
package app.certificate.ui;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;

import tasks.CertificateDownloadTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.signup.UserSession;
import app.ui.UiUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.share.widget.ShareDialog;
import app.util.PermissionUtils;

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

import listener.RetryHandler;

import app.databinding.CertificateDownloadBinding;



import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the permission callback so the hosting activity can report storage permission answers
 * back to this fragment.
 */
public class CertificateDownloadFragment extends BaseFragment implements BaseActivity.PermissionCallback {
    public static final int REQUEST_NONE = 0;
    public CertificateDownloadBinding binding;
    /**
     * Set only when the image load succeeds and null until then; shareCertificate shows an error
     * instead of sharing while it is null.
     */
    public Bitmap certificateBitmap;
    /**
     * Sent as the language id in the certificate request; it stays 0 when the arguments carry no
     * "currId".
     */
    public int courseId = 0;
    /**
     * Kept across the permission request so that a granted permission can resume the same share
     * target the user tapped.
     */
    public int clickedViewId;
    public String currTitle = "";
    /**
     * Null until it arrives in the arguments or in the server response; downloadCertificate starts
     * the download task only when it is non-empty.
     */
    public String pdfUrl = null;
    public String userName = "";
    public String imgUrl = null;
    /**
     * Decides whether closing also opens the course completion screen.
     */
    public boolean isFromShowCertificate;
    /**
     * Held so that onDestroy can cancel a download that is still running.
     */
    public AsyncTask<Void, Void, String> downloadTask;
    public NotificationManager notificationManager;

    /**
     * Always builds the first argument shape. initData reads these keys back, so the "pdfUrl"
     * branch is reached only with arguments that hold "pdfUrl" and no "currId".
     */
    public static CertificateDownloadFragment newInstance(int currId, String currTitle, String userName) {
        CertificateDownloadFragment fragment = new CertificateDownloadFragment();
        Bundle args = new Bundle();
        args.putInt("currId", currId);
        args.putString("currTitle", currTitle);
        args.putString("user.data", userName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O onward. Creating a channel again with
        // the same "Download" id on a later onCreate does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Download";
            String description = "All Downloading Tasks";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("Download", name, importance);
            channel.setDescription(description);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets the binding field; every later view access in this class goes through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_certificate_download, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only a task that has not finished. Passing true allows the running background
        // work to be interrupted.
        if (downloadTask != null && (downloadTask.getStatus() == AsyncTask.Status.RUNNING || downloadTask.getStatus() == AsyncTask.Status.PENDING)) {
            downloadTask.cancel(true);
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // The layout routes its click bindings to this fragment's onClick.
        binding.setClickListener(this);

        Bundle arguments = getArguments();
        // "currId" is checked first, so it wins when both keys are present.
        if (arguments != null) {
            if (arguments.containsKey("currId")) {
                courseId = arguments.getInt("currId");
                currTitle = arguments.getString("currTitle");
                userName = arguments.getString("user.data");
            } else if (arguments.containsKey("pdfUrl")) {
                pdfUrl = arguments.getString("pdfUrl");
                imgUrl = arguments.getString("imgUrl");
                currTitle = arguments.getString("currTitle");
                isFromShowCertificate = arguments.getBoolean("isFromShowCertificate", false);
            }
        }
        // The course-id shape never sets imgUrl, so it always takes the network path. A supplied
        // image URL skips the request, and pdfUrl then comes only from the arguments.
        if (TextUtils.isEmpty(imgUrl)) {
            if (UiUtils.isNetworkConnected(activity)) {
                requestCertificate();
            } else {
                // Offline, no request is made now; the snackbar's retry handler is the only way to
                // try again.
                UiUtils.showRetrySnackbar(activity, getString(R.string.err_no_internet), true, new RetryHandler(this, 2));
            }
        } else {
            loadCertificateImage(imgUrl);
        }
    }

    /**
     * Builds the request from the session user id, a name, the course id as language id, and
     * today's date, and hides the content behind a progress bar until the callback restores both
     * views.
     */
    public void requestCertificate() {
        ModelCertificateRequest modelCertificateRequest = new ModelCertificateRequest();
        modelCertificateRequest.getData().setUserId(UserSession.getInstance().getLoginData().getUserid());
        // An empty or null userName argument falls back to the logged-in user's name.
        modelCertificateRequest.getData().setName(TextUtils.isEmpty(userName) ? UserSession.getInstance().getLoginData().getName() : userName);
        modelCertificateRequest.getData().setLanguageId(courseId);
        // Locale.ENGLISH keeps the digits and layout of the date fixed whatever the device
        // language.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        Date date = Calendar.getInstance().getTime();
        modelCertificateRequest.getData().setDate(dateFormat.format(date));
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.layoutContent.setVisibility(View.GONE);
        Call<ModelCertificateDownload> call = PhApplication.instance.getApiRepository().createCertificate(modelCertificateRequest);
        call.enqueue(new Callback<ModelCertificateDownload>() {
            @Override
            public void onFailure(@NonNull Call<ModelCertificateDownload> call, @NonNull Throwable t) {
                // A network failure restores the views and shows an error without a retry action.
                binding.progressBar.setVisibility(View.GONE);
                binding.layoutContent.setVisibility(View.VISIBLE);
                t.printStackTrace();
                UiUtils.showRetrySnackbar(activity, getString(R.string.msg_error), false, null);
            }

            @Override
            public void onResponse(@NonNull Call<ModelCertificateDownload> call, @NonNull Response<ModelCertificateDownload> response) {
                binding.progressBar.setVisibility(View.GONE);
                binding.layoutContent.setVisibility(View.VISIBLE);
                // A null body restores the views but shows no message. pdfUrl then stays null, so
                // a later download tap shows the cannot-download message.
                ModelCertificateDownload data = response.body();
                if (data != null) {
                    try {
                        // The image load runs before pdfUrl is assigned, so if the load call
                        // throws, pdfUrl is left unchanged.
                        loadCertificateImage(data.getCertimagelink());
                        pdfUrl = data.getCertpdflink();
                    } catch (Exception e) {
                        UiUtils.showRetrySnackbar(activity, getString(R.string.msg_error), false, null);
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * An empty link does nothing. The image is loaded as a bitmap so the listener can keep it for
     * sharing while Glide also shows it.
     */
    public void loadCertificateImage(String certimagelink) {
        if (!TextUtils.isEmpty(certimagelink)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .asBitmap()
                    .load(certimagelink)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            certificateBitmap = resource;
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_certificate_mockup)
                            .error(R.drawable.ic_certificate_mockup))
                    .into(binding.ivCertificate);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.button) {
            // Where runtime permissions are not supported, the action runs at once. Otherwise, a
            // missing permission is requested and the action waits for onPermissionResult.
            if (PermissionUtils.isRuntimePermissionSupported()) {
                if (PermissionUtils.hasStoragePermission()) {
                    downloadCertificate();
                } else {
                    // Request code 504 is matched in onPermissionResult to resume the download.
                    activity.requestStoragePermission(this, 504);
                }
            } else {
                downloadCertificate();
            }
        } else if (view == binding.btnShareOnLinkedIn || view == binding.firstIcon || view == binding.secondIcon || view == binding.thirdIcon || view == binding.fourthIcon) {
            // The view id is stored before any permission request so that request code 505 can
            // resume the share with the same target.
            clickedViewId = view.getId();
            if (PermissionUtils.isRuntimePermissionSupported()) {
                if (PermissionUtils.hasStoragePermission()) {
                    shareCertificate(clickedViewId);
                } else {
                    activity.requestStoragePermission(this, 505);
                }
            } else {
                shareCertificate(clickedViewId);
            }
        } else if (view == binding.btnClose) {
            // Both branches return RESULT_OK with the language id and finish. Only the
            // show-certificate path also starts the course completion screen before finishing.
            if (isFromShowCertificate) {
                // The host must be a CertificateActivity, or this cast throws at click time.
                CertificateActivity certificateActivity = (CertificateActivity) requireActivity();
                Intent intent = new Intent();
                intent.putExtra("languageId", certificateActivity.language.getLanguageId());
                certificateActivity.setResult(Activity.RESULT_OK, intent);
                certificateActivity.startActivity(FullCourseCompletionActivity.createIntent(certificateActivity, certificateActivity.language.getName(), certificateActivity.language.getLanguageId()));
                certificateActivity.finish();
            } else {
                CertificateActivity certificateActivity = (CertificateActivity) requireActivity();
                Intent intent = new Intent();
                intent.putExtra("languageId", certificateActivity.language.getLanguageId());
                certificateActivity.setResult(Activity.RESULT_OK, intent);
                certificateActivity.finish();
            }
        }
    }

    /**
     * Builds external files dir, then the app name without spaces, then login name, underscore and
     * title, with a .jpg or .pdf extension. For example, login name "user1" and title "Java" give
     * ".../<AppName>/user1_Java.jpg". Any exception returns null.
     */
    @Nullable
    public String getCertificateFilePath(boolean isImage) {
        try {
            File dir = new File(activity.getExternalFilesDir(null) + File.separator +
                    getString(R.string.app_name).replace(" ", ""));
            // The result of mkdirs is not checked; a directory that cannot be made shows up later
            // as a failed file write.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The name depends only on user and title, so each share of the same certificate
            // overwrites the previous file.
            return new File(dir.getAbsolutePath() + File.separator +
                    UserSession.getInstance().getLoginData().getName() + "_" + currTitle +
                    (isImage ? ".jpg" : ".pdf")).getAbsoluteFile().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Starts CertificateDownloadTask with this fragment only when a PDF link is known. Otherwise
     * it shows a styled snackbar instead.
     */
    public void downloadCertificate() {
        if (!TextUtils.isEmpty(pdfUrl)) {
            downloadTask = new CertificateDownloadTask(this).execute();
        } else {
            String message = getString(R.string.msg_cant_download_certificate);
            if (activity != null) {
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                snackbar.show();
            }
        }
    }

    @Override
    public void onPermissionResult(int requestCode, boolean flag) {
        // A denial shows the same toast for download and share alike. A grant dispatches on the
        // request code, and any code other than 504 or 505 is ignored.
        if (flag) {
            if (requestCode == 504) {
                downloadCertificate();
            } else if (requestCode == 505) {
                shareCertificate(clickedViewId);
            }
        } else {
            String message = getString(R.string.storage_permission_needed);
            if (activity != null) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100, wraps the file in a content URI and sends it to
     * the channel that matches the view id. A view id matching no branch writes the file and does
     * nothing more.
     */
    public void shareCertificate(int viewId) {
        String filePath = getCertificateFilePath(true);
        try {
            if (certificateBitmap != null && filePath != null) {
                // The finally block closes the stream even if compress fails. Write errors reach
                // the outermost catch and show the share error.
                FileOutputStream out = new FileOutputStream(filePath);
                try {
                    certificateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
                try {
                    File photoFile = new File(filePath);
                    // A FileProvider URI lets the receiving app read the file without storage
                    // permission; the authority string must match the provider registered for this
                    // app.
                    Uri contentUri = FileProvider.getUriForFile(activity, "stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.fileprovider", photoFile);
                    if (viewId == R.id.btnShareOnLinkedIn) {
                        trackShare("linkedin");
                        shareToApp("linkedin", contentUri, "https://www.linkedin.com/feed");
                    } else if (viewId == R.id.ivFb) {
                        trackShare("Facebook");
                        shareToFacebook(contentUri);
                    } else if (viewId == R.id.ivTwitter) {
                        trackShare("twitter");
                        // The share text is URL-encoded into the query. For example,
                        // "#ProgrammingHub #Certificate #Java" becomes
                        // "%23ProgrammingHub+%23Certificate+%23Java".
                        String twitterUrl = ("https://twitter.com/intent/tweet?text=") + URLEncoder.encode(getShareText(), "UTF-8");
                        shareToApp("twitter", contentUri, twitterUrl);
                    } else if (viewId == R.id.ivInsta) {
                        trackShare("instagram");
                        String instagramUrl = "https://www.instagram.com/create/style?text=" + URLEncoder.encode(getShareText(), "UTF-8");
                        shareToApp("instagram", contentUri, instagramUrl);
                    } else if (viewId == R.id.ivShare) {
                        trackShare("shareIntent");
                        shareGenericIntent(contentUri);
                    }
                } catch (Exception e) {
                    // Share errors are sent to Crashlytics. The user also sees a message.
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    String message = getString(R.string.msg_cant_share_certificate);
                    if (activity != null) {
                        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                        snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                        snackbar.show();
                    }
                }
            } else {
                // Reached when no image has loaded yet or the file path could not be built.
                String message = getString(R.string.msg_cant_share_certificate);
                if (activity != null) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                    snackbar.show();
                }
            }
        } catch (Exception ex) {
            String message = getString(R.string.msg_cant_share_certificate);
            if (activity != null) {
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                snackbar.show();
            }
        }
    }

    /**
     * Sends one analytics event with the course title and the channel name.
     */
    public void trackShare(String source) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Language", currTitle);
        map.put("ShareVia", source);
        PhApplication.instance.analytics.pushEvent("stackDevFlavorCertificateShare", map);
    }

    public void shareToFacebook(Uri media) {
        try {
            // media is the content URI of the image file written by shareCertificate.
            Bitmap image = BitmapFactory.decodeFile(getCertificateFilePath(true));
            SharePhoto photo = new SharePhoto.Builder().setBitmap(image).build();
            ShareHashtag shareHashtag = new ShareHashtag.Builder().setHashtag("#ProgrammingHub").build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .setShareHashtag(shareHashtag)
                    .build();
            ShareDialog.show(activity, content);
        } catch (Exception e) {
            e.printStackTrace();
            shareGenericIntent(media);
        }
    }

    /**
     * Sends the image URI and share text through the system chooser.
     */
    public void shareGenericIntent(Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getShareText());
        startActivity(Intent.createChooser(shareIntent, "Share Certificate"));
    }

    /**
     * For example, title "Java" gives "#ProgrammingHub #Certificate #Java". An empty title leaves
     * a trailing space, and a title with spaces is not split, so "Data Science" gives "#Data
     * Science".
     */
    public String getShareText() {
        StringBuilder builder = new StringBuilder();
        builder.append("#ProgrammingHub");
        builder.append(" ");
        builder.append("#Certificate");
        builder.append(" ");
        if (!TextUtils.isEmpty(currTitle)) {
            builder.append("#");
            builder.append(currTitle);
        }
        return builder.toString();
    }

    public void grantUriPermissions(Intent shareIntent, Uri contentUri) {
        // Grants read and write on the URI to each package whose activity resolves the intent.
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resInfo : resInfoList) {
            String packageName = resInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    // Shares to the first installed app matching name; otherwise opens url instead.
    public void shareToApp(String name, Uri uri, String url) {
        // Lists every activity that accepts an image send and picks the first whose package or
        // activity name, lowercased, contains name. Callers pass lowercase names so the match is
        // case-insensitive.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        final PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(shareIntent, 0);
        // When no activity accepts an image send at all, nothing is shown.
        if (!resInfo.isEmpty()) {
            boolean isSharingSupported = false;
            for (ResolveInfo resolveInfo : resInfo) {
                String packageName = resolveInfo.activityInfo.packageName;
                if (!packageName.toLowerCase().contains(name) && !resolveInfo.activityInfo.name.toLowerCase().contains(name))
                    continue;
                shareIntent.putExtra(Intent.EXTRA_TEXT, getShareText());
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setPackage(packageName);
                // Read access is granted explicitly because the intent carries no grant flag.
                activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                isSharingSupported = true;
                break;
            }
            // No matching app opens the web URL with ACTION_VIEW instead.
            if (!isSharingSupported) {
                Intent shareMediaIntent = new Intent();
                shareMediaIntent.putExtra(Intent.EXTRA_TEXT, getShareText());
                shareMediaIntent.setAction(Intent.ACTION_VIEW);
                shareMediaIntent.setData(Uri.parse(url));
                startActivity(shareMediaIntent);
                return;
            }
            // The package is already pinned, so the chooser can only offer the matched app.
            startActivity(Intent.createChooser(shareIntent, "Select"));
        }
    }

    public Uri getFileUri(File imagePath) {
        return FileProvider.getUriForFile(activity, "stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.fileprovider", imagePath);
    }
}
