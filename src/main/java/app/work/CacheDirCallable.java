/*
 * Returns the cache directory of the context stored in SdkSettings, which must be set before call
 * runs.
 */
package app.work;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CacheDirCallable implements Callable {
    @Override
    public final Object call() {
        Context context = SdkSettings.applicationContext;
        return context.getCacheDir();
    }
}
