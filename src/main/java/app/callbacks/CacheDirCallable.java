/*
 * Callable singleton that returns the application cache directory from AppContextHolder's shared
 * context. It fails when that context has not been set yet.
 */
package app.callbacks;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class CacheDirCallable implements Callable {
    public static final CacheDirCallable INSTANCE = new CacheDirCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = AppContextHolder.applicationContext;
        if (context != null) {
            return context.getCacheDir();
        }
        // This call always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        throw null;
    }
}
