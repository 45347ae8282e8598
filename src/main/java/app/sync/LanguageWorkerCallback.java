package app.sync;

import app.glide.ResultCallback;

import com.torlania.java.modules.language.LanguageDataDownloadWorker;

/**
 * After the downloaded courses got their starting progress, the worker goes on to the
 * references; a failed write ends the sync and the download with an error.
 */
public final class LanguageWorkerCallback implements ResultCallback {
    public final LanguageDataDownloadWorker worker;

    public LanguageWorkerCallback(LanguageDataDownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void onSuccess() {
        // The courses and their progress are in: the sync is done; the references follow.
        worker.sendSyncComplete();
        worker.downloadReferences();
    }

    @Override
    public final void onError(Throwable th) {
        worker.sendSyncError();
        worker.sendDownloadError();
    }
}
