/*
 * Callable that creates the push job using the manager's own context, then returns null.
 */
package app.push;

import java.util.concurrent.Callable;

public final class JobStarter implements Callable<Object> {

    public final PushManager job;

    public JobStarter(final PushManager job) {
        this.job = job;
    }

    @Override
    public final Object call() throws Exception {

        PushManager.createJob(job.context, this.job);

        return null;
    }
}
