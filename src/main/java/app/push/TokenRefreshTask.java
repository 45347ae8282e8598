/*
 * Callable that refreshes push tokens in two passes. First each provider is asked for a new token,
 * then each configured push type has its stored token registered again.
 */
package app.push;

import java.util.concurrent.Callable;

public final class TokenRefreshTask implements Callable<Object> {

    public final PushManager job;

    public TokenRefreshTask(final PushManager job) {
        this.job = job;
    }

    @Override
    public final Object call() throws Exception {

        for (final PushProvider pushProvider : this.job.providers) {
            // Each request has its own try block, so a failing provider is logged and the
            // remaining providers still run.
            try {

                pushProvider.requestToken();

            } catch (final Throwable e) {

                this.job.logger.log("Token Refresh error " + pushProvider, e);
            }
        }

        // re-register the current token of every push type
        for (final PushConfig.Type pushType : this.job.pushTypes) {
            try {
                final String token = this.job.getTokenFor(pushType);
                this.job.registerToken(pushType, token, true);
            } catch (final Throwable e) {
                this.job.logger.log("Token Refresh error " + pushType, e);
            }
        }

        return null;
    }
}
