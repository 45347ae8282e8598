/*
 * Runs one of several jobs on a thread, with `type` choosing the job and `first` and `second`
 * carrying its two inputs as plain objects. Type 0 hands batched graph responses to their
 * callbacks and then tells the view model's callbacks that the batch is done. Type 1 drops or
 * requeues pending analytics events based on an upload response code. Type 3 extracts a downloaded
 * model archive into a folder for its language and then deletes the archive. Type 6 reports
 * decoder stats, and other values complete a completion source from a task. Each branch casts the
 * payload fields, so the caller must pass objects of the types that branch expects, or run throws
 * ClassCastException.
 */
package app.work;

import android.util.Pair;

import com.facebook.GraphRequest;
import com.torlania.java.models.language.ModelReference;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import analytics.EventUploadState;
import app.ui.FileUtils;
import async.ResultTask;
import codeless.PredictionHandler;
import collections.ArrayUtils;
import decoder.DecoderStats;
import holders.LazyHolder;
import playback.PlaybackController;
import tasks.CompletionSource;

/**
 * Runnable whose behaviour is selected by {@code type}.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Types 0 to 6 have their own branch in run; any other value falls to the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    
    public BackgroundTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Each callback receives the response it was paired with, in list order, and only
                // then are the view model's listeners told the batch finished. Listeners therefore
                // run after every per-request callback.
                ArrayList<Pair<GraphRequest.b_2, GraphResponse>> arrayList = (ArrayList<Pair<GraphRequest.b_2, GraphResponse>>) this.first;
                HomeViewModel homeViewModel = (HomeViewModel) this.second;
                Iterator<Pair<GraphRequest.b_2, GraphResponse>> it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair<GraphRequest.b_2, GraphResponse> next = it.next();
                    GraphRequest.b_2 callback = (GraphRequest.b_2) next.first;
                    Object obj = next.second;
                    callback.a((GraphResponse) obj);
                }
                Iterator<HomeViewModel.Callback> it2 = homeViewModel.callbacks.iterator();
                while (it2.hasNext()) {
                    it2.next().onBatchCompleted(homeViewModel);
                }
                return;
            case 1:
                Integer num = (Integer) this.first;
                List list = (List) this.second;
                // An accepted code ends the job at once. A code in neither the accepted nor the
                // retry list also returns without requeuing, so the batch is not added back.
                if (ArrayUtils.contains(EventUploadState.acceptedCodes, num)) {
                    return;
                }
                if (ArrayUtils.contains(EventUploadState.retryCodes, num)) {
                    int retryCount = EventUploadState.retryCount;
                    // Example: after five requeues `retryCount` is 5, so the sixth retryable
                    // failure clears every pending event and resets the counter to 0 instead of
                    // requeuing.
                    if (retryCount >= 5) {
                        EventUploadState.getPendingEvents().clear();
                        EventUploadState.retryCount = 0;
                        return;
                    }
                    // Inserting at index 0 puts the failed batch ahead of events queued since, so
                    // the original order is kept for the next upload.
                    EventUploadState.getPendingEvents().addAll(0, list);
                    EventUploadState.retryCount = retryCount + 1;
                    return;
                }
                return;
            case 2:
                String queriedEvent = (String) this.first;
                String buttonText = (String) this.second;
                PredictionHandler.Companion.processResult(queriedEvent, buttonText, new float[0]);
                return;
            case 3:
                File file = (File) this.first;
                ModelReference modelReference = (ModelReference) this.second;
                String path = file.getPath();
                // The shared FileUtils instance is created on first use and reused after that.
                if (FileUtils.instance == null) {
                    FileUtils.instance = new FileUtils();
                }
                FileUtils fileUtils = FileUtils.instance;
                String languageName = modelReference.getLanguageName();
                String targetDir = new File(fileUtils.filesDir, FileUtils.stripNonAlphanumeric(languageName)).getPath();
                ZipInputStream zipInputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    // Canonical paths resolve ".." segments and links, so the prefix test below
                    // compares real locations.
                    String canonicalTargetDir = new File(targetDir).getCanonicalPath();
                    FileInputStream fileInputStream = new FileInputStream(path);
                    zipInputStream = new ZipInputStream(fileInputStream);
                    while (true) {
                        ZipEntry nextEntry = zipInputStream.getNextEntry();
                        if (nextEntry != null) {
                            File entryFile = new File(targetDir + File.separator + nextEntry.getName());
                            String canonicalEntryPath = entryFile.getCanonicalPath();
                            // An entry is kept only if it resolves to the target folder or to a
                            // path inside it. Example: with target /files/Java, the entry "../x"
                            // resolves to /files/x and throws. The added separator stops
                            // /files/JavaX from passing the prefix test.
                            if (!canonicalEntryPath.equals(canonicalTargetDir)
                                    && !canonicalEntryPath.startsWith(canonicalTargetDir + File.separator)) {
                                throw new IOException("Zip entry is outside of the target directory: " + nextEntry.getName());
                            }
                            // Parent folders are made for every entry, so a file in a nested
                            // folder can be written even when the archive has no directory entry
                            // for it.
                            File parentDir = new File(entryFile.getParent());
                            parentDir.mkdirs();
                            if (nextEntry.isDirectory()) {
                                File entryDir = entryFile;
                                if (!entryDir.isDirectory()) {
                                    entryDir.mkdirs();
                                }
                            } else {
                                fileOutputStream = new FileOutputStream(entryFile);
                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                                // Copies 1024 bytes at a time until read returns -1, which marks
                                // the end of the current entry, not the whole archive.
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int read = zipInputStream.read(buffer);
                                    if (read != -1) {
                                        bufferedOutputStream.write(buffer, 0, read);
                                    } else {
                                        // The entry and its output streams are closed before the
                                        // next entry is read, so each file is flushed as soon as
                                        // it is complete.
                                        zipInputStream.closeEntry();
                                        bufferedOutputStream.close();
                                        fileOutputStream.close();
                                        break;
                                    }
                                }
                            }
                        } else {
                            // A null entry means the archive is exhausted, so the stream is closed
                            // and the source zip removed.
                            zipInputStream.close();
                            new File(path).delete();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    closeQuietly(fileOutputStream);
                    closeQuietly(zipInputStream);
                    new File(path).delete();
                    return;
                }
            case 4:
                com.google.android.exoplayer2.audio.b_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.b_2.a_2) this.first;
                Exception exc = (Exception) this.second;
                com.google.android.exoplayer2.audio.b_2 audioListener = dispatcher.b;
                audioListener.m(exc);
                return;
            case 5:
                ((LazyHolder) this.first).getClass();
                throw null;
            case 6:
                PlaybackController.PlaybackControllerHolder playbackControllerHolder = (PlaybackController.PlaybackControllerHolder) this.first;
                DecoderStats decoderStats = (DecoderStats) this.second;
                // Waits for writers of the stats before they are reported.
                synchronized (decoderStats) {
                }
                // The stats are handed to the controller only after the lock on them has been
                // taken and released once.
                PlaybackController playbackController = playbackControllerHolder.controller;
                playbackController.reportStats(decoderStats);
                return;
            default:
                // The task is computed on this thread. A normal return becomes the result and any
                // Exception becomes the source's exception, so the source is completed in both
                // cases.
                ResultTask resultTask = (ResultTask) this.first;
                CompletionSource completionSource = (CompletionSource) this.second;
                try {
                    completionSource.setResult(resultTask.compute());
                    return;
                } catch (Exception e) {
                    completionSource.setException(e);
                    return;
                }
        }
    }

    /**
     * Null is ignored and an IOException from close is swallowed, so cleanup in the catch block
     * cannot throw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
