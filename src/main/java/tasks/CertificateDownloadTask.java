/*
 * Runs as an AsyncTask whose steps share one notification builder and one notification id:
 * onPreExecute posts an ongoing notification with an indeterminate bar, doInBackground streams the
 * HTTP response into the target file on a worker thread, and onPostExecute turns that same
 * notification into a finished or failed one. A cancelled run ends in onCancelled instead, which
 * removes the notification. Both public constructors only gather the URL, the target path and the
 * manager from their screen.
 */
package tasks;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.torlania.java.modules.settings.profile.ProfileActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.certificate.ui.CertificateDownloadFragment;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Downloads a certificate PDF into the file the screen names for it, showing the progress as a
 * notification on the "Download" channel. When it is done the notification opens the PDF; a
 * failed download says so instead. The result is the file's path, or null on failure.
 */
public class CertificateDownloadTask extends AsyncTask<Void, Void, String> {
    /**
     * Used for every notify and for the cancel, so each update replaces the one notification; it
     * is also the request code of the PendingIntent that opens the PDF.
     */
    private static final int NOTIFICATION_ID = 504;

    private final Context context;
    private final String pdfUrl;
    private final String filePath;
    private final NotificationManager notificationManager;
    private NotificationCompat.Builder builder;

    public CertificateDownloadTask(CertificateDownloadFragment fragment) {
        this(fragment.activity, fragment.pdfUrl, fragment.getCertificateFilePath(false), fragment.notificationManager);
    }

    public CertificateDownloadTask(ProfileActivity activity) {
        this(activity, activity.pdfLink, activity.getCertificateFilePath(false), activity.notificationManager);
    }

    private CertificateDownloadTask(Context context, String pdfUrl, String filePath, NotificationManager notificationManager) {
        // Keeps the application context, so the running task holds no reference to the screen that
        // started it.
        this.context = context.getApplicationContext();
        this.pdfUrl = pdfUrl;
        this.filePath = filePath;
        this.notificationManager = notificationManager;
    }

    @Override
    protected void onPreExecute() {
        // Built on the UI thread before the download starts; onPostExecute reuses this builder,
        // and AsyncTask always runs this step first.
        builder = new NotificationCompat.Builder(context, "Download")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.msg_downloading_certificate))
                .setProgress(0, 0, true)
                .setOngoing(true);
        notify(builder);
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Without a target path nothing is fetched, and the result is the same null as a failed
        // download.
        if (filePath == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(pdfUrl).openConnection();
            // Any status other than 200 counts as failure, before the target file is opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(filePath)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks and checks for cancellation between them, so a cancel
                // stops the copy at the next chunk.
                while ((read = in.read(buffer)) != -1) {
                    if (isCancelled()) {
                        return null;
                    }
                    out.write(buffer, 0, read);
                }
            }
            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
            // Network and file errors alike end here as a null result, which shows the failure
            // text.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // In both outcomes this removes the bar, lets the user dismiss the notification and has a
        // tap clear it.
        builder.setProgress(0, 0, false).setOngoing(false).setAutoCancel(true);
        if (path == null) {
            builder.setContentText(context.getString(R.string.msg_cant_download_certificate));
        } else {
            // The authority is the package name plus ".fileprovider"; getUriForFile throws if no
            // provider with that authority covers the file's directory.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
            // The read grant lets the chosen PDF viewer open the content URI, and NEW_TASK lets
            // the activity start from outside an activity.
            Intent view = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentText(context.getString(R.string.msg_certificate_downloaded))
                    .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, view, PendingIntent.FLAG_IMMUTABLE));
        }
        notify(builder);
    }

    @Override
    protected void onCancelled() {
        // Takes down the ongoing notification that onPreExecute posted.
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    private void notify(NotificationCompat.Builder builder) {
        // With no manager nothing is shown, but the download still runs.
        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }
}
