package app.sync;

import app.glide.ResultCallback;
import app.progresssync.LanguageProgressUpdater;

import com.torlania.java.modules.language.LanguageDataDownloadWorker;

/**
 * After the downloaded courses got their starting progress, the server's position of a synced
 * language is applied and the worker goes on to the references; a failed write ends the sync and
 * the download with an error.
 */
public final class LanguageWorkerCallback implements ResultCallback {
    public final LanguageDataDownloadWorker worker;

    public LanguageWorkerCallback(LanguageDataDownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void onSuccess() {
        // An item without a position (none stored on the server) keeps the starting progress.
        if (worker.syncItem != null && worker.syncItem.getCurrentCourseUri() != null) {
            new LanguageProgressUpdater().saveProgress(worker.syncItem);
        }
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
