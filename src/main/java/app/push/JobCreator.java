/*
 * Callable that writes a verbose log line and then creates the push job with the context it was
 * given.
 */
package app.push;

import android.content.Context;

import logging.AppLogger;

import java.util.concurrent.Callable;

public final class JobCreator implements Callable<Object> {

    public final Context     context;
    public final PushManager job;

    public JobCreator(final Context context, final PushManager manager) {
        this.job = manager;
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {

        this.job.logger.getLogger();
        AppLogger.verbose("Creating job");

        PushManager.createJob(this.context, this.job);

        // Returns null because Callable requires a value and the useful work is the side effect.
        return null;
    }
}
