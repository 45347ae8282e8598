package com.torlania.java.modules.course;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Queues lesson audio with the system DownloadManager into the app's external files directory,
 * at relPath/file name, where the lesson screens look for it. The workers' completion receiver
 * removes finished ids from downloadIds and clears isDownloading when none are left.
 */
public class AudioDownloader {
    public final Set<Long> downloadIds = Collections.synchronizedSet(new HashSet<>());
    public boolean isDownloading = false;
    private final Context context;

    public AudioDownloader(Context context) {
        this.context = context;
    }

    /**
     * Screens without audio pass an empty url, and a file that is already stored is not fetched
     * again.
     */
    public void download(String relPath, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String fileName = uri.getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        String subPath = relPath + File.separator + fileName;
        if (new File(context.getExternalFilesDir(null), subPath).exists()) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalFilesDir(context, null, subPath);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadIds.add(manager.enqueue(request));
        isDownloading = true;
    }
}
